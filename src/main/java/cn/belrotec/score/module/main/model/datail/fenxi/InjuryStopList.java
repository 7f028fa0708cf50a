/*
 * Lists the entries for both teams of a match, parsed from JSON passed in as the page parameter.
 * parseData maps the JSON to an InjuryStopListBean, and resolvDate builds a section list: for each
 * team with at least one entry, a header row then one row per entry, home before away. The adapter
 * takes one layout for entry rows and another for headers. A network request method also exists
 * that hands its response to the same parseData.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.InjuryStopListBean;
import cn.belrotec.score.module.main.model.datail.fenxi.adapter.InjuryStopListAdapter;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class InjuryStopList extends RBasePage {
    private RecyclerView mRecyclerView;
    private InjuryStopListAdapter nodeAdapter;
    private List<LiveBattleSectionEntity> arrayList;

    public InjuryStopList(Context context) {
        super(context);
    }

    public InjuryStopList(Context context, Object obj) {
        super(context, obj);
    }

    @Override
    protected void initData() {
        // The parameter is not used here; renderView parses it once the adapter exists.
        getObjectParame();
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    protected void renderView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new InjuryStopListAdapter(R.layout.live_zq_fx_stxx_item,R.layout.live_zq_fx_stxx_title);
        mRecyclerView.setAdapter(nodeAdapter);

        // Reuses a list built before rendering.
        if (arrayList != null) {
            nodeAdapter.setNewData(arrayList);
        }
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    private void doNextThreeMatchsRequest() {
        int matchIdInter = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        // The match id comes from the shared MatchLiveTeamInfo singleton; a failure returns false
        // and changes nothing.
        DataRepository.getInstance().registerFootballLiveNextThreeMatchs(" ",matchIdInter, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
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
     * Builds a fresh list on each call, dropping earlier rows. getHome() and getAway() must be
     * non-null, as their sizes are read unchecked. Example: two home entries and none away give
     * three rows, a home header and two entries, with no away header.
     */
    private void resolvDate(InjuryStopListBean bean) {
        if (bean == null) {
            return;
        }
        arrayList = new ArrayList<>();

        if (bean.getHome().size() > 0) {
            arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(true)));
            for (int i = 0; i < bean.getHome().size(); i++) {
                arrayList.add(new LiveBattleSectionEntity(false, bean.getHome().get(i)));
            }
        }

        if (bean.getAway().size() > 0) {
            arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(false)));
            for (int i = 0; i < bean.getAway().size(); i++) {
                arrayList.add(new LiveBattleSectionEntity(false, bean.getAway().get(i)));
            }
        }
        nodeAdapter.setNewData(arrayList);
    }


    private void parseData(String json) {
        // If the JSON maps to null, resolvDate returns without touching the list.
        InjuryStopListBean historyCompareBean = GsonUtils.fromJson(json, InjuryStopListBean.class);
        resolvDate(historyCompareBean);
    }

    /**
     * Team name in a font color tag, then "##" and the league name in brackets; home and away
     * differ only in colour.
     */
    private String getHtmlStr(boolean isHome) {
        String leagueName;
        String teamName;

        leagueName = MatchLiveTeamInfo.getInstance().getLeague_Name();
        MatchLiveTeamInfo.getInstance().getLeague_color();
        if (isHome) {
            teamName = MatchLiveTeamInfo.getInstance().getHomeName();
            return String.format("<font color=\"#333333\">%s</font>" + "##[%s]", teamName, leagueName);
        }
        teamName = MatchLiveTeamInfo.getInstance().getAwayName();
        return String.format("<font color=\"#535353\">%s</font>" + "##[%s]", teamName, leagueName);
    }

}
