/*
 * Exposes twenty-one views of live_zq_hy_jqyj_lsjqfx as public final fields: matching home and
 * away sets, each with a CircleImageView, name, state and con TextViews, a CircleProgressBar and a
 * LinearLayout, plus two RadioGroups with their RadioButtons, a RecyclerView, llContent and a
 * plain View, inTitle. The constructor fills the fields once, so a binding's references stay fixed
 * for its lifetime. The static inflate and bind methods create or attach a binding for
 * R.layout.live_zq_hy_jqyj_lsjqfx, and LayoutWarningPredictonBindingImpl receives an instance of
 * this type as its included binding in slot 2.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.CircleImageView;
import cn.belrotec.score.widget.CircleProgressBar;

public abstract class LiveZqHyJqyjLsjqfxBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so reaching anything beyond View methods needs a cast by the caller.
     */
    @NonNull
    public final View inTitle;

    @NonNull
    public final CircleImageView ivAwayTeamIcon;

    @NonNull
    public final CircleImageView ivHomeTeamIcon;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llHomeJianjie;

    @NonNull
    public final LinearLayout llJianjie;

    @NonNull
    public final CircleProgressBar pbAwayCirecle;

    @NonNull
    public final CircleProgressBar pbHomeCirecle;

    @NonNull
    public final RadioButton rbtn1;

    @NonNull
    public final RadioButton rbtn2;

    @NonNull
    public final RadioButton rbtnAway;

    @NonNull
    public final RadioButton rbtnHome;

    @NonNull
    public final RadioGroup rbtnlCompare;

    @NonNull
    public final RadioGroup rbtnlLeague;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAwayCon;

    @NonNull
    public final TextView tvAwayName;

    @NonNull
    public final TextView tvAwayState;

    @NonNull
    public final TextView tvHomeCon;

    @NonNull
    public final TextView tvHomeName;

    @NonNull
    public final TextView tvHomeState;

    /**
     * Parameters come in alphabetical field order, not layout order; LiveZqHyJqyjLsjqfxBindingImpl
     * picks the matching slot for each, e.g. ivAwayTeamIcon from slot 12.
     */
    protected LiveZqHyJqyjLsjqfxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View inTitle, CircleImageView ivAwayTeamIcon, CircleImageView ivHomeTeamIcon,
        LinearLayout llContent, LinearLayout llHomeJianjie, LinearLayout llJianjie,
        CircleProgressBar pbAwayCirecle, CircleProgressBar pbHomeCirecle, RadioButton rbtn1,
        RadioButton rbtn2, RadioButton rbtnAway, RadioButton rbtnHome, RadioGroup rbtnlCompare,
        RadioGroup rbtnlLeague, RecyclerView recyclerView, TextView tvAwayCon, TextView tvAwayName,
        TextView tvAwayState, TextView tvHomeCon, TextView tvHomeName, TextView tvHomeState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inTitle = inTitle;
        this.ivAwayTeamIcon = ivAwayTeamIcon;
        this.ivHomeTeamIcon = ivHomeTeamIcon;
        this.llContent = llContent;
        this.llHomeJianjie = llHomeJianjie;
        this.llJianjie = llJianjie;
        this.pbAwayCirecle = pbAwayCirecle;
        this.pbHomeCirecle = pbHomeCirecle;
        this.rbtn1 = rbtn1;
        this.rbtn2 = rbtn2;
        this.rbtnAway = rbtnAway;
        this.rbtnHome = rbtnHome;
        this.rbtnlCompare = rbtnlCompare;
        this.rbtnlLeague = rbtnlLeague;
        this.recyclerView = recyclerView;
        this.tvAwayCon = tvAwayCon;
        this.tvAwayName = tvAwayName;
        this.tvAwayState = tvAwayState;
        this.tvHomeCon = tvHomeCon;
        this.tvHomeName = tvHomeName;
        this.tvHomeState = tvHomeState;
    }

    @NonNull
    public static LiveZqHyJqyjLsjqfxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Only swaps in the default component; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveZqHyJqyjLsjqfxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // When root is given but attachToRoot is false, root still supplies the layout parameters
        // of the inflated root view.
        return ViewDataBinding.<LiveZqHyJqyjLsjqfxBinding>inflateInternal(inflater, R.layout.live_zq_hy_jqyj_lsjqfx, root, attachToRoot, component);
    }

    @NonNull
    public static LiveZqHyJqyjLsjqfxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveZqHyJqyjLsjqfxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent at all, so the caller attaches the returned root view itself.
        return ViewDataBinding.<LiveZqHyJqyjLsjqfxBinding>inflateInternal(inflater, R.layout.live_zq_hy_jqyj_lsjqfx, null, false, component);
    }

    public static LiveZqHyJqyjLsjqfxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveZqHyJqyjLsjqfxBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Reuses a binding already stored on view if there is one, otherwise maps the existing
        // tree; the result is cast to this type.
        return (LiveZqHyJqyjLsjqfxBinding)bind(component, view, R.layout.live_zq_hy_jqyj_lsjqfx);
    }
}
