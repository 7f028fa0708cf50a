/*
 * Exposes the two views of activity_user_detail_university, a WebView and a ProgressBar, as final
 * fields, and gives static entry points that return a bound instance. Each inflate overload
 * without a component delegates to its deprecated twin with the default component. That twin
 * passes the layout id to the library's inflateInternal, and the bind pair works the same way
 * through the library's bind-by-layout-id. The concrete subclass fills the fields with views it
 * casts from the mapped slots.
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
 * Abstract binding for R.layout.activity_user_detail_university. Each public field is the view with
 * the matching id.
 */
public abstract class ActivityUserDetailUniversityBinding extends ViewDataBinding {
  @NonNull
  public final WebView cptWebView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * _localFieldCount tells the parent how many observed objects to track; the shown subclass
   * passes 0. Each view argument is stored once in its final field.
   */
  protected ActivityUserDetailUniversityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView cptWebView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cptWebView = cptWebView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityUserDetailUniversityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailUniversityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, adding it when attachToRoot is true, and
    // returns the binding made for its root, cast to this type.
    return ViewDataBinding.<ActivityUserDetailUniversityBinding>inflateInternal(inflater, R.layout.activity_user_detail_university, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDetailUniversityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailUniversityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityUserDetailUniversityBinding>inflateInternal(inflater, R.layout.activity_user_detail_university, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_user_detail_university layout.
   */
  public static ActivityUserDetailUniversityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDetailUniversityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this type.
    return (ActivityUserDetailUniversityBinding)bind(component, view, R.layout.activity_user_detail_university);
  }
}
