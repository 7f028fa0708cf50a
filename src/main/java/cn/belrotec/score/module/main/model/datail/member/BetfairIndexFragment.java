/*
 * Supplies MemberModelFragment with this model's two groups, each group's key in the answer, the
 * page class for each group, the request call and the bundled example file. The base class sends
 * the request, keeps the groups whose key the answer has, and calls createPage for each.
 */
package cn.belrotec.score.module.main.model.datail.member;

import android.os.Bundle;

import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.bifaindex.BiFaIndexTransactionData;
import cn.belrotec.score.module.main.model.datail.member.common.MemberCommonPrediction;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Model 庄家盈亏: the prediction and the Betfair exchange's trading data of the match (volumes,
 * prices and the bookmaker's profit or loss per outcome).
 */
public class BetfairIndexFragment extends MemberModelFragment {

    /**
     * The titles in display order. They are also keyMap's keys, and keyMap reads them by index, so
     * the two stay in step.
     */
    private List<String> arrayList = Arrays.asList("聚合数据", "必发交易数据");
    /**
     * An anonymous HashMap subclass filled in its instance initialiser. Field initialisers run in
     * textual order, so arrayList is already set here.
     */
    HashMap<String, String> keyMap = new HashMap<String, String>() {{
        put(arrayList.get(0), "predict");
        put(arrayList.get(1), "betFa");
    }};

    /**
     * The match id is stored under "LIVE_MATCH_ID", the key the base initView reads.
     */
    public static RBaseFragment newInstance(String matchId) {
        BetfairIndexFragment fragment = new BetfairIndexFragment();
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
        // The base writes this as titleStr into the answer's predict entry.
        return "庄家盈亏AI解析";
    }

    @Override
    protected RBasePage createPage(String group, String data) {
        // The first group gets the prediction page; any other group gets the transaction page.
        if (group.equals(arrayList.get(0))) {
            return new MemberCommonPrediction(mContext, data);
        }
        return new BiFaIndexTransactionData(mContext, data);
    }

    @Override
    protected void doModelRequest(int matchId, OnSuccessAndFaultSub sub) {
        DataRepository.getInstance().registerFootballVipBetFa(matchId, sub);
    }

    @Override
    protected String getExampleFile() {
        // Read only when the base decides the fragment is showing an example.
        return "example/VipGetBetFa.json";
    }
}
