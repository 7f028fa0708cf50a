/*
 * Shows each team's recent results for the current match. The JSON comes from the page parameter,
 * which renderView parses. When there is no parameter, initData starts a network request instead.
 * parseData caches the parsed bean. resolvDate then filters and trims each team's games in
 * getList, tallies them in countMatchInfo, and hands the adapter one header entity plus item
 * entities per team. The check boxes, selectType and recentMatchBean are read on every rebuild,
 * and resolvDate uses views and the adapter created in renderView.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter.RecentBasketMatchAdapter;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.RecentMatchBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.BeanRefUtil;
import cn.belrotec.score.utils.GsonUtils;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Receives its own header events: check box clicks, segment tab selection and a radio group
 * callback. Each change rebuilds from the cached bean rather than issuing a new request.
 */
public class RecentBasketMatchRecord extends RBasePage implements RadioGroup.OnCheckedChangeListener,
        View.OnClickListener, OnTabSelectListener {

    private RecyclerView mRecyclerView;
    private RecentBasketMatchAdapter nodeAdapter;
    /**
     * Reused across rebuilds: resolvDate clears this list instead of replacing it, and this same
     * instance is handed to the adapter.
     */
    private List<LiveBattleSectionEntity> arrayList;
    /**
     * Last parsed response. While it is null, resolvDate does nothing, so toggling filters before
     * data arrives has no effect.
     */
    private RecentMatchBean recentMatchBean;
    private CheckedTextView homeCheck, awayCheck, halfCheck;
    /**
     * Only 0 applies a cap, at 10 games per team. Any other value keeps every game that passes the
     * filters (see getList).
     */
    private int selectType = 0;//0 10场;1 20场

    public RecentBasketMatchRecord(Context context) {
        super(context);
    }

    public RecentBasketMatchRecord(Context context, Object parame) {
        super(context, parame);
    }

    @Override
    protected void initData() {
        // The page parameter and the network request are alternatives; with a parameter present,
        // renderView parses it instead.
        if (getObjectParame() == null)
            doRecentMatchRequest();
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
        nodeAdapter = new RecentBasketMatchAdapter(R.layout.live_lq_fx_jqzj_title);
        View headView = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, mRecyclerView, false);
        nodeAdapter.addHeaderView(headView, -1);
        // The check boxes must be bound before any parse below, because resolvDate and getList
        // read homeCheck, awayCheck and halfCheck.
        initCheckBtnGroup(headView);
        initRadioGroup(headView);
        mRecyclerView.setAdapter(nodeAdapter);

        // Restores a list built by an earlier rebuild, if there is one.
        if (arrayList != null)
            nodeAdapter.setNewData(arrayList);
        // The parameter is cast to String and parsed as the same JSON the request returns; a
        // non-String parameter fails the cast.
        if (getObjectParame() != null)
            parseData((String) getObjectParame());
    }

    private void doRecentMatchRequest() {
        final int matchinterId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        // The match id comes from the shared MatchLiveTeamInfo singleton. A successful response
        // goes through the same parseData path as the page parameter.
        DataRepository.getInstance().registerFootballLiveRecentMatch(" ", matchinterId,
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
        if (recentMatchBean == null)
            return;
        // indexHead is a static field of the adapter, shared by every instance, and it is reset to
        // 0 before each rebuild.
        RecentBasketMatchAdapter.indexHead = 0;
        if (arrayList == null)
            arrayList = new ArrayList<>();
        else
            arrayList.clear();
        // Header string for the home section is getHtmlStr's team, league and logo, then "##",
        // then the "|"-separated stats of exactly the games listed below it. halfCheck is passed
        // so the scores match the half or full handicap values getList copied.
        List<RecentMatchBean.ItemBean> listItemHome = getList(recentMatchBean.getHome(), true);
        String strMatch = getHtmlStr(true) + "##" + countMatchInfo(listItemHome, true, halfCheck.isChecked());
        arrayList.add(new LiveBattleSectionEntity(true, strMatch));
        for (int i = 0; i < listItemHome.size(); i++) {
            arrayList.add(new LiveBattleSectionEntity(false, listItemHome.get(i), 1));
        }

        // The away section uses the same layout; getList(..., false) inverts the same home/away
        // filter.
        List<RecentMatchBean.ItemBean> listItemAway = getList(recentMatchBean.getAway(), false);
        strMatch = getHtmlStr(false) + "##" + countMatchInfo(listItemAway, false, halfCheck.isChecked());
        arrayList.add(new LiveBattleSectionEntity(true, strMatch));
        for (int i = 0; i < listItemAway.size(); i++) {
            arrayList.add(new LiveBattleSectionEntity(false, listItemAway.get(i), 1));
        }

        nodeAdapter.setList(arrayList);

    }

    private void initCheckBtnGroup(View headView) {
        // Each box is bound only while its field is null, so binding happens once per page
        // instance. All three start unchecked with this page as their click listener.
        if (homeCheck == null) {
            homeCheck = headView.findViewById(R.id.cb_Check1);
            homeCheck.setText("同主客");
            homeCheck.setVisibility(View.VISIBLE);
            homeCheck.setChecked(false);
            homeCheck.setOnClickListener(this);
        }
        if (awayCheck == null) {
            awayCheck = headView.findViewById(R.id.cb_Check2);
            awayCheck.setText("同赛事");
            awayCheck.setVisibility(View.VISIBLE);
            awayCheck.setChecked(false);
            awayCheck.setOnClickListener(this);
        }
        if (halfCheck == null) {
            halfCheck = headView.findViewById(R.id.cb_Check3);
            halfCheck.setText("半场");
            halfCheck.setVisibility(View.VISIBLE);
            halfCheck.setChecked(false);
            halfCheck.setOnClickListener(this);
        }
    }

    private void initRadioGroup(View headView) {
        String[] mTitles = {"近10", "近20"};
        SegmentTabLayout tabLayout = headView.findViewById(R.id.tab_layout);
        tabLayout.setTabData(mTitles);
        tabLayout.setOnTabSelectListener(this);
        // Tab 0 matches the initial selectType of 0, so the first rebuild caps at 10 games.
        tabLayout.setCurrentTab(0);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Only rbtn_1 and rbtn_3 change selectType; any other id keeps the old value but still
        // triggers a rebuild.
        if (i == R.id.rbtn_1) {
            selectType = 0;
        } else if (i == R.id.rbtn_3) {
            selectType = 1;
        }
        // new Handler() binds to the current thread's Looper, so the rebuild runs after this
        // callback returns instead of inside it.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                resolvDate();
            }
        });
    }

    @Override
    public void onTabSelect(int position) {
        // The tab position is stored as is: 0 caps each team at 10 games and 1 lifts the cap.
        selectType = position;
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                resolvDate();
            }
        });
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    public void onClick(View v) {
        // CheckedTextView does not toggle itself on click, so the state is flipped here, followed
        // by an immediate rebuild that is not posted.
        if (v == homeCheck) {
            homeCheck.setChecked(!homeCheck.isChecked());
            resolvDate();
        }
        if (v == awayCheck) {
            awayCheck.setChecked(!awayCheck.isChecked());
            resolvDate();
        }
        if (v == halfCheck) {
            halfCheck.setChecked(!halfCheck.isChecked());
            resolvDate();
        }
    }

    /**
     * Copies up to count filtered games into new ItemBeans. The cap counts kept games, not scanned
     * ones. With 25 games, selectType 0 and 15 passing the filters, the first 10 passing games are
     * returned. A null list throws on size().
     */
    private List<RecentMatchBean.ItemBean> getList(List<RecentMatchBean.BaseBean> list, boolean tab) {
        List<RecentMatchBean.ItemBean> result = new ArrayList<>();

        int count = list.size();
        if (selectType == 0 && count > 10)
            count = 10;

        for (int i = 0; i < list.size(); i++) {
            RecentMatchBean.BaseBean itemBean = list.get(i);
            // Same home/away filter: for the home team (tab true), games with isSameHA 0 are
            // dropped; for the away team, games with isSameHA 1 are dropped.
            if (homeCheck.isChecked()) {
                if (tab) {
                    if (itemBean.getIsSameHA() == 0) {
                        continue;
                    }
                } else {
                    if (itemBean.getIsSameHA() == 1) {
                        continue;
                    }
                }
            }
            // The same-competition filter drops games with isSameLea 0 for both teams alike.
            if (awayCheck.isChecked()) {
                if (itemBean.getIsSameLea() == 0) {
                    continue;
                }
            }
            RecentMatchBean.ItemBean bean = new RecentMatchBean.ItemBean();
            // Reflection copies the raw bean's field values. The handicap and total fields are
            // then overwritten from the half or full variants, so the adapter and countMatchInfo
            // read a single set.
            BeanRefUtil.setFieldValue(bean, BeanRefUtil.getFieldValueMap(itemBean));
            if (halfCheck.isChecked()) {
                bean.setLetgoal_goal(itemBean.getLetgoal_half_goal());
                bean.setLetgoal_iswin(itemBean.getLetgoal_half_iswin());
                bean.setTotalscore_goal(itemBean.getTotalscore_half_goal());
                bean.setTotalscore_iswin(itemBean.getTotalscore_half_iswin());
            } else {
                bean.setLetgoal_goal(itemBean.getLetgoal_full_goal());
                bean.setLetgoal_iswin(itemBean.getLetgoal_full_iswin());
                bean.setTotalscore_goal(itemBean.getTotalscore_full_goal());
                bean.setTotalscore_iswin(itemBean.getTotalscore_full_iswin());
            }
            result.add(bean);
            // The check comes after adding, so exactly count entries are kept; a shorter list just
            // ends the loop.
            if (result.size() >= count) {
                break;
            }
        }
        return result;
    }

    /**
     * Tallies one team's games into 16 fields, each followed by "|": games, odd rate, odd, even,
     * win rate, wins, draws, losses, then rate and counts for handicap values 1, 2, 3, then the
     * same for totals. It also sets each bean's resulType: 0 win, 1 draw, 2 loss.
     */
    private String countMatchInfo(List<RecentMatchBean.ItemBean> list, boolean bool, boolean half) {
        int countWin = 0, countFlat = 0, countFailure = 0;
        int odd = 0, even = 0;
        int i_letgoal_iswin1 = 0, i_letgoal_iswin2 = 0, i_letgoal_iswin3 = 0;
        int i_totalscore_iswin1 = 0, i_totalscore_iswin2 = 0, i_totalscore_iswin3 = 0;
        String teamId1 = MatchLiveTeamInfo.getInstance().getHomeid();
        String teamId2 = MatchLiveTeamInfo.getInstance().getAwayid();
        for (int i = 0; i < list.size(); i++) {
            RecentMatchBean.ItemBean bean = list.get(i);
            int score1, score2;
            // score1 is always the side's own team and score2 the opponent. bool picks which team
            // id is compared with home_id, and a mismatch swaps the columns. A non-numeric score
            // makes Integer.parseInt throw NumberFormatException, which aborts the rebuild.
            if (bool) {
                if (teamId1.equals(bean.getHome_id())) {
                    if (half) {
                        score1 = Integer.parseInt(bean.getHome_score_half());
                        score2 = Integer.parseInt(bean.getAway_score_half());
                    } else {
                        score1 = Integer.parseInt(bean.getHome_score());
                        score2 = Integer.parseInt(bean.getAway_score());
                    }
                } else {
                    if (half) {
                        score1 = Integer.parseInt(bean.getAway_score_half());
                        score2 = Integer.parseInt(bean.getHome_score_half());
                    } else {
                        score1 = Integer.parseInt(bean.getAway_score());
                        score2 = Integer.parseInt(bean.getHome_score());
                    }
                }
            } else {
                if (teamId2.equals(bean.getHome_id())) {
                    if (half) {
                        score1 = Integer.parseInt(bean.getHome_score_half());
                        score2 = Integer.parseInt(bean.getAway_score_half());
                    } else {
                        score1 = Integer.parseInt(bean.getHome_score());
                        score2 = Integer.parseInt(bean.getAway_score());
                    }
                } else {
                    if (half) {
                        score1 = Integer.parseInt(bean.getAway_score_half());
                        score2 = Integer.parseInt(bean.getHome_score_half());
                    } else {
                        score1 = Integer.parseInt(bean.getAway_score());
                        score2 = Integer.parseInt(bean.getHome_score());
                    }
                }
            }

            if (score1 > score2) {
                countWin++;//胜
                bean.setResulType(0);
            } else if (score1 == score2) {
                countFlat++;//平
                bean.setResulType(1);
            } else {
                countFailure++;//负
                bean.setResulType(2);
            }
            //让球
            if (bean.getLetgoal_iswin() == 1) {
                // Only values 1, 2 and 3 are counted; any other value adds to no count and to no
                // rate denominator.
                i_letgoal_iswin1++;
            } else if (bean.getLetgoal_iswin() == 2) {
                i_letgoal_iswin2++;
            } else if (bean.getLetgoal_iswin() == 3) {
                i_letgoal_iswin3++;
            }

            // Parity of combined points: for example, 101 + 98 = 199 counts as odd.
            if ((score1 + score2) % 2 == 0) {
                even++;
            } else
                odd++;
            //大小
            if (bean.getTotalscore_iswin() == 1) {
                i_totalscore_iswin1++;
            } else if (bean.getTotalscore_iswin() == 2) {
                i_totalscore_iswin2++;
            } else if (bean.getTotalscore_iswin() == 3) {
                i_totalscore_iswin3++;
            }
        }
        //prepare for history data as follow:
        StringBuffer sbuf = new StringBuffer();
        sbuf.append(list.size() + "|");
        // even + odd always equals list.size(), so the odd rate covers all listed games. Example:
        // 10 games with 6 wins, 1 draw and 3 losses give the win fields "60%|6|1|3|".
        sbuf.append(getRate(even + odd, odd) + "|");
        sbuf.append(odd + "|");
        sbuf.append(even + "|");
        sbuf.append(getRate(list.size(), countWin) + "|");
        sbuf.append(countWin + "|");
        sbuf.append(countFlat + "|");
        sbuf.append(countFailure + "|");

        // The handicap and total rates use only games with a counted value as denominator: counts
        // of 4, 3 and 1 give 4/8, which is "50%".
        sbuf.append(getRate(i_letgoal_iswin1 + i_letgoal_iswin2 + i_letgoal_iswin3, i_letgoal_iswin1) + "|");
        sbuf.append(i_letgoal_iswin1 + "|");
        sbuf.append(i_letgoal_iswin2 + "|");
        sbuf.append(i_letgoal_iswin3 + "|");

        sbuf.append(getRate(i_totalscore_iswin1 + i_totalscore_iswin2 + i_totalscore_iswin3, i_totalscore_iswin1) + "|");
        sbuf.append(i_totalscore_iswin1 + "|");
        sbuf.append(i_totalscore_iswin2 + "|");
        sbuf.append(i_totalscore_iswin3 + "|");
        return sbuf.toString();
    }

    /**
     * Share of iswin in count as a whole percent. A zero count returns "0%" without dividing, and
     * the equal case returns "100%" directly. Otherwise NumberFormat uses the default locale; for
     * example, 2 of 3 gives "67%".
     */
    private String getRate(int count, int iswin) {
        if (count == 0)
            return "0%";
        if (count == iswin)
            return "100%";
        NumberFormat nf = NumberFormat.getPercentInstance();
        nf.setMaximumFractionDigits(0);
        return nf.format((double) iswin / count);
    }

    private void parseData(String result) {
        // Every successful parse replaces the cached bean and rebuilds at once with the current
        // filters.
        recentMatchBean = GsonUtils.fromJson(result, RecentMatchBean.class);
        resolvDate();
    }

    /**
     * Builds "<font color=...>team</font>##[league]##logo". Home and away differ only in text
     * colour and in which team's name and logo are used. The "##" separators continue into the one
     * resolvDate appends before the stats.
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
    public void onTabReselect(int position) {

    }
}
