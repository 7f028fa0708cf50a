/*
 * Concrete binding for activity_detail. It gives each id in the layout a fixed slot, collects the
 * inflated views into an array of those slots with mapBindings, and hands them to
 * ActivityDetailBinding by position. The layout declares no variables or expressions, so dirty
 * tracking uses a single bit: invalidateAll sets it and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reports it. Construction ends with invalidateAll, so a new binding
 * reports pending work until its first executeBindings runs.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Every method below takes the mDirtyFlags lock before touching the flags, because a rebind
 * request and the rebind pass need not run on the same thread.
 */
public class ActivityDetailBindingImpl extends ActivityDetailBinding {

    /**
     * Null tells mapBindings there are no include tags whose views need a separate nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the 70
     * ids take slots 1 through 70 with no gaps.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Example: R.id.coordinator is put at 1, so mapBindings stores the CoordinatorLayout in
        // bindings[1], and the private constructor passes that slot as the coordinator argument.
        // Two puts with the same id would leave only the later slot filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.collapsing_layout, 3);
        sViewsWithIds.put(R.id.rl_container, 4);
        sViewsWithIds.put(R.id.layout_content, 5);
        sViewsWithIds.put(R.id.gl_v_0_3, 6);
        sViewsWithIds.put(R.id.gl_v_0_1, 7);
        sViewsWithIds.put(R.id.gl_v_0_7, 8);
        sViewsWithIds.put(R.id.gl_v_0_9, 9);
        sViewsWithIds.put(R.id.ll_middle, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.tv_score, 12);
        sViewsWithIds.put(R.id.tv_distribution, 13);
        sViewsWithIds.put(R.id.ll_live_container, 14);
        sViewsWithIds.put(R.id.tv_anim, 15);
        sViewsWithIds.put(R.id.view_line, 16);
        sViewsWithIds.put(R.id.tv_live, 17);
        sViewsWithIds.put(R.id.iv_home_logo, 18);
        sViewsWithIds.put(R.id.tv_home_name, 19);
        sViewsWithIds.put(R.id.tv_home_des, 20);
        sViewsWithIds.put(R.id.iv_away_logo, 21);
        sViewsWithIds.put(R.id.tv_away_name, 22);
        sViewsWithIds.put(R.id.tv_away_des, 23);
        sViewsWithIds.put(R.id.match_banner, 24);
        sViewsWithIds.put(R.id.layout_anim, 25);
        sViewsWithIds.put(R.id.view_anim_space, 26);
        sViewsWithIds.put(R.id.wv_anim, 27);
        sViewsWithIds.put(R.id.aiv_loading, 28);
        sViewsWithIds.put(R.id.cl_anim_info, 29);
        sViewsWithIds.put(R.id.iv_anim_home_logo, 30);
        sViewsWithIds.put(R.id.tv_anim_home_name, 31);
        sViewsWithIds.put(R.id.tv_anim_match_time, 32);
        sViewsWithIds.put(R.id.tv_anim_away_name, 33);
        sViewsWithIds.put(R.id.iv_anim_away_logo, 34);
        sViewsWithIds.put(R.id.tv_anim_home_score, 35);
        sViewsWithIds.put(R.id.tv_maohao, 36);
        sViewsWithIds.put(R.id.tv_anim_away_score, 37);
        sViewsWithIds.put(R.id.ll_anim_home, 38);
        sViewsWithIds.put(R.id.tv_home_ly_corn, 39);
        sViewsWithIds.put(R.id.tv_home_ly_red, 40);
        sViewsWithIds.put(R.id.tv_home_ly_yellow, 41);
        sViewsWithIds.put(R.id.ll_anim_away, 42);
        sViewsWithIds.put(R.id.tv_away_ly_yellow, 43);
        sViewsWithIds.put(R.id.tv_away_ly_red, 44);
        sViewsWithIds.put(R.id.tv_away_ly_corn, 45);
        sViewsWithIds.put(R.id.layout_video, 46);
        sViewsWithIds.put(R.id.vp_video, 47);
        sViewsWithIds.put(R.id.video_controller, 48);
        sViewsWithIds.put(R.id.fl_loading_container, 49);
        sViewsWithIds.put(R.id.iv_loading, 50);
        sViewsWithIds.put(R.id.layout_title, 51);
        sViewsWithIds.put(R.id.view_statue, 52);
        sViewsWithIds.put(R.id.iv_back, 53);
        sViewsWithIds.put(R.id.toolbar_title, 54);
        sViewsWithIds.put(R.id.ll_toolbar_info, 55);
        sViewsWithIds.put(R.id.iv_toolbar_home_logo, 56);
        sViewsWithIds.put(R.id.tv_toolbar_home_score, 57);
        sViewsWithIds.put(R.id.tv_toolbar_time, 58);
        sViewsWithIds.put(R.id.tv_toolbar_away_score, 59);
        sViewsWithIds.put(R.id.iv_toolbar_away_logo, 60);
        sViewsWithIds.put(R.id.iv_plan, 61);
        sViewsWithIds.put(R.id.iv_favorite, 62);
        sViewsWithIds.put(R.id.iv_share, 63);
        sViewsWithIds.put(R.id.tabs, 64);
        sViewsWithIds.put(R.id.viewpage2, 65);
        sViewsWithIds.put(R.id.iv_share_expert, 66);
        sViewsWithIds.put(R.id.flVideoContainer, 67);
        sViewsWithIds.put(R.id.rl_member_tip, 68);
        sViewsWithIds.put(R.id.ll_bottom, 69);
        sViewsWithIds.put(R.id.tv_pay_member, 70);
    }
    /**
     * The layout's root view, found in slot 0, which has no entry in the id table; it is kept so
     * its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.FrameLayout boundRoot;

    /**
     * 71 is the array size: one slot for the root plus the 70 id slots. It must grow with the
     * table, or mapBindings would write past the end of the array.
     */
    public ActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the filled slots to the superclass in its parameter order. For example, bindings[28]
     * (R.id.aiv_loading) becomes aivLoading and bindings[2] (R.id.app_bar) becomes appBar. The
     * local field count of 0 means no observable fields are watched, which matches onFieldChange
     * always returning false. A slot whose id is absent from the inflated tree stays null, and its
     * field ends up null despite the annotation.
     */
    private ActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[28]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[67]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (cn.belrotec.score.widget.CircleImageView) bindings[34]
            , (cn.belrotec.score.widget.CircleImageView) bindings[30]
            , (cn.belrotec.score.widget.CircleImageView) bindings[21]
            , (android.widget.ImageView) bindings[53]
            , (cn.belrotec.score.widget.CheckedImageView) bindings[62]
            , (cn.belrotec.score.widget.CircleImageView) bindings[18]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[66]
            , (cn.belrotec.score.widget.CircleImageView) bindings[60]
            , (cn.belrotec.score.widget.CircleImageView) bindings[56]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[51]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[55]
            , (com.youth.banner.Banner) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[68]
            , (cn.belrotec.score.widget.TabLayout) bindings[64]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (cn.belrotec.score.ijkplayer.VideoPlayerControllerPanel) bindings[48]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[52]
            , (androidx.viewpager2.widget.ViewPager2) bindings[65]
            , (cn.belrotec.score.ijkplayer.VideoPlayer) bindings[47]
            , (cn.belrotec.score.widget.CollapsingWebView) bindings[27]
            );
        // The cast fixes the root type: if the layout's root stops being a FrameLayout,
        // construction throws ClassCastException here.
        this.boundRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain view tag now that mapBindings has read it, leaving the tag free
        // for other code.
        this.boundRoot.setTag(null);
        // Records this binding on the root view, so later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones, because it runs right
        // after the superclass constructor returns. This call narrows the flags to 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    /**
     * Only the bit 0x1 exists, since the layout has no variables; setting it means everything must
     * be rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules a pass that ends in executeBindings, which clears
        // the flag again.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     * There are no nested bindings whose pending state would also need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored for any id and the value passed in is
     * dropped; the method reports true whatever it is given.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observable fields registered, no field change can mark anything dirty or trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind only resets the flags to 0, which makes
     * hasPendingBindings return false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
