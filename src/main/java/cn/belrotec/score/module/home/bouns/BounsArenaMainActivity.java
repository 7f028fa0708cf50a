/*
 * Shows a match-selection screen with a view pager holding one ArenaRopeMainFragment under a
 * single "串关" tab. initEventAndData sets the toolbar, builds the fragment list, binds the adapter
 * and tabs, and then hides the tab bar. mArenaPlayType is static, so its value carries across
 * instances until onDestroy resets it. updateHightLayout changes paging and tab visibility only
 * when that mode is "kinghigh" or "kinglow".
 */
package cn.belrotec.score.module.home.bouns;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.belrotec.score.R;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.FragmentExpertArenaFootballMainBinding;
import cn.belrotec.score.module.expert.model.arena.cg.ArenaRopeMainFragment;
import cn.belrotec.score.module.match.bean.ContestPlaysBean;

import java.util.ArrayList;

public class BounsArenaMainActivity extends RBaseActivity<FragmentExpertArenaFootballMainBinding> {

    /**
     * Each title labels the fragment at the same index in mFragmentList when setViewPager pairs
     * them.
     */
    private String[] titles = new String[]{"串关"};
    private ArrayList<RBaseFragment> mFragmentList = new ArrayList<>(3);
    private int selectTab = 0;
    private PageFragmentAdapter page2FragmentAdapter;
    /**
     * Read by updateHightLayout; because it is static, it is shared by every instance.
     */
    public static String mArenaPlayType = "";//指页面进入状态的字段
    public static String mContestPlaysStr;
    private ContestPlaysBean mContestPlaysBean;


    @Override
    protected int getLayoutID() {
        return R.layout.fragment_expert_arena_football_main;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initToolBar("选择比赛");
        initFragmnet();
        initTab();
        // The tab bar is hidden after binding, since there is only one page to switch to.
        mBinding.tabs.setVisibility(View.GONE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reset to an empty string so the next entry starts in the default mode unless other code
        // sets the field again.
        mArenaPlayType = "";
    }

    private void initFragmnet() {
        // Clearing first keeps repeated calls from adding the fragment twice.
        mFragmentList.clear();
        ArenaRopeMainFragment ropeMainFragment = new ArenaRopeMainFragment();
        mFragmentList.add(ropeMainFragment);
    }

    private void initTab() {
        mBinding.tabs.setSnapOnTabClick(true);
        // The adapter is created and attached only once per instance.
        if (page2FragmentAdapter == null) {
            page2FragmentAdapter = PageFragmentAdapter.start(getSupportFragmentManager(), mFragmentList);
            mBinding.viewPager2.setAdapter(page2FragmentAdapter);
        }
        mBinding.tabs.setViewPager(mBinding.viewPager2, titles);
        // The tab selection is posted 1 ms later, so it runs after the binding above has been
        // handled.
        mBinding.tabs.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.tabs.setCurrentTab(selectTab);
            }
        }, 1);
        updateHightLayout();
    }


    private void initToolBar(String titleNameStr) {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText(titleNameStr);
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    public static void start(Context context, Activity activity) {
        toNextActivity(context, BounsArenaMainActivity.class, activity);
    }

    private void updateHightLayout() {

        LinearLayout tabStrip = (LinearLayout) mBinding.tabs.getChildAt(0);
        // In kinghigh or kinglow mode, swiping is turned off and the first three tab views are
        // hidden. They are then shown again by play type: "hp" shows the second, "mult" shows all
        // three, "ep" the first and "rope" the third. Any other or empty type leaves them all
        // hidden.
        if ("kinghigh".equals(mArenaPlayType) || "kinglow".equals(mArenaPlayType)) {
            mBinding.viewPager2.setPagerEnabled(false);
            tabStrip.getChildAt(0).setVisibility(View.GONE);
            tabStrip.getChildAt(1).setVisibility(View.GONE);
            tabStrip.getChildAt(2).setVisibility(View.GONE);
            if (mContestPlaysBean != null && !TextUtils.isEmpty(mContestPlaysBean.getPlay_type())) {
                String play_type = mContestPlaysBean.getPlay_type();
                if ("hp".equals(play_type)) {
                    tabStrip.getChildAt(1).setVisibility(View.VISIBLE);
                } else if ("mult".equals(play_type)) {
                    tabStrip.getChildAt(0).setVisibility(View.VISIBLE);
                    tabStrip.getChildAt(1).setVisibility(View.VISIBLE);
                    tabStrip.getChildAt(2).setVisibility(View.VISIBLE);
                } else if ("ep".equals(play_type)) {
                    tabStrip.getChildAt(0).setVisibility(View.VISIBLE);
                } else if ("rope".equals(play_type)) {
                    tabStrip.getChildAt(2).setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
