/*
 * Exposes typed public handles to the 37 views with ids in the view_rope_spt_football_check_model
 * layout. It also offers static factories that inflate the layout or bind a root that is already
 * inflated. By type, the views are checkable options (ct and spt…Cll), result ImageViews,
 * container LinearLayouts, label TextViews and one spacer View. The fields are final and assigned
 * only in the protected constructor. ViewRopeSptFootballCheckModelBindingImpl calls that
 * constructor after casting each view out of its slot array, so each reference stays fixed for the
 * binding's life.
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

import cn.belrotec.score.R;

public abstract class ViewRopeSptFootballCheckModelBinding extends ViewDataBinding {

    /**
     * The five ct fields are CheckableTextView widgets. In the Impl they come from slots 27, 29
     * and 25 for the double group and 36 and 34 for the sf group.
     */
    @NonNull
    public final cn.belrotec.score.widget.CheckableTextView ctDoubleDraw;
    @NonNull
    public final cn.belrotec.score.widget.CheckableTextView ctDoubleLose;
    @NonNull
    public final cn.belrotec.score.widget.CheckableTextView ctDoubleWin;
    @NonNull
    public final cn.belrotec.score.widget.CheckableTextView ctSfLose;
    @NonNull
    public final cn.belrotec.score.widget.CheckableTextView ctSfWin;
    /**
     * Result icons are numbered 1 to 6 and 13 to 17. Fields are sorted as text, so ivResult13
     * comes before ivResult2 here and in the constructor's parameters.
     */
    @NonNull
    public final android.widget.ImageView ivResult1;
    @NonNull
    public final android.widget.ImageView ivResult13;
    @NonNull
    public final android.widget.ImageView ivResult14;
    @NonNull
    public final android.widget.ImageView ivResult15;
    @NonNull
    public final android.widget.ImageView ivResult16;
    @NonNull
    public final android.widget.ImageView ivResult17;
    @NonNull
    public final android.widget.ImageView ivResult2;
    @NonNull
    public final android.widget.ImageView ivResult3;
    @NonNull
    public final android.widget.ImageView ivResult4;
    @NonNull
    public final android.widget.ImageView ivResult5;
    @NonNull
    public final android.widget.ImageView ivResult6;
    /**
     * Container rows. In the Impl, llSptFirst is slot 1, llSptNext slot 12, llDoubleLayout slot 22
     * and llSfLayout slot 31.
     */
    @NonNull
    public final android.widget.LinearLayout llDoubleLayout;
    @NonNull
    public final android.widget.LinearLayout llDoubleMixRqspf;
    @NonNull
    public final android.widget.LinearLayout llSfLayout;
    @NonNull
    public final android.widget.LinearLayout llSfMixRqspf;
    @NonNull
    public final android.widget.LinearLayout llSptFirst;
    @NonNull
    public final android.widget.LinearLayout llSptNext;
    @NonNull
    public final android.widget.LinearLayout lllSptMixRqspf;
    @NonNull
    public final android.widget.LinearLayout lllSptMixSpf;
    /**
     * The six spt…Cll options are also CheckableTextView widgets: the rqspf three use slots 16, 18
     * and 20 in the Impl, and the spf three use slots 5, 7 and 9.
     */
    @NonNull
    public final cn.belrotec.score.widget.CheckableTextView sptRqspfDrawCll;
    @NonNull
    public final cn.belrotec.score.widget.CheckableTextView sptRqspfLoseCll;
    @NonNull
    public final cn.belrotec.score.widget.CheckableTextView sptRqspfWinCll;
    @NonNull
    public final cn.belrotec.score.widget.CheckableTextView sptSpfDrawCll;
    @NonNull
    public final cn.belrotec.score.widget.CheckableTextView sptSpfLoseCll;
    @NonNull
    public final cn.belrotec.score.widget.CheckableTextView sptSpfWinCll;
    /**
     * Label views. In the Impl, tvSptHomeRangqiu is slot 2, tvSptSpfno slot 3, tvSptRqspfrangqiu
     * slot 13 and tvSptRqspfno slot 14.
     */
    @NonNull
    public final TextView tvDoubleSpfno;
    @NonNull
    public final TextView tvSfRqspfno;
    @NonNull
    public final TextView tvSptHomeRangqiu;
    @NonNull
    public final TextView tvSptRqspfno;
    @NonNull
    public final TextView tvSptRqspfrangqiu;
    @NonNull
    public final TextView tvSptSpfno;
    /**
     * Typed as a plain View, so only View methods such as visibility or size changes apply to it.
     */
    @NonNull
    public final View vwSpace;

    protected ViewRopeSptFootballCheckModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.belrotec.score.widget.CheckableTextView ctDoubleDraw, cn.belrotec.score.widget.CheckableTextView ctDoubleLose
        , cn.belrotec.score.widget.CheckableTextView ctDoubleWin, cn.belrotec.score.widget.CheckableTextView ctSfLose
        , cn.belrotec.score.widget.CheckableTextView ctSfWin, android.widget.ImageView ivResult1
        , android.widget.ImageView ivResult13, android.widget.ImageView ivResult14
        , android.widget.ImageView ivResult15, android.widget.ImageView ivResult16
        , android.widget.ImageView ivResult17, android.widget.ImageView ivResult2
        , android.widget.ImageView ivResult3, android.widget.ImageView ivResult4
        , android.widget.ImageView ivResult5, android.widget.ImageView ivResult6
        , android.widget.LinearLayout llDoubleLayout, android.widget.LinearLayout llDoubleMixRqspf
        , android.widget.LinearLayout llSfLayout, android.widget.LinearLayout llSfMixRqspf
        , android.widget.LinearLayout llSptFirst, android.widget.LinearLayout llSptNext
        , android.widget.LinearLayout lllSptMixRqspf, android.widget.LinearLayout lllSptMixSpf
        , cn.belrotec.score.widget.CheckableTextView sptRqspfDrawCll, cn.belrotec.score.widget.CheckableTextView sptRqspfLoseCll
        , cn.belrotec.score.widget.CheckableTextView sptRqspfWinCll, cn.belrotec.score.widget.CheckableTextView sptSpfDrawCll
        , cn.belrotec.score.widget.CheckableTextView sptSpfLoseCll, cn.belrotec.score.widget.CheckableTextView sptSpfWinCll
        , TextView tvDoubleSpfno, TextView tvSfRqspfno
        , TextView tvSptHomeRangqiu, TextView tvSptRqspfno
        , TextView tvSptRqspfrangqiu, TextView tvSptSpfno
        , View vwSpace
    ) {
        // _localFieldCount is the number of observable fields the subclass watches. The Impl
        // passes 0, so none are watched.
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters come in the same text-sorted order as the fields, and each is stored
        // unchanged; swapping two parameters of the same type would compile yet wire the wrong
        // view.
        this.ctDoubleDraw = ctDoubleDraw;
        this.ctDoubleLose = ctDoubleLose;
        this.ctDoubleWin = ctDoubleWin;
        this.ctSfLose = ctSfLose;
        this.ctSfWin = ctSfWin;
        this.ivResult1 = ivResult1;
        this.ivResult13 = ivResult13;
        this.ivResult14 = ivResult14;
        this.ivResult15 = ivResult15;
        this.ivResult16 = ivResult16;
        this.ivResult17 = ivResult17;
        this.ivResult2 = ivResult2;
        this.ivResult3 = ivResult3;
        this.ivResult4 = ivResult4;
        this.ivResult5 = ivResult5;
        this.ivResult6 = ivResult6;
        this.llDoubleLayout = llDoubleLayout;
        this.llDoubleMixRqspf = llDoubleMixRqspf;
        this.llSfLayout = llSfLayout;
        this.llSfMixRqspf = llSfMixRqspf;
        this.llSptFirst = llSptFirst;
        this.llSptNext = llSptNext;
        this.lllSptMixRqspf = lllSptMixRqspf;
        this.lllSptMixSpf = lllSptMixSpf;
        this.sptRqspfDrawCll = sptRqspfDrawCll;
        this.sptRqspfLoseCll = sptRqspfLoseCll;
        this.sptRqspfWinCll = sptRqspfWinCll;
        this.sptSpfDrawCll = sptSpfDrawCll;
        this.sptSpfLoseCll = sptSpfLoseCll;
        this.sptSpfWinCll = sptSpfWinCll;
        this.tvDoubleSpfno = tvDoubleSpfno;
        this.tvSfRqspfno = tvSfRqspfno;
        this.tvSptHomeRangqiu = tvSptHomeRangqiu;
        this.tvSptRqspfno = tvSptRqspfno;
        this.tvSptRqspfrangqiu = tvSptRqspfrangqiu;
        this.tvSptSpfno = tvSptSpfno;
        this.vwSpace = vwSpace;
    }

    @NonNull
    public static ViewRopeSptFootballCheckModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component from DataBindingUtil, which is null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRopeSptFootballCheckModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root. With attachToRoot false, root only lends layout
        // parameters and the view is returned unattached.
        return ViewDataBinding.<ViewRopeSptFootballCheckModelBinding>inflateInternal(inflater, R.layout.view_rope_spt_football_check_model, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRopeSptFootballCheckModelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result has no parent layout parameters until a caller adds it
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewRopeSptFootballCheckModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false makes this the same as inflating with no parent.
        return ViewDataBinding.<ViewRopeSptFootballCheckModelBinding>inflateInternal(inflater, R.layout.view_rope_spt_football_check_model, null, false, component);
    }

    public static ViewRopeSptFootballCheckModelBinding bind(@NonNull View view) {
        // Forwards with the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRopeSptFootballCheckModelBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding to create for view, so view should be
        // the root of this layout for the cast to succeed.
        return (ViewRopeSptFootballCheckModelBinding)bind(component, view, R.layout.view_rope_spt_football_check_model);
    }
}
