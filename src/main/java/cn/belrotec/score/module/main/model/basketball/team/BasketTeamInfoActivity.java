/*
 * Shows one team's profile and its recent matches. start stores the league and team ids for the
 * next page, and initEventAndData reads them back, sets up the paged list and loads both parts. A
 * pull refreshes both. loadBaseInfo fills the name, the record line, the points line and the logo.
 * loadMatches fetches one page, replaces or extends the list, and tells the load-more footer
 * whether more pages may follow. The page field links the load-more listener to the answers.
 */
package cn.belrotec.score.module.main.model.basketball.team;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityBasketTeamInfoBinding;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.model.basketball.adapter.BasketBallMatchLiveAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A basketball team: the league it was opened from, its won-lost record (overall, at home and away) and points, and
 * its matches newest first, a page at a time. A match opens its detail.
 */
public class BasketTeamInfoActivity extends RBaseActivity<ActivityBasketTeamInfoBinding> {
    /**
     * A page with fewer rows than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 20;
    private BasketBallMatchLiveAdapter adapter;
    private int teamId;
    /**
     * The last page that loaded successfully. Load more asks for the page after it.
     */
    private int page = 1;

    public static void start(Context preContext, Activity activity, String leagueId, String teamId) {
        putParmToNextPage("TEAM_LEAGUE_ID", leagueId);
        putParmToNextPage("TEAM_ID", teamId);
        toNextActivity(preContext, BasketTeamInfoActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_basket_team_info;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Both ids arrive as strings. The team id is parsed once here and reused by every request.
        teamId = Integer.parseInt(getStringFromPrePage("TEAM_ID"));
        // The league is the one of the match the team was opened from.
        LeagueBean league = MatchinfoUtils.getInstance().getBasketLeague_Type(getStringFromPrePage("TEAM_LEAGUE_ID"));
        // An unknown league leaves the label blank instead of failing.
        mBinding.tvTeamLeague.setText(league == null ? "" : league.getName_cn_short());
        getToolBar().tvToolbarTitle.setText("球队资料");
        getToolBar().ivToolbarBack.setOnClickListener(v -> finish());
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);

        adapter = new BasketBallMatchLiveAdapter(this, null, R.layout.item_match_basketball);
        adapter.setEmptyView(R.layout.custom_empty_view);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            BasketBallCellInfo info = (BasketBallCellInfo) adapter.getItem(position).getObject();
            MatchBasketBallDetailActivity.start(BasketTeamInfoActivity.this, BasketTeamInfoActivity.this, info.getId());
        });
        // Reads the page field when the footer fires, not when the listener was set.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMatches(page + 1));
        mBinding.rvRecent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvRecent.setAdapter(adapter);
        // A pull reloads the profile and restarts the list at page 1.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadBaseInfo();
            loadMatches(1);
        });
        loadBaseInfo();
        loadMatches(1);
    }

    private void loadBaseInfo() {
        BasketBallDataRepository.getInstance().registerFootballTeamBaseInfo(" ", teamId, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONObject team = new JSONObject(result);
                mBinding.tvTeamName.setText(team.optString("name"));
                // Missing fields come out empty through optString. For example, win 30, lose 12,
                // home 18 and 5, away 12 and 7 give "30胜12负  主场18胜5负  客场12胜7负".
                mBinding.tvTeamRecord.setText(String.format("%s胜%s负  主场%s胜%s负  客场%s胜%s负",
                        team.optString("win"), team.optString("lose"), team.optString("home_win"),
                        team.optString("home_lose"), team.optString("away_win"), team.optString("away_lose")));
                mBinding.tvTeamPoints.setText(String.format("场均得分%s  场均失分%s", team.optString("avg_score"), team.optString("avg_lost")));
                // team_icon shows while the logo loads, for a null source, and when loading fails.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.team_icon)
                        .fallback(R.drawable.team_icon)
                        .error(R.drawable.team_icon);
                Glide.with(BasketTeamInfoActivity.this).load(team.optString("logo")).apply(options).into(mBinding.ivTeamLogo);
            }

            @Override
            public boolean onFault(String errorMsg) {
                return true;
            }

            @Override
            public void onEnd() {
            }
        }, this, false));
    }

    private void loadMatches(int pageNum) {
        BasketBallDataRepository.getInstance().registerFootballTeamRecentMatch(" ", teamId, pageNum, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONArray array = new JSONArray(result);
                List<LiveBattleSectionEntity> rows = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    // Each element is turned back into text and passed through Gson into a match
                    // info.
                    BasketBallCellInfo info = GsonUtils.fromJson(array.getJSONObject(i).toString(), BasketBallCellInfo.class);
                    // Only match state "0" gets the waiting layout. Every other value gets the
                    // live layout.
                    boolean started = !"0".equals(info.getMatch_state());
                    rows.add(new LiveBattleSectionEntity(false, info, started ? BasketBallMatchLiveAdapter.ITEM_LIVE_CELL : BasketBallMatchLiveAdapter.ITEM_WAIT_CELL));
                }
                // The page advances only on success, so after a failure the footer asks for the
                // same page number again.
                page = pageNum;
                // Page 1 replaces the list, as on a pull or at start. Later pages append to it.
                if (pageNum == 1) {
                    adapter.setList(rows);
                } else {
                    adapter.addData(rows);
                }
                // With 20 rows the footer stays ready for the next page. With 7 rows, or none, the
                // list is marked as ended.
                if (rows.size() < PAGE_SIZE) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                // Marks the footer as failed so that page can be asked for again, and returns true
                // because the fault is handled here.
                adapter.getLoadMoreModule().loadMoreFail();
                return true;
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh spinner for pulls and first loads alike.
                mBinding.refreshLayout.finishRefresh();
            }
        }, this, false));
    }
}
