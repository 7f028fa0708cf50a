/*
 * Exposes the activity_user_coupon layout as two fields: the binding of an included list layout
 * and a tab bar view. The short inflate and bind overloads add DataBindingUtil's default component
 * and pass on to deprecated overloads that use R.layout.activity_user_coupon. A subclass fills
 * both fields through the protected constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.TabLayout;

/**
 * Abstract binding for R.layout.activity_user_coupon. Each public field is the view with the
 * matching id, and an included layout is held by its own binding.
 */
public abstract class ActivityUserCouponBinding extends ViewDataBinding {
  /**
   * The type is CommonRecycleStatusViewBinding, a binding rather than a view, so the included
   * layout's views are reached through it.
   */
  @NonNull
  public final CommonRecycleStatusViewBinding commonRecycleView;

  /**
   * TabLayout here is the app's own class from cn.belrotec.score.widget.
   */
  @NonNull
  public final TabLayout tab;

  /**
   * The arguments are stored by position; _localFieldCount goes to the base class as the number of
   * observed fields.
   */
  protected ActivityUserCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecycleStatusViewBinding commonRecycleView, TabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonRecycleView = commonRecycleView;
    this.tab = tab;
  }

  @NonNull
  public static ActivityUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component; with attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_user_coupon and returns its binding as this type.
    return ViewDataBinding.<ActivityUserCouponBinding>inflateInternal(inflater, R.layout.activity_user_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout parameters.
    return ViewDataBinding.<ActivityUserCouponBinding>inflateInternal(inflater, R.layout.activity_user_coupon, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_user_coupon layout.
   */
  public static ActivityUserCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from activity_user_coupon.
    return (ActivityUserCouponBinding)bind(component, view, R.layout.activity_user_coupon);
  }
}
