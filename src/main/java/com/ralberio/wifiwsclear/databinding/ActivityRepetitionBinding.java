package com.ralberio.wifiwsclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralberio.wifiwsclear.R;

/**
 * Holder for the views of R.layout.activity_repetition: the duplicate-file list and the delete
 * button, with no variables.
 */
public abstract class ActivityRepetitionBinding extends ViewDataBinding {
  @NonNull
  public final TextView del;

  @NonNull
  public final RecyclerView rv;

  protected ActivityRepetitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView del, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
    this.rv = rv;
  }

  @NonNull
  public static ActivityRepetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always inflates without a parent; the caller sets the view as its content.
    return ViewDataBinding.<ActivityRepetitionBinding>inflateInternal(inflater, R.layout.activity_repetition, null, false, bindingComponent);
  }
}
