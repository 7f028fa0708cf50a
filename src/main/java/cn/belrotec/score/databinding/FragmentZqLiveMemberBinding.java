/*
 * Declares the typed holder for the live member fragment layout. It holds view references for
 * tabs, a pager, bottom bars, text and switches, plus three nested bindings for included layouts,
 * all set once through the protected constructor. Callers reach views inside an included layout
 * through its nested binding's own fields, not through this class. Static inflate and bind
 * factories without a component fetch DataBindingUtil's default one and forward to overloads that
 * pass R.layout.fragment_zq_live_member to the ViewDataBinding base.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.view.NoScrollViewPager;
import cn.belrotec.score.widget.SuspendSwitchView;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class FragmentZqLiveMemberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flEmpty;

  /**
   * Holds the binding object of an included layout, not a view. FragmentZqLiveMemberBindingImpl
   * forwards invalidation, pending checks, lifecycle owner and rebinds to it.
   */
  @NonNull
  public final LayoutUserDecisionProfileBinding inMember;

  @NonNull
  public final LayoutSuperMemberViewBinding inSuperMember;

  @NonNull
  public final ActivityUserMemberBinding inWholeMember;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final CheckBox rbConsent;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final RelativeLayout rlRule;

  @NonNull
  public final SuspendSwitchView svSuspend;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvOpenRenew;

  @NonNull
  public final TextView tvPayGold;

  @NonNull
  public final TextView tvRechangelicense;

  @NonNull
  public final NoScrollViewPager vpMain;

  /**
   * Parameters come in alphabetical field order. The three nested bindings sit between flEmpty and
   * ivMore and must be passed as binding objects, not as their root views.
   */
  protected FragmentZqLiveMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout flEmpty, LayoutUserDecisionProfileBinding inMember,
      LayoutSuperMemberViewBinding inSuperMember, ActivityUserMemberBinding inWholeMember,
      ImageView ivMore, LinearLayout llBottom, LinearLayout llTabs, FrameLayout main,
      CheckBox rbConsent, RelativeLayout rlOpen, RelativeLayout rlRule,
      SuspendSwitchView svSuspend, SlidingTabLayout tabs, TextView tvEndtime, TextView tvOpenRenew,
      TextView tvPayGold, TextView tvRechangelicense, NoScrollViewPager vpMain) {
    // _localFieldCount tells the base how many observed fields to track.
    // FragmentZqLiveMemberBindingImpl passes 3, one for each nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmpty = flEmpty;
    this.inMember = inMember;
    this.inSuperMember = inSuperMember;
    this.inWholeMember = inWholeMember;
    this.ivMore = ivMore;
    this.llBottom = llBottom;
    this.llTabs = llTabs;
    this.main = main;
    this.rbConsent = rbConsent;
    this.rlOpen = rlOpen;
    this.rlRule = rlRule;
    this.svSuspend = svSuspend;
    this.tabs = tabs;
    this.tvEndtime = tvEndtime;
    this.tvOpenRenew = tvOpenRenew;
    this.tvPayGold = tvPayGold;
    this.tvRechangelicense = tvRechangelicense;
    this.vpMain = vpMain;
  }

  @NonNull
  public static FragmentZqLiveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component so callers of this overload need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZqLiveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_zq_live_member and returns the binding built for it. If
    // attachToRoot is true, the tree is also added to root.
    return ViewDataBinding.<FragmentZqLiveMemberBinding>inflateInternal(inflater, R.layout.fragment_zq_live_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZqLiveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZqLiveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and its top view keeps no
    // parent-derived layout parameters.
    return ViewDataBinding.<FragmentZqLiveMemberBinding>inflateInternal(inflater, R.layout.fragment_zq_live_member, null, false, component);
  }

  public static FragmentZqLiveMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZqLiveMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_zq_live_member, so the cast holds only for a view
    // inflated from this layout.
    return (FragmentZqLiveMemberBinding)bind(component, view, R.layout.fragment_zq_live_member);
  }
}
