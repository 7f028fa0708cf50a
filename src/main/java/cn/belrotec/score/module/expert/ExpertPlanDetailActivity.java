/*
 * Shows one expert's betting plan and lets the user unlock, follow, favourite and share it.
 * initEventAndData reads a plan id and a tab code from the previous page, and
 * doExpertRopeDetailsRequest uses the code to pick one of three detail requests. Each success
 * handler stores the parsed response in expertPlanDetailsBean, and updateView then spreads it over
 * the expert header, plan block, match list, medals and share bar. Two observers on the MatchMain
 * channel keep the data live: score and state pushes patch matching match rows in place, and a
 * user-info refresh reruns the detail request. The pay, VIP-free, follow and favourite actions
 * each send a DataRepository request and then either refetch the detail or patch the affected
 * views directly.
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
import cn.belrotec.score.module.expert.adapter.ExpertPlanDetailAdapter;
import cn.belrotec.score.module.expert.bean.ExpertAttenObeverBean;
import cn.belrotec.score.module.expert.bean.ExpertCouponBean;
import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;
import cn.belrotec.score.module.expert.bean.ExpertRopeDetailsBean;
import cn.belrotec.score.module.expert.model.plan.bean.PointSaishiInfoBean;
import cn.belrotec.score.module.expert.model.plan.popwindow.ShareWindowDialog;
import cn.belrotec.score.module.expert.popwindow.ExpertCouponSelectDialog;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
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
 * Acts as its own listener for the buttons wired in initListen and updateView, for child clicks in
 * the match list and for item clicks in the on-sale list. The single onClick tells the sources
 * apart by comparing the clicked view with binding fields.
 */
public class ExpertPlanDetailActivity extends RBaseActivity<ActivityExpertRopeDetailBinding> implements View.OnClickListener, OnItemChildClickListener, OnItemClickListener {

    /**
     * Observers are held in fields so that register and unregister get the same instances; a fresh
     * instance passed to unregister would not match the one registered.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    private MatchInfo matchInfo = new MatchInfo();

    /**
     * medalAdapter holds the expert's honour list; initRecycleView either reuses the adapter
     * already on the medal view or creates one.
     */
    private MedalAdapter medalAdapter;
    private ExpertPersonDetailNewAdapter nodeNewAdapter;
    private ExpertRopeDetailsBean expertPlanDetailsBean;



    /**
     * Replaced on every countTime call and cancelled in onDestroy, so no further ticks write to
     * the binding once the screen is gone.
     */
    private CountDownTimer timer;
    /**
     * 0 means no coupon. It is set from the first coupon in updatePlanInfoView or from the coupon
     * dialog, reset to 0 when the coupon would push the price below zero, and sent with the pay
     * request.
     */
    private int couponId=0;//优惠券


    /**
     * Parsed once from the page extras and used by every plan-scoped request: detail, pay, VIP
     * free view and favourite.
     */
    private int planId;//方案ID
    /**
     * Created on the first share tap and reused by both WeChat share buttons.
     */
    private IWXAPI api;
    /**
     * Routes doExpertRopeDetailsRequest. The value "2" also gives getPlanType a default icon when
     * the plan has no plan_type.
     */
    private String type="0";//0=方案 1=历史 其他=比分

    @Override
    protected int getLayoutID() {
        return R.layout.activity_expert_rope_detail;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // parseInt throws if the extra is missing or not numeric; both start overloads always put
        // this key.
        planId = Integer.parseInt(getStringFromPrePage("EXPERT_PLAN_ID"));
        // The two-argument start overload stores "0" here, so the screen opens in plan mode unless
        // a caller passes another tab code.
        type = getStringFromPrePage("POINTTYPE_TAB");
        initTitleBar();
        initUserInfo();
        initListen();
        initRecycleView();
        // The loading state stays until one of the detail requests reaches onEnd, which shows the
        // content whether the request succeeded or failed.
        mBinding.multipleStatusView.showLoading();
        doExpertRopeDetailsRequest();
    }

    @Override
    protected void registerMessageReceiver() {
        // Both observers listen on the same channel; MatchInfo reacts to score and state
        // callbacks, and UpdateUserCenter reacts to user-info updates.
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
        //CountDownTimer作废
        if (timer != null) {
            timer.cancel();
        }
        //移除定时监听
        if (nodeAdapter != null) {
            // ClockUtil is reached through getInstance, so the match adapter is removed from its
            // tick listeners here; otherwise the shared clock would keep calling into an adapter
            // whose screen is gone.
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
                // Share does nothing until a detail response has been stored.
                if(expertPlanDetailsBean==null){
                    return;
                }
                String shareTitle = "";
                shareTitle = String.format("【%s】%s的方案："
                        , getString(R.string.app_name), expertPlanDetailsBean.getUser().getNick());

                // The parsed play type is used as an index into C.typeStrList, so it must be
                // within that list's range.
                int typeId = Integer.parseInt(expertPlanDetailsBean.getPlan().getPlay_type());
                String shareText = "";
                if (!TextUtils.isEmpty(expertPlanDetailsBean.getPlan().getTitle())) {
                    shareText = String.format("【%s %s】",C.typeStrList.get(typeId), expertPlanDetailsBean.getPlan().getTitle());
                }
                // The third flag in the boolean array controls the screenshot button;
                // getShowScreen decides it from the plan's result, its lock state and the gz flag.
                boolean showScreen = getShowScreen();

                ShareCommentWindow.open(shareTitle, shareText,  expertPlanDetailsBean.getShare_url(), null, null, new boolean[]{true, true, showScreen});
                // Returning true from the screenshot callback comes after the long capture has
                // been handed to the share dialog.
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
     * 截取长屏
     */
    private void cutScreen() {
        // Captures the scroll view through FileUtils.screenShotScroll and opens the share dialog
        // with that image and an empty title and text.
        ShareWindowDialog.open("","",FileUtils.screenShotScroll(this,mBinding.scrollview,false),null);
    }

    private void initUserInfo() {
        // The count layout in the expert header is never shown on this screen.
        mBinding.detailTop.countLayout.setVisibility(View.GONE);
    }


    public static void start(Context context, Activity activity, String planId) {
        // Delegates with tab "0", which makes doExpertRopeDetailsRequest choose the plan-detail
        // request.
        start(context, activity, planId,"0");
    }

    public static void start(Context context, Activity activity, String planId,String pointTypeTab) {
        // Values go through the static page-parameter store and are read back in initEventAndData
        // with getStringFromPrePage under the same two keys.
        putParmToNextPage("EXPERT_PLAN_ID", planId);
        putParmToNextPage("POINTTYPE_TAB", pointTypeTab);
        toNextActivity(context, ExpertPlanDetailActivity.class, activity);
    }

    private void initListen() {
        mBinding.llCouponTips.setOnClickListener(this);
        mBinding.tvWeichat.setOnClickListener(this);
        mBinding.tvFriend.setOnClickListener(this);
        mBinding.tvFocus.setOnClickListener(this);
        mBinding.tvCutImage.setOnClickListener(this);
    }
    //---------------------------------------比赛节点---------------------------------
    //设置比赛节点监听
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Rows come from nodeAdapter, which is built over the plan's match list, so the cast holds
        // for child clicks from that list.
        ExpertRopeDetailsBean.MatchBean item = (ExpertRopeDetailsBean.MatchBean) adapter.getItem(position);
        if (item == null) {
            return;
        }
        // The analysis button opens match detail with tab code "2" and the member button with "4";
        // each uses the match id from the clicked row.
        if (view.getId() == R.id.tv_analy) {
            MatchDetailActivity.start(mContext, mContext, item.getId(), "2");
        }

        if (view.getId() == R.id.tv_member) {
            MatchDetailActivity.start(mContext, mContext, item.getId(), "4");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only the on-sale list is handled here; the match list reports child clicks through
        // onItemChildClick instead.
        if (adapter == nodeNewAdapter) {
            ExpertPersonPlansBean item = (ExpertPersonPlansBean) adapter.getItem(position);
            String id = item.getId();
            if (!TextUtils.isEmpty(id)) {
                // The type defaults to 0 when play_type is not numeric. Either branch opens a new
                // instance of this screen in plan mode for the tapped plan.
                int type = 0;
                try {
                    type = Integer.parseInt(item.getPlay_type());
                } catch (NumberFormatException e) {

                }
                if (type > 5) {
                    ExpertPlanDetailActivity.start(this, this, id);
                } else {
                    ExpertPlanDetailActivity.start(this, this, id);
                }
            }
            // The first tap by this user raises the read count locally by one (for example "12"
            // becomes "13") and sets is_self, so later taps on the same item do not count again.
            // Nothing is sent to the server for this.
            if (!item.isIs_self()) {
                item.setIs_self(true);
                item.setTotal_read(Integer.parseInt(item.getTotal_read()) + 1 + "");
                adapter.notifyDataSetChanged();
            }
        }
    }

    //比赛信息监听
    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onUpdateLiveScore(Object object) {
            ExpertPlanDetailActivity.this.onUpdateLiveScore(object);
        }

        @Override
        public void onFlushStateInfo(Object object) {
            ExpertPlanDetailActivity.this.onFlushStateInfo(object);
        }
    }

    //比赛节点listener
    private ExpertPlanDetailAdapter nodeAdapter;

    //监听处理
    public void onUpdateLiveScore(Object object) {
        if (expertPlanDetailsBean == null) {
            return;
        }
        List<ExpertRopeDetailsBean.MatchBean> matchList = expertPlanDetailsBean.getMatch();
        if (matchList == null) {
            return;
        }
        // The cast assumes every score push on this observer carries a LiveScoreBean.
        LiveScoreBean scoreBean = (LiveScoreBean) object;
        String scheduleId = "" + scoreBean.getSchedule_id();
        for (int i = 0; i < matchList.size(); i++) {
            ExpertRopeDetailsBean.MatchBean bean = matchList.get(i);
            //获取比赛-方案绑定关系
            String id = bean.getId();
            if (scheduleId.equals(id) && scoreBean.getKind() == 1) {
                //进球
                if (scoreBean.getIf_home() == 1) {
                    // The stored score must be a numeric string; parseInt throws on an empty
                    // value.
                    bean.setHome_score("" + (Integer.parseInt(bean.getHome_score()) + 1));
                } else {
                    bean.setAway_score("" + (Integer.parseInt(bean.getAway_score()) + 1));
                }
                if (nodeAdapter != null) {
                    // Position i lines up with the adapter because the adapter was filled from
                    // this same match list in updateMatchInfoView.
                    nodeAdapter.setData(i, bean);
                }
            }
        }
    }

    /**
     * 刷新信息
     *
     * @param object
     */
    private void onFlushStateInfo(Object object) {
        if (expertPlanDetailsBean == null) {
            return;
        }
        List<ExpertRopeDetailsBean.MatchBean> matchList = expertPlanDetailsBean.getMatch();
        if (matchList == null) {
            return;
        }
        // The cast assumes every state push on this observer carries a FlushMatchBean.
        FlushMatchBean scoreBean = (FlushMatchBean) object;
        String scheduleId = "" + scoreBean.getSchedule_id();
        for (int i = 0; i < matchList.size(); i++) {
            ExpertRopeDetailsBean.MatchBean bean = matchList.get(i);
            //获取比赛-方案绑定关系
            String id = bean.getId();
            if (scheduleId.equals(id)) {
                bean.setMatch_state(String.valueOf(scoreBean.getMatch_state()));
                bean.setStart_time_1(String.valueOf(scoreBean.getStart_time_1()));
                bean.setStart_time_3(String.valueOf(scoreBean.getStart_time_3()));
                if (nodeAdapter != null) {
                    nodeAdapter.setData(i, bean);
                }
            }
        }
    }

    //---------------------------------------计划---------------------------------
    //初始化
    private void initRecycleView() {
        // The on-sale adapter is created once and reused, so the item click listener is attached
        // only once.
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        if (nodeNewAdapter == null) {
            nodeNewAdapter = new ExpertPersonDetailNewAdapter();
            nodeNewAdapter.setOnItemClickListener(this);
        }
        mBinding.recycleView.setAdapter(nodeNewAdapter);

        mBinding.detailTop.rvMedal.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The medal view may already hold a MedalAdapter; it is reused in that case, and a new one
        // is made with the small medal item layout otherwise.
        medalAdapter = (MedalAdapter) mBinding.detailTop.rvMedal.getAdapter();
        if (medalAdapter == null){
            medalAdapter = new MedalAdapter(R.layout.layout_medal_min_item);
        }
        mBinding.detailTop.rvMedal.setAdapter(medalAdapter);
    }

    /**
     * 获取请求
     */
    private void doExpertRopeDetailsRequest() {
        // "0" asks for the plan detail, "1" for the history detail, and any other value, including
        // null, for the score-type detail. All three store the result the same way.
        if ("0".equals(type)) {
            doExpertPlanDetailsRequest();//方案
        } else if ("1".equals(type)) {
            doExpertMemoDetailsRequest();//历史
        } else {
            doExpertPlanPointDanRequest();
        }
    }
    //方案详情请求
    private void doExpertPlanDetailsRequest() {
        // The three detail requests differ only in endpoint; their success, fault and end handling
        // are the same.
        DataRepository.getInstance().registerFootballExpertPlanDetailsNew(planId
                , new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // The field is assigned before updateView because updateView and every helper it
                // calls read expertPlanDetailsBean rather than a parameter.
                ExpertRopeDetailsBean expertRopeDetailsBean = GsonUtils.fromJson(result, ExpertRopeDetailsBean.class);
                ExpertPlanDetailActivity.this.expertPlanDetailsBean = expertRopeDetailsBean;

                updateView();
                List<ExpertPersonPlansBean> dataList = expertRopeDetailsBean.getSaleing();
                // The "on sale" section is hidden when the list is null or empty, and otherwise
                // shows the plans in the list adapter.
                if (dataList != null) {
                    mBinding.llSell.setVisibility(expertRopeDetailsBean.getSaleing().isEmpty() ? View.GONE : View.VISIBLE);
                    nodeNewAdapter.setList(expertRopeDetailsBean.getSaleing());
                } else {//为空
                    mBinding.llSell.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onFault(String value) throws JSONException {
                // A body that is not JSON returns false, which leaves the failure to
                // OnSuccessAndFaultSub. A JSON body shows its msg, if it has one, closes the
                // screen and returns true.
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(value);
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
                // Runs after success or failure, so the loading view never stays up.
                mBinding.multipleStatusView.showContent();
            }
        }, this, false));
    }
    //历史详情
    private void doExpertMemoDetailsRequest() {
        // Same handling as the plan detail, but for tab "1".
        DataRepository.getInstance().registerFootballMemoDanNew(planId
                , new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ExpertRopeDetailsBean expertRopeDetailsBean = GsonUtils.fromJson(result, ExpertRopeDetailsBean.class);
                ExpertPlanDetailActivity.this.expertPlanDetailsBean = expertRopeDetailsBean;

                updateView();
                List<ExpertPersonPlansBean> dataList = expertRopeDetailsBean.getSaleing();
                if (dataList != null) {
                    mBinding.llSell.setVisibility(expertRopeDetailsBean.getSaleing().isEmpty() ? View.GONE : View.VISIBLE);
                    nodeNewAdapter.setList(expertRopeDetailsBean.getSaleing());
                } else {//为空
                    mBinding.llSell.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onFault(String value) throws JSONException {
                // Same fault path as the plan detail: a non-JSON body returns false, and otherwise
                // the msg is shown and the screen closes.
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(value);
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
                mBinding.multipleStatusView.showContent();
            }
        }, this, false));
    }
    //比分详情
    private void doExpertPlanPointDanRequest() {
        // Same handling as the plan detail, used for any tab other than "0" or "1".
        DataRepository.getInstance().registerFootballExpertPlanPointDan(planId
                , new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ExpertRopeDetailsBean expertRopeDetailsBean = GsonUtils.fromJson(result, ExpertRopeDetailsBean.class);
                ExpertPlanDetailActivity.this.expertPlanDetailsBean = expertRopeDetailsBean;

                updateView();
                List<ExpertPersonPlansBean> dataList = expertRopeDetailsBean.getSaleing();
                if (dataList != null) {
                    mBinding.llSell.setVisibility(expertRopeDetailsBean.getSaleing().isEmpty() ? View.GONE : View.VISIBLE);
                    nodeNewAdapter.setList(expertRopeDetailsBean.getSaleing());
                } else {//为空
                    mBinding.llSell.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onFault(String value) throws JSONException {
                // Same fault path as the plan detail: a non-JSON body returns false, and otherwise
                // the msg is shown and the screen closes.
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(value);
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
                mBinding.multipleStatusView.showContent();
            }
        }, this, false));
    }
    //更新视图
    private void updateView() {
        // Rebuilds every section from expertPlanDetailsBean. It runs after each detail response,
        // including the refetches after paying, VIP free view and login refresh.
        if (expertPlanDetailsBean == null) {
            return;
        }
        /**专家信息*/
        RequestOptions options = new RequestOptions().placeholder(R.drawable.expert_defaultprofile).fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);
        // The same default avatar is used as placeholder, fallback and error image, so an empty
        // URL, a null URL or a failed load all show it.
        Glide.with(getBaseContext()).load(expertPlanDetailsBean.getUser().getHeadimg()).apply(options).into(mBinding.detailTop.publishAvaterExpert);

        mBinding.detailTop.publishAvaterExpert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExpertPersonDetailActivity.start(ExpertPlanDetailActivity.this,ExpertPlanDetailActivity.this, expertPlanDetailsBean.getUser().getId());
            }
        });
        mBinding.detailTop.tvName.setText(expertPlanDetailsBean.getUser().getNick());
        // HextoColor receives the white colour resource as its fallback for the expert's nickname
        // colour.
        mBinding.detailTop.tvName.setTextColor(ColorUtils.HextoColor(expertPlanDetailsBean.getUser().getNickColor(), R.color.white));

        //方案时间
        try {
            // On a ParseException the plan-time text keeps whatever it showed before.
            mBinding.tvPlantime.setText(VeDate.getStringDate(expertPlanDetailsBean.getPlan().getAdd_time(),"yyyy-MM-dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mBinding.tvFocus.setText(expertPlanDetailsBean.getPlan().getTotal_fav());//关注

        // An isfav value of 1 shows the filled favourite icon; setFocusRequest changes the icon
        // again after a toggle.
        mBinding.tvFocus.setCompoundDrawablesWithIntrinsicBounds(expertPlanDetailsBean.getIsfav()==1?R.drawable.broadcast_pic25_a:R.drawable.broadcast_pic25, 0, 0, 0);
        // When gz is -1, the favourite button and follow tag are hidden and the screenshot button
        // is shown instead. The follow tag is INVISIBLE, so it keeps its space in the layout.
        mBinding.tvCutImage.setVisibility(expertPlanDetailsBean.getUser().getGz() == -1?View.VISIBLE:View.GONE);
        mBinding.tvFocus.setVisibility(expertPlanDetailsBean.getUser().getGz() == -1?View.GONE:View.VISIBLE);

        // A gz value of 1 means already followed; the selected state set here is what onClick
        // reads to choose between follow and unfollow.
        boolean bTxt = expertPlanDetailsBean.getUser().getGz() == 1;
        mBinding.detailTop.tvGuanzhu.setSelected(bTxt);
        mBinding.detailTop.tvGuanzhu.setText(bTxt ? "已关注" : "+关注");

        mBinding.detailTop.tvGuanzhu.setVisibility(expertPlanDetailsBean.getUser().getGz() == -1 ? View.INVISIBLE : View.VISIBLE);
        mBinding.detailTop.tvGuanzhu.setOnClickListener(this);
        mBinding.detailTop.tvSuss.setText(String.format("%s", expertPlanDetailsBean.getUser().getRt_succ()));

        // The success rate and its two labels are hidden together when rt_succ is empty, using
        // INVISIBLE so the header keeps its layout.
        mBinding.detailTop.tvSuss.setVisibility(TextUtils.isEmpty(expertPlanDetailsBean.getUser().getRt_succ()) ? View.INVISIBLE : View.VISIBLE);
        mBinding.detailTop.tvBaifen.setVisibility(TextUtils.isEmpty(expertPlanDetailsBean.getUser().getRt_succ()) ? View.INVISIBLE : View.VISIBLE);
        mBinding.detailTop.tvSussCon.setVisibility(TextUtils.isEmpty(expertPlanDetailsBean.getUser().getRt_succ()) ? View.INVISIBLE : View.VISIBLE);
        //显示层数  中的场数
        mBinding.detailTop.tvRed.setText(String.format("近%d场中%d场", expertPlanDetailsBean.getUser().getRt_plan(), expertPlanDetailsBean.getUser().getRt_red()));
        mBinding.detailTop.tvRed.setVisibility(expertPlanDetailsBean.getUser().getRt_plan() == 0 ? View.INVISIBLE : View.VISIBLE);

        //简介
        String profileStr = expertPlanDetailsBean.getUser().getProfile();
        mBinding.detailTop.tvSkillExpert.setText(TextUtils.isEmpty(profileStr) ? "简介：暂无介绍" : profileStr);


        updateWeekBg(mBinding.detailTop.ivExpertBg, expertPlanDetailsBean.getUser().getFrame_month());
        updateMonthBg(mBinding.detailTop.ivMonthly, expertPlanDetailsBean.getUser().getFrame_week());

        mBinding.detailTop.ivVipTag.setVisibility(View.INVISIBLE); //不显示
        //方案信息
        updatePlanInfoView(expertPlanDetailsBean);
        //赛程信息
        updateMatchInfoView(expertPlanDetailsBean);
        //勋章
        updateMedalList();


        //分享
        updateShareLayout(expertPlanDetailsBean);

        // Runs on every updateView, so each detail reload whose response carries vip_can_free
        // shows the free-view prompt again.
        showFreeLookPlan(expertPlanDetailsBean);

    }

    /**
     * The prompt appears only when vip_can_free is present. Confirming sends the VIP free request,
     * and cancelling just closes the dialog.
     */
    private void showFreeLookPlan(ExpertRopeDetailsBean dataBean) {
        if (dataBean != null && dataBean.getVip_can_free() != null) {
            new AlertDialog(this).builder()
                    .setTitle("系统提示")
                    .setMsg(dataBean.getVip_can_free().getCan_free_tips())
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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

    /**
     * On success the detail is fetched again so the unlocked content replaces the lock layout.
     * Returning false on fault leaves error handling to OnSuccessAndFaultSub.
     */
    private void doFootballVipFreePlan() {
        DataRepository.getInstance().registerFootballVipFreePlan(planId
                , new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                doExpertRopeDetailsRequest();
            }

            @Override
            public boolean onFault(String value) throws JSONException {

                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this, false));
    }

    //更新分享视图
    private void updateShareLayout(ExpertRopeDetailsBean mRopeDetailsBean) {
        //分享到微信
        mBinding.llShare.setVisibility(mRopeDetailsBean != null && !TextUtils.isEmpty(mRopeDetailsBean.getShare_url())?View.VISIBLE:View.GONE);
        // With no share URL the bottom share row is GONE, while the title-bar share icon is only
        // INVISIBLE, so the title bar keeps its spacing.
        mBinding.ivShare.setVisibility(mRopeDetailsBean == null || TextUtils.isEmpty(mRopeDetailsBean.getShare_url()) ? View.INVISIBLE : View.VISIBLE);
    }
    //--------------------------------------赛程-----------------------------------

    private void updateMatchInfoView(ExpertRopeDetailsBean mRopeDetailsBean) {

        // A null match list leaves the match adapter and its rows unchanged.
        if (mRopeDetailsBean.getMatch() != null) {

            // The adapter, its layout manager and its child-click wiring are set up only on the
            // first response; later refreshes only replace the list.
            if (nodeAdapter == null) {
                mBinding.rlPublicList.setLayoutManager(new LinearLayoutManager(this));
                nodeAdapter = new ExpertPlanDetailAdapter();
                mBinding.rlPublicList.setAdapter(nodeAdapter);
                // Registering these ids is what makes taps on the analysis and member buttons
                // reach onItemChildClick.
                nodeAdapter.addChildClickViewIds(R.id.tv_analy, R.id.tv_member);
                nodeAdapter.setOnItemChildClickListener(this);
            }
            //给每场比赛带上方案的玩法、锁定状态、结果与内容
            for (int i = 0; i < mRopeDetailsBean.getMatch().size(); i++) {
                ExpertRopeDetailsBean.MatchBean matchBean = mRopeDetailsBean.getMatch().get(i);
                try {
                    matchBean.setType(Integer.parseInt(mRopeDetailsBean.getPlan().getPlay_type()));
                    matchBean.setIs_lock(Integer.parseInt(mRopeDetailsBean.getPlan().getIs_lock()));
                    matchBean.setSucc(mRopeDetailsBean.getPlan().getGuess_succ());
                    matchBean.setCon(mRopeDetailsBean.getPlan().getCon());
                } catch (NumberFormatException e) {

                }
            }
            // The same list object stays in expertPlanDetailsBean, which the push handlers later
            // patch by position.
            nodeAdapter.setList(mRopeDetailsBean.getMatch());
        }
    }

    /**
     * 赛程转换为方案赛事列表
     */
    private List<PointSaishiInfoBean> convetRopeMatchToPlanMatchList(List<ExpertRopeDetailsBean.MatchBean> list) {
        List<PointSaishiInfoBean> planInfoBeanList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
        }
        return planInfoBeanList;
    }

    //-------------------------------------方案信息----------------------------------
    private void updatePlanInfoView(ExpertRopeDetailsBean mRopeDetailsBean) {
        // Fills the plan block, the countdown and either the unlock-and-pay controls or the
        // unlocked content; nothing here runs when the plan is missing.
        ExpertRopeDetailsBean.PlanBean planBean = mRopeDetailsBean.getPlan();
        if (planBean == null) {
            return;
        }
        // A "-" is shown for empty points or winnings.
        mBinding.tvPoints.setText(TextUtils.isEmpty(planBean.getPoints()) ? "-" : planBean.getPoints());
        mBinding.tvPointsucc.setText(TextUtils.isEmpty(planBean.getPoints_succ()) ? "-" : planBean.getPoints_succ());
        // Winnings that parse to zero or more give code 1, and empty, "-" or negative winnings
        // give 0. For example, "30" becomes 1 and is red, while "-5" becomes 0 and is #333333.
        int succInt = TextUtils.isEmpty(planBean.getPoints_succ()) || "-".equals(planBean.getPoints_succ()) ? 0 : Integer.parseInt(planBean.getPoints_succ()) >= 0 ? 1 : 0;
        mBinding.tvPointsucc.setTextColor(switchSuccColor(succInt));
        // contest_type 0 labels the amounts as points; any other value labels them as stamina.
        mBinding.tvContent.setText(planBean.getContest_type() == 0 ? "投入积分：" : "投入体力：");
        mBinding.tvPointCon.setText(planBean.getContest_type() == 0 ? "中奖积分：" : "中奖体力：");
        //盈利积分
        int pointSucc = getPointSuccess(planBean.getPoints(), planBean.getPoints_succ(), planBean.getGuess_succ());
        String prefix = planBean.getContest_type() == 0 ? "盈利积分" : "盈利体力";
        String numStr = String.format("%s：%d", prefix, pointSucc);
        mBinding.tvPointCount.setText(numStr);
        mBinding.prizeLayout.setBackgroundColor(pointSucc > 0 ? Color.parseColor("#FFFBE6") : Color.WHITE);
        mBinding.ivCornImage.setImageResource(pointSucc > 0 ? R.drawable.rope_pic1_c : R.drawable.rope_pic1);
        // 显示
        mBinding.rlPrizeTop.setVisibility(pointSucc > 0 ? View.VISIBLE : View.GONE);
        //状态
        int planState = planBean.getGuess_succ();
        //字体颜色
        mBinding.tvState.setTextColor(switchSuccColor(planState));
        // odds1 is shown as a money amount with a yen sign in front.
        mBinding.tvBouns.setText("金额:" + "\u00A5" + planBean.getOdds1());
        //状态
        mBinding.tvState.setText(switchSuccess(planState, planBean.getPlay_succ2()));
        mBinding.tvState.setTextColor(switchSuccColor(planState));

        //成功率
        if (!TextUtils.isEmpty(planBean.getPlay_succ2())) {
            mBinding.tvSuccess.setText(planBean.getPlay_succ2() + "%");
        } else {
            mBinding.tvSuccess.setText("-");
        }
        // Each character of play_let must be a single digit. For example, play_chose "3" and
        // play_let "32" sort to [2, 3] and give "共3场2串1 3串1".
        String numberStr = planBean.getPlay_let();
        String endStr = String.format("共%s场", planBean.getPlay_chose());
        List<Integer> numList = new ArrayList<>(endStr.length());
        // 逐位拆分串关数并排序
        int index = 0;
        while (index < numberStr.length()) {
            int num = Integer.parseInt(numberStr.substring(index, index + 1));
            numList.add(num);
            index++;
        }
        Collections.sort(numList);
        for (int i = 0; i < numList.size(); i++) {
            if (i != 0) {
                endStr += " ";
            }
            endStr += String.format("%s串1", numList.get(i));
        }
        mBinding.tvPlayLet.setText(endStr);

        //图标
        int imageId = getPlanType(planBean.getPlan_type());
        if (imageId != 0) {
            mBinding.ivPlanType.setImageResource(imageId);
        }
        mBinding.ivPlanType.setVisibility(imageId == 0 ? View.INVISIBLE : View.VISIBLE);
        //处理方案数据
        mBinding.tvNum.setText(String.format("共计：%s注", planBean.getOdds2()));
        mBinding.tvPlanNum.setText(String.format("编号：%s", planBean.getPlan_num()));

        //添加倒计时
        if (!TextUtils.isEmpty(mRopeDetailsBean.getPlan().getEnd_time())) {
            mBinding.timeLayout.setVisibility(View.VISIBLE);
            String endTime = mRopeDetailsBean.getPlan().getEnd_time();
            long lang = Long.parseLong(endTime) * 1000;
            countTime(lang - System.currentTimeMillis());
        } else {
            mBinding.timeLayout.setVisibility(View.GONE);
        }
        int playType = Integer.parseInt(planBean.getPlay_type());
        //方案标题
        mBinding.tvTitle.setText("【"+C.getTypeStrName(playType) + "】" + planBean.getTitle());

        // The plan counts as locked only when it has no content and is_lock is not "0"; every
        // other case goes to the unlocked branch.
        if (planBean.getCon() == null && !"0".equals(planBean.getIs_lock())) {
            mBinding.reasonsLayout.getRoot().setVisibility(View.GONE);
            mBinding.tvNolockTip.setVisibility(View.GONE);
            //显示解锁布局
            mBinding.llLockDesc.setVisibility(View.VISIBLE);
            String prop_num = planBean.getProp_num();
            //优惠券
            int price = 0;
            // The first coupon is preselected: its id goes into couponId, its discount is shown
            // and subtracted, and it is marked selected so the coupon dialog opens with it chosen.
            List<ExpertCouponBean> coupon_lst = mRopeDetailsBean.getCoupon_lst();
            if (coupon_lst == null || coupon_lst.size() <= 0) {
                mBinding.llCouponTips.setVisibility(View.GONE);
            } else {
                couponId = Integer.parseInt(coupon_lst.get(0).getId());
                mBinding.llCouponTips.setVisibility(View.VISIBLE);
                mBinding.tvCouponPrice.setText("-¥" + coupon_lst.get(0).getC_reduce());
                coupon_lst.get(0).setSelect(true);
                price = Integer.parseInt(coupon_lst.get(0).getC_reduce());
            }
            if (!TextUtils.isEmpty(prop_num)) {
                mBinding.tvPayPrice.setText(String.format("方案价格%s球币", prop_num));
                int pay = Integer.parseInt(prop_num);
                // For example, price "38" with a discount of "10" gives 28. With a discount of
                // "50" the result is -12, so the coupon row is hidden, couponId goes back to 0 and
                // the full 38 is charged.
                pay = pay - price;
                if (pay < 0) {
                    mBinding.llCouponTips.setVisibility(View.GONE);
                    couponId = 0;
                    prop_num = planBean.getProp_num();
                    pay = Integer.parseInt(prop_num);
                }
                prop_num = pay + "";
                mBinding.tvPayGold.setText(String.format("%d", pay));

                mBinding.tvTotalPay.setText(String.format("已有%s人购买此方案", planBean.getTotal_pay()));
                mBinding.tvTotalPay.setVisibility(TextUtils.isEmpty(planBean.getTotal_pay()) ? View.GONE : View.VISIBLE);
            } else {
                //无价格
                mBinding.llLockDesc.setVisibility(View.GONE);
            }

            //进行支付
            mBinding.tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When C.bSuper is set, a user without a phone in the cached profile is sent
                    // to login instead of paying.
                    if (C.bSuper && !checkUserInfo()) {
                        LoginActivity.start(ExpertPlanDetailActivity.this, ExpertPlanDetailActivity.this, "0");
                        return;
                    }
                    if (planBean == null) {
                        String tipsStr = String.format("比赛信息异常，暂不能购买");
                        new AlertDialog(ExpertPlanDetailActivity.this).builder()
                                .setTitle("系统提示")
                                .setMsg(tipsStr)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .show();
                    } else {
                        if (planBean != null) {
                            // bEndTime gives the whole minutes left when fewer than ten remain,
                            // and -1 otherwise. In the first case an extra "starts in N minutes"
                            // confirmation comes before the price confirmation.
                            int temMinutes = bEndTime(planBean.getEnd_time());
                            if (temMinutes != -1) {
                                String tipsStr = String.format("比赛%d分钟后开始，是否继续购买？", temMinutes);
                                new AlertDialog(ExpertPlanDetailActivity.this).builder()
                                        .setTitle("系统提示")
                                        .setMsg(tipsStr)
                                        .setPositiveButton("是", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The amount is read from tvPayGold, so it already
                                                // includes any coupon discount. On this path the
                                                // bonus-points wording is added whenever gift_points
                                                // is not empty.
                                                String tipsStr = String.format("本文章需要支付%s球币解锁，是否确认支付？", mBinding.tvPayGold.getText());
                                                String gift_points = planBean.getGift_points();
                                                if (!TextUtils.isEmpty(gift_points)) {
                                                    tipsStr = String.format("本文章需要支付%s球币解锁，额外赠送您%s个积分。是否确认支付？", mBinding.tvPayGold.getText(), gift_points);
                                                }

                                                new AlertDialog(ExpertPlanDetailActivity.this).builder()
                                                        .setTitle("系统提示")
                                                        .setMsg(tipsStr)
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
                                        })
                                        .setNegativeButton("否", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                            }
                                        })
                                        .show();
                                // The return keeps the direct price confirmation below from also
                                // opening when the start-time dialog has been shown.
                                return;
                            }
                        }
                        String tipsStr = String.format("本文章需要支付%s球币解锁，是否确认支付？", mBinding.tvPayGold.getText());
                        String gift_points = planBean.getGift_points();
                        // On the direct path the bonus-points wording also needs gift_points to
                        // parse to a value above zero.
                        if (!TextUtils.isEmpty(gift_points) && Double.parseDouble(gift_points) > 0) {
                            tipsStr = String.format("本文章需要支付%s球币解锁，额外赠送您%s个积分。是否确认支付？", mBinding.tvPayGold.getText(), gift_points);
                        }

                        new AlertDialog(ExpertPlanDetailActivity.this).builder()
                                .setTitle("系统提示")
                                .setMsg(tipsStr)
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
            });

        } else {//已解锁
            // Unlocked: the lock area is hidden and the reasons block and the unlocked tip are
            // shown.
            mBinding.llLockDesc.setVisibility(View.GONE);
            mBinding.reasonsLayout.getRoot().setVisibility(View.VISIBLE);
            mBinding.tvNolockTip.setVisibility(View.VISIBLE);
            //根据类型取名称
            String showText = null;
            if ("1".equals(planBean.getPlay_type())) {
                showText = C.typeStrList.get(1);
            } else if ("2".equals(planBean.getPlay_type())) {
                showText = C.typeStrList.get(2);
            } else if ("3".equals(planBean.getPlay_type())) {
                showText = C.typeStrList.get(3);
            } else if ("4".equals(planBean.getPlay_type())) {
                showText = C.typeStrList.get(4);
            } else if ("5".equals(planBean.getPlay_type())) {
                showText = C.typeStrList.get(5);
            }
            // The buyer count is filled only when total_pay is above zero and is hidden for a plan
            // priced at 0. prop_num must be numeric here, or parseInt throws.
            if (!TextUtils.isEmpty(planBean.getTotal_pay()) && Integer.parseInt(planBean.getTotal_pay()) > 0) {
                //填充数据
                mBinding.reasonsLayout.tvOpenLockNum.setText(String.format("付费人数 %s", planBean.getTotal_pay()));
            }
            if (Integer.parseInt(planBean.getProp_num()) == 0) {
                mBinding.reasonsLayout.tvOpenLockNum.setVisibility(View.GONE);
            }
            mBinding.reasonsLayout.tvIntroduceTitle.setVisibility(View.GONE);
            if (planBean.getCon() != null) {
                // The content is HTML and is rendered in legacy mode; the reason view is hidden
                // when the content is empty.
                mBinding.reasonsLayout.tvIntroduceReason.setText(HtmlCompat.fromHtml(planBean.getCon(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
            mBinding.reasonsLayout.tvIntroduceReason.setVisibility(TextUtils.isEmpty(planBean.getCon()) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Codes 1, 3, 7 and 8 map to red, 4 to blue, 6 to yellow, 2 to green, and any other code to
     * dark grey #333333. The same function colours the winnings text, using the 0/1 code from
     * updatePlanInfoView.
     */
    private int switchSuccColor(int guess_succ) {
        int curColor = Color.parseColor("#333333");
        if (guess_succ == 7 || guess_succ == 8 || guess_succ == 1 || guess_succ == 3) {//红色
            curColor = Color.parseColor("#E65353");
        } else if (guess_succ == 4) {//蓝色
            curColor = Color.parseColor("#007AFF");
        } else if (guess_succ == 6) {//黄色
            curColor = Color.parseColor("#ecc333");
        } else if (guess_succ == 2) {
            curColor = Color.parseColor("#6FC382");
        }
        return curColor;
    }

    /**
     * Returns 0 when either amount is empty or the result code is 0, 4, 5 or 6, which
     * switchSuccess labels as not started, in play or postponed. Otherwise it returns winnings
     * minus stake and can be negative.
     */
    private int getPointSuccess(String points, String points_succ, int guessSucc) {
        if (TextUtils.isEmpty(points) || TextUtils.isEmpty(points_succ) || guessSucc == 0 || 4 == guessSucc || 5 == guessSucc || 6 == guessSucc) {
            return 0;
        }
        int pointInt = Integer.parseInt(points);
        int pointSuccInt = Integer.parseInt(points_succ);
        return pointSuccInt - pointInt;
    }

    /**
     * An empty plan_type gives the default icon only in tab "2", and 0 otherwise. Codes "1" and
     * "2" each have an icon, and any other code gives 0.
     */
    private int getPlanType(String plan_type) {
        if (TextUtils.isEmpty(plan_type)) {
            return "2".equals(type) ? R.drawable.home_pic37 : 0;
        }
        int resId = 0;
        switch (plan_type) {
            case "1":
                resId = R.drawable.home_pic30;
                break;
            case "2":
                resId = R.drawable.home_pic31;
                break;
        }

        return resId;
    }

    //倒计时
    private void countTime(long lang) {
        // Each call, such as after a detail refresh, cancels any running timer and builds a new
        // one with the current remaining time.
        if (timer != null) {
            timer.cancel();
        }
        {
            // The timer ticks every second. onTick passes whole seconds left, for example 5399400
            // ms becomes 5399 s, and onFinish passes 0 so the countdown is hidden.
            timer = new CountDownTimer(lang, 1000) {
                //参数依次为总时长,和计时的时间间隔
                @Override
                public void onTick(long millisUntilFinished) {
                    //计时过程显示
                    long sec = millisUntilFinished / 1000;
                    formatLongToTimeStr(sec);
                }

                @Override
                public void onFinish() {
                    formatLongToTimeStr((long) 0);
                    //计时完毕时触发
                }
            };
        }
        timer.start();
    }

    //格式化时间
    public void formatLongToTimeStr(Long l) {


        int minute = 0, hour = 0;
        // The Long is narrowed to int; the countdown lengths passed in here are far below the int
        // range.
        int second = l.intValue();
        if (second >= 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String day = "";
        day = hour >= 10 ? "" + hour : "0" + hour;
        String strMinute = minute >= 10 ? "" + minute : "0" + minute;
        String strs = second >= 10 ? "" + second : "0" + second;
        if (l != 0) {
            //不显示天
            if (day.length() > 2) {
                mBinding.timeLayout.setVisibility(View.INVISIBLE);
            } else {
                mBinding.timeLayout.setVisibility(View.VISIBLE);
            }
            mBinding.tvTimeDay.setText(day);
            mBinding.tvTimeHours.setText(strMinute);
            mBinding.tvTimeMinute.setText(strs);
        } else {
            // A value of 0, sent by onFinish, hides the countdown entirely.
            mBinding.timeLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Sends the plan id with the current couponId. Success refetches the detail so the screen
     * switches to the unlocked layout. A failure with code 2005 offers a top-up showing the cached
     * coin balance, and any other failure shows the server msg.
     */
    private void doPayPlanResquest() {
        DataRepository.getInstance().registerFootballExpertPlanPay(planId,couponId
                , new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                //刷新接口
                doExpertRopeDetailsRequest();
            }

            @Override
            public boolean onFault(String value) throws JSONException {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(value);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                // getInt throws a JSONException if the body has no code; onFault declares it, so
                // the exception leaves this method.
                if (jsonObject.getInt("code") == 2005) {
                    //余额不足
                    DataUserInfo dataUserInfo = (DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                    UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
                    String coins = "0";
                    if (userInfoDataBean != null) {
                        if (userInfoDataBean.getCoins() != null) {
                            coins = userInfoDataBean.getCoins();
                        }
                    }
                    String tipsStr = String.format("球币不足（余额%s球币），请前往充值。", coins);
                    new AlertDialog(ExpertPlanDetailActivity.this).builder()
                            .setTitle("系统提示")
                            .setMsg(tipsStr)
                            .setPositiveButton("前往充值", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the points mall with "8" and the wallet tag, as the
                                    // top-up destination.
                                    MallPointsActivity.start(ExpertPlanDetailActivity.this, ExpertPlanDetailActivity.this,"8","MALL_ACTIVITY_WALLET");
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
                // Returning true tells OnSuccessAndFaultSub that this failure has been handled
                // here.
                return true;
            }


            @Override
            public void onEnd() {

            }
        }, this));
    }

    //关注接口
    private void setAttachRequest(int uid, int type, Button btAttenBtn) {
        if (!checkUserInfo()) {
            LoginActivity.start(this, this, "0");
            return;
        }
        DataRepository.getInstance().registerFootballExpertSetAttach(uid, type
                , new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The selected state and text are flipped locally instead of refetching the
                // detail, so gz in expertPlanDetailsBean keeps its old value until the next
                // reload.
                btAttenBtn.setSelected(!btAttenBtn.isSelected());
                btAttenBtn.setText(btAttenBtn.isSelected() ? "已关注" : "+关注");
                if (type == 1) {
                    showAlertDialog(uid, expertPlanDetailsBean.getUser().getNick());
                }
                // The follow change is broadcast on the ExpertAtten channel with the uid and type,
                // so receivers on that channel can update their own state.
                ExpertAttenObeverBean bean = new ExpertAttenObeverBean();
                bean.setType(type);
                bean.setUid(uid);

                StoneMessage stone = new StoneMessage();
                stone.messageId = MesssageId.ExperEvent.EXPERTATTENREFRESH;
                stone.param = bean;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.ExpertAtten, stone);
            }

            @Override
            public boolean onFault(String value) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }

    /**
     * Offered after a successful follow; confirming asks the server to push this expert's new
     * articles to the user.
     */
    private void showAlertDialog(int uid, String name) {
        String tips = String.format("您已关注%s,是否第一时间向您推送文章?", name);
        new AlertDialog(this).builder()
                .setTitle("系统提示")
                .setMsg(tips)
                .setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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

    private void setPushRequest(int uid) {
        // The push request's result is ignored, and failures are left to OnSuccessAndFaultSub.
        DataRepository.getInstance().registerFootballExpertPush(uid
                , new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {

            }

            @Override
            public boolean onFault(String value) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }


    /**
     * Each source is checked with its own if, by identity with a binding view; the follow tag
     * reaches here because updateView sets this activity as its listener.
     */
    @Override
    public void onClick(View v) {
        if (v == mBinding.detailTop.tvGuanzhu) {//关注
            // The selected state mirrors gz at load time and is flipped after each successful
            // follow request.
            if (mBinding.detailTop.tvGuanzhu.isSelected()) {
                //取关
                setAttachRequest(Integer.parseInt(expertPlanDetailsBean.getUser().getId()), 2, mBinding.detailTop.tvGuanzhu);
            } else {
                //关注
                setAttachRequest(Integer.parseInt(expertPlanDetailsBean.getUser().getId()), 1, mBinding.detailTop.tvGuanzhu);
            }
        }
        if (v == mBinding.llCouponTips) {
            // Opens the coupon picker on the plan's coupon list. The callback stores the chosen id
            // and recomputes the charge as price minus discount, for example "38" minus "5" gives
            // 33.
            ExpertCouponSelectDialog couponSelectDialog = new ExpertCouponSelectDialog(mContext,expertPlanDetailsBean.getCoupon_lst(),"2");
            couponSelectDialog.show();
            couponSelectDialog.setDialogClickListener(new ExpertCouponSelectDialog.DialgOnClickListener() {
                @Override
                public void setOnClick(int id,String price) {
                    couponId = id;
                    mBinding.tvCouponPrice.setText("-¥" + price);
                    int pay = Integer.parseInt(price);
                    String prop_num = expertPlanDetailsBean.getPlan().getProp_num();
                    mBinding.tvPayPrice.setText(String.format("方案价格%s球币", prop_num));
                    pay = Integer.parseInt(prop_num);
                    pay = pay - Integer.parseInt(price);
                    mBinding.tvPayGold.setText(String.format("%d", pay));
                }
            });
        }
        if (v == mBinding.tvWeichat) {
            if(expertPlanDetailsBean==null){
                return;
            }
            String shareTitle = "";
            shareTitle = String.format("【%s】%s的方案："
                    , getString(R.string.app_name), expertPlanDetailsBean.getUser().getNick());

            int typeId = Integer.parseInt(expertPlanDetailsBean.getPlan().getPlay_type());
            String shareText = "";
            if (!TextUtils.isEmpty(expertPlanDetailsBean.getPlan().getTitle())) {
                shareText = String.format("【%s %s】",C.getTypeStrName(typeId), expertPlanDetailsBean.getPlan().getTitle());
            }

            // The WeChat API is created and registered with the app id from WXToolUtils on first
            // use, and shared with the other share button.
            if (api == null) {

                api = WXAPIFactory.createWXAPI(this, WXToolUtils.getAppWxLoginStr());
                api.registerApp(WXToolUtils.getAppWxLoginStr());
            }

            // tvWeichat uses shareToWxFriends and tvFriend uses shareToWx, both with the same
            // title, text and share URL.
            ShareUtil.shareToWxFriends(this, api, shareTitle, shareText, expertPlanDetailsBean.getShare_url(), null, null);
        }
        if (v == mBinding.tvFriend) {
            if(expertPlanDetailsBean==null){
                return;
            }
            String shareTitle = "";
            shareTitle = String.format("【%s】%s的方案："
                    , getString(R.string.app_name), expertPlanDetailsBean.getUser().getNick());

            int typeId = Integer.parseInt(expertPlanDetailsBean.getPlan().getPlay_type());
            String shareText = "";
            if (!TextUtils.isEmpty(expertPlanDetailsBean.getPlan().getTitle())) {
                shareText = String.format("【%s %s】",C.getTypeStrName(typeId), expertPlanDetailsBean.getPlan().getTitle());
            }

            if (api == null) {
                api = WXAPIFactory.createWXAPI(this, WXToolUtils.getAppWxLoginStr());
                api.registerApp(WXToolUtils.getAppWxLoginStr());
            }
            ShareUtil.shareToWx(this, api, shareTitle, shareText,  expertPlanDetailsBean.getShare_url(), null, null);
        }
        if (v == mBinding.tvFocus) {
            if(expertPlanDetailsBean==null){
                return;
            }
            setFocusRequest(v);

        }
        if (v == mBinding.tvCutImage) {
            cutScreen();

        }

    }

    /**
     * isfav 0 sends type 1 (add) and anything else sends type 2 (remove). On success, isfav is
     * flipped and total_fav moves by one without going below zero, so "0" with a remove stays 0.
     * The icon, count and colour are then updated on the tapped view.
     */
    private void setFocusRequest(View v) {
        int hand_id = this.planId;
        // planBean is captured before the request, so the count is updated on the plan object that
        // was current when the button was tapped.
        final ExpertRopeDetailsBean.PlanBean planBean = expertPlanDetailsBean.getPlan();

        int doType = expertPlanDetailsBean.getIsfav() == 0 ? 1 : 2;
        final int favType = doType;
        DataRepository.getInstance().registerPlanFavDoFav(hand_id, doType
                , new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                expertPlanDetailsBean.setIsfav(favType == 1 ? 1 : 0);

                int value = Integer.parseInt(planBean.getTotal_fav());
                value = favType == 1 ? value + 1 : value - 1;
                value = Math.max(value,0);
                planBean.setTotal_fav(String.valueOf(value));
                int color = Color.parseColor(favType == 1 ? "#F34B4A" : "#898989");

                int icon = favType == 1 ? R.drawable.broadcast_pic25_a : R.drawable.broadcast_pic25;
                ((TextView)v).setCompoundDrawablesWithIntrinsicBounds( icon, 0, 0, 0);
                ((TextView)v).setText(String.valueOf(value));
                ((TextView)v).setTextColor( color);

            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String value) throws JSONException {
                return false;
            }
        }, this));
    }
    //检查用户信息完成
    private boolean checkUserInfo() {
        // A user counts as logged in only when the cached profile exists and has a non-empty
        // phone.
        DataUserInfo dataUserInfo = (DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
        if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * end_time is in seconds. For example, an end 7 min 30 s away is 450000 ms, which is under the
     * 600000 ms limit, so the method returns 7; an end 15 minutes away returns -1.
     */
    public int bEndTime(String end_time) {
        long nowLong = VeDate.getNow().getTime();
        long timsLong = Long.parseLong(end_time) * 1000;
        boolean bIn = (timsLong - nowLong) < 10 * 60 * 1000;
        int minutes = (int) ((timsLong - nowLong) / 1000 / 60);
        return bIn ? minutes : -1;

    }

    /**
     * After a login or profile refresh, the detail is fetched again so the lock state, price and
     * follow state match the current user.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateUserInfo() {
            doExpertRopeDetailsRequest();
        }
    }

    /**
     * 是否在分享中显示截图按钮
     *
     * @return 是否显示
     */
    private boolean getShowScreen() {
        // With no data the screenshot button is offered. Otherwise it is offered when the plan has
        // a result other than 0 or 4, when is_lock is not "1", or when gz is -1; for example
        // result 0, lock "1" and gz 1 give false.
        if (expertPlanDetailsBean == null) {
            return true;
        }
        return (expertPlanDetailsBean.getPlan().getGuess_succ() != 0 && expertPlanDetailsBean.getPlan().getGuess_succ() != 4) || !"1".equals(expertPlanDetailsBean.getPlan().getIs_lock()) || expertPlanDetailsBean.getUser().getGz() == -1;
    }

    //勋章
    private void updateWeekBg(ImageView miniMedal,int medal){
        // A value of 0 hides the badge and 1 to 3 pick a weekly badge; any other value leaves the
        // resource id at 0, so the view is visible with no image.
        if (medal == 0) {
            miniMedal.setVisibility(View.INVISIBLE);
        } else {
            int resourceId = 0;
            if (medal == 1) {
                resourceId = R.drawable.champion_weekly1;
            } else if (medal == 2) {
                resourceId = R.drawable.champion_weekly2;
            } else if (medal == 3) {
                resourceId = R.drawable.champion_weekly3;
            }
            miniMedal.setVisibility(View.VISIBLE);
            miniMedal.setImageResource(resourceId);
        }
    }

    //勋章
    private void updateMonthBg(ImageView miniMedal,int medal){
        // Same scheme as updateWeekBg, using the monthly badges.
        if (medal == 0) {
            miniMedal.setVisibility(View.INVISIBLE);
        } else {
            int resourceId = 0;
            if (medal == 1) {
                resourceId = R.drawable.champion_monthly1;
            } else if (medal == 2) {
                resourceId = R.drawable.champion_monthly2;
            } else if (medal == 3) {
                resourceId = R.drawable.champion_monthly3;
            }

            miniMedal.setVisibility(View.VISIBLE);
            miniMedal.setImageResource(resourceId);
        }
    }
    //刷新勋章
    private void updateMedalList() {
        // Hides the medal row when there is no data; otherwise it hands the expert's honour list
        // to the medal adapter.
        if (expertPlanDetailsBean==null) {
            mBinding.detailTop.rvMedal.setVisibility(View.GONE);
            return;
        }
        medalAdapter.setList(expertPlanDetailsBean.getUser().getHonour());
    }

    /**
     * Maps a result code to its label: 0 and 5 not started, 4 in play, 6 postponed, 1 won, 3 lost,
     * 2 push, 9 cancelled, 7 profit, 8 loss, and any other code unknown. The playSucc argument is
     * not used in the mapping.
     */
    private String switchSuccess(int gues_succ, String playSucc) {
        String succStr = "";
        if (gues_succ == 0 || gues_succ == 5) {
            succStr = "未开";
        } else if (gues_succ == 4) {
            succStr = "赛中";
        } else if (gues_succ == 6) {
            succStr = "延期";
        } else if (gues_succ == 1) {
            succStr = "中奖";
        } else if (gues_succ == 3) {
            succStr = "未中";
        } else if (gues_succ == 2) {
            succStr = "走盘";
        } else if (gues_succ == 9) {
            succStr = "取消";
        } else if (gues_succ == 7) {
            succStr = "盈利";
        } else if (gues_succ == 8) {
            succStr = "亏损";
        } else {
            succStr = "未知";
        }
        return succStr;
    }
}
