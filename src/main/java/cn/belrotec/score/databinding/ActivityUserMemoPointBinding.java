/*
 * Holds typed references to the views of activity_user_memo_point: a title bar with back button,
 * title and menu text, segment tabs, a radio group with three radio buttons, two date text views,
 * and the binding of an included common_recycle_status_view. The inflate overloads inflate that
 * layout, and the bind overloads wrap an existing view. Both go through ViewDataBinding, which
 * creates the concrete subclass and passes the views to the protected constructor. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ActivityUserMemoPointBinding extends ViewDataBinding {
  /**
   * Nested binding of the included common_recycle_status_view; reach the views inside that include
   * through its fields.
   */
  @NonNull
  public final CommonRecycleStatusViewBinding commonRecycleView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SegmentTabLayout playTabs;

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

  /**
   * Both date fields are EmailCenterTextView, not plain TextView, so calls specific to that widget
   * are available on them.
   */
  @NonNull
  public final EmailCenterTextView tvEndDate;

  @NonNull
  public final TextView tvMenuType;

  @NonNull
  public final EmailCenterTextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by a subclass, with each view already cast. Its parameter order, not the layout's
   * slot order, fixes which argument lands in which field.
   */
  protected ActivityUserMemoPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecycleStatusViewBinding commonRecycleView, ImageView ivBack,
      SegmentTabLayout playTabs, RadioButton rbAll, RadioButton rbHigh, RadioButton rbLow,
      RadioGroup rbPointGroup, RelativeLayout titleBar, EmailCenterTextView tvEndDate,
      TextView tvMenuType, EmailCenterTextView tvStartDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonRecycleView = commonRecycleView;
    this.ivBack = ivBack;
    this.playTabs = playTabs;
    this.rbAll = rbAll;
    this.rbHigh = rbHigh;
    this.rbLow = rbLow;
    this.rbPointGroup = rbPointGroup;
    this.titleBar = titleBar;
    this.tvEndDate = tvEndDate;
    this.tvMenuType = tvMenuType;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityUserMemoPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserMemoPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and returns the binding class that the mapper registers for it.
    return ViewDataBinding.<ActivityUserMemoPointBinding>inflateInternal(inflater, R.layout.activity_user_memo_point, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserMemoPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserMemoPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root receives no container layout
    // parameters.
    return ViewDataBinding.<ActivityUserMemoPointBinding>inflateInternal(inflater, R.layout.activity_user_memo_point, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_user_memo_point instead of inflating a new one.
   */
  public static ActivityUserMemoPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserMemoPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's protected static bind with this layout id and casts the result to
    // this type.
    return (ActivityUserMemoPointBinding)bind(component, view, R.layout.activity_user_memo_point);
  }
}
