/*
 * Hosts the arena mode screen: three pages (win-draw-loss, goals, parlay) in a ViewPager2 under a
 * tab strip. start() stores the tab, play-type and contest JSON values for the next page.
 * initEventAndData reads them back, picks the toolbar title and starting tab, builds the three
 * fragments, binds them to the tabs, then posts TYPE_TAB on LiveDataBus. For the weekly modes
 * kinghigh and kinglow, paging is locked and the contest's play type decides which tab headers
 * stay visible. The play type and contest JSON are static, so other classes can read them while
 * the screen is open.
 */
package cn.belrotec.score.module.expert.model.arena;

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
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.databinding.ActivityExpertArenaMainBinding;
import cn.belrotec.score.module.expert.model.arena.cg.ArenaRopeMainFragment;
import cn.belrotec.score.module.expert.model.arena.spf.ArenaSpfMainFragment;
import cn.belrotec.score.module.expert.model.arena.yp.ArenaYpMainFragment;
import cn.belrotec.score.module.match.bean.ContestPlaysBean;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 模式竞技
 */
public class ExpertArenaMainActivity extends RBaseActivity<ActivityExpertArenaMainBinding> {


    /**
     * Static, so it outlives one instance; onDestroy resets it to "" but mContestPlaysStr keeps
     * its last value.
     */
    public static String mArenaPlayType = "";//玩法类型
    public static String mContestPlaysStr;//赛事玩法

    //胜平负，进球，串关
    private String[] titles = {"胜平负", "进球", "串关"};
    /**
     * Page order here is tab order: indices 0, 1 and 2 match the three titles.
     */
    private ArrayList<RBaseFragment> mFragmentList = new ArrayList<>(3);
    private PageFragmentAdapter page2FragmentAdapter;
    /**
     * Tab index to open, 1 by default; set from VIPTYPE_TAB and possibly overridden by the contest
     * play type.
     */
    private int selectTab = 1;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_expert_arena_main;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {

        String title = "";
        mArenaPlayType = getStringFromPrePage("PLAY_TYPE");
        // A play type outside these five cases leaves the title empty.
        switch (mArenaPlayType) {
            case "contestDay":  title = "每日争夺赛";  break;
            case "contestOwn":  title = "个人生存赛";  break;
            case "kinghigh":    title = "每周排名赛";  break;
            case "kinglow":     title = "每周达标赛";  break;
            case "unlimitedWin":title = "无限赢";     break;
        }

        // Only warns; setup still continues with the empty play type.
        if (TextUtils.isEmpty(mArenaPlayType)){
            ToastUtils.showShortToast("玩法为空");
        }

        try{
            mContestPlaysStr = getStringFromPrePage("MATCH_CONTEST_TYPE");
            if (!TextUtils.isEmpty(mContestPlaysStr)){
                mContestPlaysBean = GsonUtils.fromJson(mContestPlaysStr, ContestPlaysBean.class);
            }

            // If VIPTYPE_TAB is not a decimal integer, the NumberFormatException ends this try
            // block, so selectTab stays 1 and the play-type override below is skipped as well.
            selectTab = Integer.parseInt(getStringFromPrePage("VIPTYPE_TAB"));
            if (null == mContestPlaysBean || TextUtils.isEmpty(mContestPlaysBean.getPlay_type()))
            {
            }else {
                String playType = mContestPlaysBean.getPlay_type();
                // Weekly modes force the tab of the contest's play: "ep" gives 0, "hp" 1, "rope"
                // 2; "mult" or any other value keeps the parsed tab.
                if ("kinglow".equals(mArenaPlayType) || "kinghigh".equals(mArenaPlayType)) {
                    if ("hp".equals(playType)) {
                        selectTab = 1;
                    } else if ("ep".equals(playType)) {
                        selectTab = 0;
                    } else if ("rope".equals(playType)) {
                        selectTab = 2;
                    }
                }
            }
        }catch (NumberFormatException nfe){}
        // Order matters: the fragments need mArenaPlayType and mContestPlaysStr already set, and
        // initTab needs the filled fragment list and the parsed mContestPlaysBean.
        initToolBar(title);
        initFragmnet();
        initTab();
        try{
            // Sent only after the pages exist, under the key SWITCHOSERED, as a raw string;
            // nothing here parses it.
            String valueTabString = getStringFromPrePage("TYPE_TAB");

            LiveDataBus.INSTANCE.with("SWITCHOSERED", String.class).postStickData(valueTabString);
        }catch (NumberFormatException nfe){}
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }


    /**
     * The new intent is not read; play type, tabs and pages stay as set up in initEventAndData.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mArenaPlayType = "";
    }

    private void initFragmnet() {
        // Cleared first so a repeated call never holds more than three pages.
        mFragmentList.clear();

        ArenaSpfMainFragment arenaSpfMainFragment = new ArenaSpfMainFragment();
        Bundle bundle0 = new Bundle();
        bundle0.putString("PLANTYPE", mArenaPlayType);
        // Each page gets its own Bundle with the play type and the raw contest JSON string, not
        // the parsed bean.
        bundle0.putSerializable("MATCH_CONTEST_TYPE",mContestPlaysStr);
        arenaSpfMainFragment.setArguments(bundle0);

        ArenaYpMainFragment arenaYpMainFragment = new ArenaYpMainFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("PLANTYPE", mArenaPlayType);
        bundle1.putSerializable("MATCH_CONTEST_TYPE",mContestPlaysStr);
        arenaYpMainFragment.setArguments(bundle1);

        ArenaRopeMainFragment arenaRopeMainFragment = new ArenaRopeMainFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("PLANTYPE", mArenaPlayType);
        bundle2.putSerializable("MATCH_CONTEST_TYPE",mContestPlaysStr);
        arenaRopeMainFragment.setArguments(bundle2);

        mFragmentList.add(arenaSpfMainFragment);
        mFragmentList.add(arenaYpMainFragment);
        mFragmentList.add(arenaRopeMainFragment);
    }

    /**
     * 初始化tab和viewpager
     */
    private void initTab() {
        mBinding.tabs.setSnapOnTabClick(true);
        // The adapter is made only once; later calls reuse it with whatever the list then holds.
        if (page2FragmentAdapter == null) {
            page2FragmentAdapter = PageFragmentAdapter.start(getSupportFragmentManager(), mFragmentList);
            mBinding.viewPager2.setAdapter(page2FragmentAdapter);
        }
        mBinding.tabs.setViewPager(mBinding.viewPager2, titles);
        mBinding.tabs.setCurrentTab(selectTab);
        updateHightLayout();
    }

    /**
     * 设置toolbar返回键和标题
     */
    private void initToolBar(String title) {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText(title);
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }


    /**
     * typeTab becomes VIPTYPE_TAB and must be a decimal integer string to take effect; valueTab is
     * forwarded as TYPE_TAB.
     */
    public static void start(Context context, Activity activity, String typeTab, String valueTab,String PLAY_TYPE,String MATCH_CONTEST_TYPE) {
        putParmToNextPage("VIPTYPE_TAB", typeTab); //专家tab
        putParmToNextPage("TYPE_TAB", valueTab);
        putParmToNextPage("PLAY_TYPE", PLAY_TYPE);
        putParmToNextPage("MATCH_CONTEST_TYPE", MATCH_CONTEST_TYPE);
        toNextActivity(context, ExpertArenaMainActivity.class, activity);
    }


    /**
     * 按赛事玩法显示对应tab
     */
    private void updateHightLayout() {
        // The strip's first child holds one header view per title in title order, so child indices
        // match page indices.
        LinearLayout vGroup = (LinearLayout) mBinding.tabs.getChildAt(0);
        //以下模式禁止滚动
        if ("kinghigh".equals(mArenaPlayType) || "kinglow".equals(mArenaPlayType)) {
            // Weekly modes lock paging and show only the headers for the contest's play: "hp"
            // shows goals (1), "ep" win-draw-loss (0), "rope" parlay (2), "mult" all three. A
            // missing bean or an empty or other play type leaves all three hidden, and other modes
            // change nothing here.
            mBinding.viewPager2.setPagerEnabled(false);
            //隐藏全部带头
            vGroup.getChildAt(0).setVisibility(View.GONE);
            vGroup.getChildAt(1).setVisibility(View.GONE);
            vGroup.getChildAt(2).setVisibility(View.GONE);
            if (null == mContestPlaysBean || TextUtils.isEmpty(mContestPlaysBean.getPlay_type())){

            }else{
                String playType = mContestPlaysBean.getPlay_type();
                if ("hp".equals(playType)) {
                    vGroup.getChildAt(1).setVisibility(View.VISIBLE);
                } else if ("mult".equals(playType)) {
                    vGroup.getChildAt(0).setVisibility(View.VISIBLE);
                    vGroup.getChildAt(1).setVisibility(View.VISIBLE);
                    vGroup.getChildAt(2).setVisibility(View.VISIBLE);
                } else if ("ep".equals(playType)) {
                    vGroup.getChildAt(0).setVisibility(View.VISIBLE);
                } else if ("rope".equals(playType)) {
                    vGroup.getChildAt(2).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private ContestPlaysBean mContestPlaysBean;
}
