/*
 * Shows the basketball matches the user followed, fetched page by page over a date range that ends
 * today. load is the single entry point. Page one loads on open and on pull-to-refresh, and later
 * pages come from the adapter's load-more module. Each success turns the JSON array into followed
 * live-cell rows, replaces or appends them, and tells the module whether more may follow. The page
 * field keeps the last page that loaded, so the next load-more asks for the one after it.
 */
package cn.belrotec.score.module.main.model.basketball;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityBasketballHistroyFocuseBinding;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.model.basketball.adapter.BasketBallMatchLiveAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.VeDate;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 关注历史: the finished basketball matches the user followed in the last 30 days, newest first,
 * a page at a time. A match opens its detail.
 */
public class BasketBallHistroyFocuseActivity extends RBaseActivity<ActivityBasketballHistroyFocuseBinding> {
    /**
     * A page with fewer rows than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 20;
    private BasketBallMatchLiveAdapter adapter;
    /**
     * Set only after a successful load, so a failed load-more asks again for the same next page.
     */
    private int page = 1;

    public static void start(Context preContext, Activity activity) {
        toNextActivity(preContext, BasketBallHistroyFocuseActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_basketball_histroy_focuse;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        getToolBar().tvToolbarTitle.setText("关注历史");
        getToolBar().ivToolbarBack.setOnClickListener(v -> finish());
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);

        // Starts with no data; the rows come from load.
        adapter = new BasketBallMatchLiveAdapter(this, null, R.layout.item_match_basketball);
        adapter.setEmptyView(R.layout.custom_empty_view);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            // Every row built in load wraps a BasketBallCellInfo, so the cast holds.
            BasketBallCellInfo info = (BasketBallCellInfo) adapter.getItem(position).getObject();
            MatchBasketBallDetailActivity.start(BasketBallHistroyFocuseActivity.this, BasketBallHistroyFocuseActivity.this, info.getId());
        });
        // Asks for the page after the last one that loaded.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> load(page + 1));
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.setAdapter(adapter);
        // A refresh restarts at page one and, on success, replaces the whole list.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> load(1));
        load(1);
    }

    private void load(int pageNum) {
        // Covers the 30 days before today up to today, and the same range is sent for every page.
        BasketBallDataRepository.getInstance().registerFootballMatchFocuseHistory(VeDate.getStringData(-30), VeDate.getStringDateShort(), pageNum, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONArray array = new JSONArray(result);
                List<LiveBattleSectionEntity> rows = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    BasketBallCellInfo info = GsonUtils.fromJson(array.getJSONObject(i).toString(), BasketBallCellInfo.class);
                    // Every match here is followed, so the adapter shows its star checked (force
                    // 1).
                    info.setForce(1);
                    // Live-cell rows show points and periods, which finished matches need.
                    rows.add(new LiveBattleSectionEntity(false, info, BasketBallMatchLiveAdapter.ITEM_LIVE_CELL));
                }
                page = pageNum;
                if (pageNum == 1) {
                    // Page one replaces the list and clears earlier pages; later pages append to
                    // it.
                    adapter.setList(rows);
                } else {
                    adapter.addData(rows);
                }
                // For example, 20 rows leave loading open, while 7 rows mark the end so no further
                // page is asked for.
                if (rows.size() < PAGE_SIZE) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                // Puts the load-more footer into its failed state so the same page can be asked
                // for again.
                adapter.getLoadMoreModule().loadMoreFail();
                return true;
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh animation when the request ends.
                mBinding.refreshLayout.finishRefresh();
            }
        }, this, false));
    }
}
