/*
 * Shows one team, whose league and team ids arrive as page parameters set by start. The league
 * name comes from the locally known leagues. Two independent requests fill the rest: the base info
 * fills the name, logo and record, and the recent matches fill the list. Both run on opening and
 * again on each pull to refresh. Only the recent-match request stops the refresh indicator, and
 * tapping a match opens its detail.
 */
package cn.belrotec.score.module.main.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityTeamInfoBinding;
import cn.belrotec.score.module.main.adapter.MatchHistoryAdapter;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 球队信息
 * <p>
 * One team: its name, logo and league, its record over its finished matches (Team/getBaseInfo)
 * and its recent matches (Team/getRecentMatch), which open the match detail.
 */
public class TeamInfoActivity extends RBaseActivity<ActivityTeamInfoBinding> implements OnItemClickListener {

    /**
     * The team id from the page parameters, sent with both requests.
     */
    private int teamId;
    private MatchHistoryAdapter matchHistoryAdapter;

    /**
     * The ids are stored before the activity is opened, and initEventAndData reads them back under
     * the same keys.
     */
    public static void start(Context context, Activity activity, String leagueId, String teamId) {
        putParmToNextPage("TEAM_LEAGUE_ID", leagueId);
        putParmToNextPage("TEAM_ID", teamId);
        toNextActivity(context, TeamInfoActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_team_info;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // TEAM_ID must be a decimal integer string; anything else makes parseInt throw here.
        teamId = Integer.parseInt(getStringFromPrePage("TEAM_ID"));
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("球队信息");
        getToolBar().tvToolbarMenu.setVisibility(View.INVISIBLE);
        // An unknown league id gives null, and the league name is then left blank.
        LeagueBean league = MatchinfoUtils.getInstance().getLeague_Type(getStringFromPrePage("TEAM_LEAGUE_ID"));
        mBinding.tvLeagueName.setText(league != null ? league.getName_cn_short() : "");

        mBinding.rvRecent.setLayoutManager(new LinearLayoutManager(this));
        matchHistoryAdapter = new MatchHistoryAdapter(R.layout.fragment_live_child_zuqiu_list_normal);
        matchHistoryAdapter.setOnItemClickListener(this);
        matchHistoryAdapter.setEmptyView(R.layout.custom_empty_view);
        mBinding.rvRecent.setAdapter(matchHistoryAdapter);
        // A refresh repeats both requests; they run independently and either may fail alone.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getBaseInfo();
                getRecentMatch();
            }
        });
        getBaseInfo();
        getRecentMatch();
    }

    private void getBaseInfo() {
        DataRepository.getInstance().registerFootballTeamBaseInfo(" ", teamId, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONObject info = new JSONObject(result);
                // optString and optInt give "" and 0 for missing keys, so a partial reply still
                // fills every field.
                mBinding.tvTeamName.setText(info.optString("name_cn"));
                Glide.with(TeamInfoActivity.this).load(info.optString("logo")).placeholder(R.drawable.team_icon).into(mBinding.ivTeamLogo);
                // For example, played 10, win 6, draw 2, loss 2, goals 15 and against 8 give "近10场
                // 6胜2平2负 进15球 失8球".
                mBinding.tvTeamRecord.setText(String.format("近%d场 %d胜%d平%d负 进%d球 失%d球",
                        info.optInt("played"), info.optInt("win"), info.optInt("draw"), info.optInt("loss"),
                        info.optInt("goals"), info.optInt("against")));
            }

            @Override
            public boolean onFault(String errorMsg) {
                return true;
            }

            // The base-info request leaves the refresh indicator to getRecentMatch.
            @Override
            public void onEnd() {
            }
        }, this));
    }

    private void getRecentMatch() {
        DataRepository.getInstance().registerFootballTeamRecentMatch(" ", teamId, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONArray array = new JSONArray(result);
                List<FootballCellInfo> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(GsonUtils.fromJson(array.getJSONObject(i).toString(), FootballCellInfo.class));
                }
                // The list is replaced whole, so a refresh does not append duplicates.
                matchHistoryAdapter.setList(list);
            }

            @Override
            public boolean onFault(String errorMsg) {
                return true;
            }

            @Override
            public void onEnd() {
                // Ends the pull-to-refresh started by either request pair.
                mBinding.refreshLayout.finishRefresh();
            }
        }, this));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The tapped match's id opens its detail.
        MatchDetailActivity.start(this, this, matchHistoryAdapter.getItem(position).getId());
    }
}
