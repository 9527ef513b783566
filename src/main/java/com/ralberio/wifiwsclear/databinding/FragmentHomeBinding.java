package com.ralberio.wifiwsclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralberio.wifiwsclear.R;
import com.ralberio.wifiwsclear.ui.home.WifiViewModel;

/**
 * Holder for the views of R.layout.fragment_home plus its variable vm, whose wifiLiveData gives
 * the delay text.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView scan;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView wifiState;

  /**
   * Written by setVm in the concrete class, which also marks the binding dirty.
   */
  @Bindable
  protected WifiViewModel mVm;

  /**
   * The concrete class passes 2 here: one observed slot for the LiveData and one for its value.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView scan, TextView speed, TextView wifiState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.scan = scan;
    this.speed = speed;
    this.wifiState = wifiState;
  }

  public abstract void setVm(@Nullable WifiViewModel vm);

  @Nullable
  public WifiViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The fragment passes its container with attachToRoot false; the fragment manager attaches it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }
}
