/*
 * Declares the typed holder for the welfare-center two layout: nine public final view references,
 * filled once through a subclass constructor, plus static factories that inflate or attach the
 * layout. Each factory without a component argument fetches DataBindingUtil's default component
 * and forwards to the overload that takes one. Those overloads pass
 * R.layout.fragment_welfare_center_two to the ViewDataBinding base, so the object returned is the
 * binding for that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.CustomProgressBar;

import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentWelfareCenterTwoBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btMainButton;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final CustomProgressBar cpbShare;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvSingleList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical field order. A subclass must pass the view of the matching
   * type for each one, because the final fields cannot be reassigned later.
   */
  protected FragmentWelfareCenterTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView btMainButton, ConstraintLayout clOne,
      CustomProgressBar cpbShare, ImageView ivBg, LinearLayout llTwo,
      SmartRefreshLayout refreshLayout, RecyclerView rvList, RecyclerView rvSingleList,
      TextView tvTitle) {
    // _localFieldCount is the number of observed fields the base tracks.
    // FragmentWelfareCenterTwoBindingImpl passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btMainButton = btMainButton;
    this.clOne = clOne;
    this.cpbShare = cpbShare;
    this.ivBg = ivBg;
    this.llTwo = llTwo;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.rvSingleList = rvSingleList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentWelfareCenterTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root only
    // supplies layout parameters for the tree's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWelfareCenterTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding built for it, typed through
    // the explicit type argument.
    return ViewDataBinding.<FragmentWelfareCenterTwoBinding>inflateInternal(inflater, R.layout.fragment_welfare_center_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelfareCenterTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWelfareCenterTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree. The top view's XML layout
    // attributes have no parent to apply them until one adds the view.
    return ViewDataBinding.<FragmentWelfareCenterTwoBinding>inflateInternal(inflater, R.layout.fragment_welfare_center_two, null, false, component);
  }

  public static FragmentWelfareCenterTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelfareCenterTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, because the base looks up the
    // binding by this layout id.
    return (FragmentWelfareCenterTwoBinding)bind(component, view, R.layout.fragment_welfare_center_two);
  }
}
