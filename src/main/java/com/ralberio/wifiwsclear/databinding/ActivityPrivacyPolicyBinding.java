package com.ralberio.wifiwsclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralberio.wifiwsclear.R;
import com.ralberio.wifiwsclear.base.widget.TitleView;

/**
 * Holder for the views of R.layout.activity_privacy_policy: the title bar and the policy text,
 * with no variables.
 */
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TitleView titleView;

  protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always inflates without a parent; the caller sets the view as its content.
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, null, false, bindingComponent);
  }
}
