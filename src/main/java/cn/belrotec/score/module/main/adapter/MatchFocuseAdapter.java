/*
 * Binds a sectioned list of followed football matches: header rows bind nothing, and each match
 * row casts its entity's object to FootballCellInfo and fills in league, kickoff time, status,
 * score, cards, ranks, odds, notes and team logos. It then plots timeline events as icons placed
 * along a progress bar. The adapter registers with the shared ClockUtil ticker when constructed
 * and unregisters when the given lifecycle owner is destroyed. Each tick blinks the live marker
 * and rewrites scores on rows that are on screen, and every 30th tick also refreshes status text,
 * colours and progress. Display switches for cards, ranks, timeline and notes are read from
 * SPUtils on every bind.
 */
package cn.belrotec.score.module.main.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.FootballScheduleEvent;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.ClockUtil;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.widget.CheckedImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class MatchFocuseAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> implements ClockUtil.OnTickListener{
    private static final String TAG = "MatchFocuseAdapter";
    /**
     * View type for match cells, mapped in the constructor to the caller's layoutId; the header
     * layout is the one passed to super.
     */
    public static final int ITEM_MATCH_CELL = 5000;
    /**
     * Tick counter that runs from 0 up to 30; onTick does its slower status refresh on the tick
     * that reaches 30 and then resets it, so that refresh runs once every 30 ticks.
     */
    private int countTime = 0;

    private CheckedImageView checkedImageView;
    private Animation scaleAnimation;

    /**
     * Loads the blink animation on the first call and returns the same cached instance afterwards.
     */
    private Animation getAnimation() {
        if (scaleAnimation == null){
            scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.blink_ani);
        }
        return scaleAnimation;
    }

    /**
     * Registers with the clock at once, so ticks can reach this adapter before any data is set;
     * onTick copes by looping over the current data only.
     */
    public MatchFocuseAdapter( int layoutId, LifecycleOwner lifecycleOwner) {
        super(R.layout.fragment_live_child_zuqiu_list_tip);
        addItemType(ITEM_MATCH_CELL, layoutId);
        ClockUtil.getInstance().addOnTickListener(this);
        // On ON_DESTROY the observer removes the tick listener and then itself, so the ClockUtil
        // singleton stops calling into this adapter once the owner is gone.
        lifecycleEventObserver = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if ((event) == Lifecycle.Event.ON_DESTROY){
                    ClockUtil.getInstance().removeOnTickListener(MatchFocuseAdapter.this);
                    lifecycleOwner.getLifecycle().removeObserver(lifecycleEventObserver);
                }
            }
        };
        // The observer is stored in the field first because the anonymous class reads that field
        // when it removes itself.
        lifecycleOwner.getLifecycle().addObserver(lifecycleEventObserver);
    }

    /**
     * Holds the observer so that the observer can unregister itself on destroy.
     */
    private LifecycleEventObserver lifecycleEventObserver;
    /**
     * Header rows keep the header layout as inflated; no data is bound to them.
     */
    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        // Match rows are expected to carry a FootballCellInfo; the value is also captured by the
        // page listener below to find its own entity by identity.
        FootballCellInfo footballCellInfo = (FootballCellInfo) item.getObject();
        Log.e(TAG, "convert: " +footballCellInfo);
        // Any failure inside is logged at the end of the method, leaving the row with whatever
        // fields were set before the failing step.
        try {
            LeagueBean league_type = MatchinfoUtils.getInstance().getLeague_Type(footballCellInfo.getLeague_id());
            // An unknown league leaves the event name text and colour untouched.
            if (league_type != null) {
                helper.setText(R.id.event_name, league_type.getName_cn_short());
                helper.setTextColor(R.id.event_name, ColorUtils.HextoColor(league_type.getColor()));
            }
            // Kept separate so that a time value VeDate cannot parse only skips the two time
            // labels and the rest of the row still binds.
            try {
                String match_time = footballCellInfo.getMatch_time();
                // An empty or "0" match time falls back to the first-half start time; both labels
                // are formatted from the same value.
                if (TextUtils.isEmpty(match_time) || "0".equals(match_time)) {
                    match_time = footballCellInfo.getStart_time_1();
                }
                helper.setText(R.id.plan_time, VeDate.getStringDate(match_time, "HH:mm"));
                helper.setText(R.id.plan_day, VeDate.getStringDate(match_time, "MM-dd") + " ");
            } catch (Exception e) {
                e.printStackTrace();
            }


            // For live states the live minute and score use the live colour, and duration_1 is
            // made visible so that onTick can blink it.
            if ("1".equals(footballCellInfo.getMatch_state()) || "3".equals(footballCellInfo.getMatch_state())) {
                // 1上半场 3 下半场
                helper.setText(R.id.duration, footballCellInfo.getMatchLiveTime());
                helper.setTextColorRes(R.id.duration, R.color.live_score);
                helper.setTextColorRes(R.id.score, R.color.live_score);
                helper.setText(R.id.score, String.format("%s:%s", footballCellInfo.getHome_score(), footballCellInfo.getAway_score()));
                helper.setVisible(R.id.duration_1, true);
                helper.setTextColorRes(R.id.duration_1, R.color.live_score);
            } else {
                // 0未开赛 -1完场 2中场 -10取消 -11待定 -12腰斩 -13中断 -14推迟
                helper.setVisible(R.id.duration_1, false);
                // Examples: state "2" shows the status name and the score in the live colour; "-1"
                // shows the score, which is then dimmed below; "0" shows "VS" in the disabled
                // colour.
                helper.setText(R.id.duration, FootballCellInfo.getMatchStatusName(footballCellInfo.getMatch_state()));
                helper.setTextColorRes(R.id.duration, "2".equals(footballCellInfo.getMatch_state()) || "5".equals(footballCellInfo.getMatch_state()) ? R.color.live_score: R.color.text_color_disable);
                // 比赛显示比分，取消 腰斩 推迟 没开赛 显示VS
                helper.setTextColorRes(R.id.score, "-1".equals(footballCellInfo.getMatch_state()) || "2".equals(footballCellInfo.getMatch_state()) || "5".equals(footballCellInfo.getMatch_state())? R.color.live_score : R.color.text_color_disable);
                helper.setText(R.id.score, "-1".equals(footballCellInfo.getMatch_state()) || "2".equals(footballCellInfo.getMatch_state()) || "5".equals(footballCellInfo.getMatch_state())? String.format("%s:%s", footballCellInfo.getHome_score(), footballCellInfo.getAway_score()): "VS");
            }
            // This must stay after the branch above, which would otherwise overwrite the dimmed
            // colour for finished matches.
            if ("-1".equals(footballCellInfo.getMatch_state())) {
                // 已结束的字体变暗
                helper.setTextColorRes(R.id.score, R.color.result_score);
            }
            // Half-time and corner counts are always written, whatever the match state.
            helper.setText(R.id.im_half_count, String.format("半:%s-%s", footballCellInfo.getHome_score_half(), footballCellInfo.getAway_score_half()));
            helper.setText(R.id.im_corner_count, String.format("角:%s-%s", footballCellInfo.getHome_corner(), footballCellInfo.getAway_corner()));


            // Exactly one of the two note views shows: the write prompt when there is no note, the
            // note text when there is one.
            boolean isTxtEmpty = TextUtils.isEmpty(footballCellInfo.getNotes());
            helper.setGone(R.id.tv_write, !isTxtEmpty);
            helper.setGone(R.id.tv_note, isTxtEmpty);
            helper.setText(R.id.tv_note, footballCellInfo.getNotes());

            // The whole note area is hidden only when the setting equals 2; the default of 1 keeps
            // it shown.
            helper.setGone(R.id.rl_note, (int)SPUtils.get("SWITCH_WRITE_NOTE", 1) == 2);

            // 方案
            helper.setGone(R.id.v_plan_touch, footballCellInfo.getPlan_total() == 0);
            // The touch area above depends only on the plan count, while the count label is also
            // hidden in simple_app mode.
            helper.setGone(R.id.tv_plan_total, footballCellInfo.getPlan_total() == 0 || BaseApplication.simple_app);
            helper.setText(R.id.tv_plan_total, footballCellInfo.getPlan_total() + "方案");

            // Defaults differ: cards and timeline show unless turned off, while ranks stay hidden
            // until the setting is set to 1.
            boolean isShowCards = ((int) SPUtils.get("SETTING_SYS_SHOW_CARDS", 1)) == 1;
            boolean isShowRanks = ((int) SPUtils.get("SETTING_SYS_SHOW_RANK", 2)) == 1;

            boolean isShowTimeLinr = ((int) SPUtils.get("SETTING_SYS_SHOW_TIMELINE", 1)) == 1;

            // The lookup can yield no team; the try below then blanks the name, and the logo load
            // further down passes null so Glide shows the fallback icon.
            TeamBean home_team_type = MatchinfoUtils.getInstance().getTeam_Type(footballCellInfo.getHome_id());
            try {
                helper.setText(R.id.home_team_name, home_team_type.getName_cn());
            } catch (Exception e) {
                helper.setText(R.id.home_team_name, "");
            }
            // Each card count is hidden when cards are switched off or its count is the string
            // "0".
            helper.setText(R.id.home_team_yellow, footballCellInfo.getHome_yellow());
            helper.setGone(R.id.home_team_yellow, !isShowCards || "0".equals(footballCellInfo.getHome_yellow()));
            helper.setText(R.id.home_team_red, footballCellInfo.getHome_red());
            helper.setGone(R.id.home_team_red, !isShowCards || "0".equals(footballCellInfo.getHome_red()));
            // The rank is shown in brackets, e.g. "[5]", and hidden when ranks are off or the rank
            // is an empty string.
            helper.setText(R.id.home_team_rank, String.format("[%s]", footballCellInfo.getHome_rank()));
            helper.setGone(R.id.home_team_rank, !isShowRanks || "".equals(footballCellInfo.getHome_rank()));


            TeamBean visite_team_type = MatchinfoUtils.getInstance().getTeam_Type(footballCellInfo.getAway_id());
            try {
                helper.setText(R.id.visite_team_name, visite_team_type.getName_cn());
            } catch (Exception e) {
                helper.setText(R.id.visite_team_name, "");
            }
            helper.setText(R.id.visite_team_rank, String.format("[%s]", footballCellInfo.getAway_rank()));
            helper.setGone(R.id.visite_team_rank, !isShowRanks || "".equals(footballCellInfo.getAway_rank()));
            helper.setText(R.id.visite_team_red, footballCellInfo.getAway_red());
            helper.setGone(R.id.visite_team_red, !isShowCards || "0".equals(footballCellInfo.getAway_red()));
            helper.setText(R.id.visite_team_yellow, footballCellInfo.getAway_yellow());
            helper.setGone(R.id.visite_team_yellow, !isShowCards || "0".equals(footballCellInfo.getAway_yellow()));

            // The star is set checked just before the timeline condition reads isChecked(), so
            // timeline visibility here comes down to the setting and states 1 to 4.
            CheckedImageView btnFocous = helper.getView(R.id.btn_star);
            btnFocous.setChecked(true);
            // 比赛状态为1、2、3、4时显示时间轴，其他不显示
            helper.setGone(R.id.icl_schedule, !isShowTimeLinr || !btnFocous.isChecked() || !("1".equals(footballCellInfo.getMatch_state())
                    || "2".equals(footballCellInfo.getMatch_state()) || "3".equals(footballCellInfo.getMatch_state()) || "4".equals(footballCellInfo.getMatch_state())) );

            // The issue number label is removed from the layout when empty.
            helper.setText(R.id.lable_type, footballCellInfo.getIssue_num());
            helper.setGone(R.id.lable_type, TextUtils.isEmpty(footballCellInfo.getIssue_num()));

            // Each odds label keeps its space but turns invisible when its middle value is null;
            // the text is still set either way.
            helper.setVisible(R.id.lable_handcap, footballCellInfo.getHandicap_goal() != null);
            helper.setText(R.id.lable_handcap, String.format("亚:%s %s %s", footballCellInfo.getHandicap_home(), footballCellInfo.getHandicap_goal(), footballCellInfo.getHandicap_away()));

            helper.setVisible(R.id.lable_euro, footballCellInfo.getEurope_draw() != null);
            helper.setText(R.id.lable_euro, String.format("欧:%s %s %s", footballCellInfo.getEurope_home(), footballCellInfo.getEurope_draw(), footballCellInfo.getEurope_away()));

            helper.setVisible(R.id.lable_over, footballCellInfo.getOverunder_goal() != null);
            helper.setText(R.id.lable_over, String.format("大:%s %s %s", footballCellInfo.getOverunder_up(), footballCellInfo.getOverunder_goal(), footballCellInfo.getOverunder_down()));

            // Distribution text wins; only when it is empty is the extra string used instead, and
            // the label is gone only when both are empty.
            String type = footballCellInfo.getDistribution();
            boolean gone = TextUtils.isEmpty(footballCellInfo.getDistribution());
            if (gone) {
                gone = TextUtils.isEmpty(footballCellInfo.getExterStr());
                type = footballCellInfo.getExterStr();
            }
            helper.setGone(R.id.tv_extra_time, gone);
            helper.setText(R.id.tv_extra_time, type);

            // Type 1 shows one arrow, type 2 the other, and any other value shows neither.
            helper.setGone(R.id.iv_saishi_jt, footballCellInfo.getMultipleType() != 1);
            helper.setGone(R.id.iv_juce_jt, footballCellInfo.getMultipleType() != 2);

            onShowPlayType(footballCellInfo, helper);

            // Picking a banner page finds the entity that holds this same FootballCellInfo
            // instance, sets its type to 1 for page 0 or 2 for any other page, redraws the simple
            // view, and stops at the first match.
            MatchCommonTools.showMultipBanner(footballCellInfo, helper, getContext(), new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    for (int i = 0; i < getData().size(); i++) {
                        LiveBattleSectionEntity liveBattleSectionEntity = getData().get(i);
                        if (
                                footballCellInfo == liveBattleSectionEntity.getObject()) {
                            ((FootballCellInfo) getData().get(i).getObject()).setMultipleType(position == 0 ? 1 : 2);
                            MatchCommonTools.showMultipleSimple(footballCellInfo, helper, getContext());
                            break;
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // The same team icon serves as placeholder, fallback for a null logo, and error image.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.team_icon)
                    .fallback(R.drawable.team_icon)
                    .error(R.drawable.team_icon);
            ImageView imageView = helper.getView(R.id.iv_home);
            Glide.with(getContext()).load(home_team_type == null ? null : home_team_type.getLogo())
                    .apply(requestOptions)
                    .into(imageView);

            ImageView iv_away = helper.getView(R.id.iv_away);
            Glide.with(getContext()).load(visite_team_type == null ? null : visite_team_type.getLogo())
                    .apply(requestOptions)
                    .into(iv_away);
            // Event icons are added last, once the progress bar and layouts of this row are in
            // place.
            addEventView(helper,footballCellInfo);
        } catch (Exception e) {
            Log.e(TAG, "convert failed", e);
        }
    }

    /**
     * Sets the progress, clears both event layouts, and stores a new token on the item view. Each
     * event is then posted so it is drawn after layout, when measured widths are known. An empty
     * list simply leaves both layouts cleared.
     */
    private void addEventView(BaseViewHolder holder,FootballCellInfo cellInfo) {
        ArrayList<FootballScheduleEvent> items = cellInfo.getFootballScheduleEvent();
        ProgressBar pb = holder.getView(R.id.pb);
        pb.setProgress(cellInfo.getProgress());
        RelativeLayout cl_home_event = holder.getView(R.id.cl_home_event);
        RelativeLayout cl_away_event = holder.getView(R.id.cl_away_event);
        cl_home_event.removeAllViews();
        cl_away_event.removeAllViews();
        final Object bindToken = new Object();
        // The token marks this binding; a later bind of the same view replaces it, and any
        // still-pending runnables from the earlier bind then skip their work.
        holder.itemView.setTag(R.id.cl_home_event, bindToken);
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                FootballScheduleEvent footballScheduleEvent = items.get(i);
                int eventViewId;
                // if_home equal to 1 puts the icon on the home track; any other value puts it on
                // the away track.
                if (footballScheduleEvent.getIf_home() == 1) {
                    eventViewId = R.id.cl_home_event;
                } else {
                    eventViewId = R.id.cl_away_event;
                }
                RelativeLayout eventLayout = holder.getView(eventViewId);
                // Copied into a local so the anonymous runnable can capture it.
                int finalEventResouseId = eventViewId;
                eventLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // Drops the icon when the view has been rebound since this event was
                        // posted.
                        if (holder.itemView.getTag(R.id.cl_home_event) != bindToken) {
                            return;
                        }
                        addEventImage(pb, eventLayout, finalEventResouseId, footballScheduleEvent);
                    }
                });
            }
        }
    }

    /**
     * Places one icon along the track in proportion to the event time over the bar's maximum.
     * Example: happen time 45 with max 90 gives 0.5; on a 600 px wide layout the start margin is
     * 300 px, minus 9 dp converted to pixels.
     */
    private void addEventImage(ProgressBar pb, RelativeLayout eventLayout, int eventViewId, FootballScheduleEvent footballScheduleEvent) {
        float progress = footballScheduleEvent.getHappen_time() * 1.0F / pb.getMax();
        int selfWidth = eventLayout.getMeasuredWidth();
        int marginStart = Math.round(selfWidth * progress);
        ImageView imageView = new ImageView(eventLayout.getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMarginStart(marginStart - ScreenUtils.dip2px(eventLayout.getContext(), 9));
        imageView.setLayoutParams(layoutParams);
        // Kinds with no mapping get resource 0, which leaves the ImageView without an image.
        imageView.setImageResource(getImageName(footballScheduleEvent.getKind()));
        eventLayout.addView(imageView);
    }

    /**
     * Walks the data rows and updates only views returned by getViewByPosition; rows that are off
     * screen return null and are skipped. The data itself is never changed here.
     */
    @Override
    public void onTick() {
        countTime++;
        for (int i = 0; i < getDefItemCount(); i++) {
            LiveBattleSectionEntity liveBattleSectionEntity = getData().get(i);
            if (liveBattleSectionEntity.isHeader()) {
                continue;
            }
            FootballCellInfo discoverLyBean = (FootballCellInfo) liveBattleSectionEntity.getObject();
            if (discoverLyBean == null) {
                continue;
            }
            // Live rows toggle duration_1 between visible and invisible on each tick, which makes
            // it blink; every other state forces it invisible.
            if ("1".equals(discoverLyBean.getMatch_state()) || "3".equals(discoverLyBean.getMatch_state())) {
                TextView duration_1 = (TextView)getViewByPosition(i, R.id.duration_1);
                if (duration_1 != null){
                    duration_1.setVisibility(duration_1.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                }
            } else {
                TextView duration_1 = (TextView)getViewByPosition(i, R.id.duration_1);
                if (duration_1 != null){
                    duration_1.setVisibility(View.INVISIBLE);
                }
            }
            // Not started (0), cancelled (-10), pending (-11), abandoned (-12), interrupted (-13)
            // and postponed (-14) keep the "VS" text set in convert.
            if (!("0".equals(discoverLyBean.getMatch_state()) || "-10".equals(discoverLyBean.getMatch_state()) || "-11".equals(discoverLyBean.getMatch_state()) || "-12".equals(discoverLyBean.getMatch_state()) || "-13".equals(discoverLyBean.getMatch_state()) || "-14".equals(discoverLyBean.getMatch_state()))) {
               // All other states get the score rewritten from the data on every tick, e.g. a
               // finished match keeps showing its final score.
               TextView score =  (TextView)getViewByPosition(i, R.id.score);
               if (score != null){
                   score.setText(String.format("%s:%s", discoverLyBean.getHome_score(), discoverLyBean.getAway_score()));
               }
            }
            // The slower refresh of status text, colours and progress runs only on the 30th tick.
            if (countTime == 30) {
                if ("1".equals(discoverLyBean.getMatch_state()) || "3".equals(discoverLyBean.getMatch_state())) {
                    TextView duration = (TextView)getViewByPosition(i, R.id.duration);
                    if (duration != null) {
                        duration.setText(discoverLyBean.getMatchLiveTime());
                        duration.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
                    }
                    // Only the bar's progress is moved here; event icons are redrawn only when the
                    // row is bound again.
                    ProgressBar pb = (ProgressBar)getViewByPosition(i, R.id.pb);
                    if (pb != null) {
                        pb.setProgress(discoverLyBean.getProgress());
                    }
                } else {
                    TextView duration = (TextView)getViewByPosition(i, R.id.duration);
                    if (duration != null) {
                        duration.setText(FootballCellInfo.getMatchStatusName(discoverLyBean.getMatch_state()));
                        // In this refresh states 2 and 5 get the live colour.
                        duration.setTextColor("2".equals(discoverLyBean.getMatch_state()) || "5".equals(discoverLyBean.getMatch_state()) ? ContextCompat.getColor(getContext(), R.color.live_score): ContextCompat.getColor(getContext(), R.color.text_color_disable));
                    }
                    TextView score = (TextView)getViewByPosition(i, R.id.score);
                    if (score != null) {
                        // Finished matches are dimmed again in case the score colour changed since
                        // the last bind.
                        if ("-1".equals(discoverLyBean.getMatch_state())) {
                            // 已结束的字体变暗
                            score.setTextColor(ContextCompat.getColor(getContext(), R.color.result_score));
                        }
                    }
                }
            }
        }
        // The reset happens after the loop so every row sees the count of 30 in the same tick.
        if (countTime == 30) {
            countTime = 0;
        }
    }


    /**
     * Exactly one of the three icons shows: video when is_sp is 1, else the animation when is_dh
     * is 1, else the sports icon. Hidden icons keep their space.
     */
    private void onShowPlayType(FootballCellInfo bean, BaseViewHolder helper) {
        boolean isShowSports = false;
        boolean isShowGif = true;
        boolean isShowVideo;
        if (bean.getIs_sp() == 1) {
            isShowVideo = true;
            isShowGif = false;
        } else if (bean.getIs_dh() == 1) {
            isShowVideo = false;
        } else {
            isShowVideo = false;
            isShowSports = true;
            isShowGif = false;
        }

        helper.setVisible(R.id.ic_right, isShowSports);
        helper.setVisible(R.id.ic_anim, isShowGif);
        helper.setVisible(R.id.ic_video, isShowVideo);
    }

    /**
     * Maps an event kind to its icon drawable; kinds other than the ten listed below return 0.
     */
    private int getImageName(int kind) {
        // Stays 0 when no case below matches.
        int resourseName = 0;
        switch (kind) {
            case 1:
                // 进球
                resourseName = R.drawable.main_pic6;
                break;
            case 2:
                // 开球
                resourseName = R.drawable.main_pic12;
                break;
            case 3:
                // 半场
                resourseName = R.drawable.main_pic11;
                break;
            case 7:
                // 角球
                resourseName = R.drawable.main_pic7;
                break;
            case 8:
                // 红牌
                resourseName = R.drawable.main_pic9;
                break;
            case 9:
                // 黄牌
                resourseName = R.drawable.main_pic13;
                break;
            case 11:
                // VAR
                resourseName = R.drawable.main_pic14;
                break;
            case 13:
                // 点球
                resourseName = R.drawable.main_pic8;
                break;
            case 14:
                // 进球点球
                resourseName = R.drawable.main_pic27;
                break;
            case 20:
                // 20 VAR纠错
                resourseName = R.drawable.main_pic10;
                break;

        }
        return resourseName;
    }


}
