/*
 * Filters the football match list held in the shared data cache against the search box and shows
 * the hits in a list whose rows open the match detail. The search runs on every text change, on
 * the search button and whenever the MatchMain message observer reports a list refresh. Each run
 * rebuilds the result list from scratch out of the current cached matches. Team and league names
 * are looked up by id through MatchinfoUtils for every match, so a match whose home team has no
 * lookup entry can still be found through its away team or league name.
 */
package cn.belrotec.score.module.main.model.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.ActivityMatchSearchBinding;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.adapter.MatchHistoryAdapter;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.utils.MatchinfoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事搜索
 * <p>
 * Finds today's football matches whose home team, away team or league name holds the words typed;
 * rows open the match detail. With no matches loaded yet, today's list is fetched first.
 */
public class MatchSearchActivity extends RBaseActivity<ActivityMatchSearchBinding> implements OnItemClickListener {

    /**
     * The cached football list, looked up once by football_allData; every search reads
     * getAllMatchList() afresh, so matches added to it later are found by the next run.
     */
    private DataMatchList dataMatchList;
    private MatchHistoryAdapter matchHistoryAdapter;
    /**
     * Registered and unregistered on MatchMain with this same instance, so the pair matches; its
     * only job is to rerun search().
     */
    private MatchInfo matchInfo = new MatchInfo();

    public static void start(Context context, Activity activity) {
        toNextActivity(context, MatchSearchActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_match_search;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onRefreshList() {
            search();
        }
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("赛事搜索");
        getToolBar().tvToolbarMenu.setVisibility(View.INVISIBLE);

        // Must be set before the text listener and the fetch below, since search() and the empty
        // check both read it.
        dataMatchList = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);
        mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
        matchHistoryAdapter = new MatchHistoryAdapter(R.layout.fragment_live_child_zuqiu_list_normal);
        matchHistoryAdapter.setOnItemClickListener(this);
        // An empty result, including the one an empty query gives, shows custom_empty_view instead
        // of a blank list.
        matchHistoryAdapter.setEmptyView(R.layout.custom_empty_view);
        mBinding.rvSearch.setAdapter(matchHistoryAdapter);
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search();
            }
        });
        mBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        // Only an empty cache starts the fetch; an already filled list is searched as it is, with
        // no reload.
        if (dataMatchList.getAllMatchList().isEmpty()) {
            dataMatchList.getFootballMatchData();
        }
    }

    /**
     * Lists the matches that hold the typed words; nothing typed lists nothing.
     */
    private void search() {
        // Trimmed, so a query of spaces alone counts as empty: "  " lists nothing, while " 联 "
        // searches for "联".
        String key = mBinding.etSearch.getText().toString().trim();
        List<FootballCellInfo> found = new ArrayList<>();
        if (!TextUtils.isEmpty(key)) {
            for (FootballCellInfo info : dataMatchList.getAllMatchList()) {
                TeamBean home = MatchinfoUtils.getInstance().getTeam_Type(info.getHome_id());
                TeamBean away = MatchinfoUtils.getInstance().getTeam_Type(info.getAway_id());
                LeagueBean league = MatchinfoUtils.getInstance().getLeague_Type(info.getLeague_id());
                // A match is kept when any one of home name, away name or short league name
                // contains the key as a case-sensitive substring; a null team or league is skipped
                // rather than failing.
                if ((home != null && contains(home.getName_cn(), key)) || (away != null && contains(away.getName_cn(), key))
                        || (league != null && contains(league.getName_cn_short(), key))) {
                    found.add(info);
                }
            }
        }
        // Replaces the whole list each run, so clearing the query also clears the earlier hits.
        matchHistoryAdapter.setList(found);
    }

    /**
     * A null name never matches.
     */
    private boolean contains(String name, String key) {
        return name != null && name.contains(key);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position indexes the adapter's current rows, which are the list last set by
        // search().
        MatchDetailActivity.start(this, this, matchHistoryAdapter.getItem(position).getId());
    }
}
