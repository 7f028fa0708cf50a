/*
 * Binds the views of one list-item layout by id. A static table gives each child view id a slot
 * from 1 to 33, and the public constructor has the library walk the inflated tree into a 34-slot
 * array. The private constructor then casts each slot to its view type and hands the views to the
 * superclass. With no variables or observed fields, the dirty flag only moves between pending (set
 * by invalidateAll) and 0 (set by executeBindings), always under the object's lock.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class ItemAiMatchDataBindingImpl extends ItemAiMatchDataBinding {

    /**
     * There are no included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root, which the library finds by its layout tag rather than by an
        // id. For example, R.id.iv_A_dui maps to 15, so bindings[15] is the view cast to
        // CircleImageView first below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_match_info, 1);
        sViewsWithIds.put(R.id.tv_type_saishi, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_label, 4);
        sViewsWithIds.put(R.id.ll_public_tag, 5);
        sViewsWithIds.put(R.id.tv_public_key, 6);
        sViewsWithIds.put(R.id.tv_public_value, 7);
        sViewsWithIds.put(R.id.ll_left_tag, 8);
        sViewsWithIds.put(R.id.tv_left_key, 9);
        sViewsWithIds.put(R.id.tv_left_value, 10);
        sViewsWithIds.put(R.id.ll_competition, 11);
        sViewsWithIds.put(R.id.sll_football_zhu_ke, 12);
        sViewsWithIds.put(R.id.tv_issue_num, 13);
        sViewsWithIds.put(R.id.tv_A_dui, 14);
        sViewsWithIds.put(R.id.iv_A_dui, 15);
        sViewsWithIds.put(R.id.tv_score, 16);
        sViewsWithIds.put(R.id.tv_half_score, 17);
        sViewsWithIds.put(R.id.iv_B_dui, 18);
        sViewsWithIds.put(R.id.tv_B_dui, 19);
        sViewsWithIds.put(R.id.iv_results, 20);
        sViewsWithIds.put(R.id.ll_match_rate, 21);
        sViewsWithIds.put(R.id.tv_buyvip, 22);
        sViewsWithIds.put(R.id.tv_rate, 23);
        sViewsWithIds.put(R.id.ll_buyvip, 24);
        sViewsWithIds.put(R.id.tv_tips, 25);
        sViewsWithIds.put(R.id.tv_match_rate, 26);
        sViewsWithIds.put(R.id.ll_ai_result, 27);
        sViewsWithIds.put(R.id.spt_rqspf_win_cll, 28);
        sViewsWithIds.put(R.id.iv_result_4, 29);
        sViewsWithIds.put(R.id.spt_rqspf_draw_cll, 30);
        sViewsWithIds.put(R.id.iv_result_5, 31);
        sViewsWithIds.put(R.id.spt_rqspf_lose_cll, 32);
        sViewsWithIds.put(R.id.iv_result_6, 33);
    }

    public ItemAiMatchDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 34 is the highest slot, 33, plus one for the root at slot 0. A smaller array
        // would leave no room for the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ItemAiMatchDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each cast index must match the slot given to
        // that view's id, or the cast fails or the wrong view lands in a field. bindings[0] is the
        // root RoundLinearLayout.
        super(bindingComponent, root, 0
            , (cn.belrotec.score.widget.CircleImageView) bindings[15]
            , (cn.belrotec.score.widget.CircleImageView) bindings[18]
            , (cn.belrotec.score.widget.SlantedTextView) bindings[29]
            , (cn.belrotec.score.widget.SlantedTextView) bindings[31]
            , (cn.belrotec.score.widget.SlantedTextView) bindings[33]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (cn.belrotec.score.widget.CheckableTextView) bindings[30]
            , (cn.belrotec.score.widget.CheckableTextView) bindings[32]
            , (cn.belrotec.score.widget.CheckableTextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag the library read to recognise the root during mapping.
        llMainLayout.setTag(null);
        // Stores this binding on the root view so the library can look it up later from the view.
        setRootTag(root);
        // Sets the flag to pending and schedules a pass, so a fresh binding reports pending
        // bindings until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is written under the same lock that hasPendingBindings and executeBindings use for
        // these flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The scheduled pass ends in executeBindings, which resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a pass is still due. After executeBindings the flag is 0 and this
        // method returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since this class keeps no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; there are no expressions to evaluate or views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
