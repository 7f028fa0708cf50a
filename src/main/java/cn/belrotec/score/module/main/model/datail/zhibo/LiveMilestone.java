/*
 * Lists a football match's events in a reversed RecyclerView with a header and a footer, and
 * numbers the corner events (kind "20") in order. The list is loaded from the page's object
 * parameter in onDataSetChanged or, when there is none, by a network request started from
 * initData. Both paths go through parseData, which replaces the adapter's data. A MatchInfo
 * observer registered under the MatchMain message id forwards live match event and score messages,
 * which edit the adapter's data by event id and then notify the adapter. Ticks from the shared
 * clock re-request the whole list every 31 ticks, so live edits last only until the next reload.
 */
package cn.belrotec.score.module.main.model.datail.zhibo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.LiveBean.LiveMilestoneBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveMatchEventAdapter;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.LiveMatchEventBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
import cn.belrotec.score.utils.ClockUtil;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveMilestone extends RBasePage implements ClockUtil.OnTickListener {
    private ArrayList<HashMap<String, Object>> listItem;
    private LiveMatchEventAdapter liveMatchEventAdapter;
    private RecyclerView recyclerView;
    /**
     * Corner total that is static, so every LiveMilestone instance shares it. parseData sets it to
     * the count it found, and score messages raise or lower it so that each new corner gets the
     * next number.
     */
    private static int mCornerNum;
    /**
     * Ticks since the last reload; onTick sets it back to 0 once it passes 30.
     */
    private int timeCount = 0;

    private MatchInfo matchInfo;

    public LiveMilestone(Context context) {
        super(context);
    }

    public LiveMilestone(Context context, Object object) {
        super(context, object);
    }

    @Override
    protected void initData() {
        matchInfo = new MatchInfo();
        // Fetches only when there is no object parameter; otherwise onDataSetChanged parses the
        // parameter.
        if (getObjectParame() == null){
            doMatchMilestoneRequest();
        }
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    protected void renderView() {
        initView();
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
        ClockUtil.getInstance().addOnTickListener(this);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    public void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        // reverseLayout is true, so adapter position 0 sits at the bottom and later items stack
        // above it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        liveMatchEventAdapter = new LiveMatchEventAdapter();
        recyclerView.setAdapter(liveMatchEventAdapter);

        //添加头布局
        View headView = getLayoutInflater().inflate(R.layout.live_zq_zb_bssj_head, recyclerView, false);
        liveMatchEventAdapter.setHeaderView(headView);

        //添加尾布局
        View footView = getLayoutInflater().inflate(R.layout.live_zq_zb_bssj_foot, recyclerView, false);
        liveMatchEventAdapter.setFooterView(footView);
    }

    /**
     * Fetches the full milestone list for the current match by its integer id and passes the JSON
     * text to parseData. Failures are ignored, which leaves the current list on screen; onTick
     * calls this again periodically.
     */
    private void doMatchMilestoneRequest() {
        int match_id = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        String authkey = " ";
        DataRepository.getInstance().registerFootballLiveMilestone(authkey, match_id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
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
     * Expects a JSON array of event objects, each converted with Gson. Corners are numbered 1, 2,
     * 3 in array order, so corners at indexes 0 and 2 get 1 and 2 and mCornerNum becomes 2. The
     * adapter receives the new list only if the whole array converts; a JSONException leaves both
     * the list and mCornerNum unchanged.
     */
    private void parseData(String result){
        List<LiveMilestoneBean> arrayList = new ArrayList<LiveMilestoneBean>();
        try {
            JSONArray jsonArray = new JSONArray(result);
            LiveMilestoneBean liveMilestoneBean;
            int cnum = 0;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                liveMilestoneBean = GsonUtils.fromJson(object.toString(), LiveMilestoneBean.class);
                if ("20".equals(liveMilestoneBean.getKind())) {
                    cnum ++;
                    liveMilestoneBean.setCornerNum(cnum);
                }
                arrayList.add(liveMilestoneBean);
            }

            mCornerNum = cnum;

            liveMatchEventAdapter.setList(arrayList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDataSetChanged() {
        if (getObjectParame() != null){
            parseData((String) getObjectParame());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the tick listener added in registerMessageReceiver so that a detached page stops
        // reloading.
        ClockUtil.getInstance().removeOnTickListener(this);
    }

    @Override
    public void onTick() {
        // The adapter exists only after renderView, and a reload needs it to receive the parsed
        // list.
        if (liveMatchEventAdapter == null){
            return;
        }
        timeCount++;
        // On the 31st tick after a reset the whole list is fetched again, which also replaces any
        // changes made by live messages.
        if (timeCount > 30){
            doMatchMilestoneRequest();
            timeCount = 0;
        }
    }

    /**
     * Applies a live match event message to the adapter's data and then notifies the adapter. For
     * operation 3 every entry is visited and sets exist, so an update whose event id is absent is
     * dropped unless the list is empty. Operation 1 never sets exist and therefore always appends.
     */
    private void onUpdateLiveMatchEvent(Object object) {
        LiveMatchEventBean liveScoreBean = (LiveMatchEventBean) object;
        if (!("" + liveScoreBean.getSchedule_id()).equals(MatchLiveTeamInfo.getInstance().getMatchId())) {
            return;
        }

        // Messages that arrive before renderView builds the adapter are dropped.
        if (liveMatchEventAdapter == null) {
            return;
        }

        List<LiveMilestoneBean> milestoneBeans = liveMatchEventAdapter.getData();
        boolean exist = false;

        for (int i = 0; i < milestoneBeans.size(); i++) {
            LiveMilestoneBean liveMilestoneBean = milestoneBeans.get(i);
            // Except for updates, only entries of the same kind are compared. Kind is stored as a
            // string, so the int kind is turned into a string first.
            if (liveScoreBean.getOperation() != 3 && !liveMilestoneBean.getKind().equals("" + liveScoreBean.getKind())) {
                continue;
            }
            if (liveScoreBean.getOperation() == 1) { //添加

            } else {
                if (liveScoreBean.getOperation() == 3 && liveMilestoneBean.getEvent_id().equals(liveScoreBean.getEvent_id())) {
                    //更新
                    liveMilestoneBean.setIf_home("" + liveScoreBean.getIf_home());
                    liveMilestoneBean.setKind("" + liveScoreBean.getKind());
                    liveMilestoneBean.setEvent_id(liveScoreBean.getEvent_id());
                    liveMilestoneBean.setPlayer_name(liveScoreBean.getPlayer_name());
                    if (!TextUtils.isEmpty(liveScoreBean.getPlayer2_name())) {
                        liveMilestoneBean.setPlayer2_name(liveScoreBean.getPlayer2_name());
                    }
                    exist = true;
                    // Stops at the first entry with that event id, so only one entry is updated.
                    break;
                }
                if (liveScoreBean.getOperation() == 2 && liveMilestoneBean.getEvent_id().equals(liveScoreBean.getEvent_id())) {
                    //删除
                    milestoneBeans.remove(i);
                    // Steps back so the entry that shifted into slot i is still checked.
                    i--;
                }
                exist = true;
            }
        }

        // Reached for a non-delete operation when no same-kind entry was visited or the operation
        // is 1. A kind 1 entry also records the current score.
        if (!exist && liveScoreBean.getOperation() != 2) {
            LiveMilestoneBean liveMilestoneBean = new LiveMilestoneBean();
            liveMilestoneBean.setIf_home("" + liveScoreBean.getIf_home());
            liveMilestoneBean.setKind("" + liveScoreBean.getKind());
            liveMilestoneBean.setEvent_id(liveScoreBean.getEvent_id());
            liveMilestoneBean.setHappen_time("" + liveScoreBean.getHappen_time());
            liveMilestoneBean.setPlayer_name(liveScoreBean.getPlayer_name());
            if (!TextUtils.isEmpty(liveScoreBean.getPlayer2_name())) {
                liveMilestoneBean.setPlayer2_name(liveScoreBean.getPlayer2_name());
            }
            // For example, with a home score of 2 and an away score of 1 in MatchLiveTeamInfo, a
            // new kind 1 entry gets the text 2:1.
            if (liveScoreBean.getKind() == 1) {
                liveMilestoneBean.setSc(String.format("%s:%s", MatchLiveTeamInfo.getInstance().getHome_score(), MatchLiveTeamInfo.getInstance().getAway_score()));
            }

            milestoneBeans.add(liveMilestoneBean);
        }

        liveMatchEventAdapter.notifyDataSetChanged();
    }

    /**
     * Applies a live score message much like onUpdateLiveMatchEvent, but entries are not filtered
     * by kind and no entry is updated. Only operation 2 removes an entry by event id, and
     * operation 1 appends one. Kind 1 messages are ignored entirely.
     */
    private void onUpdateLiveScore(Object object) {
        LiveScoreBean liveScoreBean = (LiveScoreBean) object;
        if (!("" + liveScoreBean.getSchedule_id()).equals(MatchLiveTeamInfo.getInstance().getMatchId())) {
            return;
        }

        if (liveMatchEventAdapter == null) {
            return;
        }

        if (liveScoreBean.getKind() == 1) {
            return;
        }

        List<LiveMilestoneBean> milestoneBeans = liveMatchEventAdapter.getData();
        boolean exist = false;

        for (int i = 0; i < milestoneBeans.size(); i++) {
            LiveMilestoneBean liveMilestoneBean = milestoneBeans.get(i);
            if (liveScoreBean.getOperation() == 1) { //添加

            } else {
                if (liveScoreBean.getOperation() == 2 && liveMilestoneBean.getEvent_id().equals(liveScoreBean.getEvent_id())) {
                    //删除
                    if (liveScoreBean.getKind() == 20) {
                        // Lowers the shared count so the next added corner takes the following
                        // number. For example, with 3 corners, a delete leaves 2 and the next new
                        // corner is numbered 3. Remaining corners are renumbered in list order.
                        mCornerNum--;
                    }
                    milestoneBeans.remove(i);
                    i--;
                    if (liveScoreBean.getKind() == 20) {
                        int cnum = 0;
                        for (LiveMilestoneBean bean : milestoneBeans) {
                            if ("20".equals(bean.getKind())) {
                                cnum++;
                                bean.setCornerNum(cnum);
                            }
                        }
                    }
                }
                // Every entry visited with an operation other than 1 sets exist, so apart from an
                // empty list only operation 1 reaches the append below.
                exist = true;
            }
        }

        // For example, an operation 1 corner arriving while mCornerNum is 4 raises it to 5, and
        // the new entry is numbered 5.
        if (!exist && liveScoreBean.getOperation() != 2) {
            LiveMilestoneBean liveMilestoneBean = new LiveMilestoneBean();
            liveMilestoneBean.setIf_home("" + liveScoreBean.getIf_home());
            liveMilestoneBean.setKind("" + liveScoreBean.getKind());
            liveMilestoneBean.setEvent_id(liveScoreBean.getEvent_id());
            liveMilestoneBean.setHappen_time("" + liveScoreBean.getHappen_time());
            liveMilestoneBean.setPlayer_name(liveScoreBean.getPlayer_name());
            if (liveScoreBean.getKind() == 1) {
                liveMilestoneBean.setSc(String.format("%s:%s", MatchLiveTeamInfo.getInstance().getHome_score(), MatchLiveTeamInfo.getInstance().getAway_score()));
            } else if (liveScoreBean.getKind() == 20) {
                mCornerNum++;
                liveMilestoneBean.setCornerNum(mCornerNum);
            }

            milestoneBeans.add(liveMilestoneBean);


        }

        liveMatchEventAdapter.notifyDataSetChanged();
    }

    /**
     * Observer registered and unregistered with the message center as the same instance; it
     * forwards both live callbacks to the page's private handlers.
     */
    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onUpdateLiveScore(Object object) {
            LiveMilestone.this.onUpdateLiveScore(object);
        }

        @Override
        public void onUpdateLiveMatchEvent(Object object) {
            LiveMilestone.this.onUpdateLiveMatchEvent(object);
        }
    }
}
