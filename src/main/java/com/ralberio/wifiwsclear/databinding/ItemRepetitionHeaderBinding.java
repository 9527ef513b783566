package com.ralberio.wifiwsclear.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralberio.wifiwsclear.data.Repetition;

/**
 * Binding of R.layout.item_repetition_header with its variable data, a header row (contentType
 * 0). No view is public.
 */
public abstract class ItemRepetitionHeaderBinding extends ViewDataBinding {
  @Bindable
  protected Repetition mData;

  protected ItemRepetitionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Repetition data);
}
