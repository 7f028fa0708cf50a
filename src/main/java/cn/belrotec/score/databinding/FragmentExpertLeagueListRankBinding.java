/*
 * Declares the typed holder for the expert league ranking layout: a SmartRefreshLayout, two
 * RecyclerViews and four TextViews, all fixed in the constructor. Every static inflate and bind
 * method ends in ViewDataBinding's inflateInternal or bind for
 * R.layout.fragment_expert_league_list_rank. The overloads without a component use
 * DataBindingUtil's default component.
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
 * Abstract binding for R.layout.fragment_expert_league_list_rank: the play and range filters, the
 * league chips and the list of experts.
 */
public abstract class FragmentExpertLeagueListRankBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Filled from the rv_league slot; rvRecycle below is the other list.
   */
  @NonNull
  public final RecyclerView rvLeague;

  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final TextView tvSpf;

  @NonNull
  public final TextView tvYp;

  /**
   * Two RecyclerViews and four TextViews share types, so a swapped argument throws no
   * ClassCastException. It silently binds the wrong view, and the order must match the subclass's
   * casts exactly: slot 6, 5, 7, 3, 4, 1, 2.
   */
  protected FragmentExpertLeagueListRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvLeague,
      RecyclerView rvRecycle, TextView tvAllTime, TextView tvLastMonth, TextView tvSpf,
      TextView tvYp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvLeague = rvLeague;
    this.rvRecycle = rvRecycle;
    this.tvAllTime = tvAllTime;
    this.tvLastMonth = tvLastMonth;
    this.tvSpf = tvSpf;
    this.tvYp = tvYp;
  }

  @NonNull
  public static FragmentExpertLeagueListRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null, since the layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpertLeagueListRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_expert_league_list_rank with the given component.
    return ViewDataBinding.<FragmentExpertLeagueListRankBinding>inflateInternal(inflater, R.layout.fragment_expert_league_list_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpertLeagueListRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpertLeagueListRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so layout params from a parent are not applied.
    return ViewDataBinding.<FragmentExpertLeagueListRankBinding>inflateInternal(inflater, R.layout.fragment_expert_league_list_rank, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_expert_league_list_rank layout.
   */
  public static FragmentExpertLeagueListRankBinding bind(@NonNull View view) {
    // Looks up or creates the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpertLeagueListRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root view of fragment_expert_league_list_rank.
    return (FragmentExpertLeagueListRankBinding)bind(component, view, R.layout.fragment_expert_league_list_rank);
  }
}
