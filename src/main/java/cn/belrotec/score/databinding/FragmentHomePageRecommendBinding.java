/*
 * Exposes the views of the home-page recommend layout as typed fields, so callers reach them
 * without looking them up by id. The inflate overloads inflate
 * R.layout.fragment_home_page_recommend through ViewDataBinding.inflateInternal, and bind wraps a
 * view that is already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead. The class is abstract and its constructor is
 * protected, so instances come from a subclass, which must hand the views over in the
 * constructor's parameter order.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.module.home.model.custom.MuiltBuyShopVipInfoView;
import cn.belrotec.score.widget.NoticeView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundRelativeLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Typed holder for the fragment_home_page_recommend layout. Each public field is the view with the
 * matching id in that layout (an included layout is held by its own binding), assigned once in the
 * constructor.
 */
public abstract class FragmentHomePageRecommendBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Typed as the Banner class from the com.youth.banner package, so the view with this id must be
   * that class or a subclass of it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clFloating;

  @NonNull
  public final CoordinatorLayout coordContainer;

  @NonNull
  public final LinearLayout flBuyShop;

  /**
   * Typed as the app's own MuiltBuyShopVipInfoView, so whatever view is passed for this field must
   * be that class or a subclass of it.
   */
  @NonNull
  public final MuiltBuyShopVipInfoView inShopMuiltChoose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDefaultBanner;

  @NonNull
  public final ImageView ivFloatingBg;

  @NonNull
  public final ImageView ivsFuli;

  @NonNull
  public final ImageView ivsJingcai;

  @NonNull
  public final RoundRelativeLayout llCover;

  @NonNull
  public final LinearLayout llDiscision;

  @NonNull
  public final LinearLayout llExpert;

  @NonNull
  public final RoundLinearLayout llNotice;

  @NonNull
  public final RoundLinearLayout llScheme;

  @NonNull
  public final LinearLayout llSimplified;

  @NonNull
  public final LinearLayout llSimplifiedHot;

  @NonNull
  public final HorizontalScrollView nsFuli;

  @NonNull
  public final HorizontalScrollView nsJincai;

  /**
   * The four RadioButtons are held apart from rgTwoClass. This binding sets no checked state and
   * no listener on any of them.
   */
  @NonNull
  public final RadioButton rbtnFunList;

  @NonNull
  public final RadioButton rbtnLianHong;

  @NonNull
  public final RadioButton rbtnMingDeng;

  @NonNull
  public final RadioButton rbtnReturnList;

  /**
   * Held as a SmartRefreshLayout rather than a plain ViewGroup, so callers can use that class's
   * methods directly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgTwoClass;

  @NonNull
  public final RecyclerView rlvExpert;

  @NonNull
  public final RecyclerView rvContestMatch;

  @NonNull
  public final RecyclerView rvCurrentMatch;

  @NonNull
  public final RecyclerView rvDataHot;

  @NonNull
  public final RecyclerView rvDiscision;

  /**
   * Held as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View statusBar;

  /**
   * tabLayout and viewPager are separate fields. Nothing in this class connects one to the other.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBuyCoin;

  @NonNull
  public final TextView tvBuyTips;

  @NonNull
  public final TextView tvCalcPlan;

  @NonNull
  public final TextView tvChoujiang;

  @NonNull
  public final TextView tvErOrone;

  /**
   * RoundTextView from the com.kproduce.roundcorners package, not a plain TextView. tvPayMember
   * below has the same type.
   */
  @NonNull
  public final RoundTextView tvFloatingTime;

  @NonNull
  public final TextView tvHotVip;

  @NonNull
  public final TextView tvMatchMore;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMsg;

  /**
   * Held as the app's NoticeView type rather than TextView.
   */
  @NonNull
  public final NoticeView tvNotices;

  @NonNull
  public final TextView tvOrgion;

  @NonNull
  public final RoundTextView tvPayMember;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRace;

  @NonNull
  public final TextView tvRealInfo;

  @NonNull
  public final TextView tvSameoddsVip;

  @NonNull
  public final TextView tvSavePlan;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSimplePlan;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWelfareCenter;

  @NonNull
  public final TextView tvWritePlan;

  /**
   * Held as a plain View, like statusBar, so callers need a cast to reach anything beyond View
   * methods.
   */
  @NonNull
  public final View vShopMuiltChoose;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Many parameters share a type, for example TextView and RecyclerView. Two swapped arguments of
   * the same type still compile but bind the wrong view to a field, so a subclass must follow this
   * exact order.
   */
  protected FragmentHomePageRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, Banner banner, ConstraintLayout clFloating,
      CoordinatorLayout coordContainer, LinearLayout flBuyShop,
      MuiltBuyShopVipInfoView inShopMuiltChoose, ImageView ivCover, ImageView ivDefaultBanner,
      ImageView ivFloatingBg, ImageView ivsFuli, ImageView ivsJingcai, RoundRelativeLayout llCover,
      LinearLayout llDiscision, LinearLayout llExpert, RoundLinearLayout llNotice,
      RoundLinearLayout llScheme, LinearLayout llSimplified, LinearLayout llSimplifiedHot,
      HorizontalScrollView nsFuli, HorizontalScrollView nsJincai, RadioButton rbtnFunList,
      RadioButton rbtnLianHong, RadioButton rbtnMingDeng, RadioButton rbtnReturnList,
      SmartRefreshLayout refreshLayout, RadioGroup rgTwoClass, RecyclerView rlvExpert,
      RecyclerView rvContestMatch, RecyclerView rvCurrentMatch, RecyclerView rvDataHot,
      RecyclerView rvDiscision, View statusBar, SlidingTabLayout tabLayout, TextView textView4,
      RelativeLayout toolbar, TextView tvBonus, TextView tvBuyCoin, TextView tvBuyTips,
      TextView tvCalcPlan, TextView tvChoujiang, TextView tvErOrone, RoundTextView tvFloatingTime,
      TextView tvHotVip, TextView tvMatchMore, TextView tvMember, TextView tvMsg,
      NoticeView tvNotices, TextView tvOrgion, RoundTextView tvPayMember, TextView tvPrice,
      TextView tvRace, TextView tvRealInfo, TextView tvSameoddsVip, TextView tvSavePlan,
      TextView tvSearch, TextView tvSimplePlan, TextView tvTicket, TextView tvTitle,
      TextView tvWelfareCenter, TextView tvWritePlan, View vShopMuiltChoose, ViewPager viewPager) {
    // _localFieldCount tells ViewDataBinding how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.clFloating = clFloating;
    this.coordContainer = coordContainer;
    this.flBuyShop = flBuyShop;
    this.inShopMuiltChoose = inShopMuiltChoose;
    this.ivCover = ivCover;
    this.ivDefaultBanner = ivDefaultBanner;
    this.ivFloatingBg = ivFloatingBg;
    this.ivsFuli = ivsFuli;
    this.ivsJingcai = ivsJingcai;
    this.llCover = llCover;
    this.llDiscision = llDiscision;
    this.llExpert = llExpert;
    this.llNotice = llNotice;
    this.llScheme = llScheme;
    this.llSimplified = llSimplified;
    this.llSimplifiedHot = llSimplifiedHot;
    this.nsFuli = nsFuli;
    this.nsJincai = nsJincai;
    this.rbtnFunList = rbtnFunList;
    this.rbtnLianHong = rbtnLianHong;
    this.rbtnMingDeng = rbtnMingDeng;
    this.rbtnReturnList = rbtnReturnList;
    this.refreshLayout = refreshLayout;
    this.rgTwoClass = rgTwoClass;
    this.rlvExpert = rlvExpert;
    this.rvContestMatch = rvContestMatch;
    this.rvCurrentMatch = rvCurrentMatch;
    this.rvDataHot = rvDataHot;
    this.rvDiscision = rvDiscision;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.tvBonus = tvBonus;
    this.tvBuyCoin = tvBuyCoin;
    this.tvBuyTips = tvBuyTips;
    this.tvCalcPlan = tvCalcPlan;
    this.tvChoujiang = tvChoujiang;
    this.tvErOrone = tvErOrone;
    this.tvFloatingTime = tvFloatingTime;
    this.tvHotVip = tvHotVip;
    this.tvMatchMore = tvMatchMore;
    this.tvMember = tvMember;
    this.tvMsg = tvMsg;
    this.tvNotices = tvNotices;
    this.tvOrgion = tvOrgion;
    this.tvPayMember = tvPayMember;
    this.tvPrice = tvPrice;
    this.tvRace = tvRace;
    this.tvRealInfo = tvRealInfo;
    this.tvSameoddsVip = tvSameoddsVip;
    this.tvSavePlan = tvSavePlan;
    this.tvSearch = tvSearch;
    this.tvSimplePlan = tvSimplePlan;
    this.tvTicket = tvTicket;
    this.tvTitle = tvTitle;
    this.tvWelfareCenter = tvWelfareCenter;
    this.tvWritePlan = tvWritePlan;
    this.vShopMuiltChoose = vShopMuiltChoose;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomePageRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_home_page_recommend. When attachToRoot is true, the
    // inflated root is added to root.
    return ViewDataBinding.<FragmentHomePageRecommendBinding>inflateInternal(inflater, R.layout.fragment_home_page_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not added to any view group.
    return ViewDataBinding.<FragmentHomePageRecommendBinding>inflateInternal(inflater, R.layout.fragment_home_page_recommend, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_home_page_recommend layout.
   */
  public static FragmentHomePageRecommendBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a
    // FragmentHomePageRecommendBinding.
    return (FragmentHomePageRecommendBinding)bind(component, view, R.layout.fragment_home_page_recommend);
  }
}
