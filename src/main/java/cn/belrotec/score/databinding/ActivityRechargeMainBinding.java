/*
 * Declares the typed handle to the recharge main layout: one public final field per id-bearing
 * view, plus the binding of an included status-list layout. The static inflate overloads inflate
 * the layout resource, and the bind overloads wrap a view that is already inflated. Both paths go
 * through ViewDataBinding, which builds the concrete subclass; its constructor fills these fields
 * once and they never change.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityRechargeMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clRightObject;

  @NonNull
  public final LinearLayout llBuyPrize;

  @NonNull
  public final LinearLayout llJoinGift;

  /**
   * This holds a nested binding, not a View; reach its views through its own fields, and note that
   * its lifecycle and rebinds are driven by the subclass.
   */
  @NonNull
  public final CommonRecycleStatusViewBinding commonRecycleView;

  @NonNull
  public final CheckBox rbConsent;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvRightList;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRechangelicense;

  @NonNull
  public final TextView tvTotalIncome;

  /**
   * The parameter order differs from the field order (commonRecycleView comes second), and the
   * subclass passes its casts in exactly this order, so reordering breaks both.
   */
  protected ActivityRechargeMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clRightObject,
      CommonRecycleStatusViewBinding commonRecycleView, LinearLayout llBuyPrize,
      LinearLayout llJoinGift, CheckBox rbConsent, SmartRefreshLayout refreshView,
      RecyclerView rvRightList, TextView tvHelp, TextView tvRate,
      TextView tvRechangelicense, TextView tvTotalIncome) {
    // _localFieldCount tells the base class how many observable slots to reserve; the subclass
    // passes 1, for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRightObject = clRightObject;
    this.llBuyPrize = llBuyPrize;
    this.llJoinGift = llJoinGift;
    this.commonRecycleView = commonRecycleView;
    this.rbConsent = rbConsent;
    this.refreshView = refreshView;
    this.rvRightList = rvRightList;
    this.tvHelp = tvHelp;
    this.tvRate = tvRate;
    this.tvRechangelicense = tvRechangelicense;
    this.tvTotalIncome = tvTotalIncome;
  }

  /**
   * Uses the app-wide default component; with attachToRoot true the new views are added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityRechargeMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_recharge_main and returns a binding of this
    // layout's concrete subclass.
    return ViewDataBinding.<ActivityRechargeMainBinding>inflateInternal(inflater, R.layout.activity_recharge_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeMainBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeMainBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached, and the caller must
    // add it to a parent.
    return ViewDataBinding.<ActivityRechargeMainBinding>inflateInternal(inflater, R.layout.activity_recharge_main, null, false, component);
  }

  /**
   * For a view that is already inflated, such as an activity's content view; it is paired with the
   * default component.
   */
  public static ActivityRechargeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to be the root of activity_recharge_main, so that the binding built
    // for it is this type.
    return (ActivityRechargeMainBinding)bind(component, view, R.layout.activity_recharge_main);
  }
}
