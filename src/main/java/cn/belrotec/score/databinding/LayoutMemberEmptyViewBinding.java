/*
 * Gives typed access to layout_member_empty_view. Its root contains one included layout, exposed
 * as a nested binding, plus two LinearLayouts and two TextViews. Static factories inflate the
 * layout or attach to an existing root view. Overloads without a component pass DataBindingUtil's
 * default component and end in inflateInternal or the base bind with this layout's resource id.
 * All fields are final and filled once by the constructor from views the subclass has already
 * resolved.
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
 * Abstract binding for R.layout.layout_member_empty_view. Each public field is the view with the
 * matching id, and inMember is the binding of an included layout, not a view.
 */
public abstract class LayoutMemberEmptyViewBinding extends ViewDataBinding {
  /**
   * Typed as the included layout's binding class, so the views inside the include are reached
   * through inMember's own fields.
   */
  @NonNull
  public final LayoutUserDecisionProfileBinding inMember;

  @NonNull
  public final LinearLayout llLockDesc;

  @NonNull
  public final LinearLayout llSuperMember;

  @NonNull
  public final TextView tvMemberExamply;

  @NonNull
  public final TextView tvPayMember;

  /**
   * The argument order must match the casts passed by LayoutMemberEmptyViewBindingImpl.
   */
  protected LayoutMemberEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutUserDecisionProfileBinding inMember, LinearLayout llLockDesc, LinearLayout llSuperMember,
      TextView tvMemberExamply, TextView tvPayMember) {
    // The subclass passes 1 here, reserving local field 0 for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.inMember = inMember;
    this.llLockDesc = llLockDesc;
    this.llSuperMember = llSuperMember;
    this.tvMemberExamply = tvMemberExamply;
    this.tvPayMember = tvPayMember;
  }

  @NonNull
  public static LayoutMemberEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMemberEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through inflateInternal also builds the nested inMember binding through the
    // concrete constructor.
    return ViewDataBinding.<LayoutMemberEmptyViewBinding>inflateInternal(inflater, R.layout.layout_member_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMemberEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMemberEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached from any hierarchy.
    return ViewDataBinding.<LayoutMemberEmptyViewBinding>inflateInternal(inflater, R.layout.layout_member_empty_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_member_empty_view layout.
   */
  public static LayoutMemberEmptyViewBinding bind(@NonNull View view) {
    // Goes through the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMemberEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which the cast narrows to this layout's type.
    return (LayoutMemberEmptyViewBinding)bind(component, view, R.layout.layout_member_empty_view);
  }
}
