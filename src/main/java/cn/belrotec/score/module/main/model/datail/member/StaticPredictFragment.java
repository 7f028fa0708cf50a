/*
 * Configures the shared member-model screen for the static-prediction model with one group. That
 * group's data is read under the key "predict" and drawn by PoissonPredictionPage. The data comes
 * from registerFootballVipStaticPredict, or from the bundled VipGetStaticPredict.json sample.
 */
package cn.belrotec.score.module.main.model.datail.member;

import android.os.Bundle;

import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.poisson.PoissonPredictionPage;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;

import java.util.Arrays;
import java.util.List;

/**
 * Model 静态预测: the prediction from the pre-match data, with its list of indicators.
 */
public class StaticPredictFragment extends MemberModelFragment {

    private List<String> arrayList = Arrays.asList("聚合数据");

    public static RBaseFragment newInstance(String matchId) {
        StaticPredictFragment fragment = new StaticPredictFragment();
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
        // The label is ignored: any group, known or not, maps to "predict", so adding labels to
        // arrayList would give them all this one key.
        return "predict";
    }

    @Override
    protected String getPredictTitle() {
        return "静态预测AI解析";
    }

    @Override
    protected RBasePage createPage(String group, String data) {
        // The group is ignored here too, so each group gets a PoissonPredictionPage.
        return new PoissonPredictionPage(mContext, data);
    }

    @Override
    protected void doModelRequest(int matchId, OnSuccessAndFaultSub sub) {
        DataRepository.getInstance().registerFootballVipStaticPredict(matchId, sub);
    }

    @Override
    protected String getExampleFile() {
        return "example/VipGetStaticPredict.json";
    }
}
