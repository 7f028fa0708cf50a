/*
 * Gives typed access to activity_user_order: two CheckBoxes, four TextViews and the included
 * recycle-status layout. The included layout is held as a CommonRecycleStatusViewBinding rather
 * than a view, so its inner views are reached through that binding. The constructor assigns each
 * argument to its final field once. Static inflate and bind overloads without a component pass
 * DataBindingUtil's default component to deprecated twins, which hand R.layout.activity_user_order
 * to the library.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Abstract binding for R.layout.activity_user_order. Each public field is the view with the
 * matching id, and an included layout is held by its own binding.
 */
public abstract class ActivityUserOrderBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbIn;

  @NonNull
  public final CheckBox cbOut;

  @NonNull
  public final CommonRecycleStatusViewBinding commonRecycleView;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvCoinIn;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvPlay;

  /**
   * commonRecycleView is the third parameter, so a subclass must pass the included binding there,
   * not a view. The other six are views stored as given.
   */
  protected ActivityUserOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbIn, CheckBox cbOut, CommonRecycleStatusViewBinding commonRecycleView,
      TextView tvBill, TextView tvCoinIn, TextView tvData, TextView tvPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbIn = cbIn;
    this.cbOut = cbOut;
    this.commonRecycleView = commonRecycleView;
    this.tvBill = tvBill;
    this.tvCoinIn = tvCoinIn;
    this.tvData = tvData;
    this.tvPlay = tvPlay;
  }

  @NonNull
  public static ActivityUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_user_order and returns the binding built for its
    // root, cast to this type.
    return ViewDataBinding.<ActivityUserOrderBinding>inflateInternal(inflater, R.layout.activity_user_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot return a detached root for the caller to add to a
    // hierarchy.
    return ViewDataBinding.<ActivityUserOrderBinding>inflateInternal(inflater, R.layout.activity_user_order, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_user_order layout.
   */
  public static ActivityUserOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding for the view by layout id, and the result is cast to this
    // type.
    return (ActivityUserOrderBinding)bind(component, view, R.layout.activity_user_order);
  }
}
