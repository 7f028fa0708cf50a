/*
 * Shows the member introduction screen with a toolbar whose back arrow finishes the activity and
 * whose menu item is hidden. Its content text is rewritten only when DeviceUtil.getVivoMeta
 * returns true. start opens the screen through toNextActivity and passes the calling activity
 * along.
 */
package cn.belrotec.score.module.home.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityUserIntroduceBinding;
import cn.belrotec.score.utils.DeviceUtil;

public class UserMemberIntroduceActivity extends RBaseActivity<ActivityUserIntroduceBinding> {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_introduce;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initToolBar();
        // Without this call, the content texts stay as the layout inflates them.
        updateContent();

    }
    public static void start(Context context, Activity preActivity) {
        toNextActivity(context, UserMemberIntroduceActivity.class, preActivity);
    }
    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("会员介绍");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);

    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    private void updateContent() {
        if(DeviceUtil.getVivoMeta(this)){
            mBinding.tvTy1.setText("机构统计");
            mBinding.tvTy2.setText("热度分析");
            mBinding.tvTy11.setText("汇聚国际知名专业机构的数据，包含胜平负/半场胜平负/比分等");
            // Inside the getVivoMeta branch, this second description depends on whether the
            // application meta value equals "vivo". A null value takes the else branch because
            // equals is called on the literal.
            if("vivo".equals(DeviceUtil.getApplicationMetaValue(this))) {
                mBinding.tvTy21.setText("基于近20年的数据积累,挑选主流指数进行追踪,实时计算机构分析。");
            }else{
                mBinding.tvTy21.setText("必发指数及大额成交单实时更新");
            }
            mBinding.tvTy51.setText("根据球队，球员当前身价分析比赛胜平负概率");
            // The third member block is hidden only in this branch; otherwise it keeps the
            // layout's visibility.
            mBinding.clMember3.setVisibility(View.GONE);

        }
    }
}
