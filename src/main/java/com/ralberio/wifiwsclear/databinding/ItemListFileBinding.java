package com.ralberio.wifiwsclear.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralberio.wifiwsclear.data.FileBean;

/**
 * Binding of R.layout.item_list_file with its variable data. The holder sets it through
 * setVariable(brId, bean); PagingAdapter finds the check box by its id select, so no view is
 * public.
 */
public abstract class ItemListFileBinding extends ViewDataBinding {
  @Bindable
  protected FileBean mData;

  protected ItemListFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable FileBean data);
}
