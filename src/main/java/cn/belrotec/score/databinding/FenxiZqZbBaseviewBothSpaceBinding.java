package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

/**
 * Abstract binding for R.layout.fenxi_zq_zb_baseview_both_space. Each public field is the view
 * with the matching id.
 */
public abstract class FenxiZqZbBaseviewBothSpaceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baselinear;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The argument order must match the casts passed by the Impl class; a swapped pair fails with
   * a ClassCastException or binds the wrong view.
   */
  protected FenxiZqZbBaseviewBothSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baselinear, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baselinear = baselinear;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static FenxiZqZbBaseviewBothSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FenxiZqZbBaseviewBothSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FenxiZqZbBaseviewBothSpaceBinding>inflateInternal(inflater, R.layout.fenxi_zq_zb_baseview_both_space, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing null and false.
   */
  @NonNull
  public static FenxiZqZbBaseviewBothSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FenxiZqZbBaseviewBothSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FenxiZqZbBaseviewBothSpaceBinding>inflateInternal(inflater, R.layout.fenxi_zq_zb_baseview_both_space, null, false, component);
  }

  /**
   * The view must be the root of an inflated fenxi_zq_zb_baseview_both_space layout. Binding any other layout does not
   * give this type.
   */
  public static FenxiZqZbBaseviewBothSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FenxiZqZbBaseviewBothSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FenxiZqZbBaseviewBothSpaceBinding)bind(component, view, R.layout.fenxi_zq_zb_baseview_both_space);
  }
}
