/*
 * Exposes typed, non-null members for the dialog_pay_singlevip_bottom layout: a nested binding for
 * an included prize layout, a consent CheckBox, two linear and two relative layouts, and four text
 * views. Static factories either inflate that layout or wrap an existing root. The overloads
 * without a component use DataBindingUtil's default component and forward to deprecated variants,
 * which pass the layout id to the base class.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public abstract class DialogPaySinglevipBottomBinding extends ViewDataBinding {
  /**
   * A binding for an included layout rather than a View, so its inner views are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutUserMemberSinglePrizelayoutBinding inPrizelayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final CheckBox rbConsent;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final RelativeLayout rlRule;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvOpenRenew;

  @NonNull
  public final TextView tvPayGold;

  @NonNull
  public final TextView tvRechangelicense;

  /**
   * The fields are final and assigned only here, in the order the parameters are listed. A
   * subclass must pass the nested binding first, followed by the views in field-name order.
   */
  protected DialogPaySinglevipBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutUserMemberSinglePrizelayoutBinding inPrizelayout,
      LinearLayout llBottom, CheckBox rbConsent, LinearLayout rlBottom, RelativeLayout rlOpen,
      RelativeLayout rlRule, TextView tvEndtime, TextView tvOpenRenew, TextView tvPayGold,
      TextView tvRechangelicense) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inPrizelayout = inPrizelayout;
    this.llBottom = llBottom;
    this.rbConsent = rbConsent;
    this.rlBottom = rlBottom;
    this.rlOpen = rlOpen;
    this.rlRule = rlRule;
    this.tvEndtime = tvEndtime;
    this.tvOpenRenew = tvOpenRenew;
    this.tvPayGold = tvPayGold;
    this.tvRechangelicense = tvRechangelicense;
  }

  @NonNull
  public static DialogPaySinglevipBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaySinglevipBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_pay_singlevip_bottom and, when attachToRoot is true, adds the result to
    // root.
    return ViewDataBinding.<DialogPaySinglevipBottomBinding>inflateInternal(inflater, R.layout.dialog_pay_singlevip_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaySinglevipBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaySinglevipBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return a detached root for the caller to place.
    return ViewDataBinding.<DialogPaySinglevipBottomBinding>inflateInternal(inflater, R.layout.dialog_pay_singlevip_bottom, null, false, component);
  }

  public static DialogPaySinglevipBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaySinglevipBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of dialog_pay_singlevip_bottom, since the base lookup resolves
    // the binding from that layout id before the cast.
    return (DialogPaySinglevipBottomBinding)bind(component, view, R.layout.dialog_pay_singlevip_bottom);
  }
}
