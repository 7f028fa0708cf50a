/*
 * Gives typed access to the views of the layout_view_suspend layout, whose only named view is a
 * RecyclerView. Every inflate and bind overload ends in ViewDataBinding with the layout id fixed.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() before
 * delegating, so both routes behave the same. The object that bind returns is cast to this
 * abstract type.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

/**
 * Abstract binding for R.layout.layout_view_suspend. Each public field is the view with the
 * matching id.
 */
public abstract class LayoutViewSuspendBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view mapped to rv_suspend, and final, so it cannot be
   * swapped later.
   */
  @NonNull
  public final RecyclerView rvSuspend;

  /**
   * The argument order must match the casts passed by LayoutViewSuspendBindingImpl.
   */
  protected LayoutViewSuspendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSuspend) {
    // The local field count tells ViewDataBinding how many observed fields to track; the Impl
    // passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSuspend = rvSuspend;
  }

  @NonNull
  public static LayoutViewSuspendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutViewSuspendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutViewSuspendBinding>inflateInternal(inflater, R.layout.layout_view_suspend, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutViewSuspendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutViewSuspendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no layout params from a parent and is not
    // attached to anything.
    return ViewDataBinding.<LayoutViewSuspendBinding>inflateInternal(inflater, R.layout.layout_view_suspend, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_view_suspend layout.
   */
  public static LayoutViewSuspendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewSuspendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutViewSuspendBinding)bind(component, view, R.layout.layout_view_suspend);
  }
}
