/*
 * Declares the typed holder for the league score data layout: a RecyclerView and an empty-state
 * TextView, both fixed in the constructor. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind for R.layout.fragment_data_league_score. The result is
 * therefore the concrete binding the library builds for that layout, cast to this type. The
 * overloads without a component pass DataBindingUtil's default component.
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

/**
 * Typed holder for the fragment_data_league_score layout. Each public field is the view with the
 * matching id in that layout (an included layout is held by its own binding), assigned once in the
 * constructor.
 */
public abstract class FragmentDataLeagueScoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The subclass passes slot 1 as rvData and slot 2 as tvEmpty, so the parameter order must match
   * its casts.
   */
  protected FragmentDataLeagueScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.tvEmpty = tvEmpty;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root, so root must then be non-null.
   */
  @NonNull
  public static FragmentDataLeagueScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id with the caller's component straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentDataLeagueScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDataLeagueScoreBinding>inflateInternal(inflater, R.layout.fragment_data_league_score, root, attachToRoot, component);
  }

  /**
   * Same as the component overload with the default component, which inflates without any parent.
   */
  @NonNull
  public static FragmentDataLeagueScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataLeagueScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view's layout params are not resolved
    // against any parent.
    return ViewDataBinding.<FragmentDataLeagueScoreBinding>inflateInternal(inflater, R.layout.fragment_data_league_score, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_data_league_score layout.
   */
  public static FragmentDataLeagueScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataLeagueScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_data_league_score.
    return (FragmentDataLeagueScoreBinding)bind(component, view, R.layout.fragment_data_league_score);
  }
}
