/*
 * Builds the concrete binding for layout_user_member_price. A static table maps each view id to a
 * slot in an array. The public constructor has mapBindings walk the inflated tree and fill that
 * array. Index 0 holds the root, and each id in the table fills its own slot. The private
 * constructor casts each slot into the matching field of the abstract parent, then registers the
 * binding on the root and marks it dirty. The layout declares no expressions and no observed
 * fields, so a rebind only clears the dirty flag and leaves every view as it was inflated.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Adds no fields of its own beyond the static id table and a dirty-flag word.
 */
public class LayoutUserMemberPriceBindingImpl extends LayoutUserMemberPriceBinding  {

    /**
     * Null means the mapping treats no child as an included layout with its own binding;
     * in_pop_price_detail is mapped as an ordinary view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array; indices run from 1 to 66 because 0 is
     * left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: a view with id in_pop_price_detail lands in bindings[1], which the private
        // constructor passes as the first view argument, inPopPriceDetail.
        sViewsWithIds.put(R.id.in_pop_price_detail, 1);
        sViewsWithIds.put(R.id.ns_price, 2);
        sViewsWithIds.put(R.id.ll_layout_price, 3);
        sViewsWithIds.put(R.id.ll_price_1, 4);
        sViewsWithIds.put(R.id.iv_price_1, 5);
        sViewsWithIds.put(R.id.ll_top_1, 6);
        sViewsWithIds.put(R.id.tv_discount_1, 7);
        sViewsWithIds.put(R.id.tv_day_1, 8);
        sViewsWithIds.put(R.id.tv_tick_1, 9);
        sViewsWithIds.put(R.id.tv_price_1, 10);
        sViewsWithIds.put(R.id.tv_tips_1, 11);
        sViewsWithIds.put(R.id.tv_orig_price_1, 12);
        sViewsWithIds.put(R.id.tv_skill_bag_1, 13);
        sViewsWithIds.put(R.id.rl_mask_1, 14);
        sViewsWithIds.put(R.id.ll_price_2, 15);
        sViewsWithIds.put(R.id.iv_price_2, 16);
        sViewsWithIds.put(R.id.ll_top_2, 17);
        sViewsWithIds.put(R.id.tv_discount_2, 18);
        sViewsWithIds.put(R.id.tv_day_2, 19);
        sViewsWithIds.put(R.id.tv_tick_2, 20);
        sViewsWithIds.put(R.id.tv_price_2, 21);
        sViewsWithIds.put(R.id.tv_orig_price_2, 22);
        sViewsWithIds.put(R.id.tv_skill_bag_2, 23);
        sViewsWithIds.put(R.id.rl_mask_2, 24);
        sViewsWithIds.put(R.id.ll_price_3, 25);
        sViewsWithIds.put(R.id.iv_price_3, 26);
        sViewsWithIds.put(R.id.ll_top_3, 27);
        sViewsWithIds.put(R.id.tv_discount_3, 28);
        sViewsWithIds.put(R.id.tv_day_3, 29);
        sViewsWithIds.put(R.id.tv_tick_3, 30);
        sViewsWithIds.put(R.id.tv_price_3, 31);
        sViewsWithIds.put(R.id.tv_orig_price_3, 32);
        sViewsWithIds.put(R.id.tv_skill_bag_3, 33);
        sViewsWithIds.put(R.id.rl_mask_3, 34);
        sViewsWithIds.put(R.id.ll_price_4, 35);
        sViewsWithIds.put(R.id.iv_price_4, 36);
        sViewsWithIds.put(R.id.ll_top_4, 37);
        sViewsWithIds.put(R.id.tv_discount_4, 38);
        sViewsWithIds.put(R.id.tv_day_4, 39);
        sViewsWithIds.put(R.id.tv_tick_4, 40);
        sViewsWithIds.put(R.id.tv_price_4, 41);
        sViewsWithIds.put(R.id.tv_tips_4, 42);
        sViewsWithIds.put(R.id.tv_orig_price_4, 43);
        sViewsWithIds.put(R.id.tv_skill_bag_4, 44);
        sViewsWithIds.put(R.id.rl_mask_4, 45);
        // The right-hand texts of all four slots come after every slot's other views, so their
        // indices (46 to 49) do not follow each slot's block.
        sViewsWithIds.put(R.id.tv_right_1, 46);
        sViewsWithIds.put(R.id.tv_right_2, 47);
        sViewsWithIds.put(R.id.tv_right_3, 48);
        sViewsWithIds.put(R.id.tv_right_4, 49);
        sViewsWithIds.put(R.id.rl_rule, 50);
        sViewsWithIds.put(R.id.rb_consent, 51);
        sViewsWithIds.put(R.id.tv_rechangelicense, 52);
        sViewsWithIds.put(R.id.rl_open, 53);
        sViewsWithIds.put(R.id.ll_limit_time, 54);
        sViewsWithIds.put(R.id.tv_time_day, 55);
        sViewsWithIds.put(R.id.tv_time_hours, 56);
        sViewsWithIds.put(R.id.tv_time_minute, 57);
        sViewsWithIds.put(R.id.ll_bottom, 58);
        sViewsWithIds.put(R.id.tv_discount_detail, 59);
        sViewsWithIds.put(R.id.temp_layout_1, 60);
        sViewsWithIds.put(R.id.tv_pay_tips, 61);
        sViewsWithIds.put(R.id.tv_pay_gold, 62);
        sViewsWithIds.put(R.id.tv_endtime, 63);
        sViewsWithIds.put(R.id.temp_layout_2, 64);
        sViewsWithIds.put(R.id.tv_secend_dis, 65);
        sViewsWithIds.put(R.id.tv_open_renew, 66);
    }

    /**
     * 67 is the array length: 66 mapped ids plus the root at index 0. Adding an id to the table
     * without raising this count puts its index out of range.
     */
    public LayoutUserMemberPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks the array slot whose id matches the parent's parameter in that position. For
     * example llBottom takes bindings[58] (ll_bottom), and rlBottom takes bindings[0], the root.
     */
    private LayoutUserMemberPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.CheckBox) bindings[51]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[39]
            , (com.kproduce.roundcorners.RoundTextView) bindings[7]
            , (com.kproduce.roundcorners.RoundTextView) bindings[18]
            , (com.kproduce.roundcorners.RoundTextView) bindings[28]
            , (com.kproduce.roundcorners.RoundTextView) bindings[38]
            , (android.view.View) bindings[59]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[65]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[13]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[23]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[33]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[44]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[42]
            );
        // Clears the plain tag the root carried from inflation, which the view mapping has already
        // read.
        this.rlBottom.setTag(null);
        // setRootTag stores this binding on the root so it can be looked up from the view again
        // later.
        setRootTag(root);
        // Marks the binding dirty so the first pending-binding pass runs executeBindings once.
        invalidateAll();
    }

    /**
     * A single bit 0x1 is enough because the layout has no variables that need their own flags.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // write under the same monitor.
        synchronized(this) {
                // The field starts with all bits set; this narrows it to one bit, and zero means
                // nothing is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass rather than running executeBindings at once.
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings clears the flags, and true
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returning false means no change report ever marks the binding dirty, which matches the zero
     * local field count passed to the parent.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags: with no expressions declared, there are no view properties to update.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
