/*
 * Holds the four views of one WiFi row, passed in by the concrete binding, so an adapter can set
 * each view directly.
 */
package com.ralberio.wifiwsclear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holder for the views of R.layout.item_wifi: no variables; WifiListAdapter sets every view.
 */
public abstract class ItemWifiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView status;

  /**
   * Arguments come as img, name, select, status; callers must keep this order, not slot order.
   */
  protected ItemWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView name, ImageView select, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.name = name;
    this.select = select;
    this.status = status;
  }
}
