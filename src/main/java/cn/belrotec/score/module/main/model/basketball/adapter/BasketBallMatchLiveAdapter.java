/*
 * Binds basketball match cells, wrapped in LiveBattleSectionEntity, to match rows. Each row shows
 * the league name and colour, start time, state text, team names and logos from MatchinfoUtils,
 * points and per-period points, the follow star, the note and the plan count. The two row types
 * differ only in whether points and periods show. Construction registers the adapter with the
 * shared ClockUtil and removes it when the owner is destroyed. Each tick writes the state text and
 * points of on-screen rows in play straight into their views, without notifying the adapter, and
 * toggles their marker.
 */
package cn.belrotec.score.module.main.model.basketball.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.ClockUtil;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.widget.CheckedImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Section adapter of the basketball match lists (all, schedule, result, followed). Rows of type
 * ITEM_LIVE_CELL (in play or finished) and ITEM_WAIT_CELL (not started) share the caller's layout;
 * headers are the finished-matches tip. While the owner lives, clock ticks blink the marker of
 * matches in play. Paged lists load more through its load-more module.
 */
public class BasketBallMatchLiveAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> implements ClockUtil.OnTickListener, LoadMoreModule {
    /**
     * Both row types use the layout given to the constructor; convert uses the type only to decide
     * whether points and periods show.
     */
    public static final int ITEM_LIVE_CELL = 4002;
    public static final int ITEM_WAIT_CELL = 5003;

    /**
     * Kept in a field so the observer can remove itself once the owner is destroyed.
     */
    private LifecycleEventObserver lifecycleEventObserver;

    /**
     * The owner bounds how long the clock keeps this adapter; data may be null, and then rows are
     * set later.
     */
    public BasketBallMatchLiveAdapter(LifecycleOwner owner, List<LiveBattleSectionEntity> data, int layoutResId) {
        // Header rows use the tip layout; convertHeader binds nothing, so it shows as laid out.
        super(R.layout.fragment_live_child_zuqiu_list_tip, data);
        addItemType(ITEM_LIVE_CELL, layoutResId);
        addItemType(ITEM_WAIT_CELL, layoutResId);
        // From here on, every clock tick calls onTick until the owner's destroy event.
        ClockUtil.getInstance().addOnTickListener(this);
        // The shared clock would keep this adapter after the page is gone, so the listener is
        // removed with the owner.
        lifecycleEventObserver = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ClockUtil.getInstance().removeOnTickListener(BasketBallMatchLiveAdapter.this);
                    // After removing the tick listener the observer is no longer needed, so it
                    // detaches from the lifecycle.
                    source.getLifecycle().removeObserver(lifecycleEventObserver);
                }
            }
        };
        owner.getLifecycle().addObserver(lifecycleEventObserver);
    }

    @Override
    protected void convertHeader(@NonNull BaseViewHolder helper, @NonNull LiveBattleSectionEntity item) {
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiveBattleSectionEntity item) {
        BasketBallCellInfo info = (BasketBallCellInfo) item.getObject();
        LeagueBean league = MatchinfoUtils.getInstance().getBasketLeague_Type(info.getLeague_id());
        helper.setText(R.id.event_name, league == null ? "" : league.getName_cn_short());
        if (league != null) {
            helper.setTextColor(R.id.event_name, ColorUtils.HextoColor(league.getColor()));
        }
        // A match time that cannot be formatted leaves the time blank instead of failing the bind.
        try {
            helper.setText(R.id.plan_time, VeDate.getStringDate(info.getMatch_time(), "MM-dd HH:mm"));
        } catch (Exception e) {
            helper.setText(R.id.plan_time, "");
        }
        boolean playing = isPlaying(info);
        helper.setText(R.id.duration, getStateText(info));
        helper.setTextColorRes(R.id.duration, playing ? R.color.live_score : R.color.text_color_disable);
        // The marker starts visible only in play; onTick then blinks it.
        helper.setVisible(R.id.duration_1, playing);

        TeamBean home = MatchinfoUtils.getInstance().getBasketTeam_Type(info.getHome_id());
        TeamBean away = MatchinfoUtils.getInstance().getBasketTeam_Type(info.getAway_id());
        helper.setText(R.id.home_team_name, home == null ? "" : home.getName_cn());
        helper.setText(R.id.visite_team_name, away == null ? "" : away.getName_cn());
        // The same team icon covers loading, a null logo (fallback) and a failed load.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon);
        Glide.with(getContext()).load(home == null ? null : home.getLogo()).apply(options).into((ImageView) helper.getView(R.id.iv_home));
        Glide.with(getContext()).load(away == null ? null : away.getLogo()).apply(options).into((ImageView) helper.getView(R.id.iv_away));

        // A match that has not started shows no points.
        boolean started = item.getItemType() == ITEM_LIVE_CELL;
        helper.setText(R.id.home_score, started ? info.getHome_score() : "");
        helper.setText(R.id.away_score, started ? info.getAway_score() : "");
        // Only state "-1" (finished) uses the result colour; every other state uses the live
        // colour.
        int scoreColor = "-1".equals(info.getMatch_state()) ? R.color.result_score : R.color.live_score;
        helper.setTextColorRes(R.id.home_score, scoreColor);
        helper.setTextColorRes(R.id.away_score, scoreColor);
        helper.setText(R.id.tv_quarters, getQuarterText(info));
        // Periods are hidden before the start or when the cell has no period list.
        helper.setGone(R.id.tv_quarters, !started || info.getQuarters() == null || info.getQuarters().isEmpty());

        CheckedImageView star = helper.getView(R.id.btn_star);
        star.setChecked(info.getForce() == 1);

        // Exactly one of tv_write and tv_note shows; the note row hides when notes are switched off.
        boolean noNote = TextUtils.isEmpty(info.getNotes());
        helper.setGone(R.id.tv_write, !noNote);
        helper.setGone(R.id.tv_note, noNote);
        helper.setText(R.id.tv_note, info.getNotes());
        // The switch is read with a default of 1, so notes show until it is set to 2.
        helper.setGone(R.id.rl_note, (int) SPUtils.get("SWITCH_WRITE_NOTE", 1) == 2);

        // The touch area goes with a zero plan count, and the count label also hides in the simple
        // app mode.
        helper.setGone(R.id.v_plan_touch, info.getPlan_total() == 0);
        helper.setGone(R.id.tv_plan_total, info.getPlan_total() == 0 || BaseApplication.simple_app);
        // A count of 3 reads "3方案".
        helper.setText(R.id.tv_plan_total, info.getPlan_total() + "方案");
    }

    /**
     * Quarters 1 to 4 (and half time 50, overtime 5 to 7) are in play.
     */
    private static boolean isPlaying(BasketBallCellInfo info) {
        try {
            // Any positive state counts as in play: "50" gives true, "-1" and "0" give false. A
            // null or non-numeric state throws NumberFormatException and gives false.
            return Integer.parseInt(info.getMatch_state()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The period with the time left in it while in play ("第二节 05:32"), otherwise the state's name.
     */
    private static String getStateText(BasketBallCellInfo info) {
        String state = info.getMatch_state();
        String period = null;
        // A null state is switched as "", which falls to the default "待定" and avoids a switch on
        // null.
        switch (state == null ? "" : state) {
            case "1":
                period = "第一节";
                break;
            case "2":
                period = "第二节";
                break;
            case "3":
                period = "第三节";
                break;
            case "4":
                period = "第四节";
                break;
            // All three overtime codes read the same "加时".
            case "5":
            case "6":
            case "7":
                period = "加时";
                break;
            // Half time and the non-playing states return at once with no time left appended.
            case "50":
                return "中场";
            case "0":
                return "未开赛";
            case "-1":
                return "完场";
            case "-10":
                return "取消";
            case "-12":
                return "腰斩";
            case "-13":
                return "中断";
            case "-14":
                return "推迟";
            default:
                return "待定";
        }
        // Only period states reach here. For example, state "6" with no time left gives "加时", and
        // state "1" with "10:00" gives "第一节 10:00".
        return TextUtils.isEmpty(info.getRemain_time()) ? period : period + " " + info.getRemain_time();
    }

    /**
     * Each played period as "home-away", for example "30-28  28-33".
     */
    private static String getQuarterText(BasketBallCellInfo info) {
        // A null period list gives "". Entries with fewer than two values are skipped, and the
        // separator goes only between written entries. For example,
        // [["30","28"],["12"],["28","33"]] gives "30-28  28-33".
        StringBuilder text = new StringBuilder();
        if (info.getQuarters() != null) {
            for (List<String> quarter : info.getQuarters()) {
                if (quarter.size() < 2) {
                    continue;
                }
                if (text.length() > 0) {
                    text.append("  ");
                }
                text.append(quarter.get(0)).append('-').append(quarter.get(1));
            }
        }
        return text.toString();
    }

    /**
     * Blinks the marker of the rows in play and refreshes their score and clock from the cell,
     * which the live pushes keep up to date. Rows not laid out are skipped.
     */
    @Override
    public void onTick() {
        for (int i = 0; i < getData().size(); i++) {
            LiveBattleSectionEntity entity = getData().get(i);
            // Header rows carry no cell to refresh.
            if (entity.isHeader() || entity.getObject() == null) {
                continue;
            }
            BasketBallCellInfo info = (BasketBallCellInfo) entity.getObject();
            // getData excludes the header views, so their count is added to get the adapter
            // position of the row.
            int position = i + getHeaderLayoutCount();
            TextView marker = (TextView) getViewByPosition(position, R.id.duration_1);
            if (marker == null) {
                continue;
            }
            boolean playing = isPlaying(info);
            // Blinks on each tick: a row in play with the marker hidden shows it, and one with it
            // shown hides it. Rows not in play always hide it.
            marker.setVisibility(playing && marker.getVisibility() != View.VISIBLE ? View.VISIBLE : View.INVISIBLE);
            // The views are written directly rather than through a notify, so rows in play update
            // each tick without a full rebind.
            if (playing) {
                ((TextView) getViewByPosition(position, R.id.duration)).setText(getStateText(info));
                ((TextView) getViewByPosition(position, R.id.home_score)).setText(info.getHome_score());
                ((TextView) getViewByPosition(position, R.id.away_score)).setText(info.getAway_score());
            }
        }
    }
}
