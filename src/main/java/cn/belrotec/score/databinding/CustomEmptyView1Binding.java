/*
 * Abstract typed holder for the custom_empty_view1 layout, exposing its image and its text view.
 * The static factories either inflate R.layout.custom_empty_view1 or wrap a view that was already
 * inflated from it. In both cases the CustomEmptyView1BindingImpl subclass builds the object and
 * fills the two fields once. Factories that take no component fall back to DataBindingUtil's
 * default component.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Abstract binding for R.layout.custom_empty_view1.
 * Each public field is the view with the matching id.
 */
public abstract class CustomEmptyView1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The argument order must match the casts passed by CustomEmptyView1BindingImpl.
   */
  protected CustomEmptyView1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, TextView tvEmpty) {
    // _localFieldCount is how many observables the base class tracks; CustomEmptyView1BindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static CustomEmptyView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomEmptyView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomEmptyView1Binding>inflateInternal(inflater, R.layout.custom_empty_view1, root, attachToRoot, component);
  }

  @NonNull
  public static CustomEmptyView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomEmptyView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is unattached, so the caller must add it to a
    // container.
    return ViewDataBinding.<CustomEmptyView1Binding>inflateInternal(inflater, R.layout.custom_empty_view1, null, false, component);
  }

  /**
   * The view must be the root of an inflated custom_empty_view1 layout.
   */
  public static CustomEmptyView1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomEmptyView1Binding bind(@NonNull View view, @Nullable Object component) {
    // Passing the fixed layout id makes DataBindingUtil build the matching Impl for this view; the
    // cast narrows the result.
    return (CustomEmptyView1Binding)bind(component, view, R.layout.custom_empty_view1);
  }
}
