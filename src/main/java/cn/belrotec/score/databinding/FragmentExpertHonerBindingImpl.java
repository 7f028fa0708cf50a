/*
 * Implements the fragment_expert_honer binding. A static table maps each view id to a slot, the
 * public constructor walks the view tree once to fill a 44-slot array, and the private constructor
 * casts those slots into the superclass fields. The layout declares no variables and observes no
 * fields, so the dirty-flag cycle uses a single bit. invalidateAll sets that bit and requests a
 * rebind, executeBindings only clears it, and hasPendingBindings reports whether it is still set.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class FragmentExpertHonerBindingImpl extends FragmentExpertHonerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings returns. Slots 0 and 1 are absent
     * because those two views are found by their binding tags, not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView0 (slot 0, the root RelativeLayout) and mboundView1 (slot 1, a LinearLayout) have
     * no public field. They are held so their binding tags can be cleared during construction.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    // it is used to drive the dirty flags. See #executePendingBindings()
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    static {
        // Null because the layout has no include whose nested binding must be built.
        sIncludes = null;
        // Ids take slots 2 through 43, one per id. Adding the two tagged slots gives the array
        // size of 44 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.il_honor_title, 2);
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.ll_three_layout, 5);
        sViewsWithIds.put(R.id.ll_honours, 6);
        sViewsWithIds.put(R.id.tv_honour_play, 7);
        sViewsWithIds.put(R.id.tv_honour_date, 8);
        sViewsWithIds.put(R.id.content_view, 9);
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.collapsing, 11);
        sViewsWithIds.put(R.id.ll_left, 12);
        sViewsWithIds.put(R.id.rl_left_head, 13);
        sViewsWithIds.put(R.id.iv_expert_left_bg, 14);
        sViewsWithIds.put(R.id.iv_left_avater, 15);
        sViewsWithIds.put(R.id.iv_vip_left_tag, 16);
        sViewsWithIds.put(R.id.iv_left_monthly, 17);
        sViewsWithIds.put(R.id.tv_left_name, 18);
        sViewsWithIds.put(R.id.tv_left_rate, 19);
        sViewsWithIds.put(R.id.ll_mid, 20);
        sViewsWithIds.put(R.id.iv_expert_bg, 21);
        sViewsWithIds.put(R.id.iv_mid_avater, 22);
        sViewsWithIds.put(R.id.iv_vip_tag, 23);
        sViewsWithIds.put(R.id.iv_monthly, 24);
        sViewsWithIds.put(R.id.tv_mid_name, 25);
        sViewsWithIds.put(R.id.tv_mid_rate, 26);
        sViewsWithIds.put(R.id.ll_right, 27);
        sViewsWithIds.put(R.id.rl_right_head, 28);
        sViewsWithIds.put(R.id.iv_expert_right_bg, 29);
        sViewsWithIds.put(R.id.iv_right_avater, 30);
        sViewsWithIds.put(R.id.iv_vip_right_tag, 31);
        sViewsWithIds.put(R.id.iv_right_monthly, 32);
        sViewsWithIds.put(R.id.tv_right_name, 33);
        sViewsWithIds.put(R.id.tv_right_rate, 34);
        sViewsWithIds.put(R.id.recyclerView, 35);
        sViewsWithIds.put(R.id.bt_caiwang, 36);
        sViewsWithIds.put(R.id.ll_rank_layout, 37);
        sViewsWithIds.put(R.id.tv_home, 38);
        sViewsWithIds.put(R.id.iv_up, 39);
        sViewsWithIds.put(R.id.tv_open_rank, 40);
        sViewsWithIds.put(R.id.iv_down, 41);
        sViewsWithIds.put(R.id.tv_help, 42);
        sViewsWithIds.put(R.id.rl_rank_view, 43);
    }

    public FragmentExpertHonerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and places each tagged or id-matched view in
        // its slot. this(...) hands the array to the private constructor because super(...) must
        // come first and needs the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentExpertHonerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each cast reads the slot that the id
        // table assigned; for example, appbar comes from slot 10 (R.id.appbar) and btCaiwang from
        // slot 36 (R.id.bt_caiwang).
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.ImageView) bindings[36]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[29]
            , (cn.belrotec.score.widget.CircleImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (cn.belrotec.score.widget.CircleImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (cn.belrotec.score.widget.CircleImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (com.kproduce.roundcorners.RoundConstraintLayout) bindings[12]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[37]
            , (com.kproduce.roundcorners.RoundConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[8]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (com.kproduce.roundcorners.RoundTextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (com.kproduce.roundcorners.RoundTextView) bindings[26]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[40]
            , (android.widget.TextView) bindings[33]
            , (com.kproduce.roundcorners.RoundTextView) bindings[34]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag only marked this view for mapBindings. Clearing it leaves getTag free for app
        // code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the one real flag and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds the lock on this, so a bit set here cannot be
        // lost to a concurrent clear in executeBindings.
        synchronized(this) {
                // 0x1 is flag 0, the only bit this layout uses; see the flag mapping at the end of
                // the class.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings rather than running it at once, so
        // several invalidations fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored, and the result is true for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists that could mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * flag mapping
     *   flag 0 (0x1L): null
     * flag mapping end*/
}
