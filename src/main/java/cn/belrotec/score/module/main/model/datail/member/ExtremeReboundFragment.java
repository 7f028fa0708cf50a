/*
 * Gives MemberModelFragment a single group whose data sits under the answer's "rebound" key and is
 * shown by one ExtremeReboundPage. Without a getPredictTitle override, the base returns null and
 * leaves any predict entry untouched.
 */
package cn.belrotec.score.module.main.model.datail.member;

import android.os.Bundle;

import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.rebound.ExtremeReboundPage;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;

import java.util.Arrays;
import java.util.List;

/**
 * Model 极限反弹: the prediction and the matches whose streaks are due to rebound, in one page.
 */
public class ExtremeReboundFragment extends MemberModelFragment {

    /**
     * One title, so the base fragment shows at most one group.
     */
    private List<String> arrayList = Arrays.asList("极限战绩");

    public static RBaseFragment newInstance(String matchId) {
        ExtremeReboundFragment fragment = new ExtremeReboundFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_MATCH_ID", matchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected List<String> getGroupList() {
        return arrayList;
    }

    @Override
    protected String getGroupKey(String group) {
        // Every group maps to "rebound", whatever the title.
        return "rebound";
    }

    @Override
    protected RBasePage createPage(String group, String data) {
        // The same page class serves the one group.
        return new ExtremeReboundPage(mContext, data);
    }

    @Override
    protected void doModelRequest(int matchId, OnSuccessAndFaultSub sub) {
        DataRepository.getInstance().registerFootballVipRebound(matchId, sub);
    }

    @Override
    protected String getExampleFile() {
        // Used instead of a request when the base class is in example mode.
        return "example/VipGetRebound.json";
    }
}
