/*
 * Builds the rope plan creation binding from an inflated tree: mapBindings fills a 45-slot array,
 * an id table puts forty-three views in slots 2–44, and slots 0 and 1 hold an untagged root
 * RelativeLayout and LinearLayout. The private constructor casts each slot into the parent
 * binding's constructor arguments and clears the tags on the two untagged views. The layout has no
 * variables or observed fields, so the dirty-flag cycle only sets and clears one bit and
 * executeBindings writes to no views.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class ActivityRopeCreatePlanBindingImpl extends ActivityRopeCreatePlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no include tags are bound in this layout.
        sIncludes = null;
        // Id-to-slot table; for example R.id.btn_primary maps to 41, and the constructor passes
        // bindings[41] as its first view argument, which becomes btnPrimary.
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because 0 and 1 are reserved for the two views without ids.
        sViewsWithIds.put(R.id.main, 2);
        sViewsWithIds.put(R.id.ll_next, 3);
        sViewsWithIds.put(R.id.title_next_bar, 4);
        sViewsWithIds.put(R.id.iv_next_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_preview, 7);
        sViewsWithIds.put(R.id.iv_guandianguize, 8);
        sViewsWithIds.put(R.id.tv_deadline, 9);
        sViewsWithIds.put(R.id.rl_list, 10);
        sViewsWithIds.put(R.id.tv_rope_clean, 11);
        sViewsWithIds.put(R.id.tv_rope_add, 12);
        sViewsWithIds.put(R.id.tv_rope_select, 13);
        sViewsWithIds.put(R.id.tv_bouns, 14);
        sViewsWithIds.put(R.id.tv_rate, 15);
        sViewsWithIds.put(R.id.ll_prize, 16);
        sViewsWithIds.put(R.id.rv_recycle, 17);
        sViewsWithIds.put(R.id.ll_point, 18);
        sViewsWithIds.put(R.id.tv_service, 19);
        sViewsWithIds.put(R.id.tv_pay, 20);
        sViewsWithIds.put(R.id.et_point, 21);
        sViewsWithIds.put(R.id.tv_less_point, 22);
        sViewsWithIds.put(R.id.tv_user_point, 23);
        sViewsWithIds.put(R.id.iv_add_point, 24);
        sViewsWithIds.put(R.id.tv_result, 25);
        sViewsWithIds.put(R.id.tv_point_rang, 26);
        sViewsWithIds.put(R.id.rv_point_list, 27);
        sViewsWithIds.put(R.id.is_next, 28);
        sViewsWithIds.put(R.id.ll_recommend_title, 29);
        sViewsWithIds.put(R.id.rl_pos_1, 30);
        sViewsWithIds.put(R.id.et_recommend_title, 31);
        sViewsWithIds.put(R.id.tv_titlenum, 32);
        sViewsWithIds.put(R.id.et_recommend_reason, 33);
        sViewsWithIds.put(R.id.ll_yuqiyingliyu, 34);
        sViewsWithIds.put(R.id.tv_yu_qi_ying_li, 35);
        sViewsWithIds.put(R.id.tv_reasonnum, 36);
        sViewsWithIds.put(R.id.ll_release, 37);
        sViewsWithIds.put(R.id.btn_save, 38);
        sViewsWithIds.put(R.id.tv_betting, 39);
        sViewsWithIds.put(R.id.ll_publish, 40);
        sViewsWithIds.put(R.id.btn_primary, 41);
        sViewsWithIds.put(R.id.btn_senior, 42);
        sViewsWithIds.put(R.id.tv_guess_tips, 43);
        // The highest slot is 44, which is why mapBindings is given 45.
        sViewsWithIds.put(R.id.ll_save, 44);
    }
    /**
     * -1 sets every bit so the binding is pending from the start.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRopeCreatePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityRopeCreatePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; the casts follow the parent's alphabetical parameter order, so slot
        // numbers jump around, and a view of another type in the layout makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[31]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[18]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[29]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[37]
            , (com.kproduce.roundcorners.RoundTextView) bindings[44]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.kproduce.roundcorners.RoundTextView) bindings[39]
            , (com.kproduce.roundcorners.RoundTextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (com.kproduce.roundcorners.RoundTextView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[11]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read to place this view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root so bind or getBinding on that view returns this instance.
        setRootTag(root);
        // Queues the first rebind through requestRebind, which here only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only one in use, since nothing else can become dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still queued; reading under the lock keeps it
            // consistent with executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; with no expressions, no view is touched.
            mDirtyFlags = 0;
        }
    }
}
