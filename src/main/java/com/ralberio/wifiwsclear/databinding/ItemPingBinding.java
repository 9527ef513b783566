package com.ralberio.wifiwsclear.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.item_ping: its variable data is one ping result, shown by the root
 * TextView. PingAdapter sets it through setVariable(1, text).
 */
public abstract class ItemPingBinding extends ViewDataBinding {
  @Bindable
  protected String mData;

  protected ItemPingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable String data);
}
