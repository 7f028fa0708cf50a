/*
 * Gives typed access to the four views of the custom_empty_view layout: the RelativeLayout
 * emptyView, a LinearLayout emptyRetryView, a TextView and an ImageView. A caller gets an instance
 * by inflating the layout with an inflate overload, or by calling bind on a view that was already
 * inflated from it. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the four fields once in its
 * constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public abstract class CustomEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyRetryView;

  /**
   * This field holds the layout's root view, taken by the subclass from slot 0.
   */
  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextView emptyViewTv;

  @NonNull
  public final ImageView ivExpert;

  /**
   * The subclass supplies the views already located, in alphabetical order of the field names.
   * _localFieldCount is 0 because nothing is observed.
   */
  protected CustomEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyRetryView, RelativeLayout emptyView, TextView emptyViewTv,
      ImageView ivExpert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyRetryView = emptyRetryView;
    this.emptyView = emptyView;
    this.emptyViewTv = emptyViewTv;
    this.ivExpert = ivExpert;
  }

  @NonNull
  public static CustomEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates custom_empty_view into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<CustomEmptyViewBinding>inflateInternal(inflater, R.layout.custom_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the inflated view without a parent, so the caller decides where it goes.
    return ViewDataBinding.<CustomEmptyViewBinding>inflateInternal(inflater, R.layout.custom_empty_view, null, false, component);
  }

  public static CustomEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view of this layout and casts it to
    // CustomEmptyViewBinding.
    return (CustomEmptyViewBinding)bind(component, view, R.layout.custom_empty_view);
  }
}
