/*
 * Turns the mapped activity_points_mall view tree into ActivityPointsMallBinding. mapBindings
 * fills 24 slots: the root LinearLayout at 0 and 23 views with ids after it. These include a
 * toolbar row, an AppBarLayout inside a CoordinatorLayout, an AutoPollRecyclerView, six
 * RoundTextView counters, a MarqueeNoticeView, a SlidingTabLayout and a ViewPager2. The private
 * constructor casts each slot and passes it in the superclass parameter order. From then on, a
 * single dirty flag guarded by the instance lock is the only state that changes.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Concrete binding with no variables or expressions: a rebind only clears the dirty flag.
 */
public class ActivityPointsMallBindingImpl extends ActivityPointsMallBinding  {

    /**
     * No layouts are included, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids (and the included layouts) take slots 1 to 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.iv_toolbar_back, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.iv_rule, 4);
        sViewsWithIds.put(R.id.tv_toolbar_menu, 5);
        sViewsWithIds.put(R.id.coord_container, 6);
        sViewsWithIds.put(R.id.appbar_layout, 7);
        sViewsWithIds.put(R.id.ll_top_layout, 8);
        sViewsWithIds.put(R.id.fl_shop_top, 9);
        sViewsWithIds.put(R.id.arv_buy_scroll, 10);
        sViewsWithIds.put(R.id.v_wallet_top, 11);
        sViewsWithIds.put(R.id.hsv_info, 12);
        sViewsWithIds.put(R.id.tv_user_point, 13);
        sViewsWithIds.put(R.id.tv_user_coin, 14);
        sViewsWithIds.put(R.id.tv_user_damio, 15);
        sViewsWithIds.put(R.id.tv_user_skilbag, 16);
        sViewsWithIds.put(R.id.tv_user_card, 17);
        sViewsWithIds.put(R.id.tv_user_dragon, 18);
        sViewsWithIds.put(R.id.nv_notice, 19);
        sViewsWithIds.put(R.id.ll_bottom, 20);
        sViewsWithIds.put(R.id.tabs, 21);
        sViewsWithIds.put(R.id.tv_dragon_rule, 22);
        sViewsWithIds.put(R.id.viewpage2, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPointsMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root plus 23 ids, one more than the highest index, 23 for viewpage2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPointsMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. appbar_layout from slot 7
        // is first and viewpage2 from slot 23 is last. v_wallet_top from slot 11 is passed as a
        // plain View. A mismatched slot throws ClassCastException or hands over the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (cn.belrotec.score.widget.AutoPollRecyclerView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (cn.belrotec.score.widget.MarqueeNoticeView) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.kproduce.roundcorners.RoundTextView) bindings[17]
            , (com.kproduce.roundcorners.RoundTextView) bindings[14]
            , (com.kproduce.roundcorners.RoundTextView) bindings[15]
            , (com.kproduce.roundcorners.RoundTextView) bindings[18]
            , (com.kproduce.roundcorners.RoundTextView) bindings[13]
            , (com.kproduce.roundcorners.RoundTextView) bindings[16]
            , (android.view.View) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; the binding is attached by setRootTag next.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Lowers the all-ones initial flag to 0x1 and schedules the first rebind, so
        // hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later pass rather than calling it
        // directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero means a rebind has been requested since the last executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is ignored and reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing here can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout binds no expressions, so the rebind consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
