/*
 * Builds the user point binding from its inflated tree and keeps it in step with the included
 * list-status binding. The static tables give the include its own slot (2, inside the LinearLayout
 * in slot 1) and put 22 views in slots 3 to 24, so mapBindings fills a 25-slot array. The included
 * binding is observed as local field 0: its changes set bit 0x1, while invalidateAll sets bit 0x2.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also reach into
 * the child, so the two bind together.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

public class ActivityUserPointBindingImpl extends ActivityUserPointBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The include sits inside the view in slot 1 and its binding goes to slot 2; the tag
        // string, slot and layout id arrays are matched by position.
        sIncludes.setIncludes(1, 
            new String[] {"common_recycle_status_view"},
            new int[] {2},
            new int[] {R.layout.common_recycle_status_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_menu_type, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.cb_box1, 8);
        sViewsWithIds.put(R.id.cb_box2, 9);
        sViewsWithIds.put(R.id.cb_box3, 10);
        sViewsWithIds.put(R.id.cb_box4, 11);
        sViewsWithIds.put(R.id.tv_start_date, 12);
        sViewsWithIds.put(R.id.tv_end_date, 13);
        sViewsWithIds.put(R.id.ll_in, 14);
        sViewsWithIds.put(R.id.tv_bill, 15);
        sViewsWithIds.put(R.id.tv_coin_in, 16);
        sViewsWithIds.put(R.id.tv_coin_out, 17);
        sViewsWithIds.put(R.id.play_tabs, 18);
        sViewsWithIds.put(R.id.ll_point_group, 19);
        sViewsWithIds.put(R.id.rb_point_group, 20);
        sViewsWithIds.put(R.id.rb_all, 21);
        sViewsWithIds.put(R.id.rb_low, 22);
        sViewsWithIds.put(R.id.rb_high, 23);
        sViewsWithIds.put(R.id.publish_rate_seven_rank, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityUserPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityUserPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observed object, the included binding, tracked as field
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (cn.belrotec.score.databinding.CommonRecycleStatusViewBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mDirtyFlags = -1;
        // Links the child to this binding so that the child's rebind requests are handled through
        // this parent rather than on their own.
        setContainedBinding(this.commonRecycleView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for the whole binding, kept apart from the child bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full rebind reaches the included views.
        commonRecycleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding's executeBindings
        // is what runs it.
        if (commonRecycleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        commonRecycleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included binding; any other id falls through and returns false.
                return onChangeCommonRecycleView((cn.belrotec.score.databinding.CommonRecycleStatusViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonRecycleView(cn.belrotec.score.databinding.CommonRecycleStatusViewBinding CommonRecycleView, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the library's id for a change to every property; only that change sets
            // bit 0x1, while other property ids return false and leave the flags alone.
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
            // Flags are cleared before the child runs; no expression here reads them, so 0x1 and
            // 0x2 lead to the same work.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, as part of this pass.
        executeBindingsOn(commonRecycleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonRecycleView
        flag 1 (0x2L): null
    flag mapping end*/
}
