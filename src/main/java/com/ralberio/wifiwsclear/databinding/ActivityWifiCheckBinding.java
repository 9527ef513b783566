/*
 * Exposes the views of R.layout.activity_wifi_check as public final fields, so callers reach them
 * without findViewById. The constructor only stores the views it is handed, and the concrete
 * subclass picks each one out of the mapped bindings array. The static inflate methods create that
 * layout through ViewDataBinding.inflateInternal, while bind attaches to a view that is already
 * inflated. The overloads that take no component pass DataBindingUtil.getDefaultComponent(). The
 * layout declares no variables, so there are no setters and all content is set through the fields.
 */
package com.ralberio.wifiwsclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralberio.wifiwsclear.R;
import com.ralberio.wifiwsclear.base.widget.TitleView;

public abstract class ActivityWifiCheckBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView del;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final LinearLayoutCompat frame;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView lose;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final Group ping;

  @NonNull
  public final View pingResult;

  @NonNull
  public final AppCompatTextView pingjun;

  @NonNull
  public final RecyclerView rvCheck;

  @NonNull
  public final RecyclerView rvSuccess;

  @NonNull
  public final AppCompatTextView sendCount;

  @NonNull
  public final TextView success;

  @NonNull
  public final TextView textLoading;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView updateCount;

  /**
   * _localFieldCount is forwarded unchanged and tells the base class how many observable slots to
   * track. The concrete subclass passes 0 because nothing here is observed.
   */
  protected ActivityWifiCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView del, ExpandableListView expandableListView, LinearLayoutCompat frame,
      View line, AppCompatTextView lose, LottieAnimationView lottie, Group ping, View pingResult,
      AppCompatTextView pingjun, RecyclerView rvCheck, RecyclerView rvSuccess,
      AppCompatTextView sendCount, TextView success, TextView textLoading, TitleView titleView,
      AppCompatTextView updateCount) {
    // The base constructor must run first, so every field is assigned only after the root and
    // component are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
    this.expandableListView = expandableListView;
    this.frame = frame;
    this.line = line;
    this.lose = lose;
    this.lottie = lottie;
    this.ping = ping;
    this.pingResult = pingResult;
    this.pingjun = pingjun;
    this.rvCheck = rvCheck;
    this.rvSuccess = rvSuccess;
    this.sendCount = sendCount;
    this.success = success;
    this.textLoading = textLoading;
    this.titleView = titleView;
    this.updateCount = updateCount;
  }

  @NonNull
  public static ActivityWifiCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. A non-null root with
    // attachToRoot true adds the inflated tree to root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_wifi_check and casts the resulting binding to this type. This
    // overload is marked deprecated.
    return ViewDataBinding.<ActivityWifiCheckBinding>inflateInternal(inflater, R.layout.activity_wifi_check, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWifiCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the detached form below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false yields a detached tree, so the caller must place
    // binding.getRoot() itself, for example through setContentView.
    return ViewDataBinding.<ActivityWifiCheckBinding>inflateInternal(inflater, R.layout.activity_wifi_check, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityWifiCheckBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiCheckBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an activity_wifi_check layout, since the lookup is keyed by
    // that layout id.
    return (ActivityWifiCheckBinding)bind(bindingComponent, view, R.layout.activity_wifi_check);
  }
}
