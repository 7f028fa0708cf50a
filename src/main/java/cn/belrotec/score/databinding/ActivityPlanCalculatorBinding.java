/*
 * Gives typed access to the tab strip and the ViewPager2 of the plan-calculator layout, and
 * provides static factories that inflate R.layout.activity_plan_calculator or attach this type to
 * an existing view. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the overloads that take one. Those in turn call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.R;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityPlanCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * A subclass supplies both views, already looked up, in name order; they are stored once and
   * never replaced.
   */
  protected ActivityPlanCalculatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout tabLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityPlanCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root; when it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanCalculatorBinding>inflateInternal(inflater, R.layout.activity_plan_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlanCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ActivityPlanCalculatorBinding>inflateInternal(inflater, R.layout.activity_plan_calculator, null, false, component);
  }

  public static ActivityPlanCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlanCalculatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds view against this layout's id and casts the result to this type.
    return (ActivityPlanCalculatorBinding)bind(component, view, R.layout.activity_plan_calculator);
  }
}
