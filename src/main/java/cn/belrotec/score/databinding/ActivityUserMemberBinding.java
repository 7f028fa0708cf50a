/*
 * Gives typed access to the seven views of activity_user_member, among them a SmartRefreshLayout,
 * a RecyclerView and the app's UserMemberPriceView. It also provides static ways to obtain a
 * binding for that layout. The constructor stores each argument in its final field, and the
 * subclass chooses which mapped slot feeds each parameter. Inflate and bind overloads without a
 * component fall through to deprecated twins using DataBindingUtil's default component. Those
 * twins pass R.layout.activity_user_member to the library.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.view.additionalDiscount.UserMemberPriceView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for R.layout.activity_user_member. Each public field is the view with the
 * matching id.
 */
public abstract class ActivityUserMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final UserMemberPriceView rlBottom;

  @NonNull
  public final RecyclerView rvDisicion;

  @NonNull
  public final TextView tvLimitvip;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the casts passed by ActivityUserMemberBindingImpl.
   */
  protected ActivityUserMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, SmartRefreshLayout refreshView, UserMemberPriceView rlBottom,
      RecyclerView rvDisicion, TextView tvLimitvip, TextView tvMsg, TextView tvTitle) {
    // The parent keeps the root and the number of observed local fields; the shown subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.refreshView = refreshView;
    this.rlBottom = rlBottom;
    this.rvDisicion = rvDisicion;
    this.tvLimitvip = tvLimitvip;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityUserMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_user_member and returns the binding built for its
    // root, cast to this type.
    return ViewDataBinding.<ActivityUserMemberBinding>inflateInternal(inflater, R.layout.activity_user_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot return a detached root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<ActivityUserMemberBinding>inflateInternal(inflater, R.layout.activity_user_member, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_user_member layout.
   */
  public static ActivityUserMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library chooses the binding for the view by layout id, and the result is cast to this
    // type.
    return (ActivityUserMemberBinding)bind(component, view, R.layout.activity_user_member);
  }
}
