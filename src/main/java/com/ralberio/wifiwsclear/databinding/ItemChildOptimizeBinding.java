package com.ralberio.wifiwsclear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holder for the views of R.layout.item_child_optimize, a child row (one file) of the junk list: no variables; RubbishAdapter sets
 * name, size and the check box select.
 */
public abstract class ItemChildOptimizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView size;

  protected ItemChildOptimizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, ImageView select, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.select = select;
    this.size = size;
  }
}
