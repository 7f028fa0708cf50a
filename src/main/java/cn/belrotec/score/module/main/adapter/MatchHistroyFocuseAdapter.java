/*
 * Binds list rows for starred matches. For each FootballCellInfo, convert reads league and team
 * data from MatchinfoUtils and display switches from SPUtils, then writes the scores, odds, notes,
 * cards, ranks, logos and an event timeline into the row's views. The adapter registers with the
 * ClockUtil singleton as soon as it is built. On every onTick it walks the data list but changes
 * only rows whose views are on screen: it blinks one marker each tick and refreshes the time,
 * status and progress every thirtieth tick. Timeline icons are added after layout by posted
 * runnables, and a per-bind token stops them from touching a recycled holder. Banner page changes
 * write the chosen page back into the item's multiple type.
 */
package cn.belrotec.score.module.main.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.FootballScheduleEvent;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.utils.ClockUtil;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.widget.CheckedImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.ArrayList;

//赛事历史

public class MatchHistroyFocuseAdapter extends BaseQuickAdapter<FootballCellInfo, BaseViewHolder> implements ClockUtil.OnTickListener, LoadMoreModule {

    private static final String TAG = "MatchFocuseAdapter";
    private Animation scaleAnimation;
    private CheckedImageView checkedImageView;
    /**
     * Counts ticks since the last full refresh; onTick resets it to 0 when it reaches 30, so
     * between ticks it stays in 0..29.
     */
    private int countTime = 0;

    /**
     * Registers with the ClockUtil singleton at once, so ticks arrive from construction onward,
     * before any RecyclerView is attached.
     */
    public MatchHistroyFocuseAdapter(int layoutResId) {
        super(layoutResId);
        ClockUtil.getInstance().addOnTickListener(this);
    }

    /**
     * Stops ClockUtil ticks once the RecyclerView releases this adapter.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        ClockUtil.getInstance().removeOnTickListener(this);
    }

    private Animation getAnimation() {
        if (scaleAnimation == null) {
            scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.blink_ani);
        }
        return scaleAnimation;
    }


    /**
     * Fills one row. Everything runs inside one outer try, so a failing lookup or a missing view
     * stops the rest of this row's binding without reaching the list. The inner ParseException
     * catch keeps an unparsable time from blocking the fields after it.
     */
    @Override
    protected void convert(BaseViewHolder helper, FootballCellInfo item) {
        Log.e(TAG, "convert: " + item);
        try {
            // A missing league leaves the name text and its color as they were in the recycled
            // view.
            LeagueBean league = MatchinfoUtils.getInstance().getLeague_Type(item.getLeague_id());
            if (league != null) {
                helper.setText(R.id.event_name, league.getName_cn_short());
                helper.setTextColor(R.id.event_name, ColorUtils.HextoColor(league.getColor()));
            }
            try {
                String match_time = item.getMatch_time();
                // Falls back to the first-half start time when match_time is empty or "0". Both
                // labels are formatted from the same value, and the day label gets a trailing
                // space.
                if (TextUtils.isEmpty(match_time) || "0".equals(match_time)) {
                    match_time = item.getStart_time_1();
                }
                helper.setText(R.id.plan_time, VeDate.getStringDate(match_time, "HH:mm"));
                helper.setText(R.id.plan_day, VeDate.getStringDate(match_time, "MM-dd") + " ");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // States "1" and "3" show the live clock text and the marker duration_1 in the live
            // color; onTick makes the marker blink.
            if ("1".equals(item.getMatch_state()) || "3".equals(item.getMatch_state())) {
                helper.setText(R.id.duration, item.getMatchLiveTime());
                helper.setTextColorRes(R.id.duration, R.color.live_score);
                helper.setTextColorRes(R.id.score, R.color.live_score);
                helper.setText(R.id.score, String.format("%s:%s", item.getHome_score(), item.getAway_score()));
                helper.setVisible(R.id.duration_1, true);
                helper.setTextColorRes(R.id.duration_1, R.color.live_score);
            } else {
                // Other states show the status name. The score appears only for "-1", "2" and "5";
                // otherwise the text is "VS" in the disabled color. For example, state "2" gives a
                // live-colored score and state "0" gives a grey VS.
                helper.setVisible(R.id.duration_1, false);
                helper.setText(R.id.duration, FootballCellInfo.getMatchStatusName(item.getMatch_state()));
                helper.setTextColorRes(R.id.duration, ("2".equals(item.getMatch_state()) || "5".equals(item.getMatch_state())) ? R.color.live_score : R.color.text_color_disable);
                helper.setTextColorRes(R.id.score, ("-1".equals(item.getMatch_state()) || "2".equals(item.getMatch_state())
                        || "5".equals(item.getMatch_state())) ? R.color.live_score : R.color.text_color_disable);
                helper.setText(R.id.score, ("-1".equals(item.getMatch_state()) || "2".equals(item.getMatch_state())
                        || "5".equals(item.getMatch_state())) ? String.format("%s:%s", item.getHome_score(), item.getAway_score()) : "VS");
            }
            // Overrides the color set just above, so state "-1" ends with the result color rather
            // than the live color.
            if ("-1".equals(item.getMatch_state())) {
                helper.setTextColorRes(R.id.score, R.color.result_score);
            }
            helper.setText(R.id.im_half_count, String.format("半:%s-%s", item.getHome_score_half(), item.getAway_score_half()));
            helper.setText(R.id.im_corner_count, String.format("角:%s-%s", item.getHome_corner(), item.getAway_corner()));
            String notes = item.getNotes();
            // The write prompt and the note text are mutually exclusive: a note hides the prompt,
            // and no note hides the note text.
            boolean isEmpty = TextUtils.isEmpty(notes);
            helper.setGone(R.id.tv_write, !isEmpty);
            helper.setGone(R.id.tv_note, isEmpty);
            helper.setText(R.id.tv_note, item.getNotes());
            // The whole note area hides only when the stored switch equals 2; the default of 1
            // keeps it visible. The cast expects the stored value to be an Integer.
            helper.setGone(R.id.rl_note, 2 == (int) SPUtils.get("SWITCH_WRITE_NOTE", 1));
            helper.setGone(R.id.v_plan_touch, item.getPlan_total() == 0);
            // The plan count hides for zero plans and also whenever simple_app is set, while the
            // touch area depends only on the count.
            helper.setGone(R.id.tv_plan_total, item.getPlan_total() == 0 || BaseApplication.simple_app);
            helper.setText(R.id.tv_plan_total, item.getPlan_total() + "方案");

            // Cards and the timeline are shown by default (1); ranks are hidden by default because
            // their default of 2 is not 1.
            boolean show_team_card = ((int) SPUtils.get("SETTING_SYS_SHOW_CARDS", 1) == 1);
            boolean show_team_rank = ((int) SPUtils.get("SETTING_SYS_SHOW_RANK", 2) == 1);
            boolean show_team_timeline = ((int) SPUtils.get("SETTING_SYS_SHOW_TIMELINE", 1) == 1);

            // A null team makes getName_cn throw, and the catch turns that into an empty name
            // instead of ending the row.
            TeamBean home = MatchinfoUtils.getInstance().getTeam_Type(item.getHome_id());
            try {
                helper.setText(R.id.home_team_name, home.getName_cn());
            } catch (Exception e) {
                helper.setText(R.id.home_team_name, "");
            }
            helper.setText(R.id.home_team_yellow, item.getHome_yellow());
            // Each card count hides when the card setting is off or its string is "0"; ranks below
            // hide when the setting is off or the rank is empty.
            helper.setGone(R.id.home_team_yellow, !show_team_card || "0".equals(item.getHome_yellow()));
            helper.setText(R.id.home_team_red, item.getHome_red());
            helper.setGone(R.id.home_team_red, !show_team_card || "0".equals(item.getHome_red()));
            helper.setText(R.id.home_team_rank, String.format("[%s]", item.getHome_rank()));
            helper.setGone(R.id.home_team_rank, !show_team_rank || "".equals(item.getHome_rank()));

            TeamBean away = MatchinfoUtils.getInstance().getTeam_Type(item.getAway_id());
            try {
                helper.setText(R.id.visite_team_name, away.getName_cn());
            } catch (Exception e) {
                helper.setText(R.id.visite_team_name, "");
            }
            helper.setText(R.id.visite_team_rank, String.format("[%s]", item.getAway_rank()));
            helper.setGone(R.id.visite_team_rank, !show_team_rank || "".equals(item.getAway_rank()));
            helper.setText(R.id.visite_team_red, item.getAway_red());
            helper.setGone(R.id.visite_team_red, !show_team_card || "0".equals(item.getAway_red()));
            helper.setText(R.id.visite_team_yellow, item.getAway_yellow());
            helper.setGone(R.id.visite_team_yellow, !show_team_card || "0".equals(item.getAway_yellow()));

            // Every row here is drawn starred, so the timeline block depends only on the timeline
            // setting and on the state being one of "1" to "4".
            CheckedImageView checkedImageView = helper.getView(R.id.btn_star);
            checkedImageView.setChecked(true);
            helper.setGone(R.id.icl_schedule, !show_team_timeline || !checkedImageView.isChecked() || !("1".equals(item.getMatch_state()) || "2".equals(item.getMatch_state()) || "3".equals(item.getMatch_state()) || "4".equals(item.getMatch_state())));
            helper.setText(R.id.lable_type, item.getIssue_num());
            helper.setGone(R.id.lable_type, TextUtils.isEmpty(item.getIssue_num()));
            // Each odds label is visible only when its middle value is non-null, but its text is
            // written either way.
            helper.setVisible(R.id.lable_handcap, item.getHandicap_goal() != null);
            helper.setText(R.id.lable_handcap, String.format("亚:%s %s %s", item.getHandicap_home(), item.getHandicap_goal(), item.getHandicap_away()));
            helper.setVisible(R.id.lable_euro, item.getEurope_draw() != null);
            helper.setText(R.id.lable_euro, String.format("欧:%s %s %s", item.getEurope_home(), item.getEurope_draw(), item.getEurope_away()));
            helper.setVisible(R.id.lable_over, item.getOverunder_goal() != null);
            helper.setText(R.id.lable_over, String.format("大:%s %s %s", item.getOverunder_up(), item.getOverunder_goal(), item.getOverunder_down()));
            // The extra text prefers exterStr and falls back to distribution; the label hides only
            // when both are empty.
            String ex = item.getExterStr();
            boolean is_go = TextUtils.isEmpty(item.getExterStr());
            if (is_go) {
                is_go = TextUtils.isEmpty(item.getDistribution());
                ex = item.getDistribution();
            }
            helper.setGone(R.id.tv_extra_time, is_go);
            helper.setText(R.id.tv_extra_time, ex);

            // Multiple type 1 shows the first arrow, 2 shows the second, and any other value shows
            // neither.
            helper.setGone(R.id.iv_saishi_jt, item.getMultipleType() != 1);
            helper.setGone(R.id.iv_juce_jt, item.getMultipleType() != 2);
            onShowPlayType(item, helper);

            // On a page change the item is found in the data list by identity. Page 0 maps to
            // multiple type 1 and any other page to 2, and the simple view is redrawn. The type is
            // stored on the item, which the arrow visibility above reads on the next bind.
            MatchCommonTools.showMultipBanner(item, helper, getContext(), new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    for (int i = 0; i < getData().size(); i++) {
                        if (item == getData().get(i)) {
                            FootballCellInfo news = getData().get(i);
                            news.setMultipleType(position == 0 ? 1 : 2);
                            MatchCommonTools.showMultipleSimple(item, helper, getContext());
                            break;
                        }
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.team_icon)
                    .fallback(R.drawable.team_icon)
                    .error(R.drawable.team_icon);
            ImageView iv_home = helper.getView(R.id.iv_home);
            // If either team lookup returned null, a null URL is loaded and the fallback icon
            // shows.
            Glide.with(getContext()).load(home != null ? home.getLogo() : null).apply(options).into(iv_home);
            ImageView iv_away = helper.getView(R.id.iv_away);
            Glide.with(getContext()).load(away != null ? away.getLogo() : null).apply(options).into(iv_away);

            addEventView(helper, item);
        } catch (Exception e) {
        }
    }


    /**
     * Rebuilds the event timeline: it sets the progress bar, clears both sides and schedules one
     * icon per event. A null event list throws here, and convert's outer catch absorbs it.
     */
    private void addEventView(BaseViewHolder helper, FootballCellInfo item) {
        ArrayList<FootballScheduleEvent> footballScheduleEvents = item.getFootballScheduleEvent();

        ProgressBar pb = helper.getView(R.id.pb);
        pb.setProgress(item.getProgress());
        ConstraintLayout cl_home_event = helper.getView(R.id.cl_home_event);
        ConstraintLayout cl_away_event = helper.getView(R.id.cl_away_event);

        cl_home_event.removeAllViews();
        cl_away_event.removeAllViews();
        // A fresh token is made for each bind; the view id is used only as a unique tag key on
        // itemView. If the holder is rebound before the posted runnables run, the tag changes and
        // the stale runnables add nothing.
        final Object bindToken = new Object();
        helper.itemView.setTag(R.id.cl_home_event, bindToken);

        if (footballScheduleEvents.size() > 0) {
            for (int i = 0; i < footballScheduleEvents.size(); i++) {
                FootballScheduleEvent footballScheduleEvent = footballScheduleEvents.get(i);
                int resouseId = R.id.cl_away_event;
                // Events with if_home 1 go to the home container; any other value goes to the away
                // container.
                if (footballScheduleEvent.getIf_home() == 1) {
                    resouseId = R.id.cl_home_event;
                }
                ConstraintLayout constraintLayout = helper.getView(resouseId);
                // 等布局测量完成后再按宽度定位事件图标
                int finalResouseId = resouseId;
                constraintLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        if (helper.itemView.getTag(R.id.cl_home_event) != bindToken) {
                            return;
                        }
                        addEventImage(pb, constraintLayout, finalResouseId, footballScheduleEvent);
                    }
                });
            }
        }
    }

    /**
     * Places one event icon along the container width in proportion to the event time over the
     * progress bar maximum. For example, with a max of 90, happen_time 45 and a 600 px container,
     * progress is 0.5 and the raw margin is 300 px. Subtracting 9 dp (18 px at density 2) gives
     * 282.
     */
    private void addEventImage(ProgressBar pb, ConstraintLayout constraintLayout, int finalEventResouseId, FootballScheduleEvent footballScheduleEvent) {
        // Multiplying by 1.0f forces float division; with integer division every event before the
        // maximum would land at 0.
        float progress = footballScheduleEvent.getHappen_time() * 1.0f / pb.getMax();
        // The measured width is only meaningful after layout, which is why this runs from a posted
        // runnable.
        int pbvWidth = constraintLayout.getMeasuredWidth();
        int marginStart = Math.round(pbvWidth * progress);
        ImageView imageView = new ImageView(constraintLayout.getContext());
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Constrains the top and start to the container's own id, anchoring the icon at its
        // top-start corner before the margin shifts it.
        layoutParams.topToTop = finalEventResouseId;
        layoutParams.startToStart = finalEventResouseId;

        layoutParams.setMarginStart(marginStart - ScreenUtils.dip2px(constraintLayout.getContext(), 9));
        imageView.setLayoutParams(layoutParams);
        // Unknown kinds give 0, which leaves the ImageView without a drawable, so an empty view is
        // still added.
        imageView.setImageResource(getImageName(footballScheduleEvent.getKind()));
        constraintLayout.addView(imageView);
    }

    /**
     * Called on each ClockUtil tick. It walks every data item, but getViewByPosition returns null
     * for rows not on screen, so only visible rows change.
     */
    @Override
    public void onTick() {
        countTime++;
        for (int i = 0; i < getDefItemCount(); i++) {
            FootballCellInfo item = getData().get(i);
            if (item != null) {
                // Live states "1" and "3" flip duration_1 between visible and invisible on each
                // tick to produce the blink; other states force it invisible.
                if ("1".equals(item.getMatch_state()) || "3".equals(item.getMatch_state())) {
                    TextView duration_1 = (TextView) getViewByPosition(i, R.id.duration_1);
                    if (duration_1 != null) {
                        duration_1.setVisibility(duration_1.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                    }
                } else {
                    TextView duration_1 = (TextView) getViewByPosition(i, R.id.duration_1);
                    if (duration_1 != null) {
                        duration_1.setVisibility(View.INVISIBLE);
                    }
                }
                // The score text is refreshed on each tick for every state except "0", "-10" and
                // "-14".
                if (!"0".equals(item.getMatch_state()) && !"-10".equals(item.getMatch_state()) && !"-14".equals(item.getMatch_state())) {
                    TextView score = (TextView) getViewByPosition(i, R.id.score);
                    if (score != null) {
                        score.setText(String.format("%s:%s", item.getHome_score(), item.getAway_score()));
                    }
                }
                // A heavier refresh runs every 30th tick. Live rows get the live time text, color
                // and progress bar. Other rows get the status name and its color, and state "-1"
                // also gets the result score color.
                if (countTime == 30) {
                    if ("1".equals(item.getMatch_state()) || "3".equals(item.getMatch_state())) {
                        TextView duration_1 = (TextView) getViewByPosition(i, R.id.duration);
                        if (duration_1 != null) {
                            duration_1.setText(item.getMatchLiveTime());
                            duration_1.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
                        }
                        ProgressBar pb = (ProgressBar) getViewByPosition(i, R.id.pb);
                        if (pb != null) {
                            pb.setProgress(item.getProgress());
                        }
                    } else {
                        TextView duration = (TextView) getViewByPosition(i, R.id.duration);
                        if (duration != null) {
                            duration.setText(FootballCellInfo.getMatchStatusName(item.getMatch_state()));
                            duration.setTextColor(("2".equals(item.getMatch_state()) || "5".equals(item.getMatch_state())) ? ContextCompat.getColor(getContext(), R.color.live_score) : ContextCompat.getColor(getContext(), R.color.text_color_disable));
                        }

                        TextView score = (TextView) getViewByPosition(i, R.id.score);
                        if (score != null && "-1".equals(item.getMatch_state())) {
                            score.setTextColor(ContextCompat.getColor(getContext(), R.color.result_score));
                        }
                    }
                }
            }
        }
        // The reset comes after the loop so that every item in this pass saw countTime equal to
        // 30.
        if (countTime == 30) {
            countTime = 0;
        }
    }

    /**
     * Shows exactly one of three icons: is_sp 1 wins over is_dh 1, and when neither is set
     * ic_right shows.
     */
    private void onShowPlayType(FootballCellInfo rowsBean, BaseViewHolder helper) {
        boolean ic_video = false, ic_anim = false, ic_right = false;
        if (rowsBean.getIs_sp() == 1) {
            ic_video = true;
        } else if (rowsBean.getIs_dh() == 1) {
            ic_anim = true;
        } else {
            ic_right = true;
        }
        helper.setVisible(R.id.ic_right, ic_right);
        helper.setVisible(R.id.ic_anim, ic_anim);
        helper.setVisible(R.id.ic_video, ic_video);
    }

    /**
     * Maps an event kind code to its timeline drawable, matching the codes exactly as listed.
     */
    private int getImageName(int kind) {
        switch (kind) {
            case 11:
                return R.drawable.main_pic14;
            case 1:
                return R.drawable.main_pic6;
            case 3:
                return R.drawable.main_pic11;
            case 2:
                return R.drawable.main_pic12;
            case 9:
                return R.drawable.main_pic13;
            case 7:
                return R.drawable.main_pic7;
            case 8:
                return R.drawable.main_pic9;
            case 13:
                return R.drawable.main_pic8;
            case 14:
                return R.drawable.main_pic27;
            case 20:
                return R.drawable.main_pic10;
            // Unlisted kinds return 0, which means no drawable.
            default:
                return 0;
        }
    }


}
