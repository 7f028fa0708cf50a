/*
 * Wraps an inflated layout_rebound_match tree whose root is a FrameLayout. mapBindings resolves
 * the root and five id'd views into a six-slot array. The private constructor reorders those slots
 * to the superclass parameter order and keeps the root privately. A single dirty bit, set by
 * invalidateAll and reset by executeBindings, drives hasPendingBindings.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Binding for layout_rebound_match. It has no variables or expressions, so executeBindings only clears
 * flags.
 */
public class LayoutReboundMatchBindingImpl extends LayoutReboundMatchBinding  {

    /**
     * No include tags exist, so mapBindings gets null and resolves only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root; the views with ids follow in layout order.
        sViewsWithIds.put(R.id.ll_jxft_layout, 1);
        // The custom ReboundNoticeView lands in slot 2.
        sViewsWithIds.put(R.id.tv_notices, 2);
        sViewsWithIds.put(R.id.tv_racenotices, 3);
        sViewsWithIds.put(R.id.tv_empty_view, 4);
        // The last slot index is 5, which fixes the array size of 6 below.
        sViewsWithIds.put(R.id.rl_right_empty, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutReboundMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is one more than the highest slot index; a smaller value would leave
        // rl_right_empty without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutReboundMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is jxft layout, right empty, empty view, notices, race notices,
        // hence slots 1, 5, 4, 2, 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (cn.belrotec.score.widget.ReboundNoticeView) bindings[2]
            , (cn.belrotec.score.widget.RaceReboundNoticeView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the layout's tag from the root once mapBindings has used it, before setRootTag
        // stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass so the flag set by the field initializer is replaced and then
        // cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so assignment replaces any earlier value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-bits initial value, counts as pending.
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
        // With zero local fields nothing is observed, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock used by invalidateAll so the two never interleave.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
