/*
 * Holds one non-null reference for each view of the activity_user_introduce layout, and offers
 * static factories that inflate that layout or attach to a view already inflated from it. Every
 * factory ends in a ViewDataBinding call that takes R.layout.activity_user_introduce. The
 * overloads without a component argument first fetch DataBindingUtil.getDefaultComponent() and
 * then forward to the deprecated overload that accepts one. A subclass supplies the views through
 * the protected constructor, so every field is set once and never reassigned. Callers read the
 * fields directly instead of searching the view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.CircleImageView;

/**
 * Abstract, so instances come only from a subclass that calls the protected constructor; every
 * static factory hands back such an instance typed as this class.
 */
public abstract class ActivityUserIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final Button btCustom;

  @NonNull
  public final ConstraintLayout clMember1;

  @NonNull
  public final ConstraintLayout clMember2;

  @NonNull
  public final ConstraintLayout clMember3;

  @NonNull
  public final ConstraintLayout clMember4;

  @NonNull
  public final ImageView imageView7;

  /**
   * Typed as the project's CircleImageView rather than a plain ImageView, so the matching view in
   * the layout must be that widget or the subclass's cast of its slot fails at runtime.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivPrice1;

  @NonNull
  public final ImageView ivPrice2;

  @NonNull
  public final ImageView ivPrice3;

  @NonNull
  public final ImageView ivPrice4;

  @NonNull
  public final ImageView ivType1;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final ImageView ivType3;

  @NonNull
  public final ImageView ivType4;

  @NonNull
  public final ImageView ivType5;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLayoutPrice;

  @NonNull
  public final LinearLayout llMemberExamples;

  /**
   * The four llPrice fields are RelativeLayout instances despite their prefix, so code that treats
   * them as LinearLayout, for example when setting layout parameters on their children, must use
   * the RelativeLayout types.
   */
  @NonNull
  public final RelativeLayout llPrice1;

  @NonNull
  public final RelativeLayout llPrice2;

  @NonNull
  public final RelativeLayout llPrice3;

  @NonNull
  public final RelativeLayout llPrice4;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView nsPrice;

  /**
   * Typed CheckBox despite its prefix, so its state is read and set as a single compound button,
   * with no radio group involved.
   */
  @NonNull
  public final CheckBox rbConsent;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlMask1;

  @NonNull
  public final RelativeLayout rlMask2;

  @NonNull
  public final RelativeLayout rlMask3;

  @NonNull
  public final RelativeLayout rlMask4;

  @NonNull
  public final RelativeLayout rlMemberInfo;

  @NonNull
  public final RelativeLayout rlRule;

  /**
   * This and nsPrice are the two NestedScrollView fields; they are separate views, so scrolling
   * one does not move the other.
   */
  @NonNull
  public final NestedScrollView svLayout;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvLimitvip;

  @NonNull
  public final TextView tvMatchCount;

  @NonNull
  public final TextView tvMemberExamples;

  @NonNull
  public final TextView tvNick;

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
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvPrice4;

  @NonNull
  public final TextView tvProfic;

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

  /**
   * Only tips views 1 and 4 exist; there are no tvTips2 or tvTips3 fields to update for the other
   * price rows.
   */
  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips4;

  /**
   * The five type rows each have two text fields, tvTyN and tvTyN1, alongside ivTypeN; for example
   * tvTy3 and tvTy31 go with ivType3.
   */
  @NonNull
  public final TextView tvTy1;

  @NonNull
  public final TextView tvTy11;

  @NonNull
  public final TextView tvTy2;

  @NonNull
  public final TextView tvTy21;

  @NonNull
  public final TextView tvTy3;

  @NonNull
  public final TextView tvTy31;

  @NonNull
  public final TextView tvTy4;

  @NonNull
  public final TextView tvTy41;

  @NonNull
  public final TextView tvTy5;

  @NonNull
  public final TextView tvTy51;

  /**
   * Parameter order is the contract with the subclass, which passes the views in exactly this
   * order. Many parameters share a type, especially the TextViews, so inserting or reordering one
   * still compiles but silently assigns the wrong view to a field.
   */
  protected ActivityUserIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCustom, ConstraintLayout clMember1, ConstraintLayout clMember2,
      ConstraintLayout clMember3, ConstraintLayout clMember4, ImageView imageView7,
      CircleImageView ivHead, ImageView ivPrice1, ImageView ivPrice2, ImageView ivPrice3,
      ImageView ivPrice4, ImageView ivType1, ImageView ivType2, ImageView ivType3,
      ImageView ivType4, ImageView ivType5, LinearLayout llBottom, LinearLayout llLayoutPrice,
      LinearLayout llMemberExamples, RelativeLayout llPrice1, RelativeLayout llPrice2,
      RelativeLayout llPrice3, RelativeLayout llPrice4, LinearLayout llTop,
      NestedScrollView nsPrice, CheckBox rbConsent, RelativeLayout rlBottom, RelativeLayout rlMask1,
      RelativeLayout rlMask2, RelativeLayout rlMask3, RelativeLayout rlMask4,
      RelativeLayout rlMemberInfo, RelativeLayout rlRule, NestedScrollView svLayout,
      TextView textView13, TextView tvDay1, TextView tvDay2, TextView tvDay3, TextView tvDay4,
      TextView tvEndtime, TextView tvLimitvip, TextView tvMatchCount, TextView tvMemberExamples,
      TextView tvNick, TextView tvOpenRenew, TextView tvOrigPrice1, TextView tvOrigPrice2,
      TextView tvOrigPrice3, TextView tvOrigPrice4, TextView tvPayGold, TextView tvPrice1,
      TextView tvPrice2, TextView tvPrice3, TextView tvPrice4, TextView tvProfic,
      TextView tvRechangelicense, TextView tvRight1, TextView tvRight2, TextView tvRight3,
      TextView tvRight4, TextView tvTips1, TextView tvTips4, TextView tvTy1, TextView tvTy11,
      TextView tvTy2, TextView tvTy21, TextView tvTy3, TextView tvTy31, TextView tvTy4,
      TextView tvTy41, TextView tvTy5, TextView tvTy51) {
    // Java requires this call first; it gives the base class the component, the root view and the
    // number of observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCustom = btCustom;
    this.clMember1 = clMember1;
    this.clMember2 = clMember2;
    this.clMember3 = clMember3;
    this.clMember4 = clMember4;
    this.imageView7 = imageView7;
    this.ivHead = ivHead;
    this.ivPrice1 = ivPrice1;
    this.ivPrice2 = ivPrice2;
    this.ivPrice3 = ivPrice3;
    this.ivPrice4 = ivPrice4;
    this.ivType1 = ivType1;
    this.ivType2 = ivType2;
    this.ivType3 = ivType3;
    this.ivType4 = ivType4;
    this.ivType5 = ivType5;
    this.llBottom = llBottom;
    this.llLayoutPrice = llLayoutPrice;
    this.llMemberExamples = llMemberExamples;
    this.llPrice1 = llPrice1;
    this.llPrice2 = llPrice2;
    this.llPrice3 = llPrice3;
    this.llPrice4 = llPrice4;
    this.llTop = llTop;
    this.nsPrice = nsPrice;
    this.rbConsent = rbConsent;
    this.rlBottom = rlBottom;
    this.rlMask1 = rlMask1;
    this.rlMask2 = rlMask2;
    this.rlMask3 = rlMask3;
    this.rlMask4 = rlMask4;
    this.rlMemberInfo = rlMemberInfo;
    this.rlRule = rlRule;
    this.svLayout = svLayout;
    this.textView13 = textView13;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvEndtime = tvEndtime;
    this.tvLimitvip = tvLimitvip;
    this.tvMatchCount = tvMatchCount;
    this.tvMemberExamples = tvMemberExamples;
    this.tvNick = tvNick;
    this.tvOpenRenew = tvOpenRenew;
    this.tvOrigPrice1 = tvOrigPrice1;
    this.tvOrigPrice2 = tvOrigPrice2;
    this.tvOrigPrice3 = tvOrigPrice3;
    this.tvOrigPrice4 = tvOrigPrice4;
    this.tvPayGold = tvPayGold;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvPrice4 = tvPrice4;
    this.tvProfic = tvProfic;
    this.tvRechangelicense = tvRechangelicense;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvRight3 = tvRight3;
    this.tvRight4 = tvRight4;
    this.tvTips1 = tvTips1;
    this.tvTips4 = tvTips4;
    this.tvTy1 = tvTy1;
    this.tvTy11 = tvTy11;
    this.tvTy2 = tvTy2;
    this.tvTy21 = tvTy21;
    this.tvTy3 = tvTy3;
    this.tvTy31 = tvTy31;
    this.tvTy4 = tvTy4;
    this.tvTy41 = tvTy41;
    this.tvTy5 = tvTy5;
    this.tvTy51 = tvTy51;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of the
   * inflated layout; the default component is filled in before forwarding.
   */
  @NonNull
  public static ActivityUserIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding tied to it; the
    // explicit type argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<ActivityUserIntroduceBinding>inflateInternal(inflater, R.layout.activity_user_introduce, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not
   * attached; the caller must add it to a window or container itself.
   */
  @NonNull
  public static ActivityUserIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag mean the returned binding's root view has no parent.
    return ViewDataBinding.<ActivityUserIntroduceBinding>inflateInternal(inflater, R.layout.activity_user_introduce, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_user_introduce; the view must be that
   * layout's root, and the default component is used.
   */
  public static ActivityUserIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind uses the layout id to choose which binding to build and
    // returns the base type, hence the downcast.
    return (ActivityUserIntroduceBinding)bind(component, view, R.layout.activity_user_introduce);
  }
}
