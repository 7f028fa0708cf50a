/*
 * Gives typed access to the three views of the activity_match_main layout: a MarqueeNoticeView, a
 * SmartRefreshLayout and a RecyclerView. It also provides static inflate and bind factories for
 * that layout. Every factory routes to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_match_main. Those calls create the concrete subclass and supply the views to
 * the protected constructor.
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
import cn.belrotec.score.widget.MarqueeNoticeView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMatchMainBinding extends ViewDataBinding {
  @NonNull
  public final MarqueeNoticeView nvNotice;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMatchList;

  /**
   * Views arrive already cast from the subclass and are stored once in final fields.
   */
  protected ActivityMatchMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarqueeNoticeView nvNotice, SmartRefreshLayout refreshLayout, RecyclerView rvMatchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nvNotice = nvNotice;
    this.refreshLayout = refreshLayout;
    this.rvMatchList = rvMatchList;
  }

  @NonNull
  public static ActivityMatchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchMainBinding>inflateInternal(inflater, R.layout.activity_match_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller decides where the returned root
    // is placed.
    return ViewDataBinding.<ActivityMatchMainBinding>inflateInternal(inflater, R.layout.activity_match_main, null, false, component);
  }

  public static ActivityMatchMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_match_main layout for the cast to hold.
    return (ActivityMatchMainBinding)bind(component, view, R.layout.activity_match_main);
  }
}
