/*
 * Exposes typed, non-null references to eight views of the dialog_expert_arena_pay_select layout:
 * a close image, a RecyclerView, a title text and five rounded-corner text views. Its static
 * factories inflate that layout or wrap an existing root. As in the other bindings, the overloads
 * without a component use DataBindingUtil's default component and delegate to deprecated variants,
 * which name the layout id to the base class.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

import com.kproduce.roundcorners.RoundTextView;

public abstract class DialogExpertArenaPaySelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundTextView tvUserCard;

  @NonNull
  public final RoundTextView tvUserCoin;

  @NonNull
  public final RoundTextView tvUserDamio;

  @NonNull
  public final RoundTextView tvUserPoint;

  @NonNull
  public final RoundTextView tvUserTicket;

  /**
   * The parameters follow the field names alphabetically, not the order of views in the layout.
   * Because five of them share the RoundTextView type, a caller must line up each argument by
   * name, since swapping two still compiles.
   */
  protected DialogExpertArenaPaySelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView rvList, TextView tvTitle,
      RoundTextView tvUserCard, RoundTextView tvUserCoin, RoundTextView tvUserDamio,
      RoundTextView tvUserPoint, RoundTextView tvUserTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.tvUserCard = tvUserCard;
    this.tvUserCoin = tvUserCoin;
    this.tvUserDamio = tvUserDamio;
    this.tvUserPoint = tvUserPoint;
    this.tvUserTicket = tvUserTicket;
  }

  @NonNull
  public static DialogExpertArenaPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExpertArenaPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters, or none when it is null.
    return ViewDataBinding.<DialogExpertArenaPaySelectBinding>inflateInternal(inflater, R.layout.dialog_expert_arena_pay_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExpertArenaPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExpertArenaPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent, so the caller decides where it is attached.
    return ViewDataBinding.<DialogExpertArenaPaySelectBinding>inflateInternal(inflater, R.layout.dialog_expert_arena_pay_select, null, false, component);
  }

  public static DialogExpertArenaPaySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExpertArenaPaySelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view that is the root of dialog_expert_arena_pay_select gives a binding of this type,
    // because the lookup matches that layout id.
    return (DialogExpertArenaPaySelectBinding)bind(component, view, R.layout.dialog_expert_arena_pay_select);
  }
}
