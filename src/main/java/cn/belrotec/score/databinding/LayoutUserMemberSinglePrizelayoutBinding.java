/*
 * Gives typed access to the views of layout_user_member_single_prizelayout. These are a price
 * container, a scroll view, two tip texts, and four numbered sets (suffix 1 to 4) of eleven views
 * each: an image, two layouts, a mask and seven text fields. The protected constructor stores each
 * of the 48 views in a final field. The static inflate overloads create a new layout and binding,
 * and bind wraps an inflated root. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which call the base class with this layout's id.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.EmailCenterTextView;

import com.kproduce.roundcorners.RoundTextView;

/**
 * Abstract binding for R.layout.layout_user_member_single_prizelayout. Each public field is the
 * view with the matching id.
 */
public abstract class LayoutUserMemberSinglePrizelayoutBinding extends ViewDataBinding {
  /**
   * The numbered fields line up by suffix, so code that handles set n uses every field ending in
   * n, from ivPrice n to tvTick n.
   */
  @NonNull
  public final ImageView ivPrice1;

  @NonNull
  public final ImageView ivPrice2;

  @NonNull
  public final ImageView ivPrice3;

  @NonNull
  public final ImageView ivPrice4;

  @NonNull
  public final ConstraintLayout llLayoutPrice;

  /**
   * llPrice1 to llPrice4 are RelativeLayouts, as are rlMask1 to rlMask4.
   */
  @NonNull
  public final RelativeLayout llPrice1;

  @NonNull
  public final RelativeLayout llPrice2;

  @NonNull
  public final RelativeLayout llPrice3;

  @NonNull
  public final RelativeLayout llPrice4;

  /**
   * llTop1 to llTop4 are LinearLayouts, unlike the RelativeLayout llPrice fields with the same
   * suffixes.
   */
  @NonNull
  public final LinearLayout llTop1;

  @NonNull
  public final LinearLayout llTop2;

  @NonNull
  public final LinearLayout llTop3;

  @NonNull
  public final LinearLayout llTop4;

  @NonNull
  public final NestedScrollView nsPrice;

  @NonNull
  public final RelativeLayout rlMask1;

  @NonNull
  public final RelativeLayout rlMask2;

  @NonNull
  public final RelativeLayout rlMask3;

  @NonNull
  public final RelativeLayout rlMask4;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  /**
   * tvDiscount1 to tvDiscount4 are RoundTextView from the roundcorners library, not plain
   * TextView.
   */
  @NonNull
  public final RoundTextView tvDiscount1;

  @NonNull
  public final RoundTextView tvDiscount2;

  @NonNull
  public final RoundTextView tvDiscount3;

  @NonNull
  public final RoundTextView tvDiscount4;

  @NonNull
  public final TextView tvOrigPrice1;

  @NonNull
  public final TextView tvOrigPrice2;

  @NonNull
  public final TextView tvOrigPrice3;

  @NonNull
  public final TextView tvOrigPrice4;

  /**
   * tvPrice1 is an EmailCenterTextView while tvPrice2 to tvPrice4 are TextView, so code that
   * treats the four price fields alike can't assume one declared type.
   */
  @NonNull
  public final EmailCenterTextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvPrice4;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvRight3;

  @NonNull
  public final TextView tvRight4;

  /**
   * All four skill-bag fields share the EmailCenterTextView type.
   */
  @NonNull
  public final EmailCenterTextView tvSkillBag1;

  @NonNull
  public final EmailCenterTextView tvSkillBag2;

  @NonNull
  public final EmailCenterTextView tvSkillBag3;

  @NonNull
  public final EmailCenterTextView tvSkillBag4;

  @NonNull
  public final TextView tvTick1;

  @NonNull
  public final TextView tvTick2;

  @NonNull
  public final TextView tvTick3;

  @NonNull
  public final TextView tvTick4;

  /**
   * Only tvTips1 and tvTips4 exist; sets 2 and 3 have no tips field, so per-set code must skip
   * them.
   */
  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips4;

  /**
   * The argument order must match the casts passed by LayoutUserMemberSinglePrizelayoutBindingImpl.
   */
  protected LayoutUserMemberSinglePrizelayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPrice1, ImageView ivPrice2, ImageView ivPrice3, ImageView ivPrice4,
      ConstraintLayout llLayoutPrice, RelativeLayout llPrice1, RelativeLayout llPrice2,
      RelativeLayout llPrice3, RelativeLayout llPrice4, LinearLayout llTop1, LinearLayout llTop2,
      LinearLayout llTop3, LinearLayout llTop4, NestedScrollView nsPrice, RelativeLayout rlMask1,
      RelativeLayout rlMask2, RelativeLayout rlMask3, RelativeLayout rlMask4, TextView tvDay1,
      TextView tvDay2, TextView tvDay3, TextView tvDay4, RoundTextView tvDiscount1,
      RoundTextView tvDiscount2, RoundTextView tvDiscount3, RoundTextView tvDiscount4,
      TextView tvOrigPrice1, TextView tvOrigPrice2, TextView tvOrigPrice3, TextView tvOrigPrice4,
      EmailCenterTextView tvPrice1, TextView tvPrice2, TextView tvPrice3, TextView tvPrice4,
      TextView tvRight1, TextView tvRight2, TextView tvRight3, TextView tvRight4,
      EmailCenterTextView tvSkillBag1, EmailCenterTextView tvSkillBag2,
      EmailCenterTextView tvSkillBag3, EmailCenterTextView tvSkillBag4, TextView tvTick1,
      TextView tvTick2, TextView tvTick3, TextView tvTick4, TextView tvTips1, TextView tvTips4) {
    // The local field count passed here is chosen by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter list, grouped by kind and then by suffix 1 to 4. Where two
    // neighbouring parameters share a type, a cast passed out of order still compiles, but puts a
    // view in the wrong field.
    this.ivPrice1 = ivPrice1;
    this.ivPrice2 = ivPrice2;
    this.ivPrice3 = ivPrice3;
    this.ivPrice4 = ivPrice4;
    this.llLayoutPrice = llLayoutPrice;
    this.llPrice1 = llPrice1;
    this.llPrice2 = llPrice2;
    this.llPrice3 = llPrice3;
    this.llPrice4 = llPrice4;
    this.llTop1 = llTop1;
    this.llTop2 = llTop2;
    this.llTop3 = llTop3;
    this.llTop4 = llTop4;
    this.nsPrice = nsPrice;
    this.rlMask1 = rlMask1;
    this.rlMask2 = rlMask2;
    this.rlMask3 = rlMask3;
    this.rlMask4 = rlMask4;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDiscount1 = tvDiscount1;
    this.tvDiscount2 = tvDiscount2;
    this.tvDiscount3 = tvDiscount3;
    this.tvDiscount4 = tvDiscount4;
    this.tvOrigPrice1 = tvOrigPrice1;
    this.tvOrigPrice2 = tvOrigPrice2;
    this.tvOrigPrice3 = tvOrigPrice3;
    this.tvOrigPrice4 = tvOrigPrice4;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvPrice4 = tvPrice4;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvRight3 = tvRight3;
    this.tvRight4 = tvRight4;
    this.tvSkillBag1 = tvSkillBag1;
    this.tvSkillBag2 = tvSkillBag2;
    this.tvSkillBag3 = tvSkillBag3;
    this.tvSkillBag4 = tvSkillBag4;
    this.tvTick1 = tvTick1;
    this.tvTick2 = tvTick2;
    this.tvTick3 = tvTick3;
    this.tvTick4 = tvTick4;
    // tvTips1 and tvTips4 come last, after all four tvTick fields.
    this.tvTips1 = tvTips1;
    this.tvTips4 = tvTips4;
  }

  @NonNull
  public static LayoutUserMemberSinglePrizelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserMemberSinglePrizelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout's id through the base class and returns the binding cast to this
    // type.
    return ViewDataBinding.<LayoutUserMemberSinglePrizelayoutBinding>inflateInternal(inflater, R.layout.layout_user_member_single_prizelayout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserMemberSinglePrizelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserMemberSinglePrizelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot, with the given component.
    return ViewDataBinding.<LayoutUserMemberSinglePrizelayoutBinding>inflateInternal(inflater, R.layout.layout_user_member_single_prizelayout, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_user_member_single_prizelayout layout.
   */
  public static LayoutUserMemberSinglePrizelayoutBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserMemberSinglePrizelayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class resolves the binding for this layout id; the cast relies on the view having
    // come from this layout.
    return (LayoutUserMemberSinglePrizelayoutBinding)bind(component, view, R.layout.layout_user_member_single_prizelayout);
  }
}
