/*
 * Fills LiveZqHyJqyjLsjqfxBinding's view fields from an inflated tree and tracks whether a bind is
 * pending. The public constructor has mapBindings collect 22 slots, slot 0 being the root
 * LinearLayout and slots 1 to 21 the views listed by id, and the private constructor casts them
 * into the superclass fields. No variable is stored and no field is observed, so the dirty flag
 * only records that a bind was requested, and executeBindings clears it without touching any view.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LiveZqHyJqyjLsjqfxBindingImpl extends LiveZqHyJqyjLsjqfxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes, every slot besides the root comes from the id table below.
        sIncludes = null;
        // Slot numbers must match the indices read in the private constructor: R.id.rbtnl_compare
        // maps to 3, and bindings[3] becomes rbtnlCompare.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.belrotec.score.R.id.in_title, 1);
        sViewsWithIds.put(cn.belrotec.score.R.id.ll_content, 2);
        sViewsWithIds.put(cn.belrotec.score.R.id.rbtnl_compare, 3);
        sViewsWithIds.put(cn.belrotec.score.R.id.rbtn_1, 4);
        sViewsWithIds.put(cn.belrotec.score.R.id.rbtn_2, 5);
        sViewsWithIds.put(cn.belrotec.score.R.id.iv_home_team_icon, 6);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_home_name, 7);
        sViewsWithIds.put(cn.belrotec.score.R.id.ll_home_jianjie, 8);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_home_state, 9);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_home_con, 10);
        sViewsWithIds.put(cn.belrotec.score.R.id.pb_home_cirecle, 11);
        sViewsWithIds.put(cn.belrotec.score.R.id.iv_away_team_icon, 12);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_away_name, 13);
        sViewsWithIds.put(cn.belrotec.score.R.id.ll_jianjie, 14);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_away_state, 15);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_away_con, 16);
        sViewsWithIds.put(cn.belrotec.score.R.id.pb_away_cirecle, 17);
        sViewsWithIds.put(cn.belrotec.score.R.id.rbtnl_league, 18);
        sViewsWithIds.put(cn.belrotec.score.R.id.rbtn_home, 19);
        sViewsWithIds.put(cn.belrotec.score.R.id.rbtn_away, 20);
        sViewsWithIds.put(cn.belrotec.score.R.id.recyclerView, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LiveZqHyJqyjLsjqfxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is root slot 0 plus the 21 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LiveZqHyJqyjLsjqfxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (cn.belrotec.score.widget.CircleImageView) bindings[12]
            , (cn.belrotec.score.widget.CircleImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (cn.belrotec.score.widget.CircleProgressBar) bindings[17]
            , (cn.belrotec.score.widget.CircleProgressBar) bindings[11]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioGroup) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings used to place the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first bind.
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
            // Only the local flag is checked, since this binding contains no included binding.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change can be matched; returning false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
