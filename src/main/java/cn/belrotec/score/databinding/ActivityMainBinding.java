/*
 * Exposes the main screen's container and bottom tab bar as final typed fields, and supplies the
 * inflate and bind entry points. Each inflate overload ends in inflateInternal with
 * R.layout.activity_main. Overloads without a component use DataBindingUtil's default one, and
 * bind works on a root that was inflated elsewhere.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

import com.flyco.tablayout.CommonTabLayout;

/**
 * Abstract binding for R.layout.activity_main, MainActivity's frame: flHomeContainer holds the
 * tab pages and bnbHome is the bottom tab bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout bnbHome;

  @NonNull
  public final FrameLayout flHomeContainer;

  /**
   * The Impl subclass passes bnbHome from slot 2 and flHomeContainer from slot 1, so the parameter
   * order here does not follow slot order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout bnbHome, FrameLayout flHomeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnbHome = bnbHome;
    this.flHomeContainer = flHomeContainer;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a detached root, which the caller must add to a
    // view tree.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_main layout.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding comes from the library's lookup for this layout id and is cast to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
