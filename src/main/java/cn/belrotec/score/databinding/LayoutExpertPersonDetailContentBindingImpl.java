/*
 * Builds the expert detail content binding from one inflated tree. mapBindings fills a 35-slot
 * array using an id table for slots 3 to 34 and an include table that puts the nested layout's
 * binding in slot 2, under the view in slot 1. The private constructor hands the casts to the base
 * class, registers the nested binding as observed field 0, and clears the tags of the root and
 * host views. Invalidation, pending checks, the lifecycle owner and the binding pass all reach the
 * nested binding too, while two dirty bits track this binding's own state.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class LayoutExpertPersonDetailContentBindingImpl extends LayoutExpertPersonDetailContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 35 matches the array length given to mapBindings, so both tables index the same
        // slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The include sits inside the view at slot 1 (topLayout). The string is the included
        // layout's name, the int array gives its slot, 2, and the last array gives its layout
        // resource.
        sIncludes.setIncludes(1, 
            new String[] {"layout_expert_person_detail_top"},
            new int[] {2},
            new int[] {R.layout.layout_expert_person_detail_top});
        // Ids fill slots 3 to 34; slots 0 to 2 hold the root, the host view and the include
        // binding, none of which is found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_honour, 3);
        sViewsWithIds.put(R.id.tv_red, 4);
        sViewsWithIds.put(R.id.tv_king, 5);
        sViewsWithIds.put(R.id.tv_recent, 6);
        sViewsWithIds.put(R.id.view_replese_1, 7);
        sViewsWithIds.put(R.id.view_replese_2, 8);
        sViewsWithIds.put(R.id.fl_honer, 9);
        sViewsWithIds.put(R.id.rv_model, 10);
        sViewsWithIds.put(R.id.play_tabs, 11);
        sViewsWithIds.put(R.id.rb_all, 12);
        sViewsWithIds.put(R.id.rb_low, 13);
        sViewsWithIds.put(R.id.rb_high, 14);
        sViewsWithIds.put(R.id.publish_rate_seven_rank, 15);
        sViewsWithIds.put(R.id.rbtnl_compare, 16);
        sViewsWithIds.put(R.id.rbtn_1, 17);
        sViewsWithIds.put(R.id.rbtn_2, 18);
        sViewsWithIds.put(R.id.rbtn_3, 19);
        sViewsWithIds.put(R.id.rate_1, 20);
        sViewsWithIds.put(R.id.success_rate_text, 21);
        sViewsWithIds.put(R.id.rate_2, 22);
        sViewsWithIds.put(R.id.success_huibao_text, 23);
        sViewsWithIds.put(R.id.rate_3, 24);
        sViewsWithIds.put(R.id.tv_zuijin_lianhong_num, 25);
        sViewsWithIds.put(R.id.rate_4, 26);
        sViewsWithIds.put(R.id.success_rate_text1, 27);
        sViewsWithIds.put(R.id.rate_5, 28);
        sViewsWithIds.put(R.id.success_huibao_text1, 29);
        sViewsWithIds.put(R.id.rate_6, 30);
        sViewsWithIds.put(R.id.tv_zuijin_lianhong_num1, 31);
        sViewsWithIds.put(R.id.rate_cycle_layout, 32);
        sViewsWithIds.put(R.id.person_rate_recycle, 33);
        sViewsWithIds.put(R.id.view5, 34);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutExpertPersonDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one more than the highest slot, 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private LayoutExpertPersonDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, used by detailTop. The casts follow the base
        // constructor's alphabetical parameters, not slot order; for example, the RecyclerView in
        // slot 33 comes fourth.
        super(bindingComponent, root, 1
            , (cn.belrotec.score.databinding.LayoutExpertPersonDetailTopBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (com.kproduce.roundcorners.RoundTextView) bindings[5]
            , (com.kproduce.roundcorners.RoundTextView) bindings[6]
            , (com.kproduce.roundcorners.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Registers detailTop as local field 0 so that its changes reach onFieldChange; without
        // this, a change inside the include would not mark this binding dirty.
        setContainedBinding(this.detailTop);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags of the root and host views are cleared after mapping, before setRootTag
        // attaches this binding to root.
        this.mboundView0.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own invalidation bit, and 0x1 is kept for detailTop
                // changes. Assigning drops any pending 0x1, but the nested invalidateAll below
                // covers that case.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so one call schedules both bindings to rebind.
        detailTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if either this binding or the include has work.
        if (detailTop.hasPendingBindings()) {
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
        // Forwarded so that the include observes with the same lifecycle owner.
        detailTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is detailTop, the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailTop((cn.belrotec.score.databinding.LayoutExpertPersonDetailTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailTop(cn.belrotec.score.databinding.LayoutExpertPersonDetailTopBinding DetailTop, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, which lets the base class request a
            // rebind; other field ids change nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the include runs, so a change arriving
            // during the nested pass sets a new bit and is kept.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass; this binding has no view work
        // of its own.
        executeBindingsOn(detailTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailTop
        flag 1 (0x2L): null
    flag mapping end*/
}
