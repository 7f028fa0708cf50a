/*
 * Exposes typed references to the thirteen views of the activity_member_level_detail layout,
 * including a NestedScrollView, a Banner, two RecyclerViews, a UserMemberPriceView and toolbar
 * views. It also offers static inflate and bind factories for that layout. Each factory passes
 * R.layout.activity_member_level_detail to ViewDataBinding, which builds the concrete subclass and
 * feeds the located views into the protected constructor. The fields are final and set once, so
 * they can be read as soon as a factory returns.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.view.additionalDiscount.UserMemberPriceView;

import com.youth.banner.Banner;

public abstract class ActivityMemberLevelDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final NestedScrollView nsMain;

  /**
   * Typed as UserMemberPriceView, so that view's own methods can be called without a cast.
   */
  @NonNull
  public final UserMemberPriceView rlBottom;

  /**
   * This is the layout's root view; the subclass passes slot 0 here.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarMenu;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * The parameter order is the contract with the subclass, which passes its slots in exactly this
   * order.
   */
  protected ActivityMemberLevelDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ConstraintLayout clCoupon, ImageView ivToolbarBack,
      ImageView ivTopImage, NestedScrollView nsMain, UserMemberPriceView rlBottom,
      RelativeLayout rlMain, RelativeLayout rlToolbar, RecyclerView rvCoupon,
      RecyclerView rvRight, TextView tvTitle, TextView tvToolbarMenu, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clCoupon = clCoupon;
    this.ivToolbarBack = ivToolbarBack;
    this.ivTopImage = ivTopImage;
    this.nsMain = nsMain;
    this.rlBottom = rlBottom;
    this.rlMain = rlMain;
    this.rlToolbar = rlToolbar;
    this.rvCoupon = rvCoupon;
    this.rvRight = rvRight;
    this.tvTitle = tvTitle;
    this.tvToolbarMenu = tvToolbarMenu;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static ActivityMemberLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params and becomes the parent only if attachToRoot is
    // true.
    return ViewDataBinding.<ActivityMemberLevelDetailBinding>inflateInternal(inflater, R.layout.activity_member_level_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberLevelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no layout params from a container.
    return ViewDataBinding.<ActivityMemberLevelDetailBinding>inflateInternal(inflater, R.layout.activity_member_level_detail, null, false, component);
  }

  public static ActivityMemberLevelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberLevelDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind makes for this layout id, so view should be that
    // layout's root.
    return (ActivityMemberLevelDetailBinding)bind(component, view, R.layout.activity_member_level_detail);
  }
}
