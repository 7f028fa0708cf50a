/*
 * Holds final references to every id-bearing view of the rope detail layout, plus two nested
 * bindings for its included sections, so screen code can reach each of them without a lookup. A
 * subclass supplies them all through the protected constructor. The static inflate and bind
 * factories reach that subclass through the androidx ViewDataBinding helpers with the layout id
 * activity_expert_rope_detail. Whichever factory is used, the caller gets an instance with every
 * field set, and no field is reassigned afterwards.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.EmailCenterTextView;

import com.classic.common.MultipleStatusView;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityExpertRopeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  /**
   * Typed as a SmartRefreshLayout rather than a plain container, so that library's API is
   * reachable on this field without a cast.
   */
  @NonNull
  public final SmartRefreshLayout contentView;

  /**
   * This is a nested binding for an included layout, not a view. Its own fields reach into that
   * section, and the subclass forwards invalidation, rebinds and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutExpertPlanDetailTopBinding detailTop;

  @NonNull
  public final ImageView ivCornImage;

  @NonNull
  public final ImageView ivPlanType;

  @NonNull
  public final ImageView ivPrizeTop;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBottmoTip;

  /**
   * Declared as a RoundLinearLayout, unlike the plain LinearLayout fields around it.
   */
  @NonNull
  public final RoundLinearLayout llBouns;

  @NonNull
  public final LinearLayout llCouponTips;

  @NonNull
  public final LinearLayout llLockDesc;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSuccess;

  /**
   * The subclass fills this from slot 0 of the mapped array, so it is the layout's root view.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  /**
   * This view hosts an include; the root of reasonsLayout sits inside it.
   */
  @NonNull
  public final LinearLayout planBottomLayout;

  @NonNull
  public final LinearLayout prizeLayout;

  /**
   * This is the second nested binding, for the section included inside planBottomLayout, and it is
   * handled the same way as detailTop.
   */
  @NonNull
  public final LayoutExpertPlanDetailReasonsBinding reasonsLayout;

  /**
   * Nothing in this class sets an adapter or layout manager on any of the three RecyclerView
   * fields; screen code must set them before they show items.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlPrizeTop;

  @NonNull
  public final RecyclerView rlPublicList;

  @NonNull
  public final RecyclerView rvBouns;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Typed as the androidx.legacy Space widget, so the import must stay in step with the layout.
   */
  @NonNull
  public final Space spLeft;

  /**
   * The field keeps the layout's own id, textView9, as its name.
   */
  @NonNull
  public final TextView textView9;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBouns;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as a RoundTextView, as tvPayPrice is, so round-corner settings apply to these two text
   * fields.
   */
  @NonNull
  public final RoundTextView tvCouponPrice;

  /**
   * EmailCenterTextView comes from the app's widget package. Four fields use it: tvCutImage,
   * tvFocus, tvFriend and tvWeichat.
   */
  @NonNull
  public final EmailCenterTextView tvCutImage;

  @NonNull
  public final EmailCenterTextView tvFocus;

  @NonNull
  public final EmailCenterTextView tvFriend;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNolockTip;

  @NonNull
  public final TextView tvNum;

  /**
   * Despite its tv prefix this is a RoundLinearLayout container, so TextView methods are not
   * available on it.
   */
  @NonNull
  public final RoundLinearLayout tvPay;

  @NonNull
  public final TextView tvPayGold;

  @NonNull
  public final RoundTextView tvPayPrice;

  @NonNull
  public final TextView tvPlanNum;

  @NonNull
  public final TextView tvPlantime;

  @NonNull
  public final TextView tvPlayLet;

  @NonNull
  public final TextView tvPointCon;

  @NonNull
  public final TextView tvPointCount;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsucc;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTimeDay;

  @NonNull
  public final TextView tvTimeHours;

  @NonNull
  public final TextView tvTimeLayoutText;

  @NonNull
  public final TextView tvTimeMinute;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPay;

  @NonNull
  public final EmailCenterTextView tvWeichat;

  /**
   * The arguments follow the same alphabetical order as the fields. Several share a type, so
   * passing two of them in swapped positions compiles but wires the wrong views; the order must
   * match exactly. _localFieldCount is the number of observed slots the base class reserves.
   */
  protected ActivityExpertRopeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, SmartRefreshLayout contentView,
      LayoutExpertPlanDetailTopBinding detailTop, ImageView ivCornImage, ImageView ivPlanType,
      ImageView ivPrizeTop, ImageView ivShare, LinearLayout llBottmoTip, RoundLinearLayout llBouns,
      LinearLayout llCouponTips, LinearLayout llLockDesc, LinearLayout llSell,
      LinearLayout llShare, LinearLayout llSuccess, MultipleStatusView multipleStatusView,
      LinearLayout planBottomLayout, LinearLayout prizeLayout,
      LayoutExpertPlanDetailReasonsBinding reasonsLayout, RecyclerView recycleView,
      RelativeLayout rlPrizeTop, RecyclerView rlPublicList, RecyclerView rvBouns,
      NestedScrollView scrollview, Space spLeft, TextView textView9, LinearLayout timeLayout,
      RelativeLayout toolBar, TextView tv1, TextView tv2, TextView tv3, TextView tvBouns,
      TextView tvCheck, TextView tvContent, RoundTextView tvCouponPrice,
      EmailCenterTextView tvCutImage, EmailCenterTextView tvFocus, EmailCenterTextView tvFriend,
      TextView tvInfo, TextView tvNolockTip, TextView tvNum, RoundLinearLayout tvPay,
      TextView tvPayGold, RoundTextView tvPayPrice, TextView tvPlanNum, TextView tvPlantime,
      TextView tvPlayLet, TextView tvPointCon, TextView tvPointCount, TextView tvPoints,
      TextView tvPointsucc, TextView tvState, TextView tvSuccess, TextView tvTimeDay,
      TextView tvTimeHours, TextView tvTimeLayoutText, TextView tvTimeMinute, TextView tvTitle,
      TextView tvTotalPay, EmailCenterTextView tvWeichat) {
    // The base class must be set up before the view fields are stored, so this call comes first.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.contentView = contentView;
    this.detailTop = detailTop;
    this.ivCornImage = ivCornImage;
    this.ivPlanType = ivPlanType;
    this.ivPrizeTop = ivPrizeTop;
    this.ivShare = ivShare;
    this.llBottmoTip = llBottmoTip;
    this.llBouns = llBouns;
    this.llCouponTips = llCouponTips;
    this.llLockDesc = llLockDesc;
    this.llSell = llSell;
    this.llShare = llShare;
    this.llSuccess = llSuccess;
    this.multipleStatusView = multipleStatusView;
    this.planBottomLayout = planBottomLayout;
    this.prizeLayout = prizeLayout;
    this.reasonsLayout = reasonsLayout;
    this.recycleView = recycleView;
    this.rlPrizeTop = rlPrizeTop;
    this.rlPublicList = rlPublicList;
    this.rvBouns = rvBouns;
    this.scrollview = scrollview;
    this.spLeft = spLeft;
    this.textView9 = textView9;
    this.timeLayout = timeLayout;
    this.toolBar = toolBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBouns = tvBouns;
    this.tvCheck = tvCheck;
    this.tvContent = tvContent;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCutImage = tvCutImage;
    this.tvFocus = tvFocus;
    this.tvFriend = tvFriend;
    this.tvInfo = tvInfo;
    this.tvNolockTip = tvNolockTip;
    this.tvNum = tvNum;
    this.tvPay = tvPay;
    this.tvPayGold = tvPayGold;
    this.tvPayPrice = tvPayPrice;
    this.tvPlanNum = tvPlanNum;
    this.tvPlantime = tvPlantime;
    this.tvPlayLet = tvPlayLet;
    this.tvPointCon = tvPointCon;
    this.tvPointCount = tvPointCount;
    this.tvPoints = tvPoints;
    this.tvPointsucc = tvPointsucc;
    this.tvState = tvState;
    this.tvSuccess = tvSuccess;
    this.tvTimeDay = tvTimeDay;
    this.tvTimeHours = tvTimeHours;
    this.tvTimeLayoutText = tvTimeLayoutText;
    this.tvTimeMinute = tvTimeMinute;
    this.tvTitle = tvTitle;
    this.tvTotalPay = tvTotalPay;
    this.tvWeichat = tvWeichat;
  }

  @NonNull
  public static ActivityExpertRopeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which spares callers the deprecated overload that takes
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpertRopeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpertRopeDetailBinding>inflateInternal(inflater, R.layout.activity_expert_rope_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpertRopeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated detached, the same as passing a null root with
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpertRopeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExpertRopeDetailBinding>inflateInternal(inflater, R.layout.activity_expert_rope_detail, null, false, component);
  }

  public static ActivityExpertRopeDetailBinding bind(@NonNull View view) {
    // Delegates with the default component; the deprecated overload below does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpertRopeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is fixed, so the cast holds only for a root view inflated from
    // activity_expert_rope_detail.
    return (ActivityExpertRopeDetailBinding)bind(component, view, R.layout.activity_expert_rope_detail);
  }
}
