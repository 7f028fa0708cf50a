/*
 * Holds the two views of the activity_member_examples layout, a SlidingTabLayout and a
 * NoScrollViewPager, as public final fields. It also offers static factories to create the
 * binding. The inflate overloads without a component take DataBindingUtil's default component and
 * forward to the deprecated overloads, which call inflateInternal with the layout id. The bind
 * overloads attach to a root that is already inflated. The fields are set once, by the protected
 * constructor, from views a subclass has mapped.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.view.NoScrollViewPager;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Abstract binding for R.layout.activity_member_examples. Each public field is the view with the
 * matching id.
 */
public abstract class ActivityMemberExamplesBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final NoScrollViewPager vpMain;

  /**
   * The argument order must match the casts passed by ActivityMemberExamplesBindingImpl.
   */
  protected ActivityMemberExamplesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabs, NoScrollViewPager vpMain) {
    // The superclass records the component, the root and how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.vpMain = vpMain;
  }

  @NonNull
  public static ActivityMemberExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the globally set component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the new view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityMemberExamplesBinding>inflateInternal(inflater, R.layout.activity_member_examples, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so it receives no parent layout parameters.
    return ViewDataBinding.<ActivityMemberExamplesBinding>inflateInternal(inflater, R.layout.activity_member_examples, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_member_examples layout.
   */
  public static ActivityMemberExamplesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberExamplesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding from the view's layout. The cast succeeds only for an
    // activity_member_examples root.
    return (ActivityMemberExamplesBinding)bind(component, view, R.layout.activity_member_examples);
  }
}
