/*
 * Exposes the tab strip, pager and image button of fragment_expert_rank as fields, plus the static
 * ways to get a binding for that layout. The inflate overloads build a new tree through
 * inflateInternal. The bind overloads reuse or create the binding for a view that is already
 * inflated. Both pass R.layout.fragment_expert_rank, so the base class returns this type.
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

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Abstract binding for R.layout.fragment_expert_rank: the boards' tab strip and pager, and the
 * floating publish button.
 */
public abstract class FragmentExpertRankBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, so each field names one view for the
   * binding's whole life.
   */
  @NonNull
  public final ImageView btCaiwang;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentExpertRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btCaiwang, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCaiwang = btCaiwang;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentExpertRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one, then inflates and
    // attaches as the caller asked.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpertRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpertRankBinding>inflateInternal(inflater, R.layout.fragment_expert_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpertRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpertRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExpertRankBinding>inflateInternal(inflater, R.layout.fragment_expert_rank, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_expert_rank layout.
   */
  public static FragmentExpertRankBinding bind(@NonNull View view) {
    // Performs the same lookup as the deprecated overload, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpertRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExpertRankBinding)bind(component, view, R.layout.fragment_expert_rank);
  }
}
