/*
 * Gives the layout_teamtrend_qdzs_header layout a typed entry point: static inflate and bind
 * methods create or attach a binding, and its single field exposes the team-name text view. Each
 * overload without a component passes DataBindingUtil's default component to its deprecated twin,
 * which calls the base class with this layout's id.
 */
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
 * Abstract binding for R.layout.layout_teamtrend_qdzs_header. Each public field is the view with
 * the matching id.
 */
public abstract class LayoutTeamtrendQdzsHeaderBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's view mapping.
   */
  @NonNull
  public final TextView tvTeamName;

  /**
   * The argument order must match the casts passed by LayoutTeamtrendQdzsHeaderBindingImpl.
   */
  protected LayoutTeamtrendQdzsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTeamName) {
    // The local field count tells the base class how many observed objects to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTeamName = tvTeamName;
  }

  @NonNull
  public static LayoutTeamtrendQdzsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only to build layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTeamtrendQdzsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding cast to this type.
    return ViewDataBinding.<LayoutTeamtrendQdzsHeaderBinding>inflateInternal(inflater, R.layout.layout_teamtrend_qdzs_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTeamtrendQdzsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTeamtrendQdzsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTeamtrendQdzsHeaderBinding>inflateInternal(inflater, R.layout.layout_teamtrend_qdzs_header, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_teamtrend_qdzs_header layout.
   */
  public static LayoutTeamtrendQdzsHeaderBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTeamtrendQdzsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class resolves the binding for this layout id; the cast relies on the view having
    // come from this layout.
    return (LayoutTeamtrendQdzsHeaderBinding)bind(component, view, R.layout.layout_teamtrend_qdzs_header);
  }
}
