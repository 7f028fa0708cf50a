/*
 * Shows one expert's combination betting plan: the expert header, stake and payout figures, the
 * list of matches, bonus options, a countdown and either the plan's reasoning or a purchase panel.
 * The start methods pass a plan id and a type string to the next page, and initEventAndData builds
 * the views and then loads the details from one of three endpoints chosen by that type. Each
 * successful load stores the response in expertPlanDetailsBean and calls updateView, which fills
 * the header and hands the bean to the helpers for plan, matches, medals, bonus, share and
 * free-view. Paying, using a free view or a login refresh reloads the whole page, while following
 * the expert, favouriting the plan and live-score messages only patch local state and the affected
 * views. A CountDownTimer and the ClockUtil listener are released in onDestroy.
 */
package cn.belrotec.score.module.expert;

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
import cn.belrotec.score.module.expert.adapter.ExpertPersonDetailNewAdapter;
import cn.belrotec.score.module.expert.adapter.ExpertRopeBounsAdapter;
import cn.belrotec.score.module.expert.adapter.ExpertRopePlanDetailAdapter;
import cn.belrotec.score.module.expert.bean.ExpertAttenObeverBean;
import cn.belrotec.score.module.expert.bean.ExpertCouponBean;
import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;
import cn.belrotec.score.module.expert.bean.ExpertRopeDetailsBean;
import cn.belrotec.score.module.expert.model.plan.popwindow.ShareWindowDialog;
import cn.belrotec.score.module.expert.popwindow.ExpertCouponSelectDialog;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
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
 * 专家详情锁单
 */
public class ExpertRopePlanDetailActivity extends RBaseActivity<ActivityExpertRopeDetailBinding> implements View.OnClickListener, OnItemChildClickListener, OnItemClickListener {

    /**
     * Last successfully loaded response; it stays null until the first load succeeds, and most
     * click handlers and message handlers return early while it is null.
     */
    private ExpertRopeDetailsBean expertPlanDetailsBean;
    /**
     * Parsed once from the EXPERT_PLAN_ID page parameter; it is used by every detail, pay,
     * free-view and favourite request.
     */
    private int planId;
    /**
     * Coupon sent with the pay request: updatePlanInfoView sets it to the first listed coupon's
     * id, the coupon dialog replaces it with the chosen id, and it goes back to 0 when the coupon
     * would push the price below zero.
     */
    private int couponId = 0;
    /**
     * Created lazily by the first share click and then reused by both share buttons.
     */
    private IWXAPI api;
    /**
     * Page type from POINTTYPE_TAB: "0" and "1" pick their own detail endpoints and any other
     * value uses the third. getPlanType also reads it to pick a fallback icon.
     */
    private String type = "0";
    private MedalAdapter medalAdapter;
    private ExpertRopePlanDetailAdapter nodeAdapter;
    private ExpertPersonDetailNewAdapter nodeNewAdapter;
    /**
     * Both observers are created with the activity, so register and unregister act on the same
     * instances.
     */
    private MatchInfo matchInfo = new MatchInfo();
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Integer.parseInt throws NumberFormatException if the previous page passed a non-numeric
        // or null id.
        planId = Integer.parseInt(getStringFromPrePage("EXPERT_PLAN_ID"));
        type = getStringFromPrePage("POINTTYPE_TAB");
        // Views and adapters are set up before the request is sent, because the success callbacks
        // write straight into nodeNewAdapter and expertRopeBounsAdapter.
        initTitleBar();
        initUserInfo();
        initListen();
        initRecycleView();
        // The loading state stays up until a request's onEnd calls showContent.
        mBinding.multipleStatusView.showLoading();
        doExpertRopeDetailsRequest();
    }

    @Override
    protected void registerMessageReceiver() {
        // Both observers listen on the same MatchMain channel; each one reacts only to the
        // callbacks it overrides.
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
        // Cancelling the countdown stops onTick from writing into the binding after the activity
        // is gone.
        if (timer != null) {
            timer.cancel();
        }
        // nodeAdapter exists only when a response contained matches, so the check avoids removing
        // a listener that was never created.
        if (nodeAdapter != null) {
            ClockUtil.getInstance().removeOnTickListener(nodeAdapter);
        }
        super.onDestroy();
    }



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
                // Nothing can be shared before the first load succeeds.
                if (expertPlanDetailsBean == null) return;
                String title0 = String.format("【%s】%s的方案：", getString(R.string.app_name), expertPlanDetailsBean.getUser().getNick());

                // Integer.parseInt throws if the plan's play type is not numeric; the result
                // indexes C.typeStrList.
                int expertType = Integer.parseInt(expertPlanDetailsBean.getPlan().getPlay_type());

                String title1;
                // With an empty plan title, the second title line is left empty instead of showing
                // only the type label.
                if (!TextUtils.isEmpty(expertPlanDetailsBean.getPlan().getTitle())) {
                    title1 = String.format("【%s %s】", C.typeStrList.get(expertType), expertPlanDetailsBean.getPlan().getTitle());
                } else {
                    title1 = "";
                }
                String shareUrl = expertPlanDetailsBean.getShare_url();
                // The third flag in the array passed to ShareCommentWindow comes from
                // getShowScreen and travels with the two fixed true flags.
                boolean share = getShowScreen();
                ShareCommentWindow.open(title0, title1, shareUrl, null, null, new boolean[]{true, true, share});
                // The screen button listener is set after open and performs the same scrolling
                // screenshot as the cut-image button; returning true is what the callback hands
                // back to ShareCommentWindow.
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

    private void cutScreen() {
        // Captures the whole scroll view, including the part off screen, and passes the saved file
        // path to the share dialog with empty titles.
        String screenPath = FileUtils.screenShotScroll(this, mBinding.scrollview, false);
        ShareWindowDialog.open("", "", screenPath, null);
    }


    private void initUserInfo() {
        // The count row in the shared header layout is always hidden on this page.
        mBinding.detailTop.countLayout.setVisibility(View.GONE);
    }

    public static void start(Context context, Activity activity, String planId) {
        // Convenience overload that defaults the type to "0", so the plan-details endpoint is
        // used.
        start(context, activity, planId, "0");
    }

    public static void start(Context context, Activity activity, String planId, String type) {
        // Parameters are stored before navigation, and initEventAndData reads them back by the
        // same keys.
        putParmToNextPage("EXPERT_PLAN_ID", planId);
        putParmToNextPage("POINTTYPE_TAB", type);
        toNextActivity(context, ExpertRopePlanDetailActivity.class, activity);
    }

    private void initListen() {
        // All six views send their clicks to this activity's onClick, which tells them apart by
        // identity.
        mBinding.llCouponTips.setOnClickListener(this);
        mBinding.tvWeichat.setOnClickListener(this);
        mBinding.tvFriend.setOnClickListener(this);
        mBinding.tvFocus.setOnClickListener(this);
        mBinding.tvCutImage.setOnClickListener(this);
        mBinding.llBouns.setOnClickListener(this);
    }

    private void initRecycleView() {
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter and its click listener are created only once, so repeated calls keep the
        // same instance.
        if (nodeNewAdapter == null) {
            nodeNewAdapter = new ExpertPersonDetailNewAdapter();
            nodeNewAdapter.setOnItemClickListener(this);
        }
        mBinding.recycleView.setAdapter(nodeNewAdapter);
        mBinding.detailTop.rvMedal.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Reuses a MedalAdapter already attached to the medal list; a new one is built only when
        // none is there.
        medalAdapter = (MedalAdapter) mBinding.detailTop.rvMedal.getAdapter();
        if (medalAdapter == null) {
            medalAdapter = new MedalAdapter(R.layout.layout_medal_min_item);
        }
        mBinding.detailTop.rvMedal.setAdapter(medalAdapter);


        mBinding.rvBouns.setLayoutManager(new LinearLayoutManager(this));
        // The bonus adapter is created here; updateExpertBoundsList assumes it exists.
        if(expertRopeBounsAdapter==null){
            expertRopeBounsAdapter = new ExpertRopeBounsAdapter();
        }
        mBinding.rvBouns.setAdapter(expertRopeBounsAdapter);
    }

    private void doExpertRopeDetailsRequest() {
        // Any value other than "0" or "1", including null, falls through to the third endpoint.
        if ("0".equals(type)) {
            doExpertPlanDetailsRequest();
        } else if ("1".equals(type)){
            doExpertMemoDetailsRequest();
        } else {
            doExpertPlanPointChuanRequest();
        }
    }

    /**
     * 方案
     */
    private void doExpertPlanDetailsRequest() {
        // Shares its success, fault and end handling with the other two detail requests; only the
        // endpoint differs.
        DataRepository.getInstance().registerFootballExpertRopeDetails(planId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // The stored bean is replaced before updateView so that every helper reads the new
                // response.
                ExpertRopeDetailsBean bean = GsonUtils.fromJson(result, ExpertRopeDetailsBean.class);
                expertPlanDetailsBean = bean;
                updateView();
                if (bean.getSaleing() != null) {
                    // The sale section is shown only for a non-empty list; a null list also hides
                    // it and leaves the adapter's previous items in place.
                    mBinding.llSell.setVisibility(bean.getSaleing().isEmpty() ? View.GONE : View.VISIBLE);
                    nodeNewAdapter.setList(bean.getSaleing());
                } else {
                    mBinding.llSell.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                // An error body that is not JSON returns false and keeps the page open; a JSON
                // body shows its msg, if it has one, and then closes the page.
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(errorMsg);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                if (jsonObject.has("msg")) {
                    ToastUtils.showLongToast(jsonObject.getString("msg"));
                }
                finish();
                return true;
            }




            @Override
            public void onEnd() {
                // Runs at the end of the request, so the loading view is replaced whether the load
                // succeeded or failed.
                mBinding.multipleStatusView.showContent();

            }

        }, this, false));
    }

    private void doExpertPlanPointChuanRequest() {
        // Third detail endpoint, used when type is neither "0" nor "1"; its handling matches the
        // plan-details request.
        DataRepository.getInstance().registerFootballExpertPlanPointChuan(planId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ExpertRopeDetailsBean bean = GsonUtils.fromJson(result, ExpertRopeDetailsBean.class);
                expertPlanDetailsBean = bean;
                updateView();
                if (bean.getSaleing() != null) {
                    mBinding.llSell.setVisibility(bean.getSaleing().isEmpty() ? View.GONE : View.VISIBLE);
                    nodeNewAdapter.setList(bean.getSaleing());
                } else {
                    mBinding.llSell.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                // Same fault rule as the other detail requests: non-JSON error text returns false,
                // and JSON error text toasts msg when present and finishes the activity.
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(errorMsg);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                if (jsonObject.has("msg")) {
                    ToastUtils.showLongToast(jsonObject.getString("msg"));
                }
                finish();
                return true;
            }




            @Override
            public void onEnd() {
                // Shows the content view once the request ends, whatever the result.
                mBinding.multipleStatusView.showContent();

            }

        }, this, false));
    }

    /**
     * 备忘
     */
    private void doExpertMemoDetailsRequest() {
        // Detail endpoint for type "1"; the response is parsed into the same bean type and
        // rendered the same way.
        DataRepository.getInstance().registerFootballMemoChuan(planId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ExpertRopeDetailsBean bean = GsonUtils.fromJson(result, ExpertRopeDetailsBean.class);
                expertPlanDetailsBean = bean;
                updateView();
                if (bean.getSaleing() != null) {
                    mBinding.llSell.setVisibility(bean.getSaleing().isEmpty() ? View.GONE : View.VISIBLE);
                    nodeNewAdapter.setList(bean.getSaleing());
                } else {
                    mBinding.llSell.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                // A JSON error closes the page after showing msg when present; an error that is
                // not JSON returns false and keeps the page open.
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(errorMsg);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                if (jsonObject.has("msg")) {
                    ToastUtils.showLongToast(jsonObject.getString("msg"));
                }
                finish();
                return true;
            }


            @Override
            public void onEnd() {
                // Swaps the loading view for the content once the request ends.
                mBinding.multipleStatusView.showContent();

            }


        }, this, false));
    }

    private void updateView() {
        // Without user data nothing is rendered, and none of the plan, match, medal, bonus or
        // share views are updated either.
        if (expertPlanDetailsBean == null || expertPlanDetailsBean.getUser() == null) return;
        // The same default avatar is used while the image loads, when the URL is null and when
        // loading fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);

        Glide.with(getBaseContext()).load(expertPlanDetailsBean.getUser().getHeadimg())
                .apply(requestOptions)
                .into(mBinding.detailTop.publishAvaterExpert);

        // The listener reads expertPlanDetailsBean when clicked, so after a reload it opens the
        // newest response's expert.
        mBinding.detailTop.publishAvaterExpert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExpertPersonDetailActivity.start(ExpertRopePlanDetailActivity.this, ExpertRopePlanDetailActivity.this, expertPlanDetailsBean.getUser().getId());
            }
        });
        mBinding.detailTop.tvName.setText(expertPlanDetailsBean.getUser().getNick());
        // ColorUtils.HextoColor is given the nick colour string and R.color.white as its second
        // argument.
        mBinding.detailTop.tvName.setTextColor(ColorUtils.HextoColor(expertPlanDetailsBean.getUser().getNickColor(), R.color.white));

        String publishDate;
        try {
            // getAdd_time is formatted by VeDate; a ParseException leaves the previous time text
            // in place.
            publishDate = VeDate.getStringDate(expertPlanDetailsBean.getPlan().getAdd_time(), "yyyy-MM-dd HH:mm");
            mBinding.tvPlantime.setText(publishDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mBinding.tvFocus.setText(expertPlanDetailsBean.getPlan().getTotal_fav());

        // isfav 1 selects the highlighted icon; any other value shows the plain one.
        mBinding.tvFocus.setCompoundDrawablesWithIntrinsicBounds(expertPlanDetailsBean.getIsfav() == 1 ? R.drawable.broadcast_pic25_a : R.drawable.broadcast_pic25, 0, 0, 0);

        // The gz value -1 switches the action row: the cut-image button is shown while the
        // favourite button and the follow button are hidden.
        mBinding.tvCutImage.setVisibility(expertPlanDetailsBean.getUser().getGz() == -1 ? View.VISIBLE : View.GONE);

        mBinding.tvFocus.setVisibility(expertPlanDetailsBean.getUser().getGz() == -1 ? View.GONE : View.VISIBLE);

        // Only gz 1 counts as already followed; 0 and any other value except -1 show the follow
        // prompt.
        boolean attent = expertPlanDetailsBean.getUser().getGz() == 1;
        mBinding.detailTop.tvGuanzhu.setSelected(attent);
        mBinding.detailTop.tvGuanzhu.setText(attent ? "已关注" : "+关注");
        mBinding.detailTop.tvGuanzhu.setVisibility(expertPlanDetailsBean.getUser().getGz() == -1 ? View.INVISIBLE : View.VISIBLE);
        mBinding.detailTop.tvGuanzhu.setOnClickListener(this);
        mBinding.detailTop.tvSuss.setText(String.format("%s", expertPlanDetailsBean.getUser().getRt_succ()));
        // An empty success rate hides the rate, its percent sign and its caption together and
        // keeps their space with INVISIBLE.
        mBinding.detailTop.tvSuss.setVisibility(TextUtils.isEmpty(expertPlanDetailsBean.getUser().getRt_succ()) ? View.INVISIBLE : View.VISIBLE);
        mBinding.detailTop.tvBaifen.setVisibility(TextUtils.isEmpty(expertPlanDetailsBean.getUser().getRt_succ()) ? View.INVISIBLE : View.VISIBLE);

        mBinding.detailTop.tvSussCon.setVisibility(TextUtils.isEmpty(expertPlanDetailsBean.getUser().getRt_succ()) ? View.INVISIBLE : View.VISIBLE);
        // For example rt_plan 10 and rt_red 7 read "近10场中7场"; the line is hidden when rt_plan is
        // 0.
        mBinding.detailTop.tvRed.setText(String.format("近%d场中%d场", expertPlanDetailsBean.getUser().getRt_plan(), expertPlanDetailsBean.getUser().getRt_red()));

        mBinding.detailTop.tvRed.setVisibility(expertPlanDetailsBean.getUser().getRt_plan() == 0 ? View.INVISIBLE : View.VISIBLE);
        String sIntroduceText = expertPlanDetailsBean.getUser().getProfile();
        mBinding.detailTop.tvSkillExpert.setText(TextUtils.isEmpty(sIntroduceText) ? "简介：暂无介绍" : sIntroduceText);
        // Frame levels 0 to 3 are mapped to badge images by the two helpers below.
        updateWeekBg(mBinding.detailTop.ivExpertBg, expertPlanDetailsBean.getUser().getFrame_month());
        updateMonthBg(mBinding.detailTop.ivMonthly, expertPlanDetailsBean.getUser().getFrame_week());

        // The VIP tag is always hidden on this page.
        mBinding.detailTop.ivVipTag.setVisibility(View.INVISIBLE);
        updatePlanInfoView(expertPlanDetailsBean);
        updateMatchInfoView(expertPlanDetailsBean);
        updateMedalList();
        updateExpertBoundsList();
        updateShareLayout(expertPlanDetailsBean);
        // Runs last so the dialog opens over a fully filled page.
        showFreeLookPlan(expertPlanDetailsBean);
    }

    private void showFreeLookPlan(ExpertRopeDetailsBean bean){
        // The dialog opens on every updateView whose response carries vip_can_free, reloads
        // included; confirming starts the free-view request and cancelling does nothing.
        if (bean != null && bean.getVip_can_free() != null){
            String msg = bean.getVip_can_free().getCan_free_tips();
            new AlertDialog(this).builder()
                    .setTitle("系统提示")
                    .setMsg(msg)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            doFootballVipFreePlan();
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .show();
        }
    }

    private void doFootballVipFreePlan(){
        DataRepository.getInstance()
                .registerFootballVipFreePlan(planId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        // Success reloads the page so the unlocked content is shown; onFault
                        // returns false and onEnd does nothing here.
                        doExpertRopeDetailsRequest();
                    }

                    @Override
                    public boolean onFault(String errorMsg) throws JSONException {
                        return false;
                    }

                    @Override
                    public void onEnd() {

                    }
                }, this, false));
    }



    private void updateShareLayout(ExpertRopeDetailsBean bean) {
        // An empty share URL removes the share row completely but keeps the top share icon's space
        // by using INVISIBLE.
        mBinding.llShare.setVisibility(bean != null && !TextUtils.isEmpty(bean.getShare_url()) ? View.VISIBLE : View.GONE);
        mBinding.ivShare.setVisibility(bean != null && !TextUtils.isEmpty(bean.getShare_url()) ? View.VISIBLE : View.INVISIBLE);
    }

    private ExpertRopeBounsAdapter expertRopeBounsAdapter;
    /**
     * Rebuilds the bonus list from bonus_opt; a null bonus_opt hides the whole bonus row.
     */
    private void updateExpertBoundsList(){
        if (expertPlanDetailsBean == null) return;
        mBinding.llBouns.setVisibility(expertPlanDetailsBean.getBonus_opt()!=null?View.VISIBLE:View.GONE);
        if (expertPlanDetailsBean.getBonus_opt() != null){
            ExpertRopeDetailsBean.BonusOptBean bonusOptBean = expertPlanDetailsBean.getBonus_opt();
            // For example optimize type 1, total "12" and right "3" give "平均优化12注,中奖3注"; an
            // optimize type outside 1 to 3 adds no prefix.
            mBinding.tvInfo.setText(String.format("%s%s注,中奖%s注",getBounsInfo(bonusOptBean.getOptimize_type()),bonusOptBean.getTotal_zhushu(),bonusOptBean.getRight_zhushu()));
            List<LiveBattleSectionEntity> matchBandBtnsBeans = new ArrayList<>();
            // The list starts with one header entity, marked by true, followed by one row entity
            // for each bonus item.
            matchBandBtnsBeans.add(new LiveBattleSectionEntity(true));
            for (int i = 0 ; i < expertPlanDetailsBean.getBonus_opt().getList().size() ; i++){
                ExpertRopeDetailsBean.BonusOptBean.ListBean listBean = expertPlanDetailsBean.getBonus_opt().getList().get(i);
                matchBandBtnsBeans.add(new LiveBattleSectionEntity(false,listBean));
            }
            expertRopeBounsAdapter.setList(matchBandBtnsBeans);

        }


    }
    private void updateMatchInfoView(ExpertRopeDetailsBean bean) {
        // A null match list leaves the match list and its adapter untouched.
        if (bean.getMatch() != null) {
            // The adapter and its child click ids are set up only on the first response with
            // matches; later reloads reuse it.
            if (nodeAdapter == null) {
                mBinding.rlPublicList.setLayoutManager(new LinearLayoutManager(this));
                nodeAdapter = new ExpertRopePlanDetailAdapter();
                mBinding.rlPublicList.setAdapter(nodeAdapter);
                nodeAdapter.addChildClickViewIds(R.id.tv_analy, R.id.tv_member);
                nodeAdapter.setOnItemChildClickListener(this);
            }
            for (int i = 0; i < bean.getMatch().size(); i++) {
                ExpertRopeDetailsBean.MatchBean match = bean.getMatch().get(i);
                // Plan-level values are copied onto every match because the adapter draws each row
                // from its MatchBean alone. If play_type or is_lock fails to parse, the remaining
                // setters are skipped for that match.
                try {
                    match.setType(Integer.parseInt(bean.getPlan().getPlay_type()));
                    match.setIs_lock(Integer.parseInt(bean.getPlan().getIs_lock()));
                    match.setSucc(bean.getPlan().getGuess_succ());
                    match.setCon(bean.getPlan().getCon());
                    match.setIs_two_way(bean.getPlan().getIs_two_way());
                } catch (NumberFormatException ignored) {

                }
            }


            // The adapter gets bean.getMatch() in its own order, which lets the live-score
            // handlers refresh a row by its index.
            nodeAdapter.setList(bean.getMatch());
        }
    }

    private void updatePlanInfoView(ExpertRopeDetailsBean bean) {
        ExpertRopeDetailsBean.PlanBean planBean = bean.getPlan();
        // Without a plan block the purchase, countdown and title views keep whatever they showed
        // before.
        if (planBean == null) return;
        //购买布局
        mBinding.tvPoints.setText(TextUtils.isEmpty(planBean.getPoints()) ? "-" : planBean.getPoints());
        mBinding.tvPointsucc.setText(TextUtils.isEmpty(planBean.getPoints_succ()) ? "-" : planBean.getPoints_succ());
        // Red colouring needs a numeric points_succ of 0 or more; empty or "-" passes 0 to
        // switchSuccColor, which gives the default grey.
        boolean isRed = !(TextUtils.isEmpty(planBean.getPoints_succ())) && !("-".equals(planBean.getPoints_succ())) && Integer.parseInt(planBean.getPoints_succ()) >= 0;
        mBinding.tvPointsucc.setTextColor(switchSuccColor(isRed ? 1 : 0));
        // contest_type 0 labels the figures as points and any other value as stamina.
        mBinding.tvContent.setText(planBean.getContest_type()==0 ? "投入积分：" : "投入体力：");
        mBinding.tvPointCon.setText(planBean.getContest_type()==0 ? "中奖积分：" : "中奖体力：");
        // 盈利积分
        int result = getPointSuccess(planBean.getPoints(), planBean.getPoints_succ(), planBean.getGuess_succ());
        String conTxt = planBean.getContest_type() == 0 ? "盈利积分" : "盈利体力";
        mBinding.tvPointCount.setText(String.format("%s：%d", conTxt,result));
        // Only a positive profit gets the highlighted background, the alternate corner image and
        // the prize banner.
        mBinding.prizeLayout.setBackgroundColor(result > 0 ? Color.parseColor("#FFFBE6") : Color.WHITE);
        //背景牌面
        mBinding.ivCornImage.setImageResource(result > 0 ? R.drawable.rope_pic1_c : R.drawable.rope_pic1);
        mBinding.rlPrizeTop.setVisibility(result > 0 ? View.VISIBLE : View.GONE);
        mBinding.tvBouns.setText("金额:"+"¥"+planBean.getOdds1());
        // The status text comes from switchSuccess and its colour from switchSuccColor, both keyed
        // by guess_succ.
        mBinding.tvState.setText(switchSuccess(planBean.getGuess_succ(),planBean.getPlay_succ2()));
        mBinding.tvState.setTextColor(switchSuccColor(planBean.getGuess_succ()));

        if (!TextUtils.isEmpty(planBean.getPlay_succ2())) {
            mBinding.tvSuccess.setText(planBean.getPlay_succ2()+"%");
        } else {
            mBinding.tvSuccess.setText("-");
        }
        String playLet = planBean.getPlay_let();
        // Starts with the match count, for example "共3场：".
        String ropeType = String.format("共%s场：", planBean.getPlay_chose());
        List<Integer> playlist = new ArrayList<>(ropeType.length());
        // Each character of play_let is read as one digit, so "32" gives [3, 2]; a non-digit
        // character throws NumberFormatException.
        for (int i = 0 ; i < playLet.length() ; i ++){
            playlist.add(Integer.parseInt(playLet.substring(i,i+1)));
        }

        // After sorting, play_let "32" with play_chose 3 gives "共3场：2串1 3串1".
        Collections.sort(playlist);
        for(int i = 0 ; i < playlist.size(); i++){
            if(i!=0) {
                ropeType += " ";
            }
            ropeType += String.format("%s串1", playlist.get(i));
        }
        mBinding.tvPlayLet.setText(ropeType);
        // A result of 0 means no icon, and the icon view is then made invisible instead of being
        // given resource 0.
        int planResId = getPlanType(planBean.getPlan_type());
        if (planResId != 0) {
            mBinding.ivPlanType.setImageResource(planResId);
        }
        mBinding.ivPlanType.setVisibility(planResId == 0 ? View.INVISIBLE:View.VISIBLE);
        mBinding.tvNum.setText(String.format("共计：%s注", planBean.getOdds2()));
        mBinding.tvPlanNum.setText(String.format("编号：%s", planBean.getPlan_num()));

        // end_time is in seconds and is turned into milliseconds left from now; for example 600
        // seconds ahead gives a 600000 ms countdown.
        if (!TextUtils.isEmpty(bean.getPlan().getEnd_time())) {
            mBinding.timeLayout.setVisibility(View.VISIBLE);
            long time = Long.parseLong(bean.getPlan().getEnd_time()) * 1000 - System.currentTimeMillis();
            countTime(time);
        } else {
            mBinding.timeLayout.setVisibility(View.GONE);
        }
        // Integer.parseInt throws if play_type is not numeric; the value indexes C.typeStrList for
        // the title prefix.
        int type = Integer.parseInt(planBean.getPlay_type());
        String title = "【" + C.typeStrList.get(type) + "】" + planBean.getTitle();
        mBinding.tvTitle.setText(title);

        // The content is treated as unlocked when the reasoning text is present or is_lock is "0";
        // otherwise the purchase panel is shown.
        if (planBean.getCon() != null || "0".equals(planBean.getIs_lock())) {//免费
            mBinding.llLockDesc.setVisibility(View.GONE);
            mBinding.reasonsLayout.getRoot().setVisibility(View.VISIBLE);
            mBinding.tvNolockTip.setVisibility(View.VISIBLE);
            String typeName = "";
            if("1".equals(planBean.getPlay_type())){
                typeName = C.typeStrList.get(1);
            }else if("2".equals(planBean.getPlay_type())){
                typeName = C.typeStrList.get(2);
            }else if("3".equals(planBean.getPlay_type())){
                typeName = C.typeStrList.get(3);
            }else if("4".equals(planBean.getPlay_type())){
                typeName = C.typeStrList.get(4);
            }else if("5".equals(planBean.getPlay_type())){
                typeName = C.typeStrList.get(5);
            }
            // The buyer count text is written only when total_pay parses to more than 0; otherwise
            // the view keeps its previous text.
            if(!TextUtils.isEmpty(planBean.getTotal_pay())  && Integer.parseInt(planBean.getTotal_pay())>0){
                String  totalMatch = String.format("付费人数 %s", planBean.getTotal_pay());
                mBinding.reasonsLayout.tvOpenLockNum.setText(totalMatch);
            }

            // A price of 0 hides the count line; Integer.parseInt throws if prop_num is empty or
            // not numeric.
            if (Integer.parseInt(planBean.getProp_num()) == 0) {
                mBinding.reasonsLayout.tvOpenLockNum.setVisibility(View.GONE);
            }

            mBinding.reasonsLayout.tvIntroduceTitle.setVisibility(View.GONE);
            if (planBean.getCon() != null) {
                // The reasoning is HTML and is rendered in legacy mode; an empty reasoning hides
                // the view.
                mBinding.reasonsLayout.tvIntroduceReason.setText(HtmlCompat.fromHtml(planBean.getCon(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
            mBinding.reasonsLayout.tvIntroduceReason.setVisibility(TextUtils.isEmpty(planBean.getCon()) ? View.GONE:View.VISIBLE);
        } else {
            mBinding.reasonsLayout.getRoot().setVisibility(View.GONE);
            mBinding.tvNolockTip.setVisibility(View.GONE);
            mBinding.llLockDesc.setVisibility(View.VISIBLE);
            // 使用优惠券
            List<ExpertCouponBean> couponBeans = bean.getCoupon_lst();
            int cReduce = 0;
            if (couponBeans != null && couponBeans.size() > 0) {
                couponId = Integer.parseInt(couponBeans.get(0).getId());
                mBinding.llCouponTips.setVisibility(View.VISIBLE);
                mBinding.tvCouponPrice.setText("-¥" + couponBeans.get(0).getC_reduce());
                couponBeans.get(0).setSelect(true);
                cReduce = Integer.parseInt(couponBeans.get(0).getC_reduce());
            } else {
                mBinding.llCouponTips.setVisibility(View.GONE);
            }

            String propNum = planBean.getProp_num();

            if (!TextUtils.isEmpty(propNum)) {
                mBinding.tvPayPrice.setText(String.format("方案价格%s球币", propNum));
                // For example a price of 50 with a 10 coupon shows 40; a price of 20 with a 30
                // coupon would give -10, so the coupon is dropped, couponId goes back to 0 and the
                // full 20 is shown.
                int newDiamon = Integer.parseInt(propNum) - cReduce;
                if (newDiamon < 0) {
                    mBinding.llCouponTips.setVisibility(View.GONE);
                    couponId = 0;
                    newDiamon = Integer.parseInt(propNum);
                }
                propNum = "" + newDiamon;
                mBinding.tvPayGold.setText(String.format("%d", newDiamon));
                mBinding.tvTotalPay.setText(String.format("已有%s人购买此方案", planBean.getTotal_pay()));
                mBinding.tvTotalPay.setVisibility(TextUtils.isEmpty(planBean.getTotal_pay()) ? View.GONE : View.VISIBLE);
            } else {
                mBinding.llLockDesc.setVisibility(View.GONE);
            }

            mBinding.tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A missing phone number in the cached user info sends the user to login when
                    // C.bSuper is true.
                    if (C.bSuper && !checkUserInfo()) {
                        LoginActivity.start(ExpertRopePlanDetailActivity.this, ExpertRopePlanDetailActivity.this, "0");
                        return;
                    }
                    if (planBean == null) {
                        String title = String.format("比赛信息异常，暂不能购买");
                        new AlertDialog(ExpertRopePlanDetailActivity.this).builder()
                                .setTitle("系统提示")
                                .setMsg(title)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .show();
                        return;
                    }

                    if (planBean != null) {
                        // bEndTime gives the minutes left when fewer than ten remain, and -1
                        // otherwise.
                        int time = bEndTime(planBean.getEnd_time());
                        if (time != -1) {
                            // Near the start, a first dialog asks whether to keep buying, and only
                            // "是" leads on to the price dialog.
                            String title = String.format("比赛%d分钟后开始，是否继续购买？", time);
                            new AlertDialog(ExpertRopePlanDetailActivity.this).builder()
                                    .setTitle("系统提示")
                                    .setMsg(title)
                                    .setPositiveButton("是", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The price is read back from tvPayGold, so it
                                            // includes any coupon reduction; here gift points are
                                            // mentioned whenever the field is non-empty.
                                            String title = String.format("本文章需要支付%s球币解锁，是否确认支付？", mBinding.tvPayGold.getText());
                                            String point = planBean.getGift_points();
                                            if (!TextUtils.isEmpty(point)) {
                                                title = String.format("本文章需要支付%s球币解锁，额外赠送您%s个积分。是否确认支付？", mBinding.tvPayGold.getText(), point);
                                            }
                                            new AlertDialog(ExpertRopePlanDetailActivity.this).builder()
                                                    .setTitle("系统提示")
                                                    .setMsg(title)
                                                    .setPositiveButton("是", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // Only the second confirmation sends the pay
                                                            // request.
                                                            doPayPlanResquest();
                                                        }
                                                    })
                                                    .setNegativeButton("否", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {

                                                        }
                                                    })
                                                    .show();
                                        }
                                    })
                                    .setNegativeButton("否", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                                    .show();

                        } else {
                            // Away from the start time the price dialog opens directly; gift
                            // points are mentioned only when they parse to more than 0.
                            String title = String.format("本文章需要支付%s球币解锁，是否确认支付？", mBinding.tvPayGold.getText());
                            String point = planBean.getGift_points();
                            if (!TextUtils.isEmpty(point) && (Double.parseDouble(point) > 0)) {
                                title = String.format("本文章需要支付%s球币解锁，额外赠送您%s个积分。是否确认支付？", mBinding.tvPayGold.getText(), point);
                            }
                            new AlertDialog(ExpertRopePlanDetailActivity.this).builder()
                                    .setTitle("系统提示")
                                    .setMsg(title)
                                    .setPositiveButton("是", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            doPayPlanResquest();
                                        }
                                    })
                                    .setNegativeButton("否", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                                    .show();
                        }


                    }
                }
            });
        }
    }

    /**
     * Codes 1, 3, 7 and 8 give #E65353, 4 gives #007AFF, 6 gives #ecc333, 2 gives #6FC382, and
     * every other code keeps #333333.
     */
    private int switchSuccColor(int succ) {
        int color = Color.parseColor("#333333");
        if ((7 == succ) || 8 == succ || 1 == succ || 3 == succ) {
            color = Color.parseColor("#E65353");
        } else if (4 == succ) {
            color = Color.parseColor("#007AFF");
        } else if (6 == succ) {
            color = Color.parseColor("#ecc333");
        } else if (2 == succ) {
            color = Color.parseColor("#6FC382");
        }
        return color;
    }

    /**
     * Returns the gain as an int, 0 when either value is empty or the status is 0, 4, 5 or 6;
     * Integer.parseInt throws on other non-numeric text.
     */
    private int getPointSuccess(String point, String succPoint, int succ) {
        if (TextUtils.isEmpty(point) || TextUtils.isEmpty(succPoint)) {
            return 0;
        }
        if (0 == succ || 4 == succ || 5 == succ || 6 == succ) {
            return 0;
        }
        int pointInt = Integer.parseInt(point);
        int succPointInt = Integer.parseInt(succPoint);
        return succPointInt - pointInt;
    }

    private int getPlanType(String planType) {
        int resId = 0;
        if (TextUtils.isEmpty(planType)) {
            // An empty plan type gives an icon only when the page type field is "2".
            return "2".equals(type) ? R.drawable.home_pic37 : 0;
        }
        // "1" and "2" have their own icons; any other value returns 0, which hides the icon.
        switch (planType) {
            case "1":
                resId = R.drawable.home_pic30;
                break;
            case "2":
                resId = R.drawable.home_pic31;
                break;
            default:
                resId = 0;
        }
        return resId;
    }

    private CountDownTimer timer;

    /**
     * Each call, such as after a refresh or purchase, cancels any running timer and builds a new
     * one with futrueTime.
     */
    private void countTime(long futrueTime) {
        // A negative remaining time makes CountDownTimer finish at once, and onFinish hides the
        // time layout through formatLongToTimeStr(0).
        if (timer != null) {
            timer.cancel();
        }
        {
            timer = new CountDownTimer(futrueTime, 1000) {

                @Override
                public void onTick(long arg0) {
                    // onTick receives milliseconds left, which are passed on as whole seconds.
                    formatLongToTimeStr(arg0 / 1000);
                }

                @Override
                public void onFinish() {
                    formatLongToTimeStr(0L);
                }
            };
        }
        timer.start();
    }

    /**
     * Splits seconds into zero-padded hours, minutes and seconds, written in that order into
     * tvTimeDay, tvTimeHours and tvTimeMinute. For example 3725 gives "01", "02" and "05".
     */
    public void formatLongToTimeStr(Long times) {
        int hour = 0;
        int minute = 0;
        // intValue keeps only the low 32 bits, which is plenty for any countdown in seconds.
        int second = times.intValue();
        if (second >= 60) {
            minute = second / 60;
            second = second % 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String sDay;
        if (hour >= 10) {
            sDay = "" + hour;
        } else {
            sDay = "0" + hour;
        }
        String strMinute;
        if (minute >= 10) {
            strMinute = "" + minute;
        } else {
            strMinute = "0" + minute;
        }
        String strSecond;
        if (second >= 10) {
            strSecond = "" + second;
        } else {
            strSecond = "0" + second;
        }

        if (times != 0) {
            // From 100 hours upward the hour text is three digits long, and the layout is made
            // invisible instead of showing it.
            if (sDay.length() > 2) {
                mBinding.timeLayout.setVisibility(View.INVISIBLE);
            } else {
                mBinding.timeLayout.setVisibility(View.VISIBLE);
            }
            mBinding.tvTimeDay.setText(sDay);
            mBinding.tvTimeHours.setText(strMinute);
            mBinding.tvTimeMinute.setText(strSecond);
        } else {
            mBinding.timeLayout.setVisibility(View.GONE);
        }

    }


    /**
     * Sends planId with the current couponId; on success the details are reloaded so that the
     * unlocked content appears.
     */
    private void doPayPlanResquest() {
        DataRepository.getInstance()
                .registerFootballExpertPlanPay(planId, couponId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        doExpertRopeDetailsRequest();
                    }

                    @Override
                    public boolean onFault(String errorMsg) throws JSONException {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(errorMsg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return false;
                        }
                        // Code 2005 opens a top-up prompt; any other JSON error shows its msg as a
                        // toast, and getInt throws JSONException when the code field is missing.
                        if (jsonObject.getInt("code") == 2005) {
                            // The balance comes from cached user info and shows "0" when the user
                            // or the coin field is missing.
                            UserInfoDataBean userInfoDataBean = ((DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class)).getUserInfoDataBean();
                            String lessText = "0";
                            if (userInfoDataBean != null && userInfoDataBean.getCoins() != null) {
                                lessText = userInfoDataBean.getCoins();
                            }
                            String title = String.format("球币不足（余额%s球币），请前往充值。", lessText);
                            new AlertDialog(ExpertRopePlanDetailActivity.this).builder()
                                    .setTitle("系统提示")
                                    .setMsg(title)
                                    .setPositiveButton("前往充值", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Opens the mall page with the arguments "8" and
                                            // "MALL_ACTIVITY_WALLET".
                                            MallPointsActivity.start(ExpertRopePlanDetailActivity.this, ExpertRopePlanDetailActivity.this, "8", "MALL_ACTIVITY_WALLET");
                                        }
                                    })
                                    .setNegativeButton("否", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                                    .show();
                        } else {
                            ToastUtils.showShortToast(jsonObject.getString("msg"));
                        }
                        return true;
                    }

                    @Override
                    public void onEnd() {

                    }


                }, this));
    }


    /**
     * 关注我的达人
     */
    private void setAttachRequest(final int uid, final int type, final Button btAttenBtn) {
        // Following needs the cached user to have a phone number; without one the login page opens
        // instead.
        if (!checkUserInfo()) {
            LoginActivity.start(this, this, "0");
            return;
        }
        // Type 1 follows and type 2 unfollows, as chosen by onClick from the button's selected
        // state.
        DataRepository.getInstance().registerFootballExpertSetAttach(uid, type, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String result) throws JSONException {
                // The button flips its own selected state and text instead of reloading the page.
                btAttenBtn.setSelected(!btAttenBtn.isSelected());
                btAttenBtn.setText(btAttenBtn.isSelected() ? "已关注" : "+关注");
                // Only a new follow offers the push prompt; it reads the nick from the loaded
                // bean.
                if (type == 1) {
                    showAlertDialog(uid, expertPlanDetailsBean.getUser().getNick());
                }
                // Broadcasts the uid and follow type on the ExpertAtten channel so that other
                // screens can refresh their follow state.
                ExpertAttenObeverBean bean = new ExpertAttenObeverBean();
                bean.setType(type);
                bean.setUid(uid);
                StoneMessage message = new StoneMessage();
                message.messageId = MesssageId.ExperEvent.EXPERTATTENREFRESH;
                message.param = bean;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.ExpertAtten, message);

            }

            @Override
            public boolean onFault(String errorMsg) {
                // Returning false leaves the error to OnSuccessAndFaultSub's own handling.
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }

    /**
     * 显示关注提示
     */
    private void showAlertDialog(int uid, String expertName) {
        // Only "是" sends the push request; "否" just closes the dialog.
        String title = String.format("您已关注%s,是否第一时间向您推送文章?", expertName);
        new AlertDialog(this).builder()
                .setTitle("系统提示")
                .setMsg(title)
                .setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //消息主推
                        setPushRequest(uid);

                    }
                })
                .setNegativeButton("否", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    /**
     * 专家主推
     */
    private void setPushRequest(final int uid) {
        // Sends the push request for the expert's uid; the success handler is empty, so nothing on
        // this page changes afterwards.
        DataRepository.getInstance().registerFootballExpertPush(uid, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String result) throws JSONException {
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }

    @Override
    public void onClick(View v) {
        // Each branch compares the view by identity, so the same handler serves every listener set
        // in initListen and updateView.
        if (v == mBinding.detailTop.tvGuanzhu) {
            boolean bAtten = mBinding.detailTop.tvGuanzhu.isSelected();
            if (bAtten) {
                // A selected button means already followed, so a click sends type 2 to unfollow;
                // otherwise it sends type 1. Integer.parseInt throws on a non-numeric user id.
                setAttachRequest(Integer.parseInt(expertPlanDetailsBean.getUser().getId()), 2, mBinding.detailTop.tvGuanzhu);
            } else {
                setAttachRequest(Integer.parseInt(expertPlanDetailsBean.getUser().getId()), 1, mBinding.detailTop.tvGuanzhu);
            }
        }
        if (v == mBinding.llCouponTips) {
            // The dialog's listener is set through a static setter after show.
            new ExpertCouponSelectDialog(mContext, expertPlanDetailsBean.getCoupon_lst(), "2").show();
            // Selecting a coupon changes couponId and the shown price; for example price "50" with
            // reduce "10" shows 40.
            ExpertCouponSelectDialog.setDialogClickListener(new ExpertCouponSelectDialog.DialgOnClickListener() {
                @Override
                public void setOnClick(int id, String reduce) {
                    couponId = id;
                    mBinding.tvCouponPrice.setText("-¥" + reduce);
                    int newReduce = Integer.parseInt(reduce);
                    String propNum = expertPlanDetailsBean.getPlan().getProp_num();
                    mBinding.tvPayPrice.setText(String.format("方案价格%s球币", propNum));
                    int newDiamon = Integer.parseInt(propNum) - newReduce;
                    mBinding.tvPayGold.setText(String.format("%d", newDiamon));
                }
            });
        }
        if (v == mBinding.tvWeichat) {
            if (expertPlanDetailsBean == null) return;
            String title0 = String.format("【%s】%s的方案：", getString(R.string.app_name), expertPlanDetailsBean.getUser().getNick());

            int expertType = Integer.parseInt(expertPlanDetailsBean.getPlan().getPlay_type());

            String title1;
            if (!TextUtils.isEmpty(expertPlanDetailsBean.getPlan().getTitle())) {
                title1 = String.format("【%s %s】", C.typeStrList.get(expertType), expertPlanDetailsBean.getPlan().getTitle());
            } else {
                title1 = "";
            }
            String shareUrl = expertPlanDetailsBean.getShare_url();
            // The API object is built and registered with the app id only on the first share; both
            // buttons then reuse it.
            if (api == null) {
                api = WXAPIFactory.createWXAPI(this, WXToolUtils.getAppWxLoginStr());
                // 将应用的appId注册到微信
                api.registerApp(WXToolUtils.getAppWxLoginStr());
            }
            // tvWeichat goes to shareToWxFriends and tvFriend to shareToWx, with the same titles
            // and URL.
            ShareUtil.shareToWxFriends(this, api, title0, title1, shareUrl, null, null);
        }
        if (v == mBinding.tvFriend) {
            if (expertPlanDetailsBean == null) return;
            String title0 = String.format("【%s】%s的方案：", getString(R.string.app_name), expertPlanDetailsBean.getUser().getNick());

            int expertType = Integer.parseInt(expertPlanDetailsBean.getPlan().getPlay_type());

            String title1;
            if (!TextUtils.isEmpty(expertPlanDetailsBean.getPlan().getTitle())) {
                title1 = String.format("【%s %s】", C.typeStrList.get(expertType), expertPlanDetailsBean.getPlan().getTitle());
            } else {
                title1 = "";
            }
            String shareUrl = expertPlanDetailsBean.getShare_url();
            if (api == null) {
                api = WXAPIFactory.createWXAPI(this, WXToolUtils.getAppWxLoginStr());
                // 将应用的appId注册到微信
                api.registerApp(WXToolUtils.getAppWxLoginStr());
            }
            ShareUtil.shareToWx(this, api, title0, title1, shareUrl, null, null);
        }
        if (v == mBinding.tvFocus) {
            // Favouriting also does nothing before the first load.
            if (expertPlanDetailsBean == null) return;
            setFocusRequest(v);
        }


        if (v == mBinding.tvCutImage) {
            cutScreen();
        }

        if(v == mBinding.llBouns){
            // Each click flips the bonus list between shown and gone and swaps the arrow icon to
            // match the new state.
            int visibility = mBinding.rvBouns.getVisibility();
            mBinding.rvBouns.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
            mBinding.tvCheck.setCompoundDrawablesWithIntrinsicBounds(0,0,visibility == View.VISIBLE ? R.drawable.plan_pic12 : R.drawable.plan_pic13,0);
        }
    }

    private boolean checkUserInfo() {
        UserInfoDataBean model = ((DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class)).getUserInfoDataBean();
        // A user counts as logged in only when cached user info exists and has a non-empty phone
        // number.
        return model != null && !TextUtils.isEmpty(model.getPhone());
    }

    public int bEndTime(String time) {
        //获取当前时间
        long currentTime = VeDate.getNow().getTime();
        //结束时间（秒转毫秒）
        long endTime = Long.parseLong(time)*1000;
        //比较结束时间 -  当前时间 < 十分钟 ？
        boolean bool = (endTime - currentTime) < (10 * 60 * 1000);
        // Minutes are truncated toward zero, so 7.5 minutes left gives 7 and 30 seconds left gives
        // 0; a time already passed gives a negative count.
        int timediff = (int)((endTime - currentTime) / 1000 / 60 );
        return bool ? timediff : -1;
    }

    /**
     * Level 0 hides the badge and levels 1 to 3 pick the weekly badges; any other level leaves it
     * visible with resource 0, which shows no image.
     */
    private void updateWeekBg(ImageView imageView, int level) {
        if (level == 0) {
            imageView.setVisibility(View.INVISIBLE);
        } else {
            int res = 0;
            if (level == 1) {
                res = R.drawable.champion_weekly1;
            } else if (level == 2) {
                res = R.drawable.champion_weekly2;
            } else if (level == 3) {
                res = R.drawable.champion_weekly3;
            }
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(res);
        }
    }

    /**
     * Same rule as updateWeekBg, but using the monthly badge images.
     */
    private void updateMonthBg(ImageView imageView, int level) {
        if (level == 0) {
            imageView.setVisibility(View.INVISIBLE);
        } else {
            int res = 0;
            if (level == 1) {
                res = R.drawable.champion_monthly1;
            } else if (level == 2) {
                res = R.drawable.champion_monthly2;
            } else if (level == 3) {
                res = R.drawable.champion_monthly3;
            }
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(res);
        }
    }



    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows come from nodeAdapter, whose items are the plan's MatchBeans; a null item is
        // ignored.
        ExpertRopeDetailsBean.MatchBean matchBean = (ExpertRopeDetailsBean.MatchBean) adapter.getItem(position);
        if (matchBean == null) return;
        if (view.getId()== R.id.tv_analy){
            // Both buttons open the match detail page for the match id, with "2" for tv_analy and
            // "4" for tv_member.
            MatchDetailActivity.start(mContext,mContext,matchBean.getId(),"2");
        }
        if (view.getId()== R.id.tv_member){
            MatchDetailActivity.start(mContext,mContext,matchBean.getId(),"4");
        }
    }

    private boolean getShowScreen() {
        boolean result = true;

        // Before the first load the flag defaults to true.
        if(expertPlanDetailsBean == null ){
            return result;
        }


        // The flag is false only when guess_succ is 0 or 4, is_lock is "1" and gz is not -1; for
        // example guess_succ 4 with is_lock "0" gives true.
        result = !(expertPlanDetailsBean.getPlan().getGuess_succ() == 0 || expertPlanDetailsBean.getPlan().getGuess_succ() == 4) || !("1".equals(expertPlanDetailsBean.getPlan().getIs_lock())
                && expertPlanDetailsBean.getUser().getGz() != -1);

        return result;
    }


    /**
     * Forwards live-score and state messages from the MatchMain channel to the activity's own
     * handlers.
     */
    private class MatchInfo extends MatchInfoObserver {

        @Override
        public void onUpdateLiveScore(Object object) {
            ExpertRopePlanDetailActivity.this.onUpdateLiveScore(object);
        }

        @Override
        public void onFlushStateInfo(Object object) {
            ExpertRopePlanDetailActivity.this.onFlushStateInfo(object);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only clicks on the for-sale plan list are handled here; the match list uses
        // onItemChildClick.
        if (adapter == nodeNewAdapter) {
            ExpertPersonPlansBean bean = (ExpertPersonPlansBean) adapter.getItem(position);
            String planId = bean.getId();

            if (!TextUtils.isEmpty(planId)) {
                // A play type above 5 opens another page of this activity; 5 or below, or a value
                // that fails to parse and so stays 0, opens the ordinary plan page.
                int planType = 0;
                try {
                    planType = Integer.parseInt(bean.getPlay_type());
                } catch (NumberFormatException ignored) {
                }
                if (planType > 5) {
                    ExpertRopePlanDetailActivity.start(this, this, planId);
                } else {
                    ExpertPlanDetailActivity.start(this, this, planId);
                }

            }

            // Marks the item as read once and adds one to its read count, for example "9" becomes
            // "10", so a later click does not count again.
            if (!bean.isIs_self()) {
                bean.setIs_self(true);
                bean.setTotal_read(String.valueOf(Integer.parseInt(bean.getTotal_read()) + 1));
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A user info update, such as after logging in, reloads the details so that purchase and
     * follow state reflect the new user.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdateUserInfo() {
            ExpertRopePlanDetailActivity.this.doExpertRopeDetailsRequest();
        }
    }

    /**
     * Goal events, kind 1, add one to the home or away score of the match whose id equals the
     * event's schedule id; other kinds change nothing.
     */
    public void onUpdateLiveScore(Object object) {

        if (expertPlanDetailsBean == null) return;
        List<ExpertRopeDetailsBean.MatchBean> ropeMatchBeanList = expertPlanDetailsBean.getMatch();
        if (ropeMatchBeanList == null) return;
        LiveScoreBean liveScoreBean = (LiveScoreBean) object;
        String scheduleId = "" + liveScoreBean.getSchedule_id();
        for (int j = 0; j < ropeMatchBeanList.size(); j++) {
            ExpertRopeDetailsBean.MatchBean ropeMatchBean = ropeMatchBeanList.get(j);
            // Ids are compared as strings, so the numeric schedule id is turned into text first.
            if (scheduleId.equals(ropeMatchBean.getId())) {
                if (liveScoreBean.getKind() == 1) {
                    if (liveScoreBean.getIf_home() == 1) {
                        int home = Integer.parseInt(ropeMatchBean.getHome_score()) + 1;
                        ropeMatchBean.setHome_score("" + home);
                    } else {
                        int away = Integer.parseInt(ropeMatchBean.getAway_score()) + 1;
                        ropeMatchBean.setAway_score("" + away);
                    }
                    if (nodeAdapter != null) {
                        // Index j refreshes the matching adapter row because the adapter was given
                        // this same match list in the same order.
                        nodeAdapter.setData(j, ropeMatchBean);
                    }
                }
            }
        }
    }

    /**
     * Copies match state and the two start times from a flush message onto the matching match and
     * refreshes that row; unmatched ids are ignored.
     */
    private void onFlushStateInfo(Object object) {
        if (expertPlanDetailsBean == null) return;
        List<ExpertRopeDetailsBean.MatchBean> ropeMatchBeanList = expertPlanDetailsBean.getMatch();
        if (ropeMatchBeanList == null) return;
        FlushMatchBean flushMatchBean = (FlushMatchBean) object;
        String scheduleId = "" + flushMatchBean.getSchedule_id();
        for (int j = 0; j < ropeMatchBeanList.size(); j++) {
            ExpertRopeDetailsBean.MatchBean ropeMatchBean = ropeMatchBeanList.get(j);
            if (scheduleId.equals(ropeMatchBean.getId())) {
                ropeMatchBean.setMatch_state(String.valueOf(flushMatchBean.getMatch_state()));
                ropeMatchBean.setStart_time_1(String.valueOf(flushMatchBean.getStart_time_1()));
                ropeMatchBean.setStart_time_3(String.valueOf(flushMatchBean.getStart_time_3()));
                if (nodeAdapter != null) {
                    nodeAdapter.setData(j, ropeMatchBean);
                }
            }
        }
    }

    /**
     * 关注方案
     */
    private void setFocusRequest(final View view) {

        int plan_id = planId;
        ExpertRopeDetailsBean.PlanBean planBean = expertPlanDetailsBean.getPlan();
        // isfav 0 sends type 1 to add the favourite; any other value sends type 2 to remove it.
        final int type = expertPlanDetailsBean.getIsfav() == 0 ? 1 : 2;
        DataRepository.getInstance().registerPlanFavDoFav(plan_id, type, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                // On success the favourite flag and count are updated locally; for example a count
                // of "0" being removed stays at 0 because of the clamp.
                expertPlanDetailsBean.setIsfav(type == 1 ? 1 : 0);
                int focus = Integer.parseInt(planBean.getTotal_fav());
                focus = type == 1 ? focus + 1 : focus - 1;
                if (focus < 0) {
                    focus = 0;
                }
                planBean.setTotal_fav(String.valueOf(focus));
                //更改UI
                int color = type == 1 ? Color.parseColor("#F34B4A") : Color.parseColor("#898989");
                int resId = type == 1 ? R.drawable.broadcast_pic25_a : R.drawable.broadcast_pic25;
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
                ((TextView) view).setText(String.valueOf(focus));
                ((TextView) view).setTextColor(color);
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
               // Failures leave the count and icon as they were.
               return false;
            }




            @Override
            public void onEnd() {

            }

        }, this));
    }

    /**
     * Fills the medal row from the expert's honour list; it reads getUser() without its own null
     * check and relies on updateView's earlier check.
     */
    private void updateMedalList() {
        if (expertPlanDetailsBean == null) {
            mBinding.detailTop.rvMedal.setVisibility(View.GONE);
            return;
        }
        medalAdapter.setList(expertPlanDetailsBean.getUser().getHonour());
    }

    /**
     * Optimize types 1 to 3 map to their label text; any other value gives an empty prefix in the
     * bonus summary.
     */
    private String getBounsInfo(int optimize) {
        if(1 == optimize){
            return "平均优化";
        }else if(2 == optimize){
            return "保本博热";
        }else if(3 == optimize){
            return "保本博冷";
        }else{
            return "";
        }
    }

    /**
     * Turns the guess status code into its label, for example 1 gives "中奖" and 3 gives "未中"; codes
     * without a case keep "未知".
     */
    private String switchSuccess(int succ, String succPercent){
        String txt = "未知";
        if (0 == succ || 5 == succ) {
            txt = "未开";
        } else if (4 == succ) {
            txt = "赛中";
        } else if (6 == succ) {
            txt = "延期";
        } else if (1 == succ) {
            txt = "中奖";
        } else if (3 == succ) {
            txt = "未中";

        } else if (2 == succ) {
            txt = "走盘";
        } else if (9 == succ) {
            txt = "取消";
        }  else if (7 == succ) {
            txt = "盈利";
        }  else if (8 == succ) {
            txt = "亏损";
        }

        return txt;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_expert_rope_detail;
    }

    @Override
    protected int setFragmentContainerResId() {
        // Returns 0 to RBaseActivity as this activity's fragment container id.
        return 0;
    }
}
