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
 * Typed handle to the views of activity_basketball_histroy_focuse that carry an id. Each field is
 * final and set once in the constructor.
 */
public abstract class ActivityBasketballHistroyFocuseBinding extends ViewDataBinding {
  /**
   * The layout's root, filled from slot 0 of the bindings array.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  protected ActivityBasketballHistroyFocuseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityBasketballHistroyFocuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasketballHistroyFocuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_basketball_histroy_focuse.
    return ViewDataBinding.<ActivityBasketballHistroyFocuseBinding>inflateInternal(inflater, R.layout.activity_basketball_histroy_focuse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBasketballHistroyFocuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasketballHistroyFocuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is left unattached.
    return ViewDataBinding.<ActivityBasketballHistroyFocuseBinding>inflateInternal(inflater, R.layout.activity_basketball_histroy_focuse, null, false, component);
  }

  public static ActivityBasketballHistroyFocuseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBasketballHistroyFocuseBinding bind(@NonNull View view, @Nullable Object component) {
    // Use only on a view inflated from activity_basketball_histroy_focuse. Other layouts do not match this type.
    return (ActivityBasketballHistroyFocuseBinding)bind(component, view, R.layout.activity_basketball_histroy_focuse);
  }
}
