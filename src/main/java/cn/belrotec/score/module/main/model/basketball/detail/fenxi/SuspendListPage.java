/*
 * Shows the suspension list for the current match as a sectioned list. A JSON string comes either
 * from the page's object parameter or from the next-three-matches request. parseData turns it into
 * a SuspendListBean, and resolvDate flattens that into a header entity and row entities for the
 * home side, then the same for the away side. Header text is built from the shared
 * MatchLiveTeamInfo singleton. The finished list is kept in a field so that renderView can hand it
 * to a newly created adapter.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter.SuspendListAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.SuspendListBean;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 停赛信息
 */
public class SuspendListPage extends RBasePage {
    private RecyclerView mRecyclerView;
    private SuspendListAdapter nodeAdapter;
    /**
     * Section entities last built by resolvDate. Null until the first successful parse. Each parse
     * replaces it with a new list rather than clearing the old one.
     */
    private List<LiveBattleSectionEntity> arrayList;

    public SuspendListPage(Context context) {
        super(context);
    }

    public SuspendListPage(Context context, Object objData) {
        super(context, objData);
    }

    @Override
    protected void initData() {
        // The returned value is discarded. The object parameter is parsed later in renderView,
        // once the adapter exists.
        getObjectParame();
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    protected void renderView() {
        mRecyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        mRecyclerView.setFocusable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        nodeAdapter = new SuspendListAdapter(R.layout.live_lq_fx_stxx_item, R.layout.live_lq_fx_stxx_title);

        mRecyclerView.setAdapter(nodeAdapter);

        // Reapplies a list that was built earlier, so a re-rendered view keeps its rows.
        if(arrayList != null) nodeAdapter.setNewData(arrayList);

        // The object parameter must be a JSON string, because any other type fails this cast.
        if(getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    private void doNextThreeMatchsRequest(){
        // The match id comes from the shared singleton, not from this page's own state.
        int matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        DataRepository.getInstance()
                .registerFootballLiveNextThreeMatchs(" ", matchId,
                        new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                            @Override
                            public void onSuccess(String result) throws JSONException {
                                parseData(result);
                            }
                            @Override
                            public void onEnd() {
                            }
                            @Override
                            public boolean onFault(String message) {
                                // A failure only returns false, and the rows already shown stay as
                                // they are.
                                return false;
                            }
                        }, getContext()));
    }

    /**
     * Adds the home header and home rows, then the away header and away rows. A side whose list is
     * null or empty gets no header at all. For example, 2 home entries and 0 away entries give 3
     * entities: one header and two rows. A null bean returns before the adapter is touched, so the
     * previous rows remain.
     */
    private void resolvDate(SuspendListBean bean){
        if(bean == null) return ;

        arrayList = new ArrayList<>();
        if(bean.getHome()!=null && bean.getHome().size()>0){
            arrayList.add(new LiveBattleSectionEntity(true,
                    getHtmlStr(true)));
            for (int i=0;i<bean.getHome().size();i++){
                arrayList.add(new LiveBattleSectionEntity(false,
                        bean.getHome().get(i)));
            }
        }
        if(bean.getAway()!=null && bean.getAway().size()>0){
            arrayList.add(new LiveBattleSectionEntity(true,
                    getHtmlStr(false)));
            for (int i=0;i<bean.getAway().size();i++){
                arrayList.add(new LiveBattleSectionEntity(false,
                        bean.getAway().get(i)));
            }
        }
        nodeAdapter.setNewData(arrayList);
    }

    private void parseData(String data){
        // If fromJson yields null, resolvDate returns early and nothing changes.
        SuspendListBean bean = GsonUtils.fromJson(data, SuspendListBean.class);
        resolvDate(bean);
    }

    /**
     * Packs the team name inside a font tag, the league name in brackets and the logo into one
     * string joined by "##". Home names use #333333 and away names use #535353. For example, home
     * team "A" in league "L" with logo "u" gives <font color="#333333">A</font>##[L]##u.
     */
    private String getHtmlStr(boolean isHome) {
        String leagueName = MatchLiveTeamInfo.getInstance().getLeague_Name();
        String leagueColor = MatchLiveTeamInfo.getInstance().getLeague_color();

        if(isHome){
            String teamLogo = MatchLiveTeamInfo.getInstance().getHomeLogo();
            return String.format("<font color=\"#333333\">%s</font>##[%s]##%s",
                    MatchLiveTeamInfo.getInstance().getHomeName(),leagueName,teamLogo);
        }else{
            String teamLogo = MatchLiveTeamInfo.getInstance().getAwayLogo();
            return String.format("<font color=\"#535353\">%s</font>##[%s]##%s",
                    MatchLiveTeamInfo.getInstance().getAwayName(),leagueName,teamLogo);
        }
    }
}
