/*
 * Abstract typed holder for the publish-rule layout. It keeps a back image and three text views in
 * public final fields set once by the subclass constructor. The static factories inflate or
 * attach; those without a component add DataBindingUtil's default and delegate to the deprecated
 * overloads, which pass R.layout.activity_home_publish_rule on to ViewDataBinding.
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

import cn.belrotec.score.R;

/**
 * Typed holder for the activity_home_publish_rule layout. Each public field is the view with the
 * matching id in that layout (an included layout is held by its own binding), assigned once in the
 * constructor.
 */
public abstract class ActivityHomePublishRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvToolbarMenu;

  /**
   * The subclass's casts must match this order: slot 1 as ivToolbarBack, then slots 4, 3 and 2 for
   * tvCopy, tvRule and tvToolbarMenu.
   */
  protected ActivityHomePublishRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToolbarBack, TextView tvCopy, TextView tvRule, TextView tvToolbarMenu) {
    // The subclass passes 0, as no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarBack = ivToolbarBack;
    this.tvCopy = tvCopy;
    this.tvRule = tvRule;
    this.tvToolbarMenu = tvToolbarMenu;
  }

  @NonNull
  public static ActivityHomePublishRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePublishRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id means only this binding type can come back.
    return ViewDataBinding.<ActivityHomePublishRuleBinding>inflateInternal(inflater, R.layout.activity_home_publish_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomePublishRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePublishRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the new root for the caller to place.
    return ViewDataBinding.<ActivityHomePublishRuleBinding>inflateInternal(inflater, R.layout.activity_home_publish_rule, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_home_publish_rule layout.
   */
  public static ActivityHomePublishRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomePublishRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind finds the binding for this layout id, and the cast narrows
    // it.
    return (ActivityHomePublishRuleBinding)bind(component, view, R.layout.activity_home_publish_rule);
  }
}
