/*
 * Holds the schedule and result screen's time picker text, list, refresh container and tab strip
 * as final fields. They are set once in the constructor from views that a subclass has already
 * located. The static inflate overloads all reach inflateInternal with
 * R.layout.activity_match_schedule_and_result, and the bind overloads wrap a root inflated
 * elsewhere. Overloads without a component use DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.TabLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for R.layout.activity_match_schedule_and_result.
 * Each public field is the view with the matching id.
 */
public abstract class ActivityMatchScheduleAndResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTimePick;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * TabLayout here is the app's own widget type from cn.belrotec.score.widget.
   */
  @NonNull
  public final TabLayout tabs;

  /**
   * The argument order must match the casts passed by ActivityMatchScheduleAndResultBindingImpl.
   */
  protected ActivityMatchScheduleAndResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTimePick, RecyclerView list, SmartRefreshLayout refreshLayout, TabLayout tabs) {
    // The fields are assigned after the super constructor returns, so the base class cannot reach
    // them during its own setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTimePick = btnTimePick;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.tabs = tabs;
  }

  @NonNull
  public static ActivityMatchScheduleAndResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatchScheduleAndResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchScheduleAndResultBinding>inflateInternal(inflater, R.layout.activity_match_schedule_and_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchScheduleAndResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and a false attach, through the deprecated overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatchScheduleAndResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is not added to any parent; the caller must attach it.
    return ViewDataBinding.<ActivityMatchScheduleAndResultBinding>inflateInternal(inflater, R.layout.activity_match_schedule_and_result, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_match_schedule_and_result layout.
   */
  public static ActivityMatchScheduleAndResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchScheduleAndResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout id, and the cast narrows it to this type.
    return (ActivityMatchScheduleAndResultBinding)bind(component, view, R.layout.activity_match_schedule_and_result);
  }
}
