/*
 * Declares the typed handle for fragment_member_zb: an include binding, a refresh layout and a
 * list, each assigned once in the protected constructor. The static inflate and bind methods
 * resolve the layout through ViewDataBinding. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions.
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
 * Abstract binding for R.layout.fragment_member_zb. Each public field is the view with the matching
 * id, and lyEmpty is the binding of an included layout, not a view.
 */
public abstract class FragmentMemberZbBinding extends ViewDataBinding {
  /**
   * Binding of the include rather than a view; call its own methods to reach the views inside it.
   */
  @NonNull
  public final LayoutMemberEmptyViewBinding lyEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView zhiboList;

  /**
   * The argument order must match the casts passed by FragmentMemberZbBindingImpl.
   */
  protected FragmentMemberZbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMemberEmptyViewBinding lyEmpty, SmartRefreshLayout refreshLayout, RecyclerView zhiboList) {
    // _localFieldCount tells ViewDataBinding how many fields are observed; the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.lyEmpty = lyEmpty;
    this.refreshLayout = refreshLayout;
    this.zhiboList = zhiboList;
  }

  @NonNull
  public static FragmentMemberZbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberZbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_member_zb; with attachToRoot true, the new view is added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentMemberZbBinding>inflateInternal(inflater, R.layout.fragment_member_zb, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberZbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberZbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached anywhere.
    return ViewDataBinding.<FragmentMemberZbBinding>inflateInternal(inflater, R.layout.fragment_member_zb, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_member_zb layout.
   */
  public static FragmentMemberZbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberZbBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A binding of another type here makes the cast throw ClassCastException.
    return (FragmentMemberZbBinding)bind(component, view, R.layout.fragment_member_zb);
  }
}
