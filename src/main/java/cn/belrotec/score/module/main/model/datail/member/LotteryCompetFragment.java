package cn.belrotec.score.module.main.model.datail.member;

import android.os.Bundle;

import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.common.MemberCommonPrediction;
import cn.belrotec.score.module.main.model.datail.member.lotterycompet.LotteryCompetPage;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Model 竞彩同奖: the prediction and the past matches whose lottery odds, 胜平负 and 让球胜平负, were
 * the same as this match's. Its example is a real finished match, so it always requests.
 */
public class LotteryCompetFragment extends MemberModelFragment {

    private List<String> arrayList = Arrays.asList("聚合数据", "胜平负同奖", "让球胜平负同奖");
    HashMap<String, String> keyMap = new HashMap<String, String>() {{
        put(arrayList.get(0), "predict");
        put(arrayList.get(1), "had");
        put(arrayList.get(2), "hhad");
    }};

    public static RBaseFragment newInstance(String matchId) {
        LotteryCompetFragment fragment = new LotteryCompetFragment();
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
        return keyMap.get(group);
    }

    @Override
    protected String getPredictTitle() {
        return "竞彩同奖AI解析";
    }

    @Override
    protected RBasePage createPage(String group, String data) {
        if (group.equals(arrayList.get(0))) {
            return new MemberCommonPrediction(mContext, data);
        }
        return new LotteryCompetPage(mContext, data);
    }

    /**
     * No odds type is named, so the answer holds both types.
     */
    @Override
    protected void doModelRequest(int matchId, OnSuccessAndFaultSub sub) {
        DataRepository.getInstance().registerFootballVipJcSame(matchId, "", sub);
    }

    @Override
    protected String getExampleFile() {
        return null;
    }
}
