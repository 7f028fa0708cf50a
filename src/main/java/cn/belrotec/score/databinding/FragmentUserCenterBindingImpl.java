/*
 * Builds the user center binding from an inflated layout by collecting its views into a 67-slot
 * array. Each slot is cast to its view type and handed to the FragmentUserCenterBinding
 * constructor. Slot 0 is the root LinearLayout, and slots 1 to 66 come from the ids in
 * sViewsWithIds. No variables or observable fields are bound, so the rebind cycle only raises and
 * clears mDirtyFlags. The constructor calls invalidateAll, which sets the flag and requests a
 * rebind, and executeBindings later resets the flag to zero.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class FragmentUserCenterBindingImpl extends FragmentUserCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rl_user, 4);
        sViewsWithIds.put(R.id.iv_expert_bg, 5);
        sViewsWithIds.put(R.id.civ_avatar, 6);
        sViewsWithIds.put(R.id.iv_vip_tag, 7);
        sViewsWithIds.put(R.id.iv_monthly, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.iv_vipLogo, 10);
        sViewsWithIds.put(R.id.tv_viplimit, 11);
        sViewsWithIds.put(R.id.tv_profile, 12);
        sViewsWithIds.put(R.id.iv_user_msg, 13);
        sViewsWithIds.put(R.id.iv_user_sign, 14);
        sViewsWithIds.put(R.id.ll_member, 15);
        sViewsWithIds.put(R.id.tv_t1, 16);
        sViewsWithIds.put(R.id.tv_t2, 17);
        sViewsWithIds.put(R.id.tv_member_check, 18);
        sViewsWithIds.put(R.id.tv_re_coin, 19);
        sViewsWithIds.put(R.id.cl_buy, 20);
        sViewsWithIds.put(R.id.ll_points, 21);
        sViewsWithIds.put(R.id.tv_points, 22);
        sViewsWithIds.put(R.id.ll_silk, 23);
        sViewsWithIds.put(R.id.tv_silk, 24);
        sViewsWithIds.put(R.id.ll_dragon, 25);
        sViewsWithIds.put(R.id.tv_dragon, 26);
        sViewsWithIds.put(R.id.ll_coin, 27);
        sViewsWithIds.put(R.id.tv_coin, 28);
        sViewsWithIds.put(R.id.ll_wallet, 29);
        sViewsWithIds.put(R.id.tv_wallet, 30);
        sViewsWithIds.put(R.id.ll_lottery, 31);
        // The guidelines take slots 32, 36, 38 and 41 and are passed on as guideline1 to
        // guideline4.
        sViewsWithIds.put(R.id.guideline_1, 32);
        sViewsWithIds.put(R.id.tv_welcten, 33);
        sViewsWithIds.put(R.id.tv_lottery, 34);
        sViewsWithIds.put(R.id.cl_points, 35);
        sViewsWithIds.put(R.id.guideline_2, 36);
        sViewsWithIds.put(R.id.cl_coupon, 37);
        sViewsWithIds.put(R.id.guideline_3, 38);
        sViewsWithIds.put(R.id.tv_coupon, 39);
        sViewsWithIds.put(R.id.cl_sign, 40);
        sViewsWithIds.put(R.id.guideline_4, 41);
        sViewsWithIds.put(R.id.iv_parner, 42);
        sViewsWithIds.put(R.id.ll_order, 43);
        sViewsWithIds.put(R.id.tv_order, 44);
        sViewsWithIds.put(R.id.ll_memo, 45);
        sViewsWithIds.put(R.id.tv_plan_memo, 46);
        sViewsWithIds.put(R.id.ll_uni, 47);
        sViewsWithIds.put(R.id.tv_plan_uni, 48);
        sViewsWithIds.put(R.id.ll_plan, 49);
        sViewsWithIds.put(R.id.tv_plan, 50);
        sViewsWithIds.put(R.id.ll_plan_day, 51);
        sViewsWithIds.put(R.id.tv_plan_day, 52);
        sViewsWithIds.put(R.id.ll_attch, 53);
        sViewsWithIds.put(R.id.tv_attch, 54);
        sViewsWithIds.put(R.id.ll_fans, 55);
        sViewsWithIds.put(R.id.tv_fans_num, 56);
        sViewsWithIds.put(R.id.fl_honer, 57);
        sViewsWithIds.put(R.id.rv_model, 58);
        sViewsWithIds.put(R.id.gl_content, 59);
        sViewsWithIds.put(R.id.tv_study, 60);
        sViewsWithIds.put(R.id.tv_info, 61);
        sViewsWithIds.put(R.id.tv_video_collection, 62);
        sViewsWithIds.put(R.id.tv_help, 63);
        sViewsWithIds.put(R.id.iv_user_custom, 64);
        sViewsWithIds.put(R.id.iv_user_setting, 65);
        sViewsWithIds.put(R.id.iv_about_us, 66);
    }

    /**
     * All bits set at construction means pending. invalidateAll narrows the flags to 0x1, and
     * executeBindings clears them to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout boundRootView;

    public FragmentUserCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 67 is the array length: the root at slot 0 plus the 66 ids mapped above, whose highest
        // slot is 66.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private FragmentUserCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, which is why onFieldChange below never reports a
        // change. Each cast must match the class the layout declares for that id; statusBar, from
        // slot 1, is passed as a plain View.
        super(bindingComponent, root, 0
            , (cn.belrotec.score.widget.CircleImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (com.kproduce.roundcorners.RoundConstraintLayout) bindings[37]
            , (com.kproduce.roundcorners.RoundConstraintLayout) bindings[35]
            , (com.kproduce.roundcorners.RoundConstraintLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.gridlayout.widget.GridLayout) bindings[59]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (android.widget.TextView) bindings[66]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[64]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[65]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[55]
            , (com.kproduce.roundcorners.RoundConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[34]
            , (com.kproduce.roundcorners.RoundTextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            );
        // Slot 0 holds the layout root. Its tag is cleared, and then setRootTag stores this
        // binding on root so it can be found from that view.
        this.boundRootView = (android.widget.LinearLayout) bindings[0];
        this.boundRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronizing on this matches hasPendingBindings and executeBindings, so a flag set here
        // is not lost when those run on another thread. requestRebind stays outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 the flags start with.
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
        // No local fields are observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flags, since there are no expressions to evaluate.
        // hasPendingBindings then reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
