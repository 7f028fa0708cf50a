/*
 * Declares the binding for the contest match header layout, exposing its one RecyclerView as a
 * final field that a subclass sets through the protected constructor. The inflate overloads
 * without a component pass DataBindingUtil's default component to the ones with one. Those call
 * inflateInternal with this layout's resource id, while bind wraps a view that was already
 * inflated.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

public abstract class LayoutContestMatchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContestMatch;

  protected LayoutContestMatchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContestMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContestMatch = rvContestMatch;
  }

  @NonNull
  public static LayoutContestMatchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContestMatchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutContestMatchHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_contest_match_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContestMatchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContestMatchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and the caller
    // must add it to a container.
    return (LayoutContestMatchHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_contest_match_header, null, false, component);
  }

  public static LayoutContestMatchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContestMatchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding class for this layout before the result
    // is cast to this type.
    return (LayoutContestMatchHeaderBinding)bind(component, view, R.layout.layout_contest_match_header);
  }
}
