package com.ralberio.wifiwsclear.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralberio.wifiwsclear.R;

/**
 * Holder for R.layout.activity_router_device: no variables and no id'd views, only the root.
 */
public abstract class ActivityRouterDeviceBinding extends ViewDataBinding {
  protected ActivityRouterDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRouterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRouterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always inflates without a parent; the caller sets the view as its content.
    return ViewDataBinding.<ActivityRouterDeviceBinding>inflateInternal(inflater, R.layout.activity_router_device, null, false, bindingComponent);
  }
}
