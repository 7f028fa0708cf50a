/*
 * Shows two paged lists of the 离散分析 model from the JSON the page is given. The first is the
 * average odds over time, shown in a DiscreteListAdapter. The second is the past matches with the
 * same spread, shown in a LotteryCompetAdapter under one header row. onDataSetChanged replaces
 * both lists and records each page number, plus the outcome type for the second list. Each 更多 tap
 * asks DataRepository for the next page of the current match, appends the answer and records the
 * new page. The page fields change only when an answer arrives, so a request always asks for one
 * past the last page shown.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.member.bean.DiscretaModelBean;
import cn.belrotec.score.module.main.model.datail.member.lotterycompet.LotteryCompetBean;
import cn.belrotec.score.module.main.model.datail.member.lotterycompet.adapter.LotteryCompetAdapter;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 离散分析: the average odds of the companies over time and the past matches whose spread was the
 * same at the same moment, each a page at a time with its own 更多.
 */
public class DiscreteAnalysisPage extends RBasePage implements View.OnClickListener {

    private DiscreteListAdapter avgAdapter;
    private LotteryCompetAdapter sameAdapter;
    private TextView tvAvgMore, tvSameMore;
    /**
     * These hold the last page loaded for each list and the outcome type the same-moment list was
     * taken on. They start at 1 and move only to the values an answer reports.
     */
    private int avgPage = 1, samePage = 1, sameType = 1;

    /**
     * The object is a DiscretaModelBean with its avgList and sameMoment, as JSON text, or null.
     */
    public DiscreteAnalysisPage(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.layout_discrete_analysis);
    }

    @Override
    protected void renderView() {
        RecyclerView rvAvg = findViewById(R.id.rv_avg_list);
        rvAvg.setFocusable(false);
        rvAvg.setLayoutManager(new LinearLayoutManager(getContext()));
        avgAdapter = new DiscreteListAdapter();
        rvAvg.setAdapter(avgAdapter);
        RecyclerView rvSame = findViewById(R.id.rv_same_list);
        rvSame.setFocusable(false);
        rvSame.setLayoutManager(new LinearLayoutManager(getContext()));
        sameAdapter = new LotteryCompetAdapter();
        // Until a sameMoment block is set, this list shows custom_empty_view1. Once a block is
        // set, its header row keeps the list non-empty, even when there are no matches.
        sameAdapter.setEmptyView(R.layout.custom_empty_view1);
        rvSame.setAdapter(sameAdapter);
        tvAvgMore = findViewById(R.id.tv_avg_more);
        tvSameMore = findViewById(R.id.tv_same_more);
        tvAvgMore.setOnClickListener(this);
        tvSameMore.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDataSetChanged() {
        // With no data, both lists stay as they are.
        if (getObjectParame() == null) {
            return;
        }
        // The object must be a String, or this cast fails. If the parse gives null, the check
        // below leaves the page unchanged.
        DiscretaModelBean bean = GsonUtils.fromJson((String) getObjectParame(), DiscretaModelBean.class);
        if (bean == null) {
            return;
        }
        if (bean.getAvgList() != null) {
            // setList replaces the rows, so new data drops any pages that earlier taps appended.
            avgAdapter.setList(bean.getAvgList().getList());
            showAvgPage(bean.getAvgList());
        }
        if (bean.getSameMoment() != null) {
            List<LiveBattleSectionEntity> list = new ArrayList<>();
            // The first entry is a header entity with no object, so the header row leads the list
            // even when no matches follow.
            list.add(new LiveBattleSectionEntity(true));
            list.addAll(toEntities(bean.getSameMoment()));
            sameAdapter.setList(list);
            showSamePage(bean.getSameMoment());
        }
    }

    private List<LiveBattleSectionEntity> toEntities(DiscretaModelBean.SameMomentBean sameMoment) {
        List<LiveBattleSectionEntity> list = new ArrayList<>();
        // Each past match becomes a non-header entity with item type 1. A null match list yields
        // no rows and leaves only the header.
        if (sameMoment.getList() != null) {
            for (LotteryCompetBean.LstBean item : sameMoment.getList()) {
                list.add(new LiveBattleSectionEntity(false, item, 1));
            }
        }
        return list;
    }

    private void showAvgPage(DiscretaModelBean.ChgListBean avgList) {
        // The page number comes from the server's answer, not a local count. A more value other
        // than 1 hides the link, and only a later answer with more 1 shows it again.
        avgPage = avgList.getPage();
        tvAvgMore.setVisibility(avgList.getMore() == 1 ? View.VISIBLE : View.GONE);
    }

    private void showSamePage(DiscretaModelBean.SameMomentBean sameMoment) {
        samePage = sameMoment.getPage();
        // sameType is kept so the next page is asked for the same outcome the list was taken on.
        sameType = sameMoment.getType();
        tvSameMore.setVisibility(sameMoment.getMore() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // The match id is read from the MatchLiveTeamInfo singleton at the time of the tap.
        int matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        if (v == tvAvgMore) {
            // Asks for page avgPage + 1, so with avgPage 2 the request is for page 3.
            DataRepository.getInstance().registerFootballVipAvgOddsChg(matchId, avgPage + 1, "", new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String result) {
                    DiscretaModelBean.ChgListBean avgList = GsonUtils.fromJson(result, DiscretaModelBean.ChgListBean.class);
                    if (avgList != null && avgList.getList() != null) {
                        // addData appends after the rows already shown. An answer without a list
                        // changes nothing, including the page and the link.
                        avgAdapter.addData(avgList.getList());
                        showAvgPage(avgList);
                    }
                }

                @Override
                public boolean onFault(String msg) {
                    return false;
                }

                @Override
                public void onEnd() {

                }
            }, getContext(), false));
        } else if (v == tvSameMore) {
            // The type from the last answer goes with the request, which keeps paging on the same
            // outcome.
            DataRepository.getInstance().registerFootballVipSameMomentList(matchId, sameType, samePage + 1, "", new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String result) {
                    DiscretaModelBean.SameMomentBean sameMoment = GsonUtils.fromJson(result, DiscretaModelBean.SameMomentBean.class);
                    // Unlike the average list, an answer whose match list is null still updates
                    // the page and the link, only adding no rows.
                    if (sameMoment != null) {
                        sameAdapter.addData(toEntities(sameMoment));
                        showSamePage(sameMoment);
                    }
                }

                @Override
                public boolean onFault(String msg) {
                    return false;
                }

                @Override
                public void onEnd() {

                }
            }, getContext(), false));
        }
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }
}
