/*
 * Abstract typed holder for the filter layout. The subclass constructor supplies six views, stored
 * once in public final fields, and the static methods create or attach a binding. Every inflate
 * overload ends in inflateInternal with R.layout.activity_filter, and the overloads without a
 * component fill in DataBindingUtil's default; bind does the same for an existing view.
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

import com.flyco.tablayout.SegmentTabLayout;

/**
 * Abstract binding for R.layout.activity_filter.
 * Each public field is the view with the matching id.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLeague;

  @NonNull
  public final SegmentTabLayout tabs;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHideCount;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectOther;

  /**
   * The argument order must match the casts passed by ActivityFilterBindingImpl.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLeague, SegmentTabLayout tabs, TextView tvConfirm, TextView tvHideCount,
      TextView tvSelectAll, TextView tvSelectOther) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLeague = rvLeague;
    this.tabs = tabs;
    this.tvConfirm = tvConfirm;
    this.tvHideCount = tvHideCount;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectOther = tvSelectOther;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the result is always an ActivityFilterBinding.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the new root is left for the caller to add.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_filter layout.
   */
  public static ActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this layout id, and the cast
    // narrows it to this type.
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
