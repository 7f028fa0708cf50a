/*
 * Declares the view handles for the order payment screen and the static ways to obtain them. Each
 * public field is final and is set once by the protected constructor, which a concrete subclass
 * calls with views pulled from the inflated layout. The inflate overloads create the view tree
 * from R.layout.activity_point_mall_order_payment, and the bind overloads wrap a view that is
 * already inflated. The shorter forms fill in DataBindingUtil's default component and forward to
 * the deprecated forms that take it explicitly.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.EmailCenterTextView;

import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;

public abstract class ActivityPointMallOrderPaymentBinding extends ViewDataBinding {
  public final EditText etPhoneNum;

  public final EditText etSurePhoneNum;

  public final RoundConstraintLayout inAddress;

  public final ImageView ivIcon;

  public final RoundLinearLayout llPhoneLayout;

  public final LinearLayout llRight;

  public final ImageView tv1;

  public final EmailCenterTextView tvAddAddress;

  public final TextView tvAddress;

  public final RoundTextView tvDefault;

  public final TextView tvPayment;

  public final TextView tvPhone;

  public final TextView tvPhoneAction;

  public final TextView tvPoint;

  public final TextView tvProp;

  public final TextView tvReceiver;

  public final TextView tvRechangePhone;

  public final TextView tvSumPoint;

  public final TextView tvTitle;

  /**
   * The arguments arrive in a fixed order that a subclass must follow exactly, since several share
   * the TextView type and a swap would still compile. _localFieldCount is passed through to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  protected ActivityPointMallOrderPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPhoneNum, EditText etSurePhoneNum,
      RoundConstraintLayout inAddress, ImageView ivIcon, RoundLinearLayout llPhoneLayout,
      LinearLayout llRight, ImageView tv1, EmailCenterTextView tvAddAddress, TextView tvAddress,
      RoundTextView tvDefault, TextView tvPayment, TextView tvPhone, TextView tvPhoneAction,
      TextView tvPoint, TextView tvProp, TextView tvReceiver, TextView tvRechangePhone,
      TextView tvSumPoint, TextView tvTitle) {
    // Must run first, so the component and root are registered with ViewDataBinding before any
    // handle is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneNum = etPhoneNum;
    this.etSurePhoneNum = etSurePhoneNum;
    this.inAddress = inAddress;
    this.ivIcon = ivIcon;
    this.llPhoneLayout = llPhoneLayout;
    this.llRight = llRight;
    this.tv1 = tv1;
    this.tvAddAddress = tvAddAddress;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvPayment = tvPayment;
    this.tvPhone = tvPhone;
    this.tvPhoneAction = tvPhoneAction;
    this.tvPoint = tvPoint;
    this.tvProp = tvProp;
    this.tvReceiver = tvReceiver;
    this.tvRechangePhone = tvRechangePhone;
    this.tvSumPoint = tvSumPoint;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  public static ActivityPointMallOrderPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointMallOrderPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPointMallOrderPaymentBinding>inflateInternal(inflater, R.layout.activity_point_mall_order_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view has no parent until
   * the caller adds it.
   */
  public static ActivityPointMallOrderPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointMallOrderPaymentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityPointMallOrderPaymentBinding>inflateInternal(inflater, R.layout.activity_point_mall_order_payment, null, false, component);
  }

  /**
   * Expects a view inflated from this same layout and uses the default component.
   */
  public static ActivityPointMallOrderPaymentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointMallOrderPaymentBinding bind(View view, Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast back to this
    // class.
    return (ActivityPointMallOrderPaymentBinding)bind(component, view, R.layout.activity_point_mall_order_payment);
  }
}
