/*
 * Binds a football match list in which each row is either an image banner or a match cell, with
 * section headers left as inflated. The full convert fills every view of a match cell from its
 * FootballCellInfo, the payload overload rewrites only the views tied to one payload code, and
 * onTick runs on each ClockUtil tick to blink the live-minute marker and, every tenth tick,
 * refresh the status text and progress bar. The constructor subscribes the adapter to ClockUtil
 * and to the owner's lifecycle, and the ON_DESTROY callback undoes both. Display choices come from
 * SPUtils preferences and BaseApplication.simple_app, read again on each bind.
 */
package cn.belrotec.score.module.main.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.base.BannerBean;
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
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Sectioned list adapter that also acts as the tick listener, so the same instance that renders
 * rows also rewrites their on-screen views between binds.
 */
public class MatchLiveAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> implements ClockUtil.OnTickListener {
    private static final String TAG = MatchLiveAdapter.class.getSimpleName();
    /**
     * View type codes: ITEM_MATCH_CELL rows use the layout passed to the constructor and
     * ITEM_BANNER_CELL rows use the banner layout; the payload codes that follow are the Integer
     * values that the payload convert overload understands.
     */
    public static final int ITEM_BANNER_CELL = 5001;
    public static final int ITEM_MATCH_CELL = 5000;
    public static final int ITEM_ATTACH_PAYLOAD = 900;//关注payLoads
    public static final int ITEM_SCHEDULE_PAYLOAD = 901;//时间表payLoads
    public static final int ITEM_MATCHINFO_PAYLOAD = 902;//比分卡片
    public static final int ITEM_MULTIPLE_PAYLOAD = 903;//多播轮播

    /**
     * Tick counter shared only with onTick: it counts up to 10, the full status refresh runs when
     * it equals 10, and it is then set back to 0.
     */
    private int countTime = 0;
    private LifecycleOwner lifecycleOwner;
    private OnBannerListener onBannerListener=null;
    private CheckedImageView checkedImageView;

    /**
     * The layout given to super is the section header layout, while layoutResId is the match cell
     * layout. Both subscriptions are made here, and the matching removal of the tick listener
     * happens only in the ON_DESTROY callback.
     */
    public MatchLiveAdapter(LifecycleOwner owner, OnBannerListener onBannerListener,int layoutResId) {
        super(R.layout.fragment_live_child_zuqiu_list_tip);
        this.lifecycleOwner = owner;


        this.onBannerListener = onBannerListener;
        addItemType(ITEM_MATCH_CELL, layoutResId);
        addItemType(ITEM_BANNER_CELL, R.layout.fragment_live_child_zuqiu_list_banner);

        lifecycleEventObserver = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    //页面销毁时移除计时与生命周期监听
                    ClockUtil.getInstance().removeOnTickListener(MatchLiveAdapter.this);
                    // Removing the observer from inside its own callback means it fires at most
                    // once for ON_DESTROY; it reads the field, which holds this same observer by
                    // then.
                    lifecycleOwner.getLifecycle().removeObserver(lifecycleEventObserver);
                }
            }
        };
        lifecycleOwner.getLifecycle().addObserver(lifecycleEventObserver);

        ClockUtil.getInstance().addOnTickListener(this);
    }

    /**
     * Builds a fade from 10% to full opacity over 2 seconds that restarts from the beginning
     * forever; it is started before being returned, but it only has a visible effect once a caller
     * attaches it to a view.
     */
    private AlphaAnimation getAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.10f, 1.0f);
        alphaAnimation.setDuration(2000); //设置时长2S
        alphaAnimation.setRepeatCount(Animation.INFINITE);//设置重复播放次数无限
        alphaAnimation.setRepeatMode(Animation.RESTART);//设置重复播放模式为从头重播
        alphaAnimation.start();
        return alphaAnimation;
    }


    /**
     * Field initializers run right after super() and before the rest of the constructor body, so
     * this null is assigned before the constructor stores the real observer and does not overwrite
     * it.
     */
    private LifecycleEventObserver lifecycleEventObserver = null;

    /**
     * Header rows get no bound data, so they show their layout exactly as inflated.
     */
    @Override
    protected void convertHeader(@NonNull BaseViewHolder helper, LiveBattleSectionEntity item) {

    }

    /**
     * The outer try swallows any exception, so a failure partway through leaves the row with
     * whatever views were already set, plus stale values from a recycled holder.
     */
    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        try {

            switch (item.getItemType()) {
                case ITEM_BANNER_CELL:
                    // Unchecked cast: a banner item's object must be a List<BannerBean>, or the
                    // ClassCastException is swallowed below and the banner stays empty.
                    List<BannerBean> list = (List<BannerBean>) item.getObject();
                    Banner banner = helper.getView(R.id.banner);
                    // A banner view is set up only once; when its holder is rebound it keeps its
                    // first adapter and image list, even if the item's list has changed.
                    if (banner.getAdapter() != null) {
                        return;
                    }
                    initBanner(banner, list);
                    return;
                case ITEM_MATCH_CELL:
                    FootballCellInfo info = (FootballCellInfo) item.getObject();
                    // When the league id is not found, event_name is not touched and may still
                    // show text from an earlier bind of this holder.
                    LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(info.getLeague_id());
                    if (leagueBean != null) {
                        helper.setText(R.id.event_name, leagueBean.getName_cn_short());
                        helper.setTextColor(R.id.event_name, ColorUtils.HextoColor(leagueBean.getColor()));
                    }

                    try {
                        // A missing match time (empty or "0") falls back to the first-half start
                        // time; on a parse failure both the time and the day keep their previous
                        // text.
                        String  time =info.getMatch_time();
                        if(TextUtils.isEmpty(time)||"0".equals(time)){
                            time=info.getStart_time_1();
                        }
                        helper.setText(R.id.plan_time, VeDate.getStringDate(time,"HH:mm"));
                        String day=VeDate.formatDay(time);
                        helper.setText(R.id.plan_day,day);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // States "1" and "3" are treated as in play: the live minute and score use the
                    // live colour, and duration_1 is shown so that onTick can blink it.
                    if ("1".equals(info.getMatch_state()) || "3".equals(info.getMatch_state())) {//上半场-中场
                        helper.setText(R.id.duration, info.getMatchLiveTime());
                        helper.setTextColorRes(R.id.duration,R.color.live_score);
                        helper.setTextColorRes(R.id.score,R.color.live_score);
                        helper.setText(R.id.score, String.format("%s:%s", info.getHome_score(), info.getAway_score()));
                        helper.setVisible(R.id.duration_1, true);
                        helper.setTextColorRes(R.id.duration_1,R.color.live_score);
                    } else {
                        helper.setVisible(R.id.duration_1, false);
                        helper.setText(R.id.duration, FootballCellInfo.getMatchStatusName(info.getMatch_state()));
                       // Outside states "1"/"3", only "2" and "5" keep the live colour; every
                       // other state is drawn in the disabled colour.
                       helper.setTextColorRes(R.id.duration,"2".equals(info.getMatch_state())||"5".equals(info.getMatch_state())?R.color.live_score:R.color.text_color_disable);
                       helper.setTextColorRes(R.id.score,"2".equals(info.getMatch_state())||"5".equals(info.getMatch_state())?R.color.live_score:R.color.live_child_list_normal_VS_color);


                       // The score numbers appear only for states "-1", "2" and "5". For example,
                       // state "2" with scores 1 and 0 shows "1:0", while state "0" shows "VS".
                       helper.setText(R.id.score, "-1".equals(info.getMatch_state())||"2".equals(info.getMatch_state())||"5".equals(info.getMatch_state()) ? String.format("%s:%s", info.getHome_score(),info.getAway_score()) : "VS");

                    }


                    // Runs after the branch above so that finished ("-1") matches always end with
                    // the result colour.
                    if ("-1".equals(info.getMatch_state())) {
                        helper.setTextColorRes(R.id.score, R.color.result_score);
                    }
                    // With no plans, both the touch area and the count are removed; the count is
                    // also hidden in simple_app mode, e.g. 3 plans show "3方案" unless simple_app is
                    // set.
                    helper.setGone(R.id.v_plan_touch, info.getPlan_total() == 0);
                    helper.setGone(R.id.tv_plan_total, info.getPlan_total() == 0 || BaseApplication.simple_app);
                    helper.setText(R.id.tv_plan_total, info.getPlan_total()+"方案");
                    helper.setGone(R.id.rl_note, true);
                    helper.setText(R.id.im_half_count, String.format("半:%s-%s", info.getHome_score_half(), info.getAway_score_half()));
                    helper.setText(R.id.im_corner_count, String.format("角:%s-%s", info.getHome_corner(), info.getAway_corner()));
                    // Half-time and corner lines are hidden only for states "0" and "-14";
                    // setVisible keeps their space when hidden, whereas setGone removes it.
                    helper.setVisible(R.id.im_half_count, !"0".equals(info.getMatch_state())&&!"-14".equals(info.getMatch_state()));
                    helper.setVisible(R.id.im_corner_count, !"0".equals(info.getMatch_state())&&!"-14".equals(info.getMatch_state()));

                    // The rank setting defaults to 2, so ranks stay hidden until the preference is
                    // explicitly set to 1; the other three settings default to on.
                    boolean isShowCards = (int) SPUtils.get("SETTING_SYS_SHOW_CARDS", 1) == 1;//是否显示红黄牌
                    boolean isShowRank = (int) SPUtils.get("SETTING_SYS_SHOW_RANK", 2) == 1;//是否显示排名

                    boolean isShowTimeline = (int) SPUtils.get("SETTING_SYS_SHOW_TIMELINE", 1) == 1;//是否显示聚焦时间表
                    boolean isCnLang = (int) SPUtils.get("SETTING_SYS_LANG", 1) == 1;//是不是中文语言

                    // A team missing from the lookup returns null; the resulting exception is
                    // caught and the name is cleared rather than left stale.
                    TeamBean home = MatchinfoUtils.getInstance().getTeam_Type(info.getHome_id());
                    try {
                        helper.setText(R.id.home_team_name, isCnLang ? home.getName_cn() : home.getName_big());
                    } catch (Exception e) {
                        helper.setText(R.id.home_team_name, "");
                    }

                    // Any exception inside this block skips the rest of the cell (odds labels,
                    // banner, timeline) without clearing them, so those views may keep a recycled
                    // holder's values.
                    try {
                        helper.setText(R.id.home_team_yellow, info.getHome_yellow());
                        // A card count is shown only when the cards setting is on and the count is
                        // not "0".
                        helper.setGone(R.id.home_team_yellow, !(isShowCards && !("0".equals(info.getHome_yellow()))));
                        helper.setText(R.id.home_team_red, info.getHome_red());
                        helper.setGone(R.id.home_team_red, !(isShowCards && !("0".equals(info.getHome_red()))));


                        helper.setText(R.id.home_team_rank, String.format("[%s]", info.getHome_rank()));
                        // Rank is shown in brackets, e.g. "5" becomes "[5]", and only when the
                        // rank setting is on and the value is neither null nor empty.
                        helper.setGone(R.id.home_team_rank, !(isShowRank && !(info.getHome_rank() == null || "".equals(info.getHome_rank()))));

                        TeamBean away = MatchinfoUtils.getInstance().getTeam_Type(info.getAway_id());

                        try {
                            helper.setText(R.id.visite_team_name, isCnLang ? away.getName_cn() : away.getName_big());
                        } catch (Exception e) {
                            helper.setText(R.id.visite_team_name, "");
                        }

                        helper.setText(R.id.visite_team_rank, String.format("[%s]", info.getAway_rank()));
                        helper.setGone(R.id.visite_team_rank, !(isShowRank && !(info.getAway_rank() == null || "".equals(info.getAway_rank()))));
                        helper.setText(R.id.visite_team_red, info.getAway_red());
                        helper.setGone(R.id.visite_team_red, !(isShowCards && !("0".equals(info.getAway_red()))));
                        helper.setText(R.id.visite_team_yellow, info.getAway_yellow());
                        helper.setGone(R.id.visite_team_yellow, !(isShowCards && !("0".equals(info.getAway_yellow()))));


                        //关注状态
                        CheckedImageView checkedImageView = helper.getView(R.id.btn_star);

                        // force == 1 marks a followed match; the star's checked state set here is
                        // what the timeline rule below and ITEM_SCHEDULE_PAYLOAD read back.
                        checkedImageView.setChecked(info.getForce() == 1);

                        // The timeline block needs all three: the timeline setting on, the match
                        // followed, and a state from "1" to "4".
                        helper.setGone(R.id.icl_schedule, !(isShowTimeline&&checkedImageView.isChecked()&&("1".equals(info.getMatch_state())||"2".equals(info.getMatch_state())||"3".equals(info.getMatch_state())||"4".equals(info.getMatch_state()))));


                        //指数标签显示

                        int type = (int) SPUtils.get("Data_type", 0);
                        // The odds container shows for followed matches or when the Data_type
                        // preference is 1, and is always removed in simple_app mode, because the
                        // ternary then yields false and the negation yields gone.
                        boolean showlabel = (info.getForce() == 1 || type == 1);
                        helper.setGone(R.id.lable_score_container, !(BaseApplication.simple_app?false:showlabel));
                        helper.setText(R.id.lable_type, info.getIssue_num());
                        helper.setGone(R.id.lable_type, TextUtils.isEmpty(info.getIssue_num()));
                        // Each odds line is shown only when its middle value is non-null. Its
                        // three numbers are wrapped in font tags whose colours come from the
                        // matching getValueColor resources, and an exception from any of those
                        // getters skips the rest of the block.
                        helper.setVisible(R.id.lable_handcap, info.getHandicap_goal() != null);

                        helper.setText(R.id.lable_handcap, HtmlCompat.fromHtml(
                                String.format("亚:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
                                        ContextCompat.getColor(getContext(), info.getYp_sp_win().getValueColor()),
                                        info.getHandicap_home(),
                                        ContextCompat.getColor(getContext(), info.getYp_pk_goal().getValueColor()),
                                        info.getHandicap_goal(),
                                        ContextCompat.getColor(getContext(), info.getYp_sp_lose().getValueColor()),
                                        info.getHandicap_away()), HtmlCompat.FROM_HTML_MODE_LEGACY));
                        helper.setVisible(R.id.lable_euro, info.getEurope_draw() != null);
                        helper.setText(R.id.lable_euro, HtmlCompat.fromHtml(
                                String.format("欧:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
                                        ContextCompat.getColor(getContext(), info.getOp_sp_win().getValueColor()),
                                        info.getEurope_home(),
                                        ContextCompat.getColor(getContext(), info.getOp_sp_draw().getValueColor()),
                                        info.getEurope_draw(),
                                        ContextCompat.getColor(getContext(), info.getOp_sp_lose().getValueColor()),
                                        info.getEurope_away()), HtmlCompat.FROM_HTML_MODE_LEGACY));
                        helper.setVisible(R.id.lable_over, info.getOverunder_goal() != null);
                        helper.setText(R.id.lable_over, HtmlCompat.fromHtml(
                                String.format("大:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
                                        ContextCompat.getColor(getContext(), info.getDx_sp_win().getValueColor()),
                                        info.getOverunder_up(),
                                        ContextCompat.getColor(getContext(), info.getDx_sp_draw().getValueColor()),
                                        info.getOverunder_goal(),
                                        ContextCompat.getColor(getContext(), info.getDx_sp_lose().getValueColor()),
                                        info.getOverunder_down()), HtmlCompat.FROM_HTML_MODE_LEGACY));

                        // The extra line prefers distribution and falls back to exterStr: an empty
                        // distribution with exterStr "AET" shows "AET", and when both are empty
                        // the view is removed.
                        String disTribution = info.getDistribution();

                        boolean FLAG = TextUtils.isEmpty(info.getDistribution());
                        if (FLAG) {
                            FLAG = TextUtils.isEmpty(info.getExterStr());
                            disTribution = info.getExterStr();
                        }
                        helper.setGone(R.id.tv_extra_time, FLAG);
                        helper.setText(R.id.tv_extra_time, disTribution);

                        // The two arrow icons mirror multipleType 1 or 2; any other value hides
                        // both.
                        helper.setVisible(R.id.iv_saishi_jt, info.getMultipleType() == 1);
                        helper.setVisible(R.id.iv_juce_jt, info.getMultipleType() == 2);
                        //直播类型图标
                        onShowPlayType(info, helper);
                        // When a page is selected, the listener finds this row's item by identity
                        // in the current data and records page 0 as multipleType 1 and any other
                        // page as 2. It then redraws the simple view, so the arrows and any later
                        // bind follow the user's swipe.
                        MatchCommonTools.showMultipBanner(info, helper, getContext(), new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                for (int i = 0; i < getData().size(); i++) {
                                    if (item == getData().get(i)) {
                                        FootballCellInfo cellInfo = (FootballCellInfo) getData().get(i).getObject();
                                        cellInfo.setMultipleType(position == 0 ? 1 : 2);
                                        MatchCommonTools.showMultipleSimple(info, helper, getContext());
                                        break;
                                    }
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });

                        // This reads the visibility set a few lines above, so logos and event
                        // icons are loaded only for rows that actually show the timeline.
                        if (helper.getView(R.id.icl_schedule).getVisibility() == View.VISIBLE) {
                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.drawable.main_pic18)
                                    .fallback(R.drawable.main_pic18)
                                    .error(R.drawable.main_pic18);

                            ImageView hoemIcon = helper.getView(R.id.iv_home);
                            try {
                                // A null team throws before Glide is called and the exception is
                                // ignored, so the logo view keeps its previous image; a null or
                                // failing URL falls back to the placeholder.
                                Glide.with(getContext()).load(home.getLogo()).apply(options).into(hoemIcon);
                            } catch (Exception e) {
                            }
                            ImageView visiteIcon = helper.getView(R.id.iv_away);
                            try {
                                Glide.with(getContext()).load(away.getLogo()).apply(options).into(visiteIcon);
                            } catch (Exception e) {
                            }
                            addEventView(helper, info);
                        }

                    } catch (Exception e) {

                    }

                    break;
            }
        } catch (Exception e) {
        }
    }

    private void onShowPlayType(FootballCellInfo info, BaseViewHolder helper) {
        boolean isRight;
        boolean isVideo;//视频直播
        boolean isAnim;//动画直播
        if (info.getIs_sp() == 1) {
            isRight = false;
            isVideo = true;
            isAnim = false;
        } else if (info.getIs_dh() == 1) {
            isRight = false;
            isVideo = false;
            isAnim = true;
        } else {
            isRight = true;
            isVideo = false;
            isAnim = false;
        }
        helper.setVisible(R.id.ic_right, isRight);
        helper.setVisible(R.id.ic_anim, isAnim);
        helper.setVisible(R.id.ic_video, isVideo);

    }


    //时间轴事件图标
    private void addEventView(BaseViewHolder helper, FootballCellInfo info) {
        // Clears both event rows and tags them with a fresh token, then defers each icon with
        // post() so it is placed after layout, once the row's measured width is known. If the
        // holder is rebound before a posted runnable runs, the row carries a newer token and the
        // older runnable adds nothing, so stale icons never mix into the new match.
        ArrayList<FootballScheduleEvent> events = info.getFootballScheduleEvent();
        ProgressBar pb = helper.getView(R.id.pb);
        pb.setProgress(info.getProgress());
        int resId;
        final Object bindToken = new Object();
        ((RelativeLayout) helper.getView(R.id.cl_home_event)).removeAllViews();
        ((RelativeLayout) helper.getView(R.id.cl_away_event)).removeAllViews();
        helper.getView(R.id.cl_home_event).setTag(R.id.cl_home_event, bindToken);
        helper.getView(R.id.cl_away_event).setTag(R.id.cl_away_event, bindToken);
        // events must not be null; an empty list just leaves both rows cleared.
        if (events.size() > 0) {
            for (int i = 0; i < events.size(); i++) {
                FootballScheduleEvent footballScheduleEvent = events.get(i);
                // if_home == 1 puts the icon on the home row; any other value puts it on the away
                // row.
                if (footballScheduleEvent.getIf_home() == 1) {
                    resId = R.id.cl_home_event;
                } else {
                    resId = R.id.cl_away_event;
                }
                RelativeLayout eventLayout = helper.getView(resId);
                // Copied into an effectively final local so the anonymous Runnable can capture it.
                int finalResId = resId;
                eventLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventLayout.getTag(finalResId) == bindToken) {
                            addEventImage(pb, eventLayout, finalResId, footballScheduleEvent);
                        }
                    }
                });

            }
        }
    }

    private void addEventImage(ProgressBar pb, RelativeLayout eventLayout, int resId, FootballScheduleEvent footballScheduleEvent) {
        // The float multiply avoids integer division, which would give 0 for every event before
        // the end. For example, happen_time 45 with a bar maximum of 90 and a row 300px wide gives
        // progress 0.5 and left 150.
        float progress = footballScheduleEvent.getHappen_time() * 1.0f / pb.getMax();
        int left = Math.round(eventLayout.getMeasuredWidth() * progress);

        ImageView image = new ImageView(eventLayout.getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The icon is shifted 9dp to the left of the computed point; early events can therefore
        // get a negative margin.
        layoutParams.leftMargin = left - ScreenUtils.dip2px(eventLayout.getContext(), 9);
        // Unknown kinds map to resource 0, which leaves the added ImageView with no drawable.
        image.setImageResource(getImageName(footballScheduleEvent.getKind()));
        eventLayout.addView(image, layoutParams);
    }


    @Override
    public void onTick() {
        // Runs on every ClockUtil tick. On each tick it blinks duration_1 for in-play rows and
        // keeps it hidden on the others; when countTime reaches 10 it also rewrites the status
        // text, its colour and the progress bar. getViewByPosition returns null for rows not
        // currently bound on screen, so only visible rows are touched.
        countTime++;
        for (int i = 0; i < getDefItemCount(); i++) {
            LiveBattleSectionEntity item = getData().get(i);
            // Headers and banners have no FootballCellInfo; skipping them keeps the cast below
            // valid.
            if (item == null || item.isHeader()) {
                continue;
            }
            if (item.getItemType() == ITEM_BANNER_CELL) {
                continue;
            }
            FootballCellInfo info = (FootballCellInfo) item.getObject();
            if ("1".equals(info.getMatch_state()) || "3".equals(info.getMatch_state())) {//闪一闪
                TextView tv = (TextView) getViewByPosition(i, R.id.duration_1);
                if (tv != null) {
                    // Toggling between VISIBLE and INVISIBLE on each tick makes the marker blink
                    // while keeping its space, so the row does not shift.
                    tv.setVisibility(tv.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                }

            } else {
                TextView tv = (TextView) getViewByPosition(i, R.id.duration_1);
                if (tv != null) {
                    tv.setVisibility(View.INVISIBLE);
                }
            }

            // Unlike a full bind, this refresh changes the status text and colours but leaves the
            // score text as it is.
            if (countTime == 10) {
                if ("1".equals(info.getMatch_state()) || "3".equals(info.getMatch_state())) {
                    TextView tv = (TextView) getViewByPosition(i, R.id.duration);
                    if (tv != null) {
                        tv.setText(info.getMatchLiveTime());
                        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.live_score));
                    }

                    ProgressBar pb = (ProgressBar) getViewByPosition(i, R.id.pb);
                    if (pb != null) {
                        pb.setProgress(info.getProgress());
                    }
                } else {
                    TextView duration = (TextView) getViewByPosition(i, R.id.duration);
                    if (duration != null) {
                        duration.setText(FootballCellInfo.getMatchStatusName(info.getMatch_state()));
                        duration.setTextColor("2".equals(info.getMatch_state()) || "5".equals(info.getMatch_state()) ? ContextCompat.getColor(getContext(), R.color.live_score) : ContextCompat.getColor(getContext(), R.color.text_color_disable));
                    }
                    TextView wincount = (TextView) getViewByPosition(i, R.id.score);
                    if (wincount != null) {
                        if ("-1".equals(info.getMatch_state())) {
                            wincount.setTextColor(ContextCompat.getColor(getContext(), R.color.result_score));
                        }
                    }
                }
            }

        }
        // Trace: ticks 1 to 9 only blink; on tick 10 the refresh runs and the counter returns to
        // 0, so the next tick counts as 1 again.
        if (countTime >= 10) {
            countTime = 0;
        }
    }


    //局部刷新
    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item, List<?> payloads) {
        // Partial refresh: the item's object is cast to FootballCellInfo, so payloads must only
        // target match cells. The payload list is read as Integer codes, each code rewrites only
        // its own views, and unknown codes are ignored.
        FootballCellInfo info = (FootballCellInfo) item.getObject();
        for (int payload : (List<Integer>) payloads) {
            // This uses the same visibility rule as the full bind but reads the star's current
            // checked state from the view, so it reflects the last full bind or
            // ITEM_ATTACH_PAYLOAD. When both codes are sent, the attach payload must come first
            // for the new follow state to count.
            if (payload == ITEM_SCHEDULE_PAYLOAD) {
                boolean isShowTimeline = (int) SPUtils.get("SETTING_SYS_SHOW_TIMELINE", 1) == 1;//是否显示聚焦时间表
                CheckedImageView checkedImageView = helper.getView(R.id.btn_star);
                helper.setGone(R.id.icl_schedule, !(isShowTimeline&&checkedImageView.isChecked()&&("1".equals(info.getMatch_state())||"2".equals(info.getMatch_state())||"3".equals(info.getMatch_state())||"4".equals(info.getMatch_state()))));
                if (helper.getView(R.id.icl_schedule).getVisibility() == View.VISIBLE) {
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.main_pic18)
                            .fallback(R.drawable.main_pic18)
                            .error(R.drawable.main_pic18);

                    TeamBean home = MatchinfoUtils.getInstance().getTeam_Type(info.getHome_id());
                    // Unlike the full bind, missing teams are null-checked here, so the logo is
                    // skipped instead of an exception being raised.
                    if (home != null) {
                        ImageView hoemIcon = helper.getView(R.id.iv_home);
                        Glide.with(getContext()).load(home.getLogo()).apply(options).into(hoemIcon);
                    }
                    TeamBean away = MatchinfoUtils.getInstance().getTeam_Type(info.getAway_id());
                    if (away != null) {
                        ImageView visiteIcon = helper.getView(R.id.iv_away);
                        Glide.with(getContext()).load(away.getLogo()).apply(options).into(visiteIcon);
                    }
                    addEventView(helper, info);
                }
            } else if (payload == ITEM_ATTACH_PAYLOAD) {
                // Updates only the star and the odds container; the timeline visibility is not
                // recomputed by this payload.
                CheckedImageView checkedImageView = helper.getView(R.id.btn_star);
                checkedImageView.setChecked(info.getForce() == 1);
                int type = (int) SPUtils.get("Data_type", 0);
                boolean showlabel = (info.getForce() == 1 || type == 1);
                helper.setGone(R.id.lable_score_container, !(BaseApplication.simple_app?false:showlabel));
            } else if (payload == ITEM_MATCHINFO_PAYLOAD) {
                // Refreshes the card counts and score text only; score colour, status and ranks
                // are left for onTick or a full bind.
                boolean isShowCards = (int) SPUtils.get("SETTING_SYS_SHOW_CARDS", 1) == 1;//是否显示红黄牌
                helper.setText(R.id.home_team_yellow, info.getHome_yellow());
                helper.setGone(R.id.home_team_yellow, !(isShowCards && !("0".equals(info.getHome_yellow()))));
                helper.setText(R.id.home_team_red, info.getHome_red());
                helper.setGone(R.id.home_team_red, !(isShowCards && !("0".equals(info.getHome_red()))));
                helper.setText(R.id.visite_team_red, info.getAway_red());
                helper.setGone(R.id.visite_team_red, !(isShowCards && !("0".equals(info.getAway_red()))));
                helper.setText(R.id.visite_team_yellow, info.getAway_yellow());
                helper.setGone(R.id.visite_team_yellow, !(isShowCards && !("0".equals(info.getAway_yellow()))));

                helper.setText(R.id.score, String.format("%s:%s", info.getHome_score(), info.getAway_score()));
            } else if (payload == ITEM_MULTIPLE_PAYLOAD) {
                // The listener here does nothing, so swiping after this refresh does not update
                // multipleType the way the full bind's listener does.
                MatchCommonTools.showMultipBanner(info, helper, getContext(), new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        }

    }


    /**
     * Takes one cover1 URL per banner in list order; an empty list gives an empty URL list.
     */
    private List<String> getBannerUrl(List<BannerBean> list) {
        List<String> urls = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            urls.add(list.get(j).getCover1());
        }
        return urls;
    }

    /**
     * Each page loads its URL with Glide and is stretched with FIT_XY; clicks go to the listener
     * given to the constructor, which may be null.
     */
    private void initBanner(Banner banner, List<BannerBean> list) {
        banner.setAdapter(new BannerImageAdapter<String>(getBannerUrl(list)) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data)
                        .into(holder.imageView);
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        });
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setIndicatorNormalColor(Color.parseColor("#3f3f3f"));
        banner.setIndicatorSelectedColor(Color.parseColor("#ffffff"));
        banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        // Margins are left, top, right and bottom, so the right-aligned indicator sits 17dp from
        // the right edge and 15dp from the bottom.
        banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerUtils.dp2px(17f), BannerUtils.dp2px(15f)));
        banner.setOnBannerListener(onBannerListener);
    }


    //事件类型对应的图标，未知类型返回0
    private int getImageName(int kid) {
        int resId = 0;
        // Only the ten kind values listed below have an icon; the ids are returned as they are,
        // without any check that they exist.
        switch (kid) {
            case 1:
                resId = R.drawable.main_pic6;
                break;
            case 2:
                resId = R.drawable.main_pic12;
                break;
            case 3:
                resId = R.drawable.main_pic11;
                break;
            case 7:
                resId = R.drawable.main_pic7;
                break;
            case 8:
                resId = R.drawable.main_pic9;
                break;
            case 9:
                resId = R.drawable.main_pic13;
                break;
            case 11:
                resId = R.drawable.main_pic14;
                break;
            case 13:
                resId = R.drawable.main_pic8;
                break;
            case 14:
                resId = R.drawable.main_pic27;
                break;
            case 20:
                resId = R.drawable.main_pic10;
                break;
            default:
                break;
        }
        return resId;
    }
}
