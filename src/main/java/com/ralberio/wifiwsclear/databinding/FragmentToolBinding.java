/*
 * Declares the binding for the tool fragment's layout, holding its single RecyclerView and the
 * inflate methods that build it from a LayoutInflater.
 */
package com.ralberio.wifiwsclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralberio.wifiwsclear.R;

/**
 * Holder for the views of R.layout.fragment_tool: the tool grid, with no variables.
 */
public abstract class FragmentToolBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * The concrete class passes 0 local fields and the RecyclerView found in mapping slot 1.
   */
  protected FragmentToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need only the inflater, container and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The fragment passes its container with attachToRoot false; the fragment manager attaches it.
    return ViewDataBinding.<FragmentToolBinding>inflateInternal(inflater, R.layout.fragment_tool, root, attachToRoot, bindingComponent);
  }
}
