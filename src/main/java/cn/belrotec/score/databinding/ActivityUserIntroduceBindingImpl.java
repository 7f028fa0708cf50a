/*
 * Builds the concrete binding for activity_user_introduce by mapping the layout's views into a
 * 73-slot array and handing the slots to the parent constructor. A static table links each view id
 * to a slot from 1 to 72; slot 0 holds the root RelativeLayout, which is kept privately.
 * Construction marks the binding dirty and requests a rebind, but executeBindings only clears the
 * flag and sets no view values. setVariable stores nothing and onFieldChange reports no change.
 * The dirty flag is the shared state: it is guarded by synchronizing on this, and
 * hasPendingBindings reads it.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The public constructor takes an inflated root and finds every view in it; the private
 * constructor receives the resulting array and distributes the slots.
 */
public class ActivityUserIntroduceBindingImpl extends ActivityUserIntroduceBinding {

    /**
     * Null, so mapBindings resolves no included layouts and fills slots only from the id table and
     * the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Set before the id table so both statics are assigned once, when the class loads.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and the private constructor reads
        // those same indexes. For example, R.id.bt_custom goes to slot 32, bindings[32] is cast to
        // Button, and it becomes btCustom. An id listed here but absent from the inflated tree
        // leaves its slot null, even though the parent's field is marked NonNull.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.belrotec.score.R.id.sv_layout, 1);
        sViewsWithIds.put(cn.belrotec.score.R.id.rl_member_info, 2);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_limitvip, 3);
        sViewsWithIds.put(cn.belrotec.score.R.id.ll_top, 4);
        sViewsWithIds.put(cn.belrotec.score.R.id.iv_head, 5);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_nick, 6);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_profic, 7);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_match_count, 8);
        sViewsWithIds.put(cn.belrotec.score.R.id.imageView7, 9);
        sViewsWithIds.put(cn.belrotec.score.R.id.ll_member_examples, 10);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_member_examples, 11);
        sViewsWithIds.put(cn.belrotec.score.R.id.cl_member_1, 12);
        sViewsWithIds.put(cn.belrotec.score.R.id.iv_type1, 13);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_ty_1, 14);
        // Example of the paired type texts: tv_ty_1_1 lands in slot 15, which the private
        // constructor passes as tvTy11, directly after slot 14 for tvTy1.
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_ty_1_1, 15);
        sViewsWithIds.put(cn.belrotec.score.R.id.cl_member_2, 16);
        sViewsWithIds.put(cn.belrotec.score.R.id.iv_type2, 17);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_ty_2, 18);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_ty_2_1, 19);
        sViewsWithIds.put(cn.belrotec.score.R.id.cl_member_3, 20);
        sViewsWithIds.put(cn.belrotec.score.R.id.iv_type3, 21);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_ty_3, 22);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_ty_3_1, 23);
        sViewsWithIds.put(cn.belrotec.score.R.id.iv_type4, 24);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_ty_4, 25);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_ty_4_1, 26);
        sViewsWithIds.put(cn.belrotec.score.R.id.cl_member_4, 27);
        sViewsWithIds.put(cn.belrotec.score.R.id.iv_type5, 28);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_ty_5, 29);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_ty_5_1, 30);
        sViewsWithIds.put(cn.belrotec.score.R.id.textView13, 31);
        sViewsWithIds.put(cn.belrotec.score.R.id.bt_custom, 32);
        sViewsWithIds.put(cn.belrotec.score.R.id.ns_price, 33);
        sViewsWithIds.put(cn.belrotec.score.R.id.ll_layout_price, 34);
        sViewsWithIds.put(cn.belrotec.score.R.id.ll_price_1, 35);
        sViewsWithIds.put(cn.belrotec.score.R.id.iv_price_1, 36);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_day_1, 37);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_price_1, 38);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_tips_1, 39);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_orig_price_1, 40);
        sViewsWithIds.put(cn.belrotec.score.R.id.rl_mask_1, 41);
        sViewsWithIds.put(cn.belrotec.score.R.id.ll_price_2, 42);
        sViewsWithIds.put(cn.belrotec.score.R.id.iv_price_2, 43);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_day_2, 44);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_price_2, 45);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_orig_price_2, 46);
        sViewsWithIds.put(cn.belrotec.score.R.id.rl_mask_2, 47);
        sViewsWithIds.put(cn.belrotec.score.R.id.ll_price_3, 48);
        sViewsWithIds.put(cn.belrotec.score.R.id.iv_price_3, 49);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_day_3, 50);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_price_3, 51);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_orig_price_3, 52);
        sViewsWithIds.put(cn.belrotec.score.R.id.rl_mask_3, 53);
        sViewsWithIds.put(cn.belrotec.score.R.id.ll_price_4, 54);
        sViewsWithIds.put(cn.belrotec.score.R.id.iv_price_4, 55);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_day_4, 56);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_price_4, 57);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_tips_4, 58);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_orig_price_4, 59);
        sViewsWithIds.put(cn.belrotec.score.R.id.rl_mask_4, 60);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_right_1, 61);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_right_2, 62);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_right_3, 63);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_right_4, 64);
        sViewsWithIds.put(cn.belrotec.score.R.id.rl_bottom, 65);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_open_renew, 66);
        sViewsWithIds.put(cn.belrotec.score.R.id.rl_rule, 67);
        sViewsWithIds.put(cn.belrotec.score.R.id.rb_consent, 68);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_rechangelicense, 69);
        sViewsWithIds.put(cn.belrotec.score.R.id.ll_bottom, 70);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_pay_gold, 71);
        // Slot 72 is the highest index, which is why the public constructor asks mapBindings for
        // 73 slots.
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_endtime, 72);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Requests 73 slots, one more than the highest id slot, so that index 0 can hold the root.
     * mapBindings walks the tree from root and fills each slot whose view id appears in
     * sViewsWithIds.
     */
    public ActivityUserIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type expected at that parameter position. A wrong slot number
     * still compiles but throws ClassCastException at runtime, or quietly swaps two views when
     * both slots hold the same type. The 0 tells the parent that no observable fields are tracked.
     */
    private ActivityUserIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (cn.belrotec.score.widget.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[33]
            , (android.widget.CheckBox) bindings[68]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[67]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // Slot 0 is the root RelativeLayout; the parent has no public field for it, so it is kept
        // here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings reads while matching views, once matching
        // has finished.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup from that view finds this
        // instance instead of building another one.
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so even a binding with nothing to
        // set goes through the normal rebind path once.
        invalidateAll();
    }

    /**
     * Replaces the initial all-ones value with the single bit 0x1, then asks the base class to
     * schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        // Uses the same monitor as hasPendingBindings and executeBindings, so the flag is never
        // read and written at the same time.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the base class's scheduling does not happen while
        // this binding's monitor is held.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set: from construction until executeBindings runs, and
     * again after each invalidateAll.
     */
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
     * Accepts any variable id and value and keeps none; the local starts true and is returned
     * unchanged, so callers are always told the variable was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Clears the flag under the lock and does nothing more, so a rebind changes no view property;
     * view contents are left to the code that holds the fields.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every field id, so a change to an observed object never marks this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
