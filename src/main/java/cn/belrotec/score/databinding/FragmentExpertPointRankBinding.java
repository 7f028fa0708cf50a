/*
 * Holds typed references to the views of the fragment_expert_point_rank layout. These include a
 * refresh container with a RecyclerView, a sliding tab strip, many image, linear layout and spacer
 * views, and a set of text labels. The static inflate methods build a new tree from that layout
 * id, and bind wraps a tree that already exists. Each overload without a component argument passes
 * the default binding component to a deprecated overload, which calls into the ViewDataBinding
 * base. Every field is final and set once by the constructor from the concrete subclass, so
 * callers read views here instead of searching by id.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.EmailCenterTextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentExpertPointRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btCaiwang;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView ivBottom0;

  @NonNull
  public final ImageView ivBottom01;

  @NonNull
  public final ImageView ivBottom1;

  @NonNull
  public final ImageView ivBottom11;

  @NonNull
  public final ImageView ivBottom21;

  @NonNull
  public final ImageView ivBottom3;

  @NonNull
  public final ImageView ivBottom31;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivTop0;

  @NonNull
  public final ImageView ivTop01;

  @NonNull
  public final ImageView ivTop1;

  @NonNull
  public final ImageView ivTop11;

  @NonNull
  public final ImageView ivTop21;

  @NonNull
  public final ImageView ivTop3;

  @NonNull
  public final ImageView ivTop31;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llCup;

  @NonNull
  public final LinearLayout llFirst;

  /**
   * Typed as ConstraintLayout, unlike the other ll fields, which are LinearLayout; child layout
   * parameters must match that type.
   */
  @NonNull
  public final ConstraintLayout llLeague;

  @NonNull
  public final LinearLayout llOrder0;

  @NonNull
  public final LinearLayout llOrder01;

  @NonNull
  public final LinearLayout llOrder1;

  @NonNull
  public final LinearLayout llOrder11;

  @NonNull
  public final LinearLayout llOrder2;

  @NonNull
  public final LinearLayout llOrder21;

  @NonNull
  public final LinearLayout llOrder31;

  @NonNull
  public final LinearLayout llRankLayout;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThreeLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecycle;

  /**
   * This Space comes from androidx.legacy, as the import shows, not from android.widget; spRight
   * and spTop use the same class.
   */
  @NonNull
  public final Space spLeft;

  @NonNull
  public final Space spRight;

  @NonNull
  public final Space spTop;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChange1;

  /**
   * Declared as EmailCenterTextView, not TextView. tvLeagueType and tvOpenRank share this type,
   * while the other tv fields are plain TextView.
   */
  @NonNull
  public final EmailCenterTextView tvCupType;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final EmailCenterTextView tvLeagueType;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final EmailCenterTextView tvOpenRank;

  @NonNull
  public final TextView tvRight;

  /**
   * Parameters are sorted by name, in the same order as the fields, and the subclass must pass
   * each view in exactly this order. Many of them share a type, so views swapped between positions
   * would still compile and land in the wrong fields.
   */
  protected FragmentExpertPointRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btCaiwang, LinearLayout infoLayout, ImageView ivBottom0,
      ImageView ivBottom01, ImageView ivBottom1, ImageView ivBottom11, ImageView ivBottom21,
      ImageView ivBottom3, ImageView ivBottom31, ImageView ivDown, ImageView ivTop0,
      ImageView ivTop01, ImageView ivTop1, ImageView ivTop11, ImageView ivTop21, ImageView ivTop3,
      ImageView ivTop31, ImageView ivUp, LinearLayout llCup, LinearLayout llFirst,
      ConstraintLayout llLeague, LinearLayout llOrder0, LinearLayout llOrder01,
      LinearLayout llOrder1, LinearLayout llOrder11, LinearLayout llOrder2, LinearLayout llOrder21,
      LinearLayout llOrder31, LinearLayout llRankLayout, LinearLayout llSecond,
      LinearLayout llThreeLayout, SmartRefreshLayout refreshLayout, RecyclerView rvRecycle,
      Space spLeft, Space spRight, Space spTop, SlidingTabLayout tabs, TextView tvChange,
      TextView tvChange1, EmailCenterTextView tvCupType, TextView tvHelp, TextView tvHome,
      EmailCenterTextView tvLeagueType, TextView tvLeft, EmailCenterTextView tvOpenRank,
      TextView tvRight) {
    // The base constructor runs first, taking the root and field count before any view reference
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCaiwang = btCaiwang;
    this.infoLayout = infoLayout;
    this.ivBottom0 = ivBottom0;
    this.ivBottom01 = ivBottom01;
    this.ivBottom1 = ivBottom1;
    this.ivBottom11 = ivBottom11;
    this.ivBottom21 = ivBottom21;
    this.ivBottom3 = ivBottom3;
    this.ivBottom31 = ivBottom31;
    this.ivDown = ivDown;
    this.ivTop0 = ivTop0;
    this.ivTop01 = ivTop01;
    this.ivTop1 = ivTop1;
    this.ivTop11 = ivTop11;
    this.ivTop21 = ivTop21;
    this.ivTop3 = ivTop3;
    this.ivTop31 = ivTop31;
    this.ivUp = ivUp;
    this.llCup = llCup;
    this.llFirst = llFirst;
    this.llLeague = llLeague;
    this.llOrder0 = llOrder0;
    this.llOrder01 = llOrder01;
    this.llOrder1 = llOrder1;
    this.llOrder11 = llOrder11;
    this.llOrder2 = llOrder2;
    this.llOrder21 = llOrder21;
    this.llOrder31 = llOrder31;
    this.llRankLayout = llRankLayout;
    this.llSecond = llSecond;
    this.llThreeLayout = llThreeLayout;
    this.refreshLayout = refreshLayout;
    this.rvRecycle = rvRecycle;
    this.spLeft = spLeft;
    this.spRight = spRight;
    this.spTop = spTop;
    this.tabs = tabs;
    this.tvChange = tvChange;
    this.tvChange1 = tvChange1;
    this.tvCupType = tvCupType;
    this.tvHelp = tvHelp;
    this.tvHome = tvHome;
    this.tvLeagueType = tvLeagueType;
    this.tvLeft = tvLeft;
    this.tvOpenRank = tvOpenRank;
    this.tvRight = tvRight;
  }

  @NonNull
  public static FragmentExpertPointRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component comes from DataBindingUtil. The parent supplies layout parameters, and
    // the root is added to it only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentExpertPointRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout id and returns the framework's binding for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<FragmentExpertPointRankBinding>inflateInternal(inflater, R.layout.fragment_expert_point_rank, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentExpertPointRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentExpertPointRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and no attach return a detached root without parent layout parameters, so the
    // caller must place it in a hierarchy.
    return ViewDataBinding.<FragmentExpertPointRankBinding>inflateInternal(inflater, R.layout.fragment_expert_point_rank, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentExpertPointRankBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @deprecated use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentExpertPointRankBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind looks up the binding for this layout id around an existing view, so the view
    // should be a tree inflated from fragment_expert_point_rank.
    return (FragmentExpertPointRankBinding)bind(bindingComponent, view, R.layout.fragment_expert_point_rank);
  }
}
