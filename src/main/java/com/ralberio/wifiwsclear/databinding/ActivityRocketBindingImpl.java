/*
 * Maps the views of activity_rocket into five slots: the root ConstraintLayout at slot 0, kept
 * here, and the Lottie view, loading text, success text and result list at slots 1 to 4, handed to
 * the holder. The constructor tags the root and calls invalidateAll, which sets one dirty bit and
 * asks for a rebind. executeBindings only clears that bit, since there is nothing to bind, and
 * hasPendingBindings reports it. setVariable keeps no value and onFieldChange never triggers a
 * pass.
 */
package com.ralberio.wifiwsclear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralberio.wifiwsclear.R;

/**
 * Concrete binding for activity_rocket. It only maps views.
 */
public class ActivityRocketBindingImpl extends ActivityRocketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4, in layout order; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot order differs from the superclass argument order (lottie, rvSuccess, success,
        // textLoading), so the constructor below reorders them: 1, 4, 3, 2.
        sViewsWithIds.put(R.id.lottie, 1);
        sViewsWithIds.put(R.id.textLoading, 2);
        sViewsWithIds.put(R.id.success, 3);
        sViewsWithIds.put(R.id.rvSuccess, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        // This binding's lock guards every access to mDirtyFlags, here and in invalidateAll and
        // hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    public ActivityRocketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 = root slot 0 plus the 4 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRocketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (by name), not slot order.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Unlike the LinearLayout roots of the other activity bindings, this root is a
        // ConstraintLayout; the cast fails with a ClassCastException if the layout's root differs.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used; any non-zero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id while discarding the value, as the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no observable is registered, so there is never a change
        // to act on.
        return false;
    }

}
