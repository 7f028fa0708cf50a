/*
 * Connects the home recommendation screen's views to the references declared in
 * FragmentHomePageRecommendBinding, with no data expressions to evaluate. The constructor collects
 * the view tree into a 64-slot array. The static id table decides where each view with an id
 * lands. The constructor then passes those slots in a fixed order to the parent constructor and
 * keeps the root and one other tagged container itself. After that, invalidateAll,
 * hasPendingBindings and executeBindings only track whether a rebind is pending, because
 * executeBindings writes no view property.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

public class FragmentHomePageRecommendBindingImpl extends FragmentHomePageRecommendBinding {

    /**
     * The tree has no included layouts, so mapBindings gets null and resolves only tagged views
     * and the ids listed below.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 2 have no entry because
     * those views are found by their binding tags. The highest slot is 63, which is why the public
     * constructor sizes the array at 64, and every slot must stay below that size.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.coord_container, 7);
        sViewsWithIds.put(R.id.appbar_layout, 8);
        sViewsWithIds.put(R.id.ll_cover, 9);
        sViewsWithIds.put(R.id.iv_default_banner, 10);
        sViewsWithIds.put(R.id.banner, 11);
        sViewsWithIds.put(R.id.ll_notice, 12);
        sViewsWithIds.put(R.id.tv_notices, 13);
        sViewsWithIds.put(R.id.rg_two_class, 14);
        sViewsWithIds.put(R.id.rbtn_ming_deng, 15);
        sViewsWithIds.put(R.id.rbtn_return_list, 16);
        sViewsWithIds.put(R.id.rbtn_lian_hong, 17);
        sViewsWithIds.put(R.id.rbtn_fun_list, 18);
        sViewsWithIds.put(R.id.rlv_expert, 19);
        sViewsWithIds.put(R.id.tv_match_more, 20);
        sViewsWithIds.put(R.id.rv_current_match, 21);
        sViewsWithIds.put(R.id.rv_contest_match, 22);
        sViewsWithIds.put(R.id.ivs_jingcai, 23);
        sViewsWithIds.put(R.id.ns_jincai, 24);
        sViewsWithIds.put(R.id.tv_race, 25);
        sViewsWithIds.put(R.id.tv_calc_plan, 26);
        sViewsWithIds.put(R.id.tv_bonus, 27);
        sViewsWithIds.put(R.id.tv_save_plan, 28);
        sViewsWithIds.put(R.id.tv_simplePlan, 29);
        sViewsWithIds.put(R.id.tv_erOrone, 30);
        sViewsWithIds.put(R.id.tv_sameodds_vip, 31);
        sViewsWithIds.put(R.id.tv_hot_vip, 32);
        sViewsWithIds.put(R.id.tv_real_info, 33);
        sViewsWithIds.put(R.id.ivs_fuli, 34);
        sViewsWithIds.put(R.id.ns_fuli, 35);
        sViewsWithIds.put(R.id.tv_welfare_center, 36);
        sViewsWithIds.put(R.id.tv_buy_coin, 37);
        sViewsWithIds.put(R.id.tv_member, 38);
        sViewsWithIds.put(R.id.tv_write_plan, 39);
        sViewsWithIds.put(R.id.tv_ticket, 40);
        sViewsWithIds.put(R.id.tv_choujiang, 41);
        sViewsWithIds.put(R.id.ll_scheme, 42);
        sViewsWithIds.put(R.id.iv_cover, 43);
        sViewsWithIds.put(R.id.tv_title, 44);
        sViewsWithIds.put(R.id.tv_msg, 45);
        sViewsWithIds.put(R.id.tv_price, 46);
        sViewsWithIds.put(R.id.tv_orgion, 47);
        sViewsWithIds.put(R.id.tv_pay_member, 48);
        sViewsWithIds.put(R.id.ll_simplified_hot, 49);
        sViewsWithIds.put(R.id.textView4, 50);
        sViewsWithIds.put(R.id.rv_data_hot, 51);
        sViewsWithIds.put(R.id.ll_discision, 52);
        sViewsWithIds.put(R.id.rv_discision, 53);
        sViewsWithIds.put(R.id.ll_simplified, 54);
        sViewsWithIds.put(R.id.tab_layout, 55);
        sViewsWithIds.put(R.id.view_pager, 56);
        sViewsWithIds.put(R.id.v_shop_muilt_choose, 57);
        sViewsWithIds.put(R.id.fl_buy_shop, 58);
        sViewsWithIds.put(R.id.tv_buy_tips, 59);
        sViewsWithIds.put(R.id.in_shop_muilt_choose, 60);
        sViewsWithIds.put(R.id.cl_floating, 61);
        sViewsWithIds.put(R.id.iv_floating_bg, 62);
        sViewsWithIds.put(R.id.tv_floating_time, 63);
    }
    /**
     * Root LinearLayout taken from slot 0; the parent declares no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Container at slot 2, found by its tag rather than an id; it is held here so its tag can be
     * cleared.
     */
    @NonNull
    private final com.kproduce.roundcorners.RoundLinearLayout mboundView2;

    /**
     * mapBindings walks root once and fills a 64-element array. Slot n holds the view whose id
     * maps to n in sViewsWithIds, or whose binding tag carries n, and any slot not found stays
     * null.
     */
    public FragmentHomePageRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is cast from its slot, so the argument order must match the parent
     * constructor's parameters. For example, slot 8 holds the appbar_layout view and is cast to
     * AppBarLayout as the first view argument. A view whose type differs from its cast throws
     * ClassCastException here. The leading 0 means no observable fields are tracked.
     */
    private FragmentHomePageRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.youth.banner.Banner) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[58]
            , (cn.belrotec.score.module.home.model.custom.MuiltBuyShopVipInfoView) bindings[60]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[23]
            , (com.kproduce.roundcorners.RoundRelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[1]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[12]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.HorizontalScrollView) bindings[35]
            , (android.widget.HorizontalScrollView) bindings[24]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RadioGroup) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.view.View) bindings[3]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[55]
            , (android.widget.TextView) bindings[50]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[30]
            , (com.kproduce.roundcorners.RoundTextView) bindings[63]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[45]
            , (cn.belrotec.score.widget.NoticeView) bindings[13]
            , (android.widget.TextView) bindings[47]
            , (com.kproduce.roundcorners.RoundTextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[57]
            , (androidx.viewpager.widget.ViewPager) bindings[56]
            );
        // Slot 1 has no id entry, so this view was found by its binding tag. Clearing it, as is
        // also done for slots 0 and 2, leaves no binding markers on the views.
        this.llExpert.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.kproduce.roundcorners.RoundLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding as the root's tag, so the instance can later be looked up from the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing under the same lock that hasPendingBindings and executeBindings use keeps this
        // write from racing a clear. Any nonzero value, here bit 0, means a rebind is pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Outside the lock, asks the library to schedule executeBindings, which here only clears
        // the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or any invalidateAll call until executeBindings zeros the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only zeros the dirty flags; no view is updated because there are no binding expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
