/*
 * Gives callers typed, non-null references to three views of the dialog_contest_rule layout: a
 * close image, an HTML-capable text view and a title text. It also offers static factories that
 * either inflate that layout or wrap a root that is already inflated. The overloads without a
 * component argument fetch the default component from DataBindingUtil and forward to the
 * deprecated variants, which pass the layout id to the base class.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class DialogContestRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final HtmlTextView tvCont;

  @NonNull
  public final TextView tvRuleTitle;

  /**
   * The fields are final and set only here, so a subclass must pass in views it has already found
   * in the layout. The int tells the base class how many observed fields it tracks.
   */
  protected DialogContestRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, HtmlTextView tvCont, TextView tvRuleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCont = tvCont;
    this.tvRuleTitle = tvRuleTitle;
  }

  @NonNull
  public static DialogContestRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContestRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogContestRuleBinding>inflateInternal(inflater, R.layout.dialog_contest_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContestRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContestRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so the caller must add it to
    // a dialog or parent itself.
    return ViewDataBinding.<DialogContestRuleBinding>inflateInternal(inflater, R.layout.dialog_contest_rule, null, false, component);
  }

  public static DialogContestRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContestRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from dialog_contest_rule, because the base lookup
    // resolves the binding by that layout id before the cast.
    return (DialogContestRuleBinding)bind(component, view, R.layout.dialog_contest_rule);
  }
}
