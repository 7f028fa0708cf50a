/*
 * Fills ViewRopeSptFootballCheckModelBinding's 37 view fields from an inflated root. A static
 * table gives each view id a slot in a 38-entry array. mapBindings fills those slots, and the
 * constructor casts each slot into the parent constructor's text-sorted parameter list. No
 * variables or observable fields are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a dirty flag, and no view content changes here.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

public class ViewRopeSptFootballCheckModelBindingImpl extends ViewRopeSptFootballCheckModelBinding  {

    /**
     * Null tells mapBindings there are no included layouts to wire.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order listed here, from 1 to 37, with 0 kept for the root. Each result
        // icon takes the slot right after its option: spt_spf_win_cll is 5 and iv_result_1 is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_spt_first, 1);
        sViewsWithIds.put(R.id.tv_spt_home_rangqiu, 2);
        sViewsWithIds.put(R.id.tv_spt_spfno, 3);
        sViewsWithIds.put(R.id.lll_spt_mix_spf, 4);
        sViewsWithIds.put(R.id.spt_spf_win_cll, 5);
        sViewsWithIds.put(R.id.iv_result_1, 6);
        sViewsWithIds.put(R.id.spt_spf_draw_cll, 7);
        sViewsWithIds.put(R.id.iv_result_2, 8);
        sViewsWithIds.put(R.id.spt_spf_lose_cll, 9);
        sViewsWithIds.put(R.id.iv_result_3, 10);
        // The spacer takes slot 11, between the first group, slots 1 to 10, and the next group,
        // which starts at 12.
        sViewsWithIds.put(R.id.vw_space, 11);
        sViewsWithIds.put(R.id.ll_spt_next, 12);
        sViewsWithIds.put(R.id.tv_spt_rqspfrangqiu, 13);
        sViewsWithIds.put(R.id.tv_spt_rqspfno, 14);
        sViewsWithIds.put(R.id.lll_spt_mix_rqspf, 15);
        sViewsWithIds.put(R.id.spt_rqspf_win_cll, 16);
        sViewsWithIds.put(R.id.iv_result_4, 17);
        sViewsWithIds.put(R.id.spt_rqspf_draw_cll, 18);
        sViewsWithIds.put(R.id.iv_result_5, 19);
        sViewsWithIds.put(R.id.spt_rqspf_lose_cll, 20);
        sViewsWithIds.put(R.id.iv_result_6, 21);
        // The double group uses slots 22 to 30 and the sf group 31 to 37, so the highest slot is
        // 37.
        sViewsWithIds.put(R.id.ll_double_layout, 22);
        sViewsWithIds.put(R.id.tv_double_spfno, 23);
        sViewsWithIds.put(R.id.ll_double_mix_rqspf, 24);
        sViewsWithIds.put(R.id.ct_double_win, 25);
        sViewsWithIds.put(R.id.iv_result_13, 26);
        sViewsWithIds.put(R.id.ct_double_draw, 27);
        sViewsWithIds.put(R.id.iv_result_14, 28);
        sViewsWithIds.put(R.id.ct_double_lose, 29);
        sViewsWithIds.put(R.id.iv_result_15, 30);
        sViewsWithIds.put(R.id.ll_sf_layout, 31);
        sViewsWithIds.put(R.id.tv_sf_rqspfno, 32);
        sViewsWithIds.put(R.id.ll_sf_mix_rqspf, 33);
        sViewsWithIds.put(R.id.ct_sf_win, 34);
        sViewsWithIds.put(R.id.iv_result_16, 35);
        sViewsWithIds.put(R.id.ct_sf_lose, 36);
        sViewsWithIds.put(R.id.iv_result_17, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewRopeSptFootballCheckModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the 37 id slots plus slot 0 for the root; adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ViewRopeSptFootballCheckModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Indices jump because arguments follow the parent's
        // text-sorted order: ctDoubleDraw reads slot 27, ctDoubleLose 29 and ctDoubleWin 25.
        // Changing a slot in the table means updating its matching cast here.
        super(bindingComponent, root, 0
            , (cn.belrotec.score.widget.CheckableTextView) bindings[27]
            , (cn.belrotec.score.widget.CheckableTextView) bindings[29]
            , (cn.belrotec.score.widget.CheckableTextView) bindings[25]
            , (cn.belrotec.score.widget.CheckableTextView) bindings[36]
            , (cn.belrotec.score.widget.CheckableTextView) bindings[34]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (cn.belrotec.score.widget.CheckableTextView) bindings[18]
            , (cn.belrotec.score.widget.CheckableTextView) bindings[20]
            , (cn.belrotec.score.widget.CheckableTextView) bindings[16]
            , (cn.belrotec.score.widget.CheckableTextView) bindings[7]
            , (cn.belrotec.score.widget.CheckableTextView) bindings[9]
            , (cn.belrotec.score.widget.CheckableTextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on that view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock, like every read and clear of the flag, so the check in
                // hasPendingBindings sees a consistent value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and keeps nothing, as there are no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass; the views keep whatever state callers gave
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
