/*
 * Shows standings for the current match in one RecyclerView, either as cup group tables or as
 * league tables for both teams. The response is passed to the constructor or fetched by match id
 * in initData, then parsed into cupInteGralRankBean, which also decides the default view in
 * selectType. resolvDate builds the rows for that view and attaches the matching adapter. A
 * two-tab switch is set up only when both cup and league data exist, and choosing a tab sets
 * selectType and rebuilds. A "more" link opens the league's data screen with parameters taken from
 * the response.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.module.info.bean.HotDataBean;
import cn.belrotec.score.module.info.model.DataLeagueHomeActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.CupInteGralRankBean;
import cn.belrotec.score.module.main.model.datail.fenxi.adapter.CupIntegralRankAdapter;
import cn.belrotec.score.module.main.model.datail.fenxi.adapter.LeagueIntegralRankAdapter;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.JsonIOException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class CupIntegralRank extends RBasePage implements RadioGroup.OnCheckedChangeListener, OnTabSelectListener {


    /**
     * Last parsed response; the row builder and the more link both read it, and it stays null
     * until a parse succeeds.
     */
    CupInteGralRankBean cupInteGralRankBean;

    /**
     * Both adapters are created once in renderView; resolvDate attaches whichever one matches
     * selectType.
     */
    private CupIntegralRankAdapter cupIntegralRankAdapter;
    private LeagueIntegralRankAdapter leagueIntegralRankAdapter;

    private RecyclerView mRecyclerView;
    private LinearLayout mBaseLinear;
    private SegmentTabLayout mSegmentTabLayout;
    /**
     * 0 shows cup groups and 1 shows league tables; it is set from the parse result and from tab
     * or radio selection.
     */
    private int selectType = 0;

    public CupIntegralRank(Context context) {
        super(context);
    }

    public CupIntegralRank(Context context, Object object) {
        super(context, object);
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
    protected void initData() {
        if (getObjectParame() == null) {
            doCupIntegralRankRequest();
        }
    }

    @Override
    protected void renderView() {

        mBaseLinear = (LinearLayout) findViewById(R.id.baselinear);
        //打开更多
        View view = getLayoutInflater().inflate(R.layout.live_fenxi_item_rank_checkbox, mBaseLinear, false);
        mBaseLinear.addView(view);
        mBaseLinear.setVisibility(View.VISIBLE);
        TextView moreView = view.findViewById(R.id.tv_more);
        moreView.setVisibility(View.VISIBLE);
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until a response carrying dataParams has been parsed.
                if (null != cupInteGralRankBean && cupInteGralRankBean.getDataParams() != null) {
                    HotDataBean dataBean = new HotDataBean();
                    dataBean.setId(cupInteGralRankBean.getDataParams().getLeague_id());
                    dataBean.setMatch_season(cupInteGralRankBean.getDataParams().getSeason());
                    // The first entry of the season list is used as the current season, so the
                    // list must hold at least one element, and that element is cast to String.
                    dataBean.setCurr_season((String) cupInteGralRankBean.getDataParams().getSeason().get(0));
                    dataBean.setName_cn_short(MatchLiveTeamInfo.getInstance().getLeague_Name());
                    dataBean.setType("2");//杯赛标记type=2
                    DataLeagueHomeActivity.start(getContext(), ActivityCollector.getTopActivity(), dataBean);
                }
            }
        });

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        cupIntegralRankAdapter = new CupIntegralRankAdapter(R.layout.live_zq_fx_jfpm_cup_item, R.layout.live_zq_fx_jfpm_cup_title);
        leagueIntegralRankAdapter = new LeagueIntegralRankAdapter(R.layout.live_zq_fx_jfpm_item, R.layout.live_zq_fx_jfpm_title);

        // A constructor-supplied string is parsed only after both adapters and mRecyclerView
        // exist, since resolvDate uses them.
        if (getObjectParame() != null) {
            String response = (String) getObjectParame();
            parseData(response);
        }

    }

    /**
     * Fills the segment tabs inside the given container with cup first and league second, so a
     * tab's position equals its selectType; tab 0 is selected at setup.
     */
    private void initRadioGroup(View view) {
        if (view == null) return;
        String[] tabTitles = {"杯赛", "联赛"};
        mSegmentTabLayout = view.findViewById(R.id.tab_layout);
        mSegmentTabLayout.setTabData(tabTitles);
        mSegmentTabLayout.setOnTabSelectListener(this);
        mSegmentTabLayout.setCurrentTab(0);
    }

    private void doCupIntegralRankRequest() {
        int id = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        String timestamp = " ";
        DataRepository.getInstance().registerFootballLiveScoreRank(timestamp, id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                parseData(result);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) {
                // Nothing is reset on failure, so whatever is shown stays.
                return false;
            }
        }, getContext()));
    }

    private void parseData(String response) {
        // Only JsonIOException is caught; when it comes from the conversion, the previous bean and
        // rows stay as they were.
        try {
            CupInteGralRankBean jsonBody = GsonUtils.fromJson(response, CupInteGralRankBean.class);
            cupInteGralRankBean = jsonBody;
            // The tab switch is set up only when there is something to switch between: a non-empty
            // cup list and league data both present.
            if ((jsonBody.getCup() != null && cupInteGralRankBean.getCup().size() > 0) && cupInteGralRankBean.getSub() != null) {
                initRadioGroup(mBaseLinear);
            }
            // Cup data is the default; the league view is chosen only when the cup list is null or
            // empty. With neither present, selectType keeps its previous value, which starts at 0.
            if (jsonBody.getCup() != null && jsonBody.getCup().size() > 0) {
                selectType = 0;
            } else if (jsonBody.getSub() != null) {
                selectType = 1;
            }
            resolvDate();
        } catch (JsonIOException e) {

        }
    }

    /**
     * Rebuilds the rows for the current selectType and attaches the matching adapter to the list.
     */
    private void resolvDate() {

        if (selectType == 0) {
            // Adapter counters are set to 0 before the new list is given, so nothing carries over
            // from the previous build.
            cupIntegralRankAdapter.setIndexHeader(0);
            cupIntegralRankAdapter.setResidualValue(0);
            List<LiveBattleSectionEntity> arrayList = new ArrayList<>();
            if (cupInteGralRankBean.getCup() != null) {
                for (int i = 0; i < cupInteGralRankBean.getCup().size(); i++) {
                    CupInteGralRankBean.CupBean cupBean = (CupInteGralRankBean.CupBean) cupInteGralRankBean.getCup().get(i);
                    // Each group gets a header made of the league name followed by its group
                    // label, then one row per entry in its scores list.
                    String groupDescription = MatchLiveTeamInfo.getInstance().getLeague_Name() + cupBean.getLeague_group();
                    arrayList.add(new LiveBattleSectionEntity(true, groupDescription));
                    for (int j = 0; j < cupBean.getScores().size(); j++) {
                        arrayList.add(new LiveBattleSectionEntity(false, cupBean.getScores().get(j)));
                    }
                }
            }
            cupIntegralRankAdapter.setList(arrayList);
            mRecyclerView.setAdapter(cupIntegralRankAdapter);
        }

        // The league view needs getSub() to be non-null; parseData selects it only when sub
        // exists, and the tabs appear only in that case too.
        if (selectType == 1) {
            leagueIntegralRankAdapter.setIndexHeader(0);
            List<LiveBattleSectionEntity> arrayList = new ArrayList<>();
            // Each team block is a header with the team name, followed, when that side's data
            // exists, by four rows in the order total, home, guest, six.
            arrayList.add(new LiveBattleSectionEntity(true, MatchLiveTeamInfo.getInstance().getHomeName()));
            if (cupInteGralRankBean.getSub().getHome() != null) {
                arrayList.add(new LiveBattleSectionEntity(false, cupInteGralRankBean.getSub().getHome().getTotal()));
                arrayList.add(new LiveBattleSectionEntity(false, cupInteGralRankBean.getSub().getHome().getHome()));
                arrayList.add(new LiveBattleSectionEntity(false, cupInteGralRankBean.getSub().getHome().getGuest()));
                arrayList.add(new LiveBattleSectionEntity(false, cupInteGralRankBean.getSub().getHome().getSix()));
            }
            arrayList.add(new LiveBattleSectionEntity(true, MatchLiveTeamInfo.getInstance().getAwayName()));
            if (cupInteGralRankBean.getSub().getAway() != null) {
                arrayList.add(new LiveBattleSectionEntity(false, cupInteGralRankBean.getSub().getAway().getTotal()));
                arrayList.add(new LiveBattleSectionEntity(false, cupInteGralRankBean.getSub().getAway().getHome()));
                arrayList.add(new LiveBattleSectionEntity(false, cupInteGralRankBean.getSub().getAway().getGuest()));
                arrayList.add(new LiveBattleSectionEntity(false, cupInteGralRankBean.getSub().getAway().getSix()));
            }
            leagueIntegralRankAdapter.setList(arrayList);
            mRecyclerView.setAdapter(leagueIntegralRankAdapter);
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Maps the radio id rbtn_1 to the cup view and every other id to the league view.
        if (id == R.id.rbtn_1) {
            selectType = 0;
        } else {
            selectType = 1;
        }
        resolvDate();
    }

    @Override
    public void onTabSelect(int position) {
        // Tab positions follow the tabTitles order set in initRadioGroup, so the position is used
        // directly as selectType.
        selectType = position;
        resolvDate();
    }

    @Override
    public void onTabReselect(int position) {

    }
}
