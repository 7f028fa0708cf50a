/*
 * Gives typed access to the thirteen views of fragment_expert_prix_rank, plus the static methods
 * that create or look up that binding. Every factory path ends in the base class with
 * R.layout.fragment_expert_prix_rank. inflate goes through inflateInternal, which inflates and
 * binds a new tree, and bind goes through the lookup for a view that is already inflated.
 * Overloads without a component fill in DataBindingUtil's default before delegating, and the
 * constructor stores the views a subclass has located.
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
 * Abstract binding for R.layout.fragment_expert_prix_rank: the period tabs, the prize line, the
 * rule tips, the list of places and the page bar.
 */
public abstract class FragmentExpertPrixRankBinding extends ViewDataBinding {
  /**
   * All fields are public, final and set once in the constructor, so they point at the same views
   * for the binding's whole life.
   */
  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llRankLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOpenRank;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTotal;

  protected FragmentExpertPrixRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDown, ImageView ivUp, LinearLayout llRankLayout,
      SmartRefreshLayout refreshLayout, RecyclerView rvRecycle, TextView tvDay, TextView tvHome,
      TextView tvLeft, TextView tvMonth, TextView tvOpenRank, TextView tvPrize, TextView tvRight,
      TextView tvTotal) {
    // The count sizes the base class's table of observed fields; the concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.llRankLayout = llRankLayout;
    this.refreshLayout = refreshLayout;
    this.rvRecycle = rvRecycle;
    this.tvDay = tvDay;
    this.tvHome = tvHome;
    this.tvLeft = tvLeft;
    this.tvMonth = tvMonth;
    this.tvOpenRank = tvOpenRank;
    this.tvPrize = tvPrize;
    this.tvRight = tvRight;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static FragmentExpertPrixRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the parent only lends layout parameters, and the returned
    // binding's root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpertPrixRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpertPrixRankBinding>inflateInternal(inflater, R.layout.fragment_expert_prix_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpertPrixRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpertPrixRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the tree is built with no parent and gets default layout
    // parameters when it is added later.
    return ViewDataBinding.<FragmentExpertPrixRankBinding>inflateInternal(inflater, R.layout.fragment_expert_prix_rank, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_expert_prix_rank layout.
   */
  public static FragmentExpertPrixRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpertPrixRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which generated binding to build or return, which is what
    // makes this cast hold.
    return (FragmentExpertPrixRankBinding)bind(component, view, R.layout.fragment_expert_prix_rank);
  }
}
