/*
 * Exposes the two views of the fragment_match_focuse layout as typed fields and provides the entry
 * points that build a binding. inflate either creates the tree on its own or attaches it to a
 * parent, while bind wraps a tree that already exists. Each overload without a component fills in
 * DataBindingUtil's default component before delegating, and all of them end in inflateInternal or
 * bind with this layout id.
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
 * Abstract binding for R.layout.fragment_match_focuse.
 * Each public field is the view with the matching id.
 */
public abstract class FragmentMatchFocuseBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMatchLive;

  /**
   * The argument order must match the casts passed by FragmentMatchFocuseBindingImpl.
   */
  protected FragmentMatchFocuseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvMatchLive) {
    // The local field count is handed to ViewDataBinding, which keeps one listener slot per
    // observed field.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvMatchLive = rvMatchLive;
  }

  @NonNull
  public static FragmentMatchFocuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root, so root must be non-null in
    // that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchFocuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchFocuseBinding>inflateInternal(inflater, R.layout.fragment_match_focuse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchFocuseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's own top view becomes the root and no parent layout
    // params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchFocuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchFocuseBinding>inflateInternal(inflater, R.layout.fragment_match_focuse, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_match_focuse layout.
   */
  public static FragmentMatchFocuseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchFocuseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view, and the result is cast to this type.
    return (FragmentMatchFocuseBinding)bind(component, view, R.layout.fragment_match_focuse);
  }
}
