/*
 * Binds the inflated point-ranking layout, which holds forty-six views found by id, to the
 * parent's typed fields. The public constructor lets mapBindings fill a 47-slot array from the id
 * table. The private constructor casts every slot to its widget type, including the library and
 * app widgets, and passes the views up in the parent's parameter order. The layout has no binding
 * expressions or variables, so the rest of the class only moves one dirty flag between set and
 * cleared, and a rebind does no view work.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Concrete binding with no variables: its only state is the dirty bit.
 */
public class FragmentExpertPointRankBindingImpl extends FragmentExpertPointRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not the layout's visual order. The constructor's casts
        // use the same numbers, so moving an entry means changing both places.
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.ll_league, 2);
        sViewsWithIds.put(R.id.sp_left, 3);
        sViewsWithIds.put(R.id.sp_top, 4);
        sViewsWithIds.put(R.id.tv_league_type, 5);
        sViewsWithIds.put(R.id.ll_cup, 6);
        sViewsWithIds.put(R.id.tv_cup_type, 7);
        sViewsWithIds.put(R.id.info_layout, 8);
        sViewsWithIds.put(R.id.tv_left, 9);
        sViewsWithIds.put(R.id.tv_right, 10);
        sViewsWithIds.put(R.id.sp_right, 11);
        sViewsWithIds.put(R.id.ll_three_layout, 12);
        sViewsWithIds.put(R.id.ll_first, 13);
        sViewsWithIds.put(R.id.tv_change, 14);
        sViewsWithIds.put(R.id.ll_order_0, 15);
        sViewsWithIds.put(R.id.iv_top_0, 16);
        sViewsWithIds.put(R.id.iv_bottom_0, 17);
        sViewsWithIds.put(R.id.ll_order_1, 18);
        sViewsWithIds.put(R.id.iv_top_1, 19);
        sViewsWithIds.put(R.id.iv_bottom_1, 20);
        sViewsWithIds.put(R.id.ll_order_2, 21);
        sViewsWithIds.put(R.id.iv_top_3, 22);
        sViewsWithIds.put(R.id.iv_bottom_3, 23);
        sViewsWithIds.put(R.id.ll_second, 24);
        sViewsWithIds.put(R.id.ll_order_0_1, 25);
        sViewsWithIds.put(R.id.iv_top_0_1, 26);
        sViewsWithIds.put(R.id.iv_bottom_0_1, 27);
        sViewsWithIds.put(R.id.ll_order_1_1, 28);
        sViewsWithIds.put(R.id.iv_top_1_1, 29);
        sViewsWithIds.put(R.id.iv_bottom_1_1, 30);
        sViewsWithIds.put(R.id.ll_order_2_1, 31);
        sViewsWithIds.put(R.id.iv_top_2_1, 32);
        sViewsWithIds.put(R.id.iv_bottom_2_1, 33);
        sViewsWithIds.put(R.id.ll_order_3_1, 34);
        sViewsWithIds.put(R.id.tv_change_1, 35);
        sViewsWithIds.put(R.id.iv_top_3_1, 36);
        sViewsWithIds.put(R.id.iv_bottom_3_1, 37);
        sViewsWithIds.put(R.id.refresh_layout, 38);
        sViewsWithIds.put(R.id.rv_recycle, 39);
        sViewsWithIds.put(R.id.ll_rank_layout, 40);
        sViewsWithIds.put(R.id.tv_home, 41);
        sViewsWithIds.put(R.id.iv_up, 42);
        sViewsWithIds.put(R.id.tv_open_rank, 43);
        sViewsWithIds.put(R.id.iv_down, 44);
        sViewsWithIds.put(R.id.tv_help, 45);
        sViewsWithIds.put(R.id.bt_caiwang, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentExpertPointRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the root plus the 46 ids in the table; a slot at or past this size would not fit
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentExpertPointRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent sets the parameter order, so slot 46 (bt_caiwang) goes first and slot 8
        // (info_layout) second, while sp_left, sp_right and sp_top arrive from slots 3, 11 and 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.legacy.widget.Space) bindings[3]
            , (androidx.legacy.widget.Space) bindings[11]
            , (androidx.legacy.widget.Space) bindings[4]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[7]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[41]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[43]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the rebind it schedules never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists. Replacing the all-ones start value with 1 keeps the flag
                // nonzero, so the first rebind still happens.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the ones in invalidateAll and executeBindings, so a caller on
            // another thread reads the latest flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted, the value is ignored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields nothing is ever registered, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views, so a rebind only clears the flag. After
            // this, hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
