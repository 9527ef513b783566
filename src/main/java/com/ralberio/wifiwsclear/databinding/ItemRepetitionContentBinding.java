package com.ralberio.wifiwsclear.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralberio.wifiwsclear.data.Repetition;

/**
 * Binding of R.layout.item_repetition_content with its variable data, a file row (contentType 1).
 * RepetitionAdapter listens to the check box select.
 */
public abstract class ItemRepetitionContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView select;

  @Bindable
  protected Repetition mData;

  protected ItemRepetitionContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.select = select;
  }

  public abstract void setData(@Nullable Repetition data);
}
