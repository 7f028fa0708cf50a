/*
 * Gives typed access to the fragment_match_live layout. The refresh container and the list are
 * exposed as views, and the included transient_notification part is exposed as its own nested
 * binding. The protected constructor sets all three once. The static inflate and bind overloads
 * are the ways to obtain an instance; those without a component pass DataBindingUtil's default and
 * funnel into inflateInternal or bind with this layout id.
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
 * Abstract binding for R.layout.fragment_match_live.
 * Each public field is the view with the matching id (an included layout gives its own
 * binding).
 */
public abstract class FragmentMatchLiveBinding extends ViewDataBinding {
  @NonNull
  public final TransientNotificationBinding lyNotifion;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMatchLive;

  /**
   * The argument order must match the casts passed by FragmentMatchLiveBindingImpl.
   */
  protected FragmentMatchLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TransientNotificationBinding lyNotifion, SmartRefreshLayout refreshLayout,
      RecyclerView rvMatchLive) {
    // The subclass passes 1 here, reserving one observed field for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.lyNotifion = lyNotifion;
    this.refreshLayout = refreshLayout;
    this.rvMatchLive = rvMatchLive;
  }

  @NonNull
  public static FragmentMatchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, which then has to be non-null.
    return ViewDataBinding.<FragmentMatchLiveBinding>inflateInternal(inflater, R.layout.fragment_match_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, the same as passing null and false to the four-argument form.
    return ViewDataBinding.<FragmentMatchLiveBinding>inflateInternal(inflater, R.layout.fragment_match_live, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_match_live layout.
   */
  public static FragmentMatchLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding built for this view under the fragment_match_live id, cast to this type.
    return (FragmentMatchLiveBinding)bind(component, view, R.layout.fragment_match_live);
  }
}
