package com.ralberio.wifiwsclear.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralberio.wifiwsclear.data.Security;

/**
 * Binding of R.layout.item_security with its variable data. CommonAdapter sets it through
 * setVariable(1, row); the check mark follows the row's selected state, so no view is public.
 */
public abstract class ItemSecurityBinding extends ViewDataBinding {
  @Bindable
  protected Security mData;

  protected ItemSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Security data);
}
