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
 * Typed handle to the views of fragment_basket_suspend_info that carry an id. Each field is final
 * and set once in the constructor.
 */
public abstract class FragmentBasketSuspendInfoBinding extends ViewDataBinding {
  /**
   * The layout's root, filled from slot 0 of the bindings array.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSuspend;

  protected FragmentBasketSuspendInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvSuspend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvSuspend = rvSuspend;
  }

  @NonNull
  public static FragmentBasketSuspendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasketSuspendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_basket_suspend_info.
    return ViewDataBinding.<FragmentBasketSuspendInfoBinding>inflateInternal(inflater, R.layout.fragment_basket_suspend_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBasketSuspendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasketSuspendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is left unattached.
    return ViewDataBinding.<FragmentBasketSuspendInfoBinding>inflateInternal(inflater, R.layout.fragment_basket_suspend_info, null, false, component);
  }

  public static FragmentBasketSuspendInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasketSuspendInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Use only on a view inflated from fragment_basket_suspend_info. Other layouts do not match this type.
    return (FragmentBasketSuspendInfoBinding)bind(component, view, R.layout.fragment_basket_suspend_info);
  }
}
