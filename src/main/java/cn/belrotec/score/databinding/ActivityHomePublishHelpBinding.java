/*
 * Abstract typed holder for the publish-help layout, exposing a back image and two text views that
 * the subclass constructor supplies. The static factories either inflate the layout or attach to
 * an existing root. The overloads without a component add DataBindingUtil's default and delegate
 * to the deprecated ones, which name R.layout.activity_home_publish_help.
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
 * Typed holder for the activity_home_publish_help layout. Each public field is the view with the
 * matching id in that layout (an included layout is held by its own binding), assigned once in the
 * constructor.
 */
public abstract class ActivityHomePublishHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvToolbarMenu;

  /**
   * Parameters must line up with the subclass's casts: slot 1 as ivToolbarBack, slot 3 as tvText,
   * slot 2 as tvToolbarMenu.
   */
  protected ActivityHomePublishHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToolbarBack, TextView tvText, TextView tvToolbarMenu) {
    // The subclass passes 0 here, as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarBack = ivToolbarBack;
    this.tvText = tvText;
    this.tvToolbarMenu = tvToolbarMenu;
  }

  @NonNull
  public static ActivityHomePublishHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePublishHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so only this binding type can come back.
    return ViewDataBinding.<ActivityHomePublishHelpBinding>inflateInternal(inflater, R.layout.activity_home_publish_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomePublishHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePublishHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the caller places the new root.
    return ViewDataBinding.<ActivityHomePublishHelpBinding>inflateInternal(inflater, R.layout.activity_home_publish_help, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_home_publish_help layout.
   */
  public static ActivityHomePublishHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomePublishHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind finds the binding for this layout id, and the cast narrows
    // it.
    return (ActivityHomePublishHelpBinding)bind(component, view, R.layout.activity_home_publish_help);
  }
}
