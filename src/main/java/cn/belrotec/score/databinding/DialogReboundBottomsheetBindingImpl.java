/*
 * Builds the rebound bottom-sheet binding from an inflated view tree. The public constructor has
 * mapBindings collect the root and the eight views with ids into a nine-slot array, and the
 * private constructor casts each slot into the parent's fields. The layout has no observed fields,
 * so the only state is the dirty flag, guarded by synchronized(this): invalidateAll sets it and
 * asks for a rebind, and hasPendingBindings reads it.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Binding for dialog_rebound_bottomsheet. It has no variables or expressions, so executeBindings only clears
 * flags.
 */
public class DialogReboundBottomsheetBindingImpl extends DialogReboundBottomsheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root; the views with ids follow in layout order.
        sViewsWithIds.put(R.id.popup_noview, 1);
        sViewsWithIds.put(R.id.tv_rebound_title, 2);
        sViewsWithIds.put(R.id.dialog_bottom_iv_setting, 3);
        sViewsWithIds.put(R.id.dialog_bottomsheet_iv_close, 4);
        sViewsWithIds.put(R.id.in_header, 5);
        sViewsWithIds.put(R.id.in_zsheader, 6);
        sViewsWithIds.put(R.id.rl_right_empty, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogReboundBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: slot 0 for the root plus the eight ids put at 1 to 8 above;
        // mapBindings walks the root and stores each view whose id is in sViewsWithIds at its
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogReboundBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields. The parent lists views in its own order, so slot 1
        // (popup_noview) goes fifth as popupNoview and slot 2 (tv_rebound_title) goes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be found from that view later; the following
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x1 and schedules
        // the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // No variables exist, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so no observed change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
