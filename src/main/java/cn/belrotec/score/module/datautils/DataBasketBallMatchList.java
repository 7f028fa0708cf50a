package cn.belrotec.score.module.datautils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.belrotec.score.core.dataManager.IData;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveScoreBean;

/**
 * The basketball matches for the whole app, kept under DataId.MatchDataId.basketball_allData:
 * today's matches with an id index, the followed list the basketball follow tab loads, the list
 * the filter screen chooses from, and the match ids each list tab keeps after a filter. Changes
 * are announced on MesssageId.Match.BasketBallMatchMain.
 */
public class DataBasketBallMatchList implements IData<BasketBallCellInfo> {
    private static DataBasketBallMatchList instance;
    private List<BasketBallCellInfo> allMatchList = new ArrayList<>();
    private final Map<String, BasketBallCellInfo> matchIds = new HashMap<>();
    private List<BasketBallCellInfo> focuseList = new ArrayList<>();
    private List<BasketBallCellInfo> chooseList = new ArrayList<>();
    /** Match ids kept by each filter type: filtermatch, filterschedule, filterresult, filterfocuse. */
    private final Map<String, List<String>> filterLists = new HashMap<>();

    public static synchronized DataBasketBallMatchList getInstance() {
        if (instance == null) {
            instance = new DataBasketBallMatchList();
        }
        return instance;
    }

    @Override
    public List<BasketBallCellInfo> getAllMatchList() {
        return allMatchList;
    }

    /**
     * Replaces today's matches; announced as RefreshList.
     */
    public void onInsterBasketBallInfo(List<BasketBallCellInfo> list) {
        allMatchList = list;
        matchIds.clear();
        for (BasketBallCellInfo info : list) {
            matchIds.put(info.getId(), info);
        }
        send(MesssageId.MatchMessageId.RefreshList, null);
    }

    @Override
    public List<BasketBallCellInfo> getFocuseList() {
        return focuseList;
    }

    public void updateFocuseList(List<BasketBallCellInfo> list) {
        focuseList = list;
    }

    /**
     * The match with this id, from today's matches or else the followed list, or null.
     */
    public BasketBallCellInfo getMatchIdInfo(String id) {
        BasketBallCellInfo stored = matchIds.get(id);
        if (stored != null) {
            return stored;
        }
        for (BasketBallCellInfo info : focuseList) {
            if (id.equals(info.getId())) {
                return info;
            }
        }
        return null;
    }

    /**
     * Records a follow (force 1) or unfollow of the match with info's id: the stored match takes
     * the new force, an unfollow takes it out of the followed list, a follow adds it once.
     */
    public void changeFocuseTag(BasketBallCellInfo info) {
        BasketBallCellInfo match = matchIds.get(info.getId());
        if (match != null) {
            match.setForce(info.getForce());
        }
        BasketBallCellInfo stored = null;
        for (BasketBallCellInfo followed : focuseList) {
            if (info.getId().equals(followed.getId())) {
                stored = followed;
            }
        }
        if (info.getForce() != 1) {
            focuseList.remove(stored);
        } else if (stored == null) {
            focuseList.add(match != null ? match : info);
        }
    }

    @Override
    public void InsterChooseList(List<BasketBallCellInfo> list) {
        chooseList = list;
    }

    /**
     * The list the filter screen offers, as the match centre left it before opening it.
     */
    public List<BasketBallCellInfo> getChooseList() {
        return chooseList;
    }

    /**
     * The match ids the filter of this type keeps, or null while that tab is unfiltered.
     */
    public List<String> getFilterList(String type) {
        return filterLists.get(type);
    }

    /**
     * Keeps only these match ids on the tab of the type; announced as RefreshResultList with the
     * type.
     */
    public void updateFilterList(String type, List<String> ids) {
        filterLists.put(type, ids);
        send(MesssageId.MatchMessageId.RefreshResultList, type);
    }

    /**
     * A score push: the side's points go up by the pushed score and the period clock takes the
     * pushed time, in today's matches and in the followed copy alike.
     */
    public void onLiveScore(BasketLiveScoreBean bean) {
        String id = String.valueOf(bean.getId());
        for (BasketBallCellInfo info : cellsOf(id)) {
            if (bean.getIf_home() == 1) {
                info.setHome_score(String.valueOf(parse(info.getHome_score()) + bean.getScore()));
            } else {
                info.setAway_score(String.valueOf(parse(info.getAway_score()) + bean.getScore()));
            }
            info.setRemain_time(bean.getRemain_time());
        }
    }

    /**
     * A state push: the match moves to the pushed period (or ends) with its clock.
     */
    public void onFlushState(FlushMatchBean bean) {
        for (BasketBallCellInfo info : cellsOf(String.valueOf(bean.getSchedule_id()))) {
            info.setMatch_state(String.valueOf(bean.getMatch_state()));
            info.setRemain_time(bean.getRemain_time());
        }
    }

    private List<BasketBallCellInfo> cellsOf(String id) {
        List<BasketBallCellInfo> cells = new ArrayList<>();
        BasketBallCellInfo stored = matchIds.get(id);
        if (stored != null) {
            cells.add(stored);
        }
        for (BasketBallCellInfo info : focuseList) {
            if (id.equals(info.getId()) && info != stored) {
                cells.add(info);
            }
        }
        return cells;
    }

    private static int parse(String score) {
        try {
            return Integer.parseInt(score);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void send(String messageId, Object param) {
        StoneMessage message = new StoneMessage();
        message.messageId = messageId;
        message.param = param;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.BasketBallMatchMain, message);
    }
}
