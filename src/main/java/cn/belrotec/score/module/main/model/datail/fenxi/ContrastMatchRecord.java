/*
 * Shows past head-to-head records for the current match as a list: a summary row, a section
 * header, then one row per past match. Records arrive as a JSON array string, either passed to the
 * constructor or fetched by match id in initData. parseData stores them in contrastRecordList, and
 * resolvDate then rebuilds the rows. The two header checkboxes filter to same home/away records
 * and swap full-time figures for half-time ones; each click toggles its box and rebuilds from the
 * stored list without a new request. Tapping a match row opens that match's detail screen.
 */
package cn.belrotec.score.module.main.model.datail.fenxi;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.ContrastRecordBean;
import cn.belrotec.score.module.main.model.datail.fenxi.adapter.ContrastRecordAdapter;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.BeanRefUtil;
import cn.belrotec.score.utils.GsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContrastMatchRecord extends RBasePage implements View.OnClickListener, OnItemClickListener {

    /**
     * Raw records from the last successful parse; resolvDate rebuilds from this list, so toggling
     * a filter never needs a new request.
     */
    List<ContrastRecordBean> contrastRecordList;

    private ContrastRecordAdapter nodeAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Rows last handed to the adapter, in the order summary (type 2), section header, then match
     * rows (type 1); kept so renderView can apply them again.
     */
    private List<LiveBattleSectionEntity> arrayList;

    private CheckedTextView homeCheck;
    private CheckedTextView halfCheck;

    public ContrastMatchRecord(Context context) {
        super(context);
    }

    public ContrastMatchRecord(Context context, Object object) {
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
        // Fetches only when no response string was passed to the constructor; otherwise renderView
        // parses the passed string.
        if (getObjectParame() == null) {
            doPastVsRequest();
        }
    }

    @Override
    protected void renderView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new ContrastRecordAdapter(R.layout.live_zq_fx_jqzj_title);
        nodeAdapter.setOnItemClickListener(this);
        View view = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, mRecyclerView, false);
        nodeAdapter.addHeaderView(view, -1);


        // Binds the filter boxes from the header just added; resolvDate reads both boxes, so they
        // have to exist before any parse result is turned into rows.
        initCheckBtnGroup(view);

        mRecyclerView.setAdapter(nodeAdapter);

        // If rows were built before this point, they are shown again without waiting for a new
        // parse.
        if (arrayList != null) {
            nodeAdapter.setNewData(arrayList);
        }
        if (getObjectParame() != null) {
            // A constructor-supplied object is taken to be the JSON array string; any other type
            // fails this cast.
            String response = (String) getObjectParame();
            parseData(response);
        }

    }

    private void doPastVsRequest() {
        int id = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        String timestamp = " ";
        DataRepository.getInstance().registerFootballLivePastVs(timestamp, id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Uses the same parse path as a passed-in string, so fetched and preloaded data
                // produce the same rows.
                parseData(result);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) {
                // Nothing is cleared on failure, so any rows shown earlier stay on screen.
                return false;
            }
        }, getContext()));
    }

    /**
     * Builds the displayed rows from contrastRecordList using the current checkbox states; it
     * needs renderView to have set homeCheck, halfCheck and nodeAdapter. With no parsed data yet
     * it does nothing.
     */
    private void resolvDate() {
        if (contrastRecordList == null) {
            return;
        }
        // These are static on ContrastRecordAdapter, so they are shared by every instance; both
        // are cleared before the adapter receives a new list.
        ContrastRecordAdapter.indexHead = 0;
        ContrastRecordAdapter.indexBottom = 0;
        arrayList = new ArrayList<>();
        //所有数据
        List<ContrastRecordBean.ItemBean> list = new ArrayList<>();
        for (int p = 0; p < contrastRecordList.size(); p++) {
            ContrastRecordBean bean = contrastRecordList.get(p);
            // With the same home/away box ticked, records whose isSameHA is 0 are dropped; with it
            // unticked, every record is kept.
            if (homeCheck.isChecked() && bean.getIsSameHA() == 0) {

            } else {
                ContrastRecordBean.ItemBean itemBean = new ContrastRecordBean.ItemBean();
                // Copies the record's fields into a fresh ItemBean by reflection, so the stored
                // record is left as parsed and the next toggle can pick full or half values again.
                BeanRefUtil.setFieldValue(itemBean, BeanRefUtil.getFieldValueMap(bean));
                // Overwrites the generic letgoal and totalscore fields with the half-time or
                // full-time variant, so countMatchInfo reads one set of fields whichever box is
                // ticked.
                if (halfCheck.isChecked()) {
                    //亚盘半场
                    itemBean.setLetgoal_goal(bean.getLetgoal_half_goal());
                    itemBean.setLetgoal_iswin(bean.getLetgoal_half_iswin());
                    //大小球半场
                    itemBean.setTotalscore_goal(bean.getTotalscore_half_goal());
                    itemBean.setTotalscore_iswin(bean.getTotalscore_half_iswin());
                } else {
                    //亚盘全场
                    itemBean.setLetgoal_goal(bean.getLetgoal_full_goal());
                    itemBean.setLetgoal_iswin(bean.getLetgoal_full_iswin());
                    //大小球全场
                    itemBean.setTotalscore_goal(bean.getTotalscore_full_goal());
                    itemBean.setTotalscore_iswin(bean.getTotalscore_full_iswin());
                }
                list.add(itemBean);
            }
        }
        // The summary is computed from the filtered list only, so its counts match the rows shown
        // below it.
        arrayList.add(new LiveBattleSectionEntity(false, countMatchInfo(list, homeCheck.isChecked(), halfCheck.isChecked()), 2));
        arrayList.add(new LiveBattleSectionEntity(true, "Section "));
        // An empty filtered list still yields the summary row (all zero counts, 0% rates) and the
        // header.
        for (int index = 0; index < list.size(); index++) {
            arrayList.add(new LiveBattleSectionEntity(false, list.get(index), 1));
        }
        nodeAdapter.setNewData(arrayList);
    }


    /**
     * Each checkbox and its listener are bound once per header view, keeping the checked state.
     */
    private void initCheckBtnGroup(View view) {
        CheckedTextView newHome = view.findViewById(R.id.cb_Check1);
        if (homeCheck != newHome) {
            // When a new header view replaces an old one, the old box's checked state is carried
            // over; the first bind starts unchecked.
            boolean homeChecked = homeCheck != null && homeCheck.isChecked();
            homeCheck = newHome;
            homeCheck.setText("同主客");
            homeCheck.setVisibility(View.VISIBLE);
            homeCheck.setChecked(homeChecked);
            homeCheck.setOnClickListener(this);
        }

        CheckedTextView newHalf = view.findViewById(R.id.cb_Check3);
        if (halfCheck != newHalf) {
            boolean halfChecked = halfCheck != null && halfCheck.isChecked();
            halfCheck = newHalf;
            halfCheck.setText("半场");
            halfCheck.setVisibility(View.VISIBLE);
            halfCheck.setChecked(halfChecked);
            halfCheck.setOnClickListener(this);
        }
    }


    @Override
    public void onClick(View view) {
        // CheckedTextView does not toggle itself on click, so each box flips its own state here
        // before the rows are rebuilt.
        if (view == homeCheck) {
            homeCheck.setChecked(!homeCheck.isChecked());
            resolvDate();
        }
        if (view == halfCheck) {
            halfCheck.setChecked(!halfCheck.isChecked());
            resolvDate();
        }
    }

    /**
     * Summarizes the filtered matches from the current home team's side as one pipe-separated
     * string: count, total goals, its goals, opponents' goals, win rate, wins, draws, losses, then
     * a rate and three counts for the letgoal result and the same for the totalscore result,
     * ending with a pipe. Example: results 3-1, 1-1, 0-2, 2-0 start the string with
     * 4|10|6|4|50%|2|1|1|.
     */
    private String countMatchInfo(List<ContrastRecordBean.ItemBean> list, boolean same, boolean half) {
        int total;
        //主队进球
        int homeGoalNum = 0;
        //客队进球
        int awayGoalNum = 0;

        int total_win = 0;
        int total_draw_num = 0;
        int total_lose_num = 0;


        int cup_result_win = 0;
        int cup_result_draw = 0;
        int cup_result_lose = 0;

        int total_result_win = 0;
        int total_result_draw = 0;
        int total_result_lose = 0;

        total = list.size();
        String teamId = MatchLiveTeamInfo.getInstance().getHomeid();
        MatchLiveTeamInfo.getInstance().getAwayid();
        for (int i = 0; i < list.size(); i++) {
            ContrastRecordBean.ItemBean bean = list.get(i);

            int homeScore, awayScore;
            // Scores are oriented to the current home team: when it was the away side in a past
            // match, the two scores are swapped so homeScore is always its goals.
            if (teamId.equals(bean.getHome_id())) {
                if (half) {
                    // Scores must be numeric strings; Integer.parseInt throws
                    // NumberFormatException on empty or non-numeric text.
                    homeScore = Integer.parseInt(bean.getHome_score_half());
                    awayScore = Integer.parseInt(bean.getAway_score_half());
                } else {
                    homeScore = Integer.parseInt(bean.getHome_score());
                    awayScore = Integer.parseInt(bean.getAway_score());
                }
            } else {
                if (half) {
                    homeScore = Integer.parseInt(bean.getAway_score_half());
                    awayScore = Integer.parseInt(bean.getHome_score_half());
                } else {
                    homeScore = Integer.parseInt(bean.getAway_score());
                    awayScore = Integer.parseInt(bean.getHome_score());
                }
            }

            if (homeScore > awayScore) {
                // resulType 0, 1 and 2 mark a win, draw or loss for the current home team on the
                // copied ItemBean, so each rebuild sets it afresh.
                bean.setResulType(0);
                total_win++;
            } else if (homeScore == awayScore) {
                bean.setResulType(1);
                total_draw_num++;
            } else {
                bean.setResulType(2);
                total_lose_num++;
            }
            homeGoalNum = homeGoalNum + homeScore;
            awayGoalNum = awayGoalNum + awayScore;

            // Only codes 1, 2 and 3 are tallied; any other value counts in neither the three
            // totals nor the rate's denominator.
            if (bean.getLetgoal_iswin() == 1) {
                cup_result_win++;
            } else if (bean.getLetgoal_iswin() == 2) {
                cup_result_draw++;
            } else if (bean.getLetgoal_iswin() == 3) {
                cup_result_lose++;
            }

            if (bean.getTotalscore_iswin() == 1) {
                total_result_win++;
            } else if (bean.getTotalscore_iswin() == 2) {
                total_result_draw++;
            } else if (bean.getTotalscore_iswin() == 3) {
                total_result_lose++;
            }

        }

        StringBuffer buffer = new StringBuffer();
        buffer.append(list.size()).append("|")
                .append(homeGoalNum + awayGoalNum + "|")
                .append(homeGoalNum + "|")
                .append(awayGoalNum + "|")
                .append(getRate(total, total_win) + "|")
                .append(total_win + "|")
                .append(total_draw_num + "|")
                .append(total_lose_num + "|")
                .append(getRate(cup_result_win + cup_result_draw + cup_result_lose, cup_result_win) + "|")
                .append(cup_result_win + "|").append(cup_result_draw + "|").append(cup_result_lose + "|")
                .append(getRate(total_result_win + total_result_draw + total_result_lose, total_result_win) + "|")
                .append(total_result_win + "|").append(total_result_draw + "|").append(total_result_lose + "|");
        return buffer.toString();
    }

    /**
     * Formats num/total as a whole-number percentage with the default-locale NumberFormat. A zero
     * total gives 0% instead of dividing by zero, and equal values return 100% directly. Example:
     * getRate(3, 2) formats 0.666… as 67%.
     */
    private String getRate(int total, int num) {
        NumberFormat nt = NumberFormat.getPercentInstance();
        if (total == 0) {
            return "0%";
        } else if (total == num) {
            return "100%";
        } else {
            nt.setMaximumFractionDigits(0);
            return nt.format(num / (double) total);
        }
    }

    /**
     * Expects a JSON array of record objects; each element is converted with Gson. A malformed
     * array is only logged, leaving contrastRecordList and the shown rows unchanged.
     */
    private void parseData(String response) {
        List<ContrastRecordBean> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(response);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                ContrastRecordBean bean = GsonUtils.fromJson(object.toString(), ContrastRecordBean.class);
                list.add(bean);
            }
            // The stored list is replaced only after the loop completes, so an array that fails
            // partway does not overwrite earlier data.
            contrastRecordList = list;
            resolvDate();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        LiveBattleSectionEntity item = (LiveBattleSectionEntity) adapter.getItem(position);
        int itemType = item.getItemType();
        // Only match rows (type 1) navigate; the summary row, the section header and records
        // without a schedule_id are ignored.
        if (itemType == 1) {
            ContrastRecordBean.ItemBean itemBean = (ContrastRecordBean.ItemBean) item.getObject();
            if (!TextUtils.isEmpty(itemBean.getSchedule_id())) {
                MatchDetailActivity.start(getContext(), ActivityCollector.getTopActivity(), itemBean.getSchedule_id(), "2");
            }
        }
    }
}
