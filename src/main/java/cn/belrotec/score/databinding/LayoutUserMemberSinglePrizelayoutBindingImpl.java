/*
 * Binds a price layout to its views: a static table maps each view id to a slot, and the public
 * constructor has the view tree walked once to fill a 48-slot array. The private constructor then
 * casts those slots to the widget types the superclass keeps. Rebinding state is a single flag
 * word, mDirtyFlags, which invalidateAll sets and executeBindings clears under the lock on this
 * object. setVariable ignores its input and onFieldChange reports no change, so a bind pass only
 * clears the flag and writes no view values.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

public class LayoutUserMemberSinglePrizelayoutBindingImpl extends LayoutUserMemberSinglePrizelayoutBinding  {

    /**
     * No included layouts are mapped, so this is null and mapBindings fills no include slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, using 1 to 47 because slot 0 is
        // kept for the root. Four numbered sets repeat the same views, but tv_tips_ ids appear
        // only for sets 1 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_layout_price, 1);
        sViewsWithIds.put(R.id.ll_price_1, 2);
        sViewsWithIds.put(R.id.iv_price_1, 3);
        sViewsWithIds.put(R.id.ll_top_1, 4);
        sViewsWithIds.put(R.id.tv_discount_1, 5);
        sViewsWithIds.put(R.id.tv_day_1, 6);
        sViewsWithIds.put(R.id.tv_tick_1, 7);
        sViewsWithIds.put(R.id.tv_price_1, 8);
        sViewsWithIds.put(R.id.tv_tips_1, 9);
        sViewsWithIds.put(R.id.tv_orig_price_1, 10);
        sViewsWithIds.put(R.id.tv_skill_bag_1, 11);
        sViewsWithIds.put(R.id.rl_mask_1, 12);
        sViewsWithIds.put(R.id.ll_price_2, 13);
        sViewsWithIds.put(R.id.iv_price_2, 14);
        sViewsWithIds.put(R.id.ll_top_2, 15);
        sViewsWithIds.put(R.id.tv_discount_2, 16);
        sViewsWithIds.put(R.id.tv_day_2, 17);
        sViewsWithIds.put(R.id.tv_tick_2, 18);
        sViewsWithIds.put(R.id.tv_price_2, 19);
        sViewsWithIds.put(R.id.tv_orig_price_2, 20);
        sViewsWithIds.put(R.id.tv_skill_bag_2, 21);
        sViewsWithIds.put(R.id.rl_mask_2, 22);
        sViewsWithIds.put(R.id.ll_price_3, 23);
        sViewsWithIds.put(R.id.iv_price_3, 24);
        sViewsWithIds.put(R.id.ll_top_3, 25);
        sViewsWithIds.put(R.id.tv_discount_3, 26);
        sViewsWithIds.put(R.id.tv_day_3, 27);
        sViewsWithIds.put(R.id.tv_tick_3, 28);
        sViewsWithIds.put(R.id.tv_price_3, 29);
        sViewsWithIds.put(R.id.tv_orig_price_3, 30);
        sViewsWithIds.put(R.id.tv_skill_bag_3, 31);
        sViewsWithIds.put(R.id.rl_mask_3, 32);
        sViewsWithIds.put(R.id.ll_price_4, 33);
        sViewsWithIds.put(R.id.iv_price_4, 34);
        sViewsWithIds.put(R.id.ll_top_4, 35);
        sViewsWithIds.put(R.id.tv_discount_4, 36);
        sViewsWithIds.put(R.id.tv_day_4, 37);
        sViewsWithIds.put(R.id.tv_tick_4, 38);
        sViewsWithIds.put(R.id.tv_price_4, 39);
        sViewsWithIds.put(R.id.tv_tips_4, 40);
        sViewsWithIds.put(R.id.tv_orig_price_4, 41);
        sViewsWithIds.put(R.id.tv_skill_bag_4, 42);
        sViewsWithIds.put(R.id.rl_mask_4, 43);
        sViewsWithIds.put(R.id.tv_right_1, 44);
        sViewsWithIds.put(R.id.tv_right_2, 45);
        sViewsWithIds.put(R.id.tv_right_3, 46);
        sViewsWithIds.put(R.id.tv_right_4, 47);
    }

    public LayoutUserMemberSinglePrizelayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 48 is the 47 mapped ids plus slot 0 for the root. mapBindings walks root once
        // and stores each matching view at its slot; a slot whose id is not found stays null and
        // is passed on as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private LayoutUserMemberSinglePrizelayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a slot cast to the class the superclass expects. For example, slot 8
        // (R.id.tv_price_1) is cast to EmailCenterTextView while slots 19, 29 and 39 are plain
        // TextView, so if the layout changes a view's class the cast throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (com.kproduce.roundcorners.RoundTextView) bindings[5]
            , (com.kproduce.roundcorners.RoundTextView) bindings[16]
            , (com.kproduce.roundcorners.RoundTextView) bindings[26]
            , (com.kproduce.roundcorners.RoundTextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[41]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[11]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[21]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[31]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[42]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[40]
            );
        // Clears the view tag on nsPrice that the mapping step relied on, now that the slots are
        // filled.
        this.nsPrice.setTag(null);
        // Attaches this binding to root, so a later lookup from that view returns this object
        // instead of building a new one.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules the first bind
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used in this class; setting it is enough for hasPendingBindings to
                // report true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass rather than running it now, so several invalidations
        // before the next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings zeroes the flags; with no included
            // layouts there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any id, so callers are told the variable was
        // taken though nothing is stored or bound.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so observable updates never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flags; no view property is written, so after a pass the views keep
        // whatever values code set on them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
