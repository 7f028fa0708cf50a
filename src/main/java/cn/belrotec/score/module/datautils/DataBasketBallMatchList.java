package cn.belrotec.score.module.datautils;

import java.util.ArrayList;
import java.util.List;

import cn.belrotec.score.core.dataManager.IData;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;

/**
 * The basketball matches for the whole app, kept under DataId.MatchDataId.basketball_allData:
 * the followed list the basketball follow tab loads, and the list the filter screen chooses from.
 */
public class DataBasketBallMatchList implements IData<BasketBallCellInfo> {
    private static DataBasketBallMatchList instance;
    private final List<BasketBallCellInfo> allMatchList = new ArrayList<>();
    private List<BasketBallCellInfo> focuseList = new ArrayList<>();
    private List<BasketBallCellInfo> chooseList = new ArrayList<>();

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

    @Override
    public List<BasketBallCellInfo> getFocuseList() {
        return focuseList;
    }

    public void updateFocuseList(List<BasketBallCellInfo> list) {
        focuseList = list;
    }

    /**
     * The followed match with this id, or null.
     */
    public BasketBallCellInfo getMatchIdInfo(String id) {
        for (BasketBallCellInfo info : focuseList) {
            if (id.equals(info.getId())) {
                return info;
            }
        }
        return null;
    }

    /**
     * Records a follow (force 1) or unfollow of the match with info's id: an unfollow takes it out
     * of the followed list, a follow adds it once.
     */
    public void changeFocuseTag(BasketBallCellInfo info) {
        BasketBallCellInfo stored = getMatchIdInfo(info.getId());
        if (info.getForce() != 1) {
            focuseList.remove(stored);
        } else if (stored == null) {
            focuseList.add(info);
        }
    }

    @Override
    public void InsterChooseList(List<BasketBallCellInfo> list) {
        chooseList = list;
    }
}
