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
 * Typed handle to the views of fragment_lq_md_zb that carry an id. Each field is final and set
 * once in the constructor.
 */
public abstract class FragmentLqMdZbBinding extends ViewDataBinding {
  /**
   * The layout's root, filled from slot 0 of the bindings array.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView zhiboList;

  protected FragmentLqMdZbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView zhiboList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.zhiboList = zhiboList;
  }

  @NonNull
  public static FragmentLqMdZbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLqMdZbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_lq_md_zb.
    return ViewDataBinding.<FragmentLqMdZbBinding>inflateInternal(inflater, R.layout.fragment_lq_md_zb, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLqMdZbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLqMdZbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is left unattached.
    return ViewDataBinding.<FragmentLqMdZbBinding>inflateInternal(inflater, R.layout.fragment_lq_md_zb, null, false, component);
  }

  public static FragmentLqMdZbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLqMdZbBinding bind(@NonNull View view, @Nullable Object component) {
    // Use only on a view inflated from fragment_lq_md_zb. Other layouts do not match this type.
    return (FragmentLqMdZbBinding)bind(component, view, R.layout.fragment_lq_md_zb);
  }
}
