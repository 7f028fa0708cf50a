/*
 * Turns an inflated silkbag detail root into a typed view holder. mapBindings fills an eight-slot
 * array from the ids registered below, the private constructor casts those slots into the super
 * constructor's fields, and the root is tagged so the binding can be found again from the view.
 * One dirty bit covers the whole layout: invalidateAll sets it and schedules a rebind, and the
 * rebind only clears it.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Concrete binding with no variables or expressions: a rebind only clears the dirty flag.
 */
public class ActivityHomeSilkbagDetailBindingImpl extends ActivityHomeSilkbagDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids (and the included layouts) take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.iv_image_bg, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.cl_exchangeInfo, 4);
        sViewsWithIds.put(R.id.ll_useInfo, 5);
        sViewsWithIds.put(R.id.cl_rightInfo, 6);
        sViewsWithIds.put(R.id.tv_changer, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeSilkbagDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the largest slot number plus one, which leaves room for the root and all
        // seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSilkbagDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the super constructor's order, not in slot order: slot 4 comes first and
        // slot 1 fifth. Each cast must match the view's real class.
        super(bindingComponent, root, 0
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[4]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.kproduce.roundcorners.RoundButton) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later lookup from that view returns this
        // object.
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
