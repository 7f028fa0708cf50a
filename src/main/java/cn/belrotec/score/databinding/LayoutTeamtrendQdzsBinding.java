/*
 * Gives typed access to layout_teamtrend_qdzs: an included header exposed as a nested binding, a
 * RadioGroup with two RadioButtons, two RecyclerViews and three TeamTrendSameView widgets. Static
 * factories inflate the layout or attach to an existing root view. The overloads without a
 * component supply DataBindingUtil's default component and end in inflateInternal or the base bind
 * with this layout's resource id. Each field is final and assigned once by the constructor, which
 * a subclass calls with the views and include binding it has already resolved.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.member.teamtrend.TeamTrendSameView;

/**
 * Abstract binding for R.layout.layout_teamtrend_qdzs. Each public field is the view with the
 * matching id, and inHomeHeader is the binding of an included layout, not a view.
 */
public abstract class LayoutTeamtrendQdzsBinding extends ViewDataBinding {
  /**
   * A binding, not a view, so the header's own views are reached through this object's fields.
   */
  @NonNull
  public final LayoutTeamtrendQdzsHeaderBinding inHomeHeader;

  @NonNull
  public final RadioButton rbtnAway;

  @NonNull
  public final RadioButton rbtnHome;

  /**
   * Typed as the group itself; the two buttons are separate fields.
   */
  @NonNull
  public final RadioGroup rbtnlLeague;

  /**
   * Each RecyclerView comes without an adapter or layout manager from this class; callers must set
   * those before it shows items.
   */
  @NonNull
  public final RecyclerView rvHomeResultList;

  @NonNull
  public final RecyclerView rvHomeRoundList;

  /**
   * The three trend fields share the TeamTrendSameView type and differ only by the view each is
   * bound to.
   */
  @NonNull
  public final TeamTrendSameView trendHomeEurope;

  @NonNull
  public final TeamTrendSameView trendHomeHandicap;

  @NonNull
  public final TeamTrendSameView trendHomeOver;

  /**
   * The argument order must match the casts passed by LayoutTeamtrendQdzsBindingImpl.
   */
  protected LayoutTeamtrendQdzsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTeamtrendQdzsHeaderBinding inHomeHeader, RadioButton rbtnAway, RadioButton rbtnHome,
      RadioGroup rbtnlLeague, RecyclerView rvHomeResultList, RecyclerView rvHomeRoundList,
      TeamTrendSameView trendHomeEurope, TeamTrendSameView trendHomeHandicap,
      TeamTrendSameView trendHomeOver) {
    // The _localFieldCount passed in is how many observable local fields, such as a watched
    // include, the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.inHomeHeader = inHomeHeader;
    this.rbtnAway = rbtnAway;
    this.rbtnHome = rbtnHome;
    this.rbtnlLeague = rbtnlLeague;
    this.rvHomeResultList = rvHomeResultList;
    this.rvHomeRoundList = rvHomeRoundList;
    this.trendHomeEurope = trendHomeEurope;
    this.trendHomeHandicap = trendHomeHandicap;
    this.trendHomeOver = trendHomeOver;
  }

  @NonNull
  public static LayoutTeamtrendQdzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: false means root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTeamtrendQdzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the concrete binding, which the cast narrows
    // to this type.
    return ViewDataBinding.<LayoutTeamtrendQdzsBinding>inflateInternal(inflater, R.layout.layout_teamtrend_qdzs, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTeamtrendQdzsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTeamtrendQdzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a view not attached to any hierarchy.
    return ViewDataBinding.<LayoutTeamtrendQdzsBinding>inflateInternal(inflater, R.layout.layout_teamtrend_qdzs, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_teamtrend_qdzs layout.
   */
  public static LayoutTeamtrendQdzsBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTeamtrendQdzsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root, or the binding returned will not match the cast.
    return (LayoutTeamtrendQdzsBinding)bind(component, view, R.layout.layout_teamtrend_qdzs);
  }
}
