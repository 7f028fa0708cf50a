/*
 * Shows a read-only preview of a multi-match plan passed in from the previous screen, then either
 * publishes it after a confirmation dialog or saves it as a memo in screenshot mode. The static
 * start overloads store the plan and flags under string keys. initEventAndData reads them back and
 * builds, in order, the title bar, the author header, the match list and the summary with a
 * countdown to the earliest match. Both network requests send the same selection JSON built by
 * getChoseListStr. bRelesae turns true when publishing succeeds, which makes onDestroy broadcast a
 * message to the match main screen.
 */
package cn.belrotec.score.module.expert.model.plan;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.app.C;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityRopePerviewPlanBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.bean.MorePlayOddsBean;
import cn.belrotec.score.module.expert.model.plan.bean.RopePublishInfo;
import cn.belrotec.score.module.expert.model.plan.choose.adapter.RopePublicMatchAdapter;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBaseBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopePublicBaseBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.mine.model.UserMemoPointActivity;
import cn.belrotec.score.module.mine.model.UserPointActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.FileUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.view.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Child clicks on each match row come back through onItemChildClick, which opens the match detail
 * screen for that row.
 */
public class RopePerviewPlanActivity extends RBaseActivity<ActivityRopePerviewPlanBinding> implements OnItemChildClickListener {


    /**
     * The plan being previewed. It is read once in initEventAndData, and every later step takes
     * titles, odds, bonus range and the match list from it.
     */
    private RopePublishInfo ropePublishInfo;
    /**
     * Created once in initRecycleView; the null check there keeps later calls from adding a second
     * adapter.
     */
    private RopePublicMatchAdapter nodeAdapter;

    /**
     * Defaults to 0 when the caller passes no value. It is written into each match's is_two_way
     * and sent as isEr when saving a memo.
     */
    private int mbErChoose = 0;
    /**
     * When this equals "unlimitedWin", initTitleBar hides the publish/save button.
     */
    private String mArenaPlayType = "";

    /**
     * The screen that launched this one. It is kept statically so the publish confirmation can
     * finish it, and it is cleared in onDestroy only when this activity is really finishing.
     */
    private static Activity activity;
    /**
     * Built on the first countTime call and reused after that; onDestroy cancels it so ticks stop
     * touching the binding.
     */
    private CountDownTimer timer;

    private boolean bRelesae;        //是否发方案成功
    private boolean mbCutImage;     //是否截图

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // These keys mirror the ones written by start. The plan is cast straight back to
        // RopePublishInfo.
        ropePublishInfo = (RopePublishInfo) getValueFromPrePage("PLAN_PERVIEW_INFO");
        // The release flag arrives as a String. Boolean.parseBoolean gives false for null or any
        // text other than "true", in any case.
        bRelesae = Boolean.parseBoolean(getStringFromPrePage("PLAN_RELEASE_INFO"));
        if (getStringFromPrePage("PLAN_CUT_IMAGE") != null)
            mbCutImage = Boolean.parseBoolean(getStringFromPrePage("PLAN_CUT_IMAGE"));

        // Only unboxed when present, so a launch without the value keeps the default 0.
        if (getValueFromPrePage("EXPERT_POINT_ER") != null)
            mbErChoose = (Integer) getValueFromPrePage("EXPERT_POINT_ER");
        mArenaPlayType = getStringFromPrePage("MATCH_OPEN_TYPE");

        // initUserInfo runs after initTitleBar, so any hiding of tvPreview it does overrides the
        // visibility set here.
        initTitleBar();

        initUserInfo();

        initRecycleView();

        initPointInfo();
        // In screenshot mode, storage permission is requested first. The capture runs only if
        // every requested permission is granted.
        if (mbCutImage) {
            XXPermissions.with(this).permission("android.permission.WRITE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all) {
                        // Handler() binds to the current thread's looper, here the main thread, so
                        // the capture runs on the UI thread 100 ms after the grant.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Captures the whole scroll view content, not just the visible
                                // part. An empty path means nothing was saved, so no toast is
                                // shown.
                                String sPath = FileUtils.screenShotScroll(RopePerviewPlanActivity.this, mBinding.scrollview, true);
                                if (!TextUtils.isEmpty(sPath)) {
                                    //初始化Toast
                                    View inflate = getLayoutInflater().inflate(R.layout.toast_info, null);
                                    TextView tv_tips = inflate.findViewById(R.id.tv_tips);
                                    tv_tips.setText("成功保存截图，请进入相册查看");

                                    // A custom toast view, centred on screen and shown for the
                                    // long duration.
                                    Toast toast = new Toast(RopePerviewPlanActivity.this);
                                    toast.setView(inflate);
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }
                            }
                        }, 100);
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // The hint appears only when the storage permission itself is among those
                    // denied.
                    if (permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        Toast.makeText(RopePerviewPlanActivity.this, "截屏保存需要向您申请存储权限，请允许", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    /**
     * Stores each argument for initEventAndData to read back under the same key. isCutImage is
     * passed as a String, while bEr and the plan are passed as objects.
     */
    public static void start(Context context, Activity activity, RopePublishInfo ropePublishInfo, String bRelesae, boolean isCutImage, int bEr, String mArenaPlayType) {
        putParmToNextPage("PLAN_PERVIEW_INFO", ropePublishInfo);
        putParmToNextPage("PLAN_RELEASE_INFO", bRelesae);
        putParmToNextPage("PLAN_CUT_IMAGE", String.valueOf(isCutImage));
        putParmToNextPage("EXPERT_POINT_ER", bEr);
        putParmToNextPage("MATCH_OPEN_TYPE", mArenaPlayType);
        RopePerviewPlanActivity.activity = activity;
        toNextActivity(context, RopePerviewPlanActivity.class, activity);
    }


    /**
     * Uses 0 for the two-way choice and an empty play type, so the publish button stays visible.
     */
    public static void start(Context context, Activity activity, RopePublishInfo ropePublishInfo, String bRelesae, boolean isCutImage) {
        start(context, activity, ropePublishInfo, bRelesae, isCutImage, 0, "");
    }

    /**
     * Adds isCutImage = false, so the screen opens in publish mode.
     */
    public static void start(Context context, Activity activity, RopePublishInfo ropePublishInfo, String bRelesae) {
        start(context, activity, ropePublishInfo, bRelesae, false);
    }


    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_rope_perview_plan;
    }


    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only cleared on a real finish. The static reference survives a destroy that is not a
        // finish.
        if (isFinishing())
            activity = null;
        if (timer != null) {
            timer.cancel();
        }

        // bRelesae may have come from the caller or been set by a successful publish. Either way,
        // leaving the screen notifies the match main screen.
        if (bRelesae) {
            StoneMessage msg = new StoneMessage();
            msg.messageId = MesssageId.ExperEvent.EXPERTPUBLISHCHOOSE;
            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, msg);
        }
    }

    private void initTitleBar() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                turnView();
            }
        });

        if (ropePublishInfo != null) {
            // A price of 0 shows "(免费)"; for example, a prop_num of 8 shows "(8球币)".
            mBinding.tvPayType.setText(String.format("(%s)", ropePublishInfo.getProp_num() == 0 ? "免费" : ropePublishInfo.getProp_num() + "球币"));
        }
        if (bRelesae) {
            mBinding.tvPreview.setVisibility(View.GONE);
            mBinding.tvTitle.setVisibility(View.GONE);
            mBinding.tvPayType.setVisibility(View.GONE);
        }

        if (mbCutImage)
            mBinding.tvPayType.setVisibility(View.GONE);


        // This runs after the hiding above, so at this point tvPreview's visibility depends only
        // on mArenaPlayType.
        mBinding.tvPreview.setVisibility("unlimitedWin".equals(mArenaPlayType) ? View.GONE : View.VISIBLE);
        // The same button saves a memo in screenshot mode and publishes otherwise.
        mBinding.tvPreview.setText(mbCutImage ? "保存" : "发布");
        mBinding.tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving goes straight to the request. Publishing always goes through the
                // releasePlan confirmation, whichever branch below is taken.
                if (mbCutImage) {
                    doFootballMemoSaveChuanRequest();
                } else {
                    if (ropePublishInfo != null && ropePublishInfo.getRopeReleaseInfoBean() != null) {
                        ropePublishInfo.getRopeReleaseInfoBean().getSilkbag();
                        releasePlan();
                    } else {//正常发布方案
                        releasePlan();
                    }
                }
            }
        });
    }

    /**
     * Asks for confirmation before publishing. Choosing "放弃" does nothing and leaves the screen
     * unchanged.
     */
    final void releasePlan() {
        String msg = String.format("是否提交本次编辑?\n（平台审核通过后自动发布)");
        new AlertDialog(this).builder().setTitle("系统提示")
                .setMsg(msg)
                .setPositiveButton("发布", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the launching screen before the request is sent, whatever the
                        // request's outcome.
                        if (activity != null)
                            activity.finish();
                        // Hides the header controls so the user cannot tap publish again while the
                        // request is in flight.
                        mBinding.tvPreview.setVisibility(View.GONE);
                        mBinding.tvTitle.setVisibility(View.GONE);
                        mBinding.tvPayType.setVisibility(View.GONE);
                        doFootballPlanPublishRequest();
                    }
                }).setNegativeButton("放弃", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    @Override
    public void onBackPressed() {
        turnView();
    }

    private void initUserInfo() {
        // The follower count and follow button are always hidden in the preview.
        mBinding.detailTop.countLayout.setVisibility(View.GONE);
        mBinding.detailTop.tvGuanzhu.setVisibility(View.GONE);
        DataUserInfo dataUserInfo = (DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userBean = dataUserInfo.getUserInfoDataBean();
        // With no logged-in user, or no phone number, the header is hidden. The publish button is
        // hidden too, but the save button stays in screenshot mode.
        if (userBean == null || TextUtils.isEmpty(userBean.getPhone())) {
            mBinding.detailTop.getRoot().setVisibility(View.GONE);
            if (!mbCutImage)
                mBinding.tvPreview.setVisibility(View.GONE);
            return;
        }

        //这里提供一个占位图，提高用户体验
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);
        // The default profile image covers loading, a null URL and a failed load.
        Glide.with(this)
                .load(userBean.getHeadimg())
                .apply(options)
                .into(mBinding.detailTop.publishAvaterExpert);
        mBinding.detailTop.tvName.setText(userBean.getNick());
        // The nickname colour is parsed from a hex string, with white as the fallback resource.
        mBinding.detailTop.tvName.setTextColor(ColorUtils.HextoColor(userBean.getNickColor(), R.color.white));

        if (userBean.getIs_vip() == 1) {
            // The VIP icon is loaded as a drawable, scaled to 14 dp, and placed to the right of
            // the nickname. Any exception from starting the load is swallowed.
            SimpleTarget<Drawable> drawableSimpleTarget = new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    mBinding.detailTop.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null);
                }
            };
            try {
                Glide.with(BaseApplication.getConText()).load(userBean.getVip_icon()).override(ScreenUtils.dip2px(BaseApplication.getConText(), 14)).into(drawableSimpleTarget);
            } catch (Exception e) {
            }
        }

        String sign = userBean.getProfile();
        // An empty profile shows a fixed placeholder introduction.
        mBinding.detailTop.tvSkillExpert.setText(TextUtils.isEmpty(sign) ? "简介：暂无介绍" : sign);

        // Each helper maps levels 1 to 3 to a badge image and hides the view for level 0.
        updateWeekBg(mBinding.detailTop.ivExpertBg, userBean.getFrame_month());
        updateMonthBg(mBinding.detailTop.ivMonthly, userBean.getFrame_week());
    }

    private void initRecycleView() {
        if (nodeAdapter == null) {
            mBinding.rlPublicList.setLayoutManager(new LinearLayoutManager(this));
            nodeAdapter = new RopePublicMatchAdapter();
            // Only these two child views in each row forward clicks to onItemChildClick.
            nodeAdapter.addChildClickViewIds(R.id.tv_analy, R.id.tv_member);
            nodeAdapter.setOnItemChildClickListener(this);
            mBinding.rlPublicList.setAdapter(nodeAdapter);
        }
        updatePublicList();
    }

    private void updatePublicList() {
        // Stamps the two-way choice on each match bean as text, so mbErChoose = 1 becomes "1",
        // before the list is handed to the adapter.
        for (int i = 0; i < ropePublishInfo.getRopeReleaseInfoBean().getMatch().size(); i++) {
            RopeJingcaiBaseBean baseBean = ropePublishInfo.getRopeReleaseInfoBean().getMatch().get(i);
            baseBean.setIs_two_way(mbErChoose + "");
        }
        nodeAdapter.setList(ropePublishInfo.getRopeReleaseInfoBean().getMatch());
    }

    private void initPointInfo() {
        int play_type = ropePublishInfo.getPlay_type();
        // play_type is used as an index into C.typeStrList, so it must be within that list's
        // range.
        mBinding.tvIntroduceTitle.setText("【" + C.typeStrList.get(play_type) + "】" + ropePublishInfo.getTitle());
        mBinding.tvIntroduceReason.setText(ropePublishInfo.getCon());

        // odds1 is shown as the amount, and the bonus bean supplies the minimum to maximum range
        // after "¥".
        mBinding.tvBouns.setText("¥" + ropePublishInfo.getOdds1());
        mBinding.tvState.setText("未开");
        mBinding.tvValue.setText("¥" + ropePublishInfo.getPointBounsBean().getMinBonus() + "-" + ropePublishInfo.getPointBounsBean().getMaxBonus());

        String play_let = ropePublishInfo.getPlay_let();
        // Builds the parlay summary. Each character of play_let must be a single digit. For
        // example, with 3 matches and play_let "32", the digits sort to 2 and 3, giving "共3场： 2串1
        // 3串1".
        String str = String.format("共%d场：", ropePublishInfo.getRopeReleaseInfoBean().getMatch().size());
        List<Integer> numList = new ArrayList<>(str.length());
        for (int i = 0; i < play_let.length(); i++) {
            numList.add(Integer.parseInt(play_let.substring(i, i + 1)));
        }
        Collections.sort(numList);
        for (int i = 0; i < numList.size(); i++) {
            str += String.format(" %s串1", numList.get(i));
        }

        mBinding.tvPlayLet.setText(str);
        // The bet count comes from the bonus bean already computed by the caller.
        mBinding.tvNum.setText(String.format("共计：%d注", ropePublishInfo.getPointBounsBean().getMnCount()));
        // The success banner is only visible for a plan that is already released. It uses
        // INVISIBLE rather than GONE, so the space stays in the layout.
        mBinding.llSuccess.setVisibility(bRelesae ? View.VISIBLE : View.INVISIBLE);

        String end_time = getEnd_time();
        if (!TextUtils.isEmpty(end_time)) {
            mBinding.timeLayout.setVisibility(View.VISIBLE);
            // The earliest match time is in seconds and is converted to milliseconds before
            // subtracting the current time. A match 120 s away gives roughly 120000 ms.
            long matchT = Long.parseLong(end_time);
            long cha = matchT * 1000 - System.currentTimeMillis();
            countTime(cha);
        } else {
            mBinding.timeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the smallest parseable match_time among the matches, as text, and skips entries that
     * are not numbers. With no parseable time it returns "0", and it returns "" only when there is
     * no plan.
     */
    private String getEnd_time() {
        if (ropePublishInfo == null)
            return "";
        long end_time = 0;
        for (int i = 0; i < ropePublishInfo.getRopeReleaseInfoBean().getMatch().size(); i++) {
            RopeJingcaiBaseBean data = ropePublishInfo.getRopeReleaseInfoBean().getMatch().get(i);
            try {
                long time_end = Long.parseLong(data.getMatch_time());
                // 0 doubles as "nothing found yet", so the first valid time seeds the minimum and
                // later ones only replace it when smaller.
                if (end_time == 0) {
                    end_time = time_end;
                } else if (time_end < end_time) {
                    end_time = time_end;
                }

            } catch (NumberFormatException e) {

            }
        }
        return "" + end_time;
    }

    /**
     * Counts down in whole-second ticks. The timer keeps the duration from its first creation, so
     * later calls only restart it.
     */
    private void countTime(long cha) {
        if (timer == null) {
            timer = new CountDownTimer(cha, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Milliseconds are truncated to whole seconds; 4999 ms displays as 4.
                    formatLongToTimeStr(millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {
                    // Passing 0 makes formatLongToTimeStr hide the countdown area.
                    formatLongToTimeStr(0L);
                }
            };
        }
        timer.start();
    }

    /**
     * Takes whole seconds. Example: 3725 gives minute 62 and second 5, then hour 1 and minute 2,
     * shown as "01", "02", "05". Because the tests are ">= 60", a value of exactly 60 carries to
     * the next unit.
     */
    public void formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        int second = l.intValue();
        if (second >= 60) {
            minute = second / 60;           //取整
            second = second % 60;           //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String hourStr = "";
        if (hour >= 10) {
            hourStr += hour;
        } else {
            hourStr += "0" + hour;
        }

        String minuteStr = "";
        if (minute >= 10) {
            minuteStr += minute;
        } else {
            minuteStr += "0" + minute;
        }

        String secondStr = "";
        if (second >= 10) {
            secondStr += second;
        } else {
            secondStr += "0" + second;
        }

        // The hours go into tvTimeDay, minutes into tvTimeHours and seconds into tvTimeMinute.
        // Three or more hour digits hide the area; for example, 360000 s is 100 hours.
        if (l != 0) {
            if (hourStr.length() > 2) {
                mBinding.timeLayout.setVisibility(View.INVISIBLE);
            } else {
                mBinding.timeLayout.setVisibility(View.VISIBLE);
            }

            mBinding.tvTimeDay.setText(hourStr);
            mBinding.tvTimeHours.setText(minuteStr);
            mBinding.tvTimeMinute.setText(secondStr);
        } else {
            mBinding.timeLayout.setVisibility(View.GONE);
        }
    }

    private void doFootballPlanPublishRequest() {
        String betted = getChoseListStr();
        String des = "";
        // The first argument is fixed at 0, plan_type is sent plus one, and the description is
        // empty. The selections go as the JSON from getChoseListStr.
        DataRepository.getInstance().registerFootballRopePublish(
                0,
                ropePublishInfo.getPlan_type() + 1, ropePublishInfo.getPlay_type(),
                ropePublishInfo.getTitle(), ropePublishInfo.getCon(), ropePublishInfo.getIs_lock(),
                ropePublishInfo.getProp_num(), ropePublishInfo.getPlay_let(), ropePublishInfo.getOdds1(),
                ropePublishInfo.getPointBounsBean().getMnCount(), betted, des,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        Toast.makeText(RopePerviewPlanActivity.this, "方案提交成功！", Toast.LENGTH_SHORT).show();
                        // Setting this before finish makes onDestroy send the publish broadcast.
                        bRelesae = true;
                        finish();
                        // Opens the user's plan list after this screen is finished.
                        UserPointActivity.start(RopePerviewPlanActivity.this, RopePerviewPlanActivity.this);
                    }

                    @Override
                    public boolean onFault(String errorMsg) throws JSONException {
                        // A failed publish clears the flag, so leaving the screen afterwards sends
                        // no broadcast.
                        bRelesae = false;
                        return false;
                    }

                    @Override
                    public void onEnd() {

                    }
                }, this));
    }

    private void doFootballMemoSaveChuanRequest() {
        String betted = getChoseListStr();
        int isEr = mbErChoose;
        // Unlike publishing, this request carries the two-way choice and has no plan-type
        // argument.
        DataRepository.getInstance().registerFootballMemoSaveChuan(
                ropePublishInfo.getPlay_type(),
                ropePublishInfo.getTitle(), ropePublishInfo.getCon(), ropePublishInfo.getIs_lock(),
                ropePublishInfo.getProp_num(), ropePublishInfo.getPlay_let(), ropePublishInfo.getOdds1(),
                ropePublishInfo.getPointBounsBean().getMnCount(), betted, "", isEr,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        Toast.makeText(RopePerviewPlanActivity.this, "方案保存成功！", Toast.LENGTH_SHORT).show();
                        // Opens the memo list with argument 1, then closes this screen.
                        UserMemoPointActivity.start(RopePerviewPlanActivity.this, RopePerviewPlanActivity.this, 1);
                        finish();
                    }

                    @Override
                    public boolean onFault(String errorMsg) throws JSONException {
                        JSONObject obj = null;
                        // The error text is treated as JSON. If it cannot be parsed, the method
                        // returns true without further handling.
                        try {
                            obj = new JSONObject(errorMsg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return true;
                        }
                        // A code of 2000 sends the user to login. A missing "code" field makes
                        // getInt throw a JSONException, which this method declares.
                        if (obj.getInt("code") == 2000) {
                            LoginActivity.start(RopePerviewPlanActivity.this, RopePerviewPlanActivity.this, "0");
                        }
                        return true;
                    }

                    @Override
                    public void onEnd() {

                    }
                }, this));
    }


    /**
     * Both branches finish the screen, so back and the title-bar back button always close it.
     */
    private void turnView() {
        if (bRelesae) {//发方案成功
            finish();
        } else {
            finish();
        }
    }

    /**
     * Levels 1 to 3 pick the weekly badge. Any other non-zero level leaves resId as 0 while still
     * making the view visible.
     */
    private void updateWeekBg(ImageView ivExpertBg, int lvl) {
        if (lvl == 0) {
            ivExpertBg.setVisibility(View.INVISIBLE);
            return;
        }
        int resId = 0;
        if (lvl == 1) {
            resId = R.drawable.champion_weekly1;
        } else if (lvl == 2) {
            resId = R.drawable.champion_weekly2;
        } else if (lvl == 3) {
            resId = R.drawable.champion_weekly3;
        }
        ivExpertBg.setVisibility(View.VISIBLE);
        ivExpertBg.setImageResource(resId);
    }

    /**
     * Same mapping as updateWeekBg, but using the monthly badges.
     */
    private void updateMonthBg(ImageView ivMonthly, int lvl) {
        if (lvl == 0) {
            ivMonthly.setVisibility(View.INVISIBLE);
            return;
        }
        int resId = 0;
        if (lvl == 1) {
            resId = R.drawable.champion_monthly1;
        } else if (lvl == 2) {
            resId = R.drawable.champion_monthly2;
        } else if (lvl == 3) {
            resId = R.drawable.champion_monthly3;
        }
        ivMonthly.setVisibility(View.VISIBLE);
        ivMonthly.setImageResource(resId);
    }

    //获取选择列表
    private String getChoseListStr() {
        // Produces one entry per match, in list order, serialised by GsonUtils as a JSON array of
        // id and chose pairs.
        List<RopePublicBaseBean> paramList = new ArrayList<>();
        for (int i = 0; i < ropePublishInfo.getRopeReleaseInfoBean().getMatch().size(); i++) {
            RopeJingcaiBaseBean baseBean = ropePublishInfo.getRopeReleaseInfoBean().getMatch().get(i);
            RopePublicBaseBean item = new RopePublicBaseBean();
            StringBuffer sb = new StringBuffer("");
            try {
                // A non-numeric id throws here, which skips the choice string. The entry is still
                // added with default fields.
                item.setId(Integer.parseInt(baseBean.getId()));
                if (baseBean.isOdd1_check()) {
                    sb.append(1);
                    sb.append("#");
                }
                if (baseBean.isOdd2_check()) {
                    sb.append(2);
                    sb.append("#");
                }
                if (baseBean.isOdd3_check()) {
                    sb.append(3);
                    sb.append("#");
                }
                // The three alternate options map to codes 4 to 6, except in play type 7, where
                // they reuse 1 to 3. For example, odd1 plus odd3_r gives "1#6" normally and "1#3"
                // in type 7.
                if (baseBean.isOdd1_r_check()) {
                    if (ropePublishInfo.getPlay_type() == 7) {
                        sb.append(1);
                        sb.append("#");
                    } else {
                        sb.append(4);
                        sb.append("#");
                    }
                }
                if (baseBean.isOdd2_r_check()) {
                    if (ropePublishInfo.getPlay_type() == 7) {
                        sb.append(2);
                        sb.append("#");
                    } else {
                        sb.append(5);
                        sb.append("#");
                    }
                }
                if (baseBean.isOdd3_r_check()) {
                    if (ropePublishInfo.getPlay_type() == 7) {
                        sb.append(3);
                        sb.append("#");
                    } else {
                        sb.append(6);
                        sb.append("#");
                    }
                }
                // Extra markets append their own play_chose text as-is, one per market, after the
                // numeric codes.
                MorePlayOddsBean goaleTmp = baseBean.getGoals();
                if (goaleTmp != null && !TextUtils.isEmpty(goaleTmp.getPlay_chose())) {
                    sb.append(goaleTmp.getPlay_chose());
                    sb.append("#");
                }

                MorePlayOddsBean pointTmp = baseBean.getPoints();
                if (pointTmp != null && !TextUtils.isEmpty(pointTmp.getPlay_chose())) {
                    sb.append(pointTmp.getPlay_chose());
                    sb.append("#");
                }

                MorePlayOddsBean halfTmp = baseBean.getHalfandall();
                if (halfTmp != null && !TextUtils.isEmpty(halfTmp.getPlay_chose())) {
                    sb.append(halfTmp.getPlay_chose());
                    sb.append("#");
                }

                // Only strips the trailing separator. An entry with nothing checked keeps an empty
                // chose string.
                int lastIndex = sb.lastIndexOf("#");
                if (lastIndex > 0 && lastIndex == sb.length() - 1) {
                    sb.deleteCharAt(lastIndex);
                }

                item.setChose(sb.toString());
            } catch (NumberFormatException e) {
            }
            paramList.add(item);
        }
        return GsonUtils.toJson(paramList);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The local named ropePublishInfo is a match bean and shadows the field. tv_analy opens
        // the detail screen with "2" and tv_member with "4", both using the row's match id.
        if (view.getId() == R.id.tv_analy) {
            RopeJingcaiBaseBean ropePublishInfo = (RopeJingcaiBaseBean) adapter.getItem(position);
            MatchDetailActivity.start(this.mContext, this.mContext, ropePublishInfo.getId(), "2");
        }

        if (view.getId() == R.id.tv_member) {
            RopeJingcaiBaseBean ropePublishInfo = (RopeJingcaiBaseBean) adapter.getItem(position);
            MatchDetailActivity.start(this.mContext, this.mContext, ropePublishInfo.getId(), "4");
        }
    }

}
