/*
 * Fills a fixed grid of six home and six away cells with goal-time figures for the current match,
 * using one of two sample sizes picked by a tab. Data comes either from a JSON string given to the
 * constructor, parsed once the views exist, or from a request sent in initData when none is given.
 * Both paths go through parseData into goalTimesBean and then resolvDate. resolvDate takes the G1
 * or G2 list by selectType and shows each value with a small percent sign. It colours the cells
 * that hold each side's largest value a darker shade. Team names and the league label come from
 * the MatchLiveTeamInfo singleton.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.RadioGroup;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RNewBasePage;
import cn.belrotec.score.databinding.FenxiZqGoalTimeDistBinding;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.GoalTimesBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

//进球时间分布
public class GoalTimeDistribution extends RNewBasePage<FenxiZqGoalTimeDistBinding> implements RadioGroup.OnCheckedChangeListener, OnTabSelectListener {

    /**
     * Null until parseData runs; resolvDate leaves the grid untouched while it is null.
     */
    private GoalTimesBean goalTimesBean;

    /**
     * 0 reads getG1(); any other value reads getG2().
     */
    private int selectType = 0;    // 0近30，1近50


    public GoalTimeDistribution(Context context) {
        super(context);
    }

    /**
     * A non-null objectParame1 is cast to String in renderView and parsed as the response JSON, so
     * no request is sent.
     */
    public GoalTimeDistribution(Context context, Object objectParame1) {
        super(context, objectParame1);
    }

    @Override
    protected void initData() {
        if (getObjectParame() == null) {
            doGoalTimesRequest();
        }
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_goal_time_dist);
    }

    @Override
    protected void renderView() {
        // Clearing the container first keeps a repeated renderView from stacking a second header.
        mBinding.flCheckbox.removeAllViews();
        View headView = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, mBinding.flCheckbox, false);
        mBinding.flCheckbox.addView(headView);

        initRadioGroup(headView);

        mBinding.tvHomeName.setText(MatchLiveTeamInfo.getInstance().getHomeName());
        // Both teams are labelled with the same league name from the match info.
        mBinding.tvHomeLeague.setText("[" + MatchLiveTeamInfo.getInstance().getLeague_Name() + "]");

        mBinding.tvAwayName.setText(MatchLiveTeamInfo.getInstance().getAwayName());
        mBinding.tvAwayLeague.setText("[" + MatchLiveTeamInfo.getInstance().getLeague_Name() + "]");

        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    private void initRadioGroup(View view) {
        SegmentTabLayout tabLayout = view.findViewById(R.id.tab_layout);
        String[] strings = new String[]{"近30", "近50"};
        tabLayout.setTabData(strings);
        tabLayout.setOnTabSelectListener(this);
        tabLayout.setCurrentTab(0);
    }

    private void doGoalTimesRequest() {
        // The match is identified by the numeric id; the string id is sent as a single space.
        String matchId = " ";
        int matchIdInter = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        DataRepository.getInstance().registerFootballLiveGoalTimes(matchId, matchIdInter, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                parseData(result);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) {

                return false;
            }
        }, getContext()));
    }

    /**
     * The list must hold at least six entries, in cell order: entry i feeds both home cell i+1 and
     * away cell i+1.
     */
    private void resolvDate() {
        if (goalTimesBean != null) {
            List<GoalTimesBean.BaseBean> g1;
            if (selectType == 0) {
                g1 = goalTimesBean.getG1();
            } else {
                g1 = goalTimesBean.getG2();
            }
            // These defaults let the grid render even when the list is null or short.
            String homeGoal1 = "0";
            String homeGoal2 = "0";
            String homeGoal3 = "0";
            String homeGoal4 = "0";
            String homeGoal5 = "0";
            String homeGoal6 = "0";
            String awayGoal1 = "0";
            String awayGoal2 = "0";
            String awayGoal3 = "0";
            String awayGoal4 = "0";
            String awayGoal5 = "0";
            String awayGoal6 = "0";

            // Values not reached before a failure keep "0"
            try {
                // For example, with only four entries get(4) throws at homeGoal5, so homeGoal5 and
                // homeGoal6 and all six away values stay "0". A null list throws at the first get
                // and leaves every cell at "0".
                homeGoal1 = g1.get(0).getHome_goal();
                homeGoal2 = g1.get(1).getHome_goal();
                homeGoal3 = g1.get(2).getHome_goal();
                homeGoal4 = g1.get(3).getHome_goal();
                homeGoal5 = g1.get(4).getHome_goal();
                homeGoal6 = g1.get(5).getHome_goal();

                awayGoal1 = g1.get(0).getAway_goal();
                awayGoal2 = g1.get(1).getAway_goal();
                awayGoal3 = g1.get(2).getAway_goal();
                awayGoal4 = g1.get(3).getAway_goal();
                awayGoal5 = g1.get(4).getAway_goal();
                awayGoal6 = g1.get(5).getAway_goal();
            } catch (Exception ignored) {

            }

            List<Integer> homeList = new ArrayList<>(6);
            // Parsing runs outside the try, so each value must be an integer string. For example
            // "12" works, but "12.5" or null throws NumberFormatException here.
            homeList.add(Integer.parseInt(homeGoal1));
            homeList.add(Integer.parseInt(homeGoal2));
            homeList.add(Integer.parseInt(homeGoal3));
            homeList.add(Integer.parseInt(homeGoal4));
            homeList.add(Integer.parseInt(homeGoal5));
            homeList.add(Integer.parseInt(homeGoal6));
            // For example, home values 3, 5, 5, 1, 0, 2 give homeMax 5, so cells 2 and 3 both get
            // the darker colour.
            int homeMax = findMax(homeList);

            // %% in the format becomes a literal percent sign, which the nested small tags shrink;
            // the goal value is inserted unchanged as HTML text.
            mBinding.tvHomeStage1.setText(Html.fromHtml(String.format("%s<font><small><small>%%</small></small></font>", homeGoal1)));
            mBinding.tvHomeStage1.setBackgroundColor(getTextColor(homeGoal1, homeMax, true));

            mBinding.tvHomeStage2.setText(Html.fromHtml(String.format("%s<font><small><small>%%</small></small></font>", homeGoal2)));
            mBinding.tvHomeStage2.setBackgroundColor(getTextColor(homeGoal2, homeMax, true));

            mBinding.tvHomeStage3.setText(Html.fromHtml(String.format("%s<font><small><small>%%</small></small></font>", homeGoal3)));
            mBinding.tvHomeStage3.setBackgroundColor(getTextColor(homeGoal3, homeMax, true));

            mBinding.tvHomeStage4.setText(Html.fromHtml(String.format("%s<font><small><small>%%</small></small></font>", homeGoal4)));
            mBinding.tvHomeStage4.setBackgroundColor(getTextColor(homeGoal4, homeMax, true));

            mBinding.tvHomeStage5.setText(Html.fromHtml(String.format("%s<font><small><small>%%</small></small></font>", homeGoal5)));
            mBinding.tvHomeStage5.setBackgroundColor(getTextColor(homeGoal5, homeMax, true));

            mBinding.tvHomeStage6.setText(Html.fromHtml(String.format("%s<font><small><small>%%</small></small></font>", homeGoal6)));
            mBinding.tvHomeStage6.setBackgroundColor(getTextColor(homeGoal6, homeMax, true));

            List<Integer> awayList = new ArrayList<>(6);
            awayList.add(Integer.parseInt(awayGoal1));
            awayList.add(Integer.parseInt(awayGoal2));
            awayList.add(Integer.parseInt(awayGoal3));
            awayList.add(Integer.parseInt(awayGoal4));
            awayList.add(Integer.parseInt(awayGoal5));
            awayList.add(Integer.parseInt(awayGoal6));
            int awayMax = findMax(awayList);

            mBinding.tvAwayStage1.setText(Html.fromHtml(String.format("%s<font><small><small>%%</small></small></font>", awayGoal1)));
            mBinding.tvAwayStage1.setBackgroundColor(getTextColor(awayGoal1, awayMax, false));

            mBinding.tvAwayStage2.setText(Html.fromHtml(String.format("%s<font><small><small>%%</small></small></font>", awayGoal2)));
            mBinding.tvAwayStage2.setBackgroundColor(getTextColor(awayGoal2, awayMax, false));

            mBinding.tvAwayStage3.setText(Html.fromHtml(String.format("%s<font><small><small>%%</small></small></font>", awayGoal3)));
            mBinding.tvAwayStage3.setBackgroundColor(getTextColor(awayGoal3, awayMax, false));

            mBinding.tvAwayStage4.setText(Html.fromHtml(String.format("%s<font><small><small>%%</small></small></font>", awayGoal4)));
            mBinding.tvAwayStage4.setBackgroundColor(getTextColor(awayGoal4, awayMax, false));

            mBinding.tvAwayStage5.setText(Html.fromHtml(String.format("%s<font><small><small>%%</small></small></font>", awayGoal5)));
            mBinding.tvAwayStage5.setBackgroundColor(getTextColor(awayGoal5, awayMax, false));

            mBinding.tvAwayStage6.setText(Html.fromHtml(String.format("%s<font><small><small>%%</small></small></font>", awayGoal6)));
            mBinding.tvAwayStage6.setBackgroundColor(getTextColor(awayGoal6, awayMax, false));
        }
    }

    /**
     * The comparison is on text, so a value must match the decimal form of the maximum exactly.
     * "5" matches 5, but "05" does not. A maximum of 0 means an all-zero row gets no highlight.
     */
    private int getTextColor(String goal, int maxInt, boolean isHome) {
        int colorRes = isHome ? R.color._FFC53D : R.color._C5C5C5;
        if (maxInt != 0 && goal.equals("" + maxInt)) {
            colorRes = isHome ? R.color._FFB60B : R.color._BBBBBB;
        }

        // The colour is resolved from the page's resources each call.
        return getResources().getColor(colorRes);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the first radio button selects the 30-match set; every other id selects the
        // 50-match set.
        if (checkedId == R.id.rbtn_1) {
            selectType = 0;
        } else {
            selectType = 1;
        }
        resolvDate();
    }

    @Override
    public void onTabSelect(int position) {
        // The tab index becomes selectType directly, so 近30 maps to G1 and 近50 to G2.
        selectType = position;
        resolvDate();
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    /**
     * Replaces any earlier bean, then redraws the grid for the current tab.
     */
    private void parseData(String data) {
        goalTimesBean = GsonUtils.fromJson(data, GoalTimesBean.class);
        resolvDate();
    }

    //查找列表中的最大值
    public int findMax(List<Integer> list) {
        // Rejects null or empty input. resolvDate always passes six values, so it never hits this.
        if (list == null || list.isEmpty()) {
            throw new IllegalArgumentException("List不能为空");
        }
        // For example, 2, 7, 7, 1 starts max at 2 and returns 7.
        int max = list.get(0);
        for (int i = 1; i < list.size(); i++) {
            if (list.get(i) > max) {
                max = list.get(i);
            }
        }
        return max;
    }
}
