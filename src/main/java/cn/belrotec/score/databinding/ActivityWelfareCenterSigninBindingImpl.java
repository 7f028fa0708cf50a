/*
 * Concrete binding for activity_welfare_center_signin with no bound variables and no observed
 * fields. mapBindings fills an eleven-slot array: slot 0 is the root, which is the
 * SmartRefreshLayout, and slots 1 to 10 come from the ids in sViewsWithIds. The private
 * constructor casts each slot to its view type and passes them to the base in field order. A
 * single dirty flag, read and written under the instance lock, tracks whether a rebind is pending.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

public class ActivityWelfareCenterSigninBindingImpl extends ActivityWelfareCenterSigninBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot. For example, R.id.rv_all_list maps to 10, and the constructor
        // then casts bindings[10] to a RecyclerView for rvAllList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ns_main, 1);
        sViewsWithIds.put(R.id.v_signin, 2);
        sViewsWithIds.put(R.id.v_get_silk_bag, 3);
        sViewsWithIds.put(R.id.rv_limitTask, 4);
        sViewsWithIds.put(R.id.rv_dailyTask, 5);
        sViewsWithIds.put(R.id.fl_all_layout, 6);
        sViewsWithIds.put(R.id.cl_all_main, 7);
        sViewsWithIds.put(R.id.tv_task, 8);
        sViewsWithIds.put(R.id.iv_close_all, 9);
        sViewsWithIds.put(R.id.rv_all_list, 10);
    }

    public ActivityWelfareCenterSigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 covers the root plus the ten mapped ids. Adding an id without raising
        // the count would put its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWelfareCenterSigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kproduce.roundcorners.RoundConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (cn.belrotec.score.module.mine.model.skilbag.UserGetSilkBagView) bindings[3]
            , (cn.belrotec.score.module.mine.model.signin.WelfareSignInView) bindings[2]
            );
        // Here the root is refreshLayout itself (slot 0), so its tag is cleared through that field
        // instead of a separate root field.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending, and requestRebind asks the library to run
                // executeBindings later.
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
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no view updates to apply, so running the bindings only clears the pending
        // flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
