/*
 * Concrete binding for activity_user_memo_point. Static tables place ids and one include into a
 * 14-slot array, and the constructor fills that array in one traversal, assigns the parent's
 * fields from it, and marks everything dirty. No variables are declared, so the binding pass only
 * forwards to the included common_recycle_status_view binding. mDirtyFlags, guarded by this
 * object's monitor, uses bit 0x1 for a change reported by the include and bit 0x2 for full
 * invalidation.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class ActivityUserMemoPointBindingImpl extends ActivityUserMemoPointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, contains one include of common_recycle_status_view, whose
        // binding goes into slot 2. 14 is the array length.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"common_recycle_status_view"},
            new int[] {2},
            new int[] {R.layout.common_recycle_status_view});
        // Ids fill slots 3 to 13; slots 0 and 1 are the root and the include's container, which
        // are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_menu_type, 6);
        sViewsWithIds.put(R.id.play_tabs, 7);
        sViewsWithIds.put(R.id.rb_point_group, 8);
        sViewsWithIds.put(R.id.rb_all, 9);
        sViewsWithIds.put(R.id.rb_low, 10);
        sViewsWithIds.put(R.id.rb_high, 11);
        sViewsWithIds.put(R.id.tv_start_date, 12);
        sViewsWithIds.put(R.id.tv_end_date, 13);
    }
    /**
     * The root and the include's container have no public fields; they are kept only so their tags
     * can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserMemoPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUserMemoPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the include in slot 0. The arguments follow the parent
        // constructor's order: rbHigh receives bindings[11] and rbLow bindings[10], because rb_low
        // was mapped to 10 and rb_high to 11.
        super(bindingComponent, root, 1
            , (cn.belrotec.score.databinding.CommonRecycleStatusViewBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the include as local field 0, so its notifications reach onFieldChange.
        setContainedBinding(this.commonRecycleView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR; a pending 0x1 bit becomes part of the full
                // invalidation.
                mDirtyFlags = 0x2L;
        }
        // Marks the include fully dirty too, so both are redrawn on the next pass.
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
        // The include's pending work keeps this binding reporting pending work.
        if (commonRecycleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing; this binding holds no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes with the same owner as this screen.
        commonRecycleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonRecycleView((cn.belrotec.score.databinding.CommonRecycleStatusViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonRecycleView(cn.belrotec.score.databinding.CommonRecycleStatusViewBinding CommonRecycleView, int fieldId) {
        // Only a whole-object change sets bit 0x1; a single property change returns false and
        // schedules no rebind.
        if (fieldId == cn.belrotec.score.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first so changes that arrive during the pass are not lost.
            mDirtyFlags = 0;
        }
        // The pass consists only of the include's pending bindings.
        executeBindingsOn(commonRecycleView);
    }
    /* flag mapping
        flag 0 (0x1L): commonRecycleView
        flag 1 (0x2L): null
        flag mapping end*/
}
