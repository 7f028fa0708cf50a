/*
 * Abstract typed view holder for the common_recycle_status_view layout, exposing its
 * SmartRefreshLayout and its RecyclerView. The static inflate overloads create the views through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was already inflated
 * from that layout. In both cases the CommonRecycleStatusViewBindingImpl subclass builds the
 * instance and fills the two fields. Overloads that take no component pass DataBindingUtil's
 * default one instead.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the common_recycle_status_view layout. Each public field is the view with the
 * matching id in that layout (an included layout is held by its own binding), assigned once in the
 * constructor.
 */
public abstract class CommonRecycleStatusViewBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * Callers pass views already cast from the bindings array: the Impl supplies slot 0, the layout
   * root itself, as contentView and slot 1 as swipeTarget.
   */
  protected CommonRecycleStatusViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout contentView, RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.swipeTarget = swipeTarget;
  }

  @NonNull
  public static CommonRecycleStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRecycleStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonRecycleStatusViewBinding>inflateInternal(inflater, R.layout.common_recycle_status_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonRecycleStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root comes back detached, and its layout params are not
    // resolved against any container; the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRecycleStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonRecycleStatusViewBinding>inflateInternal(inflater, R.layout.common_recycle_status_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated common_recycle_status_view layout.
   */
  public static CommonRecycleStatusViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRecycleStatusViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id lets DataBindingUtil build this layout's Impl for the view, and the cast
    // narrows the returned ViewDataBinding.
    return (CommonRecycleStatusViewBinding)bind(component, view, R.layout.common_recycle_status_view);
  }
}
