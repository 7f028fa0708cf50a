/*
 * Declares typed handles for the views of activity_user_unlimited_win and the static entry points
 * that create or attach a binding for it. Every inflate overload ends in inflateInternal with this
 * layout id, and every bind overload ends in ViewDataBinding.bind; the shorter forms fill in
 * DataBindingUtil's default component. The instance returned is a concrete subclass that supplies
 * the views through the protected constructor. The fields are final and set once there, so they
 * all point into one inflated view tree. commonRecycleView is a nested binding for an included
 * layout, not a View, so its views are reached through it.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.EmailCenterTextView;

import com.flyco.tablayout.SegmentTabLayout;

/**
 * Abstract binding for R.layout.activity_user_unlimited_win. Each public field is the view with the
 * matching id, and an included layout is held by its own binding.
 */
public abstract class ActivityUserUnlimitedWinBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBox1;

  @NonNull
  public final CheckBox cbBox2;

  @NonNull
  public final CheckBox cbBox3;

  @NonNull
  public final CheckBox cbBox4;

  /**
   * Holds the binding of the included common_recycle_status_view layout rather than a single view.
   */
  @NonNull
  public final CommonRecycleStatusViewBinding commonRecycleView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llIn;

  @NonNull
  public final LinearLayout llPointGroup;

  @NonNull
  public final SegmentTabLayout playTabs;

  @NonNull
  public final TextView publishRateSevenRank;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbHigh;

  @NonNull
  public final RadioButton rbLow;

  @NonNull
  public final RadioGroup rbPointGroup;

  @NonNull
  public final SegmentTabLayout tabLayoutSport;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvCoinIn;

  @NonNull
  public final TextView tvCoinOut;

  @NonNull
  public final EmailCenterTextView tvEndDate;

  @NonNull
  public final TextView tvMenuType;

  @NonNull
  public final EmailCenterTextView tvStartDate;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ActivityUserUnlimitedWinBindingImpl passes 1, for the include. The view parameters come in
   * alphabetical order of field name, which is the order a subclass must follow.
   */
  protected ActivityUserUnlimitedWinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBox1, CheckBox cbBox2, CheckBox cbBox3, CheckBox cbBox4,
      CommonRecycleStatusViewBinding commonRecycleView, ImageView ivBack, LinearLayout llIn,
      LinearLayout llPointGroup, SegmentTabLayout playTabs, TextView publishRateSevenRank,
      RadioButton rbAll, RadioButton rbHigh, RadioButton rbLow, RadioGroup rbPointGroup,
      SegmentTabLayout tabLayoutSport, TextView tvBill, TextView tvCoinIn, TextView tvCoinOut,
      EmailCenterTextView tvEndDate, TextView tvMenuType, EmailCenterTextView tvStartDate) {
    // Must run before the fields are set, as Java requires the superclass constructor first.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBox1 = cbBox1;
    this.cbBox2 = cbBox2;
    this.cbBox3 = cbBox3;
    this.cbBox4 = cbBox4;
    this.commonRecycleView = commonRecycleView;
    this.ivBack = ivBack;
    this.llIn = llIn;
    this.llPointGroup = llPointGroup;
    this.playTabs = playTabs;
    this.publishRateSevenRank = publishRateSevenRank;
    this.rbAll = rbAll;
    this.rbHigh = rbHigh;
    this.rbLow = rbLow;
    this.rbPointGroup = rbPointGroup;
    this.tabLayoutSport = tabLayoutSport;
    this.tvBill = tvBill;
    this.tvCoinIn = tvCoinIn;
    this.tvCoinOut = tvCoinOut;
    this.tvEndDate = tvEndDate;
    this.tvMenuType = tvMenuType;
    this.tvStartDate = tvStartDate;
  }

  @NonNull
  public static ActivityUserUnlimitedWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers don't have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserUnlimitedWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityUserUnlimitedWinBinding>inflateInternal(inflater, R.layout.activity_user_unlimited_win, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserUnlimitedWinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserUnlimitedWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the XML root have no parent to apply them.
    return ViewDataBinding.<ActivityUserUnlimitedWinBinding>inflateInternal(inflater, R.layout.activity_user_unlimited_win, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_user_unlimited_win layout.
   */
  public static ActivityUserUnlimitedWinBinding bind(@NonNull View view) {
    // Reuses the binding already tagged on the view if there is one, otherwise creates it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserUnlimitedWinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing this binding type.
    return (ActivityUserUnlimitedWinBinding)bind(component, view, R.layout.activity_user_unlimited_win);
  }
}
