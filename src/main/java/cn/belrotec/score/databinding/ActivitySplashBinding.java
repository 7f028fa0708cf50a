/*
 * Exposes the eight splash views of activity_splash as public final fields and offers static
 * inflate and bind entry points. The short overloads add DataBindingUtil's default component and
 * pass on to the deprecated ones, which inflate or bind R.layout.activity_splash through
 * ViewDataBinding. A subclass fills the fields through the protected constructor and must pass the
 * views in its parameter order.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * Abstract binding for R.layout.activity_splash: the cover, the first-run guide banner with its skip
 * button, and the first-run notice with the agreement text and its two buttons.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * Fields run in alphabetical order, not in the order the views sit in the layout;
   * bannerGuideContent is a BGABanner from the bgabanner library.
   */
  @NonNull
  public final BGABanner bannerGuideContent;

  @NonNull
  public final TextView btnNeg;

  @NonNull
  public final TextView btnPos;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final FrameLayout flNotice;

  @NonNull
  public final ImageView ivSplashCover;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvSplashSkip;

  /**
   * Each argument is stored as given, matched by position only; passing the two TextView buttons
   * in swapped order would compile and silently exchange btnNeg and btnPos.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner bannerGuideContent, TextView btnNeg, TextView btnPos, FrameLayout flBanner, FrameLayout flNotice, ImageView ivSplashCover, TextView tvAgreement, TextView tvSplashSkip) {
    // _localFieldCount tells the base class how many fields it may observe for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerGuideContent = bannerGuideContent;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.flBanner = flBanner;
    this.flNotice = flNotice;
    this.ivSplashCover = ivSplashCover;
    this.tvAgreement = tvAgreement;
    this.tvSplashSkip = tvSplashSkip;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_splash and returns the binding made for its root, typed as this
    // class.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on, so the layout is inflated with no parent and stays
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is a free-standing view with no
    // container layout parameters.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_splash layout.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    // Uses the default component to look up or create the binding for this root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an activity_splash layout; another layout
    // gives a different binding type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
