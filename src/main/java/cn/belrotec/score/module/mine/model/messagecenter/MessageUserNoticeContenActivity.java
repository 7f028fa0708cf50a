/*
 * Shows the detail of a system or user notice, which is either plain HTML text or an award
 * certificate. start() stores an id and a type for the next page, and initEventAndData reads them
 * back and calls the system-notice endpoint for type "1" or the user-notice endpoint otherwise.
 * Both callbacks parse the JSON into the shared messageUserNoticeContenBean and call
 * updateContent. updateContent then chooses between a web view, the HTML body and two certificate
 * layouts, filled by updatePrize and updatePrize1. The toolbar share button screenshots whichever
 * certificate is showing, and onResume adjusts certificate sizes once layout has run.
 */
package cn.belrotec.score.module.mine.model.messagecenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.ActivityMessageUserNoticeContentBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.messagecenter.bean.MessageUserNoticeContenBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.DateConvertorUtils;
import cn.belrotec.score.utils.FileUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.view.ShareCommentWindow;

import java.text.ParseException;

import org.json.JSONException;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

/**
 * 系统公告及用户公告详情
 */
public class MessageUserNoticeContenActivity extends RBaseActivity<ActivityMessageUserNoticeContentBinding> {


    /**
     * Written only by the request callbacks and read by every render method, so it stays null
     * until a response arrives; updateContent returns early while it is null.
     */
    private MessageUserNoticeContenBean messageUserNoticeContenBean;
    private String urlBanner;

    /**
     * The two keys must match the ones initEventAndData reads, and both values must be stored
     * before toNextActivity runs; type "1" means system notice and any other value means user
     * notice.
     */
    public static void start(Context context, Activity activity, String id, String type) {
        putParmToNextPage("MESSAGENOTICE_SYS_ID", id);
        putParmToNextPage("MESSAGENOTICE_SYS_TYPE", type);
        toNextActivity(context, MessageUserNoticeContenActivity.class, activity);
    }


    /**
     * The title bar is set up before the id check, so the back button still works when the id is
     * missing; an empty id shows a toast and no request is sent. The request methods call
     * Integer.parseInt on the id, so it must be a decimal integer string.
     */
    protected void initEventAndData(Bundle savedInstanceState) {


        initTitleBar();
        String id = getStringFromPrePage("MESSAGENOTICE_SYS_ID");

        if (TextUtils.isEmpty(id)) {
            ToastUtils.showShortToast("id为空");
            return;
        }
        String typeInfo = getStringFromPrePage("MESSAGENOTICE_SYS_TYPE");
        // The constant is placed on the left, so a missing type (null) falls through to the
        // user-notice request without throwing.
        if ("1".equals(typeInfo)) {
            doFootballNoticeSysNoticeRequest(id);
        } else {
            doFootballNoticeUserNoticeRequest(id);
        }

    }

    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("公告");
        getToolBar().tvToolbarMenu.setVisibility(View.VISIBLE);
        getToolBar().tvToolbarMenu.setText("");
        // The menu text is cleared and only the right-hand drawable shows, so the button appears
        // as an icon.
        getToolBar().tvToolbarMenu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.broadcast_pic2, 0);
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // llPrize1 is checked second, so its screenshot wins if both layouts are visible.
                // When neither is visible, imagePath stays null and no share window opens.
                String imagePath = null;
                if (mBinding.llPrize.getVisibility() == View.VISIBLE) {
                    imagePath = FileUtils.screenShot(mBinding.rlContent);
                }
                if (mBinding.llPrize1.getVisibility() == View.VISIBLE) {
                    imagePath = FileUtils.screenShot(mBinding.rlContent1);
                }
                if (!TextUtils.isEmpty(imagePath)) {
                    ShareCommentWindow.open("title", "content", "linkUrl", imagePath);
                }
            }
        });
    }


    /**
     * 系统公告
     *
     * @param id
     */
    private void doFootballNoticeSysNoticeRequest(String id) {
        // The id is parsed before the call. On success the shared bean is replaced and the screen
        // re-rendered. onFault does nothing here beyond returning false, and what that value
        // triggers is left to OnSuccessAndFaultSub.
        DataRepository.getInstance().registerFootballNoticeSysNotice(Integer.parseInt(id), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                MessageUserNoticeContenBean bean = GsonUtils.fromJson(result,
                        MessageUserNoticeContenBean.class);
                messageUserNoticeContenBean = bean;
                updateContent();
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                return false;
            }
        }, this));
    }

    /**
     * 用户公告
     *
     * @param id
     */
    private void doFootballNoticeUserNoticeRequest(String id) {
        // Same flow as the system-notice request against the user-notice endpoint; both parse into
        // the same bean type, so updateContent serves both.
        DataRepository.getInstance().registerFootballNoticeUserNotice(Integer.parseInt(id), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {

                MessageUserNoticeContenBean bean = GsonUtils.fromJson(result,
                        MessageUserNoticeContenBean.class);
                messageUserNoticeContenBean = bean;
                updateContent();
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                return false;
            }
        }, this));
    }


    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_message_user_notice_content;
    }


    /**
     * Resets the screen first: scrolling text shown, web view hidden, share button hidden. A null
     * n_con means an award notice, which requires a non-null n_award with a non-null type, since
     * getType().equals is called directly.
     */
    private void updateContent() {
        if (messageUserNoticeContenBean == null) {
            return;
        }
        mBinding.tvTitle.setText(messageUserNoticeContenBean.getN_title());
        mBinding.tvTime.setText(messageUserNoticeContenBean.getOp_time());
        mBinding.wvNotice.setVisibility(View.GONE);
        mBinding.nsMessage.setVisibility(View.VISIBLE);
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        if (messageUserNoticeContenBean.getN_con() == null) {

            // Type "3" loads strurl in the web view and hides both certificates, and the share
            // button stays hidden.
            if (messageUserNoticeContenBean.getN_award().getType().equals("3")) {
                mBinding.wvNotice.loadUrls(messageUserNoticeContenBean.getN_award().getStrurl(), null, 0, 0);
                mBinding.wvNotice.setVisibility(View.VISIBLE);
                mBinding.nsMessage.setVisibility(View.GONE);
                mBinding.llPrize.setVisibility(View.GONE);
                mBinding.llPrize1.setVisibility(View.GONE);
            }else if (messageUserNoticeContenBean.getN_award().getType().equals("4")){
                mBinding.tvCont.setVisibility(View.GONE);
                mBinding.wvNotice.setVisibility(View.GONE);
                mBinding.llPrize.setVisibility(View.GONE);
                mBinding.llPrize1.setVisibility(View.VISIBLE);
                updatePrize1(messageUserNoticeContenBean.getN_award());
                getToolBar().tvToolbarMenu.setVisibility(View.VISIBLE);
            }else {
                // Every other type uses the first certificate. The share button is shown only in
                // these two certificate branches, because those layouts are what the screenshot
                // handler captures.
                mBinding.tvCont.setVisibility(View.GONE);
                mBinding.llPrize.setVisibility(View.VISIBLE);
                mBinding.llPrize1.setVisibility(View.GONE);
                getToolBar().tvToolbarMenu.setVisibility(View.VISIBLE);
                updatePrize(messageUserNoticeContenBean.getN_award());
            }

        } else {
            //公告
            mBinding.llPrize.setVisibility(View.GONE);
            // HtmlHttpImageGetter fetches remote images referenced in the HTML into tvCont.
            mBinding.tvCont.setHtml(messageUserNoticeContenBean.getN_con(),
                    new HtmlHttpImageGetter(mBinding.tvCont, null, true));
            mBinding.tvContent.setVisibility(View.VISIBLE);
            // Fills the second certificate's fields without changing llPrize1's visibility; it
            // returns at once when n_award is null.
            updatePrize1(messageUserNoticeContenBean.getN_award());
        }
    }

    /**
     * Formats op_time with a string-resource prefix; a ParseException leaves tvData1 unchanged. It
     * then shows at most the last 7 characters of the user's nick and picks backgrounds from
     * type_play.
     */
    private void updatePrize1(MessageUserNoticeContenBean.NAwardBean nAwardBean) {
        if (nAwardBean == null) {
            return;
        }
        try {
            String time = VeDate.dateToStr(VeDate.stringToDate(messageUserNoticeContenBean.getOp_time()));
            mBinding.tvData1.setText(getString(R.string.dialog_tips_1) + DateConvertorUtils.formatStr(time));
        } catch (ParseException e) {
        }
        UserInfoDataBean uBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
        if (uBean != null) {
            String nick = uBean.getNick();
            String shownNick = nick;
            int length = nick.length();
            // With a 10-character nick "abcdefghij", substring(3) gives "defghij"; nicks of 6
            // characters or fewer show in full.
            if (!TextUtils.isEmpty(nick) && length >= 7) {
                shownNick = nick.substring(length - 7);//截取最后7个字符显示
            }
            mBinding.tvName1.setTextSize(12);
            mBinding.tvName1.setText(shownNick);
        }

        try {
            // A non-numeric type_play is swallowed, so the background images keep whatever the
            // layout set.
            switchConeteBg(Integer.parseInt(nAwardBean.getType_play()));
        } catch (Exception e) {

        }

    }


    /**
     * Parses year, month, week, type, type_play and prop with Integer.parseInt and no guard, so a
     * non-numeric value throws out of this method; only type_plan falls back, to 2.
     */
    private void updatePrize(MessageUserNoticeContenBean.NAwardBean nAwardBean) {
        if (nAwardBean == null) {
            return;
        }

        int award_type = Integer.parseInt(nAwardBean.getYear());
        int award_month = Integer.parseInt(nAwardBean.getMonth());
        int award_week = Integer.parseInt(nAwardBean.getWeek());
        String award_week_month = "月";
        int type = Integer.parseInt(nAwardBean.getType());
        // Types 1 and 3 are weekly awards and all other types are monthly. With month 5 and week
        // 2, the weekly headline reads "5月第2周", while a monthly one stops at "5月".
        if (type == 1 || type == 3) {
            award_week_month = "周";
        }
        int type_play = Integer.parseInt(nAwardBean.getType_play());
        //1 达标赛，其余为排名赛，无法解析时默认 2
        int type_plan = 2;
        try {
            type_plan = Integer.parseInt(nAwardBean.getType_plan());
        } catch (NumberFormatException e) {

        }

        String html1 = "";
        if (type == 1 || type == 3) {
            html1 = String.format("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;恭喜您在%d年%d月第%d%s<font color=\"#ef1e1e\">%s全国彩王%s%s</font>中荣获",
                    award_type, award_month, award_week, award_week_month, getString(R.string.app_name), getPlayType(type_play), 1 == type_plan ? "达标赛" : "排名赛");
        } else {
            html1 = String.format("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;恭喜您在%d年%d月<font color=\"#ef1e1e\">%s全国彩王%s%s</font>中荣获",
                    award_type, award_month, getString(R.string.app_name), getPlayType(type_play), 1 == type_plan ? "达标赛" : "排名赛");
        }
        mBinding.tvContent.setText(HtmlCompat.fromHtml(html1, 0));


        String rank = nAwardBean.getRank();
        String rank_txt = String.format("第%s名", rank);
        // Ranks "1" to "3" get title words; any other rank uses the numbered form, so rank "7"
        // shows as "全国第7名".
        if ("1".equals(rank)) {
            rank_txt = "冠军";
        } else if ("2".equals(rank)) {
            rank_txt = "亚军";
        } else if ("3".equals(rank)) {
            rank_txt = "季军";
        }
        mBinding.tvRank.setText("全国" + rank_txt);

        // 奖励
        int prop = Integer.parseInt(nAwardBean.getProp());
        String html = "";
        if (1 == type_plan) {
            html = String.format("奖励: <font color=\"#ef1e1e\">%d活跃龙珠！</font> ", prop);
        } else {
            html = String.format("奖励: <font color=\"#ef1e1e\">%d活跃龙珠！</font> ", prop);
        }
        mBinding.tvReward.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT));

        // The badge line appears only for the top three. For example, type 1 with rank "2" gives
        // "周亚军徽章", and type 2 with rank "1" gives "月冠军徽章".
        if ("1".equals(rank) || "2".equals(rank) || "3".equals(rank)) {
            mBinding.tvReward2.setVisibility(View.VISIBLE);
            mBinding.tvReward2.setText(String.format("%s%s徽章", type == 1 || type == 3 ? "周" : "月", rank_txt));
        } else {
            mBinding.tvReward2.setVisibility(View.GONE);
        }

        try {
            mBinding.tvDate.setText(String.format("%s", VeDate.dateToStr(VeDate.stringToDate(messageUserNoticeContenBean.getOp_time()))));
        } catch (ParseException e) {
        }

        // tvReward3 follows the same weekly rule as the headline: visible for types 1 and 3 only.
        mBinding.tvReward3.setVisibility(type == 1 || type == 3 ? View.VISIBLE : View.GONE);

        // The user info bean may be null, so the name is set only when one exists; unlike
        // updatePrize1, the full nick is shown here.
        UserInfoDataBean uBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
        if (uBean != null) {
            mBinding.tvName.setText(uBean.getNick());
        }

        // Also fills the second certificate's date, name and backgrounds, so both layouts carry
        // the same values.
        updatePrize1(nAwardBean);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBinding.wvNotice != null) {
            mBinding.wvNotice.stopLoading();
            mBinding.wvNotice.destroy();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted runnables execute after the views are attached and measured, so these sizes are
        // applied on top of the inflated layout. dip2px converts dp to pixels: 65 dp horizontal
        // and 70 dp vertical padding.
        mBinding.llMainPrize1.post(new Runnable() {
            @Override
            public void run() {
                int paddingV = ScreenUtils.dip2px(mContext, 70);
                int paddingH = ScreenUtils.dip2px(mContext, 65);
                mBinding.llMainPrize1.setPadding(paddingH, paddingV, paddingH, paddingV);
            }
        });

        mBinding.tvName1.post(new Runnable() {
            @Override
            public void run() {
                // 78 - 10 gives a fixed name width of 68 dp, which holds the 7-character nick that
                // updatePrize1 keeps.
                mBinding.tvName1.setWidth(ScreenUtils.dip2px(mContext, 78 - 10));
            }
        });

        // The bottom margin is set to 35 dp (45 - 10) directly on the existing layout params.
        mBinding.rlBottom.post(new Runnable() {
            @Override
            public void run() {
                ((ViewGroup.MarginLayoutParams) mBinding.rlBottom.getLayoutParams()).bottomMargin = ScreenUtils.dip2px(mContext, 45 - 10);
            }
        });
    }

    /**
     * 切换背景
     *
     * @param play_type
     */
    private void switchConeteBg(int play_type) {

        // The "_3" images are the defaults, used for any play type other than 1 or 2, such as 3 or
        // 4.
        int drawableConte11 = R.drawable.prize_cont_3_1;
        int drawableConte10 = R.drawable.prize_cont_3_0;
        switch (play_type) {
            case 1:
                drawableConte10 = R.drawable.prize_cont_1_0;
                drawableConte11 = R.drawable.prize_cont_1_1;
                break;
            case 2:
                drawableConte10 = R.drawable.prize_cont_2_0;
                drawableConte11 = R.drawable.prize_cont_2_1;
                break;
        }

        mBinding.ivConte11.setImageResource(drawableConte11);
        mBinding.ivConte10.setImageResource(drawableConte10);
    }

    private String getPlayType(int type_play) {
        // Values outside 1 to 4 return an empty string, so the headline simply omits the play
        // name.
        String type_play_txt = "";
        switch (type_play) {
            case 1:
                type_play_txt = "进球";
                break;
            case 2:
                type_play_txt = "胜平负";
                break;
            case 3:
                type_play_txt = "串关";
                break;
            case 4:
                type_play_txt = "混合";
                break;
        }
        return type_play_txt;
    }

}
