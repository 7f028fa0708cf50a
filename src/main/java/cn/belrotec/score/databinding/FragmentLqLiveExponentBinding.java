/*
 * Gives typed access to the six views with ids in fragment_lq_live_exponent, with the
 * SmartRefreshLayout as the root. The shown subclass builds it from a six-slot bindings array and
 * passes the slots in field order. The static inflate and bind methods reach that subclass through
 * ViewDataBinding with the layout id fixed.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handle to the views of fragment_lq_live_exponent that carry an id. Each field is final and
 * set once in the constructor.
 */
public abstract class FragmentLqLiveExponentBinding extends ViewDataBinding {
  /**
   * Filled from slot 1; the slot numbers come from the views' order in the layout, not from the
   * field order here.
   */
  @NonNull
  public final LinearLayout llAvgScore;

  @NonNull
  public final LinearLayout llPages;

  /**
   * The layout's root, filled from slot 0 of the bindings array.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAvgScore;

  /**
   * Filled from slot 3 while tvAvgHome takes slot 2, so the away and home views sit in reverse
   * order between the slot table and these fields.
   */
  @NonNull
  public final TextView tvAvgAway;

  @NonNull
  public final TextView tvAvgHome;

  /**
   * The subclass calls this with _localFieldCount 0, since it observes no fields, and with
   * bindings 1, 5, 0, 4, 3 and 2 in that order to match these parameters.
   */
  protected FragmentLqLiveExponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAvgScore, LinearLayout llPages,
      SmartRefreshLayout refreshLayout, RecyclerView rvAvgScore, TextView tvAvgAway,
      TextView tvAvgHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAvgScore = llAvgScore;
    this.llPages = llPages;
    this.refreshLayout = refreshLayout;
    this.rvAvgScore = rvAvgScore;
    this.tvAvgAway = tvAvgAway;
    this.tvAvgHome = tvAvgHome;
  }

  @NonNull
  public static FragmentLqLiveExponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLqLiveExponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_lq_live_exponent.
    return ViewDataBinding.<FragmentLqLiveExponentBinding>inflateInternal(inflater, R.layout.fragment_lq_live_exponent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLqLiveExponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and attachToRoot false, so the caller must add
    // binding.getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLqLiveExponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLqLiveExponentBinding>inflateInternal(inflater, R.layout.fragment_lq_live_exponent, null, false, component);
  }

  public static FragmentLqLiveExponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLqLiveExponentBinding bind(@NonNull View view, @Nullable Object component) {
    // Use only on a view inflated from fragment_lq_live_exponent. Other layouts do not match this type.
    return (FragmentLqLiveExponentBinding)bind(component, view, R.layout.fragment_lq_live_exponent);
  }
}
