/*
 * Exposes five views of the world cup fragment layout as final fields: a FrameLayout, a
 * SmartRefreshLayout, a plain View, a RelativeLayout and a TextView. The inflate and bind
 * factories all resolve against R.layout.fragment_world_cup. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * into ViewDataBinding.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the fragment_world_cup layout. Each public field is the view with the matching
 * id in that layout (an included layout is held by its own binding), assigned once in the
 * constructor.
 */
public abstract class FragmentWorldCupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWebview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Held as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  protected FragmentWorldCupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWebview, SmartRefreshLayout refreshLayout, View statusBar,
      RelativeLayout toolbar, TextView tvTitle) {
    // Fields are final and set only here, so each reference stays the same for the binding's whole
    // life.
    super(_bindingComponent, _root, _localFieldCount);
    this.flWebview = flWebview;
    this.refreshLayout = refreshLayout;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentWorldCupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorldCupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a parent given, the parent still produces the root's layout
    // parameters.
    return ViewDataBinding.<FragmentWorldCupBinding>inflateInternal(inflater, R.layout.fragment_world_cup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorldCupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorldCupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are ignored.
    return ViewDataBinding.<FragmentWorldCupBinding>inflateInternal(inflater, R.layout.fragment_world_cup, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_world_cup layout.
   */
  public static FragmentWorldCupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorldCupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, and the result is cast to this type.
    return (FragmentWorldCupBinding)bind(component, view, R.layout.fragment_world_cup);
  }
}
