/*
 * Shows one basketball expert plan. It reads a plan id and a request kind from the previous page,
 * then fetches the plan from one of three endpoints. Every successful fetch stores the result in
 * expertPlanDetailsBean and calls updateView, which fills the author header, the plan statistics,
 * the match rows, the unlock or price area and the countdown from that one bean. Paying, a VIP
 * free unlock and a user-info refresh all re-run doExpertRopeDetailsRequest, so the page is
 * rebuilt from fresh data. Live-score and match-state messages patch matches inside the stored
 * bean and refresh their rows in place.
 */
package cn.belrotec.score.module.expert.basket;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.C;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityExpertRopeDetailBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.adapter.ExpertPersonDetailNewAdapter;
import cn.belrotec.score.module.expert.basket.adapter.ExpertBasketBallPlanDetailAdapter;
import cn.belrotec.score.module.expert.bean.ExpertAttenObeverBean;
import cn.belrotec.score.module.expert.bean.ExpertCouponBean;
import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;
import cn.belrotec.score.module.expert.bean.ExpertRopeDetailsBean;
import cn.belrotec.score.module.expert.model.plan.bean.PointSaishiInfoBean;
import cn.belrotec.score.module.expert.model.plan.popwindow.ShareWindowDialog;
import cn.belrotec.score.module.expert.popwindow.ExpertCouponSelectDialog;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.module.mall.MallPointsActivity;
import cn.belrotec.score.module.medal.MedalAdapter;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
import cn.belrotec.score.utils.ClockUtil;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.FileUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ShareUtil;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.WXToolUtils;
import cn.belrotec.score.view.AlertDialog;
import cn.belrotec.score.view.ShareCommentWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for view clicks, for the analysis and member buttons inside
 * match rows, and for taps in the list of other plans on sale.
 */
public class ExpertBasketBallPlanDetailActivity extends RBaseActivity<ActivityExpertRopeDetailBinding> implements View.OnClickListener, OnItemChildClickListener, OnItemClickListener{
    /**
     * Parsed from the "EXPERT_PLAN_ID" string. The same id goes to the detail, pay, VIP-free and
     * favourite requests.
     */
    private int planId;
    /**
     * Coupon sent with the pay request. It is set when a locked plan arrives with coupons (the
     * first one) and when the user picks one in the coupon dialog.
     */
    private int couponId = 0;
    /**
     * Request kind: "0" fetches plan details, "1" the memo details, and any other value the point
     * plan. getPlanType also reads it when a plan has no plan_type.
     */
    private String type = "0";
    /**
     * Adapter for the plans listed under "saleing"; row taps go to onItemClick.
     */
    private ExpertPersonDetailNewAdapter nodeNewAdapter;
    /**
     * Holds the last successful response. It is null until the first fetch ends, and most handlers
     * return early while it is null.
     */
    private ExpertRopeDetailsBean expertPlanDetailsBean;
    /**
     * Match-row adapter. It is created lazily the first time a response carries matches, and it is
     * also detached from ClockUtil in onDestroy.
     */
    private ExpertBasketBallPlanDetailAdapter nodeAdapter;
    private MedalAdapter medalAdapter;
    /**
     * Countdown to the plan end time. countTime replaces it on every refresh.
     */
    private CountDownTimer timer;
    /**
     * Created on the first share click and reused by both share buttons afterwards.
     */
    private IWXAPI api;

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // parseInt throws if the id is missing or not numeric, so callers should open this page
        // through start(), which stores the id under this key.
        planId = Integer.parseInt(getStringFromPrePage("EXPERT_PLAN_ID"));
        // If the previous page stored nothing here, type becomes whatever the lookup returns. A
        // value other than "0" or "1" routes the fetch to the point-plan endpoint.
        type = getStringFromPrePage("POINTTYPE_TAB");
        initTitleBar();
        initUserInfo();
        initListen();
        // The adapters must exist before the request starts, because the success callbacks call
        // nodeNewAdapter.setList and updateView fills medalAdapter.
        initRecycleView();
        // The loading state stays until the request's onEnd switches the view to content.
        mBinding.multipleStatusView.showLoading();
        doExpertRopeDetailsRequest();
    }

    /**
     * The observers are kept in fields so that the same instances are passed to register and
     * unregister.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    private MatchInfo matchInfo = new MatchInfo();
    @Override
    protected void registerMessageReceiver() {
        // Both observers listen on the MatchMain channel. Each reacts only to the callbacks it
        // overrides: user-info refresh, or live score and match state.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    @Override
    protected void onDestroy() {
        // Stopping the countdown keeps onTick from writing to this activity's views after it is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        // nodeAdapter exists only after a response that carried matches, hence the null check
        // before removing it from ClockUtil.
        if (nodeAdapter != null) {
            ClockUtil.getInstance().removeOnTickListener(nodeAdapter);
        }
        super.onDestroy();
    }

    /**
     * 初始化标题
     */
    private void initTitleBar() {
        mBinding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing can be shared until the first response has arrived.
                if (expertPlanDetailsBean == null) return;
                // The share title combines the app name and the expert's nickname, and the
                // subtitle combines the play-type name and the plan title.
                String title = String.format("【%s】%s的方案：", getString(R.string.app_name), expertPlanDetailsBean.getUser().getNick());
                // play_type must parse as an int.
                int type = Integer.parseInt(expertPlanDetailsBean.getPlan().getPlay_type());
                // The subtitle stays empty when the plan has no title.
                String con = "";
                if(!TextUtils.isEmpty(expertPlanDetailsBean.getPlan().getTitle())) {
                    con = String.format("【%s %s】", C.getTypeStrName(type), expertPlanDetailsBean.getPlan().getTitle());
                }
                // The first two flags passed to ShareCommentWindow are always true; the third
                // comes from getShowScreen.
                boolean bShow = getShowScreen();
                ShareCommentWindow.open(title, con, expertPlanDetailsBean.getShare_url(), null, null, new boolean[]{true, true, bShow});
                // Screen-button presses in the share window run cutScreen.
                ShareCommentWindow.setScreenButtonListener(new ShareCommentWindow.CancelOnClickListener() {
                    @Override
                    public boolean setOnClick() {
                        cutScreen();
                        return true;
                    }
                });

            }
        });
    }

    /**
     * 截屏
     */
    private void cutScreen(){
        // Captures the whole scroll view, not just the visible part, and hands the image to
        // ShareWindowDialog with an empty title and body.
        ShareWindowDialog.open("", "", FileUtils.screenShotScroll(this, mBinding.scrollview, false), null);
    }

    private void initUserInfo() {
        // The counter row of the shared header layout is always hidden on this screen.
        mBinding.detailTop.countLayout.setVisibility(View.GONE);
    }

    /**
     * Defaults the request kind to "0", the plan-details endpoint.
     */
    public static void start(Context context, Activity activity, String planId) {
        start(context, activity, planId, "0");
    }

    /**
     * Parameters travel through putParmToNextPage under the same keys that initEventAndData reads
     * back with getStringFromPrePage.
     */
    public static void start(Context context, Activity activity, String planId, String type) {
        putParmToNextPage("EXPERT_PLAN_ID", planId);
        putParmToNextPage("POINTTYPE_TAB", type);
        toNextActivity(context, ExpertBasketBallPlanDetailActivity.class, activity);
    }

    /**
     * The follow button in the header gets its listener in updateView instead, once the expert
     * data is known.
     */
    private void initListen() {
        mBinding.llCouponTips.setOnClickListener(this);
        mBinding.tvWeichat.setOnClickListener(this);
        mBinding.tvFriend.setOnClickListener(this);
        mBinding.tvFocus.setOnClickListener(this);
        mBinding.tvCutImage.setOnClickListener(this);
    }

    /**
     * Existing adapters are reused. For the medal list, an adapter already attached to the
     * RecyclerView is taken over before a new one is created.
     */
    private void initRecycleView() {
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        if (nodeNewAdapter == null) {
            nodeNewAdapter = new ExpertPersonDetailNewAdapter();
            nodeNewAdapter.setOnItemClickListener(this);
        }
        mBinding.recycleView.setAdapter(nodeNewAdapter);
        mBinding.detailTop.rvMedal.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        medalAdapter = (MedalAdapter) mBinding.detailTop.rvMedal.getAdapter();
        if (medalAdapter == null) {
            medalAdapter = new MedalAdapter(R.layout.layout_medal_min_item);
        }
        mBinding.detailTop.rvMedal.setAdapter(medalAdapter);
    }

    /**
     * Example: type "1" calls the memo endpoint. Type "0" or "1" is required for the first two
     * branches; anything else, including null, goes to the point-plan request.
     */
    private void doExpertRopeDetailsRequest() {
        if ("0".equals(type)) {
            doExpertPlanDetailsRequest();
        } else if ("1".equals(type)) {
            doExpertMemoDetailsRequest();
        }else {
            doExpertPlanPointDanRequest();
        }
    }

    /**
     * 方案详情
     */
    private void doExpertPlanDetailsRequest() {
        // The three fetch methods share identical callbacks and differ only in the endpoint. On
        // success the bean is stored before updateView, because updateView reads the field. The
        // sale section is shown only for a non-empty saleing list.
        DataRepository.getInstance().registerFootballExpertPlanDetailsNew(planId,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ExpertRopeDetailsBean bean = GsonUtils.fromJson(result, ExpertRopeDetailsBean.class);
                expertPlanDetailsBean = bean;
                updateView();
                if (bean.getSaleing() != null) {
                    // An empty but non-null saleing list hides the section, and setList still
                    // receives the empty list, which clears older rows.
                    mBinding.llSell.setVisibility(!bean.getSaleing().isEmpty() ? View.VISIBLE : View.GONE);
                    nodeNewAdapter.setList(bean.getSaleing());
                } else {
                    mBinding.llSell.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onFault(String errorReason) throws JSONException {
                String errorMsg;
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(errorReason);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                if (jsonObject.has("msg")) {
                    errorMsg = jsonObject.getString("msg");
                    ToastUtils.showLongToast(errorMsg);
                }
                finish();
                return true;
            }

            @Override
            public void onEnd() {
                // Switches from the loading view to the content view whatever the outcome of the
                // callbacks above.
                mBinding.multipleStatusView.showContent();
            }
        }, this, false));
    }

    /**
     * 私信详情
     */
    private void doExpertMemoDetailsRequest() {
        // Memo endpoint used when type is "1". Its success and fault handling is the same as for
        // plan details.
        DataRepository.getInstance().registerFootballMemoDanNew(planId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ExpertRopeDetailsBean bean = GsonUtils.fromJson(result, ExpertRopeDetailsBean.class);
                expertPlanDetailsBean = bean;
                updateView();
                if (bean.getSaleing() != null) {
                    mBinding.llSell.setVisibility(!bean.getSaleing().isEmpty() ? View.VISIBLE : View.GONE);
                    nodeNewAdapter.setList(bean.getSaleing());
                } else {
                    mBinding.llSell.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onFault(String errorReason) throws JSONException {
                String errorMsg;
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(errorReason);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                if (jsonObject.has("msg")) {
                    errorMsg = jsonObject.getString("msg");
                    ToastUtils.showLongToast(errorMsg);
                }
                finish();
                return true;
            }

            @Override
            public void onEnd() {
                mBinding.multipleStatusView.showContent();
            }
        }, this, false));
    }

    /**
     * 积分方案详情
     */
    private void doExpertPlanPointDanRequest() {
        // Point-plan endpoint. It passes the plan id together with a fixed argument of 2.
        DataRepository.getInstance().registerFootballExpertPlanPointDan(planId, 2, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ExpertRopeDetailsBean bean = GsonUtils.fromJson(result, ExpertRopeDetailsBean.class);
                expertPlanDetailsBean = bean;
                updateView();
                if (bean.getSaleing() != null) {
                    mBinding.llSell.setVisibility(!bean.getSaleing().isEmpty() ? View.VISIBLE : View.GONE);
                    nodeNewAdapter.setList(bean.getSaleing());
                } else {
                    mBinding.llSell.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onFault(String errorReason) throws JSONException {
                String errorMsg;
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(errorReason);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                if (jsonObject.has("msg")) {
                    errorMsg = jsonObject.getString("msg");
                    ToastUtils.showLongToast(errorMsg);
                }
                finish();
                return true;
            }
            @Override
            public void onEnd() {
                mBinding.multipleStatusView.showContent();
            }
        }, this, false));
    }

    /**
     * 页面更新
     */
    private void updateView() {
        // Guards callers that run before any successful fetch.
        if (expertPlanDetailsBean == null) {
            return;
        }
        // The default avatar covers the loading, null-URL and failed-load cases alike.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);
        Glide.with(getBaseContext())
                .load(expertPlanDetailsBean.getUser().getHeadimg())
                .apply(options)
                .into(mBinding.detailTop.publishAvaterExpert);
        // Tapping the avatar opens the expert's own page, using the user id from the response.
        mBinding.detailTop.publishAvaterExpert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExpertPersonDetailActivity.start(ExpertBasketBallPlanDetailActivity.this, ExpertBasketBallPlanDetailActivity.this,
                        expertPlanDetailsBean.getUser().getId());
            }
        });
        mBinding.detailTop.tvName.setText(expertPlanDetailsBean.getUser().getNick());
        // The nickname colour is parsed from a hex string, with the white colour resource passed
        // to ColorUtils as the fallback.
        mBinding.detailTop.tvName.setTextColor(ColorUtils.HextoColor(expertPlanDetailsBean.getUser().getNickColor(), R.color.white));

        try {
            // add_time is reformatted to "yyyy-MM-dd HH:mm". On a ParseException the previous text
            // stays.
            mBinding.tvPlantime.setText(VeDate.getStringDate(expertPlanDetailsBean.getPlan().getAdd_time(), "yyyy-MM-dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mBinding.tvFocus.setText(expertPlanDetailsBean.getPlan().getTotal_fav());
        // A filled icon marks a plan the current user has already favourited (isfav 1).
        mBinding.tvFocus.setCompoundDrawablesWithIntrinsicBounds(expertPlanDetailsBean.getIsfav() == 1 ? R.drawable.broadcast_pic25_a : R.drawable.broadcast_pic25, 0, 0, 0);

        // A gz of -1 shows the screenshot button and hides the favourite button, and it makes the
        // follow button INVISIBLE so the header keeps its spacing. A gz of 1 marks the follow
        // button selected.
        mBinding.tvCutImage.setVisibility(expertPlanDetailsBean.getUser().getGz() == -1 ? View.VISIBLE : View.GONE);
        mBinding.tvFocus.setVisibility(expertPlanDetailsBean.getUser().getGz() != -1 ? View.VISIBLE : View.GONE);
        boolean isSelected = expertPlanDetailsBean.getUser().getGz() == 1 ? true : false;
        mBinding.detailTop.tvGuanzhu.setSelected(isSelected);
        mBinding.detailTop.tvGuanzhu.setText(isSelected ? "已关注" : "+关注");
        mBinding.detailTop.tvGuanzhu.setVisibility(expertPlanDetailsBean.getUser().getGz() == -1 ? View.INVISIBLE : View.VISIBLE);
        mBinding.detailTop.tvGuanzhu.setOnClickListener(this);
        // Without a success rate, the value, its percent sign and its caption are all made
        // INVISIBLE.
        mBinding.detailTop.tvSuss.setText(String.format("%s", expertPlanDetailsBean.getUser().getRt_succ()));
        mBinding.detailTop.tvSuss.setVisibility(TextUtils.isEmpty(expertPlanDetailsBean.getUser().getRt_succ()) ? View.INVISIBLE : View.VISIBLE);
        mBinding.detailTop.tvBaifen.setVisibility(TextUtils.isEmpty(expertPlanDetailsBean.getUser().getRt_succ()) ? View.INVISIBLE : View.VISIBLE);
        mBinding.detailTop.tvSussCon.setVisibility(TextUtils.isEmpty(expertPlanDetailsBean.getUser().getRt_succ()) ? View.INVISIBLE : View.VISIBLE);
        // Example: rt_plan 10 and rt_red 7 put 10 and 7 into the recent-record text. %d requires
        // both getters to return integers, and an rt_plan of 0 hides the line.
        String recent = String.format("近%d场中%d场", expertPlanDetailsBean.getUser().getRt_plan(), expertPlanDetailsBean.getUser().getRt_red());
        mBinding.detailTop.tvRed.setText(recent);
        mBinding.detailTop.tvRed.setVisibility(expertPlanDetailsBean.getUser().getRt_plan() == 0 ? View.INVISIBLE : View.VISIBLE);
        String profile = expertPlanDetailsBean.getUser().getProfile();
        // An empty profile falls back to a fixed "no introduction" text.
        mBinding.detailTop.tvSkillExpert.setText(TextUtils.isEmpty(profile) ? "简介：暂无介绍" : profile);
        //周冠军，月冠军
        updateWeekBg(mBinding.detailTop.ivExpertBg, expertPlanDetailsBean.getUser().getFrame_month());
        updateMonthBg(mBinding.detailTop.ivMonthly, expertPlanDetailsBean.getUser().getFrame_week());
        //vip状态
        mBinding.detailTop.ivVipTag.setVisibility(View.INVISIBLE);
        //方案收益，中奖信息
        updatePlanInfoView(expertPlanDetailsBean);
        //比赛信息
        updateMatchInfoView(expertPlanDetailsBean);
        //奖章
        updateMedalList();
        //更新分享状态
        updateShareLayout(expertPlanDetailsBean);

        //是否有免费
        showFreeLookPlan(expertPlanDetailsBean);
    }

    /**
     * The dialog appears every time updateView runs while the response carries vip_can_free, so it
     * can show again after any refresh. Confirming starts the free unlock, and cancelling does
     * nothing.
     */
    private void showFreeLookPlan(ExpertRopeDetailsBean bean){
        if(bean == null || bean.getVip_can_free() == null) return;
        new AlertDialog(this).builder()
                .setTitle("系统提示")
                .setMsg(bean.getVip_can_free().getCan_free_tips())
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doFootballVipFreePlan();
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    private void doFootballVipFreePlan(){

        // A successful free unlock refetches the whole page. A failure only returns false from
        // onFault.
        DataRepository.getInstance().registerFootballVipFreePlan(planId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                doExpertRopeDetailsRequest();
            }

            @Override
            public boolean onFault(String errorReason) throws JSONException {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this, false));
    }

    private void updateShareLayout(ExpertRopeDetailsBean bean){
        // Both share entry points depend on a non-empty share_url. The bottom share bar collapses
        // with GONE, while the top icon keeps its space with INVISIBLE.
        mBinding.llShare.setVisibility(bean != null && !TextUtils.isEmpty(bean.getShare_url()) ? View.VISIBLE : View.GONE);
        mBinding.ivShare.setVisibility(bean == null || TextUtils.isEmpty(bean.getShare_url()) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 更新比赛信息列表
     *
     * @param bean
     */
    private void updateMatchInfoView(ExpertRopeDetailsBean bean) {
        // A response without a match list leaves whatever rows the adapter already shows.
        if (bean.getMatch() != null) {
            // Built only once. Later refreshes reuse the adapter, and the tv_analy and tv_member
            // buttons in each row are routed to onItemChildClick.
            if (nodeAdapter == null) {
                mBinding.rlPublicList.setLayoutManager(new LinearLayoutManager(this));
                nodeAdapter = new ExpertBasketBallPlanDetailAdapter();
                mBinding.rlPublicList.setAdapter(nodeAdapter);
                nodeAdapter.addChildClickViewIds(R.id.tv_analy, R.id.tv_member);
                nodeAdapter.setOnItemChildClickListener(this);

            }
            // nodeAdapter receives only the match list, so the plan-level play type, lock flag,
            // result and content are copied into every match before the list is set.
            for (int i = 0; i < bean.getMatch().size(); i++) {
                // A NumberFormatException skips the remaining setters for that match. Example:
                // play_type "2" with is_lock "" sets the type, but lock, result and content stay
                // unset.
                try {
                    bean.getMatch().get(i).setType(Integer.parseInt(bean.getPlan().getPlay_type()));
                    bean.getMatch().get(i).setIs_lock(Integer.parseInt(bean.getPlan().getIs_lock()));
                    bean.getMatch().get(i).setSucc(bean.getPlan().getGuess_succ());
                    bean.getMatch().get(i).setCon(bean.getPlan().getCon());
                }catch (NumberFormatException e){
                }

            }
            nodeAdapter.setList(bean.getMatch());
        }
    }

    private List<PointSaishiInfoBean> convetRopeMatchToPlanMatchList(List<ExpertRopeDetailsBean.MatchBean> matchList){
        List<PointSaishiInfoBean> logList = new ArrayList<>();
        for(int i = 0; i < matchList.size(); ++i){
        }
        return logList;
    }
    /**
     * 方案信息
     *
     * @param bean
     */
    private void updatePlanInfoView(ExpertRopeDetailsBean bean) {
        //盈利
        ExpertRopeDetailsBean.PlanBean planInfoBean = bean.getPlan();
        // Without plan data the entire section is skipped, including the unlock and payment area.
        if (planInfoBean == null) {
            return;
        }
        mBinding.tvPoints.setText(TextUtils.isEmpty(planInfoBean.getPoints()) ? "-" : planInfoBean.getPoints());
        mBinding.tvPointsucc.setText(TextUtils.isEmpty(planInfoBean.getPoints_succ()) ? "-" : planInfoBean.getPoints_succ());
        // The flag is 1 when points_succ parses to 0 or more, and 0 when it is empty, "-" or
        // negative. Example: "120" gives 1 and the red colour; "-" gives 0 and the default grey.
        // Any other non-numeric text throws.
        int success = TextUtils.isEmpty(planInfoBean.getPoints_succ()) || "-".equals(planInfoBean.getPoints_succ()) ? 0 : (Integer.parseInt(planInfoBean.getPoints_succ()) >= 0 ? 1 : 0);
        mBinding.tvPointsucc.setTextColor(switchSuccColor(success));
        // contest_type 0 labels the amounts as points; every other value labels them as stamina.
        mBinding.tvContent.setText(planInfoBean.getContest_type() == 0 ? "投入积分：" : "投入体力：");
        mBinding.tvPointCon.setText(planInfoBean.getContest_type() == 0 ? "中奖积分：" : "中奖体力：");
        // Example: points "100", points_succ "180" and guess_succ 1 give 80. With "100" and "0"
        // the result is -100, and the highlight below stays off.
        int pointSucc = getPointSuccess(planInfoBean.getPoints(), planInfoBean.getPoints_succ(), planInfoBean.getGuess_succ());
        String strName = planInfoBean.getContest_type() == 0 ? "盈利积分" : "盈利体力";
        mBinding.tvPointCount.setText(String.format("%s：%d", strName, pointSucc));
        // Only a positive profit turns on the pale background, the alternate coin image and the
        // top prize banner.
        mBinding.prizeLayout.setBackgroundColor(pointSucc > 0 ? Color.parseColor("#FFFBE6") : Color.WHITE);
        mBinding.ivCornImage.setImageResource(pointSucc > 0 ? R.drawable.rope_pic1_c : R.drawable.rope_pic1);
        mBinding.rlPrizeTop.setVisibility(pointSucc > 0 ? View.VISIBLE : View.GONE);
        mBinding.tvState.setTextColor(switchSuccColor(planInfoBean.getGuess_succ()));
        mBinding.tvBouns.setText("金额:¥" + planInfoBean.getOdds1());
        mBinding.tvState.setText(switchSuccess(planInfoBean.getGuess_succ(), planInfoBean.getPlay_succ2()));
        mBinding.tvState.setTextColor(switchSuccColor(planInfoBean.getGuess_succ()));
        // play_succ2 is shown as a percentage, or "-" when it is empty.
        if (!TextUtils.isEmpty(planInfoBean.getPlay_succ2())) {
            mBinding.tvSuccess.setText(planInfoBean.getPlay_succ2() + "%");
        } else {
            mBinding.tvSuccess.setText("-");
        }
        //串关
        String onCheck = planInfoBean.getPlay_let();
        // Each character of play_let is one parlay size. The sizes are sorted and appended after
        // the match count. Example: play_chose "3" and play_let "32" give "共3场2串1 3串1". play_let
        // must be non-null and all digits.
        String num = String.format("共%s场", planInfoBean.getPlay_chose());
        List<Integer> checkInt = new ArrayList<Integer>(num.length());
        for (int i = 0; i < onCheck.length(); i++) {
            checkInt.add(Integer.parseInt(onCheck.substring(i, i + 1)));
        }
        Collections.sort(checkInt);
        for (int i = 0; i < checkInt.size(); i++) {
            String ques = String.format("%s串1", checkInt.get(i));
            if (i != 0) {
                num += " ";
            }
            num += ques;
        }

        mBinding.tvPlayLet.setText(num);
        // Zero means no icon for this plan type, and the icon view is then made INVISIBLE.
        int ids = getPlanType(planInfoBean.getPlan_type());
        if (ids != 0) {
            mBinding.ivPlanType.setImageResource(ids);
        }
        mBinding.ivPlanType.setVisibility(ids == 0 ? View.INVISIBLE : View.VISIBLE);
        mBinding.tvNum.setText(String.format("共计：%s注", planInfoBean.getOdds2()));
        mBinding.tvPlanNum.setText(String.format("编号：%s", planInfoBean.getPlan_num()));
        // end_time is in epoch seconds, so multiplying by 1000 and subtracting the current millis
        // gives the time left. If the time has already passed, CountDownTimer.start calls onFinish
        // at once, and that hides the layout.
        if (!TextUtils.isEmpty(bean.getPlan().getEnd_time())) {
            //结束时间
            mBinding.timeLayout.setVisibility(View.VISIBLE);
            long time = Long.parseLong(bean.getPlan().getEnd_time()) * 1000 - System.currentTimeMillis();
            countTime(time);
        } else {
            mBinding.timeLayout.setVisibility(View.GONE);
        }

        // play_type must parse as an int here as well, or the title is never set.
        int type = Integer.parseInt(planInfoBean.getPlay_type());
        //title
        mBinding.tvTitle.setText("【" + C.getTypeStrName(type) + "】" + planInfoBean.getTitle());
        // A plan counts as unlocked when the response includes its content or is_lock is "0". The
        // analysis block then replaces the lock and payment area.
        if (planInfoBean.getCon() != null || "0".equals(planInfoBean.getIs_lock())) {
            mBinding.llLockDesc.setVisibility(View.GONE);
            mBinding.reasonsLayout.getRoot().setVisibility(View.VISIBLE);
            mBinding.tvNolockTip.setVisibility(View.VISIBLE);
            //open lock
            String price = null;

            if ("1".equals(planInfoBean.getPlay_type())) {
                price = C.typeStrList.get(1);
            } else if ("2".equals(planInfoBean.getPlay_type())) {
                price = C.typeStrList.get(2);
            } else if ("3".equals(planInfoBean.getPlay_type())) {
                price = C.typeStrList.get(3);
            } else if ("4".equals(planInfoBean.getPlay_type())) {
                price = C.typeStrList.get(4);
            } else if ("5".equals(planInfoBean.getPlay_type())) {
                price = C.typeStrList.get(5);
            }
            // The payer count is written only when total_pay is positive. A prop_num of 0 hides it
            // even then, and prop_num must be numeric here or parseInt throws.
            if (!TextUtils.isEmpty(planInfoBean.getTotal_pay()) && (Integer.parseInt(planInfoBean.getTotal_pay()) > 0)) {
                mBinding.reasonsLayout.tvOpenLockNum.setText(String.format("付费人数 %s", planInfoBean.getTotal_pay()));
            }
            if (Integer.parseInt(planInfoBean.getProp_num()) == 0) {
                mBinding.reasonsLayout.tvOpenLockNum.setVisibility(View.GONE);
            }
            mBinding.reasonsLayout.tvIntroduceTitle.setVisibility(View.GONE);
            // The content is rendered as HTML in legacy mode and hidden when it is empty.
            if (planInfoBean.getCon() != null) {
                mBinding.reasonsLayout.tvIntroduceReason.setText(HtmlCompat.fromHtml(planInfoBean.getCon(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
            mBinding.reasonsLayout.tvIntroduceReason.setVisibility(TextUtils.isEmpty(planInfoBean.getCon()) ? View.GONE : View.VISIBLE);
        } else {
            //没有解锁
            mBinding.reasonsLayout.getRoot().setVisibility(View.GONE);
            mBinding.tvNolockTip.setVisibility(View.GONE);
            mBinding.llLockDesc.setVisibility(View.VISIBLE);
            // The first coupon is applied by default. Its id goes into couponId and its reduction
            // is shown, and it is flagged as selected in the list that ExpertCouponSelectDialog
            // later receives.
            List<ExpertCouponBean> couponList = bean.getCoupon_lst();
            int couponPirce = 0;
            if (couponList != null && couponList.size() > 0) {
                couponId = Integer.parseInt(couponList.get(0).getId());
                mBinding.llCouponTips.setVisibility(View.VISIBLE);
                mBinding.tvCouponPrice.setText("-¥" + couponList.get(0).getC_reduce());
                couponList.get(0).setSelect(true);
                couponPirce = Integer.parseInt(couponList.get(0).getC_reduce());
            } else {
                mBinding.llCouponTips.setVisibility(View.GONE);
            }
            String prop_num = planInfoBean.getProp_num();
            if (!TextUtils.isEmpty(prop_num)) {
                mBinding.tvPayPrice.setText(String.format("方案价格%s球币", prop_num));
                // Example: a price of "30" with a coupon of "10" shows 20. A coupon of "50" would
                // go below zero, so the coupon tip is hidden and the full 30 is shown.
                int price = Integer.parseInt(prop_num) - couponPirce;
                if (price < 0) {
                    mBinding.llCouponTips.setVisibility(View.GONE);
                    price = Integer.parseInt(prop_num);
                }
                // finalProp_Num carries the discounted price, as text, into the confirmation
                // dialogs. When prop_num is empty the whole lock description is hidden instead.
                prop_num = price + "";
                mBinding.tvPayGold.setText(String.format("%d", price));
                mBinding.tvTotalPay.setText(String.format("已有%s人购买此方案", planInfoBean.getTotal_pay()));
                mBinding.tvTotalPay.setVisibility(TextUtils.isEmpty(planInfoBean.getTotal_pay()) ? View.GONE : View.VISIBLE);
            }else {
                mBinding.llLockDesc.setVisibility(View.GONE);
            }
            String finalProp_Num = prop_num;
            // Paying runs in steps. When C.bSuper is set, a user without a bound phone is sent to
            // login. Then bEndTime asks for confirmation if the end time is under ten minutes
            // away. Then a price dialog is shown, and confirming it calls doPayPlanResquest.
            mBinding.tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(C.bSuper && !checkUserInfo()){
                        LoginActivity.start(ExpertBasketBallPlanDetailActivity.this, ExpertBasketBallPlanDetailActivity.this,"0");
                        return;
                    }
                    ExpertRopeDetailsBean.PlanBean planPayBean = planInfoBean;

                    if (planPayBean == null) {
                        String matchPrompt = String.format("比赛信息异常，暂不能购买");
                        new AlertDialog(ExpertBasketBallPlanDetailActivity.this).builder()
                                .setTitle("系统提示")
                                .setMsg(matchPrompt)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).show();
                        return;
                    }

                    /*
                    ** 判断距比赛开始的时间
                    */
                    if (planPayBean != null) {
                        // -1 means ten minutes or more remain. Example: 5.5 minutes left gives 5,
                        // shown as the number of minutes before the match starts. A time already
                        // passed also gives a value of 0 or less and takes this branch.
                        int pro = bEndTime(planPayBean.getEnd_time());
                        if (pro != -1) {
                            StringBuilder stb = new StringBuilder();
                            stb.append("比赛");
                            stb.append(pro);
                            stb.append("分钟");
                            stb.append("后开始，是否继续购买？");
                            new AlertDialog(ExpertBasketBallPlanDetailActivity.this).builder()
                                    .setTitle("系统提示")
                                    .setMsg(stb.toString())
                                    .setPositiveButton("是", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // In this branch any non-empty gift_points adds the
                                            // extra-gift sentence to the prompt.
                                            String gift_points = planPayBean.getGift_points();
                                            StringBuilder builder = new StringBuilder();
                                            builder.append("本文章需要支付");
                                            builder.append(finalProp_Num);
                                            builder.append("球币解锁，是否确认支付？");
                                            String promptStr =  builder.toString();
                                            if(!TextUtils.isEmpty(gift_points)){
                                                StringBuilder stb = new StringBuilder();
                                                stb.append("本文章需要支付");
                                                stb.append(finalProp_Num);
                                                stb.append("球币解锁，额外赠送您");
                                                stb.append(gift_points);
                                                stb.append("个积分。是否确认支付？");
                                                promptStr = stb.toString();
                                            }
                                            new AlertDialog(ExpertBasketBallPlanDetailActivity.this).builder()
                                                    .setTitle("系统提示")
                                                    .setMsg(promptStr)
                                                    .setPositiveButton("是", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // The pay request uses couponId as it stands when
                                                            // the user confirms.
                                                            doPayPlanResquest();
                                                        }
                                                    }).setNegativeButton("否", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                }
                                            }).show();
                                        }
                                    }).setNegativeButton("否", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                        } else {
                            StringBuilder builder = new StringBuilder();
                            builder.append("本文章需要支付");
                            builder.append(finalProp_Num);
                            builder.append("球币解锁，是否确认支付？");
                            String promptStr =  builder.toString();
                            String gift_points = planPayBean.getGift_points();

                            // Here the gift sentence is added only when gift_points parses to a
                            // positive number. A non-numeric value throws NumberFormatException.
                            if(!TextUtils.isEmpty(gift_points) && Double.parseDouble(gift_points) > 0){
                                StringBuilder stb = new StringBuilder();
                                stb.append("本文章需要支付");
                                stb.append(finalProp_Num);
                                stb.append("球币解锁，额外赠送您");
                                stb.append(gift_points);
                                stb.append("个积分。是否确认支付？");
                                promptStr = stb.toString();
                            }
                            new AlertDialog(ExpertBasketBallPlanDetailActivity.this).builder()
                                    .setTitle("系统提示")
                                    .setMsg(promptStr)
                                    .setPositiveButton("是", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            doPayPlanResquest();
                                        }
                                    }).setNegativeButton("否", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                        }

                    }
                }
            });
        }
    }

    /**
     * Maps a guess_succ code to a text colour. Codes 1, 3, 7 and 8 are red, 4 is blue, 6 is yellow
     * and 2 is green; every other value keeps the dark grey default.
     */
    private int switchSuccColor(int suss) {
        //default
        int color = Color.parseColor("#333333");
        if (suss == 7 || suss == 8 || suss == 1 || suss == 3) {
            //中奖，未中
            color = Color.parseColor("#E65353");
        } else if (suss == 4) {
            //赛中
            color = Color.parseColor("#007AFF");
        } else if (suss == 6) {
            color = Color.parseColor("#ecc333");
        } else if (suss == 2) {
            color = Color.parseColor("#6FC382");
        }
        return color;
    }

    /**
     * Maps a guess_succ code to its status label. Codes 0 and 5 both read "未开", and any code
     * outside 0 to 9 reads "未知".
     */
    private String switchSuccess(int suess, String gold) {
        String str = "未知";
        switch (suess) {
            case 0:
                str = "未开";
                break;
            case 1:
                str = "中奖";
                break;
            case 2:
                str = "走盘";
                break;
            case 3:
                str = "未中";
                break;
            case 4:
                str = "赛中";
                break;
            case 5:
                str = "未开";
                break;
            case 6:
                str = "延期";
                break;
            case 7:
                str = "盈利";
                break;
            case 8:
                str = "亏损";
                break;
            case 9:
                str = "取消";
                break;
        }

        return str;
    }

    /**
     * 盈利积分
     *
     * @param points
     * @param point_suss
     * @param guess_succ
     * @return
     */
    private int getPointSuccess(String points, String point_suss, int guess_succ) {
        // Returns 0 when either amount is empty or the code is 0, 4, 5 or 6, the codes
        // switchSuccess labels as not started, in play or postponed. Otherwise both strings must
        // be integers, and the difference may be negative.
        if (TextUtils.isEmpty(points) || TextUtils.isEmpty(point_suss) || (guess_succ == 0) || (4 == guess_succ)
                || (5 == guess_succ) || (6 == guess_succ)) {
            return 0;
        }
        int intPoint = Integer.parseInt(points);
        int sucIntPoint = Integer.parseInt(point_suss);

        return (sucIntPoint - intPoint);
    }

    /**
     * 获取方案类型
     *
     * @param type
     * @return
     */
    private int getPlanType(String type) {
        // An empty plan_type shows icon home_pic37 only when the page was opened with type "2";
        // otherwise it returns 0 and no icon is shown.
        if (TextUtils.isEmpty(type)) {

            return "2".equals(this.type) ? R.drawable.home_pic37 : 0;
        }
        int ids = 0;
        // Only "1" and "2" have icons; any other value returns 0 and the caller hides the view.
        switch (type) {
            case "1":
                ids = R.drawable.home_pic30;
                break;
            case "2":
                ids = R.drawable.home_pic31;
                break;
            default:
                break;

        }
        return ids;
    }

    /*
** 倒计时
*/
    private void countTime(long leftTime) {
        // A CountDownTimer keeps the duration it was built with, so any running timer is
        // cancelled and a new one is built with the leftTime of this call.
        if (timer != null) {
            timer.cancel();
        }
        // Ticks every second, and each tick passes whole seconds left (integer division of the
        // millis) to formatLongToTimeStr.
        timer = new CountDownTimer(leftTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                formatLongToTimeStr(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // Passing 0 makes the formatter hide the countdown layout.
                formatLongToTimeStr(0L);
            }
        };
        timer.start();
    }

    /**
     * Splits seconds into two-digit hours, minutes and seconds, written into tvTimeDay,
     * tvTimeHours and tvTimeMinute in that order. Example: 3725 gives minute 62 and sec 5, then
     * hour 1 and minute 2, which shows "01" "02" "05".
     */
    public void formatLongToTimeStr(Long second) {
        int hour = 0;
        int minute = 0;
        int sec = second.intValue();
        if (sec >= 60) {
            minute = sec / 60;
            sec = sec % 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String strhh = "";

        if (hour >= 10) {
            strhh += hour;
        } else {
            strhh = "0" + hour;
        }
        String strmm = "";

        if (minute >= 10) {
            strmm += minute;
        } else {
            strmm = "0" + minute;
        }
        String strss = "";
        if (sec >= 10) {
            strss += sec;
        } else {
            strss = "0" + sec;
        }
        if(second != 0) {
            // Once hours reach 100 the hour string is three characters long, and the countdown is
            // made INVISIBLE instead of being shown.
            if (strhh.length() > 2) {
                mBinding.timeLayout.setVisibility(View.INVISIBLE);
            } else {
                mBinding.timeLayout.setVisibility(View.VISIBLE);
            }
            mBinding.tvTimeDay.setText(strhh);
            mBinding.tvTimeHours.setText(strmm);
            mBinding.tvTimeMinute.setText(strss);
        }else{
            mBinding.timeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 购买方案
     */
    private void doPayPlanResquest() {
        // Sends the plan id with the currently selected coupon. A successful purchase refetches
        // the page, so the unlocked content replaces the payment area.
        DataRepository.getInstance().registerFootballExpertPlanPay(planId, couponId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                doExpertRopeDetailsRequest();
            }

            @Override
            public boolean onFault(String errorReason) throws JSONException {
                String errorMsg;
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(errorReason);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                // getInt throws JSONException if the fault body has no "code". Code 2005 opens a
                // dialog with the cached coin balance and a button to the wallet page; any other
                // code just toasts "msg".
                int code = jsonObject.getInt("code");
                if (code == 2005) {
                    StringBuilder builder = new StringBuilder();
                    // The cached user info can lack a bean or a coin value, and the balance then
                    // reads "0".
                    UserInfoDataBean userInfoDataBean = ((DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class)).getUserInfoDataBean();
                    builder.append("球币不足（");
                    builder.append("余额");
                    //余额
                    builder.append(userInfoDataBean != null && userInfoDataBean.getCoins() != null ? userInfoDataBean.getCoins() : "0");
                    builder.append("球币）");
                    builder.append("，请前往充值。");
                    String matchPrompt = builder.toString();
                    new AlertDialog(ExpertBasketBallPlanDetailActivity.this).builder()
                            .setTitle("系统提示")
                            .setMsg(matchPrompt)
                            .setPositiveButton("前往充值", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MallPointsActivity.start(ExpertBasketBallPlanDetailActivity.this, ExpertBasketBallPlanDetailActivity.this, "8", "MALL_ACTIVITY_WALLET");
                                }
                            }).setNegativeButton("否", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                } else {
                    errorMsg = jsonObject.getString("msg");
                    ToastUtils.showShortToast(errorMsg);
                }
                return true;
            }

            @Override
            public void onEnd() {
            }
        }, this));
    }

    /**
     * 关注
     *
     * @param uid
     * @param type
     */
    private void setAttachRequest(int uid, int type, Button btAttenBtn) {
        // Following requires a logged-in user with a bound phone; other users are sent to login
        // first.
        if(!checkUserInfo()){
            LoginActivity.start(ExpertBasketBallPlanDetailActivity.this, ExpertBasketBallPlanDetailActivity.this, "0");
            return;
        }
        DataRepository.getInstance().registerFootballExpertSetAttach(uid, type, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The button flips only after the server accepts the change. A follow (type 1)
                // then offers push notifications, and every change is broadcast on the ExpertAtten
                // channel with the uid and type.
                btAttenBtn.setSelected(!btAttenBtn.isSelected());
                btAttenBtn.setText(btAttenBtn.isSelected() ? "已关注" : "+关注");
                if (type == 1) {
                    //弹出提示框
                    showAlertDialog(uid, expertPlanDetailsBean.getUser().getNick());
                }
                ExpertAttenObeverBean atenBean = new ExpertAttenObeverBean();
                atenBean.setType(type);
                atenBean.setUid(uid);
                StoneMessage  oneMsg = new StoneMessage();
                oneMsg.messageId = MesssageId.ExperEvent.EXPERTATTENREFRESH;
                oneMsg.param = atenBean;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.ExpertAtten, oneMsg);
            }

            @Override
            public boolean onFault(String errorReason) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }

    /**
     * 弹出提示框
     */
    private void showAlertDialog(int uid, String name) {
        // Confirming asks the server to push this expert's new articles; declining does nothing.
        String matchPrompt = String.format("您已关注%s,是否第一时间向您推送文章?", name);
        new AlertDialog(this).builder()
                .setTitle("系统提示")
                .setMsg(matchPrompt)
                .setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setPushRequest(uid);
                    }
                }).setNegativeButton("否", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    /**
     * 方案推送
     *
     * @param uid
     */
    private void setPushRequest(int uid) {
        // The result of the push subscription is not shown to the user.
        DataRepository.getInstance().registerFootballExpertPush(uid, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
            }

            @Override
            public boolean onFault(String errorReason) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }

    @Override
    public void onClick(View v) {
        // A selected button sends type 2 to unfollow, and an unselected one sends type 1 to
        // follow. Its listener is attached in updateView, so expertPlanDetailsBean is set by then.
        if (v == mBinding.detailTop.tvGuanzhu) {
            if (mBinding.detailTop.tvGuanzhu.isSelected()) {
                setAttachRequest(Integer.parseInt(expertPlanDetailsBean.getUser().getId()), 2, mBinding.detailTop.tvGuanzhu);
            } else {
                setAttachRequest(Integer.parseInt(expertPlanDetailsBean.getUser().getId()), 1, mBinding.detailTop.tvGuanzhu);
            }
        }
        if (v == mBinding.llCouponTips) {
            // The dialog lists the response's coupons. Its listener is registered through a static
            // setter right after show().
            new ExpertCouponSelectDialog(mContext, expertPlanDetailsBean.getCoupon_lst(), "2").show();
            ExpertCouponSelectDialog.setDialogClickListener(new ExpertCouponSelectDialog.DialgOnClickListener() {
                @Override
                public void setOnClick(int id, String price) {
                    couponId = id;
                    mBinding.tvCouponPrice.setText("-¥" + price);
                    // Recomputes the shown price from prop_num minus the chosen coupon's price.
                    // Example: "30" and "10" give 20. Both strings must be integers.
                    int integer = Integer.parseInt(price);
                    String prop_num = expertPlanDetailsBean.getPlan().getProp_num();
                    mBinding.tvPayPrice.setText(String.format("方案价格%s球币", prop_num));
                    int count = Integer.parseInt(prop_num);
                    int num = count - integer;
                    mBinding.tvPayGold.setText(String.format("%d", num));
                }
            });
        }
        // tvWeichat calls shareToWxFriends and tvFriend calls shareToWx. Both use the same title
        // and subtitle as the top share icon.
        if(v == mBinding.tvWeichat){
            //微信朋友圈
            if (expertPlanDetailsBean == null) return;
            String title = String.format("【%s】%s的方案：", getString(R.string.app_name), expertPlanDetailsBean.getUser().getNick());
            int type = Integer.parseInt(expertPlanDetailsBean.getPlan().getPlay_type());
            String con = "";
            if(!TextUtils.isEmpty(expertPlanDetailsBean.getPlan().getTitle())) {
                con = String.format("【%s %s】", C.getTypeStrName(type), expertPlanDetailsBean.getPlan().getTitle());
            }
            // The IWXAPI handle is created and registered with the app id from WXToolUtils only
            // once, and both share buttons then reuse it.
            if (api == null) {
                api = WXAPIFactory.createWXAPI(this, WXToolUtils.getAppWxLoginStr());
                api.registerApp(WXToolUtils.getAppWxLoginStr());
            }
            ShareUtil.shareToWxFriends(this, api, title, con, expertPlanDetailsBean.getShare_url(), null, null);
        }

        if(v == mBinding.tvFriend){
            //朋友
            if (expertPlanDetailsBean == null) return;
            String title = String.format("【%s】%s的方案：", getString(R.string.app_name), expertPlanDetailsBean.getUser().getNick());
            int type = Integer.parseInt(expertPlanDetailsBean.getPlan().getPlay_type());
            String con = "";
            if(!TextUtils.isEmpty(expertPlanDetailsBean.getPlan().getTitle())) {
                con = String.format("【%s %s】", C.getTypeStrName(type), expertPlanDetailsBean.getPlan().getTitle());
            }
            if (api == null) {
                api = WXAPIFactory.createWXAPI(this, WXToolUtils.getAppWxLoginStr());
                api.registerApp(WXToolUtils.getAppWxLoginStr());
            }
            ShareUtil.shareToWx(this, api, title, con, expertPlanDetailsBean.getShare_url(), null, null);
        }
        // Toggles the plan favourite. tvFocus is passed in so the success callback can update it
        // directly.
        if(v == mBinding.tvFocus){
            if(expertPlanDetailsBean == null) return;
            setFocusRequest(v);
        }

        if(v == mBinding.tvCutImage){
            cutScreen();
        }
    }

    /**
     * A user counts as logged in only when cached user info holds a bean with a non-empty phone.
     * getBaseData is expected to return a DataUserInfo here.
     */
    private boolean checkUserInfo(){
        DataUserInfo dataUserInfo = (DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
        if(userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())){
            return false;
        }
        return true;
    }
    /**
     * 获取离开始的间隔时间
     * @param expire_time
     * @return
     */
    public int bEndTime(String expire_time) {
        // expire_time is in epoch seconds. Returns the whole minutes left when fewer than ten
        // remain, otherwise -1. Example: 9.9 minutes left gives 9, and 12 minutes gives -1.
        long time = VeDate.getNow().getTime();
        long lt = 1000 * Long.parseLong(expire_time) - time;

        boolean bll = (lt < (10 * 60 * 1000))? true : false;
        int hours = (int)(lt / (1000 * 60));
        return bll ? hours : -1;
    }

    /**
     * 周冠军
     *
     * @param imageView
     * @param type
     */
    private void updateWeekBg(ImageView imageView, int type) {
        // 0 hides the badge and 1 to 3 pick a drawable. Any other value leaves ids at 0, so the
        // view is made visible with resource id 0.
        int ids = 0;
        if (type == 0) {
            imageView.setVisibility(View.INVISIBLE);
            return;
        } else if (type == 1) {
            ids = R.drawable.champion_weekly1;
        } else if (type == 2) {
            ids = R.drawable.champion_weekly2;
        } else if (type == 3) {
            ids = R.drawable.champion_weekly3;
        }
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(ids);
    }

    /**
     * 月冠军
     *
     * @param imageView
     * @param type
     */
    private void updateMonthBg(ImageView imageView, int type) {
        // Same scheme as updateWeekBg, using the monthly champion drawables.
        int ids = 0;
        if (type == 0) {
            imageView.setVisibility(View.INVISIBLE);
            return;
        } else if (type == 1) {
            ids = R.drawable.champion_monthly1;
        } else if (type == 2) {
            ids = R.drawable.champion_monthly2;
        } else if (type == 3) {
            ids = R.drawable.champion_monthly3;
        }
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(ids);
    }

    private void updateMedalList() {
        if (expertPlanDetailsBean == null) {
            mBinding.detailTop.rvMedal.setVisibility(View.GONE);
            return;
        }
        // The honour list comes from the expert's user data in the response.
        medalAdapter.setList(expertPlanDetailsBean.getUser().getHonour());
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Each row item is the MatchBean that updateMatchInfoView put into the adapter. The
        // analysis button opens the match detail with argument "2", and the member button with
        // "4".
        ExpertRopeDetailsBean.MatchBean item = (ExpertRopeDetailsBean.MatchBean)adapter.getItem(position);
        if(item == null) return;
        if (view.getId() == R.id.tv_analy) {
           MatchBasketBallDetailActivity.start(mContext, mContext, item.getId(), "2");
        }
        if (view.getId() == R.id.tv_member) {
            MatchBasketBallDetailActivity.start(mContext, mContext, item.getId(), "4");
        }
    }

    private boolean getShowScreen(){
        // With no data it returns true. Otherwise the flag is true when guess_succ is neither 0
        // nor 4, or is_lock is not "1", or gz is -1, because && binds tighter than ||. Example:
        // guess_succ 0, is_lock "1" and gz 0 give false.
        if(expertPlanDetailsBean == null) return true;
        return  expertPlanDetailsBean.getPlan().getGuess_succ() != 0 && expertPlanDetailsBean.getPlan().getGuess_succ() != 4 ||
                !"1".equals(expertPlanDetailsBean.getPlan().getIs_lock()) || expertPlanDetailsBean.getUser().getGz() == -1;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == nodeNewAdapter) {
            // Opens the tapped plan in a new instance of this activity with the default request
            // kind "0".
            ExpertPersonPlansBean bean = (ExpertPersonPlansBean) adapter.getItem(position);
            String planId = bean.getId();
            if (!TextUtils.isEmpty(planId)) {
                int type = 0;
                try {
                    type = Integer.parseInt(bean.getPlay_type());
                } catch (NumberFormatException e) {
                }
                if (type > 5) {
                    start(this, this, planId);
                } else {
                    start(this, this, planId);
                }
            }
            // The first tap on a plan marks it as read locally and adds one to total_read, for
            // example "12" becomes "13". total_read must be an integer string.
            if (!bean.isIs_self()) {
                bean.setIs_self(true);
                bean.setTotal_read(String.valueOf(Integer.parseInt(bean.getTotal_read()) + 1));
                adapter.notifyDataSetChanged();
            }
        }
    }

    //接收用户信息更新的通知
    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdateUserInfo() {
            // When the logged-in user's info changes, the page is refetched so prices, lock state
            // and follow state match the new user.
            doExpertRopeDetailsRequest();
        }
    }
    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onUpdateLiveScore(Object object) {
            // Both callbacks pass the raw message object on to the activity's handlers of the same
            // names.
            ExpertBasketBallPlanDetailActivity.this.onUpdateLiveScore(object);
        }

        @Override
        public void onFlushStateInfo(Object object) {
            ExpertBasketBallPlanDetailActivity.this.onFlushStateInfo(object);
        }
    }

    /**
     * The object must be a LiveScoreBean. Only events of kind 1 change anything: they add one to
     * the home or away score of the match whose id equals the schedule id. Example: home_score
     * "88" becomes "89". Scores must be integer strings.
     */
    public void onUpdateLiveScore(Object object) {
        if (expertPlanDetailsBean == null) return;
        List<ExpertRopeDetailsBean.MatchBean> mMatchList = expertPlanDetailsBean.getMatch();
        if (mMatchList == null) return;

        LiveScoreBean info = (LiveScoreBean) object;

        String fid = "" + info.getSchedule_id();

        for (int i = 0; i < mMatchList.size(); i++) {
            ExpertRopeDetailsBean.MatchBean matchBean  = mMatchList.get(i);
            if (fid.equals(matchBean.getId())) {
                if(info.getKind() == 1){
                    if(info.getIf_home() == 1){
                        matchBean.setHome_score( "" + (Integer.parseInt(matchBean.getHome_score()) + 1));
                    }else{
                        matchBean.setAway_score(   "" + (Integer.parseInt(matchBean.getAway_score()) + 1));
                    }
                    // setData replaces only the changed row, not the whole list.
                    if (nodeAdapter != null) nodeAdapter.setData(i, matchBean);
                }
            }
        }
    }

    /**
     * The object must be a FlushMatchBean. Every match whose id equals the schedule id gets the
     * new numeric state as text, and its row is refreshed.
     */
    private void onFlushStateInfo(Object object) {
        if (expertPlanDetailsBean == null) return;
        List<ExpertRopeDetailsBean.MatchBean> mMatchList = expertPlanDetailsBean.getMatch();
        if (mMatchList == null) return;

        FlushMatchBean info = (FlushMatchBean) object;

        String fid = "" + info.getSchedule_id();

        for (int i = 0; i < mMatchList.size(); i++) {
            ExpertRopeDetailsBean.MatchBean matchBean  = mMatchList.get(i);

            if (fid.equals(matchBean.getId())) {
                matchBean.setMatch_state(String.valueOf(info.getMatch_state()));

                if (nodeAdapter != null) nodeAdapter.setData(i, matchBean);
            }
        }
    }

    /*
      方案收藏
    */
    private void setFocusRequest(View view) {
        int type;
        // An unfavourited plan (isfav 0) sends type 1 to add the favourite; any other isfav sends
        // type 2 to remove it.
        type = expertPlanDetailsBean.getIsfav() == 0 ? 1 : 2;
        ExpertRopeDetailsBean.PlanBean planBean = expertPlanDetailsBean.getPlan();
        DataRepository.getInstance().
                registerPlanFavDoFav(planId,  type,
                        new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                            @Override
                            public void onSuccess(String result) throws JSONException, ParseException {
                                expertPlanDetailsBean.setIsfav(type == 1 ? 1 : 0);
                                // total_fav must be an integer string. The count moves by one and
                                // never goes below zero: removing with total "0" gives -1, which
                                // is clamped to 0.
                                int total = Integer.parseInt(planBean.getTotal_fav());
                                int count = type == 1 ? (total + 1) : (total - 1);
                                count = Math.max(count, 0);
                                planBean.setTotal_fav(String.valueOf(count));
                                // The button's icon, count and colour are updated directly from
                                // this result rather than by refetching the page.
                                int focusColor = Color.parseColor(type == 1 ? "#F34B4A" : "#898989");
                                int focusImage = type == 1 ? R.drawable.broadcast_pic25_a : R.drawable.broadcast_pic25;
                                ((TextView)view).setCompoundDrawablesWithIntrinsicBounds(focusImage, 0, 0, 0);
                                ((TextView)view).setText(String.valueOf(count));
                                ((TextView)view).setTextColor(focusColor);

                            }

                            @Override
                            public boolean onFault(String errorReason) throws JSONException {

                                return false;
                            }

                            @Override
                            public void onEnd() {
                            }

                        }, this));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_expert_rope_detail;
    }

    @Override
    protected int setFragmentContainerResId() {
        // 0 tells the base activity that this screen has no fragment container.
        return 0;
    }
}
