/*
 * Declares the binding base for layout_expert_plan_detail_reasons, holding its three TextViews.
 * Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with that fixed
 * layout id. Each shorter overload forwards to a longer one, filling in
 * DataBindingUtil.getDefaultComponent() and, for the inflater-only form, a null parent with no
 * attach. LayoutExpertPlanDetailReasonsBindingImpl maps the views and calls the protected
 * constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Typed handle to the views of layout_expert_plan_detail_reasons that carry an id. Each field is
 * final and set once in the constructor.
 */
public abstract class LayoutExpertPlanDetailReasonsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIntroduceReason;

  @NonNull
  public final TextView tvIntroduceTitle;

  @NonNull
  public final TextView tvOpenLockNum;

  /**
   * Parameters run reason, title, open-lock count, and the subclass passes slots 3, 1 and 2 in
   * that order, so reordering them here alone would swap which TextView each field holds.
   */
  protected LayoutExpertPlanDetailReasonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvIntroduceReason, TextView tvIntroduceTitle,
      TextView tvOpenLockNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIntroduceReason = tvIntroduceReason;
    this.tvIntroduceTitle = tvIntroduceTitle;
    this.tvOpenLockNum = tvOpenLockNum;
  }

  @NonNull
  public static LayoutExpertPlanDetailReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the view takes its layout params from root but
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpertPlanDetailReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to layout_expert_plan_detail_reasons.
    return ViewDataBinding.<LayoutExpertPlanDetailReasonsBinding>inflateInternal(inflater, R.layout.layout_expert_plan_detail_reasons, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExpertPlanDetailReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpertPlanDetailReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExpertPlanDetailReasonsBinding>inflateInternal(inflater, R.layout.layout_expert_plan_detail_reasons, null, false, component);
  }

  /**
   * Use on a view already inflated from this layout, such as a recycled row, to get its binding
   * without inflating again.
   */
  public static LayoutExpertPlanDetailReasonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpertPlanDetailReasonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Use only on a view inflated from layout_expert_plan_detail_reasons. Other layouts do not match this type.
    return (LayoutExpertPlanDetailReasonsBinding)bind(component, view, R.layout.layout_expert_plan_detail_reasons);
  }
}
