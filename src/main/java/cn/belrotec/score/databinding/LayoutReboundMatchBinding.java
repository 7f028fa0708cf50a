/*
 * Gives typed access to the views of layout_rebound_match: a LinearLayout, a RelativeLayout, a
 * TextView and two custom notice widgets. Static factories inflate the layout or attach to an
 * existing root view. The overloads without a component fill in DataBindingUtil's default
 * component and end in inflateInternal or the base bind with this layout's resource id. Every
 * field is final and assigned once by the constructor from views the subclass has already looked
 * up.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.RaceReboundNoticeView;
import cn.belrotec.score.widget.ReboundNoticeView;

/**
 * Abstract binding for R.layout.layout_rebound_match.
 * Each public field is the view with the matching id.
 */
public abstract class LayoutReboundMatchBinding extends ViewDataBinding {
  /**
   * Bound to slot 1, the first id'd view after the root.
   */
  @NonNull
  public final LinearLayout llJxftLayout;

  @NonNull
  public final RelativeLayout rlRightEmpty;

  @NonNull
  public final TextView tvEmptyView;

  /**
   * Typed as ReboundNoticeView rather than TextView, so callers get that widget's own methods.
   */
  @NonNull
  public final ReboundNoticeView tvNotices;

  /**
   * Likewise typed as RaceReboundNoticeView, bound to slot 3.
   */
  @NonNull
  public final RaceReboundNoticeView tvRacenotices;

  /**
   * The argument order must match the casts passed by LayoutReboundMatchBindingImpl.
   */
  protected LayoutReboundMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llJxftLayout, RelativeLayout rlRightEmpty, TextView tvEmptyView,
      ReboundNoticeView tvNotices, RaceReboundNoticeView tvRacenotices) {
    // The subclass passes 0 because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llJxftLayout = llJxftLayout;
    this.rlRightEmpty = rlRightEmpty;
    this.tvEmptyView = tvEmptyView;
    this.tvNotices = tvNotices;
    this.tvRacenotices = tvRacenotices;
  }

  @NonNull
  public static LayoutReboundMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only uses its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReboundMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this abstract type fails if the resource does not match.
    return ViewDataBinding.<LayoutReboundMatchBinding>inflateInternal(inflater, R.layout.layout_rebound_match, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReboundMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReboundMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached view.
    return ViewDataBinding.<LayoutReboundMatchBinding>inflateInternal(inflater, R.layout.layout_rebound_match, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_rebound_match layout.
   */
  public static LayoutReboundMatchBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReboundMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding result to this layout's binding type.
    return (LayoutReboundMatchBinding)bind(component, view, R.layout.layout_rebound_match);
  }
}
