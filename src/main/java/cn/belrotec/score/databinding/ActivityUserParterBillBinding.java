/*
 * Gives typed access to the views of the activity_user_parter_bill layout. inflate and bind both
 * go through ViewDataBinding, which creates the concrete subclass and passes each matched view to
 * this constructor. The fields are public, final and assigned only there.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.LoginClearEditText;

import com.flyco.tablayout.SegmentTabLayout;
import com.kproduce.roundcorners.RoundTextView;

public abstract class ActivityUserParterBillBinding extends ViewDataBinding {
  /**
   * The fields are sorted by name, and the constructor parameters follow that order. etPhone is
   * the app's LoginClearEditText, playTabs is a SegmentTabLayout from the FlycoTabLayout library,
   * and tvQuery is a RoundTextView from the round-corners library. The rest are platform views.
   */
  @NonNull
  public final LoginClearEditText etPhone;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final SegmentTabLayout playTabs;

  @NonNull
  public final RecyclerView rvPartnerList;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTip;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsTip;

  @NonNull
  public final RoundTextView tvQuery;

  @NonNull
  public final TextView tvStartDate;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. Each view argument is
   * stored unchanged in its same-named field.
   */
  protected ActivityUserParterBillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoginClearEditText etPhone, ImageView ivIcon1, ImageView ivIcon2,
      SegmentTabLayout playTabs, RecyclerView rvPartnerList, TextView tvEndDate, TextView tvPay,
      TextView tvPayTip, TextView tvPoints, TextView tvPointsTip, RoundTextView tvQuery,
      TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.playTabs = playTabs;
    this.rvPartnerList = rvPartnerList;
    this.tvEndDate = tvEndDate;
    this.tvPay = tvPay;
    this.tvPayTip = tvPayTip;
    this.tvPoints = tvPoints;
    this.tvPointsTip = tvPointsTip;
    this.tvQuery = tvQuery;
    this.tvStartDate = tvStartDate;
  }

  /**
   * Inflates with the default component. attachToRoot decides whether the new tree is added to
   * root or only takes layout parameters from it.
   */
  @NonNull
  public static ActivityUserParterBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_user_parter_bill through data binding and casts the
   * result to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityUserParterBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserParterBillBinding>inflateInternal(inflater, R.layout.activity_user_parter_bill, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is detached and must be added to a hierarchy by
   * the caller.
   */
  @NonNull
  public static ActivityUserParterBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The null parent means the root element's layout_ attributes are not turned into LayoutParams.
   */
  @Deprecated
  @NonNull
  public static ActivityUserParterBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserParterBillBinding>inflateInternal(inflater, R.layout.activity_user_parter_bill, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout rather than creating a new tree.
   */
  public static ActivityUserParterBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id determines which binding class is created, which is why the cast to this type
   * holds.
   */
  @Deprecated
  public static ActivityUserParterBillBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserParterBillBinding)bind(component, view, R.layout.activity_user_parter_bill);
  }
}
