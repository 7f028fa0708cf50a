/*
 * Declares typed handles for the sixteen id'd views of activity_create_plan_new and the static
 * ways to obtain them. The inflate overloads without a component fall through to DataBindingUtil's
 * default component, and each chain ends in inflateInternal with this layout id. Both bind
 * overloads end in the library's bind with the same id and cast the result to this type. A
 * concrete subclass supplies the views through the protected constructor, which stores each one in
 * a final field that is never reassigned.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds the views of activity_create_plan_new with ids: the title bar, the match header, the pick
 * list and the container that takes the publish form.
 */
public abstract class ActivityCreatePlanNewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flContent;
    @NonNull
    public final android.widget.ImageView ivADui;
    @NonNull
    public final android.widget.ImageView ivBDui;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivGuandianguize;
    @NonNull
    public final android.widget.ImageView ivRightEnter;
    /**
     * Typed as a RecyclerView, so callers can set its adapter and layout manager without a cast.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlList;
    @NonNull
    public final android.widget.TextView tvADui;
    @NonNull
    public final android.widget.TextView tvBDui;
    @NonNull
    public final android.widget.TextView tvDeadline;
    @NonNull
    public final android.widget.TextView tvIssueNum;
    @NonNull
    public final android.widget.TextView tvMatchTime;
    @NonNull
    public final android.widget.TextView tvPreview;
    @NonNull
    public final android.widget.TextView tvRope;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTypeSaishi;

    /**
     * Parameters are in alphabetical field-name order, the order the implementation passes them in.
     */
    protected ActivityCreatePlanNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContent
        , android.widget.ImageView ivADui
        , android.widget.ImageView ivBDui
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivGuandianguize
        , android.widget.ImageView ivRightEnter
        , androidx.recyclerview.widget.RecyclerView rlList
        , android.widget.TextView tvADui
        , android.widget.TextView tvBDui
        , android.widget.TextView tvDeadline
        , android.widget.TextView tvIssueNum
        , android.widget.TextView tvMatchTime
        , android.widget.TextView tvPreview
        , android.widget.TextView tvRope
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTypeSaishi
    ) {
        // The superclass constructor runs first, as Java requires, and records the root, the
        // component and the local field count of 0 used for change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given, one parameter to one field, with no check on the view.
        this.flContent = flContent;
        this.ivADui = ivADui;
        this.ivBDui = ivBDui;
        this.ivBack = ivBack;
        this.ivGuandianguize = ivGuandianguize;
        this.ivRightEnter = ivRightEnter;
        this.rlList = rlList;
        this.tvADui = tvADui;
        this.tvBDui = tvBDui;
        this.tvDeadline = tvDeadline;
        this.tvIssueNum = tvIssueNum;
        this.tvMatchTime = tvMatchTime;
        this.tvPreview = tvPreview;
        this.tvRope = tvRope;
        this.tvTitle = tvTitle;
        this.tvTypeSaishi = tvTypeSaishi;
    }

    @NonNull
    public static ActivityCreatePlanNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing null and false here gives the same result as the one-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreatePlanNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the returned binding always matches the fields declared
        // above.
        return ViewDataBinding.<ActivityCreatePlanNewBinding>inflateInternal(inflater, R.layout.activity_create_plan_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreatePlanNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component, then inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreatePlanNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the caller attaches the returned root itself, for example
        // through setContentView with the binding's root.
        return ViewDataBinding.<ActivityCreatePlanNewBinding>inflateInternal(inflater, R.layout.activity_create_plan_new, null, false, component);
    }

    /**
     * The view must be the root of activity_create_plan_new, as the result is cast to this binding type.
     */
    public static ActivityCreatePlanNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreatePlanNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The component argument is passed before the view, the reverse of this method's own
        // parameter order.
        return (ActivityCreatePlanNewBinding)bind(component, view, R.layout.activity_create_plan_new);
    }
}
