/*
 * Locates the eight id'd views of activity_splash, casts them into the abstract binding's fields
 * and keeps a single dirty flag. The public constructor maps the view tree into nine slots; the
 * private one casts them, tags the root and calls invalidateAll, which requests a rebind. The
 * layout has no variables, so setVariable accepts any id, onFieldChange never reports a change,
 * and executeBindings only clears the flag that hasPendingBindings checks.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding with no variables; binding only locates the splash views.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids take slots 1 to 8 in layout order.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number here is the slot index read back in the private constructor; for example
        // btn_neg lands in slot 8 and becomes btnNeg.
        sViewsWithIds.put(cn.belrotec.score.R.id.iv_splash_cover, 1);
        sViewsWithIds.put(cn.belrotec.score.R.id.fl_banner, 2);
        sViewsWithIds.put(cn.belrotec.score.R.id.banner_guide_content, 3);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_splash_skip, 4);
        sViewsWithIds.put(cn.belrotec.score.R.id.fl_notice, 5);
        sViewsWithIds.put(cn.belrotec.score.R.id.tv_agreement, 6);
        sViewsWithIds.put(cn.belrotec.score.R.id.btn_pos, 7);
        sViewsWithIds.put(cn.belrotec.score.R.id.btn_neg, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root's slot 0 plus the eight ids above; adding an id means raising this count
        // to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's alphabetical parameters, so the slots are read
        // out of order: 3, 8, 7, 2, 5, 1, 6, 4.
        super(bindingComponent, root, 0
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's own tag first lets setRootTag store this binding on the root view
        // for later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag and requests a rebind, so the first executeBindings happens
        // without a caller asking.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only flag in this binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining set bit, including the all-ones start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, any id is ignored and reported as set, so callers never see a
        // rejection.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notice is reported as having changed nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is all the binding does; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
