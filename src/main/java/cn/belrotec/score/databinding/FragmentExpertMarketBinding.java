/*
 * Declares the typed holder for the expert market layout: an ImageView, a DragFloatActionButton, a
 * SlidingTabLayout and a ViewPager, all fixed in the constructor. Every static inflate and bind
 * method ends in ViewDataBinding's inflateInternal or bind for R.layout.fragment_expert_market.
 * The overloads without a component use DataBindingUtil's default component.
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

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Abstract binding for R.layout.fragment_expert_market: the market's tab strip and pager, with the
 * two floating buttons.
 */
public abstract class FragmentExpertMarketBinding extends ViewDataBinding {
  /**
   * A plain ImageView, separate from the DragFloatActionButton field below.
   */
  @NonNull
  public final ImageView dragFloatAction;

  @NonNull
  public final DragFloatActionButton dragFloatActionButton;

  /**
   * A SlidingTabLayout from the flyco library.
   */
  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The subclass's casts must follow this parameter order, or the wrong view is cast and a
   * ClassCastException follows.
   */
  protected FragmentExpertMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dragFloatAction, DragFloatActionButton dragFloatActionButton, SlidingTabLayout tab,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragFloatAction = dragFloatAction;
    this.dragFloatActionButton = dragFloatActionButton;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentExpertMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpertMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_expert_market with the given component.
    return ViewDataBinding.<FragmentExpertMarketBinding>inflateInternal(inflater, R.layout.fragment_expert_market, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpertMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpertMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not added anywhere.
    return ViewDataBinding.<FragmentExpertMarketBinding>inflateInternal(inflater, R.layout.fragment_expert_market, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_expert_market layout.
   */
  public static FragmentExpertMarketBinding bind(@NonNull View view) {
    // Looks up or creates the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpertMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root view of fragment_expert_market.
    return (FragmentExpertMarketBinding)bind(component, view, R.layout.fragment_expert_market);
  }
}
