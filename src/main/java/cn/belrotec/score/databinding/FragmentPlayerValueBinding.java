/*
 * Holds typed references to five views of the fragment_player_value layout: a LinearLayout, a
 * RecyclerView, a plain View, a RelativeLayout title bar and a ViewPager. Callers get an instance
 * from the static inflate and bind methods. These pass R.layout.fragment_player_value to
 * ViewDataBinding, which creates the matching concrete binding, and that binding fills the fields
 * through the protected constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;

@SuppressWarnings("unchecked")
public abstract class FragmentPlayerValueBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llThreeLayout;

  @NonNull
  public final RecyclerView rvDataHot;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are positional and must match the order in which the concrete subclass supplies its
   * cast views.
   */
  protected FragmentPlayerValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llThreeLayout, RecyclerView rvDataHot, View statusBar, RelativeLayout titleBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llThreeLayout = llThreeLayout;
    this.rvDataHot = rvDataHot;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPlayerValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent has
    // been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root; otherwise root, which may be null,
    // only supplies layout params.
    return ViewDataBinding.<FragmentPlayerValueBinding>inflateInternal(inflater, R.layout.fragment_player_value, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left detached; the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentPlayerValueBinding>inflateInternal(inflater, R.layout.fragment_player_value, null, false, component);
  }

  public static FragmentPlayerValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerValueBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_player_value tree, because the layout id decides which
    // binding class is created.
    return (FragmentPlayerValueBinding)bind(component, view, R.layout.fragment_player_value);
  }
}
