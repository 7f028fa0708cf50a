/*
 * Holds final, typed references to thirteen views of one inflated layout. A concrete subclass
 * obtains the views and passes them through the protected constructor, and the static inflate and
 * bind methods create that subclass through ViewDataBinding. Each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to its deprecated twin. As a result,
 * only two inflate paths and one bind path reach the library, all with the layout id fixed.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

/**
 * Typed handle to the views of layout_expert_plan_detail_top that carry an id. Each field is final
 * and set once in the constructor.
 */
public abstract class LayoutExpertPlanDetailTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final ImageView ivExpertBg;

  @NonNull
  public final ImageView ivMonthly;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final ImageView publishAvaterExpert;

  /**
   * Only the RecyclerView itself is exposed; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMedal;

  @NonNull
  public final TextView tvBaifen;

  /**
   * Typed as Button although its name has the tv prefix, so the concrete subclass must cast that
   * slot to Button.
   */
  @NonNull
  public final Button tvGuanzhu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvSkillExpert;

  @NonNull
  public final TextView tvSuss;

  @NonNull
  public final TextView tvSussCon;

  /**
   * Parameters come in alphabetical field order, not layout order. Several share a type, so a swap
   * would compile yet bind the wrong view.
   */
  protected LayoutExpertPlanDetailTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout countLayout, ImageView ivExpertBg, ImageView ivMonthly,
      ImageView ivVipTag, ImageView publishAvaterExpert, RecyclerView rvMedal, TextView tvBaifen,
      Button tvGuanzhu, TextView tvName, TextView tvRed, TextView tvSkillExpert, TextView tvSuss,
      TextView tvSussCon) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.countLayout = countLayout;
    this.ivExpertBg = ivExpertBg;
    this.ivMonthly = ivMonthly;
    this.ivVipTag = ivVipTag;
    this.publishAvaterExpert = publishAvaterExpert;
    this.rvMedal = rvMedal;
    this.tvBaifen = tvBaifen;
    this.tvGuanzhu = tvGuanzhu;
    this.tvName = tvName;
    this.tvRed = tvRed;
    this.tvSkillExpert = tvSkillExpert;
    this.tvSuss = tvSuss;
    this.tvSussCon = tvSussCon;
  }

  @NonNull
  public static LayoutExpertPlanDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpertPlanDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to layout_expert_plan_detail_top.
    return ViewDataBinding.<LayoutExpertPlanDetailTopBinding>inflateInternal(inflater, R.layout.layout_expert_plan_detail_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExpertPlanDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component, but with no parent, so layout params from a parent are not applied
    // to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpertPlanDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is left unattached.
    return ViewDataBinding.<LayoutExpertPlanDetailTopBinding>inflateInternal(inflater, R.layout.layout_expert_plan_detail_top, null, false, component);
  }

  public static LayoutExpertPlanDetailTopBinding bind(@NonNull View view) {
    // Delegates with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpertPlanDetailTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Use only on a view inflated from layout_expert_plan_detail_top. Other layouts do not match this type.
    return (LayoutExpertPlanDetailTopBinding)bind(component, view, R.layout.layout_expert_plan_detail_top);
  }
}
