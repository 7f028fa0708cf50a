/*
 * Turns an inflated info-screen view tree into the typed fields of its abstract binding. The
 * static table gives each of 19 view ids a slot from 1 to 19. The public constructor has
 * mapBindings walk the tree once into a 20-slot array, and the private constructor hands each
 * slot, cast to its view type, to the parent. No variables or observed fields exist, so the dirty
 * flag only records that one empty binding pass is due, and executeBindings just clears it.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

public class ActivityUserParterMainInfoBindingImpl extends ActivityUserParterMainInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 stays free for the root NestedScrollView, so ids start at 1; a new id here needs
        // a new slot and a larger count in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_level, 1);
        sViewsWithIds.put(R.id.rbtnl_compare, 2);
        sViewsWithIds.put(R.id.rbtn_1, 3);
        sViewsWithIds.put(R.id.rbtn_2, 4);
        sViewsWithIds.put(R.id.rv_info_list, 5);
        sViewsWithIds.put(R.id.tv_manager, 6);
        sViewsWithIds.put(R.id.tv_parter, 7);
        sViewsWithIds.put(R.id.tv_bill, 8);
        sViewsWithIds.put(R.id.tv_ad, 9);
        sViewsWithIds.put(R.id.tl_promotion_link_bg, 10);
        sViewsWithIds.put(R.id.promotion_link_1, 11);
        sViewsWithIds.put(R.id.promotion_link_1_1, 12);
        sViewsWithIds.put(R.id.promotion_link_2, 13);
        sViewsWithIds.put(R.id.promotion_link_2_1, 14);
        sViewsWithIds.put(R.id.promotion_link_3, 15);
        sViewsWithIds.put(R.id.promotion_link_3_1, 16);
        sViewsWithIds.put(R.id.promotion_link_4, 17);
        sViewsWithIds.put(R.id.promotion_link_4_1, 18);
        sViewsWithIds.put(R.id.promotion_tech, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityUserParterMainInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root in slot 0 plus the 19 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityUserParterMainInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no fields are observed; slots are passed in the parent's parameter order, not
        // slot order, which is why bindings[11] comes first.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TableLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, listed below as null, meaning the whole binding.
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
            // No variables are declared, so the value is dropped and true comes back for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
