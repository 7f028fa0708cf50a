/*
 * Declares typed public handles to the fourteen views with ids in the view_rope_spt_bottom layout.
 * It also offers static factories that inflate that layout or attach to a root that is already
 * inflated. Each factory without a component argument forwards to its deprecated twin, passing the
 * default binding component. The twin then calls the ViewDataBinding helpers with
 * R.layout.view_rope_spt_bottom. The fields are final and are set once by the protected
 * constructor, which ViewRopeSptBottomBindingImpl calls with views cast from its slot array.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public abstract class ViewRopeSptBottomBinding extends ViewDataBinding {

    @NonNull
    public final com.kproduce.roundcorners.RoundButton btnBottomSubmit;
    @NonNull
    public final com.kproduce.roundcorners.RoundButton btnCutImage;
    @NonNull
    public final LinearLayout llBottomChoosenum;
    @NonNull
    public final LinearLayout llBouns;
    @NonNull
    public final LinearLayout llChoose;
    @NonNull
    public final LinearLayout llRopeSelect;
    @NonNull
    public final LinearLayout llSptBottom;
    @NonNull
    public final TextView tvBottomChoosenum;
    @NonNull
    public final TextView tvBottomChoosetipmsg;
    /**
     * Typed as ImageView despite the tv prefix, as is tvBottomRule below, so callers set images,
     * not text, on it.
     */
    @NonNull
    public final ImageView tvBottomClean;
    @NonNull
    public final ImageView tvBottomRule;
    @NonNull
    public final TextView tvBouns;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final cn.belrotec.score.widget.EmailCenterTextView tvRopeSelect;

    protected ViewRopeSptBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.kproduce.roundcorners.RoundButton btnBottomSubmit, com.kproduce.roundcorners.RoundButton btnCutImage
        , LinearLayout llBottomChoosenum, LinearLayout llBouns, LinearLayout llChoose
        , LinearLayout llRopeSelect, LinearLayout llSptBottom, TextView tvBottomChoosenum
        , TextView tvBottomChoosetipmsg, ImageView tvBottomClean, ImageView tvBottomRule
        , TextView tvBouns, TextView tvInfo, cn.belrotec.score.widget.EmailCenterTextView tvRopeSelect
    ) {
        // _localFieldCount is how many observable fields the subclass watches;
        // ViewRopeSptBottomBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters arrive in the same order as the fields are declared, and each is stored
        // unchanged.
        this.btnBottomSubmit = btnBottomSubmit;
        this.btnCutImage = btnCutImage;
        this.llBottomChoosenum = llBottomChoosenum;
        this.llBouns = llBouns;
        this.llChoose = llChoose;
        this.llRopeSelect = llRopeSelect;
        this.llSptBottom = llSptBottom;
        this.tvBottomChoosenum = tvBottomChoosenum;
        this.tvBottomChoosetipmsg = tvBottomChoosetipmsg;
        this.tvBottomClean = tvBottomClean;
        this.tvBottomRule = tvBottomRule;
        this.tvBouns = tvBouns;
        this.tvInfo = tvInfo;
        this.tvRopeSelect = tvRopeSelect;
    }

    @NonNull
    public static ViewRopeSptBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was set app-wide through DataBindingUtil, which is null when
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRopeSptBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view
        // comes back unattached; with true it is added to root.
        return ViewDataBinding.<ViewRopeSptBottomBinding>inflateInternal(inflater, R.layout.view_rope_spt_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRopeSptBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRopeSptBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the returned root has no parent layout parameters until it
        // is added to a container.
        return ViewDataBinding.<ViewRopeSptBottomBinding>inflateInternal(inflater, R.layout.view_rope_spt_bottom, null, false, component);
    }

    public static ViewRopeSptBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRopeSptBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding to build for view, so view should be the
        // root of a view_rope_spt_bottom layout for this cast to hold.
        return (ViewRopeSptBottomBinding)bind(component, view, R.layout.view_rope_spt_bottom);
    }
}
