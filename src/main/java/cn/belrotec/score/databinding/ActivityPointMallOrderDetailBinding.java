/*
 * Exposes the views of the point-mall order-detail layout as twenty-eight public final fields.
 * Static factories inflate R.layout.activity_point_mall_order_detail or attach this type to an
 * existing view. The fields mix plain TextView and ImageView with rounded-corner widgets: two
 * RoundConstraintLayout containers, one RoundTextView and one RoundButton. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and then call the component overloads. Those
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass sets every field once,
 * through the constructor, and none can be reassigned afterwards.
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

import com.kproduce.roundcorners.RoundButton;
import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundTextView;

public abstract class ActivityPointMallOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView address1;

  @NonNull
  public final TextView address2;

  @NonNull
  public final TextView address3;

  @NonNull
  public final ImageView ivGivePic;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This is typed as a RoundConstraintLayout, as is llPhone, so callers get that class's methods
   * without casting.
   */
  @NonNull
  public final RoundConstraintLayout llAddress;

  @NonNull
  public final RoundConstraintLayout llPhone;

  /**
   * Used exactly as spelled, like oredr2 to oredr4; code that refers to these fields must match
   * the spelling.
   */
  @NonNull
  public final TextView oredr1;

  @NonNull
  public final TextView oredr2;

  @NonNull
  public final TextView oredr3;

  @NonNull
  public final TextView oredr4;

  @NonNull
  public final TextView phone1;

  @NonNull
  public final TextView phoneState1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvBillType;

  /**
   * This is typed as a RoundTextView rather than a plain TextView.
   */
  @NonNull
  public final RoundTextView tvCopyBill;

  @NonNull
  public final TextView tvOrderNo;

  /**
   * This is typed as a RoundButton rather than a TextView, so it can be used as a button without
   * casting.
   */
  @NonNull
  public final RoundButton tvOrderSend;

  @NonNull
  public final TextView tvOrderSendStr;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvPhoneState;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProp;

  @NonNull
  public final TextView tvTitle;

  /**
   * The twenty-eight views are taken in field-name order, and the argument list follows the same
   * order. A subclass that passes a view of another type, or in a different position, puts views
   * into the wrong fields.
   */
  protected ActivityPointMallOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address1, TextView address2, TextView address3,
      ImageView ivGivePic, ImageView ivIcon, RoundConstraintLayout llAddress,
      RoundConstraintLayout llPhone, TextView oredr1, TextView oredr2, TextView oredr3,
      TextView oredr4, TextView phone1, TextView phoneState1, TextView tvAddress, TextView tvBillNo,
      TextView tvBillType, RoundTextView tvCopyBill, TextView tvOrderNo, RoundButton tvOrderSend,
      TextView tvOrderSendStr, TextView tvOrderTime, TextView tvOrderType, TextView tvPhoneNum,
      TextView tvPhoneState, TextView tvPhoneTitle, TextView tvPoint, TextView tvProp,
      TextView tvTitle) {
    // Passes the component, root and number of observable local fields to ViewDataBinding before
    // any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.address1 = address1;
    this.address2 = address2;
    this.address3 = address3;
    this.ivGivePic = ivGivePic;
    this.ivIcon = ivIcon;
    this.llAddress = llAddress;
    this.llPhone = llPhone;
    this.oredr1 = oredr1;
    this.oredr2 = oredr2;
    this.oredr3 = oredr3;
    this.oredr4 = oredr4;
    this.phone1 = phone1;
    this.phoneState1 = phoneState1;
    this.tvAddress = tvAddress;
    this.tvBillNo = tvBillNo;
    this.tvBillType = tvBillType;
    this.tvCopyBill = tvCopyBill;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderSend = tvOrderSend;
    this.tvOrderSendStr = tvOrderSendStr;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPhoneState = tvPhoneState;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPoint = tvPoint;
    this.tvProp = tvProp;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPointMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root; when it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes the result this type with no cast.
    return ViewDataBinding.<ActivityPointMallOrderDetailBinding>inflateInternal(inflater, R.layout.activity_point_mall_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root to
    // a container.
    return ViewDataBinding.<ActivityPointMallOrderDetailBinding>inflateInternal(inflater, R.layout.activity_point_mall_order_detail, null, false, component);
  }

  public static ActivityPointMallOrderDetailBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the overload that takes one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointMallOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds view against this layout's id and casts the result to this type.
    return (ActivityPointMallOrderDetailBinding)bind(component, view, R.layout.activity_point_mall_order_detail);
  }
}
