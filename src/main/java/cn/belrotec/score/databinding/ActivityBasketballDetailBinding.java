/*
 * Declares the abstract binding for the activity_basketball_detail layout. Each view that has an
 * id becomes a public final field of its exact widget type, and a concrete subclass fills the
 * fields through the protected constructor with views it has already located. The inflate
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads, which hand the fixed layout id to ViewDataBinding.inflateInternal. The bind overloads
 * follow the same pattern for a view that is already inflated. Because the class is abstract,
 * callers get an instance only from these static methods or from a subclass.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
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
 * Typed handle to the views of activity_basketball_detail that carry an id. Each field is final
 * and set once in the constructor.
 */
public abstract class ActivityBasketballDetailBinding extends ViewDataBinding {
  /**
   * Fields are listed in alphabetical order of name, not in layout order, and the constructor's
   * parameters use the same order, so a subclass's super call must follow it exactly.
   */
  @NonNull
  public final ImageView aivLoading;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clAnimInfo;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final FrameLayout flLoadingContainer;

  /**
   * The ivAnim* and tvAnim* views form their own set, apart from the header views and the toolbar
   * views, so each set needs its own updates.
   */
  @NonNull
  public final CircleImageView ivAnimAwayLogo;

  @NonNull
  public final CircleImageView ivAnimHomeLogo;

  @NonNull
  public final CircleImageView ivAwayLogo;

  @NonNull
  public final ImageView ivBack;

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

  /**
   * The toolbar logos and scores are different views from header ones such as ivHomeLogo and
   * tvScore, so writing to one set leaves the other unchanged.
   */
  @NonNull
  public final CircleImageView ivToolbarAwayLogo;

  @NonNull
  public final CircleImageView ivToolbarHomeLogo;

  @NonNull
  public final LinearLayout layoutAnim;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * layoutTitle is an AppCompat Toolbar and is a different view from toolbarTitle, which is a
   * TextView.
   */
  @NonNull
  public final Toolbar layoutTitle;

  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final LinearLayout llToolbarInfo;

  @NonNull
  public final Banner matchBanner;

  /**
   * rlContainer is typed as ImageView, so only ImageView methods are reachable on it without a
   * cast.
   */
  @NonNull
  public final ImageView rlContainer;

  /**
   * tabs is the app's own TabLayout from cn.belrotec.score.widget, not the Material Components
   * class, so code that handles it must import the same type.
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
  public final TextView tvAwayLyCorn;

  @NonNull
  public final TextView tvAwayLyRed;

  @NonNull
  public final TextView tvAwayLyYellow;

  @NonNull
  public final TextView tvAwayName;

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
   * videoController and vpVideo are separate fields, and nothing in this binding connects the
   * panel to the player.
   */
  @NonNull
  public final VideoPlayerControllerPanel videoController;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewpage2;

  @NonNull
  public final VideoPlayer vpVideo;

  @NonNull
  public final CollapsingWebView wvAnim;

  /**
   * Parameters after _localFieldCount match the field order one for one. Swapping two parameters
   * of the same type, such as two TextViews, still compiles but puts the wrong view in a field.
   */
  protected ActivityBasketballDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView aivLoading, AppBarLayout appBar, ConstraintLayout clAnimInfo,
      CollapsingToolbarLayout collapsingLayout, FrameLayout flLoadingContainer,
      CircleImageView ivAnimAwayLogo, CircleImageView ivAnimHomeLogo, CircleImageView ivAwayLogo,
      ImageView ivBack, CheckedImageView ivFavorite, CircleImageView ivHomeLogo,
      ImageView ivLoading, ImageView ivPlan, ImageView ivShare, ImageView ivShareExpert,
      CircleImageView ivToolbarAwayLogo, CircleImageView ivToolbarHomeLogo, LinearLayout layoutAnim,
      ConstraintLayout layoutContent, Toolbar layoutTitle, FrameLayout layoutVideo,
      LinearLayout llToolbarInfo, Banner matchBanner, ImageView rlContainer, TabLayout tabs,
      TextView toolbarTitle, TextView tvAnim, TextView tvAnimAwayName, TextView tvAnimAwayScore,
      TextView tvAnimHomeName, TextView tvAnimHomeScore, TextView tvAnimMatchTime,
      TextView tvAwayLyCorn, TextView tvAwayLyRed, TextView tvAwayLyYellow, TextView tvAwayName,
      TextView tvHomeLyCorn, TextView tvHomeLyRed, TextView tvHomeLyYellow, TextView tvHomeName,
      TextView tvLive, TextView tvScore, TextView tvTime, TextView tvToolbarAwayScore,
      TextView tvToolbarHomeScore, TextView tvToolbarTime,
      VideoPlayerControllerPanel videoController, View viewLine, ViewPager2 viewpage2,
      VideoPlayer vpVideo, CollapsingWebView wvAnim) {
    // ViewDataBinding keeps the component and the root, and treats _localFieldCount as the number
    // of observable fields it tracks. The subclass passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    // No argument is checked, so each field holds whatever the subclass passes, and the @NonNull
    // promise depends on the subclass finding every view.
    this.aivLoading = aivLoading;
    this.appBar = appBar;
    this.clAnimInfo = clAnimInfo;
    this.collapsingLayout = collapsingLayout;
    this.flLoadingContainer = flLoadingContainer;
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
    this.llToolbarInfo = llToolbarInfo;
    this.matchBanner = matchBanner;
    this.rlContainer = rlContainer;
    this.tabs = tabs;
    this.toolbarTitle = toolbarTitle;
    this.tvAnim = tvAnim;
    this.tvAnimAwayName = tvAnimAwayName;
    this.tvAnimAwayScore = tvAnimAwayScore;
    this.tvAnimHomeName = tvAnimHomeName;
    this.tvAnimHomeScore = tvAnimHomeScore;
    this.tvAnimMatchTime = tvAnimMatchTime;
    this.tvAwayLyCorn = tvAwayLyCorn;
    this.tvAwayLyRed = tvAwayLyRed;
    this.tvAwayLyYellow = tvAwayLyYellow;
    this.tvAwayName = tvAwayName;
    this.tvHomeLyCorn = tvHomeLyCorn;
    this.tvHomeLyRed = tvHomeLyRed;
    this.tvHomeLyYellow = tvHomeLyYellow;
    this.tvHomeName = tvHomeName;
    this.tvLive = tvLive;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvToolbarAwayScore = tvToolbarAwayScore;
    this.tvToolbarHomeScore = tvToolbarHomeScore;
    this.tvToolbarTime = tvToolbarTime;
    this.videoController = videoController;
    this.viewLine = viewLine;
    this.viewpage2 = viewpage2;
    this.vpVideo = vpVideo;
    this.wvAnim = wvAnim;
  }

  /**
   * Goes through the deprecated four-argument form with the default component, so the two paths
   * give the same result.
   */
  @NonNull
  public static ActivityBasketballDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates through DataBindingUtil, which creates the binding class registered
   * for this layout id. The return type is taken from the type argument.
   */
  @NonNull
  @Deprecated
  public static ActivityBasketballDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_basketball_detail.
    return ViewDataBinding.<ActivityBasketballDetailBinding>inflateInternal(inflater, R.layout.activity_basketball_detail, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null parent and attachToRoot false, except that the
   * default component is filled in.
   */
  @NonNull
  public static ActivityBasketballDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated together with the other overloads that take a component. The component is passed
   * through untouched.
   */
  @NonNull
  @Deprecated
  public static ActivityBasketballDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is left unattached.
    return ViewDataBinding.<ActivityBasketballDetailBinding>inflateInternal(inflater, R.layout.activity_basketball_detail, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_basketball_detail and supplies the default
   * component.
   */
  public static ActivityBasketballDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast fails with ClassCastException if the registered binding for this layout id is some
   * other class.
   */
  @Deprecated
  public static ActivityBasketballDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Use only on a view inflated from activity_basketball_detail. Other layouts do not match this type.
    return (ActivityBasketballDetailBinding)bind(component, view, R.layout.activity_basketball_detail);
  }
}
