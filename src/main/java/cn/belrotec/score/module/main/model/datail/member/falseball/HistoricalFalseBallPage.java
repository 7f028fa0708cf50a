/*
 * Turns the JSON it is given into one section list for HistoricalFalseBallAdapter. The list holds
 * a header for the home team and its past matches, then a header and the matches for the away
 * team. Each header carries only the team logo from MatchLiveTeamInfo and a strong flag, so the
 * adapter shows it without the tip and record line. The strong field chooses which header reads
 * 强打弱.
 */
package cn.belrotec.score.module.main.model.datail.member.falseball;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.member.falseball.adapter.HistoricalFalseBallAdapter;
import cn.belrotec.score.module.main.model.datail.member.falseball.bean.HistoricalFalseBallBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 历史假球分析 as one page: the home team's past matches under its header, then the away team's.
 */
public class HistoricalFalseBallPage extends RBasePage {

    private HistoricalFalseBallAdapter nodeAdapter;

    /**
     * The object is a HistoricalFalseBallBean as JSON text, or null.
     */
    public HistoricalFalseBallPage(Context context, Object objectParame) {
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
        nodeAdapter = new HistoricalFalseBallAdapter(R.layout.live_zq_hy_jqyj_lsjqfx_header, R.layout.live_zq_hy_jqyj_lsjqfx_item);
        mRecyclerView.setAdapter(nodeAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDataSetChanged() {
        if (getObjectParame() == null) {
            return;
        }
        HistoricalFalseBallBean bean = GsonUtils.fromJson((String) getObjectParame(), HistoricalFalseBallBean.class);
        if (bean == null) {
            return;
        }
        List<LiveBattleSectionEntity> list = new ArrayList<>();
        // strong 1 flags home and 0 flags away. Any other value flags neither team, so both
        // headers read 弱打强.
        addTeam(list, bean.getHome(), MatchLiveTeamInfo.getInstance().getHomeLogo(), bean.getStrong() == 1);
        addTeam(list, bean.getAway(), MatchLiveTeamInfo.getInstance().getAwayLogo(), bean.getStrong() == 0);
        // setList replaces the whole list on each data change.
        nodeAdapter.setList(list);
    }

    private void addTeam(List<LiveBattleSectionEntity> list, List<HistoricalFalseBallBean.FalseBallBaseBean> matches, String logo, boolean strong) {
        // The header's list holds two strings, the logo and then "1" or "0". With fewer than four
        // entries, the adapter hides the tip and the record line.
        list.add(new LiveBattleSectionEntity(true, Arrays.asList(logo, strong ? "1" : "0")));
        // A team without matches still gets its header.
        if (matches == null) {
            return;
        }
        for (int i = 0; i < matches.size(); i++) {
            // Every row except the team's last is marked bottom, and the adapter shows a row's
            // line only when bottom is true. Three matches are therefore marked true, true, false.
            // This sets the flag on the beans themselves.
            matches.get(i).setBottom(i != matches.size() - 1);
            list.add(new LiveBattleSectionEntity(false, matches.get(i)));
        }
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }
}
