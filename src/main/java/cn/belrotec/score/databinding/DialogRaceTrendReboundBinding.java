/*
 * Abstract typed holder for the dialog_race_trend_rebound layout. It exposes a close icon, a
 * RecyclerView list and four TextViews for the match info, the match type, and the rebound result
 * and tip. The inflate overloads create the views from R.layout.dialog_race_trend_rebound, and the
 * bind overloads wrap a root already inflated from it. In each case
 * DialogRaceTrendReboundBindingImpl builds the instance, and the constructor sets all six fields
 * once. Overloads without a component pass DataBindingUtil's default.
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

/**
 * Abstract binding for R.layout.dialog_race_trend_rebound.
 * Each public field is the view with the matching id.
 */
public abstract class DialogRaceTrendReboundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMatchInfo;

  @NonNull
  public final TextView tvMatchType;

  @NonNull
  public final TextView tvReboundResult;

  @NonNull
  public final TextView tvReboundTip;

  /**
   * The argument order must match the casts passed by DialogRaceTrendReboundBindingImpl.
   */
  protected DialogRaceTrendReboundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvList, TextView tvMatchInfo, TextView tvMatchType,
      TextView tvReboundResult, TextView tvReboundTip) {
    // Fields are ordered by name, not by layout. The Impl passes slot 2 as ivClose, 6 as rvList, 1
    // as tvMatchInfo, 3 as tvMatchType, 5 as tvReboundResult and 4 as tvReboundTip.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvMatchInfo = tvMatchInfo;
    this.tvMatchType = tvMatchType;
    this.tvReboundResult = tvReboundResult;
    this.tvReboundTip = tvReboundTip;
  }

  @NonNull
  public static DialogRaceTrendReboundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRaceTrendReboundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated views are added to root; otherwise
    // they come back unattached.
    return ViewDataBinding.<DialogRaceTrendReboundBinding>inflateInternal(inflater, R.layout.dialog_race_trend_rebound, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRaceTrendReboundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRaceTrendReboundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and must be added by the caller.
    return ViewDataBinding.<DialogRaceTrendReboundBinding>inflateInternal(inflater, R.layout.dialog_race_trend_rebound, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_race_trend_rebound layout.
   */
  public static DialogRaceTrendReboundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRaceTrendReboundBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id lets DataBindingUtil build the matching Impl, and the cast then narrows
    // it.
    return (DialogRaceTrendReboundBinding)bind(component, view, R.layout.dialog_race_trend_rebound);
  }
}
