/*
 * Exposes the seven views of activity_ticket_main as public final fields: the list, an edit field,
 * two row layouts and three text views. The short overloads supply DataBindingUtil's default
 * component and defer to deprecated overloads that inflate or bind R.layout.activity_ticket_main.
 * A subclass fills the fields through the protected constructor, passing the views in its
 * parameter order.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

/**
 * Abstract binding for R.layout.activity_ticket_main. Each public field is the view with the
 * matching id; commonRecycleView is the grid of exchange choices.
 */
public abstract class ActivityTicketMainBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order, which differs from the order the views sit in the layout.
   */
  @NonNull
  public final RecyclerView commonRecycleView;

  @NonNull
  public final EditText etTicket;

  @NonNull
  public final LinearLayout llBuyTicket;

  @NonNull
  public final LinearLayout llJoinPlan;

  @NonNull
  public final TextView tvPoint;

  /**
   * tvRechageSure keeps the spelling of its layout id.
   */
  @NonNull
  public final TextView tvRechageSure;

  @NonNull
  public final TextView tvTotalTicket;

  /**
   * Every argument is stored as given and matched only by position; the two LinearLayouts, or any
   * two of the three TextViews, could be swapped without a compile error.
   */
  protected ActivityTicketMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commonRecycleView, EditText etTicket, LinearLayout llBuyTicket,
      LinearLayout llJoinPlan, TextView tvPoint, TextView tvRechageSure, TextView tvTotalTicket) {
    // The base constructor must run before the fields are set and takes the number of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonRecycleView = commonRecycleView;
    this.etTicket = etTicket;
    this.llBuyTicket = llBuyTicket;
    this.llJoinPlan = llJoinPlan;
    this.tvPoint = tvPoint;
    this.tvRechageSure = tvRechageSure;
    this.tvTotalTicket = tvTotalTicket;
  }

  @NonNull
  public static ActivityTicketMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; when attachToRoot is false the result is not added to root,
    // which only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_ticket_main and returns the binding for its root, typed as this
    // class.
    return ViewDataBinding.<ActivityTicketMainBinding>inflateInternal(inflater, R.layout.activity_ticket_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root has no container layout parameters until it is added somewhere.
    return ViewDataBinding.<ActivityTicketMainBinding>inflateInternal(inflater, R.layout.activity_ticket_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_ticket_main layout.
   */
  public static ActivityTicketMainBinding bind(@NonNull View view) {
    // Adds the default component and binds the existing root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only if view came from activity_ticket_main; a root from another layout
    // carries another binding type.
    return (ActivityTicketMainBinding)bind(component, view, R.layout.activity_ticket_main);
  }
}
