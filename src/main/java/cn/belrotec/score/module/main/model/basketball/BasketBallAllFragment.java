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

    @Override
    protected void onMatchesLoaded(List<BasketBallCellInfo> list) {
        dataMatchList.onInsterBasketBallInfo(list);
    }
}
