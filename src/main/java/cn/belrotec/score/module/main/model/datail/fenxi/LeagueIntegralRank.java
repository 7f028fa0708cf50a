/*
 * Shows league standings rows for both teams of a match, from JSON passed as the page parameter or
 * fetched by match id. parseData stores the parsed LeagueIntegralRankBean and resolvDate turns it
 * into a section list: a header per team followed by four rows, total, home, guest and six, home
 * team first. A header view above the list carries a "more" link that opens the league data
 * screen, built from the bean's data params.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.module.info.bean.HotDataBean;
import cn.belrotec.score.module.info.model.DataLeagueHomeActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.LeagueIntegralRankBean;
import cn.belrotec.score.module.main.model.datail.fenxi.adapter.LeagueIntegralRankAdapter;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import com.google.gson.JsonIOException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class LeagueIntegralRank extends RBasePage {
    private RecyclerView mRecyclerView;
    private LeagueIntegralRankAdapter nodeAdapter;
    private List<LiveBattleSectionEntity> arrayList;

    /**
     * Last parsed data, read both by resolvDate and by the "more" click, which does nothing while
     * it is null.
     */
    LeagueIntegralRankBean leagueIntegralRankBean;

    public LeagueIntegralRank(Context context) {
        super(context);
    }

    public LeagueIntegralRank(Context context, Object obj) {
        super(context, obj);
    }

    @Override
    protected void initData() {

        // Only requests over the network when no JSON came as the page parameter.
        if (getObjectParame() == null) {
            doLeagueIntegralRankRequest();
        }
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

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
        nodeAdapter = new LeagueIntegralRankAdapter(R.layout.live_zq_fx_jfpm_item,R.layout.live_zq_fx_jfpm_title);
        mRecyclerView.setAdapter(nodeAdapter);
        // Reuses a list built before rendering.
        if (arrayList != null) {
            nodeAdapter.setNewData(arrayList);
        }

        View view = getLayoutInflater().inflate(R.layout.live_fenxi_item_rank_checkbox, mRecyclerView,false);
        nodeAdapter.addHeaderView(view);
        TextView viewById = view.findViewById(R.id.tv_more);
        viewById.setVisibility(View.VISIBLE);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs data params to be present, and getSeason() must hold at least one entry,
                // since its first element becomes the current season while the whole list is
                // passed as the match seasons.
                if (leagueIntegralRankBean!=null && leagueIntegralRankBean.getDataParams()!=null) {
                    HotDataBean hotDataBean = new HotDataBean();
                    hotDataBean.setId(leagueIntegralRankBean.getDataParams().getLeague_id());
                    hotDataBean.setMatch_season(leagueIntegralRankBean.getDataParams().getSeason());
                    hotDataBean.setCurr_season(leagueIntegralRankBean.getDataParams().getSeason().get(0));
                    // The league short name comes from MatchLiveTeamInfo, not from the bean.
                    hotDataBean.setName_cn_short(MatchLiveTeamInfo.getInstance().getLeague_Name());
                    hotDataBean.setType("1");
                    DataLeagueHomeActivity.start(getContext(), ActivityCollector.getTopActivity(), hotDataBean);
                }
            }
        });

        // Parsing here, after the adapter exists, lets resolvDate fill it directly.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }

    }

    private void doLeagueIntegralRankRequest() {
        int matchIdInter = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        // The match id comes from the MatchLiveTeamInfo singleton; success feeds parseData, and a
        // failure returns false and leaves the list as it was.
        DataRepository.getInstance().registerFootballLiveScoreRank(" ",matchIdInter, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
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
     * Needs nodeAdapter from renderView. The list is replaced on each call, and the adapter's
     * header index is reset to 0 first.
     */
    private void resolvDate() {
        if (leagueIntegralRankBean == null) {
            return;
        }
        nodeAdapter.setIndexHeader(0);
        arrayList = new ArrayList<>();

        // Both team headers are always added; a null team only drops its four rows. Example: home
        // data present and away null give five home rows then a lone away header, six rows in all.
        arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(true)));
        if (leagueIntegralRankBean.getHome() != null) {
            arrayList.add(new LiveBattleSectionEntity(false, leagueIntegralRankBean.getHome().getTotal()));
            arrayList.add(new LiveBattleSectionEntity(false, leagueIntegralRankBean.getHome().getHome()));
            arrayList.add(new LiveBattleSectionEntity(false, leagueIntegralRankBean.getHome().getGuest()));
            arrayList.add(new LiveBattleSectionEntity(false, leagueIntegralRankBean.getHome().getSix()));
        }

        arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(false)));
        if (leagueIntegralRankBean.getAway() != null) {
            arrayList.add(new LiveBattleSectionEntity(false, leagueIntegralRankBean.getAway().getTotal()));
            arrayList.add(new LiveBattleSectionEntity(false, leagueIntegralRankBean.getAway().getHome()));
            arrayList.add(new LiveBattleSectionEntity(false, leagueIntegralRankBean.getAway().getGuest()));
            arrayList.add(new LiveBattleSectionEntity(false, leagueIntegralRankBean.getAway().getSix()));
        }
        nodeAdapter.setNewData(arrayList);
    }

    private void parseData(String json) {
        // If fromJson throws JsonIOException, the field is not reassigned and the list is not
        // rebuilt, so the last good data stays on screen.
        try {
            leagueIntegralRankBean = GsonUtils.fromJson(json, LeagueIntegralRankBean.class);
            resolvDate();
        } catch (JsonIOException e) {
            // unreadable data is ignored
        }
    }

    /**
     * Coloured team name in a font tag, then "##" and the league name in brackets; home uses the
     * darker grey.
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
