package cn.belrotec.score.module.datautils;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.core.dataManager.IData;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.FootballScheduleEvent;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.FlushOddsBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.utils.local.SPUtils;

/**
 * Today's football matches for the whole app, kept under DataId.MatchDataId.football_allData:
 * the full list with an id index, the followed matches (copies, not the list's objects), the list the filter
 * screen chooses from, and the filters of the match tabs. Every change is announced on
 * MesssageId.Match.MatchMain, so the lists on screen redraw.
 */
public class DataMatchList implements IData<FootballCellInfo> {
    private static DataMatchList instance;
    private List<FootballCellInfo> allMatchList = new ArrayList<>();
    private final Map<String, FootballCellInfo> matchIds = new HashMap<>();
    private List<FootballCellInfo> focuseList = new ArrayList<>();
    private List<FootballCellInfo> chooseList = new ArrayList<>();
    /** League ids the home tab hides. */
    private List<String> mainFilterList = new ArrayList<>();
    /** Match ids the followed, result and schedule tabs show. */
    private List<String> otherFitlerList = new ArrayList<>();
    private List<String> resultFitlerList = new ArrayList<>();
    private List<String> scheduleFitlerList = new ArrayList<>();

    public static synchronized DataMatchList getInstance() {
        if (instance == null) {
            instance = new DataMatchList();
        }
        return instance;
    }

    /**
     * Loads today's matches (a JSON array of FootballCellInfo) into the full list and the followed
     * ones (force 1) into the followed list.
     */
    public void getFootballMatchData() {
        DataRepository.getInstance().registerFootballMatchData((String) SPUtils.get("LAST_SGIN", " "), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONArray array = new JSONArray(result);
                List<FootballCellInfo> all = new ArrayList<>();
                List<FootballCellInfo> focuse = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    FootballCellInfo info = GsonUtils.fromJson(array.getJSONObject(i).toString(), FootballCellInfo.class);
                    info.setHandicap_goal(StringUtils.coventHandicapGoal(info.getHandicap_goal()));
                    all.add(info);
                    if (info.getForce() == 1) {
                        focuse.add(copy(info));
                    }
                }
                onInsterFoorballInfo(all);
                updateFocuseList(focuse);
            }

            @Override
            public boolean onFault(String errorMsg) {
                return true;
            }

            @Override
            public void onEnd() {
            }
        }, BaseApplication.getConText(), false));
    }

    /**
     * Replaces the full list; announced as RefreshList.
     */
    public void onInsterFoorballInfo(List<FootballCellInfo> list) {
        allMatchList = list;
        matchIds.clear();
        for (FootballCellInfo info : list) {
            matchIds.put(info.getId(), info);
        }
        send(MesssageId.MatchMessageId.RefreshList, null);
    }

    @Override
    public List<FootballCellInfo> getAllMatchList() {
        return allMatchList;
    }

    /**
     * The full list less the matches of the leagues the home filter hides.
     */
    public List<FootballCellInfo> getAllMatchListByFilter() {
        List<FootballCellInfo> list = new ArrayList<>();
        for (FootballCellInfo info : allMatchList) {
            if (!mainFilterList.contains(info.getLeague_id())) {
                list.add(info);
            }
        }
        return list;
    }

    /**
     * The stored match of the full list, or null.
     */
    public FootballCellInfo getMatchIdInfo(String id) {
        return matchIds.get(id);
    }

    public FootballCellInfo getMatchInfo(String id) {
        return getMatchIdInfo(id);
    }

    @Override
    public List<FootballCellInfo> getFocuseList() {
        return focuseList;
    }

    /**
     * Replaces the followed list; announced as RefreshFocuse with the list.
     */
    public void updateFocuseList(List<FootballCellInfo> list) {
        focuseList = list;
        send(MesssageId.MatchMessageId.RefreshFocuse, list);
    }

    /**
     * Records a follow (force 1) or unfollow of the match with info's id: the stored match takes
     * the new force, a follow adds it to the followed list once, an unfollow takes it out.
     * Announced as RefreshFocuse with the match id.
     */
    public void changeFocuseTag(FootballCellInfo info) {
        FootballCellInfo stored = matchIds.get(info.getId());
        if (stored != null) {
            stored.setForce(info.getForce());
        }
        for (int i = focuseList.size() - 1; i >= 0; i--) {
            if (info.getId().equals(focuseList.get(i).getId())) {
                focuseList.remove(i);
            }
        }
        if (info.getForce() == 1) {
            focuseList.add(stored != null ? copy(stored) : info);
        }
        send(MesssageId.MatchMessageId.RefreshFocuse, info.getId());
    }

    @Override
    public void InsterChooseList(List<FootballCellInfo> list) {
        chooseList = list;
    }

    /**
     * The list the filter screen chooses from, as the last InsterChooseList left it.
     */
    public List<FootballCellInfo> getChooseList() {
        return chooseList;
    }

    /**
     * Sets the league ids the home tab hides; announced as RefreshList.
     */
    public void updateMainFilterList(List<String> leagueIds) {
        mainFilterList = leagueIds;
        send(MesssageId.MatchMessageId.RefreshList, null);
    }

    public void updateMainFitlerList(List<String> leagueIds) {
        updateMainFilterList(leagueIds);
    }

    /**
     * Sets the match ids the followed tab shows; announced as RefreshResultList "filterfocuse".
     */
    public void updateOtherFitlerList(List<String> matchIds) {
        otherFitlerList = matchIds;
        send(MesssageId.MatchMessageId.RefreshResultList, "filterfocuse");
    }

    public List<String> getResultFitlerList() {
        return resultFitlerList;
    }

    /**
     * Sets the match ids the result tab shows; announced as RefreshResultList "filterresult".
     */
    public void updateResultFitlerList(List<String> matchIds) {
        resultFitlerList = matchIds;
        send(MesssageId.MatchMessageId.RefreshResultList, "filterresult");
    }

    public List<String> getScheduleFitlerList() {
        return scheduleFitlerList;
    }

    /**
     * Sets the match ids the schedule tab shows; announced as RefreshResultList "filterschedule".
     */
    public void updateScheduleFitlerList(List<String> matchIds) {
        scheduleFitlerList = matchIds;
        send(MesssageId.MatchMessageId.RefreshResultList, "filterschedule");
    }

    /**
     * A live event push: the stored match and its followed copy count it on the pushed side
     * (kind 1 a goal, 2 a red card, 3 a yellow card, 20 a corner) and put it on their time lines.
     */
    public void onLiveScore(LiveScoreBean bean) {
        for (FootballCellInfo info : cellsOf(String.valueOf(bean.getSchedule_id()))) {
            boolean home = bean.getIf_home() == 1;
            switch (bean.getKind()) {
                case 1:
                    if (home) {
                        info.setHome_score(plusOne(info.getHome_score()));
                    } else {
                        info.setAway_score(plusOne(info.getAway_score()));
                    }
                    break;
                case 2:
                    if (home) {
                        info.setHome_red(plusOne(info.getHome_red()));
                    } else {
                        info.setAway_red(plusOne(info.getAway_red()));
                    }
                    break;
                case 3:
                    if (home) {
                        info.setHome_yellow(plusOne(info.getHome_yellow()));
                    } else {
                        info.setAway_yellow(plusOne(info.getAway_yellow()));
                    }
                    break;
                case 20:
                    if (home) {
                        info.setHome_corner(plusOne(info.getHome_corner()));
                    } else {
                        info.setAway_corner(plusOne(info.getAway_corner()));
                    }
                    break;
            }
            FootballScheduleEvent event = new FootballScheduleEvent();
            event.setKind(bean.getKind());
            event.setHappen_time(bean.getHappen_time());
            event.setIf_home(bean.getIf_home());
            info.getFootballScheduleEvent().add(event);
        }
    }

    /**
     * A state push: the stored match and its followed copy take the pushed state and the start
     * times of the halves.
     */
    public void onFlushState(FlushMatchBean bean) {
        for (FootballCellInfo info : cellsOf(String.valueOf(bean.getSchedule_id()))) {
            info.setMatch_state(String.valueOf(bean.getMatch_state()));
            info.setStart_time_1(String.valueOf(bean.getStart_time_1()));
            info.setStart_time_3(String.valueOf(bean.getStart_time_3()));
        }
    }

    /**
     * An odds push: the stored match and its followed copy take the match's live lines (tp 2) of
     * the handicap (hp), the European odds (ep) and over/under (ou).
     */
    public void onFlushOdds(List<FlushOddsBean> beans) {
        for (FlushOddsBean bean : beans) {
            for (FootballCellInfo info : cellsOf(String.valueOf(bean.getId()))) {
                if (bean.getHp() != null && bean.getHp().getTp() == 2) {
                    info.setHandicap_home(bean.getHp().getO1());
                    info.setHandicap_goal(StringUtils.coventHandicapGoal(bean.getHp().getO2()));
                    info.setHandicap_away(bean.getHp().getO3());
                }
                if (bean.getEp() != null && bean.getEp().getTp() == 2) {
                    info.setEurope_home(bean.getEp().getO1());
                    info.setEurope_draw(bean.getEp().getO2());
                    info.setEurope_away(bean.getEp().getO3());
                }
                if (bean.getOu() != null && bean.getOu().getTp() == 2) {
                    info.setOverunder_up(bean.getOu().getO1());
                    info.setOverunder_goal(bean.getOu().getO2());
                    info.setOverunder_down(bean.getOu().getO3());
                }
            }
        }
    }

    private List<FootballCellInfo> cellsOf(String id) {
        List<FootballCellInfo> cells = new ArrayList<>();
        FootballCellInfo stored = matchIds.get(id);
        if (stored != null) {
            cells.add(stored);
        }
        for (FootballCellInfo info : focuseList) {
            if (id.equals(info.getId()) && info != stored) {
                cells.add(info);
            }
        }
        return cells;
    }

    private static String plusOne(String count) {
        try {
            return String.valueOf(Integer.parseInt(count) + 1);
        } catch (NumberFormatException e) {
            return "1";
        }
    }

    private static FootballCellInfo copy(FootballCellInfo info) {
        return GsonUtils.fromJson(GsonUtils.toJson(info), FootballCellInfo.class);
    }

    private static void send(String messageId, Object param) {
        StoneMessage message = new StoneMessage();
        message.messageId = messageId;
        message.param = param;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);
    }
}
