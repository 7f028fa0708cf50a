package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Abstract binding for R.layout.layout_expert_publish. Each public field is the view with the
 * matching id.
 */
public abstract class LayoutExpertPublishBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPublish;

  /**
   * The argument order must match the casts passed by the Impl class; a swapped pair fails with
   * a ClassCastException or binds the wrong view.
   */
  protected LayoutExpertPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPublish = tvPublish;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static LayoutExpertPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExpertPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExpertPublishBinding>inflateInternal(inflater, R.layout.layout_expert_publish, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing null and false.
   */
  @NonNull
  public static LayoutExpertPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExpertPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExpertPublishBinding>inflateInternal(inflater, R.layout.layout_expert_publish, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_expert_publish layout. Binding any other layout does not
   * give this type.
   */
  public static LayoutExpertPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpertPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExpertPublishBinding)bind(component, view, R.layout.layout_expert_publish);
  }
}
