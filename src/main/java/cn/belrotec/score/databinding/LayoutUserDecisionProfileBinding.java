/*
 * Declares typed access to the views of layout_user_decision_profile plus the binding of its
 * included prize layout. A binding is created by the static methods, either inflate from a
 * LayoutInflater or bind on an already inflated view. The component-less overloads fill in
 * DataBindingUtil's default component. Callers reach child views through the fields and the
 * included layout's views through inPrizelayout.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Abstract binding for R.layout.layout_user_decision_profile. Each public field is the view with
 * the matching id, and inPrizelayout is the binding of an included layout, not a view.
 */
public abstract class LayoutUserDecisionProfileBinding extends ViewDataBinding {
  /**
   * Its own fields give the included layout's views, and the subclass registers it as a contained
   * binding.
   */
  @NonNull
  public final LayoutUserMemberSinglePrizelayoutBinding inPrizelayout;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout llConsent;

  @NonNull
  public final LinearLayout llLimitTime;

  @NonNull
  public final CheckBox rbConsent;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final LinearLayout tempLayout2;

  @NonNull
  public final TextView tvDiscountDetail;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvOpenRenew;

  @NonNull
  public final TextView tvPayGold;

  @NonNull
  public final TextView tvPayTips;

  @NonNull
  public final TextView tvRechangelicense;

  @NonNull
  public final TextView tvSecendDis;

  /**
   * The argument order must match the casts passed by LayoutUserDecisionProfileBindingImpl.
   */
  protected LayoutUserDecisionProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutUserMemberSinglePrizelayoutBinding inPrizelayout, ImageView ivProfile,
      LinearLayout llConsent, LinearLayout llLimitTime, CheckBox rbConsent, RelativeLayout rlBottom,
      LinearLayout tempLayout2, TextView tvDiscountDetail, TextView tvEndtime, TextView tvOpenRenew,
      TextView tvPayGold, TextView tvPayTips, TextView tvRechangelicense, TextView tvSecendDis) {
    // super receives the count of observed local fields; the subclass passes 1, for inPrizelayout.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment follows parameter order, which is not slot order: llConsent comes before
    // llLimitTime though the subclass takes them from slots 8 and 3.
    this.inPrizelayout = inPrizelayout;
    this.ivProfile = ivProfile;
    this.llConsent = llConsent;
    this.llLimitTime = llLimitTime;
    this.rbConsent = rbConsent;
    this.rlBottom = rlBottom;
    this.tempLayout2 = tempLayout2;
    this.tvDiscountDetail = tvDiscountDetail;
    this.tvEndtime = tvEndtime;
    this.tvOpenRenew = tvOpenRenew;
    this.tvPayGold = tvPayGold;
    this.tvPayTips = tvPayTips;
    this.tvRechangelicense = tvRechangelicense;
    this.tvSecendDis = tvSecendDis;
  }

  @NonNull
  public static LayoutUserDecisionProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only to build layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserDecisionProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding created for it.
    return ViewDataBinding.<LayoutUserDecisionProfileBinding>inflateInternal(inflater, R.layout.layout_user_decision_profile, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserDecisionProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserDecisionProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot: the root view is returned detached.
    return ViewDataBinding.<LayoutUserDecisionProfileBinding>inflateInternal(inflater, R.layout.layout_user_decision_profile, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_user_decision_profile layout.
   */
  public static LayoutUserDecisionProfileBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserDecisionProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class resolves the binding for this layout id; the cast assumes the view came from
    // this layout.
    return (LayoutUserDecisionProfileBinding)bind(component, view, R.layout.layout_user_decision_profile);
  }
}
