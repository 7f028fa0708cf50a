/*
 * Drives two linked lists: a horizontal row of league chips and a paged vertical list of the
 * picked league's experts. A filter change or pull-to-refresh reloads the leagues. That load keeps
 * or replaces the picked league, resets paging to page 1 and fetches the experts. Tapping a chip
 * refetches only the experts, and load-more appends later pages. The fields playType, rangeBy,
 * leagueId and currentPage are shared by all these paths. singleRequestSeq ensures that only the
 * newest expert request is applied. A scroll listener reports scrolling and rest to the host
 * through ExpertKingScrollInterFace.
 */
package cn.belrotec.score.module.expert.model;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.FragmentExpertLeagueListRankBinding;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.adapter.ExpertRankAdapter;
import cn.belrotec.score.module.expert.bean.ExpertRankLeagueBean;
import cn.belrotec.score.module.expert.bean.ExpertRankLotteryKingBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 联赛榜: the leagues ranked by the return of their plans (Rank/getPlanLeague), and for the league
 * picked, its experts by return (Rank/getPlanLeagueSingle), a page at a time as the list is
 * scrolled. The play (胜平负 1, 让球 2) and the range (all time 0, last month 1) filter both.
 */
public class ExpertLeagueListRankFragment extends RBaseFragment<FragmentExpertLeagueListRankBinding> implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Changed only in onClick and sent with both requests.
     */
    private int playType = 1;
    private int rangeBy = 0;
    /**
     * The picked league's id, or null when the league list is empty. It is parsed to an int for
     * the expert request.
     */
    private String leagueId;
    /**
     * The next expert page to request. It is reset to 1 whenever the league or the filters change,
     * and advanced to the server's page plus one after any page that is not the last.
     */
    private int currentPage = 1;
    /**
     * Incremented for each expert request; callbacks carrying an older number are dropped. For
     * example, picking league A sends seq 3 and then picking B sends seq 4; if A's answer arrives
     * late, 3 != 4 and it is ignored.
     */
    private int singleRequestSeq = 0;
    private ExpertRankAdapter rankAdapter;
    /**
     * An inner class, so its convert reads the current leagueId to mark the picked chip.
     */
    private final LeagueAdapter leagueAdapter = new LeagueAdapter();
    private ExpertKingScrollInterFace expertKingScrollInterFace;

    /**
     * bMove is true from the first scrolled frame until rest, so the hide call is sent once per
     * scroll. bVisable is true while a hide has been sent and the show has not. It starts true, so
     * the first rest also sends a show.
     */
    private boolean bMove = false;
    private boolean bVisable = true;

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_expert_league_list_rank;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void registerMessageReceiver() {
    }

    @Override
    protected void unRegisterMessageReceiver() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.tvSpf.setOnClickListener(this);
        mBinding.tvYp.setOnClickListener(this);
        mBinding.tvAllTime.setOnClickListener(this);
        mBinding.tvLastMonth.setOnClickListener(this);
        // Colours the filter labels for the defaults 1 and 0 before any request is made.
        updateFilterViews();

        mBinding.rvLeague.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvLeague.setAdapter(leagueAdapter);
        leagueAdapter.setOnItemClickListener(this);

        mBinding.rvRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        rankAdapter = new ExpertRankAdapter(R.layout.item_expert_rank_item);
        rankAdapter.setOnItemClickListener(this);
        rankAdapter.setOnItemChildClickListener(this);
        // Load-more fetches currentPage of the same league and filters.
        rankAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doLeagueSingleRequest();
            }
        });
        mBinding.rvRecycle.setAdapter(rankAdapter);
        listenScroll();

        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doLeagueRequest();
            }
        });
        // The first load uses the default filters, with no league picked yet.
        doLeagueRequest();
    }

    public void setKingScrollInterFace(ExpertKingScrollInterFace expertKingScrollInterFace) {
        this.expertKingScrollInterFace = expertKingScrollInterFace;
    }

    private void listenScroll() {
        mBinding.rvRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // At rest the publish button comes back, once per scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (bVisable || !recyclerView.canScrollVertically(1))) {
                    // The second condition also shows the button when the list cannot scroll
                    // further down, even if no hide is pending.
                    bVisable = false;
                    bMove = false;
                    if (expertKingScrollInterFace != null) {
                        expertKingScrollInterFace.setExpertKingScrollInterFace(true);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy != 0 ignores layout passes that do not move the list.
                if (dy != 0 && !bMove) {
                    bVisable = true;
                    bMove = true;
                    if (expertKingScrollInterFace != null) {
                        expertKingScrollInterFace.setExpertKingScrollInterFace(false);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The clicked view decides the play and the range; any other view keeps the current
        // values. For example, tapping tvYp with play 1 and range 0 gives 2 and 0, which triggers
        // a reload. Tapping the label that is already chosen changes nothing.
        int play = v == mBinding.tvSpf ? 1 : v == mBinding.tvYp ? 2 : playType;
        int range = v == mBinding.tvAllTime ? 0 : v == mBinding.tvLastMonth ? 1 : rangeBy;
        if (play != playType || range != rangeBy) {
            playType = play;
            rangeBy = range;
            updateFilterViews();
            // Both lists depend on the filters, so the leagues are reloaded; the picked league
            // survives if it is still listed.
            doLeagueRequest();
        }
    }

    private void updateFilterViews() {
        setChosen(mBinding.tvSpf, playType == 1);
        setChosen(mBinding.tvYp, playType == 2);
        setChosen(mBinding.tvAllTime, rangeBy == 0);
        setChosen(mBinding.tvLastMonth, rangeBy == 1);
    }

    private void setChosen(TextView view, boolean chosen) {
        // Chosen labels use the pay-text colour, the others common text colour 1.
        view.setTextColor(getResources().getColor(chosen ? R.color.main_exper_hot_item_pay_text_color : R.color.common_text_color1));
    }

    /**
     * Loads the leagues; the first is picked unless the one picked before is still there.
     */
    private void doLeagueRequest() {
        DataRepository.getInstance().getFootballRankPlanLeague(playType, 0, rangeBy, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                ExpertRankLeagueBean bean = GsonUtils.fromJson(result, ExpertRankLeagueBean.class);
                // A null list becomes empty, so the loop and the isEmpty check below still work.
                List<ExpertRankLeagueBean.LeagueBean> leagues = bean.getList() == null ? new ArrayList<>() : bean.getList();
                String keep = null;
                for (ExpertRankLeagueBean.LeagueBean league : leagues) {
                    // leagueId is null on the first load, and equals(null) is false, so nothing is
                    // kept then.
                    if (league.getLeague_id().equals(leagueId)) {
                        keep = leagueId;
                    }
                }
                // For example, with "12" picked, a new list ["7","12"] keeps "12", ["7","9"] picks
                // "7", and an empty list gives null.
                leagueId = keep != null ? keep : leagues.isEmpty() ? null : leagues.get(0).getLeague_id();
                // leagueId is set before the chips are bound, so the chips mark the new pick.
                leagueAdapter.setList(leagues);
                // The filters may have changed, so the experts restart at page 1 and the next
                // result replaces the list.
                currentPage = 1;
                if (leagueId == null) {
                    // Clears the previous league's experts so they do not stay under an empty chip
                    // row.
                    rankAdapter.setList(null);
                    rankAdapter.setEmptyView(R.layout.custom_empty_view);
                } else {
                    doLeagueSingleRequest();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh indicator. Initial and filter loads end here too.
                mBinding.refreshLayout.finishRefresh();
            }
        }, getContext()));
    }

    /**
     * Loads the next page of the picked league's experts; page 1 replaces the list.
     */
    private void doLeagueSingleRequest() {
        // The page is captured so the callback replaces or appends by the page it asked for, even
        // if currentPage changes meanwhile.
        final int page = currentPage;
        final int seq = ++singleRequestSeq;
        // This request is sent only with leagueId set: doLeagueRequest calls it when leagueId is
        // non-null, and onItemClick sets it from a chip first.
        DataRepository.getInstance().getFootballRankPlanLeagueSingle(Integer.parseInt(leagueId), playType, 0, rangeBy, page, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // A newer request has started, so this answer is dropped.
                if (seq != singleRequestSeq) {
                    return;
                }
                ExpertRankLotteryKingBean bean = GsonUtils.fromJson(result, ExpertRankLotteryKingBean.class);
                List<LiveBattleSectionEntity> list = new ArrayList<>();
                if (bean.getList() != null) {
                    for (ExpertRankLotteryKingBean.ExpertRankBaseBean row : bean.getList()) {
                        // Each row is wrapped in LiveBattleSectionEntity, the item type
                        // ExpertRankAdapter holds; openExpert unwraps it with getObject.
                        list.add(new LiveBattleSectionEntity(false, row, 0));
                    }
                }
                if (page == 1) {
                    // Page 1 replaces the list, as when a new league or filter was chosen.
                    rankAdapter.setList(list);
                    if (list.isEmpty()) {
                        rankAdapter.setEmptyView(R.layout.custom_empty_view);
                    }
                } else {
                    // Later pages are appended below the rows already shown.
                    rankAdapter.addData(list);
                }
                // The last page is the one that reaches the count.
                if (bean.getPage() * bean.getPagePer() >= bean.getCount()) {
                    // For example, page 3 with pagePer 20 and count 55 gives 60 >= 55, so paging
                    // ends. Page 2 gives 40 < 55, so the next page is 3. A count of 0 ends paging
                    // on page 1.
                    rankAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    // The next page is taken from the server's page number, not from the captured
                    // page.
                    currentPage = bean.getPage() + 1;
                    rankAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                // A stale failure is ignored so it cannot mark the current load as failed.
                if (seq != singleRequestSeq) {
                    return false;
                }
                // currentPage was not advanced, so a retry asks for the same page again.
                rankAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, getContext(), false));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Both adapters share this listener, so the adapter tells whether a chip or an expert row
        // was tapped.
        if (adapter == leagueAdapter) {
            String picked = leagueAdapter.getItem(position).getLeague_id();
            // Tapping the chip that is already picked does nothing.
            if (!picked.equals(leagueId)) {
                leagueId = picked;
                // All chips are rebound so the old pick loses its mark and the new one gains it.
                leagueAdapter.notifyDataSetChanged();
                // Resetting to page 1 makes the result replace the previous league's experts.
                currentPage = 1;
                doLeagueSingleRequest();
            }
        } else {
            openExpert(position);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only avatar taps open the profile; other child views are ignored.
        if (view.getId() == R.id.iv_avater) {
            openExpert(position);
        }
    }

    private void openExpert(int position) {
        // Each rank item holds an ExpertRankBaseBean, because doLeagueSingleRequest adds only
        // those.
        ExpertRankLotteryKingBean.ExpertRankBaseBean row = (ExpertRankLotteryKingBean.ExpertRankBaseBean) rankAdapter.getItem(position).getObject();
        ExpertPersonDetailActivity.start(getActivity(), getActivity(), row.getUser_id());
    }

    /**
     * League chips: name and return, the picked one marked.
     */
    private class LeagueAdapter extends BaseQuickAdapter<ExpertRankLeagueBean.LeagueBean, BaseViewHolder> {
        LeagueAdapter() {
            super(R.layout.item_rank_league);
        }

        @Override
        protected void convert(BaseViewHolder helper, ExpertRankLeagueBean.LeagueBean item) {
            // The chip shows the league name and its return, separated by a space.
            helper.setText(R.id.tv_league, String.format("%s %s", item.getLeague_name(), item.getR_return()));
            // Compared with leagueId at bind time, so the rebind after notifyDataSetChanged moves
            // the mark.
            helper.setTextColor(R.id.tv_league, getContext().getResources().getColor(item.getLeague_id().equals(leagueId)
                    ? R.color.main_exper_hot_item_pay_text_color : R.color.common_text_color1));
        }
    }
}
