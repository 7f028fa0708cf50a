/*
 * Concrete binding for activity_complaints_report: it finds all views once, fills the base class
 * fields and drives rebinding of the included toolbar. The public constructor calls mapBindings,
 * which walks the view tree into a 25-slot array using the static tables, and the private
 * constructor casts those slots into fields. The layout declares no variables, so the only dirty
 * state is mDirtyFlags, where bit 0 marks a toolbar change and bit 1 a full invalidate.
 * executeBindings clears the flags and rebinds the toolbar.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.BR;
import cn.belrotec.score.R;

public class ActivityComplaintsReportBindingImpl extends ActivityComplaintsReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 25 slots hold the root in slot 0, an unnamed LinearLayout in slot 1, the included
        // toolbar in slot 2 and the views with ids in slots 3 to 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The root in slot 0 includes one layout, common_toolbar, whose binding is stored in slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {2},
            new int[] {R.layout.common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array; for example, R.id.et_contact_way goes to
        // slot 18, which the constructor passes on as etContactWay.
        sViewsWithIds.put(R.id.sv_first, 3);
        sViewsWithIds.put(R.id.rb_opinion_group, 4);
        sViewsWithIds.put(R.id.rb_type_1, 5);
        sViewsWithIds.put(R.id.rb_type_2, 6);
        sViewsWithIds.put(R.id.rb_type_3, 7);
        sViewsWithIds.put(R.id.rb_type_4, 8);
        sViewsWithIds.put(R.id.rb_type_5, 9);
        sViewsWithIds.put(R.id.rb_type_6, 10);
        sViewsWithIds.put(R.id.rb_type_7, 11);
        sViewsWithIds.put(R.id.rb_type_8, 12);
        sViewsWithIds.put(R.id.rb_type_9, 13);
        sViewsWithIds.put(R.id.et_problem_des, 14);
        sViewsWithIds.put(R.id.tv_choosepic, 15);
        sViewsWithIds.put(R.id.recycler, 16);
        sViewsWithIds.put(R.id.textView31, 17);
        sViewsWithIds.put(R.id.et_contact_way, 18);
        sViewsWithIds.put(R.id.tv_publish, 19);
        sViewsWithIds.put(R.id.ll_next, 20);
        sViewsWithIds.put(R.id.textView44, 21);
        sViewsWithIds.put(R.id.tv_count, 22);
        sViewsWithIds.put(R.id.textView45, 23);
        sViewsWithIds.put(R.id.tv_link_center, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The unnamed LinearLayout in slot 1 is held only so its tag can be cleared; the root in slot
     * 0 is kept the same way.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityComplaintsReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) argument list because the final fields can only be
        // set once the array exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintsReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is observed as local field 0, which
        // onFieldChange relies on.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (cn.belrotec.score.widget.RadioGroupX) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (cn.belrotec.score.databinding.CommonToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings finds unnamed views by their binding tags; once found, the tag is reset to
        // null so app code sees an untagged view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar as a child binding so it follows this binding's lifecycle and
        // rebind passes.
        setContainedBinding(this.toobar);
        setRootTag(root);
        // By this point the field initializer has set every dirty bit; invalidateAll narrows them
        // to 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; the toolbar is invalidated on its own just
                // below.
                mDirtyFlags = 0x2L;
        }
        toobar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has any dirty bit, or else when the toolbar has pending
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toobar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is ignored and the call still reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes LiveData with the same owner.
        toobar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar binding, counted by the constructor's value of 1.
            case 0 :
                return onChangeToobar((cn.belrotec.score.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToobar(cn.belrotec.score.databinding.CommonToolbarBinding Toobar, int fieldId) {
        // Only a whole-object change of the toolbar (BR._all) sets bit 0; other field ids are
        // ignored and report no change.
        if (fieldId == BR._all) {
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
            // Flags are cleared under the lock before the work, so a change that arrives during
            // the pass sets them again and triggers another pass.
            mDirtyFlags = 0;
        }
        // Nothing in this layout binds data directly; the pass only runs the toolbar's pending
        // bindings.
        executeBindingsOn(toobar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toobar
        flag 1 (0x2L): null
    flag mapping end*/
}
