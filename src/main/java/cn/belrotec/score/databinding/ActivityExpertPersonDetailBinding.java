/*
 * Holds the views of the activity_expert_person_detail layout as typed fields: two ImageViews, a
 * SmartRefreshLayout and a RecyclerView. Each inflate overload and bind give the layout id to the
 * data binding library, which builds the concrete subclass, finds the views by id and calls the
 * protected constructor. Overloads without a component use DataBindingUtil's default one, and the
 * others are deprecated.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for R.layout.activity_expert_person_detail: the refreshable list of the expert's
 * plans (its header is layout_expert_person_detail_content) and the back and share buttons over it.
 */
public abstract class ActivityExpertPersonDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  /**
   * Typed as SmartRefreshLayout, so the refresh library's calls are available without a cast.
   */
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView planList;

  /**
   * The two ImageView parameters differ only by position: backImg comes before ivShare, and the
   * subclass must pass them in that order.
   */
  protected ActivityExpertPersonDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, SmartRefreshLayout contentView, ImageView ivShare,
      RecyclerView planList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.contentView = contentView;
    this.ivShare = ivShare;
    this.planList = planList;
  }

  @NonNull
  public static ActivityExpertPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpertPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree joins root only when attachToRoot is true.
    return ViewDataBinding.<ActivityExpertPersonDetailBinding>inflateInternal(inflater, R.layout.activity_expert_person_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpertPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpertPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout params are not applied.
    return ViewDataBinding.<ActivityExpertPersonDetailBinding>inflateInternal(inflater, R.layout.activity_expert_person_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_expert_person_detail layout.
   */
  public static ActivityExpertPersonDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpertPersonDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding the library builds for this layout id.
    return (ActivityExpertPersonDetailBinding)bind(component, view, R.layout.activity_expert_person_detail);
  }
}
