package com.ralberio.wifiwsclear.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralberio.wifiwsclear.data.ToolBean;

/**
 * Binding of R.layout.item_flag_success with its variable data. CommonAdapter sets it through
 * setVariable(1, bean), so no view is public.
 */
public abstract class ItemFlagSuccessBinding extends ViewDataBinding {
  @Bindable
  protected ToolBean mData;

  protected ItemFlagSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ToolBean data);
}
