/*
 * Shows same-handicap history for both teams of the current match. The JSON comes from the page
 * parameter, parsed in renderView, or from a network request started in initData when there is no
 * parameter. parseData caches it as sameGoalHisBean. resolvDate picks one block of that bean by
 * selectType and lists a home header with its entries, then an away header with its entries.
 * Switching tabs only rebuilds from the cached bean and never sends a new request.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter.SameGoalHisAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.SameGoalHisBean;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Unlike the recent-record page, it computes no stats and wires no check boxes in the header, only
 * the segment tab.
 */
public class SameGoalHisPage extends RBasePage implements RadioGroup.OnCheckedChangeListener, OnTabSelectListener {

    private RecyclerView mRecyclerView;
    private SameGoalHisAdapter nodeAdapter;
    private List<LiveBattleSectionEntity> arrayList;
    private SameGoalHisBean sameGoalHisBean;
    /**
     * Only 0 selects getHandicap; every other value selects getOverunder.
     */
    private int selectType = 0;//0 让分同赛；1 总分同赛

    public SameGoalHisPage(Context context) {
        super(context);
    }

    public SameGoalHisPage(Context context, Object parame) {
        super(context, parame);
    }

    @Override
    protected void initData() {
        // The parameter and the request are alternatives; with a parameter present, renderView
        // parses it instead.
        if (getObjectParame() == null)
            doSameHisHandicapRequest();
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }


    @Override
    protected void renderView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new SameGoalHisAdapter(R.layout.live_lq_fx_xtlspk_item, R.layout.live_lq_fx_xtlspk_title);
        mRecyclerView.setAdapter(nodeAdapter);
        View headView = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, mRecyclerView, false);
        nodeAdapter.addHeaderView(headView, -1);
        initRadioGroup(headView);

        if (arrayList != null)
            nodeAdapter.setNewData(arrayList);
        // The parameter is cast to String and parsed as the same JSON the request returns; a
        // non-String parameter fails the cast.
        if (getObjectParame() != null)
            parseData((String) getObjectParame());
    }

    private void doSameHisHandicapRequest() {
        final int matchinterId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        // The match id comes from the MatchLiveTeamInfo singleton. On success, the response takes
        // the same parseData path as the parameter.
        DataRepository.getInstance().registerFootballLiveSameHisHandicap(" ", matchinterId,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        parseData(result);
                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public boolean onFault(String errorMsg) {
                        return false;
                    }
                }, getContext()));
    }

    private void resolvDate() {
        if (sameGoalHisBean == null)
            return;
        SameGoalHisBean.HandicapBean handicapBean;
        if (selectType == 0) {
            handicapBean = sameGoalHisBean.getHandicap();
        } else {
            handicapBean = sameGoalHisBean.getOverunder();
        }
        // A fresh list is built on every rebuild and passed to setNewData, so the previous list
        // object is not reused.
        arrayList = new ArrayList<>();
        // Headers hold only team HTML, league and logo, with no stats suffix. A null home or away
        // list leaves its header with no entries below it.
        String strMatch = getHtmlStr(true);
        arrayList.add(new LiveBattleSectionEntity(true, strMatch));
        if (handicapBean.getHome() != null) {
            for (int i = 0; i < handicapBean.getHome().size(); i++) {
                arrayList.add(new LiveBattleSectionEntity(false, handicapBean.getHome().get(i)));
            }
        }
        strMatch = getHtmlStr(false);
        arrayList.add(new LiveBattleSectionEntity(true, strMatch));
        if (handicapBean.getAway() != null) {
            for (int i = 0; i < handicapBean.getAway().size(); i++) {
                arrayList.add(new LiveBattleSectionEntity(false, handicapBean.getAway().get(i)));
            }
        }
        nodeAdapter.setNewData(arrayList);
    }

    private void parseData(String result) {
        // Each successful parse replaces the cached bean and rebuilds immediately with the current
        // selectType.
        sameGoalHisBean = GsonUtils.fromJson(result, SameGoalHisBean.class);
        resolvDate();
    }

    /**
     * Same "team##[league]##logo" format as the recent-record page. The side only changes the text
     * colour and the team's name and logo.
     */
    private String getHtmlStr(boolean bool) {
        String leagueName = MatchLiveTeamInfo.getInstance().getLeague_Name();
        MatchLiveTeamInfo.getInstance().getLeague_color();
        if (bool) {
            String homeLogo = MatchLiveTeamInfo.getInstance().getHomeLogo();
            String msg = String.format("<font color=\"#333333\">%s</font>##[%s]##%s",
                    MatchLiveTeamInfo.getInstance().getHomeName(), leagueName, homeLogo);
            return msg;
        } else {
            String awayLogo = MatchLiveTeamInfo.getInstance().getAwayLogo();
            String msg = String.format("<font color=\"#535353\">%s</font>##[%s]##%s",
                    MatchLiveTeamInfo.getInstance().getAwayName(), leagueName, awayLogo);
            return msg;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // rbtn_1 selects the handicap block and any other id selects totals. The rebuild runs
        // synchronously here, not posted to a Handler.
        if (i == R.id.rbtn_1) {
            selectType = 0;
        } else {
            selectType = 1;
        }
        resolvDate();
    }

    private void initRadioGroup(View headView) {
        String[] mTitles = {"让分", "总分"};
        SegmentTabLayout tabLayout = headView.findViewById(R.id.tab_layout);
        tabLayout.setTabData(mTitles);
        tabLayout.setOnTabSelectListener(this);
        tabLayout.setCurrentTab(0);
    }

    @Override
    public void onTabSelect(int position) {
        // The position is stored directly and matches the order of mTitles in initRadioGroup: 0 is
        // the first tab, 1 the second.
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
}
