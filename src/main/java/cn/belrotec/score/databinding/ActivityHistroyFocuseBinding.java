/*
 * Abstract typed holder for the history-focus layout. It keeps four views (a refresh layout, a
 * list and two date labels) in public final fields set once by the subclass constructor. The
 * static inflate and bind methods build or attach a binding; those without a component pass
 * DataBindingUtil's default on to the deprecated overloads, which call inflateInternal or bind
 * with R.layout.activity_histroy_focuse.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for R.layout.activity_histroy_focuse.
 * Each public field is the view with the matching id.
 */
public abstract class ActivityHistroyFocuseBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFocuse;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * The argument order must match the casts passed by ActivityHistroyFocuseBindingImpl.
   */
  protected ActivityHistroyFocuseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvFocuse, TextView tvEndDate,
      TextView tvStartDate) {
    // The subclass passes 0 here, as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvFocuse = rvFocuse;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @NonNull
  public static ActivityHistroyFocuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the same parent and attach choice, with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistroyFocuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result is always this binding type.
    return ViewDataBinding.<ActivityHistroyFocuseBinding>inflateInternal(inflater, R.layout.activity_histroy_focuse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistroyFocuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistroyFocuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the new root detached for the caller to place.
    return ViewDataBinding.<ActivityHistroyFocuseBinding>inflateInternal(inflater, R.layout.activity_histroy_focuse, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_histroy_focuse layout.
   */
  public static ActivityHistroyFocuseBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistroyFocuseBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this layout id, and the cast
    // narrows it.
    return (ActivityHistroyFocuseBinding)bind(component, view, R.layout.activity_histroy_focuse);
  }
}
