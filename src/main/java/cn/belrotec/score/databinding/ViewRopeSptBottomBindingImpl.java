/*
 * Fills ViewRopeSptBottomBinding's view fields from an inflated root view. A static table gives
 * each of fourteen view ids a slot in a 15-entry array. mapBindings fills those slots, and the
 * constructor casts each one into the parent constructor's parameters. No variables or observable
 * fields are bound, so the dirty-flag methods only record whether a rebind is pending, and
 * executeBindings changes no view.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

public class ViewRopeSptBottomBindingImpl extends ViewRopeSptBottomBinding  {

    /**
     * Null means this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 14, with 0 kept for the root; each number is the index the
        // constructor below reads for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_rope_select, 1);
        sViewsWithIds.put(R.id.tv_rope_select, 2);
        sViewsWithIds.put(R.id.ll_spt_bottom, 3);
        sViewsWithIds.put(R.id.tv_bottom_clean, 4);
        sViewsWithIds.put(R.id.tv_bottom_rule, 5);
        sViewsWithIds.put(R.id.ll_bouns, 6);
        sViewsWithIds.put(R.id.tv_info, 7);
        sViewsWithIds.put(R.id.tv_bouns, 8);
        sViewsWithIds.put(R.id.ll_choose, 9);
        sViewsWithIds.put(R.id.ll_bottom_choosenum, 10);
        sViewsWithIds.put(R.id.tv_bottom_choosenum, 11);
        sViewsWithIds.put(R.id.tv_bottom_choosetipmsg, 12);
        sViewsWithIds.put(R.id.btn_cut_image, 13);
        sViewsWithIds.put(R.id.btn_bottom_submit, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewRopeSptBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot, 14, so the root and every id fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewRopeSptBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btnBottomSubmit comes
        // first but reads slot 14, and btnCutImage reads slot 13. Renumbering the table means
        // updating these indices to match.
        super(bindingComponent, root, 0
            , (com.kproduce.roundcorners.RoundButton) bindings[14]
            , (com.kproduce.roundcorners.RoundButton) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on that view can return it.
        setRootTag(root);
        // Sets the flag and schedules the first, empty, binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings stays true from here until executeBindings clears the flag.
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
            // Accepts every id without storing anything, since no variables exist to set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change notification ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
