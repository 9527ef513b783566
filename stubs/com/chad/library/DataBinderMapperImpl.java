// Stand-in for com.chad.library.DataBinderMapperImpl, the data binding mapper that a
// BaseRecyclerViewAdapterHelper build would generate but the served 3.0.14 AAR does not ship.
// The app's DataBinderMapperImpl.collectDependencies() instantiates it; the library has no
// layouts of its own to map, so it maps nothing.
package com.chad.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
