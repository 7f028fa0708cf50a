/*
 * Connects an inflated view tree to the fields of LayoutWarningPredictonBinding and keeps one
 * included LiveZqHyJqyjLsjqfxBinding in step with it. The public constructor has mapBindings fill
 * a 23-slot array from the static include and id tables, and the private constructor casts each
 * slot into a superclass field. One long of dirty bits, guarded by synchronized(this), records
 * pending work: invalidateAll and reported changes of the included binding set bits, and
 * executeBindings clears them. executeBindings updates no view of its own, so a rebind only
 * reaches the included layout.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutWarningPredictonBindingImpl extends LayoutWarningPredictonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 1, the inner LinearLayout, and its binding lands in slot 2;
        // 23 is the same array size later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"live_zq_hy_jqyj_lsjqfx"},
            new int[] {2},
            new int[] {cn.belrotec.score.R.layout.live_zq_hy_jqyj_lsjqfx});
        // Slots 0 to 2 are taken by the two LinearLayouts and the include, so ids start at 3; for
        // example R.id.tv_prediction maps to 3 and is read back as bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_prediction, 3);
        sViewsWithIds.put(cn.belrotec.score.R.id.ll_top_odds, 4);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_handicap_tip, 5);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_handicap_odds, 6);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_europe_tip, 7);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_europe_odds, 8);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_over_tip, 9);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_over_odds, 10);
        sViewsWithIds.put(cn.belrotec.score.R.id.ll_mid_odds, 11);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_per_1, 12);
        sViewsWithIds.put(cn.belrotec.score.R.id.cl_per_pro_1, 13);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_rank_1, 14);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_per_2, 15);
        sViewsWithIds.put(cn.belrotec.score.R.id.cl_per_pro_2, 16);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_rank_2, 17);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_per_3, 18);
        sViewsWithIds.put(cn.belrotec.score.R.id.cl_per_pro_3, 19);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_rank_3, 20);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_one_odds, 21);
        sViewsWithIds.put(cn.belrotec.score.R.id.st_zhe, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 0 is the root and slot 1 the LinearLayout holding the include; both are held so their
     * tags can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutWarningPredictonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must exist before the superclass constructor runs, which is why this
        // constructor delegates instead of mapping in its own body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutWarningPredictonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included binding, handled as local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.kproduce.roundcorners.RoundRelativeLayout) bindings[13]
            , (com.kproduce.roundcorners.RoundRelativeLayout) bindings[16]
            , (com.kproduce.roundcorners.RoundRelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (cn.belrotec.score.databinding.LiveZqHyJqyjLsjqfxBinding) bindings[2]
            , (cn.belrotec.score.widget.SlantedTextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (com.kproduce.roundcorners.RoundTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.kproduce.roundcorners.RoundTextView) bindings[5]
            , (com.kproduce.roundcorners.RoundTextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (com.kproduce.roundcorners.RoundTextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (com.kproduce.roundcorners.RoundTextView) bindings[14]
            , (com.kproduce.roundcorners.RoundTextView) bindings[17]
            , (com.kproduce.roundcorners.RoundTextView) bindings[20]
            );
        // Links llyIndex to this binding as its container, so the included layout's rebind
        // requests go through this binding.
        setContainedBinding(this.llyIndex);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings used to place the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root, so a later bind or getBinding on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 marks a change in llyIndex; the
                // included binding has its own flags, so it is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        llyIndex.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in llyIndex counts as pending here too.
        if (llyIndex.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes data under the same lifecycle.
        llyIndex.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlyIndex((cn.belrotec.score.databinding.LiveZqHyJqyjLsjqfxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlyIndex(cn.belrotec.score.databinding.LiveZqHyJqyjLsjqfxBinding LlyIndex, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Adds bit 0x1 to the existing bits, e.g. 0x2 after construction becomes 0x3;
                    // returning true asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work starts, so a change arriving mid-bind
            // sets fresh bits for another pass.
            mDirtyFlags = 0;
        }
        // Runs llyIndex's pending bindings within this pass rather than on its own schedule.
        executeBindingsOn(llyIndex);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
