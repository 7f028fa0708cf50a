/*
 * Gives typed access to the seven views of layout_super_member_view: two LinearLayouts and five
 * TextViews. Static factories inflate the layout or attach to an existing root view. The overloads
 * without a component supply DataBindingUtil's default component and end in inflateInternal or the
 * base bind with this layout's resource id. Fields are final and set once in the constructor by a
 * subclass that has resolved the views.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Abstract binding for R.layout.layout_super_member_view. Each public field is the view with the
 * matching id.
 */
public abstract class LayoutSuperMemberViewBinding extends ViewDataBinding {
  /**
   * Bound to slot 2 by the concrete binding.
   */
  @NonNull
  public final LinearLayout llGiftBagTips;

  @NonNull
  public final LinearLayout llLockDesc;

  @NonNull
  public final TextView tvMemberExamply;

  @NonNull
  public final TextView tvMemberTip;

  @NonNull
  public final TextView tvPayGold;

  /**
   * Bound to slot 3; the name is used as it stands.
   */
  @NonNull
  public final TextView tvSkilBdg;

  @NonNull
  public final TextView tvUpdate;

  /**
   * The argument order must match the casts passed by LayoutSuperMemberViewBindingImpl.
   */
  protected LayoutSuperMemberViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGiftBagTips, LinearLayout llLockDesc, TextView tvMemberExamply,
      TextView tvMemberTip, TextView tvPayGold, TextView tvSkilBdg, TextView tvUpdate) {
    // The subclass passes 0 since no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.llGiftBagTips = llGiftBagTips;
    this.llLockDesc = llLockDesc;
    this.tvMemberExamply = tvMemberExamply;
    this.tvMemberTip = tvMemberTip;
    this.tvPayGold = tvPayGold;
    this.tvSkilBdg = tvSkilBdg;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static LayoutSuperMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSuperMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast fails if the resource does not produce this binding type.
    return ViewDataBinding.<LayoutSuperMemberViewBinding>inflateInternal(inflater, R.layout.layout_super_member_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSuperMemberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSuperMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view.
    return ViewDataBinding.<LayoutSuperMemberViewBinding>inflateInternal(inflater, R.layout.layout_super_member_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_super_member_view layout.
   */
  public static LayoutSuperMemberViewBinding bind(@NonNull View view) {
    // Default component, as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSuperMemberViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which the cast narrows for callers.
    return (LayoutSuperMemberViewBinding)bind(component, view, R.layout.layout_super_member_view);
  }
}
