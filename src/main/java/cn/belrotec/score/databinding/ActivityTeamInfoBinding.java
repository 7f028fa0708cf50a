/*
 * Exposes six views of activity_team_info (a logo, three text views, a refresh layout and a list)
 * as public final fields. The short inflate and bind overloads add DataBindingUtil's default
 * component and pass on to deprecated overloads that use R.layout.activity_team_info. A subclass
 * passes the found views into the protected constructor, which is the only place the fields are
 * set.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for R.layout.activity_team_info.
 * Each public field is the view with the matching id.
 */
public abstract class ActivityTeamInfoBinding extends ViewDataBinding {
  /**
   * Fields are sorted by name, not by layout position, and the constructor takes them in the same
   * order.
   */
  @NonNull
  public final ImageView ivTeamLogo;

  /**
   * refreshLayout is a SmartRefreshLayout from the smartrefresh library, not a platform view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamRecord;

  /**
   * The argument order must match the casts passed by ActivityTeamInfoBindingImpl.
   */
  protected ActivityTeamInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTeamLogo, SmartRefreshLayout refreshLayout, RecyclerView rvRecent,
      TextView tvLeagueName, TextView tvTeamName, TextView tvTeamRecord) {
    // The base constructor runs first with the root and the number of observed fields; the views
    // are stored afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeamLogo = ivTeamLogo;
    this.refreshLayout = refreshLayout;
    this.rvRecent = rvRecent;
    this.tvLeagueName = tvLeagueName;
    this.tvTeamName = tvTeamName;
    this.tvTeamRecord = tvTeamRecord;
  }

  @NonNull
  public static ActivityTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component; with attachToRoot false, root only lends layout parameters and the
    // new root is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_team_info and returns the binding built for its root as this
    // type.
    return ViewDataBinding.<ActivityTeamInfoBinding>inflateInternal(inflater, R.layout.activity_team_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root carries no layout parameters from a container.
    return ViewDataBinding.<ActivityTeamInfoBinding>inflateInternal(inflater, R.layout.activity_team_info, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_team_info layout.
   */
  public static ActivityTeamInfoBinding bind(@NonNull View view) {
    // Fills in the default component before binding the existing root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting succeeds only for a root inflated from activity_team_info; a root from another
    // layout yields a different binding type.
    return (ActivityTeamInfoBinding)bind(component, view, R.layout.activity_team_info);
  }
}
