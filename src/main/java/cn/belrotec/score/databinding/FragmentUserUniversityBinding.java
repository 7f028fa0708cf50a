/*
 * Gives typed access to the fragment_user_university layout: a search TextView, the app's
 * TabLayout, two RecyclerViews, a SmartRefreshLayout and the custom_empty_view1 include. The
 * include is exposed as its own CustomEmptyView1Binding rather than a View, so its children are
 * reached through customEmpter and it takes part in this binding's rebind cycle. Instances come
 * from the static inflate and bind methods, which create the concrete subclass, and that subclass
 * fills the fields through the protected constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.TabLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentUserUniversityBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout contentView;

  /**
   * Binding of the included custom_empty_view1 layout; customEmpter.getRoot() returns the included
   * view itself.
   */
  @NonNull
  public final CustomEmptyView1Binding customEmpter;

  @NonNull
  public final RecyclerView rvSubmenu;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View view3;

  /**
   * Arguments are positional and must match the order of the casts in the concrete subclass.
   */
  protected FragmentUserUniversityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout contentView,
      CustomEmptyView1Binding customEmpter, RecyclerView rvSubmenu, View statusBar,
      RecyclerView swipeTarget, TabLayout tabs, RelativeLayout toolbar, TextView tvSearch,
      View view3) {
    // The subclass passes a local field count of 1, which reserves observed-field slot 0 for
    // customEmpter.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.customEmpter = customEmpter;
    this.rvSubmenu = rvSubmenu;
    this.statusBar = statusBar;
    this.swipeTarget = swipeTarget;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.view3 = view3;
  }

  @NonNull
  public static FragmentUserUniversityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent has
    // been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserUniversityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentUserUniversityBinding>inflateInternal(inflater, R.layout.fragment_user_university, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserUniversityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserUniversityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left detached.
    return ViewDataBinding.<FragmentUserUniversityBinding>inflateInternal(inflater, R.layout.fragment_user_university, null, false, component);
  }

  public static FragmentUserUniversityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserUniversityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_user_university tree, because the layout id selects the
    // binding class that is built.
    return (FragmentUserUniversityBinding)bind(component, view, R.layout.fragment_user_university);
  }
}
