/*
 * Exposes three parts of activity_user_guess_main as final fields: the WebView, the ProgressBar
 * and the included toolbar. It also offers static inflate and bind methods for that layout. The
 * toolbar field is a CommonToolbarBinding rather than a view, so the toolbar's own views are
 * reached through it. Overloads without a component pass DataBindingUtil's default component to
 * deprecated twins, which give the layout id to the library's inflateInternal or bind and cast the
 * result.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Abstract binding for R.layout.activity_user_guess_main. Each public field is the view with the
 * matching id, and an included layout is held by its own binding.
 */
public abstract class ActivityUserGuessMainBinding extends ViewDataBinding {
  @NonNull
  public final WebView cptWebView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CommonToolbarBinding toolBar;

  /**
   * The shown subclass passes 1 as the local field count because it watches the toolbar binding.
   * The three fields are stored as given and never reassigned.
   */
  protected ActivityUserGuessMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView cptWebView, ProgressBar progressBar, CommonToolbarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cptWebView = cptWebView;
    this.progressBar = progressBar;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityUserGuessMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGuessMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserGuessMainBinding>inflateInternal(inflater, R.layout.activity_user_guess_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserGuessMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGuessMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot return a detached root for the caller to place.
    return ViewDataBinding.<ActivityUserGuessMainBinding>inflateInternal(inflater, R.layout.activity_user_guess_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_user_guess_main layout.
   */
  public static ActivityUserGuessMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserGuessMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding for the view by layout id, and the result is cast to this
    // type.
    return (ActivityUserGuessMainBinding)bind(component, view, R.layout.activity_user_guess_main);
  }
}
