/*
 * Exposes the views of R.layout.dialog_gps as final fields set once by the constructor: a title,
 * agree and cancel texts, and two plain views, view1 and view2. The static inflate overloads
 * create that layout and bind wraps an already inflated root. The overloads without a component
 * delegate with DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so all
 * content is set through the fields.
 */
package com.ralberio.wifiwsclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralberio.wifiwsclear.R;

public abstract class DialogGpsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * _localFieldCount is forwarded unchanged and sets how many observable slots the base class
   * keeps.
   */
  protected DialogGpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree, TextView tvCancel, TextView tvTitle, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a non-null root with attachToRoot true adds the tree
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates dialog_gps and casts the binding to this type. This overload is marked deprecated.
    return ViewDataBinding.<DialogGpsBinding>inflateInternal(inflater, R.layout.dialog_gps, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the view is not attached, so the caller places getRoot()
    // itself.
    return ViewDataBinding.<DialogGpsBinding>inflateInternal(inflater, R.layout.dialog_gps, null, false, bindingComponent);
  }

  @NonNull
  public static DialogGpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGpsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast ties the result to dialog_gps, so the view must be that layout's root.
    return (DialogGpsBinding)bind(bindingComponent, view, R.layout.dialog_gps);
  }
}
