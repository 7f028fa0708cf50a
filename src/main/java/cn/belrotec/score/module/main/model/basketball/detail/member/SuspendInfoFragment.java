/*
 * Shows a basketball match's injury and suspension list to members. initView reads the match id,
 * sets up a sectioned list and makes the first request. A pull-to-refresh and any value posted on
 * the REFREPAYMEMBER bus each repeat that request. doVipSuspendRequest parses the answer and calls
 * addTeam once for the home side, then once for the away side. addTeam appends a header row and
 * then player rows to one flat list, which replaces the adapter's list in a single step.
 */
package cn.belrotec.score.module.main.model.basketball.detail.member;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.databinding.FragmentBasketSuspendInfoBinding;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter.SuspendListAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.SuspendListBean;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 伤停信息, the basketball members' model: each team's players out or doubtful with the day they
 * are expected back. A member's answer fills it; anyone else gets the server's message.
 */
public class SuspendInfoFragment extends RBaseFragment<FragmentBasketSuspendInfoBinding> {
    /**
     * Built in initView. Each successful answer replaces its whole list through setList, so rows
     * never pile up across refreshes.
     */
    private SuspendListAdapter adapter;
    /**
     * Kept as the text from the arguments and parsed to an int on each request.
     */
    private String matchId;

    public static RBaseFragment newInstance(String matchId) {
        SuspendInfoFragment fragment = new SuspendInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("LIVE_MATCH_ID", matchId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_basket_suspend_info;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        adapter = new SuspendListAdapter(R.layout.live_lq_fx_stxx_item, R.layout.live_lq_fx_stxx_title);
        // Shows when neither team has players, since addTeam then adds no rows at all.
        adapter.setEmptyView(R.layout.custom_empty_view);
        mBinding.rvSuspend.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvSuspend.setAdapter(adapter);
        // A pull reruns the same request, and onEnd stops the spinner.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> doVipSuspendRequest());
        doVipSuspendRequest();
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        // Bound to the view's lifecycle, so the observer goes away with the view. The posted
        // Boolean itself is ignored; any post triggers a reload.
        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).observe(getViewLifecycleOwner(), bRefresh -> doVipSuspendRequest());
    }

    private void doVipSuspendRequest() {
        BasketBallDataRepository.getInstance().registerFootballVipSuspend(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                SuspendListBean bean = GsonUtils.fromJson(result, SuspendListBean.class);
                List<LiveBattleSectionEntity> rows = new ArrayList<>();
                // Home first, then away, so the list reads in that order. A side with no players
                // gets no header either.
                addTeam(rows, true, bean.getHome());
                addTeam(rows, false, bean.getAway());
                adapter.setList(rows);
            }

            @Override
            public boolean onFault(String errorMsg) {
                // Not handled, so the server's message shows.
                return false;
            }

            @Override
            public void onEnd() {
                // Ends the pull-to-refresh animation, which a pull started before this request.
                mBinding.refreshLayout.finishRefresh();
            }
        }, getContext(), false));
    }

    /**
     * A team's header, "name##[league]##logo" as the analysis sections read it, then its players.
     */
    private void addTeam(List<LiveBattleSectionEntity> rows, boolean home, List<SuspendListBean.PlayerBean> players) {
        // A null or empty player list adds nothing, not even the team header.
        if (players == null || players.isEmpty()) {
            return;
        }
        // Names, logos and league come from the shared match team info, not from this answer.
        MatchLiveTeamInfo team = MatchLiveTeamInfo.getInstance();
        // For example, home name "A", league "L" and logo "x.png" give "A##[L]##x.png". The true
        // flag marks it as a header row.
        rows.add(new LiveBattleSectionEntity(true, String.format("%s##[%s]##%s",
                home ? team.getHomeName() : team.getAwayName(), team.getLeague_Name(), home ? team.getHomeLogo() : team.getAwayLogo())));
        for (SuspendListBean.PlayerBean player : players) {
            // The false flag marks a player row that carries the bean itself.
            rows.add(new LiveBattleSectionEntity(false, player));
        }
    }

    @Override
    protected void registerMessageReceiver() {
    }

    @Override
    protected void unRegisterMessageReceiver() {
    }
}
