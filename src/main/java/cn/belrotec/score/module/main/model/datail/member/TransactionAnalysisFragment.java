/*
 * Configures the shared member-model screen for the lottery-heat model with two groups, mapped to
 * the server keys "Win" and "LetWin". Both groups are drawn by TransAnalysisPage from that group's
 * own data. Unlike the sibling model fragments, it has no prediction group and does not override
 * getPredictTitle. Data comes from registerFootballVipTrade or from the bundled VipGetTrade.json
 * sample.
 */
package cn.belrotec.score.module.main.model.datail.member;

import android.os.Bundle;

import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.transaction.TransAnalysisPage;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Model 竞彩热度: how the lottery's 胜平负 and 让球胜平负 are bought, against their odds and
 * probabilities, and what that says of each outcome.
 */
public class TransactionAnalysisFragment extends MemberModelFragment {

    private List<String> arrayList = Arrays.asList("胜平负热度", "让球胜平负热度");
    /**
     * arrayList must stay above keyMap, because fields initialize top to bottom and this
     * initializer reads it.
     */
    HashMap<String, String> keyMap = new HashMap<String, String>() {{
        put(arrayList.get(0), "Win");
        put(arrayList.get(1), "LetWin");
    }};

    public static RBaseFragment newInstance(String matchId) {
        TransactionAnalysisFragment fragment = new TransactionAnalysisFragment();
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
        // Any label outside the two in arrayList maps to null.
        return keyMap.get(group);
    }

    @Override
    protected RBasePage createPage(String group, String data) {
        // The group label is not used: both groups get the same page type and differ only in the
        // data passed in.
        return new TransAnalysisPage(mContext, data);
    }

    @Override
    protected void doModelRequest(int matchId, OnSuccessAndFaultSub sub) {
        DataRepository.getInstance().registerFootballVipTrade(matchId, sub);
    }

    @Override
    protected String getExampleFile() {
        return "example/VipGetTrade.json";
    }
}
