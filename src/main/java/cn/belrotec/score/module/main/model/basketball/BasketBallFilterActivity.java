/*
 * Lets the user choose which leagues' matches stay on one basketball match list. The shared
 * DataBasketBallMatchList comes from the base data store. Its choose list is grouped into League
 * entries in first-seen order, and those entries back a three-column grid. Tapping a league,
 * select-all and invert each flip select flags, then recount the chosen matches and redraw the
 * grid. Confirming writes the chosen match ids back to the same data object under the type passed
 * to start, then closes the page.
 */
package cn.belrotec.score.module.main.model.basketball;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.ActivityBasketballFilterBinding;
import cn.belrotec.score.module.datautils.DataBasketBallMatchList;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Basketball league filter: the leagues of the list the match centre handed over
 * (DataBasketBallMatchList's choose list), each with its match count. Confirming keeps only the
 * matches of the chosen leagues on the list of the type (filtermatch, filterschedule,
 * filterresult or filterfocuse).
 */
public class BasketBallFilterActivity extends RBaseActivity<ActivityBasketballFilterBinding> {
    /**
     * The same object the match centre reads, so the ids that onSure writes through
     * updateFilterList reach that list.
     */
    private DataBasketBallMatchList dataMatchList;
    /**
     * Key of the list being filtered; it picks both the current filter read in groupLeagues and
     * the filter replaced in onSure.
     */
    private String type;
    /**
     * The adapter is built over this same list, so flag changes show once updateSelect notifies
     * it.
     */
    private final List<League> leagues = new ArrayList<>();
    private BaseQuickAdapter<League, BaseViewHolder> leagueAdapter;

    /**
     * One league of the list with the ids of its matches.
     */
    private static class League {
        /**
         * Empty when the league id has no entry in MatchinfoUtils.
         */
        String name;
        final List<String> matchIds = new ArrayList<>();
        boolean select;
    }

    /**
     * The type is stored first so that initEventAndData can read it back under FILTER_TYPE.
     */
    public static void start(Context preContext, Activity activity, String type) {
        putParmToNextPage("FILTER_TYPE", type);
        toNextActivity(preContext, BasketBallFilterActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_basketball_filter;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        type = getStringFromPrePage("FILTER_TYPE");
        dataMatchList = getBaseData(DataId.MatchDataId.basketball_allData, DataBasketBallMatchList.class);
        getToolBar().tvToolbarTitle.setText("赛事筛选");
        getToolBar().ivToolbarBack.setOnClickListener(v -> finish());
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);

        // Runs before the adapter and the first updateSelect, so the opening count and grid
        // already include every league.
        groupLeagues();
        leagueAdapter = new BaseQuickAdapter<League, BaseViewHolder>(R.layout.item_basket_filter_league, leagues) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, League item) {
                CheckedTextView view = holder.getView(R.id.ctv_league);
                // A league with 12 matches reads as "name(12)"; the count is the match total, not
                // the number selected.
                view.setText(String.format("%s(%d)", item.name, item.matchIds.size()));
                view.setChecked(item.select);
                view.setTextColor(ContextCompat.getColor(getContext(), item.select ? R.color.white : R.color.common_text_color1));
            }
        };
        leagueAdapter.setOnItemClickListener((adapter, view, position) -> {
            leagues.get(position).select = !leagues.get(position).select;
            updateSelect();
        });
        mBinding.rvLeague.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvLeague.setAdapter(leagueAdapter);

        mBinding.tvSelectAll.setOnClickListener(v -> {
            for (League league : leagues) {
                league.select = true;
            }
            updateSelect();
        });
        mBinding.tvSelectInvert.setOnClickListener(v -> {
            // Invert flips each league on its own; for example, leagues A and B selected and C not
            // becomes only C.
            for (League league : leagues) {
                league.select = !league.select;
            }
            updateSelect();
        });
        mBinding.tvSure.setOnClickListener(v -> onSure());
        // Shows the count of the leagues preselected by groupLeagues before any tap.
        updateSelect();
    }

    /**
     * Groups the handed-over matches by league. While the list is filtered, a league is chosen
     * when its matches are kept; otherwise every league is.
     */
    private void groupLeagues() {
        // Null means the list is not filtered yet, so every league starts selected.
        List<String> kept = dataMatchList.getFilterList(type);
        Map<String, League> byId = new LinkedHashMap<>();
        List<BasketBallCellInfo> list = dataMatchList.getChooseList();
        if (list != null) {
            for (BasketBallCellInfo info : list) {
                // Matches are grouped by league id, so the league name is looked up once per
                // league.
                League league = byId.get(info.getLeague_id());
                if (league == null) {
                    league = new League();
                    LeagueBean bean = MatchinfoUtils.getInstance().getBasketLeague_Type(info.getLeague_id());
                    league.name = bean == null ? "" : bean.getName_cn_short();
                    byId.put(info.getLeague_id(), league);
                }
                league.matchIds.add(info.getId());
                // The flag only ever turns on: a league with matches A and B, where only B is
                // kept, ends up selected.
                league.select = league.select || kept == null || kept.contains(info.getId());
            }
        }
        // LinkedHashMap keeps leagues in the order their first match appears in the choose list.
        leagues.addAll(byId.values());
    }

    /**
     * Sums the match counts of the selected leagues, so leagues of 5 and 3 matches show "已选8场". It
     * then redraws the whole grid so the checked states follow the flags.
     */
    private void updateSelect() {
        int count = 0;
        for (League league : leagues) {
            if (league.select) {
                count += league.matchIds.size();
            }
        }
        mBinding.tvSelectCount.setText(String.format("已选%d场", count));
        leagueAdapter.notifyDataSetChanged();
    }

    private void onSure() {
        List<String> ids = new ArrayList<>();
        for (League league : leagues) {
            if (league.select) {
                ids.addAll(league.matchIds);
            }
        }
        // With nothing chosen, including an empty choose list, the page stays open and the
        // existing filter is left as it was.
        if (ids.isEmpty()) {
            ToastUtils.showShortToast("请至少选择一个赛事");
            return;
        }
        // Replaces the filter of this type with the ids of every selected league's matches.
        dataMatchList.updateFilterList(type, ids);
        finish();
    }
}
