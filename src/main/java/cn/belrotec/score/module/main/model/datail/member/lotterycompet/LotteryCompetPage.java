/*
 * Lists the past matches that shared this match's odds. renderView builds the list with a count
 * header and an empty view but loads no data. onDataSetChanged parses the page's object into a
 * LotteryCompetBean, and updateView tallies the results into the header and replaces the list.
 * tvCount is kept from renderView for updateView, so renderView must run before any data arrives.
 */
package cn.belrotec.score.module.main.model.datail.member.lotterycompet;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.lotterycompet.adapter.LotteryCompetAdapter;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The past matches with the same odds as this match (竞彩同奖 and 同赔制导): a count of their
 * results over the column titles, then one row per match.
 */
public class LotteryCompetPage extends RBasePage {

    private LotteryCompetAdapter nodeAdapter;
    /**
     * The count line inside the header. It is null until renderView inflates the header.
     */
    private TextView tvCount;

    /**
     * The object is a LotteryCompetBean as JSON text, or null.
     */
    public LotteryCompetPage(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    protected void renderView() {
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new LotteryCompetAdapter();
        View header = getLayoutInflater().inflate(R.layout.live_zq_hy_jctj_count, mRecyclerView, false);
        tvCount = header.findViewById(R.id.tv_count);
        nodeAdapter.addHeaderView(header);
        nodeAdapter.setEmptyView(R.layout.custom_empty_view1);
        mRecyclerView.setAdapter(nodeAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDataSetChanged() {
        if (getObjectParame() != null) {
            // The object is expected to be a String. GsonUtils' result goes straight to
            // updateView, which checks for a null bean itself.
            updateView(GsonUtils.fromJson((String) getObjectParame(), LotteryCompetBean.class));
        }
    }

    /**
     * The section header (the column titles) comes first, then the matches as item type 1; the
     * count above tallies their results.
     */
    private void updateView(LotteryCompetBean bean) {
        // A null bean or list returns before anything changes, so the count text and rows from the
        // last update stay on screen.
        if (bean == null || bean.getLst() == null) {
            return;
        }
        // Example: res values 1, 1, 2, 3 and null give 同赔5场 with 2胜 1平 1负. The total is the list
        // size, and a null or any other res is counted in no column.
        int win = 0, draw = 0, loss = 0;
        List<LiveBattleSectionEntity> list = new ArrayList<>();
        // An empty lst still gets this header entity, so the count reads 同赔0场 with all zeros above
        // the column titles.
        list.add(new LiveBattleSectionEntity(true));
        for (LotteryCompetBean.LstBean item : bean.getLst()) {
            if (item.getRes() != null && item.getRes() == 1) {
                win++;
            } else if (item.getRes() != null && item.getRes() == 2) {
                draw++;
            } else if (item.getRes() != null && item.getRes() == 3) {
                loss++;
            }
            list.add(new LiveBattleSectionEntity(false, item, 1));
        }
        tvCount.setText(Html.fromHtml(String.format("同赔%d场：<font color=\"#E65353\">%d胜</font> <font color=\"#007AFF\">%d平</font> <font color=\"#6FC382\">%d负</font>",
                bean.getLst().size(), win, draw, loss)));
        nodeAdapter.setList(list);
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }
}
