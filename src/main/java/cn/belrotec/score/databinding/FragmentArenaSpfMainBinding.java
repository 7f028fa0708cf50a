/*
 * Holds typed references to the views of the fragment_arena_spf_main layout: a floating image, a
 * draggable action button, a segment tab strip and a view pager. The static inflate methods build
 * a new view tree from that layout id, and bind wraps a view tree that already exists. Each
 * overload without a component argument passes the default binding component to its deprecated
 * twin, and that twin hands the layout id to the ViewDataBinding base. The concrete subclass
 * passes the found views to the constructor, so each public field is set once and never
 * reassigned.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.DragFloatActionButton;

import com.flyco.tablayout.SegmentTabLayout;

public abstract class FragmentArenaSpfMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dragFloatAction;

  @NonNull
  public final DragFloatActionButton dragFloatActionButton;

  @NonNull
  public final SegmentTabLayout tab;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The subclass supplies views already located in the inflated tree. The local field count goes
   * to the base class, which uses it to size its tracking of observed fields.
   */
  protected FragmentArenaSpfMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dragFloatAction, DragFloatActionButton dragFloatActionButton, SegmentTabLayout tab,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragFloatAction = dragFloatAction;
    this.dragFloatActionButton = dragFloatActionButton;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentArenaSpfMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the new root. Only when attachToParent is true is
    // the root also added to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentArenaSpfMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout id and returns the binding the framework creates for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<FragmentArenaSpfMainBinding>inflateInternal(inflater, R.layout.fragment_arena_spf_main, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentArenaSpfMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentArenaSpfMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attach, the root comes back detached and without parent layout
    // parameters, so the caller must place it in a hierarchy.
    return ViewDataBinding.<FragmentArenaSpfMainBinding>inflateInternal(inflater, R.layout.fragment_arena_spf_main, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentArenaSpfMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @deprecated use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentArenaSpfMainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind looks up the binding for this layout id and wraps the given view, so the view
    // should come from fragment_arena_spf_main.
    return (FragmentArenaSpfMainBinding)bind(bindingComponent, view, R.layout.fragment_arena_spf_main);
  }
}
