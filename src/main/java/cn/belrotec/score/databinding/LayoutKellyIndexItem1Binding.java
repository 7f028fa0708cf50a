/*
 * Holds typed references to four TextViews of layout_kelly_index_item1. The static inflate and
 * bind methods reach ViewDataBinding with that layout id fixed, and overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). The library returns the concrete subclass, which
 * supplies the views through the protected constructor.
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
 * Abstract binding for R.layout.layout_kelly_index_item1. Each public field is the view with the
 * matching id.
 */
public abstract class LayoutKellyIndexItem1Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvFirstKellyCount;

  @NonNull
  public final TextView tvKellyCount;

  @NonNull
  public final TextView tvReturn;

  /**
   * The argument order must match the casts passed by LayoutKellyIndexItem1BindingImpl.
   */
  protected LayoutKellyIndexItem1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCompanyName, TextView tvFirstKellyCount, TextView tvKellyCount, TextView tvReturn) {
    // All four parameters are TextViews, so a swapped pair still compiles but binds text to the
    // wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCompanyName = tvCompanyName;
    this.tvFirstKellyCount = tvFirstKellyCount;
    this.tvKellyCount = tvKellyCount;
    this.tvReturn = tvReturn;
  }

  /**
   * Delegates with the default component; with attachToRoot true the inflated tree is added to
   * root, which must then be non-null.
   */
  @NonNull
  public static LayoutKellyIndexItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKellyIndexItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKellyIndexItem1Binding>inflateInternal(inflater, R.layout.layout_kelly_index_item1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutKellyIndexItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same default component with no parent, so the root comes back unattached and without parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKellyIndexItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot are fixed here; the four-argument overload is the one
    // that takes a parent.
    return ViewDataBinding.<LayoutKellyIndexItem1Binding>inflateInternal(inflater, R.layout.layout_kelly_index_item1, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_kelly_index_item1 layout.
   */
  public static LayoutKellyIndexItem1Binding bind(@NonNull View view) {
    // Delegates with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKellyIndexItem1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call returns ViewDataBinding, so the result is cast to this type.
    return (LayoutKellyIndexItem1Binding)bind(component, view, R.layout.layout_kelly_index_item1);
  }
}
