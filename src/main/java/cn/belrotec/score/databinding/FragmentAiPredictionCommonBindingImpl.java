/*
 * Fills the fields of FragmentAiPredictionCommonBinding and runs its update cycle. The static
 * tables tell mapBindings which of 33 array slots each view goes into. The private constructor
 * casts those slots into the base fields, registers the included pay binding and marks everything
 * dirty. The layout has no expressions of its own, so invalidation, pending checks, lifecycle
 * owner and execution are all passed on to that included binding. mDirtyFlags is read and written
 * only under the instance lock.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

public class FragmentAiPredictionCommonBindingImpl extends FragmentAiPredictionCommonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 slots in total. Slots 0 to 2 are the tagged views swipeRefreshLayout, llPerdiction
        // and llContent, slot 4 is the include, and slot 3 plus slots 5 to 32 come from the id
        // table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The view in slot 2 contains one include of layout_ai_pay_empty_view, whose binding is
        // stored in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"layout_ai_pay_empty_view"},
            new int[] {4},
            new int[] {R.layout.layout_ai_pay_empty_view});
        // Maps each resource id to the array slot that the view carrying it is stored in; for
        // example R.id.tabs goes to slot 28.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.in_ai_data_header, 3);
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.ll_main_collapsing_layout, 6);
        sViewsWithIds.put(R.id.ll_my_info, 7);
        sViewsWithIds.put(R.id.iv_banner, 8);
        sViewsWithIds.put(R.id.ll_notice, 9);
        sViewsWithIds.put(R.id.nv_notice, 10);
        sViewsWithIds.put(R.id.tv_c_30_num, 11);
        sViewsWithIds.put(R.id.tv_c_30_title, 12);
        sViewsWithIds.put(R.id.tv_c_30_num1, 13);
        sViewsWithIds.put(R.id.tv_c_30_title1, 14);
        sViewsWithIds.put(R.id.tv_c_30_num2, 15);
        sViewsWithIds.put(R.id.tv_c_30_title2, 16);
        sViewsWithIds.put(R.id.ll_my_record, 17);
        sViewsWithIds.put(R.id.tv_record_wechat_tips, 18);
        sViewsWithIds.put(R.id.tv_record_wechat_state, 19);
        sViewsWithIds.put(R.id.tv_record_push_state, 20);
        sViewsWithIds.put(R.id.tv_record_sms_tips, 21);
        sViewsWithIds.put(R.id.tv_record_sms_state, 22);
        sViewsWithIds.put(R.id.tv_record_tips, 23);
        sViewsWithIds.put(R.id.ll_fix_top_pay, 24);
        sViewsWithIds.put(R.id.tv_title, 25);
        sViewsWithIds.put(R.id.tv_pay, 26);
        sViewsWithIds.put(R.id.ll_select_time, 27);
        sViewsWithIds.put(R.id.tabs, 28);
        sViewsWithIds.put(R.id.tv_custom_time, 29);
        sViewsWithIds.put(R.id.in_ai_note, 30);
        sViewsWithIds.put(R.id.iv_note_bg, 31);
        sViewsWithIds.put(R.id.rv_list, 32);
    }

    /**
     * Bit 0x1 marks a change in the included binding and bit 0x2 a full invalidation. Starting at
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentAiPredictionCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills an Object[33] using the two tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentAiPredictionCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is the only observed field, with id
        // 0. Each cast must match the slot set in the static tables.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (cn.belrotec.score.widget.NestedFrameLayout) bindings[30]
            , (cn.belrotec.score.databinding.LayoutAiPayEmptyViewBinding) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[31]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (com.kproduce.roundcorners.RoundFrameLayout) bindings[7]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (cn.belrotec.score.widget.MarqueeNoticeView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (com.kproduce.roundcorners.RoundTextView) bindings[26]
            , (cn.belrotec.score.widget.CheckableTextView) bindings[20]
            , (cn.belrotec.score.widget.CheckableTextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (cn.belrotec.score.widget.CheckableTextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            );
        // Makes inAiPayView's changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.inAiPayView);
        // These three views were found by tag during mapping; clearing the tags leaves getTag()
        // returning null for app code.
        this.llContent.setTag(null);
        this.llPerdiction.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in, which also drops a pending 0x1, since a
                // full pass covers that change.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it is invalidated on its own before the
        // rebind is scheduled.
        inAiPayView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; once executeBindings resets the flags to 0, the check
            // falls through to the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inAiPayView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes lifecycle-aware data with the same owner as
        // this binding.
        inAiPayView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (inAiPayView) is observed; any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInAiPayView((cn.belrotec.score.databinding.LayoutAiPayEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInAiPayView(cn.belrotec.score.databinding.LayoutAiPayEmptyViewBinding InAiPayView, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-binding notification from the include sets 0x1; a specific
                    // field id returns false and leaves the flags untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the included binding runs, so a change raised during
            // that run is kept for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings now, within this same pass.
        executeBindingsOn(inAiPayView);
    }
}
