/*
 * Declares typed, non-null handles to the views of the user point screen: a title bar, four check
 * boxes, start and end date fields, coin in and out texts, a segment tab strip, a radio group with
 * three buttons, and an included list-status layout. Static factories inflate activity_user_point
 * or bind an existing tree. The constructor only stores what the subclass passes, so the order of
 * its parameter list is the contract a subclass must follow.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.EmailCenterTextView;

import com.flyco.tablayout.SegmentTabLayout;

public abstract class ActivityUserPointBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBox1;

  @NonNull
  public final CheckBox cbBox2;

  @NonNull
  public final CheckBox cbBox3;

  @NonNull
  public final CheckBox cbBox4;

  /**
   * Not a view but the nested binding of an included layout; its views are reached through this
   * object, and the concrete subclass runs its pending work along with this binding's own.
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
  public final RelativeLayout titleBar;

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

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  protected ActivityUserPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBox1, CheckBox cbBox2, CheckBox cbBox3, CheckBox cbBox4,
      CommonRecycleStatusViewBinding commonRecycleView, ImageView ivBack, LinearLayout llIn,
      LinearLayout llPointGroup, SegmentTabLayout playTabs, TextView publishRateSevenRank,
      RadioButton rbAll, RadioButton rbHigh, RadioButton rbLow, RadioGroup rbPointGroup,
      RelativeLayout titleBar, TextView tvBill, TextView tvCoinIn, TextView tvCoinOut,
      EmailCenterTextView tvEndDate, TextView tvMenuType, EmailCenterTextView tvStartDate,
      TextView tvTitle, TextView tvType) {
    // The local field count is the number of observed objects; the concrete subclass passes 1 for
    // the included binding.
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
    this.titleBar = titleBar;
    this.tvBill = tvBill;
    this.tvCoinIn = tvCoinIn;
    this.tvCoinOut = tvCoinOut;
    this.tvEndDate = tvEndDate;
    this.tvMenuType = tvMenuType;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityUserPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true the inflated tree
    // is added to it.
    return ViewDataBinding.<ActivityUserPointBinding>inflateInternal(inflater, R.layout.activity_user_point, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree stays detached and gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityUserPointBinding>inflateInternal(inflater, R.layout.activity_user_point, null, false, component);
  }

  public static ActivityUserPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, so the view must
    // come from activity_user_point.
    return (ActivityUserPointBinding)bind(component, view, R.layout.activity_user_point);
  }
}
