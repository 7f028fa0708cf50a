/*
 * Abstract binding type for the activity_basket_team_info layout, exposing its views as fields and
 * offering static inflate and bind entry points. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * inflateInternal or bind with the fixed layout id. ActivityBasketTeamInfoBindingImpl maps the
 * views and passes them to the constructor.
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
import cn.belrotec.score.widget.CircleImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handle to the views of activity_basket_team_info that carry an id. Each field is final and
 * set once in the constructor.
 */
public abstract class ActivityBasketTeamInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivTeamLogo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final TextView tvTeamLeague;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamPoints;

  @NonNull
  public final TextView tvTeamRecord;

  /**
   * The parameters follow field order, not layout order. A subclass must pass each view in its
   * matching position, because swapping two TextView arguments would still compile and silently
   * mislabel fields.
   */
  protected ActivityBasketTeamInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivTeamLogo, SmartRefreshLayout refreshLayout,
      RecyclerView rvRecent, TextView tvTeamLeague, TextView tvTeamName, TextView tvTeamPoints,
      TextView tvTeamRecord) {
    // The local field count is the number of observed fields. The generated subclass passes 0
    // because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeamLogo = ivTeamLogo;
    this.refreshLayout = refreshLayout;
    this.rvRecent = rvRecent;
    this.tvTeamLeague = tvTeamLeague;
    this.tvTeamName = tvTeamName;
    this.tvTeamPoints = tvTeamPoints;
    this.tvTeamRecord = tvTeamRecord;
  }

  /**
   * A non-null root with attachToRoot false still lets the parent's layout params apply to the
   * inflated root without adding it to root.
   */
  @NonNull
  public static ActivityBasketTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasketTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_basket_team_info.
    return ViewDataBinding.<ActivityBasketTeamInfoBinding>inflateInternal(inflater, R.layout.activity_basket_team_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBasketTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasketTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is left unattached.
    return ViewDataBinding.<ActivityBasketTeamInfoBinding>inflateInternal(inflater, R.layout.activity_basket_team_info, null, false, component);
  }

  /**
   * Like the inflate shorthands, this only supplies the default component and delegates to the
   * deprecated overload.
   */
  public static ActivityBasketTeamInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBasketTeamInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Use only on a view inflated from activity_basket_team_info. Other layouts do not match this type.
    return (ActivityBasketTeamInfoBinding)bind(component, view, R.layout.activity_basket_team_info);
  }
}
