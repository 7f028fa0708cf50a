/*
 * Concrete binding for activity_basketball_detail. A static table maps each view id to a slot in
 * the array that ViewDataBinding.mapBindings fills while walking the inflated tree, and the
 * private constructor casts those slots into the parent's fields. The layout has no variables and
 * no observed fields, so setVariable, onFieldChange and executeBindings bind nothing. The only
 * state that changes is mDirtyFlags: invalidateAll sets it, executeBindings clears it, and both do
 * so while holding the object's lock.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

/**
 * The root at slot 0 is cast to CoordinatorLayout during construction, so a layout whose root has
 * another type fails with ClassCastException.
 */
public class ActivityBasketballDetailBindingImpl extends ActivityBasketballDetailBinding {

    /**
     * A null here tells mapBindings that there are no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are R.id values and values are slot indexes. The table is static, filled once when the
     * class initialises, and read by every instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the views' order in the layout and must match the constructor's
        // casts. Slot 0 is the root.
        sViewsWithIds.put(R.id.app_bar, 1);
        // For example, when mapBindings reaches the view whose id is R.id.collapsing_layout, it
        // stores that view in bindings[2], and the constructor casts it to
        // CollapsingToolbarLayout.
        sViewsWithIds.put(R.id.collapsing_layout, 2);
        sViewsWithIds.put(R.id.rl_container, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.iv_home_logo, 5);
        sViewsWithIds.put(R.id.tv_home_name, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_score, 8);
        sViewsWithIds.put(R.id.tv_live, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.tv_anim, 11);
        sViewsWithIds.put(R.id.iv_away_logo, 12);
        sViewsWithIds.put(R.id.tv_away_name, 13);
        sViewsWithIds.put(R.id.layout_anim, 14);
        sViewsWithIds.put(R.id.wv_anim, 15);
        sViewsWithIds.put(R.id.cl_anim_info, 16);
        sViewsWithIds.put(R.id.iv_anim_home_logo, 17);
        sViewsWithIds.put(R.id.tv_anim_home_name, 18);
        sViewsWithIds.put(R.id.tv_anim_home_score, 19);
        sViewsWithIds.put(R.id.tv_anim_match_time, 20);
        sViewsWithIds.put(R.id.tv_anim_away_score, 21);
        sViewsWithIds.put(R.id.tv_anim_away_name, 22);
        sViewsWithIds.put(R.id.iv_anim_away_logo, 23);
        sViewsWithIds.put(R.id.tv_home_ly_red, 24);
        sViewsWithIds.put(R.id.tv_home_ly_yellow, 25);
        sViewsWithIds.put(R.id.tv_home_ly_corn, 26);
        sViewsWithIds.put(R.id.tv_away_ly_corn, 27);
        sViewsWithIds.put(R.id.tv_away_ly_yellow, 28);
        sViewsWithIds.put(R.id.tv_away_ly_red, 29);
        sViewsWithIds.put(R.id.layout_video, 30);
        sViewsWithIds.put(R.id.vp_video, 31);
        sViewsWithIds.put(R.id.video_controller, 32);
        sViewsWithIds.put(R.id.match_banner, 33);
        sViewsWithIds.put(R.id.fl_loading_container, 34);
        sViewsWithIds.put(R.id.iv_loading, 35);
        sViewsWithIds.put(R.id.aiv_loading, 36);
        sViewsWithIds.put(R.id.layout_title, 37);
        sViewsWithIds.put(R.id.iv_back, 38);
        sViewsWithIds.put(R.id.toolbar_title, 39);
        sViewsWithIds.put(R.id.ll_toolbar_info, 40);
        sViewsWithIds.put(R.id.iv_toolbar_home_logo, 41);
        sViewsWithIds.put(R.id.tv_toolbar_home_score, 42);
        sViewsWithIds.put(R.id.tv_toolbar_time, 43);
        sViewsWithIds.put(R.id.tv_toolbar_away_score, 44);
        sViewsWithIds.put(R.id.iv_toolbar_away_logo, 45);
        sViewsWithIds.put(R.id.iv_plan, 46);
        sViewsWithIds.put(R.id.iv_share_expert, 47);
        sViewsWithIds.put(R.id.iv_favorite, 48);
        sViewsWithIds.put(R.id.iv_share, 49);
        sViewsWithIds.put(R.id.tabs, 50);
        // 51 is the highest slot, which is why the array size passed to mapBindings is 52.
        sViewsWithIds.put(R.id.viewpage2, 51);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the tree under root once and returns the array that the private
     * constructor reads.
     */
    public ActivityBasketballDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the root at index 0 plus the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * The array is built in the public constructor's this(...) call because Java allows no
     * statement before super, and super needs the views already cast.
     */
    private ActivityBasketballDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order, so the slots are not in sequence.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[36]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[34]
            , (cn.belrotec.score.widget.CircleImageView) bindings[23]
            , (cn.belrotec.score.widget.CircleImageView) bindings[17]
            , (cn.belrotec.score.widget.CircleImageView) bindings[12]
            , (android.widget.ImageView) bindings[38]
            , (cn.belrotec.score.widget.CheckedImageView) bindings[48]
            , (cn.belrotec.score.widget.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[47]
            , (cn.belrotec.score.widget.CircleImageView) bindings[45]
            , (cn.belrotec.score.widget.CircleImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[37]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[40]
            , (com.youth.banner.Banner) bindings[33]
            , (android.widget.ImageView) bindings[3]
            , (cn.belrotec.score.widget.TabLayout) bindings[50]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (cn.belrotec.score.ijkplayer.VideoPlayerControllerPanel) bindings[32]
            , (android.view.View) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[51]
            , (cn.belrotec.score.ijkplayer.VideoPlayer) bindings[31]
            , (cn.belrotec.score.widget.CollapsingWebView) bindings[15]
            );
        // The root has no id, so it is kept here rather than in a public field.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on root so it can be
        // found later from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass runs executeBindings
        // and clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, in invalidateAll,
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                // 0x1 is the only dirty bit. It stays set until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. requestRebind schedules a pass that ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings runs, because the field
        // starts at all ones and invalidateAll then sets it to 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so this always returns true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing ever reports a change.
        return false;
    }

    /**
     * Clearing the flag is the whole pass, since no expression updates any view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
