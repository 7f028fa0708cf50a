/*
 * Declares typed handles for the views of activity_coin_detail and the static ways to obtain them.
 * Each inflate overload ends in inflateInternal with this layout id, and each bind overload casts
 * the library's result to this type. A concrete subclass passes the views in through the protected
 * constructor. Overloads without a component pass DataBindingUtil's default component. Every field
 * is final and assigned once, so a holder of this binding always sees the same view objects.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Abstract binding for R.layout.activity_coin_detail. Each public field is the view with the
 * matching id, and an included layout is held by its own binding.
 */
public abstract class ActivityCoinDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final CheckBox cbIn;

  @NonNull
  public final CheckBox cbOut;

  /**
   * Unlike the other fields, this is a nested binding rather than a view; the included layout's
   * own views are reached through it.
   */
  @NonNull
  public final CommonRecycleStatusViewBinding commonRecycleView;

  @NonNull
  public final LinearLayout llIn;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvCoinIn;

  @NonNull
  public final TextView tvCoinOut;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters are in alphabetical field-name order, and a subclass must pass views in exactly
   * this order; the three CheckBoxes, or the four TextViews, would be silently swapped if
   * misordered, since the types still match.
   */
  protected ActivityCoinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAll, CheckBox cbIn, CheckBox cbOut,
      CommonRecycleStatusViewBinding commonRecycleView, LinearLayout llIn, LinearLayout llOut,
      TextView tvBill, TextView tvCoinIn, TextView tvCoinOut, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.cbIn = cbIn;
    this.cbOut = cbOut;
    this.commonRecycleView = commonRecycleView;
    this.llIn = llIn;
    this.llOut = llOut;
    this.tvBill = tvBill;
    this.tvCoinIn = tvCoinIn;
    this.tvCoinOut = tvCoinOut;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is passed on as the parent, so with attachToRoot false its layout params can still
    // apply while the view is not added to it.
    return ViewDataBinding.<ActivityCoinDetailBinding>inflateInternal(inflater, R.layout.activity_coin_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself, for example through
    // setContentView on the binding's root.
    return ViewDataBinding.<ActivityCoinDetailBinding>inflateInternal(inflater, R.layout.activity_coin_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_coin_detail layout.
   */
  public static ActivityCoinDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The deprecated component argument goes first here, ahead of the view, matching the library's
    // bind(Object, View, int) order.
    return (ActivityCoinDetailBinding)bind(component, view, R.layout.activity_coin_detail);
  }
}
