/*
 * Exposes the views of dialog_rope_more_play_select_type as final fields, plus the binding of its
 * one included layout, and offers inflate and bind entry points for that layout id. All four
 * inflate overloads funnel into inflateInternal; the short ones supply DataBindingUtil's default
 * component and, when no parent is given, inflate detached with attachToRoot false. The
 * constructor only stores what the concrete subclass hands it after mapping the views, so the
 * fields are set once and never change.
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
 * Holds the play-select dialog of one match: the teams, the win/draw/lose and handicap rows, the
 * score, total-goals and half/full-time lists, and the two buttons.
 */
public abstract class DialogRopeMorePlaySelectTypeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoalList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHalfList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPointList;
    /**
     * The binding of the included view_rope_spt_football_check_model layout, not a view.
     */
    @NonNull
    public final cn.belrotec.score.databinding.ViewRopeSptFootballCheckModelBinding sptOne;
    @NonNull
    public final android.view.View sptTitleInfo;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvSure;

    /**
     * Parameters are in alphabetical field-name order, the order the implementation passes them in.
     */
    protected DialogRopeMorePlaySelectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvGoalList
        , androidx.recyclerview.widget.RecyclerView rvHalfList
        , androidx.recyclerview.widget.RecyclerView rvPointList
        , cn.belrotec.score.databinding.ViewRopeSptFootballCheckModelBinding sptOne
        , android.view.View sptTitleInfo
        , android.widget.TextView tvCancel
        , android.widget.TextView tvSure
    ) {
        // _localFieldCount tells the base how many observable slots to track; the subclass passes
        // 1 and treats local field 0 as sptOne.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGoalList = rvGoalList;
        this.rvHalfList = rvHalfList;
        this.rvPointList = rvPointList;
        // sptOne is a child binding rather than a view, and the subclass registers it with
        // setContainedBinding right after this constructor returns.
        this.sptOne = sptOne;
        this.sptTitleInfo = sptTitleInfo;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

    @NonNull
    public static DialogRopeMorePlaySelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This short form uses the component installed by DataBindingUtil.setDefaultComponent,
        // which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRopeMorePlaySelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding the
        // framework creates for it, typed by the explicit type argument.
        return ViewDataBinding.<DialogRopeMorePlaySelectTypeBinding>inflateInternal(inflater, R.layout.dialog_rope_more_play_select_type, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRopeMorePlaySelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRopeMorePlaySelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the root gets no parent layout params and is not attached,
        // so the caller places it.
        return ViewDataBinding.<DialogRopeMorePlaySelectTypeBinding>inflateInternal(inflater, R.layout.dialog_rope_more_play_select_type, null, false, component);
    }

    /**
     * The view must be the root of dialog_rope_more_play_select_type, as the result is cast to this binding type.
     */
    public static DialogRopeMorePlaySelectTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRopeMorePlaySelectTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogRopeMorePlaySelectTypeBinding)bind(component, view, R.layout.dialog_rope_more_play_select_type);
    }
}
