/*
 * Exposes the single RecyclerView of the activity_user_new_about_us layout as a typed field. The
 * inflate overloads inflate the layout and the bind overloads wrap an existing view; both route
 * through ViewDataBinding, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityUserNewAboutUsBinding extends ViewDataBinding {
  /**
   * The only view with an id in this layout, and so the only one reachable through this binding.
   */
  @NonNull
  public final RecyclerView rvPartnerList;

  /**
   * Called by the subclass with the RecyclerView already cast from its bindings array.
   */
  protected ActivityUserNewAboutUsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPartnerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPartnerList = rvPartnerList;
  }

  @NonNull
  public static ActivityUserNewAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserNewAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and returns the binding class registered for it.
    return ViewDataBinding.<ActivityUserNewAboutUsBinding>inflateInternal(inflater, R.layout.activity_user_new_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserNewAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserNewAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the root receives no container layout parameters.
    return ViewDataBinding.<ActivityUserNewAboutUsBinding>inflateInternal(inflater, R.layout.activity_user_new_about_us, null, false, component);
  }

  public static ActivityUserNewAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserNewAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_user_new_about_us, casting the base result to
    // this type.
    return (ActivityUserNewAboutUsBinding)bind(component, view, R.layout.activity_user_new_about_us);
  }
}
