/*
 * Shows a football match's events as icons placed along a progress bar, with home-side events in
 * one row and the rest in another, each at a horizontal offset proportional to its happen time.
 * The event list comes either from the page's object parameter, parsed in onDataSetChanged, or,
 * when there is none, from a network request started in initData. Both paths feed parseData, which
 * stores the list and redraws it. A MatchInfo observer registered under the MatchMain message id
 * passes live score and match event messages back to the page; these edit the stored list by event
 * id and redraw every icon. Ticks from the shared clock refresh the bar's progress from the live
 * detail bean once every 31 ticks.
 */
package cn.belrotec.score.module.main.model.datail.zhibo;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.module.main.bean.FootballScheduleEvent;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveDetailBean;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.LiveMatchEventBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
import cn.belrotec.score.utils.ClockUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveMatchProcess extends RBasePage implements ClockUtil.OnTickListener{
    /**
     * Match detail taken from MatchLiveTeamInfo in renderView, or an empty bean when that is null;
     * its getProgress value is what the bar shows after parsing and on each clock refresh.
     */
    private LiveDetailBean liveDetailBean;
    /**
     * Ticks counted since the last progress refresh; onTick sets it back to 0 once it passes 30.
     */
    private int timeCount = 0;
    private MatchInfo matchInfo;
    /**
     * Events currently drawn; parseData replaces it with a fresh list, and the live message
     * handlers edit it in place before redrawing.
     */
    private List<FootballScheduleEvent> arrayList;

    public LiveMatchProcess(Context context) {
        super(context);
    }

    public LiveMatchProcess(Context context, Object object) {
        super(context, object);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Undoes the addOnTickListener of registerMessageReceiver, so the shared clock stops
        // calling this page once it is detached; each attach adds it again.
        ClockUtil.getInstance().removeOnTickListener(this);
    }

    @Override
    protected void initData() {
        arrayList = new ArrayList<>();
        matchInfo = new MatchInfo();

        // Without an object parameter the events must be fetched; when one is present,
        // onDataSetChanged parses it instead.
        if (getObjectParame() == null){
            doLiveProcessRequest();
        }
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.live_zq_zb_bsjc);
    }

    @Override
    protected void renderView() {
        MatchLiveTeamInfo matchLiveTeamInfo = MatchLiveTeamInfo.getInstance();
        // The same team icon serves as placeholder, fallback and error image, so a missing or
        // failing logo URL still shows an icon.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon);
        ImageView iv_home = findViewById(R.id.iv_home);
        Glide.with(getContext()).load(matchLiveTeamInfo.getHomeLogo()).apply(requestOptions).into(iv_home);//主队图标
        ImageView iv_away = findViewById(R.id.iv_away);
        Glide.with(getContext()).load(matchLiveTeamInfo.getAwayLogo()).apply(requestOptions).into(iv_away);//客队图标
        findViewById(R.id.view_space).setVisibility(GONE);
        liveDetailBean = matchLiveTeamInfo.getLiveDetailBean();
        // Falling back to an empty bean keeps liveDetailBean non-null from here on, so onTick
        // stops returning early and getProgress can be read.
        if (liveDetailBean == null){
            liveDetailBean = new LiveDetailBean();
        }
    }

    @Override
    protected void registerMessageReceiver() {
        // matchInfo is created in initData; this call and the one in unRegisterMessageReceiver
        // must pass the same instance so the receiver can be removed again.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
        ClockUtil.getInstance().addOnTickListener(this);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    @Override
    protected void onDataSetChanged() {
        if (getObjectParame() != null){
            parseData((String) getObjectParame());
        }
    }

    /**
     * Fetches the event list for the current match by its integer id and hands the raw JSON text
     * to parseData; onEnd and onFault do nothing, so after a failure the drawn icons and progress
     * stay as they were.
     */
    private void doLiveProcessRequest(){
        int match_id = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        String authkey = " ";
        DataRepository.getInstance().registerFootballLiveProcess(authkey, match_id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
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
        }, getContext(), false));
    }

    /**
     * Expects result to be a JSON array of event objects, each converted with Gson into a
     * FootballScheduleEvent. The local list shadows the field and is stored only after the whole
     * array converts and the redraw is posted, so a JSONException part way through keeps the
     * previous list and icons. The finally block sets the bar's progress whether or not parsing
     * failed.
     */
    private void parseData(String result){
        List<FootballScheduleEvent> arrayList = new ArrayList<FootballScheduleEvent>();
        try {
            JSONArray jsonArray = new JSONArray(result);
            FootballScheduleEvent footballScheduleEvent;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                footballScheduleEvent = GsonUtils.fromJson(object.toString(), FootballScheduleEvent.class);
                arrayList.add(footballScheduleEvent);
            }

            addEventView(arrayList);
            this.arrayList = arrayList;
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            ProgressBar progressBar = findViewById(R.id.pb);
            progressBar.setProgress(liveDetailBean.getProgress());
        }
    }

    private void addEventView(List<FootballScheduleEvent> arrayList){
        // Both rows are cleared on every call, so an empty list also removes the previous icons.
        if (arrayList != null) {
            ProgressBar progressBar = findViewById(R.id.pb);
            RelativeLayout cl_home_event = findViewById(R.id.cl_home_event);
            RelativeLayout cl_away_event = findViewById(R.id.cl_away_event);
            // Clearing and placement are posted together to the row's message queue rather than
            // done in this call: addEventImage depends on the row's measured width.
            cl_home_event.post(new Runnable() {
                @Override
                public void run() {
                    cl_home_event.removeAllViews();
                    cl_away_event.removeAllViews();
                    for (int i = 0; i < arrayList.size(); i++) {
                        final FootballScheduleEvent footballScheduleEvent = arrayList.get(i);
                        // An if_home value of 1 selects the home row; any other value, including
                        // 0, sends the event to the away row.
                        final int eventResouseId = footballScheduleEvent.getIf_home() == 1 ? R.id.cl_home_event : R.id.cl_away_event;
                        final RelativeLayout eventRow = footballScheduleEvent.getIf_home() == 1 ? cl_home_event : cl_away_event;
                        addEventImage(progressBar, eventRow, eventResouseId, footballScheduleEvent);
                    }
                }
            });
        }
    }

    private void addEventImage(ProgressBar progressBar, RelativeLayout eventRow, int eventResouseId, FootballScheduleEvent footballScheduleEvent){
        // The offset is a share of the bar's max: happen_time 45 with a max of 90 gives p 0.5, and
        // on a row measured at 900px x becomes 450.
        float p = footballScheduleEvent.getHappen_time() * 1.0f / progressBar.getMax();
        int x = Math.round(eventRow.getMeasuredWidth() * p);
        ImageView imageView = new ImageView( eventRow.getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The start margin is pulled 9dp left of the computed point; at a density where 9dp is
        // 18px, an x of 450 becomes a margin of 432.
        layoutParams.setMarginStart(x - ScreenUtils.dip2px(eventRow.getContext(), 9));
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(getImageName(footballScheduleEvent.getKind()));
        // Each call adds a new ImageView, so it is the clearing in the posted runnable that keeps
        // icons from piling up across redraws.
        eventRow.addView(imageView);
    }

    @Override
    public void onTick() {
        // Nothing can be refreshed before renderView sets liveDetailBean.
        if (liveDetailBean == null){
            return;
        }
        timeCount++;
        // timeCount reaches 31 on the 31st tick after a reset, so the progress is refreshed once
        // every 31 ticks.
        if (timeCount > 30){
            ProgressBar progressBar = findViewById(R.id.pb);
            // A tick that arrives while no pb view is found passes without effect.
            if (progressBar != null){
                progressBar.setProgress(liveDetailBean.getProgress());
            }
            timeCount = 0;
        }
    }

    /**
     * Applies a live score message to the stored events, dropping messages for another match by
     * comparing the schedule id, as a string, with the current match id. Operation 3 copies side,
     * kind and time onto the entry with the same id, operation 2 removes that entry, and operation
     * 1 appends a new one. The whole list is redrawn afterwards.
     */
    private void onUpdateLiveScore(Object object) {
        LiveScoreBean liveScoreBean = (LiveScoreBean) object;
        if (!("" + liveScoreBean.getSchedule_id()).equals(MatchLiveTeamInfo.getInstance().getMatchId())) {
            return;
        }

        boolean exist = false;
        if (arrayList != null) {
            for (int i = 0; i < arrayList.size(); i++) {
                FootballScheduleEvent footballScheduleEvent = arrayList.get(i);
                // Operation 1 changes nothing during the scan, which keeps exist false so that the
                // event is appended below.
                if (liveScoreBean.getOperation() == 1) { //添加

                } else {
                    if (liveScoreBean.getOperation() == 3 && Objects.equals(footballScheduleEvent.getId(), liveScoreBean.getEvent_id())) {
                        footballScheduleEvent.setIf_home(liveScoreBean.getIf_home());
                        footballScheduleEvent.setKind(liveScoreBean.getKind());
                        footballScheduleEvent.setHappen_time(liveScoreBean.getHappen_time());
                    }
                    if (liveScoreBean.getOperation() == 2 && Objects.equals(footballScheduleEvent.getId(), liveScoreBean.getEvent_id())) {
                        arrayList.remove(i);
                        // Steps back so the element that shifted into slot i is still checked.
                        i--;
                    }
                    exist = true;
                }
            }

            // exist stays false only when the list is empty or the operation is 1; a new event is
            // appended only for operation 1.
            if (!exist && liveScoreBean.getOperation() == 1) { //新增的事件
                FootballScheduleEvent footballScheduleEvent = new FootballScheduleEvent();
                footballScheduleEvent.setIf_home(liveScoreBean.getIf_home());
                footballScheduleEvent.setKind(liveScoreBean.getKind());
                footballScheduleEvent.setHappen_time(liveScoreBean.getHappen_time());
                arrayList.add(footballScheduleEvent);
            }
            // Appending at the end is enough, because each icon's position comes from its happen
            // time and not from its place in the list.
            addEventView(arrayList);
        }
    }

    /**
     * Handles match event messages exactly as onUpdateLiveScore handles score messages.
     */
    private void onUpdateLiveMatchEvent(Object object) {
        LiveMatchEventBean liveScoreBean = (LiveMatchEventBean) object;
        if (!("" + liveScoreBean.getSchedule_id()).equals(MatchLiveTeamInfo.getInstance().getMatchId())) {
            return;
        }

        boolean exist = false;
        if (arrayList != null) {
            for (int i = 0; i < arrayList.size(); i++) {
                FootballScheduleEvent footballScheduleEvent = arrayList.get(i);
                if (liveScoreBean.getOperation() == 1) { //添加

                } else {
                    if (liveScoreBean.getOperation() == 3 && Objects.equals(footballScheduleEvent.getId(), liveScoreBean.getEvent_id())) {
                        footballScheduleEvent.setIf_home(liveScoreBean.getIf_home());
                        footballScheduleEvent.setKind(liveScoreBean.getKind());
                        footballScheduleEvent.setHappen_time(liveScoreBean.getHappen_time());
                    }
                    if (liveScoreBean.getOperation() == 2 && Objects.equals(footballScheduleEvent.getId(), liveScoreBean.getEvent_id())) {
                        arrayList.remove(i);
                        i--;
                    }
                    exist = true;
                }
            }

            if (!exist && liveScoreBean.getOperation() == 1) { //新增的事件
                FootballScheduleEvent footballScheduleEvent = new FootballScheduleEvent();
                footballScheduleEvent.setIf_home(liveScoreBean.getIf_home());
                footballScheduleEvent.setKind(liveScoreBean.getKind());
                footballScheduleEvent.setHappen_time(liveScoreBean.getHappen_time());
                arrayList.add(footballScheduleEvent);
            }
            addEventView(arrayList);
        }
    }

    // Maps an event kind to its icon; unknown kinds give 0
    private int getImageName(int kind){
        int iconId = 0;
        switch (kind) {
            case 1:
                iconId = R.drawable.main_pic6;
                break;
            case 2:
                iconId = R.drawable.main_pic12;
                break;
            case 3:
                iconId = R.drawable.main_pic11;
                break;
            case 7:
                iconId = R.drawable.main_pic7;
                break;
            case 8:
                iconId = R.drawable.main_pic9;
                break;
            case 9:
                iconId = R.drawable.main_pic13;
                break;
            case 11:
                iconId = R.drawable.main_pic14;
                break;
            case 20:
                iconId = R.drawable.main_pic10;
                break;
            case 13:
                iconId = R.drawable.main_pic8;
                break;
            case 14:
                iconId = R.drawable.main_pic27;
                break;
        }

        return iconId;
    }

    /**
     * Observer registered with the message center; it forwards the two live callbacks to the
     * page's private handlers of the same names.
     */
    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onUpdateLiveScore(Object object) {
            LiveMatchProcess.this.onUpdateLiveScore(object);
        }

        @Override
        public void onUpdateLiveMatchEvent(Object object) {
            LiveMatchProcess.this.onUpdateLiveMatchEvent(object);
        }
    }
}
