/*
 * Configures the shared member-model screen for the same-odds model with two groups. The first
 * label maps to the server key "predict" and is shown by MemberCommonPrediction. The second maps
 * to "sameOdds" and is listed by LotteryCompetPage. The overrides give MemberModelFragment the
 * labels, the key for a label, the prediction title, the page for a group's data, the server call
 * and the bundled sample path.
 */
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
 * Model 同赔制导: the prediction and the past matches that one company opened with the same odds as
 * this match, with their results.
 */
public class SameOddsFragment extends MemberModelFragment {

    private List<String> arrayList = Arrays.asList("聚合数据", "同赔历史");
    /**
     * keyMap's initializer calls arrayList.get, which works only because arrayList is declared,
     * and so initialized, first.
     */
    HashMap<String, String> keyMap = new HashMap<String, String>() {{
        put(arrayList.get(0), "predict");
        put(arrayList.get(1), "sameOdds");
    }};

    public static RBaseFragment newInstance(String matchId) {
        SameOddsFragment fragment = new SameOddsFragment();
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
        // Labels missing from keyMap give null.
        return keyMap.get(group);
    }

    @Override
    protected String getPredictTitle() {
        return "同赔制导AI解析";
    }

    @Override
    protected RBasePage createPage(String group, String data) {
        // Only the first label is treated as the prediction; every other label gets a
        // LotteryCompetPage built from its data.
        if (group.equals(arrayList.get(0))) {
            return new MemberCommonPrediction(mContext, data);
        }
        return new LotteryCompetPage(mContext, data);
    }

    /**
     * No company is named, so the answer is for the server's default company.
     */
    @Override
    protected void doModelRequest(int matchId, OnSuccessAndFaultSub sub) {
        DataRepository.getInstance().registerFootballVipSameOdds(matchId, "", sub);
    }

    @Override
    protected String getExampleFile() {
        // Asset path of the bundled same-odds sample, which has the same shape as the server
        // answer.
        return "example/VipGetSameOdds.json";
    }
}
