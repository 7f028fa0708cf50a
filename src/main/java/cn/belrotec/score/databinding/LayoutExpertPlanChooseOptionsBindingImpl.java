/*
 * Concrete binding for the same layout. The constructor has ViewDataBinding.mapBindings walk the
 * root view and fill a 32-slot array, using sViewsWithIds to put each id'd view in a numbered
 * slot. It then hands the slots to the superclass in field order. No variables or observed fields
 * are handled, so setVariable, onFieldChange and executeBindings only report or clear a single
 * dirty bit, which invalidateAll sets before requestRebind.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class LayoutExpertPlanChooseOptionsBindingImpl extends LayoutExpertPlanChooseOptionsBinding {

    /**
     * Null because this layout brings in no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, and ids take slots 1 to 31. For example,
        // R.id.iv_results maps to slot 31, which the constructor casts and passes as ivResults.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_play_type, 1);
        sViewsWithIds.put(R.id.tv_play_let, 2);
        sViewsWithIds.put(R.id.ll_football_shengpingfu, 3);
        sViewsWithIds.put(R.id.layout_peilv_1, 4);
        sViewsWithIds.put(R.id.tv_text_sheng, 5);
        sViewsWithIds.put(R.id.tv_zhusheng, 6);
        sViewsWithIds.put(R.id.layout_peilv_2, 7);
        sViewsWithIds.put(R.id.tv_text_ping, 8);
        sViewsWithIds.put(R.id.tv_ping, 9);
        sViewsWithIds.put(R.id.layout_peilv_3, 10);
        sViewsWithIds.put(R.id.tv_text_fu, 11);
        sViewsWithIds.put(R.id.tv_kesheng, 12);
        sViewsWithIds.put(R.id.ll_football_daxiaoqiu, 13);
        sViewsWithIds.put(R.id.layout_peilv_1_daxiaoqiu, 14);
        sViewsWithIds.put(R.id.tv_zhusheng_daxiaoqiu, 15);
        sViewsWithIds.put(R.id.layout_peilv_2_daxiaoqiu, 16);
        sViewsWithIds.put(R.id.tv_ping_daxiaoqiu, 17);
        sViewsWithIds.put(R.id.layout_peilv_3_daxiaoqiu, 18);
        sViewsWithIds.put(R.id.tv_kesheng_daxiaoqiu, 19);
        sViewsWithIds.put(R.id.ll_football_yapan, 20);
        sViewsWithIds.put(R.id.layout_peilv_1_yapan, 21);
        sViewsWithIds.put(R.id.tv_zhusheng_yapan, 22);
        sViewsWithIds.put(R.id.layout_peilv_2_yapan, 23);
        sViewsWithIds.put(R.id.tv_ping_yapan, 24);
        sViewsWithIds.put(R.id.layout_peilv_3_yapan, 25);
        sViewsWithIds.put(R.id.tv_kesheng_yapan, 26);
        sViewsWithIds.put(R.id.win_1, 27);
        sViewsWithIds.put(R.id.win2_layout, 28);
        sViewsWithIds.put(R.id.win_2, 29);
        sViewsWithIds.put(R.id.win_3, 30);
        sViewsWithIds.put(R.id.iv_results, 31);
    }
    /**
     * The root RelativeLayout from slot 0 is kept here because the superclass has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutExpertPlanChooseOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 32 must equal the highest slot, 31, plus one, or mapBindings would have no room for
        // iv_results.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private LayoutExpertPlanChooseOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the superclass that no local observable fields are tracked. Arguments
        // follow the superclass parameter order, not slot order; for example, the second argument
        // is bindings[4], the layout_peilv_1 container.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[30]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so it no longer carries the layout marker, then setRootTag stores
        // this binding on the root view so the library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps writes to mDirtyFlags consistent with the reads in
        // hasPendingBindings and the clear in executeBindings.
        synchronized(this) {
                // Only one bit is used because the layout has no variables whose changes need
                // tracking apart.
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

    /**
     * Stores nothing and returns true for any variableId, so a caller cannot tell from the result
     * whether an id exists.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: there are no expressions, so no view is
            // updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
