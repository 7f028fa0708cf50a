/*
 * Configures the shared member-model screen for the record-features model with two groups. The
 * first label maps to the server key "predict" and is shown by MemberCommonPrediction. The second
 * maps to "advInfo" and is shown by RecordAapectPage. The overrides give MemberModelFragment the
 * labels, the key for a label, the prediction title, the page for a group's data, the server call
 * and the bundled sample path.
 */
package cn.belrotec.score.module.main.model.datail.member;

import android.os.Bundle;

import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.common.MemberCommonPrediction;
import cn.belrotec.score.module.main.model.datail.member.recordaspect.RecordAapectPage;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Model 战绩特征: the prediction and the records of the teams' past matches under the same
 * opening odds, split by kind of record.
 */
public class RecordAapectFragment extends MemberModelFragment {

    private List<String> arrayList = Arrays.asList("聚合数据", "战绩特征");
    /**
     * The initializer reads arrayList, so arrayList must stay declared above keyMap: instance
     * fields initialize in textual order, and if the two were swapped, arrayList.get(0) would
     * throw a NullPointerException.
     */
    HashMap<String, String> keyMap = new HashMap<String, String>() {{
        put(arrayList.get(0), "predict");
        put(arrayList.get(1), "advInfo");
    }};

    public static RBaseFragment newInstance(String matchId) {
        RecordAapectFragment fragment = new RecordAapectFragment();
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
        // A label not in keyMap yields null from HashMap.get.
        return keyMap.get(group);
    }

    @Override
    protected String getPredictTitle() {
        return "战绩特征AI解析";
    }

    @Override
    protected RBasePage createPage(String group, String data) {
        // Only the first label gets the prediction view. Any other label, not just 战绩特征, falls
        // through to RecordAapectPage.
        if (group.equals(arrayList.get(0))) {
            return new MemberCommonPrediction(mContext, data);
        }
        return new RecordAapectPage(mContext, data);
    }

    @Override
    protected void doModelRequest(int matchId, OnSuccessAndFaultSub sub) {
        DataRepository.getInstance().registerFootballVipFeature(matchId, sub);
    }

    @Override
    protected String getExampleFile() {
        return "example/VipGetFeature.json";
    }
}
