/*
 * Shows one team's trend data for a match, either home or away. The JSON string passed as the page
 * parameter is parsed into a TeamTrendAllBean and kept. From it the page fills a list of rows, a
 * three-column summary grid and three ball-trend views. A radio group flips bHome and redraws from
 * the kept bean without parsing it again. Tapping the highlighted market cell in a past row
 * fetches odds by schedule id and shows them in a bubble popup anchored to that cell. updateView
 * relies on the binding and adapters created in renderView, so data must only be rendered after
 * renderView has run.
 */
package cn.belrotec.score.module.main.model.datail.member.teamtrend;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.databinding.LayoutTeamtrendQdzsBinding;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.member.teamtrend.adapter.TeamTrendSameInfoAdapter;
import cn.belrotec.score.module.main.model.datail.member.teamtrend.adapter.TeamTrendSameResultAdapter;
import cn.belrotec.score.module.main.model.datail.member.teamtrend.adapter.TrendOddsInfoAdapter;
import cn.belrotec.score.module.main.model.datail.member.teamtrend.bean.SameTrendCountBean;
import cn.belrotec.score.module.main.model.datail.member.teamtrend.bean.TeamTrendAllBean;
import cn.belrotec.score.module.main.model.datail.member.teamtrend.bean.TrendDataBean;
import cn.belrotec.score.module.main.model.datail.member.teamtrend.bean.TrendOddsInfoBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cpiz.android.bubbleview.BubbleLinearLayout;
import com.cpiz.android.bubbleview.BubblePopupWindow;
import com.cpiz.android.bubbleview.RelativePos;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Page that listens for its own row child clicks and for home/away radio changes, so all
 * interaction is routed through onItemChildClick and onCheckedChanged.
 */
public class TeamTrendSamePage extends RBasePage implements OnItemChildClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Taken from the base class's mBinding in renderView and null until then, so any rendering
     * before renderView would throw.
     */
    private LayoutTeamtrendQdzsBinding binding;
    /**
     * Feeds the three-column grid with exactly the europe, over and handicap summaries, in that
     * order.
     */
    private TeamTrendSameResultAdapter teamHomeTrendSameResultAdapter;
    /**
     * One adapter serves both sides; its list is replaced whenever the side changes.
     */
    private TeamTrendSameInfoAdapter teamHomeTrendSameInfoAdapter;
    /**
     * Last parsed bean, kept so that a home/away toggle can redraw without parsing the parameter
     * again.
     */
    private TeamTrendAllBean predictAllBean;

    /**
     * Adapter for the odds list inside the most recent popup; it is reassigned each time a popup
     * is shown.
     */
    private TrendOddsInfoAdapter trendOddsInfoAdapter;
    /**
     * Holds only the most recently created popup; each showPopupBubble call overwrites it.
     */
    private BubblePopupWindow mBubblePopupWindow;

    public TeamTrendSamePage(Context context) {
        super(context);
    }

    public TeamTrendSamePage(Context context, Object objectParame) {
        super(context, objectParame);
    }

    public TeamTrendSamePage(Context context, Object objectParame, FragmentManager fragmentManager) {
        super(context, objectParame, fragmentManager);
    }

    public TeamTrendSamePage(Context context, Object objectParame, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner) {
        super(context, objectParame, fragmentManager, lifecycleOwner);
    }


    /**
     * Selects the side to render: true for home, false for away. It is read by updateView and
     * updateResultView and written by the radio group.
     */
    private boolean bHome = true;

    @Override
    protected void initData() {

        // Every data initialisation starts on the home side.
        bHome = true;
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.layout_teamtrend_qdzs);
    }

    @Override
    protected void renderView() {
        RadioGroup rbtnl_league = (RadioGroup) findViewById(R.id.rbtnl_league);
        rbtnl_league.setOnCheckedChangeListener(this);
        // The base class inflates the layout; the generic binding is cast here to this layout's
        // generated type.
        binding = (LayoutTeamtrendQdzsBinding) mBinding;
        // Three columns, one for each summary item that updateResultView supplies.
        binding.rvHomeResultList.setLayoutManager(new GridLayoutManager(getContext(),3));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.linearlayout_vertical_race_divider));
        binding.rvHomeResultList.addItemDecoration(dividerItemDecoration);
        teamHomeTrendSameResultAdapter = new TeamTrendSameResultAdapter();
        binding.rvHomeResultList.setAdapter(teamHomeTrendSameResultAdapter);

        binding.rvHomeRoundList.setLayoutManager(new LinearLayoutManager(getContext()));
        teamHomeTrendSameInfoAdapter = new TeamTrendSameInfoAdapter();
        // Registers the round label and three cells for each of three markets. The round label has
        // no case in onItemChildClick, so tapping it does nothing.
        teamHomeTrendSameInfoAdapter.addChildClickViewIds(R.id.tv_leagueRound,R.id.tv_europe_1, R.id.tv_europe_2,R.id.tv_europe_3,
                R.id.tv_over_1, R.id.tv_over_2,R.id.tv_over_3,R.id.tv_handicap_1, R.id.tv_handicap_2,R.id.tv_handicap_3);
        teamHomeTrendSameInfoAdapter.setOnItemChildClickListener(this);
        binding.rvHomeRoundList.setAdapter(teamHomeTrendSameInfoAdapter);

        // Sizes the three trend views once, after the lists are wired up.
        updateTrend();

    }

    private void updateTrend() {
        // The trend width is measured in tenths of the screen, and each trend view is given three
        // of them. On a 1080px-wide screen len is 108, so each view is 324px wide and gets a step
        // of 108px converted to dip.
        int len = ScreenUtils.getScreenWidth(getContext()) / 10;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.trendHomeHandicap.getLayoutParams();
        layoutParams.width = len * 3;
        binding.trendHomeHandicap.setLayoutParams(layoutParams);
        binding.trendHomeHandicap.setDeltaSize(ScreenUtils.px2dip(getContext(), len), 31);
        binding.trendHomeHandicap.setShow(true);

        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.trendHomeOver.getLayoutParams();
        layoutParams1.width = len * 3;
        binding.trendHomeOver.setLayoutParams(layoutParams1);
        binding.trendHomeOver.setDeltaSize(ScreenUtils.px2dip(getContext(), len), 31);
        binding.trendHomeOver.setShow(true);

        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) binding.trendHomeEurope.getLayoutParams();
        layoutParams2.width = len * 3;
        binding.trendHomeEurope.setLayoutParams(layoutParams2);
        binding.trendHomeEurope.setDeltaSize(ScreenUtils.px2dip(getContext(), len), 31);
        binding.trendHomeEurope.setShow(true);

    }

    @Override
    protected void onDataSetChanged() {
        // The parameter must be a JSON String; any other type fails the cast with a
        // ClassCastException.
        if (getObjectParame() != null) {
            predictAllBean = GsonUtils.fromJson((String) getObjectParame(), TeamTrendAllBean.class);
            resolvDate();
        }
    }

    private void resolvDate() {

        updateView(predictAllBean);
    }

    private void updateView(TeamTrendAllBean predictAllBean) {
        // With no bean yet parsed, the page is left unchanged.
        if (null == predictAllBean)
            return;
        if (bHome) {
            binding.inHomeHeader.tvTeamName.setText(Html.fromHtml(getHtmlStr(true)));
            // Rows and balls both come from the same trendData list of the selected side, so they
            // always describe the same matches.
            teamHomeTrendSameInfoAdapter.setList(getSubList(predictAllBean.getHome().getTrendData()));
            setHomeBallList(predictAllBean.getHome().getTrendData(), true);
        } else {
            binding.inHomeHeader.tvTeamName.setText(Html.fromHtml(getHtmlStr(false)));
            teamHomeTrendSameInfoAdapter.setList(getSubList(predictAllBean.getAway().getTrendData()));
            setHomeBallList(predictAllBean.getAway().getTrendData(), false);
        }
        // Runs after the rows, and reads the same bean and the current bHome.
        updateResultView(predictAllBean);
    }


    /**
     * Wraps each non-null entry as a section entity, with item type 2 when isCurrent is 1 and type
     * 1 otherwise. onItemChildClick uses type 2 to ignore taps on the current match. A null list
     * gives an empty list, which clears the rows.
     */
    private Collection<? extends LiveBattleSectionEntity> getSubList(List<TrendDataBean> _list) {
        List<LiveBattleSectionEntity> list = new ArrayList<>();
        if (null == _list) {
            return list;
        }
        for (int i = 0; i < _list.size(); i++) {
            TrendDataBean header = _list.get(i);
            if (null != header) {
                list.add(new LiveBattleSectionEntity(false, _list.get(i), _list.get(i).getIsCurrent() == 1 ? 2 : 1));
            }
        }
        return list;
    }

    private void updateResultView(TeamTrendAllBean predictAllBean) {
        // Cleared first, so that a side without sameTrendCount shows an empty grid rather than the
        // other side's summary.
        teamHomeTrendSameResultAdapter.setList(new ArrayList<>());

        if (bHome) {
            // getHome() is dereferenced without a check, so a bean that lacks the home section
            // throws here.
            if (null != predictAllBean.getHome().getSameTrendCount()) {

                SameTrendCountBean sameTrendCountBean = predictAllBean.getHome().getSameTrendCount();
                List<SameTrendCountBean.TeamTrendSameResultBean> resultBeans = new ArrayList<>(3);

                // Colours are set on the bean's own objects each time: red for europe, blue for
                // over and green for handicap. The order added here is the grid's column order.
                SameTrendCountBean.TeamTrendSameResultBean europe = sameTrendCountBean.getEurope();
                europe.setBgColor(Color.parseColor("#F34B4A"));
                resultBeans.add(europe);

                SameTrendCountBean.TeamTrendSameResultBean over = sameTrendCountBean.getOver();
                over.setBgColor(Color.parseColor("#007AFF"));
                resultBeans.add(over);

                SameTrendCountBean.TeamTrendSameResultBean handicap = sameTrendCountBean.getHandicap();
                handicap.setBgColor(Color.parseColor("#6FC382"));
                resultBeans.add(handicap);

                teamHomeTrendSameResultAdapter.setList(resultBeans);

            }
        } else {
            // Same three-item build as the home branch, taken from the away section.
            if (null != predictAllBean.getAway().getSameTrendCount()) {
                SameTrendCountBean sameTrendCountBean = predictAllBean.getAway().getSameTrendCount();
                List<SameTrendCountBean.TeamTrendSameResultBean> resultBeans = new ArrayList<>(3);

                SameTrendCountBean.TeamTrendSameResultBean europe = sameTrendCountBean.getEurope();
                europe.setBgColor(Color.parseColor("#F34B4A"));
                resultBeans.add(europe);

                SameTrendCountBean.TeamTrendSameResultBean over = sameTrendCountBean.getOver();
                over.setBgColor(Color.parseColor("#007AFF"));
                resultBeans.add(over);

                SameTrendCountBean.TeamTrendSameResultBean handicap = sameTrendCountBean.getHandicap();
                handicap.setBgColor(Color.parseColor("#6FC382"));
                resultBeans.add(handicap);

                teamHomeTrendSameResultAdapter.setList(resultBeans);

            }

        }
    }

    /**
     * Wraps the team name from the MatchLiveTeamInfo singleton in a font colour tag, orange-brown
     * for home and purple for away, for Html.fromHtml to render in the header.
     */
    private String getHtmlStr(boolean home) {
        if (home) {
            return String.format("<font color=\"#D46B08\">%s</font>", MatchLiveTeamInfo.getInstance().getHomeName());
        }
        return String.format("<font color=\"#531DAB\">%s</font>", MatchLiveTeamInfo.getInstance().getAwayName());
    }

    /**
     * Builds three parallel lists of maps, one each for europe, over and handicap, with one map
     * per past match. Each map holds the keys redResult, red and result for the trend view to
     * draw. A null list leaves the views' previous data in place.
     */
    private void setHomeBallList(List<TrendDataBean> trendData, boolean winTeamHO) {

        if (null != trendData) {

            List<Map<String, Object>> listEurope = new ArrayList<>();
            List<Map<String, Object>> listOver = new ArrayList<>();
            List<Map<String, Object>> listHandicap = new ArrayList<>();

            for (int i = 0; i < trendData.size(); i++) {
                TrendDataBean temp = trendData.get(i);
                // The current match is left out, so the balls show only past rows: six rows with
                // one current give five balls per view.
                if (temp.getIsCurrent() != 1) {
                    Map<String, Object> europmap = new HashMap<>();
                    Map<String, Object> overmap = new HashMap<>();
                    Map<String, Object> handicapmap = new HashMap<>();
                    // isHome 3 gives every market the same marker character and a red of 1, and
                    // the market strings are not parsed.
                    if (temp.getIsHome() == 3) {
                        europmap.put("redResult", "延");
                        overmap.put("redResult", "延");
                        handicapmap.put("redResult", "延");

                        europmap.put("red", 1);
                        overmap.put("red", 1);
                        handicapmap.put("red", 1);
                    } else {

                        // Marker is a triangle when isHome is 1 and a dot for any other value.
                        europmap.put("redResult", (temp.getIsHome() == 1) ? "▲" : "●");
                        overmap.put("redResult", (temp.getIsHome() == 1) ? "▲" : "●");
                        handicapmap.put("redResult", (temp.getIsHome() == 1) ? "▲" : "●");

                        // Market values are stored minus one, so "1" to "3" become 0 to 2; "3",
                        // for example, gives a red of 2. A non-numeric value throws
                        // NumberFormatException, which is not caught in this method.
                        europmap.put("red", Integer.parseInt(temp.getEurope()) - 1);
                        overmap.put("red", Integer.parseInt(temp.getOver()) - 1);
                        handicapmap.put("red", Integer.parseInt(temp.getHandicap()) - 1);
                    }

                    // The raw isHome code travels with every ball, including code 3.
                    europmap.put("result", temp.getIsHome());
                    overmap.put("result", temp.getIsHome());
                    handicapmap.put("result", temp.getIsHome());

                    listEurope.add(europmap);
                    listOver.add(overmap);
                    listHandicap.add(handicapmap);
                }
            }
            // The lists are set even when empty, which clears balls left from the other side.
            binding.trendHomeEurope.setBallDataList(listEurope);
            binding.trendHomeOver.setBallDataList(listOver);
            binding.trendHomeHandicap.setBallDataList(listHandicap);
        }
    }


    /**
     * No broadcast receivers are used, so registration and unregistration are empty.
     */
    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    /**
     * 球队趋势点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the rows adapter is handled; clicks from any other adapter are ignored.
        if (adapter == teamHomeTrendSameInfoAdapter) {
            // Items are the LiveBattleSectionEntity objects built by getSubList, so the cast and
            // the getObject cast below hold for this adapter.
            LiveBattleSectionEntity item = (LiveBattleSectionEntity) adapter.getItem(position);
            if (2 == item.getItemType()) {// 当前比赛行不可点击
                return;
            }
            TrendDataBean trendDataBean = (TrendDataBean) item.getObject();
            switch (view.getId()) {
                case R.id.tv_europe_1:
                case R.id.tv_europe_2:
                case R.id.tv_europe_3: {// 欧赔
                    try {
                        // Only the cell whose number matches the row's europe value fetches odds;
                        // a value of 2 responds to tv_europe_2 alone. Values outside 1–3 pass
                        // every check, so any of the three cells fetches. A parse failure is
                        // swallowed by the catch, and nothing happens.
                        int i = Integer.parseInt(trendDataBean.getEurope());
                        if (i == 1 && view.getId() != R.id.tv_europe_1) {
                            return;
                        }
                        if (i == 2 && view.getId() != R.id.tv_europe_2) {
                            return;
                        }
                        if (i == 3 && view.getId() != R.id.tv_europe_3) {
                            return;
                        }
                        // The tapped view is passed on so the popup can point at it once the
                        // request returns.
                        doVipTrendOddsInfo(trendDataBean.getScheduleId(), view);
                    } catch (Exception e) {

                    }
                }
                break;
                case R.id.tv_handicap_1:
                case R.id.tv_handicap_2:
                case R.id.tv_handicap_3: {//让球盘
                    try {
                        // Same matching rule as europe, applied to the handicap value and the
                        // handicap cells.
                        int i = Integer.parseInt(trendDataBean.getHandicap());
                        if (i == 1 && view.getId() != R.id.tv_handicap_1) {
                            return;
                        }
                        if (i == 2 && view.getId() != R.id.tv_handicap_2) {
                            return;
                        }
                        if (i == 3 && view.getId() != R.id.tv_handicap_3) {
                            return;
                        }
                        doVipTrendOddsInfo(trendDataBean.getScheduleId(), view);
                    } catch (Exception e) {

                    }
                }
                break;
                case R.id.tv_over_1:
                case R.id.tv_over_2:
                case R.id.tv_over_3://大小球
                    try {
                        // Same matching rule, applied to the over value and the over cells.
                        int i = Integer.parseInt(trendDataBean.getOver());
                        if (i == 1 && view.getId() != R.id.tv_over_1) {
                            return;
                        }
                        if (i == 2 && view.getId() != R.id.tv_over_2) {
                            return;
                        }
                        if (i == 3 && view.getId() != R.id.tv_over_3) {
                            return;
                        }
                        doVipTrendOddsInfo(trendDataBean.getScheduleId(), view);
                    } catch (Exception e) {

                    }
                    break;
            }
        }
    }


    private void doVipTrendOddsInfo(String scheduleId, View v) {
        // scheduleId is parsed to an int here. Because this runs inside the callers' try blocks, a
        // non-numeric id is swallowed there.
        DataRepository.getInstance().registerFootballVipTrendOddsInfo(Integer.parseInt(scheduleId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                // The response JSON becomes a TrendOddsInfoBean, and the popup is shown at the
                // view that was tapped for this request.
                TrendOddsInfoBean trendOddsInfoBean = GsonUtils.fromJson(result, TrendOddsInfoBean.class);
                showPopupBubble(v, trendOddsInfoBean);
            }

            @Override
            public boolean onFault(String message) throws JSONException {

                // Failures show nothing on this page.
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, getContext(), false));
    }

    /**
     * Inflates a new bubble layout on every call, fills the score line and the odds list, and
     * shows the bubble with its arrow pointing at anchorView.
     */
    private void showPopupBubble(View anchorView, TrendOddsInfoBean trendOddsInfoBean) {
        RelativePos relPos = new RelativePos(0, 1);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_bubble_team_trend_layout, null);
        BubbleLinearLayout bubbleView = contentView.findViewById(R.id.bl_bubble);
        TextView tv_match_info = contentView.findViewById(R.id.tv_match_info);
        // Builds the line as home name, home score, colon, away score, away name, with no spaces;
        // a 2–1 match between A and B reads "A2:1B".
        tv_match_info.setText(String.format("%s%s:%s%s", trendOddsInfoBean.getHome_name(), trendOddsInfoBean.getHome_score(), trendOddsInfoBean.getAway_score(), trendOddsInfoBean.getAway_name()));
        mBubblePopupWindow = new BubblePopupWindow(contentView, bubbleView);
        // Uses 15dp of padding, and the same 15dp as an upward offset from the anchor.
        mBubblePopupWindow.setPadding(ScreenUtils.dip2px(getContext(), 15));
        mBubblePopupWindow.showArrowTo(anchorView, relPos, 0, -ScreenUtils.dip2px(getContext(), 15));

        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_list);
        // Reuses an adapter already attached to the list; otherwise it creates one and gives the
        // list a vertical linear layout manager first.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            trendOddsInfoAdapter = new TrendOddsInfoAdapter();
        } else {
            trendOddsInfoAdapter = (TrendOddsInfoAdapter) recyclerView.getAdapter();
        }
        recyclerView.setAdapter(trendOddsInfoAdapter);
        // The odds list is set after the popup is shown, so the bubble fills in place.
        trendOddsInfoAdapter.setList(trendOddsInfoBean.getOdds());

    }

    /**
     * 主客队
     *
     * @param group
     * @param checkedId
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id leaves bHome as it was, but the page is still redrawn.
        if (checkedId == R.id.rbtn_home) {
            bHome = true;
        } else if (checkedId == R.id.rbtn_away) {
            bHome = false;
        }
        // Redraws from the kept bean without a network call. Before any data has arrived,
        // updateView returns at its null check.
        resolvDate();
    }
}
