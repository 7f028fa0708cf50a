/*
 * Gives typed access to the eight views of fragment_expert_market_common, plus the static methods
 * that create or find that binding. The inflate overloads supply the default component when none
 * is given and pass the layout id to inflateInternal, which inflates the tree and returns the
 * concrete binding for it. bind does the same for a view that already exists. The constructor only
 * stores views that a subclass has already located.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Abstract binding for R.layout.fragment_expert_market_common: the filter bar and the refreshable
 * list of plans.
 */
public abstract class FragmentExpertMarketCommonBinding extends ViewDataBinding {
  /**
   * Each field is final and filled once by the constructor, so code reaches the view directly
   * instead of searching the tree by id.
   */
  @NonNull
  public final TextView cbAtten;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvType;

  protected FragmentExpertMarketCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cbAtten, ImageView ivFilter, LinearLayout llSelect,
      RecyclerView recycleView, SmartRefreshLayout refreshLayout, TextView tvLeague,
      TextView tvSuccess, TextView tvType) {
    // The count is how many observable slots the base class tracks; the concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAtten = cbAtten;
    this.ivFilter = ivFilter;
    this.llSelect = llSelect;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.tvLeague = tvLeague;
    this.tvSuccess = tvSuccess;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentExpertMarketCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpertMarketCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpertMarketCommonBinding>inflateInternal(inflater, R.layout.fragment_expert_market_common, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpertMarketCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpertMarketCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExpertMarketCommonBinding>inflateInternal(inflater, R.layout.fragment_expert_market_common, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_expert_market_common layout.
   */
  public static FragmentExpertMarketCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpertMarketCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id makes the base lookup build or return the binding
    // generated for fragment_expert_market_common.
    return (FragmentExpertMarketCommonBinding)bind(component, view, R.layout.fragment_expert_market_common);
  }
}
