/*
 * Exposes the views of the promotion-poster layout as public final fields, and provides static
 * factories that inflate that layout or attach this type to a view that already exists. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_partner_promotion_poster. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The fields are set once, in the constructor, which a
 * subclass calls with views it has already looked up.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.EmailCenterTextView;

import com.youth.banner.Banner;

public abstract class ActivityPartnerPromotionPosterBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ImageView promotionArrow;

  @NonNull
  public final EmailCenterTextView tvSaveImg;

  @NonNull
  public final EmailCenterTextView tvShareImg;

  /**
   * Subclasses must pass the six views in this order, which is the fields' name order, and with
   * these exact types.
   */
  protected ActivityPartnerPromotionPosterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ImageView ivBack, LinearLayout llBottom,
      ImageView promotionArrow, EmailCenterTextView tvSaveImg, EmailCenterTextView tvShareImg) {
    // The local observable field count goes to ViewDataBinding before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.promotionArrow = promotionArrow;
    this.tvSaveImg = tvSaveImg;
    this.tvShareImg = tvShareImg;
  }

  @NonNull
  public static ActivityPartnerPromotionPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerPromotionPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type, so callers get this class without casting.
    return ViewDataBinding.<ActivityPartnerPromotionPosterBinding>inflateInternal(inflater, R.layout.activity_partner_promotion_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartnerPromotionPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPartnerPromotionPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result, so the caller has to add the root
    // view to a container.
    return ViewDataBinding.<ActivityPartnerPromotionPosterBinding>inflateInternal(inflater, R.layout.activity_partner_promotion_poster, null, false, component);
  }

  public static ActivityPartnerPromotionPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerPromotionPosterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so that bind works against this layout, and the result is cast to
    // this type.
    return (ActivityPartnerPromotionPosterBinding)bind(component, view, R.layout.activity_partner_promotion_poster);
  }
}
