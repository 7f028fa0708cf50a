/*
 * Gives typed access to the fragment_member_all_proto layout. It exposes a LinearLayout, a refresh
 * container and a list as views, plus lyEmpty as the nested binding of an included layout. The
 * protected constructor stores all four once. The static inflate and bind overloads are how
 * callers get an instance; those without a component pass DataBindingUtil's default and end in
 * inflateInternal or bind with this layout id.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for R.layout.fragment_member_all_proto. Each public field is the view with the
 * matching id, and lyEmpty is the binding of an included layout, not a view.
 */
public abstract class FragmentMemberAllProtoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flAllLayout;

  @NonNull
  public final LayoutMemberEmptyViewBinding lyEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView zhiboList;

  /**
   * The argument order must match the casts passed by FragmentMemberAllProtoBindingImpl.
   */
  protected FragmentMemberAllProtoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flAllLayout, LayoutMemberEmptyViewBinding lyEmpty,
      SmartRefreshLayout refreshLayout, RecyclerView zhiboList) {
    // The local field count sizes ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAllLayout = flAllLayout;
    this.lyEmpty = lyEmpty;
    this.refreshLayout = refreshLayout;
    this.zhiboList = zhiboList;
  }

  @NonNull
  public static FragmentMemberAllProtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberAllProtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberAllProtoBinding>inflateInternal(inflater, R.layout.fragment_member_all_proto, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberAllProtoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, the same as passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberAllProtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberAllProtoBinding>inflateInternal(inflater, R.layout.fragment_member_all_proto, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_member_all_proto layout.
   */
  public static FragmentMemberAllProtoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberAllProtoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (FragmentMemberAllProtoBinding)bind(component, view, R.layout.fragment_member_all_proto);
  }
}
