package cn.belrotec.score.module.main.model.basketball;

import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;

import java.util.List;

/**
 * 全部: today's basketball matches, which become the app's stored list, so the live pushes keep
 * their scores and clocks current.
 */
public class BasketBallAllFragment extends BasketBallDateListFragment {

    @Override
    protected int[] getDayOffsets() {
        return new int[]{0};
    }

    @Override
    protected void requestMatches(String date, OnSuccessAndFaultSub observer) {
        BasketBallDataRepository.getInstance().registerFootballMatchData(date, observer);
    }

    @Override
    protected String getFilterType() {
        return "filtermatch";
    }

    /**
     * The day's list carries no follows, so the followed ones are marked from the followed list.
     */
    @Override
    protected void onMatchesLoaded(List<BasketBallCellInfo> list) {
        for (BasketBallCellInfo info : list) {
            for (BasketBallCellInfo followed : dataMatchList.getFocuseList()) {
                if (info.getId().equals(followed.getId())) {
                    info.setForce(1);
                }
            }
        }
        dataMatchList.onInsterBasketBallInfo(list);
    }
}
