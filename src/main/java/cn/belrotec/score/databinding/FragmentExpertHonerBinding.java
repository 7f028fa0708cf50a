/*
 * Exposes typed, non-null references to the id-bearing views of the fragment_expert_honer layout,
 * so callers avoid findViewById. These include the app bar and collapsing area, the left, middle
 * and right cards with their avatar, tag, name and rate views, the RecyclerView and the rank bar.
 * Callers get an instance from the static inflate or bind methods, which pass
 * R.layout.fragment_expert_honer to ViewDataBinding so the matching concrete class is created.
 * FragmentExpertHonerBindingImpl then finds each view and passes it into the protected
 * constructor, which fills every final field once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.CircleImageView;
import cn.belrotec.score.widget.EmailCenterTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract: the fields and factory methods live here, while the dirty-flag bookkeeping and
 * executeBindings live in the concrete subclass. There is one field per id in that subclass's id
 * table.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentExpertHonerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btCaiwang;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final SmartRefreshLayout contentView;

  /**
   * Typed as plain View, so whatever class sits at il_honor_title is reached only through View
   * methods unless the caller casts it.
   */
  @NonNull
  public final View ilHonorTitle;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivExpertBg;

  @NonNull
  public final ImageView ivExpertLeftBg;

  @NonNull
  public final ImageView ivExpertRightBg;

  @NonNull
  public final CircleImageView ivLeftAvater;

  @NonNull
  public final ImageView ivLeftMonthly;

  @NonNull
  public final CircleImageView ivMidAvater;

  @NonNull
  public final ImageView ivMonthly;

  @NonNull
  public final CircleImageView ivRightAvater;

  @NonNull
  public final ImageView ivRightMonthly;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final ImageView ivVipLeftTag;

  @NonNull
  public final ImageView ivVipRightTag;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final LinearLayout llHonours;

  @NonNull
  public final RoundConstraintLayout llLeft;

  @NonNull
  public final RoundLinearLayout llMid;

  @NonNull
  public final LinearLayout llRankLayout;

  @NonNull
  public final RoundConstraintLayout llRight;

  @NonNull
  public final LinearLayout llThreeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlLeftHead;

  @NonNull
  public final RelativeLayout rlRankView;

  @NonNull
  public final RelativeLayout rlRightHead;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final EmailCenterTextView tvHonourDate;

  @NonNull
  public final EmailCenterTextView tvHonourPlay;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final RoundTextView tvLeftRate;

  @NonNull
  public final TextView tvMidName;

  @NonNull
  public final RoundTextView tvMidRate;

  @NonNull
  public final EmailCenterTextView tvOpenRank;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final RoundTextView tvRightRate;

  /**
   * Arguments are positional. The subclass supplies each one by casting a slot of its bindings
   * array, so adding or reordering a parameter must be mirrored there, or a view lands in the
   * wrong field or fails its cast.
   */
  protected FragmentExpertHonerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView btCaiwang, CollapsingToolbarLayout collapsing,
      SmartRefreshLayout contentView, View ilHonorTitle, ImageView ivDown, ImageView ivExpertBg,
      ImageView ivExpertLeftBg, ImageView ivExpertRightBg, CircleImageView ivLeftAvater,
      ImageView ivLeftMonthly, CircleImageView ivMidAvater, ImageView ivMonthly,
      CircleImageView ivRightAvater, ImageView ivRightMonthly, ImageView ivUp,
      ImageView ivVipLeftTag, ImageView ivVipRightTag, ImageView ivVipTag, LinearLayout llHonours,
      RoundConstraintLayout llLeft, RoundLinearLayout llMid, LinearLayout llRankLayout,
      RoundConstraintLayout llRight, LinearLayout llThreeLayout, RecyclerView recyclerView,
      RelativeLayout rlLeftHead, RelativeLayout rlRankView, RelativeLayout rlRightHead,
      View statusBar, RelativeLayout titleBar, TextView tvHelp, TextView tvHome,
      EmailCenterTextView tvHonourDate, EmailCenterTextView tvHonourPlay, TextView tvLeftName,
      RoundTextView tvLeftRate, TextView tvMidName, RoundTextView tvMidRate,
      EmailCenterTextView tvOpenRank, TextView tvRightName, RoundTextView tvRightRate) {
    // The superclass keeps the root and component. _localFieldCount sizes its table of observed
    // fields; the subclass passes 0 because this layout observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btCaiwang = btCaiwang;
    this.collapsing = collapsing;
    this.contentView = contentView;
    this.ilHonorTitle = ilHonorTitle;
    this.ivDown = ivDown;
    this.ivExpertBg = ivExpertBg;
    this.ivExpertLeftBg = ivExpertLeftBg;
    this.ivExpertRightBg = ivExpertRightBg;
    this.ivLeftAvater = ivLeftAvater;
    this.ivLeftMonthly = ivLeftMonthly;
    this.ivMidAvater = ivMidAvater;
    this.ivMonthly = ivMonthly;
    this.ivRightAvater = ivRightAvater;
    this.ivRightMonthly = ivRightMonthly;
    this.ivUp = ivUp;
    this.ivVipLeftTag = ivVipLeftTag;
    this.ivVipRightTag = ivVipRightTag;
    this.ivVipTag = ivVipTag;
    this.llHonours = llHonours;
    this.llLeft = llLeft;
    this.llMid = llMid;
    this.llRankLayout = llRankLayout;
    this.llRight = llRight;
    this.llThreeLayout = llThreeLayout;
    this.recyclerView = recyclerView;
    this.rlLeftHead = rlLeftHead;
    this.rlRankView = rlRankView;
    this.rlRightHead = rlRightHead;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvHelp = tvHelp;
    this.tvHome = tvHome;
    this.tvHonourDate = tvHonourDate;
    this.tvHonourPlay = tvHonourPlay;
    this.tvLeftName = tvLeftName;
    this.tvLeftRate = tvLeftRate;
    this.tvMidName = tvMidName;
    this.tvMidRate = tvMidRate;
    this.tvOpenRank = tvOpenRank;
    this.tvRightName = tvRightName;
    this.tvRightRate = tvRightRate;
  }

  /**
   * Uses the default component, which is null unless DataBindingUtil.setDefaultComponent has been
   * called.
   */
  @NonNull
  public static FragmentExpertHonerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpertHonerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root, which may be
    // null, only supplies layout params for the new root view.
    return ViewDataBinding.<FragmentExpertHonerBinding>inflateInternal(inflater, R.layout.fragment_expert_honer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params until the caller adds it to a
   * container.
   */
  @NonNull
  public static FragmentExpertHonerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpertHonerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the returned tree detached.
    return ViewDataBinding.<FragmentExpertHonerBinding>inflateInternal(inflater, R.layout.fragment_expert_honer, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated; view must be that tree's root.
   */
  public static FragmentExpertHonerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpertHonerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built for the view, so it must come from
    // fragment_expert_honer for this cast to hold.
    return (FragmentExpertHonerBinding)bind(component, view, R.layout.fragment_expert_honer);
  }
}
