/*
 * Gives typed, final references to the points mall detail screen's views, including a
 * SmartRefreshLayout and several RoundButton and RoundLinearLayout views. It also has static
 * factories that inflate R.layout.activity_points_mall_detail or attach to an existing view. A
 * subclass supplies all 19 views through the protected constructor, which stores each one in its
 * matching field. Overloads without a component argument use DataBindingUtil's default component
 * and forward to the deprecated overloads that take one.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

import com.kproduce.roundcorners.RoundButton;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPointsMallDetailBinding extends ViewDataBinding {
  public final TextView btPoints;

  public final RoundLinearLayout clExchangeInfo;

  public final RoundLinearLayout clRightInfo;

  public final RoundImageView ivIcon;

  public final RoundLinearLayout llUseInfo;

  public final SmartRefreshLayout refreshLayout;

  public final TextView tvAdd;

  public final RoundButton tvChanger;

  public final TextView tvCon1;

  public final TextView tvLegal1;

  public final RoundButton tvLess;

  public final TextView tvLimit;

  public final TextView tvMinus;

  public final TextView tvNum;

  public final TextView tvOriginPrice;

  public final TextView tvPoints;

  public final RoundButton tvState;

  public final TextView tvTitle;

  public final TextView tvUse1;

  /**
   * Parameter order is fixed by this signature. tvChanger, tvLess and tvState are all RoundButton,
   * so passing them in the wrong order would still compile and silently swap the handles.
   */
  protected ActivityPointsMallDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btPoints, RoundLinearLayout clExchangeInfo,
      RoundLinearLayout clRightInfo, RoundImageView ivIcon, RoundLinearLayout llUseInfo,
      SmartRefreshLayout refreshLayout, TextView tvAdd, RoundButton tvChanger, TextView tvCon1,
      TextView tvLegal1, RoundButton tvLess, TextView tvLimit, TextView tvMinus, TextView tvNum,
      TextView tvOriginPrice, TextView tvPoints, RoundButton tvState, TextView tvTitle,
      TextView tvUse1) {
    // Registers the component, root and observed field count with ViewDataBinding before any field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btPoints = btPoints;
    this.clExchangeInfo = clExchangeInfo;
    this.clRightInfo = clRightInfo;
    this.ivIcon = ivIcon;
    this.llUseInfo = llUseInfo;
    this.refreshLayout = refreshLayout;
    this.tvAdd = tvAdd;
    this.tvChanger = tvChanger;
    this.tvCon1 = tvCon1;
    this.tvLegal1 = tvLegal1;
    this.tvLess = tvLess;
    this.tvLimit = tvLimit;
    this.tvMinus = tvMinus;
    this.tvNum = tvNum;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPoints = tvPoints;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvUse1 = tvUse1;
  }

  /**
   * When attachToRoot is false the caller must add the inflated root view to a container itself.
   */
  public static ActivityPointsMallDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointsMallDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPointsMallDetailBinding>inflateInternal(inflater, R.layout.activity_points_mall_detail, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container.
   */
  public static ActivityPointsMallDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointsMallDetailBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityPointsMallDetailBinding>inflateInternal(inflater, R.layout.activity_points_mall_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityPointsMallDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointsMallDetailBinding bind(View view, Object component) {
    // The general binding from ViewDataBinding.bind, looked up with this layout's id, is cast down
    // to this class.
    return (ActivityPointsMallDetailBinding)bind(component, view, R.layout.activity_points_mall_detail);
  }
}
