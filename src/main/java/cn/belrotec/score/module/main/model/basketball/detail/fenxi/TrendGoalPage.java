/*
 * Shows trend statistics for the home and away teams under a header that holds a full/half-time
 * checkbox pair and a two-tab selector. When no object parameter is given, initData requests the
 * data; otherwise renderView parses the parameter string. parseData keeps the parsed
 * TrendGoalBean. resolvDate then rebuilds the whole list from that bean, from selectType (0 picks
 * the handicap block, 1 the over/under block) and from whether the full-time box is checked. Every
 * checkbox click, radio change or tab selection changes this state and calls resolvDate again,
 * without a new request.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter.TrendGoalAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.TrendGoalBean;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class TrendGoalPage extends RBasePage implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, OnTabSelectListener {
    private RecyclerView mRecyclerView;
    private TrendGoalAdapter nodeAdapter;
    private List<LiveBattleSectionEntity> arrayList;
    /**
     * Full-time box. Its checked state alone decides whether full-time or half-time figures are
     * shown.
     */
    private CheckedTextView homeCheck;
    /**
     * Half-time box. It starts unchecked and is flipped together with homeCheck, so the two always
     * hold opposite states.
     */
    private CheckedTextView halfCheck;
    /**
     * Selects the data block and the wording of the trend text: 0 gives handicap with 赢/输, 1 gives
     * over/under with 大/小. It is also written into each header string.
     */
    private int selectType = 0;
    /**
     * The last parsed response, kept so that toggles can rebuild the list without fetching again.
     */
    private TrendGoalBean trendGoalBean;

    public TrendGoalPage(Context context) {
        super(context);
    }

    public TrendGoalPage(Context context, Object objData) {
        super(context, objData);
    }

    @Override
    protected void initData() {
        // Requests data only when there is no object parameter; when there is one, renderView
        // parses it instead.
        if(getObjectParame() == null){
            doRecentMatchRequest();
        }
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
    }

    @Override
    protected void renderView() {
        mRecyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        mRecyclerView.setFocusable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        nodeAdapter = new TrendGoalAdapter(R.layout.live_lq_fx_plzs_title);

        // The header is inflated against the RecyclerView but not attached to it, because the
        // adapter places it.
        View head = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, mRecyclerView, false);
        nodeAdapter.addHeaderView(head, -1);
        // The checkboxes must be found before parseData runs below, because resolvDate reads
        // homeCheck.isChecked().
        initCheckBtnGroup(head);
        initRadioGroup(head);
        mRecyclerView.setAdapter(nodeAdapter);

        if(arrayList != null) nodeAdapter.setNewData(arrayList);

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

    private void doRecentMatchRequest(){
        int matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        DataRepository.getInstance()
                .registerFootballLiveRecentMatch(" ", matchId,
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
                                return false;
                            }
                        }, getContext()));
    }

    private void resolvDate(){
        if(trendGoalBean == null) return ;
        // These are static fields on the adapter class, so this reset is shared by every adapter
        // instance. It happens before each rebuild.
        TrendGoalAdapter.indexHead = 0;
        TrendGoalAdapter.indexBottom = 0;
        TrendGoalBean.HandicapBean curBean;
        if(selectType == 0){
            curBean = trendGoalBean.getHandicap();
        }else{
            curBean = trendGoalBean.getOverunder();
        }
        // If the selected block is missing, the list is emptied instead of keeping rows from the
        // other block.
        if(curBean == null) {
            nodeAdapter.setList(null);
            return ;
        }
        // Reuses the same list object across rebuilds and clears it, so no rows from earlier
        // builds remain.
        if(arrayList==null){
            arrayList = new ArrayList<>();
        }else{
            arrayList.clear();
        }
        // Each team adds one header and four rows: total (0), home ground (1), away ground (2) and
        // recent six (3). The last argument is 1 for the three count rows and 2 for the recent-six
        // row, which alone carries trend text. With both teams present this makes 10 entities.
        TrendGoalBean.HomeBean homeBean = curBean.getHome();
        if(homeBean!=null) {
            arrayList.add(new LiveBattleSectionEntity(true,
                    getHtmlStr(true)));
            arrayList.add(new LiveBattleSectionEntity(false,
                    setBaseBeanInfo(0, homeBean.getFull(), homeCheck.isChecked(), false), 1));
            arrayList.add(new LiveBattleSectionEntity(false,
                    setBaseBeanInfo(1, homeBean.getHground(), homeCheck.isChecked(), false), 1));
            arrayList.add(new LiveBattleSectionEntity(false,
                    setBaseBeanInfo(2, homeBean.getAground(), homeCheck.isChecked(), false), 1));
            arrayList.add(new LiveBattleSectionEntity(false,
                    setBaseBeanInfo(3, homeBean.getRecent_six(), homeCheck.isChecked(), true), 2));
        }
        // The same variable is reused for the away side, which follows the same pattern.
        homeBean = curBean.getAway();
        if(homeBean!=null) {
            arrayList.add(new LiveBattleSectionEntity(true,
                    getHtmlStr(false)));
            arrayList.add(new LiveBattleSectionEntity(false,
                    setBaseBeanInfo(0, homeBean.getFull(), homeCheck.isChecked(), false), 1));
            arrayList.add(new LiveBattleSectionEntity(false,
                    setBaseBeanInfo(1, homeBean.getHground(), homeCheck.isChecked(), false), 1));
            arrayList.add(new LiveBattleSectionEntity(false,
                    setBaseBeanInfo(2, homeBean.getAground(), homeCheck.isChecked(), false), 1));
            arrayList.add(new LiveBattleSectionEntity(false,
                    setBaseBeanInfo(3, homeBean.getRecent_six(), homeCheck.isChecked(), true), 2));
        }

        nodeAdapter.setList(arrayList);
    }

    /**
     * Copies either the full-time or the half-time getters of info into a new row bean, depending
     * on isFull. info must be non-null because every field is read from it. Type 3 gets an empty
     * name from getTypeName.
     */
    private TrendGoalBean.MatchBean setBaseBeanInfo(int type, TrendGoalBean.FullBean info, boolean isFull, boolean isNeedTrend){
        TrendGoalBean.MatchBean baseBean = new TrendGoalBean.MatchBean();
        baseBean.setName(getTypeName(type));//0 1 2 总 主 客
        baseBean.setMatch_num(isFull?info.getTotal_match():info.getTotal_match_half());
        baseBean.setWin_let_goal_num(isFull?info.getWin():info.getWin_half());
        baseBean.setDraw_let_goal_num(isFull?info.getDraw():info.getDraw_half());
        baseBean.setLoss_let_goal_num(isFull?info.getLose():info.getLose_half());
        baseBean.setWin_let_goal_per(isFull?info.getPer_win():info.getPer_win_half());
        if(isNeedTrend) baseBean.setNear_six_let_goal(getSixHtml(isFull?info.getTrend():info.getTrend_half()));
        return baseBean;
    }

    /**
     * Maps each character of the trend to a word: '1' becomes 赢 or 大 and '2' becomes 输 or 小,
     * depending on selectType. '0' and any other character add nothing. For example, "1201" with
     * selectType 0 gives 赢输赢. trend must not be null.
     */
    private String getSixHtml(String trend){
        char[] trendChar = trend.toCharArray();
        StringBuffer sb = new StringBuffer();
        for(int j=0; j<trendChar.length; j++){
            switch (trendChar[j]){
                case '0':
                    break;
                case '1':
                    sb.append(selectType==0?"赢":"大");
                    break;
                case '2':
                    sb.append(selectType==0?"输":"小");
                    break;
            }
        }
        return sb.toString();
    }



    /**
     * The null checks mean the views are bound only once. Full time starts checked and half time
     * unchecked, which matches the default of full-time figures.
     */
    private void initCheckBtnGroup(View head){
        if(homeCheck==null){
            homeCheck = (CheckedTextView) head.findViewById(R.id.cb_Check1);
            homeCheck.setText("全场");
            homeCheck.setVisibility(View.VISIBLE);
            homeCheck.setChecked(true);
            homeCheck.setOnClickListener(this);
        }
        if(halfCheck==null) {
            halfCheck = (CheckedTextView) head.findViewById(R.id.cb_Check2);
            halfCheck.setText("半场");
            halfCheck.setVisibility(View.VISIBLE);
            halfCheck.setChecked(false);
            halfCheck.setOnClickListener(this);
        }
    }

    /**
     * Tab positions 0 and 1 map directly onto selectType in onTabSelect, so the tab order must
     * stay handicap first and over/under second. Starting on tab 0 matches selectType's initial
     * value of 0.
     */
    private void initRadioGroup(View head) {
        String[] againstTab = new String[] { "让分", "总分" };
        SegmentTabLayout tabLayout = head.findViewById(R.id.tab_layout);
        tabLayout.setTabData(againstTab);
        tabLayout.setOnTabSelectListener(this);
        tabLayout.setCurrentTab(0);
    }

    /**
     * Both boxes are flipped on any click, even a click on the box that is already checked. Each
     * click therefore swaps full time and half time. For example, with full time checked, clicking
     * half time leaves only half time checked.
     */
    public void onClick(View v) {
        if(v == homeCheck){
            homeCheck.setChecked(!homeCheck.isChecked());
            halfCheck.setChecked(!halfCheck.isChecked());
            resolvDate();
        }
        if(v == halfCheck){
            halfCheck.setChecked(!halfCheck.isChecked());
            homeCheck.setChecked(!homeCheck.isChecked());
            resolvDate();
        }
    }

    /**
     * Gives 0% when all is zero and 100% when every result matches. Otherwise it formats a
     * whole-number percent: 1 of 3 gives 0.333, which is shown as 33%.
     */
    private String getRate(int all, int result){
        if(all == 0) return "0%";
        if(all == result) return "100%";
        NumberFormat nt = java.text.NumberFormat.getPercentInstance();
        nt.setMaximumFractionDigits(0);
        return nt.format((double) result / all);
    }

    private void parseData(String data){
        trendGoalBean = GsonUtils.fromJson(data, TrendGoalBean.class);
        resolvDate();
    }

    /**
     * Only 0, 1 and 2 have labels; any other type, such as the recent-six row's 3, gets an empty
     * string.
     */
    private String getTypeName(int type){
        switch (type){
            case 0:
                return "总";
            case 1:
                return "主";
            case 2:
                return "客";
        }
        return "";
    }

    /**
     * Like a plain header string, but with selectType appended as a fourth "##" field. For
     * example, home team "A" in league "L" with logo "u" and selectType 1 gives <font
     * color="#333333">A</font>##[L]##u##1.
     */
    private String getHtmlStr(boolean isHome) {
        String leagueName = MatchLiveTeamInfo.getInstance().getLeague_Name();
        String leagueColor = MatchLiveTeamInfo.getInstance().getLeague_color();

        if(isHome){
            String teamLogo = MatchLiveTeamInfo.getInstance().getHomeLogo();
            return String.format("<font color=\"#333333\">%s</font>##[%s]##%s##%d",
                    MatchLiveTeamInfo.getInstance().getHomeName(),leagueName,teamLogo, selectType);
        }else{
            String teamLogo = MatchLiveTeamInfo.getInstance().getAwayLogo();
            return String.format("<font color=\"#535353\">%s</font>##[%s]##%s##%d",
                    MatchLiveTeamInfo.getInstance().getAwayName(),leagueName,teamLogo, selectType);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any id other than rbtn_1 is treated as over/under.
        if(i == R.id.rbtn_1){
            selectType = 0;
        }else{
            selectType = 1;
        }
        resolvDate();
    }

    @Override
    public void onTabSelect(int position) {
        // The tab position becomes selectType directly, then the list is rebuilt from the stored
        // bean.
        selectType = position;
        resolvDate();
    }

    /**
     * Reselecting the current tab does not rebuild the list.
     */
    @Override
    public void onTabReselect(int position) {

    }
}
