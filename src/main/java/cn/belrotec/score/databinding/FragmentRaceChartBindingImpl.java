/*
 * Connects the race chart layout's inflated views to the fields of its binding superclass and
 * tracks whether a rebind is pending. The public constructor has mapBindings collect views into a
 * 23-slot array, where slot 0 is the root and slots 1 to 22 are the ids listed in sViewsWithIds.
 * It then hands each slot to the superclass constructor with a cast. No variables or observable
 * fields are bound, so invalidateAll only raises a dirty flag and schedules a rebind, and
 * executeBindings only clears it.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class FragmentRaceChartBindingImpl extends FragmentRaceChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_vip_layout, 1);
        sViewsWithIds.put(R.id.ll_summary, 2);
        sViewsWithIds.put(R.id.rv_goal_list, 3);
        sViewsWithIds.put(R.id.ll_ovder, 4);
        sViewsWithIds.put(R.id.tv_total_ovder, 5);
        sViewsWithIds.put(R.id.tv_total_ovder_str, 6);
        sViewsWithIds.put(R.id.ll_total_goal, 7);
        sViewsWithIds.put(R.id.tv_total_goal, 8);
        sViewsWithIds.put(R.id.tv_total_goal_str, 9);
        sViewsWithIds.put(R.id.rv_spf_list, 10);
        sViewsWithIds.put(R.id.tv_sort_time, 11);
        sViewsWithIds.put(R.id.tv_sort_week, 12);
        sViewsWithIds.put(R.id.tv_sort_num, 13);
        sViewsWithIds.put(R.id.ll_spf_head, 14);
        sViewsWithIds.put(R.id.ll_dxq_head, 15);
        sViewsWithIds.put(R.id.ll_sxp_head, 16);
        sViewsWithIds.put(R.id.ll_goal_head, 17);
        sViewsWithIds.put(R.id.smart_refresh, 18);
        sViewsWithIds.put(R.id.recycler_view, 19);
        sViewsWithIds.put(R.id.trendView, 20);
        sViewsWithIds.put(R.id.dragFloatActionButton, 21);
        sViewsWithIds.put(R.id.in_open_vip, 22);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x1. Zero means nothing waits to be bound.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout boundRootView;

    public FragmentRaceChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length: the root at slot 0 plus the 22 mapped ids, whose highest slot is
        // 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentRaceChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.belrotec.score.widget.DragFloatActionButton) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
            , (cn.belrotec.score.view.TrendView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.boundRootView = (android.widget.FrameLayout) bindings[0];
        // Slot 0 is the layout root, a FrameLayout here. Its tag is cleared, and then setRootTag
        // records this binding on the root so it can be looked up from that view.
        this.boundRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this pairs with hasPendingBindings and executeBindings, so a flag written
        // here is seen when those run on another thread. requestRebind is called outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Zero local fields were passed to super, so no observed object exists that could mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
