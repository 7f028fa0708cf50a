/*
 * Declares typed, non-null handles to the views of the user settings layout: a logout button, a
 * push switch check box, row containers and images for the settings entries, and texts for the
 * cache, push info, registration date and the shield entry. Static factories inflate
 * activity_user_settings or bind an existing tree. The constructor only stores the views the
 * concrete subclass passes in.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public abstract class ActivityUserSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoginout;

  @NonNull
  public final CheckBox cbPushSwicth;

  @NonNull
  public final ImageView ivAboutUs;

  @NonNull
  public final ImageView ivClearCache;

  @NonNull
  public final ImageView ivShieldSetting;

  @NonNull
  public final ImageView ivUserinfo;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llInfoEdit;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llShieldSetting;

  @NonNull
  public final RelativeLayout rlItem17;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvItem17;

  @NonNull
  public final TextView tvPushInfo;

  @NonNull
  public final TextView tvRegDate;

  @NonNull
  public final TextView tvShield;

  protected ActivityUserSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoginout, CheckBox cbPushSwicth, ImageView ivAboutUs, ImageView ivClearCache,
      ImageView ivShieldSetting, ImageView ivUserinfo, LinearLayout llAboutUs,
      LinearLayout llClearCache, LinearLayout llInfoEdit, LinearLayout llPrivacy,
      LinearLayout llProtocol, LinearLayout llShieldSetting, RelativeLayout rlItem17,
      TextView tvCache, TextView tvItem17, TextView tvPushInfo, TextView tvRegDate,
      TextView tvShield) {
    // The local field count is handed to the base class, which tracks that many observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    // Every parameter is stored unchanged, so the subclass must pass views in this exact parameter
    // order.
    this.btnLoginout = btnLoginout;
    this.cbPushSwicth = cbPushSwicth;
    this.ivAboutUs = ivAboutUs;
    this.ivClearCache = ivClearCache;
    this.ivShieldSetting = ivShieldSetting;
    this.ivUserinfo = ivUserinfo;
    this.llAboutUs = llAboutUs;
    this.llClearCache = llClearCache;
    this.llInfoEdit = llInfoEdit;
    this.llPrivacy = llPrivacy;
    this.llProtocol = llProtocol;
    this.llShieldSetting = llShieldSetting;
    this.rlItem17 = rlItem17;
    this.tvCache = tvCache;
    this.tvItem17 = tvItem17;
    this.tvPushInfo = tvPushInfo;
    this.tvRegDate = tvRegDate;
    this.tvShield = tvShield;
  }

  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true the inflated tree
    // is added to it.
    return ViewDataBinding.<ActivityUserSettingsBinding>inflateInternal(inflater, R.layout.activity_user_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree stays detached and gets no parent-derived layout parameters.
    return ViewDataBinding.<ActivityUserSettingsBinding>inflateInternal(inflater, R.layout.activity_user_settings, null, false, component);
  }

  public static ActivityUserSettingsBinding bind(@NonNull View view) {
    // Binds an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, so the view must be the root
    // of a tree inflated from activity_user_settings.
    return (ActivityUserSettingsBinding)bind(component, view, R.layout.activity_user_settings);
  }
}
