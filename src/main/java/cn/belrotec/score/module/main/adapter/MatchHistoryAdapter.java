/*
 * Binds football match rows into list item views. convert looks up league and team records through
 * MatchinfoUtils, then fills in time, state, score, card counts, odds lines, caption, play-type
 * icons and the banner. Only for rows whose force value is nonzero does it also load team logos
 * with Glide and place event icons along two timelines. Those icons are added at runtime and
 * tagged with EVENT_TAG, so each bind first removes the previous ones. Almost all of convert sits
 * in one try whose catch is empty, so an exception partway through stops the rest of that row's
 * binding without any report.
 */
package cn.belrotec.score.module.main.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.app.C;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.FootballScheduleEvent;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.widget.CheckedImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.ArrayList;

public class MatchHistoryAdapter extends BaseQuickAdapter<FootballCellInfo, BaseViewHolder> {
    private static final String TAG = "MatchHistoryAdapter";
    /**
     * Marks the event icons added at runtime, so removeEventImages strips only those and leaves
     * the children declared in the layout.
     */
    private static final String EVENT_TAG = "match_event_icon";


    private CheckedImageView checkedImageView;


    public MatchHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }



    /**
     * Builds a new fade from 10% to full opacity over 1000 ms that restarts forever; convert
     * attaches it to the live indicator so it blinks.
     */
    private AlphaAnimation getAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        alphaAnimation.start();
        return alphaAnimation;
    }


    @Override
    protected void convert(BaseViewHolder helper, FootballCellInfo item) {

        Log.e(TAG, "convert: "+item );
        try {
        // The league is looked up by id in the stored list; when none is found, event_name text
        // and color are not touched and keep whatever the recycled row showed before.
        LeagueBean leagueBean  = MatchinfoUtils.getInstance().getLeague_Type(item.getLeague_id()); // 在存储的赛事列表中找到这个赛事
        if(leagueBean!=null){
            helper.setText(R.id.event_name,leagueBean.getName_cn_short());// 赛事简称
            helper.setTextColor(R.id.event_name, ColorUtils.HextoColor(leagueBean.getColor()));// 赛事颜色
        }
        /**
         * 比赛时间
         */
        try {
            // start_time_1 is preferred; an empty value or "0" means it is unset, so match_time is
            // used instead.
            String startTime = item.getStart_time_1();
            if (TextUtils.isEmpty(startTime) || "0".equals(startTime)) {
                startTime = item.getMatch_time();
            }
            // A ParseException is caught here, not by the outer catch, so a bad time leaves
            // plan_time unchanged and the rest of the row still binds.
            helper.setText(R.id.plan_time, VeDate.getStringDate(startTime, "dd日 HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        /**
         * 比赛是否进行
         */
        if ("1".equals(item.getMatch_state()) || "3".equals(item.getMatch_state())) {// 进行中
            helper.setText(R.id.duration, item.getMatchLiveTime());
            helper.setTextColorRes(R.id.score, R.color.live_score);
            helper.setText(R.id.score, String.format("%s:%s", item.getHome_score(), item.getAway_score()));/*比分*/
            helper.setVisible(R.id.duration_1,true);
            helper.getView(R.id.duration_1).getAnimation();
            // A fresh animation is attached on every bind, replacing any one left on the recycled
            // view.
            helper.getView(R.id.duration_1).setAnimation(getAnimation());
        }else{//未进行
            // For any other state, the duration shows the name that getMatchStatusName gives for
            // it. State "-1" shows the final score in the result color, for example home 2 and
            // away 1 gives "2:1"; every other state shows "VS" in the disabled color.
            helper.setVisible(R.id.duration_1,false);
            helper.setText(R.id.duration, FootballCellInfo.getMatchStatusName(item.getMatch_state()));
            helper.setTextColorRes(R.id.score, "-1".equals(item.getMatch_state()) ? R.color.result_score : R.color.text_color_disable);
            helper.setText(R.id.score, "-1".equals(item.getMatch_state()) ? String.format("%s:%s", item.getHome_score(), item.getAway_score()) : "VS");

        }
        // Half-time and corner counts are always shown, for example "半:1-0" and "角:5-3".
        helper.setText(R.id.im_half_count, String.format("半:%s-%s",item.getHome_score_half(), item.getAway_score_half()));
        helper.setText(R.id.im_corner_count, String.format("角:%s-%s",item.getHome_corner(), item.getAway_corner()));
        // A plan count of zero hides both the touch area and the count. The count text is also
        // hidden whenever BaseApplication.simple_app is set.
        helper.setGone(R.id.v_plan_touch, item.getPlan_total() == 0);
        helper.setGone(R.id.tv_plan_total, item.getPlan_total() == 0||BaseApplication.simple_app);
        helper.setText(R.id.tv_plan_total, String.format("%s方案", item.getPlan_total()));
            /* 主队 */
            TeamBean teamBean = MatchinfoUtils.getInstance().getTeam_Type(item.getHome_id());


            try {
                    // When no team is found, teamBean is null, and the exception from this call is
                    // caught so the name is cleared instead.
                    helper.setText(R.id.home_team_name, teamBean.getName_cn());// 主队名称

            } catch (Exception e) {

                helper.setText(R.id.home_team_name, "");// 主队名称
            }
            helper.setText(R.id.home_team_yellow, item.getHome_yellow());/*主队黄牌*/
            // Card counts are compared as strings; only the exact text "0" hides the view.
            helper.setGone(R.id.home_team_yellow, "0".equals(item.getHome_yellow()));/*隐藏View*/
            helper.setText(R.id.home_team_red, item.getHome_red());/*主队红牌*/
            helper.setGone(R.id.home_team_red, "0".equals(item.getHome_red()));/*隐藏View*/
            helper.setText(R.id.home_team_rank, String.format("[%s]", item.getHome_rank()));/*排名*/
            // The rank is hidden only for an exact empty string.
            helper.setGone(R.id.home_team_rank, "".equals(item.getHome_rank()));/*排名隐藏View*/



            TeamBean awayTeamBean = MatchinfoUtils.getInstance().getTeam_Type(item.getAway_id());

            /* 客队 */
            try {


                helper.setText(R.id.visite_team_name, awayTeamBean.getName_cn());// 客队名

            } catch (Exception e) {
                helper.setText(R.id.visite_team_name, "");// 客队名

            }
            helper.setText(R.id.visite_team_rank, String.format("[%s]", item.getAway_rank()));/*排名*/
            helper.setGone(R.id.visite_team_rank, "".equals(item.getAway_rank()));/*排名隐藏View*/
            helper.setText(R.id.visite_team_red, item.getAway_red());/*客队红牌*/
            helper.setGone(R.id.visite_team_red, "0".equals(item.getAway_red()));/*隐藏View*/
            helper.setText(R.id.visite_team_yellow, item.getAway_yellow());/*客队黄牌*/
            helper.setGone(R.id.visite_team_yellow, "0".equals(item.getAway_yellow()));/*隐藏View*/

            /*日期头部*/
            helper.setGone(R.id.icl_schedule, item.getForce() == 0);/*日期title，当force为0时隐藏*/
            // This local view shadows the field of the same name. The star's checked state follows
            // force, but the star is always made invisible.
            CheckedImageView checkedImageView = helper.getView(R.id.btn_star);
            checkedImageView.setChecked(item.getForce() != 0);
            checkedImageView.setVisibility(View.INVISIBLE);// 隐藏打星星
            // plan_day is hidden on every row.
            helper.setGone(R.id.plan_day, true);// 每一组头部信息隐藏
            helper.setText(R.id.lable_type, item.getIssue_num());
            helper.setGone(R.id.lable_type, TextUtils.isEmpty(item.getIssue_num())); /* 显示场次 */

            // The line is made visible only when the handicap goal is non-null, but its text is
            // built either way. Each of the three values gets a color that ContextCompat resolves
            // from the resource id returned by getValueColor. A null odds object throws here and
            // ends the binding through the outer catch.
            helper.setVisible(R.id.lable_handcap, item.getHandicap_goal() != null);/*显示亚盘*/
            helper.setText(R.id.lable_handcap, HtmlCompat.fromHtml(String.format("亚:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
                    ContextCompat.getColor(getContext(), item.getYp_sp_win().getValueColor()),
                    item.getHandicap_home(),
                    ContextCompat.getColor(getContext(), item.getYp_pk_goal().getValueColor()),
                    item.getHandicap_goal(),
                    ContextCompat.getColor(getContext(), item.getYp_sp_lose().getValueColor()),
                    item.getHandicap_away()
            ), HtmlCompat.FROM_HTML_MODE_LEGACY));

            helper.setVisible(R.id.lable_euro, item.getEurope_draw() != null);/*显示欧盘*/
            helper.setText(R.id.lable_euro, HtmlCompat.fromHtml(String.format("欧:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
                    ContextCompat.getColor(getContext(), item.getOp_sp_win().getValueColor()),
                    item.getEurope_home(),
                    ContextCompat.getColor(getContext(), item.getOp_sp_draw().getValueColor()),
                    item.getEurope_draw(),
                    ContextCompat.getColor(getContext(), item.getOp_sp_lose().getValueColor()),
                    item.getEurope_away()
            ), HtmlCompat.FROM_HTML_MODE_LEGACY));

            helper.setVisible(R.id.lable_over, item.getOverunder_goal() != null);/*显示大小盘*/
            helper.setText(R.id.lable_over, HtmlCompat.fromHtml(String.format("大:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
                    ContextCompat.getColor(getContext(), item.getDx_sp_win().getValueColor()),
                    item.getOverunder_up(),
                    ContextCompat.getColor(getContext(), item.getDx_sp_draw().getValueColor()),
                    item.getOverunder_goal(),
                    ContextCompat.getColor(getContext(), item.getDx_sp_lose().getValueColor()),
                    item.getOverunder_down()
            ), HtmlCompat.FROM_HTML_MODE_LEGACY));

            /* 显示附加信息，为空时改用分布信息 */
            String caption = item.getExterStr();
            // The extra string is shown when it is non-empty; otherwise distribution is shown, and
            // the view is hidden only when both are empty.
            boolean isCaptionEmpty =  TextUtils.isEmpty(item.getExterStr());
            if (isCaptionEmpty) {
                isCaptionEmpty = TextUtils.isEmpty(item.getDistribution());
                caption = item.getDistribution();
            }
            helper.setGone(R.id.tv_extra_time, isCaptionEmpty); // 内容为空时隐藏
            helper.setText(R.id.tv_extra_time, caption);
            // multipleType 1 shows iv_saishi_jt and 2 shows iv_juce_jt; any other value hides
            // both.
            helper.setGone(R.id.iv_saishi_jt, item.getMultipleType() != 1);
            helper.setGone(R.id.iv_juce_jt, item.getMultipleType() != 2);
            // Exactly one play-type icon ends up visible.
            onShowPlayType(item,helper);// 显示播放类型图标
            MatchCommonTools.showMultipBanner(item, helper, getContext(), new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    // item is already the bound object, so this identity search only confirms it
                    // is still in the adapter's data before updating it. Page 0 stores type 1 and
                    // any other page stores 2, then the banner is redrawn for the new type.
                    for (int i = 0; i < getData().size(); i++) {
                        if (item == getData().get(i)) {
                            getData().get(i).setMultipleType(position == 0 ? 1 : 2);
                            /* 刷新横幅显示 */
                            MatchCommonTools.showMultipleSimple(item, helper, getContext());
                            break;
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }});// 赛事横幅
                /* 添加主队客队事件 */
                if(item.getForce()!=0) {
                    // Placeholder, fallback and error all use team_icon, so a missing team, which
                    // loads null, still shows the default logo.
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.team_icon)
                            .fallback(R.drawable.team_icon)
                            .error(R.drawable.team_icon);
                    String url = C.TeamImageUrl;
                    ImageView iv_home = helper.getView(R.id.iv_home);
                    Glide.with(getContext())
                            .load(teamBean != null ? teamBean.getLogo() : null)
                            .apply(options)
                            .into(iv_home);
                    ImageView iv_away = helper.getView(R.id.iv_away);
                    Glide.with(getContext()).load(awayTeamBean != null ? awayTeamBean.getLogo() : null).apply(options).into(iv_away);
                      // Event icons and the timeline are filled only for rows with a nonzero force
                      // value; other rows keep the icons from any earlier bind of the recycled
                      // view.
                      addEventView(helper, item);
                }
            }catch (Exception e){

            }
    }

    /**
     * 增加事件
     */
    private void addEventView( BaseViewHolder baseViewHolder,FootballCellInfo footballCellInfo) {
        // Old tagged icons are cleared from both rows before new ones are added, so rebinding a
        // recycled view does not stack duplicates. A null event list throws and is absorbed by
        // convert's catch.
        ArrayList<FootballScheduleEvent> eventList = footballCellInfo.getFootballScheduleEvent();

        ProgressBar progressBar=baseViewHolder.getView(R.id.pb);
        removeEventImages(baseViewHolder.getView(R.id.cl_home_event));
        removeEventImages(baseViewHolder.getView(R.id.cl_away_event));
        if(eventList.size()>0){
            for (int i=0;i<eventList.size();i++){
                FootballScheduleEvent scheduleEvent=eventList.get(i);
                int viewId=0;
                // if_home equal to 1 puts the icon on the home row; every other value goes to the
                // away row.
                if(scheduleEvent.getIf_home()==1){
                    viewId=R.id.cl_home_event;
                }else{
                    viewId=R.id.cl_away_event;
                }
                addEventImage(progressBar,baseViewHolder.getView(viewId),viewId,scheduleEvent);
            }
            // Progress uses the time of the last event in the list against a 90-minute match,
            // capped at 100. For example, 45 gives 50, and 99 gives 110, which is capped to 100.
            // With an empty list the bar keeps its previous value.
            int percent=  eventList.get(eventList.size()-1).getHappen_time()*100/90;
            progressBar.setProgress((percent<=100)?percent:100);
        }
    }
    /**
     * 在父布局中添加子控件
     * @param progressBar               计算位置比例
     * @param relativeLayout            父布局
     * @param relativeLayoutId          父布局Id
     * @param scheduleEvent             事件
     */
    private void addEventImage(ProgressBar progressBar, RelativeLayout relativeLayout, int relativeLayoutId, FootballScheduleEvent scheduleEvent){
        // The icon's horizontal offset is its time as a fraction of the bar's max, scaled to the
        // row width. For example, with max 100, time 45 and width 900, the offset is 405 px.
        // getWidth is 0 until the row has been laid out, in which case every icon gets offset 0.
        float progress= scheduleEvent.getHappen_time() * 1.0f/progressBar.getMax();
        int locationX= (int) (progress*relativeLayout.getWidth());
        ImageView eventImg=new ImageView(relativeLayout.getContext());
        // Unknown kinds map to 0, so the icon is added but shows no image.
        int imageName = getImageName(scheduleEvent.getKind());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMarginStart(locationX);
        eventImg.setLayoutParams(params);
        eventImg.setImageResource(imageName);
        eventImg.setTag(EVENT_TAG);
        relativeLayout.addView(eventImg);
    }

    private void removeEventImages(RelativeLayout relativeLayout) {
        // The loop walks backwards so that removing a child by index does not shift the children
        // still to be checked.
        for (int i = relativeLayout.getChildCount() - 1; i >= 0; i--) {
            if (EVENT_TAG.equals(relativeLayout.getChildAt(i).getTag())) {
                relativeLayout.removeViewAt(i);
            }
        }
    }




    /**
     * The flags are checked in priority order: is_sp equal to 1 shows the video icon, otherwise
     * is_dh equal to 1 shows the animation icon, otherwise the right icon is shown.
     */
    private void onShowPlayType(FootballCellInfo footballCellInfo, BaseViewHolder holder) {/*显示播放类型图标*/
        boolean ic_right = false, ic_anim = false, ic_video = false;
        if (footballCellInfo.getIs_sp() == 1) {
            ic_video = true;
        } else if (footballCellInfo.getIs_dh() == 1) {
            ic_anim = true;
        } else {
            ic_right = true;
        }
        holder.setVisible(R.id.ic_right, ic_right);
        holder.setVisible(R.id.ic_anim, ic_anim);
        holder.setVisible(R.id.ic_video, ic_video);
    }
    /**
     * Maps the event kind codes handled here to timeline icons; any other kind returns 0.
     */
    private int getImageName(int kind) {
        switch (kind) {
            case 1:
                return R.drawable.main_pic6;

            case 2:
                return R.drawable.main_pic12;

            case 3:
                return R.drawable.main_pic11;

            case 7:
                return R.drawable.main_pic7;
            case 8:
                return R.drawable.main_pic9;

            case 9:
                return R.drawable.main_pic13;

            case 11:
                return R.drawable.main_pic14;

            case 13:
                return R.drawable.main_pic8;
            case 20:
                return R.drawable.main_pic10;
            case 14:
                return R.drawable.main_pic27;

            default:
                return 0;
        }
    }

}
