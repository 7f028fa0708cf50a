/*
 * Binds the live_zq_hy_qdsj tree and keeps the included empty-view binding in step with it.
 * mapBindings fills five slots: the root FrameLayout at 0, the include's binding at 1 and the
 * refresh layout, LinearLayout and content FrameLayout at 2 to 4. Two dirty bits are kept: 0x2 for
 * this binding as a whole and 0x1 for a change reported by lyEmpty through local field 0.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass on to
 * lyEmpty, so both bindings share one invalidate, query and execute cycle.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.BR;
import cn.belrotec.score.R;

/**
 * Concrete binding for live_zq_hy_qdsj. The layout has no expressions, so binding only runs the
 * included bindings.
 */
public class LiveZqHyQdsjBindingImpl extends LiveZqHyQdsjBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots: the root at 0, the include at 1 and the id'd views after them.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The first argument 0 makes the include a child of slot 0, the root; the name, slot 1 and
        // layout id are matched by position in the three arrays.
        sIncludes.setIncludes(0, 
            new String[] {"layout_member_empty_view"},
            new int[] {1},
            new int[] {cn.belrotec.score.R.layout.layout_member_empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.ll_predict, 3);
        sViewsWithIds.put(R.id.fl_content, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LiveZqHyQdsjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are the root, the include and three id'd views; sIncludes was sized to the same
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveZqHyQdsjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included binding is watched as a local field, in the order of the flag mapping below.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.belrotec.score.databinding.LayoutMemberEmptyViewBinding) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the container of lyEmpty, so a rebind that the include
        // requests is routed through this binding.
        setContainedBinding(this.lyEmpty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set here; 0x1 is set only by onChangeLyEmpty.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well means a full rebind also re-runs the included layout.
        lyEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts even when this binding's own flags are zero.
        if (lyEmpty.hasPendingBindings()) {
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
        // The include gets the same owner, so any lifecycle-aware observers inside it follow the
        // same lifecycle as this binding.
        lyEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // 0 is the only local field, matching the count of 1 passed to super; any other id
                // falls through to false.
                return onChangeLyEmpty((cn.belrotec.score.databinding.LayoutMemberEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyEmpty(cn.belrotec.score.databinding.LayoutMemberEmptyViewBinding LyEmpty, int fieldId) {
        // Only a change reported for all properties marks flag 0x1 and asks for a rebind; a single
        // field id returns false and leaves the flags alone.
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
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x2; they are reset to 0 first and then the include's
        // pending bindings run.
        executeBindingsOn(lyEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
