/*
 * Declares the binding for a layout with a RecyclerView and a TextView, both exposed as final
 * fields that a subclass supplies through the protected constructor. The inflate overloads without
 * a component forward DataBindingUtil's default component to those that take one. Those call
 * inflateInternal with this layout's resource id, while bind wraps a view already inflated from
 * it.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

public abstract class LayoutDrstributeTopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTop;

  /**
   * _localFieldCount goes to the base class as the number of observed fields the subclass tracks;
   * the views are stored as given.
   */
  protected LayoutDrstributeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvTop = tvTop;
  }

  @NonNull
  public static LayoutDrstributeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDrstributeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-taking variants are deprecated; the plain overloads are the entry points.
    return (LayoutDrstributeTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_drstribute_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDrstributeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDrstributeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned unattached.
    return (LayoutDrstributeTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_drstribute_top, null, false, component);
  }

  public static LayoutDrstributeTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDrstributeTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose the binding class before the cast.
    return (LayoutDrstributeTopBinding)bind(component, view, R.layout.layout_drstribute_top);
  }
}
