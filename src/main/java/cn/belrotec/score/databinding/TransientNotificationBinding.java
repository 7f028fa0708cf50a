/*
 * Gives typed access to the transient_notification layout, whose one named view is the TextView
 * message. Each inflate overload hands R.layout.transient_notification to inflateInternal, and
 * each bind overload passes it to ViewDataBinding.bind. The versions without a component first
 * fetch DataBindingUtil.getDefaultComponent(), so they act the same as the deprecated ones given
 * that default.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Abstract binding for R.layout.transient_notification.
 * Each public field is the view with the matching id.
 */
public abstract class TransientNotificationBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, from the view with id message.
   */
  @NonNull
  public final TextView message;

  /**
   * The argument order must match the casts passed by TransientNotificationBindingImpl.
   */
  protected TransientNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message) {
    // The Impl passes 0 as the local field count because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  @NonNull
  public static TransientNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransientNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransientNotificationBinding>inflateInternal(inflater, R.layout.transient_notification, root, attachToRoot, component);
  }

  @NonNull
  public static TransientNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransientNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout params.
    return ViewDataBinding.<TransientNotificationBinding>inflateInternal(inflater, R.layout.transient_notification, null, false, component);
  }

  /**
   * The view must be the root of an inflated transient_notification layout.
   */
  public static TransientNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransientNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view and layout id is cast to this abstract type.
    return (TransientNotificationBinding)bind(component, view, R.layout.transient_notification);
  }
}
