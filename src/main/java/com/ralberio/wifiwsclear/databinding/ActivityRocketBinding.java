package com.ralberio.wifiwsclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralberio.wifiwsclear.R;

/**
 * Holder for the views of R.layout.activity_rocket: the animation with its progress text, and the
 * result views shown after it. No variables.
 */
public abstract class ActivityRocketBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final RecyclerView rvSuccess;

  @NonNull
  public final TextView success;

  @NonNull
  public final TextView textLoading;

  protected ActivityRocketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottie, RecyclerView rvSuccess, TextView success, TextView textLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottie = lottie;
    this.rvSuccess = rvSuccess;
    this.success = success;
    this.textLoading = textLoading;
  }

  @NonNull
  public static ActivityRocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always inflates without a parent; the caller sets the view as its content.
    return ViewDataBinding.<ActivityRocketBinding>inflateInternal(inflater, R.layout.activity_rocket, null, false, bindingComponent);
  }
}
