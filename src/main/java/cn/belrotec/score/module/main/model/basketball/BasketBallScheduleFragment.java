package cn.belrotec.score.module.main.model.basketball;

import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;

/**
 * 赛程: the basketball matches of today and the next six days, by day.
 */
public class BasketBallScheduleFragment extends BasketBallDateListFragment {

    @Override
    protected int[] getDayOffsets() {
        return new int[]{0, 1, 2, 3, 4, 5, 6};
    }

    @Override
    protected void requestMatches(String date, OnSuccessAndFaultSub observer) {
        // The repository sends its second argument as the date.
        BasketBallDataRepository.getInstance().registerFootballMatchFeature(" ", date, observer);
    }

    @Override
    protected String getFilterType() {
        return "filterschedule";
    }
}
