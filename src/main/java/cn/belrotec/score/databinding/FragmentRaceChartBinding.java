/*
 * Holds typed references to the twenty-two views of the race chart layout, plus the factories that
 * create or attach the binding. Each inflate overload ends in ViewDataBinding.inflateInternal and
 * each bind overload in ViewDataBinding.bind, both keyed by R.layout.fragment_race_chart. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * twins. A subclass maps the views and hands them to the protected constructor, which assigns
 * every final field once.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.view.TrendView;
import cn.belrotec.score.widget.DragFloatActionButton;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for R.layout.fragment_race_chart.
 * Each public field is the view with the matching id.
 */
public abstract class FragmentRaceChartBinding extends ViewDataBinding {
  /**
   * Typed as the app's DragFloatActionButton, so callers reach its own methods without a cast.
   */
  @NonNull
  public final DragFloatActionButton dragFloatActionButton;

  @NonNull
  public final FrameLayout inOpenVip;

  @NonNull
  public final LinearLayout llDxqHead;

  @NonNull
  public final LinearLayout llGoalHead;

  @NonNull
  public final LinearLayout llOvder;

  @NonNull
  public final LinearLayout llSpfHead;

  /**
   * A ConstraintLayout, unlike the other ll fields, which are LinearLayouts. Code that treats it
   * as a LinearLayout will not compile.
   */
  @NonNull
  public final ConstraintLayout llSummary;

  @NonNull
  public final LinearLayout llSxpHead;

  @NonNull
  public final LinearLayout llTotalGoal;

  @NonNull
  public final LinearLayout llVipLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvGoalList;

  @NonNull
  public final RecyclerView rvSpfList;

  /**
   * Typed as the SmartRefreshLayout library class, so refresh handlers can be attached to this
   * field directly.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The app's TrendView, reachable through this field rather than through findViewById.
   */
  @NonNull
  public final TrendView trendView;

  @NonNull
  public final TextView tvSortNum;

  @NonNull
  public final TextView tvSortTime;

  @NonNull
  public final TextView tvSortWeek;

  @NonNull
  public final TextView tvTotalGoal;

  @NonNull
  public final TextView tvTotalGoalStr;

  @NonNull
  public final TextView tvTotalOvder;

  @NonNull
  public final TextView tvTotalOvderStr;

  /**
   * The argument order must match the casts passed by FragmentRaceChartBindingImpl.
   */
  protected FragmentRaceChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragFloatActionButton dragFloatActionButton, FrameLayout inOpenVip, LinearLayout llDxqHead,
      LinearLayout llGoalHead, LinearLayout llOvder, LinearLayout llSpfHead,
      ConstraintLayout llSummary, LinearLayout llSxpHead, LinearLayout llTotalGoal,
      LinearLayout llVipLayout, RecyclerView recyclerView, RecyclerView rvGoalList,
      RecyclerView rvSpfList, SmartRefreshLayout smartRefresh, TrendView trendView,
      TextView tvSortNum, TextView tvSortTime, TextView tvSortWeek, TextView tvTotalGoal,
      TextView tvTotalGoalStr, TextView tvTotalOvder, TextView tvTotalOvderStr) {
    // The base class sizes its table of observable-field listeners from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.dragFloatActionButton = dragFloatActionButton;
    this.inOpenVip = inOpenVip;
    this.llDxqHead = llDxqHead;
    this.llGoalHead = llGoalHead;
    this.llOvder = llOvder;
    this.llSpfHead = llSpfHead;
    this.llSummary = llSummary;
    this.llSxpHead = llSxpHead;
    this.llTotalGoal = llTotalGoal;
    this.llVipLayout = llVipLayout;
    this.recyclerView = recyclerView;
    this.rvGoalList = rvGoalList;
    this.rvSpfList = rvSpfList;
    this.smartRefresh = smartRefresh;
    this.trendView = trendView;
    this.tvSortNum = tvSortNum;
    this.tvSortTime = tvSortTime;
    this.tvSortWeek = tvSortWeek;
    this.tvTotalGoal = tvTotalGoal;
    this.tvTotalGoalStr = tvTotalGoalStr;
    this.tvTotalOvder = tvTotalOvder;
    this.tvTotalOvderStr = tvTotalOvderStr;
  }

  @NonNull
  public static FragmentRaceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRaceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, a non-null root only
    // supplies layout parameters, and a null root leaves the view's layout_ attributes unresolved.
    return ViewDataBinding.<FragmentRaceChartBinding>inflateInternal(inflater, R.layout.fragment_race_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRaceChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRaceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRaceChartBinding>inflateInternal(inflater, R.layout.fragment_race_chart, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_race_chart layout.
   */
  public static FragmentRaceChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRaceChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build, and the result is cast to this
    // type.
    return (FragmentRaceChartBinding)bind(component, view, R.layout.fragment_race_chart);
  }
}
