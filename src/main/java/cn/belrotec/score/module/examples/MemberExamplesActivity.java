/*
 * Shows sample pages for the member analysis features, with a tab strip over a view pager that
 * holds one page per entry in title. initEventAndData builds the toolbar and the pages, and fills
 * the shared MatchLiveTeamInfo singleton with a fixed home and away team. It then wires the tabs,
 * and can preselect a tab from a member key passed in by start. Both tab clicks and that
 * preselection go through selectType and updateView, so the tab index and the pager index always
 * stay the same number.
 */
package cn.belrotec.score.module.examples;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.ActivityMemberExamplesBinding;
import cn.belrotec.score.module.examples.fragment.BetfairFragment;
import cn.belrotec.score.module.examples.fragment.DiscreteFragment;
import cn.belrotec.score.module.examples.fragment.ForecastFragment;
import cn.belrotec.score.module.examples.fragment.TeamFragment;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveDetailBean;
import cn.belrotec.score.module.main.model.datail.member.ExclusiveRoadFragment;
import cn.belrotec.score.module.main.model.datail.member.ExtremeReboundFragment;
import cn.belrotec.score.module.main.model.datail.member.FalseBallWarningFragment;
import cn.belrotec.score.module.main.model.datail.member.KellyIndexFragment;
import cn.belrotec.score.module.main.model.datail.member.LotteryCompetFragment;
import cn.belrotec.score.module.main.model.datail.member.PoissonAttackFragment;
import cn.belrotec.score.module.main.model.datail.member.RecordAapectFragment;
import cn.belrotec.score.module.main.model.datail.member.SameOddsFragment;
import cn.belrotec.score.module.main.model.datail.member.StaticPredictFragment;
import cn.belrotec.score.module.main.model.datail.member.TeamTrendsFragment;
import cn.belrotec.score.module.main.model.datail.member.TransactionAnalysisFragment;
import cn.belrotec.score.module.mine.model.member.UserMemberConString;
import cn.belrotec.score.utils.MatchinfoUtils;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class MemberExamplesActivity extends RBaseActivity<ActivityMemberExamplesBinding> implements OnTabSelectListener {


    /**
     * Array order sets both tab order and page order, since initFragment builds pages in this
     * order and selectType indexes both. Every entry must match a case in getFragment, or its page
     * is null.
     */
    private String[] title = new String[]{
            "凯利指数",
            "球队走势",
            "泊松攻防",
            "极限反弹",
            "静态预测",
            "竞彩同奖",
            "战绩特征",
            "独家盘路",
            "同赔制导",
            "超级身价",
            "离散分析",
            "假球预警",
            "机构预测",
            "庄家盈亏",
            "竞彩热度",
    };


    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // initFragment must set the adapter before any setCurrentItem call in updateView can
        // target a page.
        initToolBar();
        initFragment();
        initTeamInfo();

        mBinding.tabs.setTabData(title);
        mBinding.tabs.setOnTabSelectListener(this);

        // The flag is stored under MEMBEREXAMPLETYPE by the three-argument start, and is empty
        // when the two-argument start was used.
        String flag = getStringFromPrePage(MEMBEREXAMPLETYPE);

        if (!TextUtils.isEmpty(flag)) {
            // select the tab whose member key matches the one passed in
            for (int i = 0; i < title.length; i++) {
                String memberKey = UserMemberConString.vipAllProtoHashMap.get(title[i]);
                if (!TextUtils.isEmpty(memberKey) && memberKey.equals(flag)) {
                    selectType = i;
                }
            }
            // The tab highlight is posted to run after this initialization pass instead of being
            // set immediately, while updateView below moves the pager straight away.
            mBinding.tabs.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.tabs.setCurrentTab(selectType, true);
                }
            }, 1);
            updateView();
        }
    }


    private void initToolBar() {
        getToolBar().ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().ivToolbarBack.setVisibility(View.VISIBLE);
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getToolBar().tvToolbarTitle.setText("会员示例");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_member_examples;
    }


    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void onTabSelect(int position) {
        // Keeps the pager in step with the tab strip, using the same index for both.
        selectType = position;
        updateView();
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * This one key is used both to pass the flag in start and to read it back in initEventAndData.
     */
    public static String MEMBEREXAMPLETYPE = "MEMBEREXAMPLETYPE";

    /**
     * Index into title, shared by the tab strip and the pager; 0 shows "凯利指数".
     */
    private int selectType = 0;


    public static void start(Context context, Activity mActivity) {
        toNextActivity(context, MemberExamplesActivity.class, mActivity);
    }

    public static void start(Context context, Activity mActivity, String flag) {
        // The flag is stored before the activity is launched, so it can be read on the next page.
        putParmToNextPage(MEMBEREXAMPLETYPE, flag);
        toNextActivity(context, MemberExamplesActivity.class, mActivity);
    }

    public void initFragment() {
        List<RBaseFragment> mFragments = new ArrayList<>();
        for (int i = 0; i < title.length; i++) {
            mFragments.add(getFragment(title[i]));
        }
        mBinding.vpMain.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), mFragments));
        // The offscreen limit equals the page count, so every page is kept alive and switching
        // tabs does not rebuild one.
        mBinding.vpMain.setOffscreenPageLimit(mFragments.size());
        mBinding.vpMain.setPagerEnabled(false);
    }

    private RBaseFragment getFragment(String title) {

        // The "热度统计" and "同奖分析" cases map to the same pages as "竞彩热度" and "竞彩同奖", but no entry in
        // title uses them. Two pages get a fixed id string, and the others get an empty one or no
        // argument.
        switch (title) {
            case "凯利指数":
                return KellyIndexFragment.newInstance("");
            case "球队走势":
                return TeamTrendsFragment.newInstance("");
            case "泊松攻防":
                return PoissonAttackFragment.newInstance("");
            case "竞彩热度":
            case "热度统计":
                return TransactionAnalysisFragment.newInstance("");
            case "战绩特征":
                return RecordAapectFragment.newInstance("");
            case "独家盘路":
                return ExclusiveRoadFragment.Companion.newInstance("2237105");
            case "离散分析":
                return DiscreteFragment.newInstance();
            case "假球预警":
                return FalseBallWarningFragment.newInstance("");
            case "超级身价":
                return TeamFragment.newInstance();
            case "极限反弹":
                return ExtremeReboundFragment.newInstance("");
            case "静态预测":
                return StaticPredictFragment.newInstance("");
            case "竞彩同奖":
            case "同奖分析":
                return LotteryCompetFragment.newInstance("2237105");
            case "庄家盈亏":
                return BetfairFragment.newInstance();
            case "机构预测":
                return ForecastFragment.newInstance();
            case "同赔制导":
                return SameOddsFragment.newInstance("");

        }
        // Any title with no case gets null, and that null is still added to the page list.
        return null;
    }


    private void updateView() {
        // false switches the page without a scroll animation.
        mBinding.vpMain.setCurrentItem(selectType, false);
    }


    // fills the shared match info with the fixed sample teams used by the examples
    private void initTeamInfo() {
        // Every example page that reads the shared singleton sees the teams set here.
        MatchLiveTeamInfo matchLiveTeamInfo = MatchLiveTeamInfo.getInstance();

        // If the lookup returns null, the getter throws, and the catch sets the name and logo to
        // empty. The home id is left as it was.
        TeamBean teamBean1 = MatchinfoUtils.getInstance().getTeam_Type("301");
        try {
            matchLiveTeamInfo.setHomeName(teamBean1.getName_cn());
            matchLiveTeamInfo.setHomeid(teamBean1.getId());
            matchLiveTeamInfo.setHomeLogo(teamBean1.getLogo());
        } catch (Exception e) {
            matchLiveTeamInfo.setHomeName("");
            matchLiveTeamInfo.setHomeLogo("");
        }

        // The away team follows the same rule: a failed lookup empties the name and logo but
        // leaves the away id unchanged.
        TeamBean teamBean2 = MatchinfoUtils.getInstance().getTeam_Type("2102");
        try {
            matchLiveTeamInfo.setAwayName(teamBean2.getName_cn());
            matchLiveTeamInfo.setAwayid(teamBean2.getId());
            matchLiveTeamInfo.setAwayLogo(teamBean2.getLogo());
        } catch (Exception e) {
            matchLiveTeamInfo.setAwayName("");
            matchLiveTeamInfo.setAwayLogo("");
        }

        // The ids on this bean are set whether or not the team lookups succeeded, so the detail
        // bean always carries "301" and "2102".
        LiveDetailBean dataBean = new LiveDetailBean();
        dataBean.setHome_id("301");
        dataBean.setAway_id("2102");
        matchLiveTeamInfo.setLiveDetailBean(dataBean);

    }
}
