/*
 * Connects the controller layout to its superclass fields by walking the view tree once into a
 * 20-slot array and handing each slot, cast to its type, to the superclass. The root is kept
 * privately as mboundView0 because the superclass has no field for it. mDirtyFlags is the only
 * mutable state: invalidateAll sets it and schedules a pass, and executeBindings clears it without
 * touching any view.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

public class LayoutVideoPlayerControllerViewBindingImpl extends LayoutVideoPlayerControllerViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 19 follow the ids; with slot 0 for the root, this gives the size 20 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.rl_container_top, 1);
        sViewsWithIds.put(R.id.cl_small, 2);
        sViewsWithIds.put(R.id.view_statue, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.cl_full, 6);
        sViewsWithIds.put(R.id.view_full_statue, 7);
        sViewsWithIds.put(R.id.iv_full_back, 8);
        sViewsWithIds.put(R.id.toolbar_full_title, 9);
        sViewsWithIds.put(R.id.iv_on_tv, 10);
        sViewsWithIds.put(R.id.tv_info, 11);
        sViewsWithIds.put(R.id.ib_start, 12);
        sViewsWithIds.put(R.id.ll_clarity, 13);
        sViewsWithIds.put(R.id.ll_list, 14);
        sViewsWithIds.put(R.id.rl_container_bottom, 15);
        sViewsWithIds.put(R.id.ahrl_controller, 16);
        sViewsWithIds.put(R.id.cb_play, 17);
        sViewsWithIds.put(R.id.tv_clarity, 18);
        sViewsWithIds.put(R.id.ib_screen, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutVideoPlayerControllerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutVideoPlayerControllerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's field order. The first argument, slot 16 from
        // R.id.ahrl_controller, becomes ahrlController, and the last, slot 3 from
        // R.id.view_statue, becomes viewStatue.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            );
        // The root RelativeLayout has no superclass field, so it is kept here and its tag from the
        // mapping step is cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules a pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value while storing nothing.
        return true;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole pass; hasPendingBindings then returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
