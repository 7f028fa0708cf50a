/*
 * Gives typed access to the views of the fenxi_zq_goal_time_dist layout: one FrameLayout and
 * sixteen TextViews split evenly between a home set and an away set, each with a league view, a
 * name view and six stage views. Callers get an instance only through the static inflate and bind
 * methods, and every path ends in ViewDataBinding with this layout's id fixed. The constructor
 * only stores the views it receives in final fields, so the references never change after
 * construction.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Abstract binding for R.layout.fenxi_zq_goal_time_dist. Each public field is the view with the
 * matching id.
 */
public abstract class FenxiZqGoalTimeDistBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCheckbox;

  @NonNull
  public final TextView tvAwayLeague;

  @NonNull
  public final TextView tvAwayName;

  /**
   * The six stage views on each side are separate fields, not an array, so code that fills them in
   * a loop has to map each index to its field by hand.
   */
  @NonNull
  public final TextView tvAwayStage1;

  @NonNull
  public final TextView tvAwayStage2;

  @NonNull
  public final TextView tvAwayStage3;

  @NonNull
  public final TextView tvAwayStage4;

  @NonNull
  public final TextView tvAwayStage5;

  @NonNull
  public final TextView tvAwayStage6;

  @NonNull
  public final TextView tvHomeLeague;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeStage1;

  @NonNull
  public final TextView tvHomeStage2;

  @NonNull
  public final TextView tvHomeStage3;

  @NonNull
  public final TextView tvHomeStage4;

  @NonNull
  public final TextView tvHomeStage5;

  @NonNull
  public final TextView tvHomeStage6;

  /**
   * The argument order must match the casts passed by the Impl class; a swapped pair fails with
   * a ClassCastException or binds the wrong view.
   */
  protected FenxiZqGoalTimeDistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCheckbox, TextView tvAwayLeague, TextView tvAwayName, TextView tvAwayStage1, TextView tvAwayStage2, TextView tvAwayStage3, TextView tvAwayStage4, TextView tvAwayStage5, TextView tvAwayStage6, TextView tvHomeLeague, TextView tvHomeName, TextView tvHomeStage1, TextView tvHomeStage2, TextView tvHomeStage3, TextView tvHomeStage4, TextView tvHomeStage5, TextView tvHomeStage6) {
    // Must run first, as Java requires; it hands the component, the root view and the count of
    // observed local fields to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.flCheckbox = flCheckbox;
    this.tvAwayLeague = tvAwayLeague;
    this.tvAwayName = tvAwayName;
    this.tvAwayStage1 = tvAwayStage1;
    this.tvAwayStage2 = tvAwayStage2;
    this.tvAwayStage3 = tvAwayStage3;
    this.tvAwayStage4 = tvAwayStage4;
    this.tvAwayStage5 = tvAwayStage5;
    this.tvAwayStage6 = tvAwayStage6;
    this.tvHomeLeague = tvHomeLeague;
    this.tvHomeName = tvHomeName;
    this.tvHomeStage1 = tvHomeStage1;
    this.tvHomeStage2 = tvHomeStage2;
    this.tvHomeStage3 = tvHomeStage3;
    this.tvHomeStage4 = tvHomeStage4;
    this.tvHomeStage5 = tvHomeStage5;
    this.tvHomeStage6 = tvHomeStage6;
  }

  @NonNull
  public static FenxiZqGoalTimeDistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil so callers need not pass one; with
    // attachToRoot true the new root is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FenxiZqGoalTimeDistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FenxiZqGoalTimeDistBinding>inflateInternal(inflater, R.layout.fenxi_zq_goal_time_dist, root, attachToRoot, component);
  }

  @NonNull
  public static FenxiZqGoalTimeDistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left unattached and LayoutInflater has no parent
    // to build its layout parameters from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FenxiZqGoalTimeDistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FenxiZqGoalTimeDistBinding>inflateInternal(inflater, R.layout.fenxi_zq_goal_time_dist, null, false, component);
  }

  /**
   * The view must be the root of an inflated fenxi_zq_goal_time_dist layout. Binding any other layout does not
   * give this type.
   */
  public static FenxiZqGoalTimeDistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FenxiZqGoalTimeDistBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the general ViewDataBinding type, hence the cast to this class.
    return (FenxiZqGoalTimeDistBinding)bind(component, view, R.layout.fenxi_zq_goal_time_dist);
  }
}
