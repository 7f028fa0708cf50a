package cn.belrotec.score.module.main.model.basketball;

import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;

/**
 * 赛果: the basketball matches of the last six days and today, by day.
 */
public class BasketBallResultFragment extends BasketBallDateListFragment {

    @Override
    protected int[] getDayOffsets() {
        return new int[]{-6, -5, -4, -3, -2, -1, 0};
    }

    @Override
    protected void requestMatches(String date, OnSuccessAndFaultSub observer) {
        // The repository sends its second argument as the date.
        BasketBallDataRepository.getInstance().registerFootballMatchHistory(" ", date, observer);
    }

    @Override
    protected String getFilterType() {
        return "filterresult";
    }
}
