/*
 * Binds the fragment_match_live tree and keeps the included transient_notification binding in step
 * with it. mapBindings fills four slots: the root, two id-matched views, and in slot 3 a binding
 * created for the include. The included binding is the one observed field. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it. A whole-binding
 * change it reports sets flag 0, which executeBindings clears before running the child's pending
 * bindings.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.BR;
import cn.belrotec.score.R;

/**
 * Binding for fragment_match_live. It holds no expressions; its only work is keeping the included
 * layouts' bindings in step.
 */
public class FragmentMatchLiveBindingImpl extends FragmentMatchLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the included layouts and the views with ids follow in layout order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits under the root view at index 0, and its binding goes to slot 3, built
        // from the transient_notification layout. The IncludedLayouts size of 4 matches the array
        // size passed to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"transient_notification"},
            new int[] {3},
            new int[] {R.layout.transient_notification});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.rv_match_live, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMatchLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: index 0 is the included binding, which is the case onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (cn.belrotec.score.databinding.TransientNotificationBinding) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks this binding as the container of lyNotifion, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.lyNotifion);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the general invalidation bit. Flag 0 is left for a change
                // signalled by lyNotifion.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the next pass redoes its bindings as well as this
        // one's.
        lyNotifion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (lyNotifion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child observes under the same lifecycle owner as the parent.
        lyNotifion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLyNotifion((cn.belrotec.score.databinding.TransientNotificationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyNotifion(cn.belrotec.score.databinding.TransientNotificationBinding LyNotifion, int fieldId) {
        // Only a whole-binding change (BR._all) is recorded. Any other field id returns false and
        // leaves the flags unchanged.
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
        // Runs after the flags are cleared, so a change the child reports during its pass sets a
        // fresh flag instead of being wiped.
        executeBindingsOn(lyNotifion);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyNotifion
        flag 1 (0x2L): null
    flag mapping end*/
}
