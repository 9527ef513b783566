/*
 * Gives typed access to the four id-bearing views of R.layout.dialog_connect_wifi: the ssid and
 * success texts, the password EditText etPwd, and the cancel text. The constructor stores the
 * views the subclass picks out. The static inflate helpers create the layout and bind wraps an
 * existing root, each falling back to DataBindingUtil.getDefaultComponent() when no component is
 * supplied. No variables are declared, so callers set text and listeners on the fields directly.
 */
package com.ralberio.wifiwsclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralberio.wifiwsclear.R;

public abstract class DialogConnectWifiBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView ssid;

  @NonNull
  public final TextView success;

  /**
   * The fields are final, so each refers to the view found at construction for the binding's whole
   * life.
   */
  protected DialogConnectWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, EditText etPwd, TextView ssid, TextView success) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.etPwd = etPwd;
    this.ssid = ssid;
    this.success = success;
  }

  @NonNull
  public static DialogConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates dialog_connect_wifi and casts the result to this type. This overload is marked
    // deprecated.
    return ViewDataBinding.<DialogConnectWifiBinding>inflateInternal(inflater, R.layout.dialog_connect_wifi, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached tree, so the caller adds binding.getRoot() wherever the dialog needs it.
    return ViewDataBinding.<DialogConnectWifiBinding>inflateInternal(inflater, R.layout.dialog_connect_wifi, null, false, bindingComponent);
  }

  @NonNull
  public static DialogConnectWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConnectWifiBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a dialog_connect_wifi layout, since the lookup is keyed by that
    // layout id.
    return (DialogConnectWifiBinding)bind(bindingComponent, view, R.layout.dialog_connect_wifi);
  }
}
