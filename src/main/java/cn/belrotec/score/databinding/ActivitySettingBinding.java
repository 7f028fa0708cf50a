/*
 * Holds the four switches of the activity_setting layout and offers static ways to inflate that
 * layout or bind a root already inflated from it. Each overload without a component fills in
 * DataBindingUtil's default component and hands off to its deprecated twin, which calls
 * ViewDataBinding with R.layout.activity_setting. A subclass supplies the views through the
 * protected constructor, which stores each one once in a final field.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Abstract binding for R.layout.activity_setting.
 * Each public field is the view with the matching id.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters run in alphabetical order, not layout order, so a subclass
   * matches them by position and not by name.
   */
  @NonNull
  public final Switch swLangBig;

  @NonNull
  public final Switch swShowCards;

  @NonNull
  public final Switch swShowRank;

  @NonNull
  public final Switch swShowTimeline;

  /**
   * The argument order must match the casts passed by ActivitySettingBindingImpl.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch swLangBig, Switch swShowCards, Switch swShowRank, Switch swShowTimeline) {
    // The base constructor must run first and records the root and the number of observed fields;
    // the switches are stored only after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.swLangBig = swLangBig;
    this.swShowCards = swShowCards;
    this.swShowRank = swShowRank;
    this.swShowTimeline = swShowTimeline;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters, and the returned binding's
    // root is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setting and returns the binding made for its
    // root, typed as this class.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_setting layout.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_setting; a root from another layout
    // carries a different binding type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
