/*
 * Holds typed references to the views of the activity_detail layout, so screen code can reach them
 * without looking each one up, and offers static factories that either inflate that layout or wrap
 * a view tree that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_detail. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract: its constructor only stores the
 * views it is handed, and a subclass finds those views and decides how binding state is tracked.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.R;
import cn.belrotec.score.ijkplayer.VideoPlayer;
import cn.belrotec.score.ijkplayer.VideoPlayerControllerPanel;
import cn.belrotec.score.widget.CheckedImageView;
import cn.belrotec.score.widget.CircleImageView;
import cn.belrotec.score.widget.CollapsingWebView;
import cn.belrotec.score.widget.TabLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

/**
 * Every view field is final and assigned once in the constructor, so the references never change
 * for the life of a binding. Pointing at a freshly inflated tree means creating a new binding, not
 * reassigning fields.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageView aivLoading;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clAnimInfo;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout flLoadingContainer;

  @NonNull
  public final FrameLayout flVideoContainer;

  /**
   * The four Guideline fields are plain constraint guides with no content to set; they show up
   * here only because the layout gives them ids.
   */
  @NonNull
  public final Guideline glV01;

  @NonNull
  public final Guideline glV03;

  @NonNull
  public final Guideline glV07;

  @NonNull
  public final Guideline glV09;

  @NonNull
  public final CircleImageView ivAnimAwayLogo;

  @NonNull
  public final CircleImageView ivAnimHomeLogo;

  @NonNull
  public final CircleImageView ivAwayLogo;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the project's CheckedImageView rather than ImageView, so callers reach its own
   * methods without a cast.
   */
  @NonNull
  public final CheckedImageView ivFavorite;

  @NonNull
  public final CircleImageView ivHomeLogo;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivPlan;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareExpert;

  @NonNull
  public final CircleImageView ivToolbarAwayLogo;

  @NonNull
  public final CircleImageView ivToolbarHomeLogo;

  @NonNull
  public final LinearLayout layoutAnim;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final Toolbar layoutTitle;

  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final LinearLayout llAnimAway;

  @NonNull
  public final LinearLayout llAnimHome;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLiveContainer;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llToolbarInfo;

  /**
   * Typed as the com.youth.banner Banner widget, so callers can configure the banner directly
   * through this field.
   */
  @NonNull
  public final Banner matchBanner;

  /**
   * Declared as an ImageView, and the subclass casts the looked-up view to ImageView. If the
   * layout makes this id a different view type, that cast fails when the binding is built.
   */
  @NonNull
  public final ImageView rlContainer;

  @NonNull
  public final RelativeLayout rlMemberTip;

  /**
   * This is the TabLayout from cn.belrotec.score.widget, not the Material Components class, so
   * code that uses the field must import the same type.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAnim;

  @NonNull
  public final TextView tvAnimAwayName;

  @NonNull
  public final TextView tvAnimAwayScore;

  @NonNull
  public final TextView tvAnimHomeName;

  @NonNull
  public final TextView tvAnimHomeScore;

  @NonNull
  public final TextView tvAnimMatchTime;

  @NonNull
  public final TextView tvAwayDes;

  @NonNull
  public final TextView tvAwayLyCorn;

  @NonNull
  public final TextView tvAwayLyRed;

  @NonNull
  public final TextView tvAwayLyYellow;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvDistribution;

  @NonNull
  public final TextView tvHomeDes;

  @NonNull
  public final TextView tvHomeLyCorn;

  @NonNull
  public final TextView tvHomeLyRed;

  @NonNull
  public final TextView tvHomeLyYellow;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvMaohao;

  @NonNull
  public final TextView tvPayMember;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToolbarAwayScore;

  @NonNull
  public final TextView tvToolbarHomeScore;

  @NonNull
  public final TextView tvToolbarTime;

  /**
   * Typed as the project's VideoPlayerControllerPanel, paired in the layout with the VideoPlayer
   * held in vpVideo.
   */
  @NonNull
  public final VideoPlayerControllerPanel videoController;

  @NonNull
  public final View viewAnimSpace;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewStatue;

  @NonNull
  public final ViewPager2 viewpage2;

  @NonNull
  public final VideoPlayer vpVideo;

  @NonNull
  public final CollapsingWebView wvAnim;

  /**
   * Stores each view exactly as passed. The parameter order is a contract with the subclass, which
   * supplies the views by position. Adding, removing or reordering a parameter here needs the
   * matching change in the subclass's argument list, or views land in the wrong fields or fail
   * their casts. _localFieldCount tells ViewDataBinding how many observable fields to watch.
   */
  protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aivLoading, AppBarLayout appBar, ConstraintLayout clAnimInfo,
      CollapsingToolbarLayout collapsingLayout, CoordinatorLayout coordinator,
      FrameLayout flLoadingContainer, FrameLayout flVideoContainer, Guideline glV01, Guideline glV03,
      Guideline glV07, Guideline glV09, CircleImageView ivAnimAwayLogo,
      CircleImageView ivAnimHomeLogo, CircleImageView ivAwayLogo, ImageView ivBack,
      CheckedImageView ivFavorite, CircleImageView ivHomeLogo, ImageView ivLoading, ImageView ivPlan,
      ImageView ivShare, ImageView ivShareExpert, CircleImageView ivToolbarAwayLogo,
      CircleImageView ivToolbarHomeLogo, LinearLayout layoutAnim, ConstraintLayout layoutContent,
      Toolbar layoutTitle, FrameLayout layoutVideo, LinearLayout llAnimAway,
      LinearLayout llAnimHome, LinearLayout llBottom, LinearLayout llLiveContainer,
      LinearLayout llMiddle, LinearLayout llToolbarInfo, Banner matchBanner, ImageView rlContainer,
      RelativeLayout rlMemberTip, TabLayout tabs, TextView toolbarTitle, TextView tvAnim,
      TextView tvAnimAwayName, TextView tvAnimAwayScore, TextView tvAnimHomeName,
      TextView tvAnimHomeScore, TextView tvAnimMatchTime, TextView tvAwayDes, TextView tvAwayLyCorn,
      TextView tvAwayLyRed, TextView tvAwayLyYellow, TextView tvAwayName, TextView tvDistribution,
      TextView tvHomeDes, TextView tvHomeLyCorn, TextView tvHomeLyRed, TextView tvHomeLyYellow,
      TextView tvHomeName, TextView tvLive, TextView tvMaohao, TextView tvPayMember,
      TextView tvScore, TextView tvTime, TextView tvToolbarAwayScore, TextView tvToolbarHomeScore,
      TextView tvToolbarTime, VideoPlayerControllerPanel videoController, View viewAnimSpace,
      View viewLine, View viewStatue, ViewPager2 viewpage2, VideoPlayer vpVideo,
      CollapsingWebView wvAnim) {
    // Java requires the superclass to be built before any field is set; ViewDataBinding records
    // the component, the root view and the local field count here.
    super(_bindingComponent, _root, _localFieldCount);
    this.aivLoading = aivLoading;
    this.appBar = appBar;
    this.clAnimInfo = clAnimInfo;
    this.collapsingLayout = collapsingLayout;
    this.coordinator = coordinator;
    this.flLoadingContainer = flLoadingContainer;
    this.flVideoContainer = flVideoContainer;
    this.glV01 = glV01;
    this.glV03 = glV03;
    this.glV07 = glV07;
    this.glV09 = glV09;
    this.ivAnimAwayLogo = ivAnimAwayLogo;
    this.ivAnimHomeLogo = ivAnimHomeLogo;
    this.ivAwayLogo = ivAwayLogo;
    this.ivBack = ivBack;
    this.ivFavorite = ivFavorite;
    this.ivHomeLogo = ivHomeLogo;
    this.ivLoading = ivLoading;
    this.ivPlan = ivPlan;
    this.ivShare = ivShare;
    this.ivShareExpert = ivShareExpert;
    this.ivToolbarAwayLogo = ivToolbarAwayLogo;
    this.ivToolbarHomeLogo = ivToolbarHomeLogo;
    this.layoutAnim = layoutAnim;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
    this.layoutVideo = layoutVideo;
    this.llAnimAway = llAnimAway;
    this.llAnimHome = llAnimHome;
    this.llBottom = llBottom;
    this.llLiveContainer = llLiveContainer;
    this.llMiddle = llMiddle;
    this.llToolbarInfo = llToolbarInfo;
    this.matchBanner = matchBanner;
    this.rlContainer = rlContainer;
    this.rlMemberTip = rlMemberTip;
    this.tabs = tabs;
    this.toolbarTitle = toolbarTitle;
    this.tvAnim = tvAnim;
    this.tvAnimAwayName = tvAnimAwayName;
    this.tvAnimAwayScore = tvAnimAwayScore;
    this.tvAnimHomeName = tvAnimHomeName;
    this.tvAnimHomeScore = tvAnimHomeScore;
    this.tvAnimMatchTime = tvAnimMatchTime;
    this.tvAwayDes = tvAwayDes;
    this.tvAwayLyCorn = tvAwayLyCorn;
    this.tvAwayLyRed = tvAwayLyRed;
    this.tvAwayLyYellow = tvAwayLyYellow;
    this.tvAwayName = tvAwayName;
    this.tvDistribution = tvDistribution;
    this.tvHomeDes = tvHomeDes;
    this.tvHomeLyCorn = tvHomeLyCorn;
    this.tvHomeLyRed = tvHomeLyRed;
    this.tvHomeLyYellow = tvHomeLyYellow;
    this.tvHomeName = tvHomeName;
    this.tvLive = tvLive;
    this.tvMaohao = tvMaohao;
    this.tvPayMember = tvPayMember;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvToolbarAwayScore = tvToolbarAwayScore;
    this.tvToolbarHomeScore = tvToolbarHomeScore;
    this.tvToolbarTime = tvToolbarTime;
    this.videoController = videoController;
    this.viewAnimSpace = viewAnimSpace;
    this.viewLine = viewLine;
    this.viewStatue = viewStatue;
    this.viewpage2 = viewpage2;
    this.vpVideo = vpVideo;
    this.wvAnim = wvAnim;
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout parameters and may be null. The default component comes from DataBindingUtil and may
   * itself be null when none has been set.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads lead here or to the two-argument variant below. inflateInternal
   * inflates the resource under the given parent and returns the binding the data binding library
   * creates for it, typed as this class.
   */
  @Deprecated
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place binding.getRoot() in
   * the view hierarchy itself, for example through setContentView.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false, so the layout's root
   * parameters are not resolved against any parent.
   */
  @Deprecated
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_detail, instead of inflating a new
   * copy.
   */
  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library builds the binding for activity_detail; the cast
    // relies on the view having been inflated from that same layout.
    return (ActivityDetailBinding)bind(component, view, R.layout.activity_detail);
  }
}
