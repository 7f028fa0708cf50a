/*
 * Holds the single ImageView of R.layout.activity_expert_help. The inflate overloads and bind hand
 * the layout id to the data binding library, which builds the concrete subclass and passes the
 * view found by id to the protected constructor; overloads without a component use
 * DataBindingUtil's default one.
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

import cn.belrotec.score.R;

/**
 * Abstract binding for R.layout.activity_expert_help, the rule page: one image in a scroll view.
 */
public abstract class ActivityExpertHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRule;

  /**
   * Only stores the view; _localFieldCount goes to the base class, which sizes its observer table
   * from it.
   */
  protected ActivityExpertHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRule = ivRule;
  }

  @NonNull
  public static ActivityExpertHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpertHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout params.
    return ViewDataBinding.<ActivityExpertHelpBinding>inflateInternal(inflater, R.layout.activity_expert_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpertHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpertHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's XML layout params are not applied.
    return ViewDataBinding.<ActivityExpertHelpBinding>inflateInternal(inflater, R.layout.activity_expert_help, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_expert_help layout.
   */
  public static ActivityExpertHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpertHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding the library looks up by layout id.
    return (ActivityExpertHelpBinding)bind(component, view, R.layout.activity_expert_help);
  }
}
