/*
 * Holds typed references to the views of the layout_user_member_price layout so callers can reach
 * them without looking up ids. Most views come in four parallel sets with the suffixes 1 to 4,
 * such as container, image, top row, discount, day, tick, price, original price, skill bag, mask
 * and right text. One set of single views covers the consent box, the timer and the bottom bar.
 * The static inflate and bind methods create or attach a binding, and the constructor only stores
 * the views it is handed. Callers must use these methods rather than the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.EmailCenterTextView;

import com.kproduce.roundcorners.RoundTextView;

/**
 * The constructor is protected, so instances come only through the static methods, which resolve
 * to the concrete implementation. The field order matches the constructor's parameter order.
 */
public abstract class LayoutUserMemberPriceBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View inPopPriceDetail;

  /**
   * Starts the four numbered slots: ivPrice1, llPrice1, llTop1, tvDiscount1, tvDay1 and the rest
   * all belong to slot 1, and the same pattern holds for 2, 3 and 4.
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
  public final ConstraintLayout llBottom;

  @NonNull
  public final ConstraintLayout llLayoutPrice;

  @NonNull
  public final LinearLayout llLimitTime;

  @NonNull
  public final RelativeLayout llPrice1;

  @NonNull
  public final RelativeLayout llPrice2;

  @NonNull
  public final RelativeLayout llPrice3;

  @NonNull
  public final RelativeLayout llPrice4;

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
  public final CheckBox rbConsent;

  /**
   * Despite its name this is the layout's root view: the implementation passes it the root entry
   * of the mapped view array.
   */
  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlMask1;

  @NonNull
  public final RelativeLayout rlMask2;

  @NonNull
  public final RelativeLayout rlMask3;

  @NonNull
  public final RelativeLayout rlMask4;

  @NonNull
  public final LinearLayout rlOpen;

  @NonNull
  public final RelativeLayout rlRule;

  @NonNull
  public final LinearLayout tempLayout1;

  @NonNull
  public final LinearLayout tempLayout2;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  /**
   * The discount views use RoundTextView from the roundcorners library, not a plain TextView, so
   * code that styles all four slots can call that class's methods on them.
   */
  @NonNull
  public final RoundTextView tvDiscount1;

  @NonNull
  public final RoundTextView tvDiscount2;

  @NonNull
  public final RoundTextView tvDiscount3;

  @NonNull
  public final RoundTextView tvDiscount4;

  /**
   * Typed as a plain View even though the name suggests text; setText needs a cast to a text view
   * type.
   */
  @NonNull
  public final View tvDiscountDetail;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvOpenRenew;

  @NonNull
  public final TextView tvOrigPrice1;

  @NonNull
  public final TextView tvOrigPrice2;

  @NonNull
  public final TextView tvOrigPrice3;

  @NonNull
  public final TextView tvOrigPrice4;

  @NonNull
  public final TextView tvPayGold;

  @NonNull
  public final TextView tvPayTips;

  /**
   * Only slot 1's price view is an EmailCenterTextView. The prices of slots 2 to 4 are plain
   * TextView fields, so code that loops over all four slots cannot assume one shared concrete
   * type.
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
  public final TextView tvRechangelicense;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvRight3;

  @NonNull
  public final TextView tvRight4;

  @NonNull
  public final TextView tvSecendDis;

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

  @NonNull
  public final TextView tvTimeDay;

  @NonNull
  public final TextView tvTimeHours;

  @NonNull
  public final TextView tvTimeMinute;

  /**
   * Tip fields exist only for slots 1 and 4; slots 2 and 3 have no tvTips field.
   */
  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips4;

  /**
   * Parameters arrive in the same order as the fields are declared. Many neighbouring parameters
   * share a type, so swapping two of them compiles cleanly but wires the wrong view to a field.
   */
  protected LayoutUserMemberPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View inPopPriceDetail, ImageView ivPrice1, ImageView ivPrice2, ImageView ivPrice3,
      ImageView ivPrice4, ConstraintLayout llBottom, ConstraintLayout llLayoutPrice,
      LinearLayout llLimitTime, RelativeLayout llPrice1, RelativeLayout llPrice2,
      RelativeLayout llPrice3, RelativeLayout llPrice4, LinearLayout llTop1, LinearLayout llTop2,
      LinearLayout llTop3, LinearLayout llTop4, NestedScrollView nsPrice, CheckBox rbConsent,
      LinearLayout rlBottom, RelativeLayout rlMask1, RelativeLayout rlMask2, RelativeLayout rlMask3,
      RelativeLayout rlMask4, LinearLayout rlOpen, RelativeLayout rlRule, LinearLayout tempLayout1,
      LinearLayout tempLayout2, TextView tvDay1, TextView tvDay2, TextView tvDay3, TextView tvDay4,
      RoundTextView tvDiscount1, RoundTextView tvDiscount2, RoundTextView tvDiscount3,
      RoundTextView tvDiscount4, View tvDiscountDetail, TextView tvEndtime, TextView tvOpenRenew,
      TextView tvOrigPrice1, TextView tvOrigPrice2, TextView tvOrigPrice3, TextView tvOrigPrice4,
      TextView tvPayGold, TextView tvPayTips, EmailCenterTextView tvPrice1, TextView tvPrice2,
      TextView tvPrice3, TextView tvPrice4, TextView tvRechangelicense, TextView tvRight1,
      TextView tvRight2, TextView tvRight3, TextView tvRight4, TextView tvSecendDis,
      EmailCenterTextView tvSkillBag1, EmailCenterTextView tvSkillBag2,
      EmailCenterTextView tvSkillBag3, EmailCenterTextView tvSkillBag4, TextView tvTick1,
      TextView tvTick2, TextView tvTick3, TextView tvTick4, TextView tvTimeDay,
      TextView tvTimeHours, TextView tvTimeMinute, TextView tvTips1, TextView tvTips4) {
    // _localFieldCount is the number of observable fields the binding tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.inPopPriceDetail = inPopPriceDetail;
    this.ivPrice1 = ivPrice1;
    this.ivPrice2 = ivPrice2;
    this.ivPrice3 = ivPrice3;
    this.ivPrice4 = ivPrice4;
    this.llBottom = llBottom;
    this.llLayoutPrice = llLayoutPrice;
    this.llLimitTime = llLimitTime;
    this.llPrice1 = llPrice1;
    this.llPrice2 = llPrice2;
    this.llPrice3 = llPrice3;
    this.llPrice4 = llPrice4;
    this.llTop1 = llTop1;
    this.llTop2 = llTop2;
    this.llTop3 = llTop3;
    this.llTop4 = llTop4;
    this.nsPrice = nsPrice;
    this.rbConsent = rbConsent;
    this.rlBottom = rlBottom;
    this.rlMask1 = rlMask1;
    this.rlMask2 = rlMask2;
    this.rlMask3 = rlMask3;
    this.rlMask4 = rlMask4;
    this.rlOpen = rlOpen;
    this.rlRule = rlRule;
    this.tempLayout1 = tempLayout1;
    this.tempLayout2 = tempLayout2;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDiscount1 = tvDiscount1;
    this.tvDiscount2 = tvDiscount2;
    this.tvDiscount3 = tvDiscount3;
    this.tvDiscount4 = tvDiscount4;
    this.tvDiscountDetail = tvDiscountDetail;
    this.tvEndtime = tvEndtime;
    this.tvOpenRenew = tvOpenRenew;
    this.tvOrigPrice1 = tvOrigPrice1;
    this.tvOrigPrice2 = tvOrigPrice2;
    this.tvOrigPrice3 = tvOrigPrice3;
    this.tvOrigPrice4 = tvOrigPrice4;
    this.tvPayGold = tvPayGold;
    this.tvPayTips = tvPayTips;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvPrice4 = tvPrice4;
    this.tvRechangelicense = tvRechangelicense;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvRight3 = tvRight3;
    this.tvRight4 = tvRight4;
    this.tvSecendDis = tvSecendDis;
    this.tvSkillBag1 = tvSkillBag1;
    this.tvSkillBag2 = tvSkillBag2;
    this.tvSkillBag3 = tvSkillBag3;
    this.tvSkillBag4 = tvSkillBag4;
    this.tvTick1 = tvTick1;
    this.tvTick2 = tvTick2;
    this.tvTick3 = tvTick3;
    this.tvTick4 = tvTick4;
    this.tvTimeDay = tvTimeDay;
    this.tvTimeHours = tvTimeHours;
    this.tvTimeMinute = tvTimeMinute;
    this.tvTips1 = tvTips1;
    this.tvTips4 = tvTips4;
  }

  /**
   * Shortcut that supplies the process-wide default binding component from DataBindingUtil.
   */
  @NonNull
  public static LayoutUserMemberPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, so both paths inflate the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated tree; with true
   * the tree is also added to root.
   */
  @NonNull
  @Deprecated
  public static LayoutUserMemberPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_user_member_price and returns the binding created
    // for its root.
    return ViewDataBinding.<LayoutUserMemberPriceBinding>inflateInternal(inflater, R.layout.layout_user_member_price, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so any layout_ attributes on the root element have no parent to
   * resolve against.
   */
  @NonNull
  public static LayoutUserMemberPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserMemberPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the returned tree is detached and the caller must
    // add binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<LayoutUserMemberPriceBinding>inflateInternal(inflater, R.layout.layout_user_member_price, null, false, component);
  }

  public static LayoutUserMemberPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking form is deprecated in favour of the default component used by the
   * single-argument overload.
   */
  @Deprecated
  public static LayoutUserMemberPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this binding class; a view from another layout
    // does not yield this type.
    return (LayoutUserMemberPriceBinding)bind(component, view, R.layout.layout_user_member_price);
  }
}
