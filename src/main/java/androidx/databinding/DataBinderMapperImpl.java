package androidx.databinding;

/**
 * The app-level mapper that androidx.databinding.DataBindingUtil instantiates in its static
 * initializer ({@code new androidx.databinding.DataBinderMapperImpl()}, no-arg constructor).
 * The Android Gradle plugin generates it in the application module; it is not in any AAR.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralberio.wifiwsclear.DataBinderMapperImpl());
    }
}
