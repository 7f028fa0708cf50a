/*
 * Holds typed handles to the points mall screen's views and the static entry points that build or
 * attach them. The protected constructor receives every view from a subclass and assigns it to a
 * public final field, so the handles never change after construction. Inflation uses
 * R.layout.activity_points_mall. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.AutoPollRecyclerView;
import cn.belrotec.score.widget.MarqueeNoticeView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.kproduce.roundcorners.RoundTextView;

public abstract class ActivityPointsMallBinding extends ViewDataBinding {
  public final AppBarLayout appbarLayout;

  public final AutoPollRecyclerView arvBuyScroll;

  public final CoordinatorLayout coordContainer;

  public final FrameLayout flShopTop;

  public final HorizontalScrollView hsvInfo;

  public final ImageView ivRule;

  public final ImageView ivToolbarBack;

  public final LinearLayout llBottom;

  public final LinearLayout llTopLayout;

  public final MarqueeNoticeView nvNotice;

  public final RelativeLayout rlToolbar;

  public final SlidingTabLayout tabs;

  public final TextView tvDragonRule;

  public final TextView tvToolbarMenu;

  public final TextView tvToolbarTitle;

  public final RoundTextView tvUserCard;

  public final RoundTextView tvUserCoin;

  public final RoundTextView tvUserDamio;

  public final RoundTextView tvUserDragon;

  public final RoundTextView tvUserPoint;

  public final RoundTextView tvUserSkilbag;

  /**
   * Typed only as View, so any view class in the layout fits this handle.
   */
  public final View vWalletTop;

  public final ViewPager2 viewpage2;

  /**
   * The 23 view parameters follow the field order, and a subclass must pass them in exactly this
   * sequence. Six RoundTextView handles sit in a row, from tvUserCard to tvUserSkilbag, so a swap
   * among them would compile but mix up the handles.
   */
  protected ActivityPointsMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, AutoPollRecyclerView arvBuyScroll, CoordinatorLayout coordContainer,
      FrameLayout flShopTop, HorizontalScrollView hsvInfo, ImageView ivRule,
      ImageView ivToolbarBack, LinearLayout llBottom, LinearLayout llTopLayout,
      MarqueeNoticeView nvNotice, RelativeLayout rlToolbar, SlidingTabLayout tabs,
      TextView tvDragonRule, TextView tvToolbarMenu, TextView tvToolbarTitle,
      RoundTextView tvUserCard, RoundTextView tvUserCoin, RoundTextView tvUserDamio,
      RoundTextView tvUserDragon, RoundTextView tvUserPoint, RoundTextView tvUserSkilbag,
      View vWalletTop, ViewPager2 viewpage2) {
    // Hands the component, root and local field count to ViewDataBinding before any handle is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.arvBuyScroll = arvBuyScroll;
    this.coordContainer = coordContainer;
    this.flShopTop = flShopTop;
    this.hsvInfo = hsvInfo;
    this.ivRule = ivRule;
    this.ivToolbarBack = ivToolbarBack;
    this.llBottom = llBottom;
    this.llTopLayout = llTopLayout;
    this.nvNotice = nvNotice;
    this.rlToolbar = rlToolbar;
    this.tabs = tabs;
    this.tvDragonRule = tvDragonRule;
    this.tvToolbarMenu = tvToolbarMenu;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUserCard = tvUserCard;
    this.tvUserCoin = tvUserCoin;
    this.tvUserDamio = tvUserDamio;
    this.tvUserDragon = tvUserDragon;
    this.tvUserPoint = tvUserPoint;
    this.tvUserSkilbag = tvUserSkilbag;
    this.vWalletTop = vWalletTop;
    this.viewpage2 = viewpage2;
  }

  /**
   * attachToRoot true adds the tree to root at once; false uses root only for layout parameters.
   */
  public static ActivityPointsMallBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointsMallBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout with the given component and returns the binding typed
    // by the explicit type argument.
    return ViewDataBinding.<ActivityPointsMallBinding>inflateInternal(inflater, R.layout.activity_points_mall, root, attachToRoot, component);
  }

  public static ActivityPointsMallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointsMallBinding inflate(LayoutInflater inflater, Object component) {
    // Passes null for the parent and false for attachToRoot, so no parent layout parameters are
    // applied to the root view.
    return ViewDataBinding.<ActivityPointsMallBinding>inflateInternal(inflater, R.layout.activity_points_mall, null, false, component);
  }

  public static ActivityPointsMallBinding bind(View view) {
    // Uses the default component for a view that was already inflated from activity_points_mall.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointsMallBinding bind(View view, Object component) {
    // The layout id is passed along with the view, and the general binding that comes back is cast
    // down to this class.
    return (ActivityPointsMallBinding)bind(component, view, R.layout.activity_points_mall);
  }
}
