/*
 * Holds typed references to a RecyclerView and a TextView of layout_kelly_index. Callers get an
 * instance from inflate or bind. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to deprecated twins, which call ViewDataBinding with the
 * layout id fixed. The library then builds the concrete subclass that feeds the protected
 * constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

/**
 * Abstract binding for R.layout.layout_kelly_index. Each public field is the view with the matching
 * id.
 */
public abstract class LayoutKellyIndexBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvFilterCompany;

  /**
   * The argument order must match the casts passed by LayoutKellyIndexBindingImpl.
   */
  protected LayoutKellyIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvFilterCompany) {
    // The base constructor runs first, so both fields are still null while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvFilterCompany = tvFilterCompany;
  }

  /**
   * With attachToRoot true the inflated tree is added to root, so root must then be non-null.
   */
  @NonNull
  public static LayoutKellyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKellyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKellyIndexBinding>inflateInternal(inflater, R.layout.layout_kelly_index, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is returned unattached.
   */
  @NonNull
  public static LayoutKellyIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutKellyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here means no parent's layout params are applied to the root view.
    return ViewDataBinding.<LayoutKellyIndexBinding>inflateInternal(inflater, R.layout.layout_kelly_index, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_kelly_index layout.
   */
  public static LayoutKellyIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKellyIndexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call returns ViewDataBinding, so the result is cast to this type.
    return (LayoutKellyIndexBinding)bind(component, view, R.layout.layout_kelly_index);
  }
}
