/*
 * Shows a basketball match's live tab as a list of folding groups. initView wires the adapter, the
 * fold tap and pull-down, then loads. doLiveWholeRequest turns each non-empty key of the answer
 * into a "title##payload" string and replaces the list. The matchInfo observer, added in
 * registerMessageReceiver, reloads the same way when a socket message names this match.
 */
package cn.belrotec.score.module.main.model.basketball.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentLqMdZbBinding;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.adapter.BasketBallLiveGroupAdapter;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveScoreBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播: the live groups of a basketball match, 实时比分, 技术统计 and 个人最高, each a
 * "title##payload" row of BasketBallLiveGroupAdapter. A tap on a group's title folds it. The
 * groups load again on pull-down and whenever the live socket reports this match.
 */
public class MatchBasketBallLiveFragment extends RBaseFragment<FragmentLqMdZbBinding> {
    /**
     * The group titles and the keys of their payloads in the live answer, in the order shown.
     */
    private static final String[][] GROUPS = {{"实时比分", "score"}, {"技术统计", "count"}, {"个人最高", "highest"}};
    private BasketBallLiveGroupAdapter groupAdapter;
    private String matchId;
    /**
     * One instance for the fragment's life, so unRegisterMessageReceiver removes the same observer
     * that registerMessageReceiver added.
     */
    private final MatchInfo matchInfo = new MatchInfo();

    public static MatchBasketBallLiveFragment newInstance(String matchId) {
        MatchBasketBallLiveFragment fragment = new MatchBasketBallLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_MATCH_ID", matchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_lq_md_zb;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Compared as text with socket ids below, so it must be written the way they print, for
        // example "123" and not "0123"; each request also parses it with Integer.parseInt.
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        groupAdapter = new BasketBallLiveGroupAdapter();
        // Fold state lives only in the tapped row's views. A visible body is hidden and its arrow
        // set to arrow_up; a hidden body is shown and its arrow set to arrow_down.
        groupAdapter.setOnItemClickListener((adapter, view, position) -> {
            View group = view.findViewById(R.id.parentview);
            boolean fold = group.getVisibility() == View.VISIBLE;
            group.setVisibility(fold ? View.GONE : View.VISIBLE);
            ((TextView) view.findViewById(R.id.item_arrow)).setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    fold ? R.drawable.arrow_up_prodcatelist : R.drawable.arrow_down_prodcatelist, 0);
        });
        mBinding.zhiboList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.zhiboList.setAdapter(groupAdapter);
        // Pull-down reloads every group, and onEnd closes the indicator.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> doLiveWholeRequest());
        doLiveWholeRequest();
    }

    @Override
    protected void registerMessageReceiver() {
        // Updates for every match arrive through this registration; MatchInfo keeps only those for
        // matchId.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.BasketBallMatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.BasketBallMatchMain, matchInfo);
    }

    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onUpdateLiveScore(Object obj) {
            // String.valueOf gives the id's plain decimal form, so a match with id 123 reloads
            // only when matchId is "123".
            if (String.valueOf(((BasketLiveScoreBean) obj).getId()).equals(matchId)) {
                doLiveWholeRequest();
            }
        }

        @Override
        public void onFlushStateInfo(Object obj) {
            // Flush messages carry the id as schedule_id; a flush for this match triggers a full
            // reload too.
            if (String.valueOf(((FlushMatchBean) obj).getSchedule_id()).equals(matchId)) {
                doLiveWholeRequest();
            }
        }
    }

    /**
     * Groups without a payload are left out.
     */
    private void doLiveWholeRequest() {
        BasketBallDataRepository.getInstance().registerFootballLiveWhole(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONObject whole = new JSONObject(result);
                // Keeps the order of GROUPS. optString gives "" for a missing key and "null" for a
                // JSON null, and either one drops the group.
                List<String> groups = new ArrayList<>();
                for (String[] group : GROUPS) {
                    String payload = whole.optString(group[1]);
                    if (!payload.isEmpty() && !"null".equals(payload)) {
                        // For example, a count object becomes "技术统计##{...}", with the payload kept
                        // as its JSON text.
                        groups.add(group[0] + "##" + payload);
                    }
                }
                // Replaces the whole list, so a group absent from this answer disappears even if
                // an earlier answer had it.
                groupAdapter.setList(groups);
            }

            @Override
            public boolean onFault(String errorMsg) {
                return true;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }
        }, getContext(), false));
    }
}
