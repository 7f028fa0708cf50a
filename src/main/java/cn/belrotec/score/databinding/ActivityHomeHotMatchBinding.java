/*
 * Gives typed access to the one RecyclerView in activity_home_hot_match, either by inflating that
 * layout or by binding to a root view that is already inflated. Every factory method ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id.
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

public abstract class ActivityHomeHotMatchBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and final, so a binding always refers to the list it was created
   * with.
   */
  @NonNull
  public final RecyclerView rvCurrentMatch;

  protected ActivityHomeHotMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCurrentMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCurrentMatch = rvCurrentMatch;
  }

  @NonNull
  public static ActivityHomeHotMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the new view is added to
    // root; with false, root only supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeHotMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeHotMatchBinding>inflateInternal(inflater, R.layout.activity_home_hot_match, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeHotMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root view is unattached and has no parent layout
    // parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeHotMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeHotMatchBinding>inflateInternal(inflater, R.layout.activity_home_hot_match, null, false, component);
  }

  public static ActivityHomeHotMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeHotMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_home_hot_match, since bind resolves
    // the binding by that layout id.
    return (ActivityHomeHotMatchBinding)bind(component, view, R.layout.activity_home_hot_match);
  }
}
