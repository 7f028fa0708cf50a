/*
 * Plugs this model into MemberModelFragment with three groups. Group titles map to answer keys
 * "predict", "trend" and "discrete", and each key picks a page class. The base fragment sends the
 * request, filters the groups by the keys present, and builds the pages from each key's JSON
 * string.
 */
package cn.belrotec.score.module.main.model.datail.member;

import android.os.Bundle;

import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.common.MemberCommonPrediction;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreteAnalysisPage;
import cn.belrotec.score.module.main.model.datail.member.discrete.TrendDiscretePage;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Model 离散分析: the prediction, how the companies' odds spread out over time (离散趋势) and the
 * analysis of that spread against the average odds (离散分析).
 */
public class DiscreteModelFragment extends MemberModelFragment {

    /**
     * Display order of the groups. keyMap below is built by index from this list, so inserting a
     * title means updating both.
     */
    private List<String> arrayList = Arrays.asList("聚合数据", "离散趋势", "离散分析");
    /**
     * arrayList is initialised first, since field initialisers run in textual order.
     */
    HashMap<String, String> keyMap = new HashMap<String, String>() {{
        put(arrayList.get(0), "predict");
        put(arrayList.get(1), "trend");
        put(arrayList.get(2), "discrete");
    }};

    /**
     * Uses the same "LIVE_MATCH_ID" argument key that MemberModelFragment.initView reads.
     */
    public static RBaseFragment newInstance(String matchId) {
        DiscreteModelFragment fragment = new DiscreteModelFragment();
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
        // Set as titleStr on the prediction entry by the base class.
        return "离散分析AI解析";
    }

    @Override
    protected RBasePage createPage(String group, String data) {
        // Matched by title: the first title gets the prediction page and the second the trend
        // page.
        if (group.equals(arrayList.get(0))) {
            return new MemberCommonPrediction(mContext, data);
        } else if (group.equals(arrayList.get(1))) {
            return new TrendDiscretePage(mContext, data);
        }
        // The third title, and any title not matched above, gets the analysis page.
        return new DiscreteAnalysisPage(mContext, data);
    }

    /**
     * No companies are named, so the answer is for the server's default companies.
     */
    @Override
    protected void doModelRequest(int matchId, OnSuccessAndFaultSub sub) {
        DataRepository.getInstance().registerFootballVipDiscrete(matchId, "", sub);
    }

    @Override
    protected String getExampleFile() {
        // The bundled answer used on the examples screen and under the first-detail guide.
        return "example/VipGetDiscrete.json";
    }
}
