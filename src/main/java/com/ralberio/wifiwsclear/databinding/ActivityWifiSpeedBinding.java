/*
 * Exposes the views of R.layout.activity_wifi_speed as public fields and carries the layout's one
 * bindable variable, a WifiViewModel held in mVm. The subclass implements setVm, which stores the
 * model and schedules a rebind, and getVm reads the stored value back. The static inflate and bind
 * helpers create or attach the binding, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.ralberio.wifiwsclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralberio.wifiwsclear.R;
import com.ralberio.wifiwsclear.base.widget.TitleView;
import com.ralberio.wifiwsclear.ui.home.WifiViewModel;
import com.ralberio.wifiwsclear.util.SpeedDialView;

public abstract class ActivityWifiSpeedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView downSize;

  @NonNull
  public final SpeedDialView speedDialView;

  @NonNull
  public final AppCompatTextView ssid;

  @NonNull
  public final AppCompatTextView startingSpeed;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView upSize;

  /**
   * Null until setVm is called. It is kept protected so the subclass can read it when building the
   * texts.
   */
  @Bindable
  protected WifiViewModel mVm;

  protected ActivityWifiSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView downSize, SpeedDialView speedDialView, AppCompatTextView ssid,
      AppCompatTextView startingSpeed, TitleView titleView, AppCompatTextView upSize) {
    // The subclass passes 2 here, one slot for the observed LiveData and one for its value.
    super(_bindingComponent, _root, _localFieldCount);
    this.downSize = downSize;
    this.speedDialView = speedDialView;
    this.ssid = ssid;
    this.startingSpeed = startingSpeed;
    this.titleView = titleView;
    this.upSize = upSize;
  }

  /**
   * The subclass implements this and also marks the binding dirty and requests a rebind. Assigning
   * mVm directly would skip both steps.
   */
  public abstract void setVm(@Nullable WifiViewModel vm);

  @Nullable
  public WifiViewModel getVm() {
    // Returns whatever setVm last stored, which may be null.
    return mVm;
  }

  @NonNull
  public static ActivityWifiSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_wifi_speed and casts the binding. This overload is marked deprecated.
    return ViewDataBinding.<ActivityWifiSpeedBinding>inflateInternal(inflater, R.layout.activity_wifi_speed, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWifiSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflating with a null parent leaves the tree detached, so the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<ActivityWifiSpeedBinding>inflateInternal(inflater, R.layout.activity_wifi_speed, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityWifiSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiSpeedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated activity_wifi_speed root and casts the result to this type.
    return (ActivityWifiSpeedBinding)bind(bindingComponent, view, R.layout.activity_wifi_speed);
  }
}
