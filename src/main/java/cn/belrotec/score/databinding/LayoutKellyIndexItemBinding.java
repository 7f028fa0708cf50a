/*
 * Gives typed access to the five views of layout_kelly_index_item and provides static factories
 * that inflate the layout or attach to an existing view. The short inflate overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * inflateInternal with this layout's resource id, and bind funnels into the base class bind with
 * the same id. The fields are final and set only in the constructor, which a subclass calls after
 * it has located the views.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Abstract binding for R.layout.layout_kelly_index_item. Each public field is the view with the
 * matching id.
 */
public abstract class LayoutKellyIndexItemBinding extends ViewDataBinding {
  /**
   * The layout's root view, not a child, since the concrete binding passes slot 0 here.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvFirstKellyCount;

  @NonNull
  public final TextView tvKellyCount;

  @NonNull
  public final TextView tvPredict;

  /**
   * The argument order must match the casts passed by LayoutKellyIndexItemBindingImpl.
   */
  protected LayoutKellyIndexItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent, TextView tvCondition, TextView tvFirstKellyCount, TextView tvKellyCount,
      TextView tvPredict) {
    // _localFieldCount is how many observable local fields the base class tracks; the shown
    // subclass passes 0 because the layout watches nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.tvCondition = tvCondition;
    this.tvFirstKellyCount = tvFirstKellyCount;
    this.tvKellyCount = tvKellyCount;
    this.tvPredict = tvPredict;
  }

  @NonNull
  public static LayoutKellyIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep LayoutInflater's meaning: with attachToRoot false, root only
    // supplies layout parameters and the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKellyIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this abstract type; a mismatched layout resource would fail here.
    return ViewDataBinding.<LayoutKellyIndexItemBinding>inflateInternal(inflater, R.layout.layout_kelly_index_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKellyIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Skips the parent entirely, so the view comes back detached and without parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKellyIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path with a null parent and attachToRoot forced to false.
    return ViewDataBinding.<LayoutKellyIndexItemBinding>inflateInternal(inflater, R.layout.layout_kelly_index_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_kelly_index_item layout.
   */
  public static LayoutKellyIndexItemBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKellyIndexItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this type for callers.
    return (LayoutKellyIndexItemBinding)bind(component, view, R.layout.layout_kelly_index_item);
  }
}
