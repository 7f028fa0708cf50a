/*
 * Shows the handicap trend of both teams in a match, from JSON passed in as the page parameter or
 * fetched by match id. parseData maps the JSON to a HandicapTrendBean, labels each match entry in
 * all four lists (full and half, home and away) by its position, stores the bean and calls
 * resolvDate. resolvDate flattens the full or half data, whichever is selected, into a section
 * list of a team header, one row per match entry and a near-six row, home team first. Two
 * checkable views in the list header pick full or half, and each click rebuilds the list from the
 * stored bean.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.HandicapTrendBean;
import cn.belrotec.score.module.main.model.datail.fenxi.adapter.HandicapTrendAdapter;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class HandicapTrend extends RBasePage implements View.OnClickListener {
    private RecyclerView mRecyclerView;
    private HandicapTrendAdapter nodeAdapter;
    private List<LiveBattleSectionEntity> arrayList;

    /**
     * Last parsed data, kept so a toggle can rebuild the list without another request.
     */
    private HandicapTrendBean handicapTrendBean;

    /**
     * When homeCheck is checked, resolvDate shows getAll() data; otherwise it shows getHalf()
     * data.
     */
    private CheckedTextView homeCheck;
    private CheckedTextView halfCheck;

    public HandicapTrend(Context context) {
        super(context);
    }

    public HandicapTrend(Context context, Object obj) {
        super(context, obj);
    }

    @Override
    protected void initData() {
        // Only fetches over the network when no JSON came in as the page parameter; otherwise
        // renderView parses that JSON.
        if (getObjectParame() == null) {
            doRecentMatchRequest();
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
        nodeAdapter = new HandicapTrendAdapter(R.layout.live_zq_fx_plzs_title);
        View headView = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, mRecyclerView,false);
        // The header holds the two toggle views, which must be bound before any resolvDate call
        // reads homeCheck.
        nodeAdapter.addHeaderView(headView, -1);
        initCheckBtnGroup(headView);
        mRecyclerView.setAdapter(nodeAdapter);
        // Reuses a list already built before this view was rendered.
        if (arrayList != null) {
            nodeAdapter.setNewData(arrayList);
        }

        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }

    }

    private void doRecentMatchRequest() {
        // The match id comes from the shared MatchLiveTeamInfo singleton, so it must be set before
        // this request runs.
        int matchIdInter = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        DataRepository.getInstance().registerFootballLiveRecentMatch(" ",matchIdInter, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                parseData(result);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) {
                // A failure returns false and leaves the current list unchanged.
                return false;
            }
        }, getContext()));
    }

    /**
     * Needs homeCheck and nodeAdapter, which exist only after renderView; does nothing until data
     * has been parsed.
     */
    private void resolvDate() {
        if (handicapTrendBean == null) {
            return;
        }
        // The adapter's static counters are reset to zero before each rebuild.
        HandicapTrendAdapter.indexHead = 0;
        HandicapTrendAdapter.indexBottom = 0;
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        } else {
            arrayList.clear();
        }

        // The home header is always added, but the away header only when away data exists.
        arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(true)));
        HandicapTrendBean.AllBean allBean;
        if (homeCheck.isChecked()) {
            allBean = handicapTrendBean.getAll();
        } else {
            allBean = handicapTrendBean.getHalf();
        }
        // Example: a home side with 3 match entries gives a header, three type-1 rows and one
        // type-2 near-six row, five rows in all.
        if (allBean.getHome() != null) {
            List<HandicapTrendBean.BaseBean.MatchBean> match = allBean.getHome().getMatch();
            for (int i = 0; match != null && i < match.size(); i++) {
                arrayList.add(new LiveBattleSectionEntity(false, match.get(i), 1));
            }
            // The near-six row is added even when the match list is null.
            arrayList.add(new LiveBattleSectionEntity(false, allBean.getHome().getNear_six(), 2));
        }

        if (allBean.getAway() != null) {
            arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(false)));
            List<HandicapTrendBean.BaseBean.MatchBean> match = allBean.getAway().getMatch();
            for (int i = 0; match != null && i < match.size(); i++) {
                arrayList.add(new LiveBattleSectionEntity(false, match.get(i), 1));
            }
            arrayList.add(new LiveBattleSectionEntity(false, allBean.getAway().getNear_six(), 2));
        }
        nodeAdapter.setList(arrayList);
    }

    /**
     * The null checks stop the views from being set up twice; full starts checked and half
     * unchecked.
     */
    private void initCheckBtnGroup(View root) {
        if (homeCheck==null) {
            homeCheck = root.findViewById(R.id.cb_Check1);
            homeCheck.setText("全场");
            homeCheck.setVisibility(View.VISIBLE);
            homeCheck.setChecked(true);
            homeCheck.setOnClickListener(this);
        }
        if (halfCheck==null) {
            halfCheck = root.findViewById(R.id.cb_Check2);
            halfCheck.setText("半场");
            halfCheck.setVisibility(View.VISIBLE);
            halfCheck.setChecked(false);
            halfCheck.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Each click flips both views, so from the starting state exactly one stays checked, and a
        // click on the checked one switches as well. Example: full checked, click half, then half
        // is checked and resolvDate shows getHalf() data.
        if (view == homeCheck) {
            homeCheck.setChecked(!homeCheck.isChecked());
            halfCheck.setChecked(!halfCheck.isChecked());
            resolvDate();
        }
        if (view == halfCheck) {
            halfCheck.setChecked(!halfCheck.isChecked());
            homeCheck.setChecked(!homeCheck.isChecked());
            resolvDate();
        }
    }

    /**
     * total 0 gives "0%" and num equal to total gives "100%" directly; otherwise num/total is
     * formatted as a whole percent, e.g. total 3, num 1 gives 0.333, shown as 33%.
     */
    private String getRate(int total,int num) {
        if (total == 0) {
            return "0%";
        }
        if (total==num) {
            return "100%";
        }
        NumberFormat numberFormat = NumberFormat.getPercentInstance();
        // 百分数不保留小数
        numberFormat.setMaximumFractionDigits(0);
        return numberFormat.format((double) num / total);
    }
    
    private void parseData(String json) {
        // getAll() and getHalf() are dereferenced without checks, so the JSON must contain both.
        HandicapTrendBean handicapTrendBeanTemp = GsonUtils.fromJson(json, HandicapTrendBean.class);


        HandicapTrendBean.BaseBean homeBaseBean;
        // Each entry is labelled by its index through getTypeName; indexes 0 to 2 get fixed labels
        // and later ones an empty string.
        homeBaseBean = handicapTrendBeanTemp.getAll().getHome();
        if (homeBaseBean != null && handicapTrendBeanTemp.getAll().getHome().getMatch()!=null) {
            for (int i = 0; i < handicapTrendBeanTemp.getAll().getHome().getMatch().size(); i++) {
                handicapTrendBeanTemp.getAll().getHome().getMatch().get(i).setName(getTypeName(i));
            }
        }
        homeBaseBean = handicapTrendBeanTemp.getHalf().getHome();
        if (homeBaseBean != null && handicapTrendBeanTemp.getHalf().getHome().getMatch()!=null) {
            for (int i = 0; i < handicapTrendBeanTemp.getHalf().getHome().getMatch().size(); i++) {
                handicapTrendBeanTemp.getHalf().getHome().getMatch().get(i).setName(getTypeName(i));
            }
        }
        homeBaseBean = handicapTrendBeanTemp.getAll().getAway();
        if (homeBaseBean != null && handicapTrendBeanTemp.getAll().getAway().getMatch()!=null) {
            for (int i = 0; i < handicapTrendBeanTemp.getAll().getAway().getMatch().size(); i++) {
                handicapTrendBeanTemp.getAll().getAway().getMatch().get(i).setName(getTypeName(i));
            }
        }
        homeBaseBean = handicapTrendBeanTemp.getHalf().getAway();
        if (homeBaseBean != null && handicapTrendBeanTemp.getHalf().getAway().getMatch()!=null) {
            for (int i = 0; i < handicapTrendBeanTemp.getHalf().getAway().getMatch().size(); i++) {
                handicapTrendBeanTemp.getHalf().getAway().getMatch().get(i).setName(getTypeName(i));
            }
        }

        // The bean is stored only after every list is labelled, so resolvDate reads labelled
        // entries.
        this.handicapTrendBean = handicapTrendBeanTemp;

        resolvDate();
    }

    /**
     * Wraps the team name in a font color tag, then appends "##" and the league name in brackets;
     * home uses the darker grey.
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

    /**
     * Any position other than 0, 1 or 2 gives an empty string.
     */
    private String getTypeName(int type) {
        switch (type) {
            case 0:
                return "总";
            case 1:
                return "主";
            case 2:
                return "客";
            default:
                return "";
        }
    }
}
