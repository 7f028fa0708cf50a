/*
 * Holds typed references to the views of the activity_user_member_hit_rate layout, so callers
 * reach each widget through a final field instead of looking it up by id. The inflate overloads
 * inflate that layout, and the bind overloads wrap a view that is already inflated. Both routes
 * end in ViewDataBinding, which builds the concrete subclass and passes the found views to the
 * protected constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * One field, inPrizelayout, is a nested binding for an included layout rather than a view.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.EmailCenterTextView;

import com.flyco.tablayout.SegmentTabLayout;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityUserMemberHitRateBinding extends ViewDataBinding {
  /**
   * Binding of the included single-prize layout; reach the views inside that include through its
   * own fields, since they are not repeated here.
   */
  @NonNull
  public final LayoutUserMemberSinglePrizelayoutBinding inPrizelayout;

  @NonNull
  public final ImageView ivBottom0;

  @NonNull
  public final ImageView ivFilter;

  /**
   * The declared type, not the name prefix, decides which methods apply: this field is an
   * EmailCenterTextView, as is ivRenewalBet.
   */
  @NonNull
  public final EmailCenterTextView ivOneBet;

  @NonNull
  public final EmailCenterTextView ivRenewalBet;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView ivTop0;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as ConstraintLayout, unlike the LinearLayout fields around it, so layout-param casts on
   * its children must use ConstraintLayout params.
   */
  @NonNull
  public final ConstraintLayout llBottomView;

  @NonNull
  public final RoundLinearLayout llContent;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RoundLinearLayout llOrder;

  /**
   * A CheckBox, so its checked state is read with isChecked() rather than through a radio group.
   */
  @NonNull
  public final CheckBox rbConsent;

  /**
   * Typed as LinearLayout despite the rl prefix; the included prize layout sits inside this view.
   */
  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final RelativeLayout rlRule;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvHitList;

  @NonNull
  public final RecyclerView rvLeagueList;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SegmentTabLayout tabs;

  @NonNull
  public final TextView tvC30Num;

  @NonNull
  public final TextView tvC30Per;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvHitRate;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvNumCount;

  @NonNull
  public final TextView tvOpenRenew;

  @NonNull
  public final TextView tvPayGold;

  @NonNull
  public final TextView tvRechangelicense;

  @NonNull
  public final TextView tvToolbarMenu;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Reached only through a subclass, which passes each view already cast from its bindings array.
   * The parameter order here fixes the order in which that subclass must supply them.
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected ActivityUserMemberHitRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutUserMemberSinglePrizelayoutBinding inPrizelayout,
      ImageView ivBottom0, ImageView ivFilter, EmailCenterTextView ivOneBet,
      EmailCenterTextView ivRenewalBet, ImageView ivToolbarBack, ImageView ivTop0,
      LinearLayout llBottom, ConstraintLayout llBottomView, RoundLinearLayout llContent,
      LinearLayout llMain, RoundLinearLayout llOrder, CheckBox rbConsent, LinearLayout rlBottom,
      RelativeLayout rlOpen, RelativeLayout rlRule, RelativeLayout rlToolbar,
      RecyclerView rvHitList, RecyclerView rvLeagueList, SmartRefreshLayout swipeRefreshLayout,
      SegmentTabLayout tabs, TextView tvC30Num, TextView tvC30Per, TextView tvContent,
      TextView tvCount, TextView tvEndtime, TextView tvHitRate, TextView tvLimit,
      TextView tvNumCount, TextView tvOpenRenew, TextView tvPayGold, TextView tvRechangelicense,
      TextView tvToolbarMenu, TextView tvToolbarTitle) {
    // The base class must record the component and root before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.inPrizelayout = inPrizelayout;
    this.ivBottom0 = ivBottom0;
    this.ivFilter = ivFilter;
    this.ivOneBet = ivOneBet;
    this.ivRenewalBet = ivRenewalBet;
    this.ivToolbarBack = ivToolbarBack;
    this.ivTop0 = ivTop0;
    this.llBottom = llBottom;
    this.llBottomView = llBottomView;
    this.llContent = llContent;
    this.llMain = llMain;
    this.llOrder = llOrder;
    this.rbConsent = rbConsent;
    this.rlBottom = rlBottom;
    this.rlOpen = rlOpen;
    this.rlRule = rlRule;
    this.rlToolbar = rlToolbar;
    this.rvHitList = rvHitList;
    this.rvLeagueList = rvLeagueList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabs = tabs;
    this.tvC30Num = tvC30Num;
    this.tvC30Per = tvC30Per;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvEndtime = tvEndtime;
    this.tvHitRate = tvHitRate;
    this.tvLimit = tvLimit;
    this.tvNumCount = tvNumCount;
    this.tvOpenRenew = tvOpenRenew;
    this.tvPayGold = tvPayGold;
    this.tvRechangelicense = tvRechangelicense;
    this.tvToolbarMenu = tvToolbarMenu;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view has
   * no parent yet.
   */
  @NonNull
  public static ActivityUserMemberHitRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserMemberHitRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and asks the data-binding mapper for the
    // binding class registered for that id, so the returned object is the concrete subclass.
    return ViewDataBinding.<ActivityUserMemberHitRateBinding>inflateInternal(inflater, R.layout.activity_user_member_hit_rate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container.
   */
  @NonNull
  public static ActivityUserMemberHitRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserMemberHitRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag make this the same as the three-argument form called with
    // (null, false).
    return ViewDataBinding.<ActivityUserMemberHitRateBinding>inflateInternal(inflater, R.layout.activity_user_member_hit_rate, null, false, component);
  }

  /**
   * For a view already inflated from activity_user_member_hit_rate, such as an activity's content
   * view; it creates a binding around the existing views rather than inflating new ones.
   */
  public static ActivityUserMemberHitRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserMemberHitRateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses ViewDataBinding's protected static bind with this layout id and casts the general
    // result to this type.
    return (ActivityUserMemberHitRateBinding)bind(component, view, R.layout.activity_user_member_hit_rate);
  }
}
