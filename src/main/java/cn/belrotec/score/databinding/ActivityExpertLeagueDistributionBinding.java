/*
 * Holds a RecyclerView and a TextView from R.layout.activity_expert_league_distribution as typed
 * fields. An inflate overload or bind passes the layout id to the data binding library, which
 * builds the concrete subclass, finds both views by id and calls the protected constructor.
 * Overloads without a component fill in DataBindingUtil's default one, and those with one are
 * deprecated.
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
 * Abstract binding for R.layout.activity_expert_league_distribution: the summary line and the list
 * of leagues.
 */
public abstract class ActivityExpertLeagueDistributionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTop;

  /**
   * Parameter order is rvList then tvTop, which the subclass must match when passing views from
   * its slot array.
   */
  protected ActivityExpertLeagueDistributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvTop = tvTop;
  }

  @NonNull
  public static ActivityExpertLeagueDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpertLeagueDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityExpertLeagueDistributionBinding>inflateInternal(inflater, R.layout.activity_expert_league_distribution, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpertLeagueDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpertLeagueDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's XML layout params are not applied.
    return ViewDataBinding.<ActivityExpertLeagueDistributionBinding>inflateInternal(inflater, R.layout.activity_expert_league_distribution, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_expert_league_distribution layout.
   */
  public static ActivityExpertLeagueDistributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpertLeagueDistributionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding the library builds for this layout id.
    return (ActivityExpertLeagueDistributionBinding)bind(component, view, R.layout.activity_expert_league_distribution);
  }
}
