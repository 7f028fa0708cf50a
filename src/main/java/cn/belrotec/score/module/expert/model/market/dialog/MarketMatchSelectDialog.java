/*
 * Shows a bottom sheet with five class buttons and a three-column grid of leagues built from the
 * plans passed to show. Selection is kept as the set of unticked league ids, so a league that
 * reappears in a later show keeps its state and a new league starts ticked. Tapping a league
 * toggles its id, select-all and select-none empty or fill that set, and 确定 turns it back into the
 * ticked ids of the leagues now shown, calls the listener and closes. clearSelect resets both the
 * class and the ticks.
 */
package cn.belrotec.score.module.expert.model.market.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.home.bean.HomePagePlanBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.utils.MatchinfoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * League filter of the plan market: the leagues of the plans it is shown (a plan's own match and
 * the matches of its parlay), each with its plan count, and the class of league (num: 0 全部, 1
 * 一级, 2 竞彩, 3 北单, 4 足彩, as MarketCommonFragment and the match lists test them). 确定 hands the
 * class and the chosen league ids to the listener.
 */
public class MarketMatchSelectDialog extends Dialog implements View.OnClickListener {

    /**
     * num is one of nums; leagueList holds String league ids in display order and may be empty.
     */
    public interface OnSelectPlanListener {
        void setOnSelectClick(int num, List leagueList);
    }

    private OnSelectPlanListener listener;
    private final LeagueAdapter leagueAdapter = new LeagueAdapter();
    /**
     * League ids the user left unticked; kept across shows until clearSelect.
     */
    private final List<String> unselected = new ArrayList<>();
    /**
     * The chosen class, 0 until a class button is tapped; it is kept across shows.
     */
    private int selectNum = 0;
    private TextView[] numViews;
    /**
     * Maps button index to class number; here each value equals its index.
     */
    private final int[] nums = {0, 1, 2, 3, 4};

    public MarketMatchSelectDialog(Context context, OnSelectPlanListener listener) {
        super(context, R.style.AlertDialogStyle);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_market_match_select);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.AnimUp);
        }
        // The order must match nums: all, super, jc, bd, zc.
        numViews = new TextView[]{findViewById(R.id.tv_all), findViewById(R.id.tv_super),
                findViewById(R.id.tv_jc), findViewById(R.id.tv_bd), findViewById(R.id.tv_zc)};
        for (TextView view : numViews) {
            view.setOnClickListener(this);
        }
        RecyclerView rvLeague = findViewById(R.id.rv_league);
        rvLeague.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvLeague.setAdapter(leagueAdapter);
        leagueAdapter.setOnItemClickListener((adapter, view, position) -> {
            String id = leagueAdapter.getItem(position).id;
            // remove returns false when the id was ticked, so the id is added instead; each tap
            // flips the league.
            if (!unselected.remove(id)) {
                unselected.add(id);
            }
            // Redraws only that row's colour.
            leagueAdapter.notifyItemChanged(position);
        });
        findViewById(R.id.tv_select_all).setOnClickListener(this);
        findViewById(R.id.tv_select_none).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    public void setSelectPlanListener(OnSelectPlanListener listener) {
        this.listener = listener;
    }

    /**
     * Lists the leagues of these plans (HomePagePlanBean), in the order they first appear.
     */
    public void show(List plans) {
        // show() runs first so onCreate has built numViews before updateNumViews reads them.
        show();
        Map<String, League> leagues = new LinkedHashMap<>();
        for (Object plan : plans) {
            HomePagePlanBean bean = (HomePagePlanBean) plan;
            // Ids are made unique per plan, so a plan whose match and parlay are in leagues A, A
            // and B counts once for A and once for B.
            List<String> ids = new ArrayList<>();
            if (bean.getMatch_info() != null) {
                ids.add(bean.getMatch_info().getLeague_id());
            }
            if (bean.getMatch_info_rope() != null) {
                for (HomePagePlanBean.MatchInfoBean match : bean.getMatch_info_rope()) {
                    if (!ids.contains(match.getLeague_id())) {
                        ids.add(match.getLeague_id());
                    }
                }
            }
            for (String id : ids) {
                League league = leagues.get(id);
                if (league == null) {
                    // The name comes from the league table; an unknown id is shown as the id
                    // itself.
                    LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(id);
                    league = new League(id, leagueBean == null ? id : leagueBean.getName_cn_short());
                    leagues.put(id, league);
                }
                league.count++;
            }
        }
        // LinkedHashMap keeps the leagues in first-seen order.
        leagueAdapter.setList(new ArrayList<>(leagues.values()));
        updateNumViews();
    }

    /**
     * Back to every league of the class 全部.
     */
    public void clearSelect() {
        unselected.clear();
        selectNum = 0;
        // Before the first show the views do not exist, so only the state is reset and the next
        // show redraws.
        if (numViews != null) {
            updateNumViews();
            leagueAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // A class button only recolours now; the class is sent on 确定.
        for (int i = 0; i < numViews.length; i++) {
            if (v == numViews[i]) {
                selectNum = nums[i];
                updateNumViews();
            }
        }
        if (v.getId() == R.id.tv_select_all) {
            unselected.clear();
            leagueAdapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.tv_select_none) {
            unselected.clear();
            // The set is cleared first, so it ends up holding exactly the leagues now listed.
            for (League league : leagueAdapter.getData()) {
                unselected.add(league.id);
            }
            leagueAdapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.tv_sure) {
            // Only leagues in the current list can be sent; if all are unticked, an empty list is
            // passed.
            List<String> chosen = new ArrayList<>();
            for (League league : leagueAdapter.getData()) {
                if (!unselected.contains(league.id)) {
                    chosen.add(league.id);
                }
            }
            if (listener != null) {
                listener.setOnSelectClick(selectNum, chosen);
            }
            dismiss();
        }
    }

    private void updateNumViews() {
        for (int i = 0; i < numViews.length; i++) {
            // Only the button whose class equals selectNum is highlighted.
            numViews[i].setTextColor(getContext().getResources().getColor(nums[i] == selectNum
                    ? R.color.main_exper_hot_item_pay_text_color : R.color.common_text_color1));
        }
    }

    private static class League {
        final String id;
        final String name;
        /**
         * Number of the given plans in this league, counted up in show.
         */
        int count;

        League(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private class LeagueAdapter extends BaseQuickAdapter<League, BaseViewHolder> {
        LeagueAdapter() {
            super(R.layout.item_market_league_select);
        }

        @Override
        protected void convert(BaseViewHolder helper, League item) {
            helper.setText(R.id.tv_league, String.format("%s(%d)", item.name, item.count));
            // Unticked leagues are greyed and ticked ones highlighted.
            helper.setTextColor(R.id.tv_league, getContext().getResources().getColor(unselected.contains(item.id)
                    ? R.color.common_text_color2 : R.color.main_exper_hot_item_pay_text_color));
        }
    }
}
