/*
 * Gives code typed access to the hot expert plan layout's refresh container and list, and offers
 * the ways to obtain one. All four inflate overloads end in inflateInternal with
 * R.layout.activity_hot_exptert_plan, and two bind overloads wrap a root that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component; the others take
 * it directly.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the activity_hot_exptert_plan layout. Each public field is the view with the
 * matching id in that layout (an included layout is held by its own binding), assigned once in the
 * constructor.
 */
public abstract class ActivityHotExptertPlanBinding extends ViewDataBinding {
  /**
   * Both fields are final and are set only by the constructor, which the Impl subclass calls with
   * views it has already located.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPlan;

  protected ActivityHotExptertPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvPlan = rvPlan;
  }

  @NonNull
  public static ActivityHotExptertPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotExptertPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotExptertPlanBinding>inflateInternal(inflater, R.layout.activity_hot_exptert_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotExptertPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotExptertPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root whose layout_ attributes get no
    // parent LayoutParams, and the caller must add the view itself.
    return ViewDataBinding.<ActivityHotExptertPlanBinding>inflateInternal(inflater, R.layout.activity_hot_exptert_plan, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_hot_exptert_plan layout.
   */
  public static ActivityHotExptertPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotExptertPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's lookup by layout id produces the binding, and the cast narrows it to this
    // type.
    return (ActivityHotExptertPlanBinding)bind(component, view, R.layout.activity_hot_exptert_plan);
  }
}
