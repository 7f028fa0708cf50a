/*
 * Drives the home screen: it loads the whole-page data and a separate decision-list request, then
 * fills the match strip, contest grid, top banner, notice ticker, membership prompts, prize
 * dialogs and a floating layer with a countdown. onResume and pull-to-refresh call
 * getFootballPageWholeRequest. That method always refreshes the decision list, but it fetches the
 * whole page only while bRequest is false, and a success sets bRequest to true. One onClick,
 * onItemClick and onItemChildClick handle every view and adapter, comparing identities. Most
 * routes first check for a logged-in user (one with a non-empty phone) and open LoginActivity
 * otherwise. When BaseApplication.simple_app is set, several sections are hidden, and a hot-league
 * grid drives a tabbed pager of league fragments instead.
 */
package cn.belrotec.score.module.home.model;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentHomePageRecommendBinding;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.module.base.ExtraBean;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.expert.model.arena.ArenaPrizeDialog;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaMainActivity;
import cn.belrotec.score.module.expert.model.plan.calculator.PlanCalculatorActivity;
import cn.belrotec.score.module.home.adapter.HomePageDecisionAdapter;
import cn.belrotec.score.module.home.adapter.HomePageMatchAdapter;
import cn.belrotec.score.module.home.adapter.HomePagePlanAdapter;
import cn.belrotec.score.module.home.bean.HomePageDecisionBean;
import cn.belrotec.score.module.home.bean.HomePagePlanBean;
import cn.belrotec.score.module.home.bean.HomePagePolicyBean;
import cn.belrotec.score.module.home.bean.HomePageWholeV2Bean;
import cn.belrotec.score.module.home.bouns.BonusYouhuaWebActivity;
import cn.belrotec.score.module.home.model.custom.OnCheckedAllChangeListener;
import cn.belrotec.score.module.info.InfoActivity;
import cn.belrotec.score.module.info.adapter.HotDataAdapter;
import cn.belrotec.score.module.info.bean.HotDataBean;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueAssistFragment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueMatchFragment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueScoreFragment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueShotFragment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueValueRankFragment;
import cn.belrotec.score.module.main.dialog.AllGuessDialog;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.mall.MallPointsActivity;
import cn.belrotec.score.module.match.MatchMainActivity;
import cn.belrotec.score.module.match.adapter.ContestMatchTypeAdapter;
import cn.belrotec.score.module.match.bean.ContestMatchTypeBean;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.guess.UserGuessMainActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.member.disicion.UserDecisionProfileActivity;
import cn.belrotec.score.module.mine.model.member.gift.MemberLevelDetailActivity;
import cn.belrotec.score.module.mine.model.member.hitrate.UserMemberHitRateActivity;
import cn.belrotec.score.module.mine.model.messagecenter.MessageUserNoticeContenActivity;
import cn.belrotec.score.module.mine.model.signin.UserWelfareSignInDialog;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;
import cn.belrotec.score.module.mine.model.welfarecenter.UserWelfareCenterActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.ClockUtil;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchBannerInfoUtils;
import cn.belrotec.score.utils.OpenTypeUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.webview.WebViewActivity;
import cn.belrotec.score.widget.HomeTimeLessDialog;
import cn.belrotec.score.widget.NoticeAdapter;
import cn.belrotec.score.widget.SpacesItemDecoration;
import cn.belrotec.score.widget.TabLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */
public class HomeFragment extends RBaseFragment<FragmentHomePageRecommendBinding> implements OnItemClickListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener, OnItemChildClickListener, TabLayout.BaseOnTabSelectedListener, ClockUtil.OnTickListener {
    private static final String TAG = "HomeFragment";
    /**
     * These two keys are shared by onSaveInstanceState and restoreFragmentInstance, so renaming
     * one side loses the saved selection.
     */
    private static final String EXTRA_EXPERT_SELECT = "EXTRA_EXPERT_SELECT";
    private static final String EXTRA_PLAN_SELECT = "EXTRA_PLAN_SELECT";

    /**
     * Set by onCheckedChanged to 0, 1, 3 or 4, and passed as the middle argument of
     * MainActivity.switchFragment(3, expertSelect, 2) from the match strip and the "more" button.
     */
    private int expertSelect = 0;  //首页点击的名单选项位置

    /**
     * Sent as the first argument of the plan request; apart from state restore, no code in this
     * class changes it from 0.
     */
    private int planSelect = 0;

    /**
     * Last successful whole-page response, null until the first success; banner clicks, the
     * floating layer, prize dialogs and several click branches read it, so each of them guards
     * against null.
     */
    private HomePageWholeV2Bean homePageWholeBean;
    private HomePageMatchAdapter homePageMatchAdapter;
    private HomePagePlanAdapter homePagePlanAdapter;
    private HomePageDecisionAdapter homePageDecisionAdapter;
    private ContestMatchTypeAdapter contestMatchTypeAdapter;
    /**
     * Page counter for the plan list. A value of 1 means the next response replaces the list
     * instead of appending; refresh and tab selection reset it.
     */
    private int currentPage = 1;
    /**
     * Stays true until a membership prompt decision is reached, and while true each whole-page
     * success re-evaluates prompts and prize windows.
     */
    private boolean bFirstShow = true;

    /**
     * Marks that the whole-page data is already loaded, so onResume skips the request. Success
     * sets it; fault, pull-to-refresh, a user-data update and onDestroy clear it.
     */
    private boolean bRequest = false;
    private ArenaPrizeDialog arenaPrizeDialog;
    /**
     * Tab position from onTabSelected; the plan request sends it plus one.
     */
    private int selectTab = 1;//点击切换

    /**
     * Pages for the league view pager, rebuilt in order to match mTitles each time a hot league is
     * chosen.
     */
    private ArrayList<RBaseFragment> mLeagueFragments = new ArrayList<>();

    private String mSignType = "";

    /**
     * A single instance is kept so that unRegisterMessageReceiver removes the same receiver that
     * registerMessageReceiver added.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    @Override
    public void initView(Bundle savedInstanceState) {
        // Runs first so the saved selections are in place before any view setup reads them.
        // updateSimpleLayout runs last because in simple mode it replaces the tvMember listener
        // that initListen sets; reversing the order would leave the full-mode listener in place.
        restoreFragmentInstance(savedInstanceState);
        initRefreshView();
        initRecycleView();
        initListen();
        initRadioGroup();
        initTextBanner();
        initHotView();
        updateSimpleLayout();
    }
    private int tickCount = 0;
    /**
     * Countdown for the floating layer; it is replaced on each showFloatLayout call and cancelled
     * in onDestroy.
     */
    private CountDownTimer timer;

    @Override
    public void onTick() {
        // ClockUtil tick callback; it only advances a counter that nothing else in this class
        // reads.
        tickCount++;
    }

    private void restoreFragmentInstance(Bundle savedInstanceState) {
        // On a fresh start the bundle is null and both selections keep their default of 0.
        if (savedInstanceState != null) {
            expertSelect = savedInstanceState.getInt(EXTRA_EXPERT_SELECT);
            planSelect = savedInstanceState.getInt(EXTRA_PLAN_SELECT);
            switchCheck( planSelect);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_EXPERT_SELECT, expertSelect);
        outState.putInt(EXTRA_PLAN_SELECT, planSelect);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sizes the placeholder view at the top of the layout to the status bar height, so the
        // content below starts under the system bar.
        LinearLayout.LayoutParams layoutParams  = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(getActivity()));
        mBinding.statusBar.setLayoutParams(layoutParams);
    }

    @Override
    protected void registerMessageReceiver() {
        // Login and sign-in notifications sent under MatchMain reach UpdateUserCenter until
        // unRegisterMessageReceiver runs.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads only while nothing has loaded yet or the last attempt
        // failed, so a successful load is not repeated on every resume.
        if (!bRequest) {
            getFootballPageWholeRequest();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the floating countdown so its ticks no longer write to the binding once the
        // fragment is gone.
        if (timer != null) {
            timer.cancel();
        }
        // Cleared so that a new instance of the view state fetches the whole page again.
        bRequest = false;
    }

    /**
     * Reacts to user changes from the message center. A data update clears bRequest to force a
     * full reload, while a sign callback goes through updateRequest with bRequest unchanged, so an
     * already loaded page only refreshes the decision list and, in simple mode, the hot leagues.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdateDataInfo() {
            Log.e(TAG, "UpdateUserCenter");
            bRequest = false;
            updateRequest();
        }

        @Override
        public void onUpdateSignCallBack(Object model) {
            updateRequest();
        }
    }

    private void initRefreshView() {
        /**
         * 刷新界面
         */
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging and the no-more-data flag, and clears bRequest so the whole-page
                // request is not skipped; finishRefresh is called from that request's onEnd.
                currentPage = 1;
                mBinding.refreshLayout.setNoMoreData(false);
                bRequest = false;
                getFootballPageWholeRequest();
            }
        });

        /**
         * 只有appBarLayout 展开（offset>=0）的时候，才能下拉刷新
         */
        mBinding.appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Pull-to-refresh is allowed only when the app bar is fully expanded (offset 0); any
            // collapse gives a negative offset and disables it, so the pull gesture does not fight
            // the scroll.
            if (verticalOffset >= 0) {
                mBinding.refreshLayout.setEnableRefresh(true);
            } else {
                mBinding.refreshLayout.setEnableRefresh(false);
            }
        });
    }


    private void initListen() {
        // Every tile and button is routed to the single onClick below, which tells them apart by
        // view identity.
        mBinding.tvCalcPlan.setOnClickListener(this);
        mBinding.tvMatchMore.setOnClickListener(this);
        mBinding.tvBuyCoin.setOnClickListener(this);
        mBinding.tvMember.setOnClickListener(this);
        mBinding.tvRealInfo.setOnClickListener(this);
        mBinding.tvWritePlan.setOnClickListener(this);
        mBinding.tvPayMember.setOnClickListener(this);
        mBinding.llScheme.setOnClickListener(this);
        mBinding.tvSavePlan.setOnClickListener(this);
        mBinding.tvRace.setOnClickListener(this);
        mBinding.ivFloatingBg.setOnClickListener(this);
        mBinding.tvSimplePlan.setOnClickListener(this);
        mBinding.tvErOrone.setOnClickListener(this);
        mBinding.tvSameoddsVip.setOnClickListener(this);
        mBinding.tvHotVip.setOnClickListener(this);
        mBinding.tvWelfareCenter.setOnClickListener(this);
        mBinding.tvChoujiang.setOnClickListener(this);
        mBinding.tvTicket.setOnClickListener(this);
        mBinding.tvBonus.setOnClickListener(this);
        mBinding.vShopMuiltChoose.setOnClickListener(this);
        mBinding.inShopMuiltChoose.setOnClickListener(this);
        //勾选决策中订阅的回调，刷新当前界面，更新底部金额
        mBinding.inShopMuiltChoose.setOnCheckedAllChangeListener(new OnCheckedAllChangeListener() {
            @Override
            public void notifilyHomeAdapter() {
                // Selection changes made inside the multi-choose panel are reflected in the list
                // checkboxes by a full rebind.
                homePageDecisionAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCloseDialog() {
                // Closing the panel hides the dimming overlay and rebinds the list in case
                // selections changed while it was open.
                mBinding.vShopMuiltChoose.setVisibility(View.GONE);
                homePageDecisionAdapter.notifyDataSetChanged();
            }

            @Override
            public void onShowDetailDialog(int type) {
                // The overlay is shown behind the opened detail panel; a tap on it goes to
                // onClick, which closes the panel.
                mBinding.vShopMuiltChoose.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCheckedAllChanged(CompoundButton buttonView, boolean b) {
                // A change to select-all rebinds every row and then recomputes the tips and the
                // panel via updateBuyShopView.
                homePageDecisionAdapter.notifyDataSetChanged();
                updateBuyShopView();
            }
        });
    }

    private void initRadioGroup() {
        // The fragment itself receives changes of the list-type radio group in onCheckedChanged.
        mBinding.rgTwoClass.setOnCheckedChangeListener(this);
    }

    private void initRecycleView() {
        // The match strip scrolls horizontally and its last cell is the "more" sentinel added in
        // setMatchAdapter.
        mBinding.rvCurrentMatch.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Each adapter is created only once per fragment instance and reattached on each call, so
        // its listeners are registered only once.
        if (homePageMatchAdapter == null) {
            homePageMatchAdapter = new HomePageMatchAdapter(R.layout.item_home_page_match_item);
            homePageMatchAdapter.setOnItemClickListener(this);
        }
        mBinding.rvCurrentMatch.setAdapter(homePageMatchAdapter);

        mBinding.rvDiscision.setLayoutManager(new LinearLayoutManager(getContext()));
        if (homePageDecisionAdapter == null) {
            homePageDecisionAdapter = new HomePageDecisionAdapter(true);
            homePageDecisionAdapter.setOnItemClickListener(this);
            homePageDecisionAdapter.setOnItemChildClickListener(this);
            // Clicks on these two child ids arrive in onItemChildClick and toggle the item's
            // purchase selection.
            homePageDecisionAdapter.addChildClickViewIds(R.id.cb_decision_shop, R.id.touch_decision_shop);
        }
        mBinding.rvDiscision.setAdapter(homePageDecisionAdapter);

        //初始化赛事盘口
        mBinding.rvContestMatch.setLayoutManager(new GridLayoutManager(getContext(), 2));
        if (contestMatchTypeAdapter == null) {
            contestMatchTypeAdapter = new ContestMatchTypeAdapter();
            contestMatchTypeAdapter.setOnItemClickListener(this);
            // The spacing decoration is added together with the first adapter creation, so
            // repeated calls on the same RecyclerView do not stack extra spacing.
            mBinding.rvContestMatch.addItemDecoration(new SpacesItemDecoration(ScreenUtils.dip2px(requireContext(),9)));
        }
        mBinding.rvContestMatch.setAdapter(contestMatchTypeAdapter);
    }


    private void initLoadMore() {
        // Each load-more trigger asks for the next plan page; doHomePagePlanRequest decides
        // whether to append and whether more pages remain.
        homePagePlanAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doHomePagePlanRequest();
            }
        });
        // With auto-load on, reaching the end of the list fires onLoadMore without a tap; with
        // not-full-page loading off, a first page shorter than the screen does not trigger it.
        homePagePlanAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //当数据不满一页时，是否继续自动加载更多, 默认不开启，即数据不满一页时不加载数据。
        homePagePlanAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    //更新滚动提示
    private NoticeAdapter mNoticeAdapter;

    /**
     * Splits the broadcast items into two lists by type and binds them to the notice ticker; it
     * returns early before any data has loaded.
     */
    private void updateTextViewBanner() {
        if (homePageWholeBean == null) {
            return;
        }
        List<HomePageWholeV2Bean.BroadcastBean> mTextList = new ArrayList<>();
        List<HomePageWholeV2Bean.BroadcastBean> mTextList2 = new ArrayList<>();
        // Items of type 1 go to the first adapter argument and every other type goes to the
        // second; for example, types [1, 3, 1] give two items in the first list and one in the
        // second.
        for (int i = 0; i < homePageWholeBean.getYqkb().size(); i++) {
            HomePageWholeV2Bean.BroadcastBean broadcastBean = homePageWholeBean.getYqkb().get(i);
            int type = broadcastBean.getType();
            if (type == 1) {
                mTextList2.add(broadcastBean);
            } else {
                mTextList.add(broadcastBean);
            }
        }
        // The adapter is built and the ticker started only while mNoticeAdapter is null, so the
        // lists split here reach the view only on that first call.
        if (mNoticeAdapter == null) {
            mNoticeAdapter = new NoticeAdapter(mTextList2,mTextList);
            mNoticeAdapter.setOnItemClickListener(new NoticeAdapter.OnItemClickLitener() {
                @Override
                public void onClick(int position, HomePageWholeV2Bean.BroadcastBean broadcastBean) {
                    // A positive expert id takes priority and opens that expert's page, whatever
                    // the position.
                    if (broadcastBean.getA_expert() > 0) {
                        ExpertPersonDetailActivity.start(getContext(), getActivity(), String.valueOf(broadcastBean.getA_expert()));
                    } else {
                        // When the adapter reports position 1, the notice content page opens, but
                        // only for a logged-in user; a null user or null phone leads to login
                        // instead. Other positions open the item's url in the article view with a
                        // fixed title.
                        if (position == 1){
                            UserInfoDataBean user = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
                            if (user == null || user.getPhone() == null) {
                                LoginActivity.start(getContainerActivity(), getContainerActivity(),"0");
                            } else {
                                MessageUserNoticeContenActivity.start(getContext(), getActivity(),broadcastBean.getId(),"1");
                            }
                        }else {
                            UserUniversityDetailActivity.start(getContext(), getActivity(),  broadcastBean.getUrl(), "资讯");
                        }
                    }
                }
            });

            // The adapter must be set before start() so the ticker has items to cycle.
            mBinding.tvNotices.setAdapter(mNoticeAdapter);


            mBinding.tvNotices.start();

        }
    }


    private List<String> getBannerUrl() {
        List<String> mList = new ArrayList<String>();
        // Builds the image URL list from the banners and, in the same loop, removes hidden entries
        // from the bean's own list. This keeps the click handler's position lookup into
        // getBanner() aligned with the images shown.
        for (int i = 0; i < homePageWholeBean.getBanner().size(); i++) {
            BannerBean bannerBean = homePageWholeBean.getBanner().get(i);
            //彩旺关闭后隐藏按钮
            if (DeviceUtil.getHideCaiWang(mContext) && bannerBean.getExtraBean() != null && "activity.cw".equals(bannerBean.getExtraBean().getPage())) {
                //移除当前小彩蛋按钮
                homePageWholeBean.getBanner().remove(i);
                // Removing at i shifts the next banner into slot i, so i is stepped back to
                // examine it. For [A, cw, B], index 1 is removed, i returns to 0, the loop
                // increments to 1, and B is read.
                i--;
            } else {
                // Each image URL is the response's banner base address followed by the banner's
                // cover1 path.
                mList.add(homePageWholeBean.getBannerUrl() + bannerBean.getCover1());
            }

        }
        // Real images are about to be shown, so the placeholder banner is hidden.
        mBinding.ivDefaultBanner.setVisibility(View.GONE);
        return mList;
    }

    private void initBanner() {
        // Looping is off while the adapter and indicator are replaced, and the delayed task below
        // turns it back on and starts it.
        mBinding.banner.isAutoLoop(false);
        mBinding.banner.setAdapter(new BannerImageAdapter<String>(getBannerUrl()) {//首页头部轮播图
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // Each image is loaded with a 1-pixel rounded-corner transform.
                Glide.with(holder.itemView).load(data).apply(RequestOptions.bitmapTransform(new RoundedCorners(1))).into(holder.imageView);
            }
        });

        // Circle indicator, right-aligned, with fixed colours and dp margins converted by
        // BannerUtils.
        mBinding.banner.setIndicator(new CircleIndicator(getContext()));
        mBinding.banner.setIndicatorNormalColor(Color.parseColor("#3f3f3f"));
        mBinding.banner.setIndicatorSelectedColor(Color.parseColor("#ffffff"));
        mBinding.banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        mBinding.banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerUtils.dp2px(17), BannerUtils.dp2px(15)));
        // Binds the banner's looping to this fragment's lifecycle so it pauses and stops with the
        // fragment.
        mBinding.banner.addBannerLifecycleObserver(this);

        mBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                //banner点击监听
                MobclickAgent.onEvent(BaseApplication.getConText(), "app_home_banner_top");
                try {
                    // The position indexes the filtered banner list built in getBannerUrl; an
                    // out-of-range position is caught below and the click is ignored.
                    BannerBean bannerBean = homePageWholeBean.getBanner().get(position);
                    switch (bannerBean.getOpenType()) {
                        case 1://按钮活动内容跳转
                            ExtraBean extraBean = bannerBean.getExtraBean();
                            if (extraBean == null) {
                                return;
                            }
                            String pageType = extraBean.getPage();
                            // A page type containing ".login" marks a destination that needs a
                            // logged-in user; every other open-type-1 page goes straight to the
                            // web view.
                            if (pageType.lastIndexOf(".login") != -1) {//判断是否需要登录才能跳转的页面
                                DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                                UserInfoDataBean user = userInfo.getUserInfoDataBean();
                                // This page type is handled natively: without a user or phone it
                                // opens login with the target activity name and the extra, and
                                // otherwise it opens the guess screen directly. In both cases it
                                // returns, so the web view is never opened for it.
                                if ("activity.zp.h5.login".equals(pageType)) {//竞彩抽奖原生页面
                                    if (user == null || user.getPhone() == null) {
                                        LoginActivity.start(getContainerActivity(), getContainerActivity(), "0", "", "UserGuessMainActivity", extraBean);
                                    } else {
                                        UserGuessMainActivity.start(getContainerActivity(), getContainerActivity(), extraBean);
                                    }
                                    return;
                                }
                                // Any other login-gated page needs a non-empty phone, checked with
                                // TextUtils.isEmpty.
                                if (user == null || TextUtils.isEmpty(user.getPhone())) {
                                    LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
                                    return;
                                }
                            }
                            // The web view receives the href together with the whole extra bean.
                            WebViewActivity.start(getActivity(), getActivity(), extraBean.getHref(), "", extraBean);
                            break;
                        case 2://按钮url
                            // Open type 2 hands the href to an external app through a chooser so
                            // the user picks the browser.
                            ExtraBean extraBean1 = bannerBean.getExtraBean();
                            if (extraBean1 == null) {
                                return;
                            }
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(extraBean1.getHref());
                            intent.setData(content_url);
                            startActivity(Intent.createChooser(intent, "请选择浏览器"));
                            break;
                        case 3://添加指定app活动
                            ExtraBean extraBean2 = bannerBean.getExtraBean();
                            if (extraBean2 == null) {
                                return;
                            }
                            // Open type 3 always needs a logged-in user before routing by page
                            // name.
                            DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                            UserInfoDataBean user = userInfo.getUserInfoDataBean();
                            if (user == null || TextUtils.isEmpty(user.getPhone())) {
                                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
                                return;
                            }
                            // Two page names map to fixed screens, and every other page goes
                            // through OpenTypeUtils.openType with the full banner.
                            if (extraBean2.getPage().equals("activity.cw")) {
                                HomePublishHelpActivity.start(getActivity(), getActivity());
                            } else if (extraBean2.getPage().equals("user.home.pay.vip")) {
                                //充值续费
                                UserMemberActivity.start(getActivity(), getActivity());
                            } else {
                                OpenTypeUtils.openType(bannerBean, requireActivity());
                            }
                            break;
                    }
                } catch (IndexOutOfBoundsException e) {

                }
            }
        });
        // The Handler is bound to the calling thread's looper; 50 ms later it re-enables looping
        // and starts the banner after the new adapter is in place.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.banner.isAutoLoop(true);
                mBinding.banner.start();
            }
        }, 50);
    }


    /**
     * 获取首页信息
     */
    private void getFootballPageWholeRequest() {
        // The decision list is refreshed on every call, including when the whole-page data is
        // already loaded and the rest of this method is skipped.
        doHomePagePolicyRequest();
        if (bRequest) {
            return;
        }
        DataRepository.getInstance().registerFootballPageWholeV2(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Set before the views are filled, so a later resume does not fetch the page
                // again.
                bRequest = true;
                HomePageWholeV2Bean mBean = GsonUtils.fromJson(result, HomePageWholeV2Bean.class);
                homePageWholeBean = mBean;
                // Views are filled in this order from the new bean; initBanner runs on every
                // success and replaces the banner adapter each time.
                setMatchAdapter();
                setPlanAdapter();
                //赛事盘口
                setContestAdapter();
                initBanner();
                updateTextViewBanner();
                // A vip value of 0 or 1 resets the stored "expiry shown" flag, so a later value of
                // 2 shows the expiry dialog once more.
                if (mBean.getVip() == 0 || mBean.getVip() == 1) {
                    SPUtils.put("MEMBER_VIP_FIRST_SHOW", false);
                }
                // Prompts are skipped while MainActivity reports a forced upgrade. bFirstShow
                // becomes false once a prompt decision is made, so later successes skip this
                // block.
                if (bFirstShow && !MainActivity.bForcedUpgrade) {  //不是强制更新在提示
                    DataUserInfo userInfo = (DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                    UserInfoDataBean t = userInfo.getUserInfoDataBean();
                    if (t != null && !TextUtils.isEmpty(t.getPhone())) {
                        // A user with is_use_free of 0 gets no prompt. A user with is_vip 1 whose
                        // response vip is also 1 gets the short-remaining-time dialog. A vip of 2
                        // shows the expiry dialog only when the stored flag is false.
                        if (t.getIs_use_free() == 0) {
                            bFirstShow = false;
                        } else if (t.getIs_vip() == 1 && mBean.getVip() == 1) {
                            HomeTimeLessDialog.getInstance().show(getActivity(), requireActivity().getSupportFragmentManager(), "您的会员权限已不足24小时，为了不影响您的体验，可前往个人中心续费");
                            bFirstShow = false;
                        } else if (mBean.getVip() == 2) {
                            //过期只提示一次
                            if (!(Boolean) SPUtils.get("MEMBER_VIP_FIRST_SHOW", false)) {
                                // The flag is stored before the dialog opens, so even a repeated
                                // load shows the expiry dialog only once until vip 0 or 1 clears
                                // it.
                                SPUtils.put("MEMBER_VIP_FIRST_SHOW", true);
                                HomeTimeLessDialog.getInstance().show(getActivity(), requireActivity().getSupportFragmentManager(), "您的会员权限已过期，为了不影响您的体验，可前往个人中心续费");
                                bFirstShow = false;
                            }
                        }
                    } else {
                        // Without a logged-in user no membership prompt is shown, now or on later
                        // loads.
                        bFirstShow = false;//未登录不再提示
                    }
                    // Runs on each success that entered this block, so while bFirstShow stays true
                    // (for example, is_use_free non-zero and no matching vip case) the prize
                    // windows are checked again on the next load.
                    showPrizeWindows();
                }
                // The floating layer is refreshed on every success without a forced upgrade,
                // independent of bFirstShow.
                if (!MainActivity.bForcedUpgrade) {  //不是强制更新在提示
                    showFloatLayout();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                // A failed load leaves bRequest false, so the next onResume tries again.
                bRequest = false;
                return true;
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh indicator after both success and failure.
                mBinding.refreshLayout.finishRefresh();
            }
        }, getActivity()));
    }

    //赛事选项
    private void setContestAdapter() {
        // Wraps each contest entry as a non-header section item of the first contest type; a null
        // contest list yields an empty list, which clears the grid.
        if (homePageWholeBean == null) {
            return;
        }
        List<LiveBattleSectionEntity> list = new ArrayList<>();

        if (homePageWholeBean.getContest() != null) {
            for (int i = 0; i < homePageWholeBean.getContest().size(); i++) {
                list.add(new LiveBattleSectionEntity(false, homePageWholeBean.getContest().get(i),ContestMatchTypeAdapter.ContestMatchType_1));
            }
        }

        contestMatchTypeAdapter.setList(list);
    }



    private void setMatchAdapter() {
        if (homePageWholeBean == null) {
            return;
        }
        // Appends a placeholder match with id "null" to the response's own list; onItemClick
        // treats that id as the "more" cell. A null match list skips the placeholder and is passed
        // on to setList as is.
        List<HomePageWholeV2Bean.MatchBean> list = homePageWholeBean.getMatch();
        if (list != null) {
            HomePageWholeV2Bean.MatchBean bean = new HomePageWholeV2Bean.MatchBean();
            bean.setId("null");
            list.add(bean);
        }
        // Replaces the strip's contents with the list including the trailing placeholder.
        homePageMatchAdapter.setList(list);
    }

    private void setPlanAdapter() {
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Each branch compares the clicked adapter by identity; at most one matches, since the
        // adapters are distinct instances.
        if (adapter == homePageMatchAdapter) {
            String matchId = ((HomePageWholeV2Bean.MatchBean) adapter.getItem(position)).getId();
            // The appended placeholder cell switches the main activity's page instead of opening a
            // match. In simple mode it goes to page 0, and otherwise to page 3 with the current
            // list selection.
            if ("null".equals(matchId)) {
                MainActivity activity = (MainActivity) getActivity();
                if (BaseApplication.simple_app) {
                    activity.switchFragment(0);
                } else {
                    activity.switchFragment(3, expertSelect, 2);
                }
            } else if (!TextUtils.isEmpty(matchId)) {
                MatchDetailActivity.start(getActivity(), getActivity(), matchId);
            }
        }
        if (adapter == homePagePlanAdapter) {
            HomePagePlanBean homePagePlanBean = (HomePagePlanBean) adapter.getItem(position);
            String planId = homePagePlanBean.getId();
            // An unparseable or missing play_type leaves playType at 0, which opens the regular
            // plan detail; values above 5 open the other plan detail screen.
            if (!TextUtils.isEmpty(planId)) {
                int playType = 0;
                try {
                    playType = Integer.parseInt(homePagePlanBean.getPlay_type());
                } catch (NumberFormatException e) {

                }
                if (playType > 5) {
                    ExpertRopePlanDetailActivity.start(getActivity(), getActivity(), planId);
                } else {
                    ExpertPlanDetailActivity.start(getActivity(), getActivity(), planId);
                }
            }
        }

        // Selecting a hot league makes it current and rebuilds the five league pages for it.
        if (adapter == hotDataAdapter) {
            hotDataBean = (HotDataBean) adapter.getItem(position);
            initLeagueFragment();
        }

        if (adapter == homePageDecisionAdapter) {
            // The decision type string both names the analytics event (appended to a fixed prefix)
            // and chooses the destination screen.
            String decission_tyoe = ((HomePagePolicyBean) adapter.getItem(position)).getType();
            MobclickAgent.onEvent(BaseApplication.getConText(), String.format("app_home_btn_member_type_%s", decission_tyoe));
            // The listed type codes open the hit-rate screen; any other code, including unlisted
            // numbers, opens the decision profile screen.
            switch (decission_tyoe) {
                case "20":
                case "21":
                case "22":
                case "23":
                case "24":
                case "25":
                case "27":
                case "28":
                case "30":
                case "31":
                case "32":
                case "33":
                case "34":
                case "35":
                case "36":
                    UserMemberHitRateActivity.start(requireContext(), requireActivity(), decission_tyoe);
                    break;
                default:
                    UserDecisionProfileActivity.start(requireContext(), requireActivity(), decission_tyoe);
                    break;
            }
        }

        if (adapter == contestMatchTypeAdapter){
            // getUserLoginState opens login itself when it returns false, so the contest screen
            // opens only for a logged-in user.
            if (!getUserLoginState()){
                return;
            }
            LiveBattleSectionEntity liveBattleSectionEntity = (LiveBattleSectionEntity) adapter.getItem(position);
            ContestMatchTypeBean contestMatchTypeBean = (ContestMatchTypeBean) liveBattleSectionEntity.getObject();
            MatchMainActivity.start(requireContext(),requireActivity(),contestMatchTypeBean.getType_open());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (adapter == homePagePlanAdapter) {
            // Only the avatar child opens the publishing expert's page, and only when the item
            // carries a non-empty user id.
            if (view.getId() == R.id.publish_avater) {
                String expertId = ((HomePagePlanBean) adapter.getItem(position)).getUser_id();
                if (!TextUtils.isEmpty(expertId)) {
                    ExpertPersonDetailActivity.start(getActivity(), getActivity(), expertId);
                }
            }
        }

        if (adapter == homePageDecisionAdapter) {
            //选中当前item
            if (view.getId() == R.id.cb_decision_shop ||
                    view.getId() == R.id.touch_decision_shop) {
                // Selecting a decision for purchase needs a logged-in user; without one a toast is
                // shown and the selection stays unchanged.
                if (!getUserLoginState()) {
                    ToastUtils.showShortToast("请登录");
                    return;
                }
                HomePagePolicyBean homePagePolicyBean = (HomePagePolicyBean) adapter.getItem(position);
                // Flips the item's purchase flag and rebinds only that row with the buy-shop
                // payload, instead of redrawing the whole list.
                homePagePolicyBean.setCbCheckShop(!homePagePolicyBean.isCbCheckShop());
                adapter.notifyItemChanged(position, HomePageDecisionAdapter.ITEM_BUY_SHOP_PAYLOAD);
                // Recomputes the tips and the multi-choose panel from the new selection.
                updateBuyShopView();
            }
        }
    }

    /**
     * 更新购买商店视图，包含金额，包含项目等
     */
    private void updateBuyShopView() {
        // Counts the selected decisions and sets three views from that count and from whether
        // tvBuyTips has text. With no data, the views keep their current state.
        if (homePageDecisionAdapter == null || homePageDecisionAdapter.getData().size() == 0) {
            return;
        }
        StringBuffer value = new StringBuffer();
        int count = 0;
        List<HomePagePolicyBean> decisions = homePageDecisionAdapter.getData();
        for (int i = 0; i < decisions.size(); i++) {
            HomePagePolicyBean bean = decisions.get(i);
            if (bean.isCbCheckShop()) {
                count++;
                value.append(decisions.get(i).getType());
                value.append(",");
            }
        }
        // The tips line shows only when it has text and nothing is selected. For example, tips "X"
        // with 0 selected shows the tips; with 2 selected it hides the tips and shows the panel.
        boolean isTvTipsShow = TextUtils.isEmpty(mBinding.tvBuyTips.getText());
        mBinding.tvBuyTips.setVisibility(isTvTipsShow || count > 0 ? View.GONE : View.VISIBLE);
        mBinding.inShopMuiltChoose.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // While the tips are visible the overlay behind the detail panel is hidden.
        if (mBinding.tvBuyTips.getVisibility() == View.VISIBLE) {
            mBinding.vShopMuiltChoose.setVisibility(View.GONE);
        }
        // The panel recomputes its content from the whole list, not just from the count gathered
        // here.
        if (count > 0) {
            mBinding.inShopMuiltChoose.refreshMuiltInfo(decisions);
        }

    }

    @Override
    public void onClick(View v) {

        // The user record is read once before the branches; most branches treat a null user or
        // empty phone as "not logged in" and open LoginActivity with "0".
        DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean user = userInfo.getUserInfoDataBean();
        // This branch does not return, but none of the later comparisons match the same view, so
        // nothing else runs for it.
        if (v == mBinding.tvMatchMore) {
            ((MainActivity) getActivity()).switchFragment(3, expertSelect, 2);
        }
        if (v == mBinding.tvMember) {
            MobclickAgent.onEvent(BaseApplication.getConText(), "app_home_btn_huiyuanxufei");
            if (user == null || TextUtils.isEmpty(user.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(),"0");
            } else {
                MemberLevelDetailActivity.start(getContainerActivity(), getContainerActivity(), true);
            }
            return;
        }
        if (v == mBinding.tvRealInfo) {
            MobclickAgent.onEvent(BaseApplication.getConText(), "app_home_btn_ziliaoku");
            InfoActivity.start(requireContext(), requireActivity());
            return;
        }
        if (v == mBinding.tvWritePlan) {
            MobclickAgent.onEvent(BaseApplication.getConText(), "app_home_btn_jingcaidajiang");
            if (user == null || TextUtils.isEmpty(user.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(),"0");
            } else {
                HomePublishHelpActivity.start(requireContext(), requireActivity());
            }
            return;
        }
        if (v == mBinding.tvSimplePlan) {
            MobclickAgent.onEvent(BaseApplication.getConText(), "app_home_btn_yichanghong");
            if (user == null || TextUtils.isEmpty(user.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(),"0");
            } else {
                //单关方案
                ExpertArenaMainActivity.start(requireContext(), requireActivity(), "2", "1", "unlimitedWin","");
            }
            return;
        }
        if (v == mBinding.tvErOrone) {
            MobclickAgent.onEvent(BaseApplication.getConText(), "app_home_btn_erxuanyi");
            if (user == null || TextUtils.isEmpty(user.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            } else {
                //二串一方案
                ExpertArenaMainActivity.start(requireContext(), requireActivity(), "2", "2", "unlimitedWin","");
            }
            return;
        }
        if (v == mBinding.tvSavePlan) {
            MobclickAgent.onEvent(BaseApplication.getConText(), "app_home_btn_cunfangan");
            if (user == null || TextUtils.isEmpty(user.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(),"0");
            } else {
                //存档方案
                ExpertArenaMainActivity.start(requireContext(), requireActivity(), "1", "0", "unlimitedWin","");
            }
            return;
        }
        if (v == mBinding.tvCalcPlan) {
            MobclickAgent.onEvent(BaseApplication.getConText(), "app_home_btn_jisuanqi");
            if (user == null || TextUtils.isEmpty(user.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(),"0");
            } else {
                PlanCalculatorActivity.start(requireContext(), requireActivity());
            }
            return;
        }
        // The purchase button and the scheme card share one destination: the member purchase
        // screen for a logged-in user.
        if (v == mBinding.tvPayMember || v == mBinding.llScheme) {
            MobclickAgent.onEvent(BaseApplication.getConText(), "app_home_banner_middle");
            if (user == null || TextUtils.isEmpty(user.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(),"0");
            } else {
                UserMemberActivity.start(requireContext(), requireActivity());
            }
            return;
        }

        if (v == mBinding.ivFloatingBg) {
            //悬浮窗入口跳转
            if (homePageWholeBean == null || homePageWholeBean.getFloating_layer() == null || homePageWholeBean.getFloating_layer().getList() == null) {
                // The floating image opens its detail page with the id from the floating layer's
                // extra bean; with no loaded data or no list it does nothing.
                return;
            }
            HomeSilkBagDetailActivity.start(requireContext(),requireActivity(),homePageWholeBean.getFloating_layer().getList().getExtraBean().getId());
            return;
        }
        // Switches the main activity to page 0 with arguments 3 and 3, with no login check.
        if (v == mBinding.tvRace) {
            MobclickAgent.onEvent(BaseApplication.getConText(), "app_home_btn_trend");
            ((MainActivity) getActivity()).switchFragment(0, 3, 3);
            return;
        }
        // The wallet and ticket tiles open the same mall screen with different type and tag
        // arguments.
        if (v == mBinding.tvBuyCoin) {
            MobclickAgent.onEvent(BaseApplication.getConText(), "app_home_btn_chonghzi");
            if (user == null || TextUtils.isEmpty(user.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(),"0");
            } else {
                MallPointsActivity.start(requireContext(), requireActivity() ,"8","MALL_ACTIVITY_WALLET");
            }
            return;
        }
        // These two tiles open the hit-rate screen with fixed decision type codes and need no
        // login.
        if (v == mBinding.tvSameoddsVip) {
            MobclickAgent.onEvent(BaseApplication.getConText(), "app_home_btn_tongjiangjin");
            UserMemberHitRateActivity.start(requireContext(), requireActivity(), "30");

            return;
        }
        if (v == mBinding.tvHotVip) {
            MobclickAgent.onEvent(BaseApplication.getConText(), "app_home_btn_reduzhi");
            UserMemberHitRateActivity.start(requireContext(), requireActivity(), "25");
            return;
        }
        if (v == mBinding.tvWelfareCenter) {
            MobclickAgent.onEvent(BaseApplication.getConText(), "app_home_btn_libao");
                if (user == null || TextUtils.isEmpty(user.getPhone())) {
                    LoginActivity.start(getContainerActivity(), getContainerActivity(),"0");
                } else {
                    UserWelfareCenterActivity.start(requireContext(), requireActivity());
                }
            return;
        }
        if (v == mBinding.tvTicket) {
            MobclickAgent.onEvent(BaseApplication.getConText(), "app_home_btn_menpiaozengsong");
            if (user == null || TextUtils.isEmpty(user.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            } else {
                MallPointsActivity.start(requireContext(), requireActivity() ,"6","MALL_ACTIVITY_SHOP");
            }
            return;
        }
        if (v == mBinding.tvBonus) {
            MobclickAgent.onEvent(BaseApplication.getConText(), "app_home_btn_jjyouhua");
            if (user == null || TextUtils.isEmpty(user.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity() ,"0");
            } else {
                //跳转到H5页面进行奖金优化
                Intent intent = new Intent(requireContext(), BonusYouhuaWebActivity.class);
                // The web screen gets its page address, title, help address and an empty extra
                // bean as intent extras, and is started for a result with request code 11.
                intent.putExtra("url", "https://scores.example/Wap/bonus_optimize_v2_app.html?v=3");
                intent.putExtra("title", "奖金优化");
                intent.putExtra("TAG_HELP_URL", "https://scores.example/University/article.html?id=87&v=20210426&sign=");
                intent.putExtra("TAG_EXTRA_BEAN", "");
                startActivityForResult(intent, 11);
            }

            return;
        }
        // Scans the loaded banners for an open-type-1 entry whose page is the native guess page
        // and opens it, or login when the phone is null.
        if (v == mBinding.tvChoujiang) {
            MobclickAgent.onEvent(BaseApplication.getConText(), "app_home_btn_meirichou");
            if (homePageWholeBean == null) {
                return;
            }
            // The first open-type-1 banner without an extra ends the whole scan. Exceptions from a
            // single banner are caught, so the loop moves on to the next banner.
            for (int i = 0; i < homePageWholeBean.getBanner().size(); i++) {
                try {
                    BannerBean bannerBean = homePageWholeBean.getBanner().get(i);
                    if (bannerBean.getOpenType() == 1) {
                        //按钮活动内容跳转
                        ExtraBean extraBean = bannerBean.getExtraBean();
                        if (extraBean == null) {
                            return;
                        }
                        String pageType = extraBean.getPage();
                        if (pageType.lastIndexOf(".login") != -1) {//判断是否需要登录才能跳转的页面
                            if ("activity.zp.h5.login".equals(pageType)) {//竞彩抽奖原生页面
                                if (user == null || user.getPhone() == null) {
                                    LoginActivity.start(getContainerActivity(), getContainerActivity(), "0", "", "UserGuessMainActivity", extraBean);
                                } else {
                                    UserGuessMainActivity.start(getContainerActivity(), getContainerActivity(), extraBean);
                                }
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
            // Returns even when no banner matched, so the tap then does nothing.
            return;
        }
        // A tap on the dimming overlay closes the multi-choose detail panel.
        if (v == mBinding.vShopMuiltChoose) {
            mBinding.inShopMuiltChoose.closeDetailWindows();
            return;
        }

    }


    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        Log.e(TAG, "onRepeatVisible");
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        Log.e(TAG, "onInvisible");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Radio ids map to list selections as follows: return list 1, ming-deng 0, fun list 4, and
        // any other id 3.
        if (group == mBinding.rgTwoClass) {
            if (checkedId == R.id.rbtn_return_list) {
                expertSelect = 1;
            } else if (checkedId == R.id.rbtn_ming_deng) {
                expertSelect = 0;
            } else if (checkedId == R.id.rbtn_fun_list) {
                expertSelect = 4;
            } else {
                expertSelect = 3;
            }
        }
    }

    private void doHomePagePlanRequest() {
        // Requests plans for planSelect with the tab index plus one; the response is a JSON array
        // of plan objects parsed one by one.
        DataRepository.getInstance().registerFootballPagePlanV2(planSelect, selectTab + 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // currentPage is not sent with the request. Here it only decides between replacing
                // the list (page 1) and appending.
                List<HomePagePlanBean> list = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject child = jsonArray.getJSONObject(i);
                        list.add(GsonUtils.fromJson(child.toString(), HomePagePlanBean.class));
                    }
                    if (currentPage == 1) {
                        homePagePlanAdapter.setList(list);
                        currentPage = 1;
                    } else {
                        homePagePlanAdapter.addData(list);
                    }
                    // Ten or more items mean more may follow, so the page advances. Fewer items
                    // end loading, except that an empty first page shows the empty view. For
                    // example, 10 then 4 items gives a replaced list, page 2, then an append and
                    // loadMoreEnd.
                    if (list.size() < 10) {
                        if (currentPage == 1 && list.size() == 0) {
                            homePagePlanAdapter.setEmptyView(R.layout.custom_empty_view1);
                        } else {
                            homePagePlanAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    } else {
                        currentPage++;
                        homePagePlanAdapter.getLoadMoreModule().loadMoreComplete();
                    }

                } catch (JSONException e) {

                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                // A failed page marks load-more as failed, so the adapter can offer a retry.
                homePagePlanAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }

            @Override
            public void onEnd() {
                // Ends the refresh layout's load-more state whatever the outcome.
                mBinding.refreshLayout.finishLoadMore();
            }
        }, getActivity(), false));
    }



    /**
     * 首页专家页请求
     */
    private void doHomePagePolicyRequest() {
        // Fetches the decision list and the VIP card. It runs on every whole-page call, on tab
        // selection and after a purchase result.
        DataRepository.getInstance().registerFootballPagePolicy(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                HomePageDecisionBean infoBean = GsonUtils.fromJson(result, HomePageDecisionBean.class);
                if (infoBean == null) {
                    return;
                }
                // The decision list is replaced, so any earlier purchase selections are dropped
                // with the old items.
                homePageDecisionAdapter.setList(infoBean.getViplst());
                // The VIP card texts, cover and prices are set only when the response carries a
                // vip block; otherwise the previous values stay on screen.
                if (infoBean.getVip() != null) {
                    mBinding.tvTitle.setText(infoBean.getVip().getT1());
                    mBinding.tvMsg.setText(infoBean.getVip().getT2());
                    if (!TextUtils.isEmpty(infoBean.getVip().getCover())) {
                        Glide.with(requireContext()).load(infoBean.getVip().getCover()).into(mBinding.ivCover);
                    }
                    mBinding.tvPrice.setText(infoBean.getVip().getPrice());
                    mBinding.tvOrgion.setText("原价:" + infoBean.getVip().getPrice_original() + "元");
                    // The original price is drawn struck through, next to the current price.
                    mBinding.tvOrgion.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    mBinding.tvOrgion.getPaint().setAntiAlias(true);
                }
                // The tips text must be set before updateBuyShopView, which reads it to decide
                // whether the tips line is shown.
                mBinding.tvBuyTips.setText(infoBean.getDiscount());
                // The purchase button label is refreshed from the stored user record alongside the
                // new list.
                updateOpenRenew();
                updateBuyShopView();
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, getActivity(), false));
    }

    /**
     * 刷新首页数据
     */
    private void updateRequest() {
        // Always re-runs the whole-page path (which always refreshes decisions). Hot leagues are
        // refetched only in simple mode, where their section is visible.
        getFootballPageWholeRequest();
        if (BaseApplication.simple_app) {
            doFootballDataHotLeagueRequest();
        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Resets plan paging for the new tab and refreshes the decision list.
        selectTab = tab.getPosition();
        currentPage = 1;
        doHomePagePolicyRequest();
        return;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }


    /**
     * 是否开通续费
     */
    private void updateOpenRenew() {
        // Shows the renew label only for a stored user with is_vip 1; a missing user or any other
        // value shows the open label.
        DataUserInfo userInfo = (DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean t = userInfo.getUserInfoDataBean();
        if (t != null) {
            if (t.getIs_vip() == 1) {
                mBinding.tvPayMember.setText("立即续费");
            } else {
                mBinding.tvPayMember.setText("立即开通");
            }
        } else {
            mBinding.tvPayMember.setText("立即开通");
        }
    }

    private void switchCheck(int position) {
    }

    private AllGuessDialog floatGuessDialog;

    private List<DialogFragment> allGuessDialogList;
    private AllGuessDialog welfareCenterDialog;
    private UserWelfareSignInDialog userWelfareSignInDialog;

    private void showPrizeWindows() {
        // Shows one dialog per configured prize banner, only when the config is present and
        // is_open is positive.
        HomePageWholeV2Bean.CfgAlertMulitDTO data = homePageWholeBean.getCfg_alert_mulit();
        if (data != null && data.getIs_open() > 0) {
            List<BannerBean> list = data.getList();
            for (int i = 0; i < list.size(); i++) {
                if (allGuessDialogList == null) {
                    allGuessDialogList = new ArrayList<>();
                }
                AllGuessDialog dialog = null;
                // Dialogs are kept by index and reused across loads; a list longer than before
                // creates only the missing dialogs.
                if (i >= allGuessDialogList.size()) {
                    dialog = new AllGuessDialog();
                    allGuessDialogList.add(dialog);
                } else {
                    dialog = (AllGuessDialog) allGuessDialogList.get(i);
                }
                Bundle bundle = new Bundle();
                bundle.putString("ALERTDIALG_URL", list.get(i).getCover1());
                dialog.setArguments(bundle);
                // Tag "prizeGuess" plus the index. A dialog whose tag is already in the child
                // fragment manager is not shown again, so a reload does not stack duplicates.
                String tag = "prizeGuess" + i;
                if (getChildFragmentManager().findFragmentByTag(tag) == null) {
                    dialog.show(getContext(), getChildFragmentManager(), tag, list.get(i));
                }
            }
        }
    }

    private void showSignInWindows() {
        // Driven by the sign callback on LiveDataBus. It reads the shared alert configuration and
        // opens sign-in and welfare dialogs for its superpage banners.
        LoginSignBean.CfgAlertMulitBean cfg_alert_mulit = MatchBannerInfoUtils.getInstance().getAlertMulitBean();

        if (cfg_alert_mulit != null && cfg_alert_mulit.getSuperpage() != null) {
            // With the superpage open, both held dialogs are dismissed and cleared first, so each
            // call starts from fresh dialog instances.
            if (cfg_alert_mulit.getSuperpage().getIs_open() > 0) {
                if (userWelfareSignInDialog != null) {
                    userWelfareSignInDialog.onDismiss();
                    userWelfareSignInDialog = null;
                }
                if (welfareCenterDialog != null) {
                    welfareCenterDialog.onDismiss();
                    welfareCenterDialog = null;
                }
                List<BannerBean> list = cfg_alert_mulit.getSuperpage().getList();
                // Banners without an extra bean are skipped; a banner can match the sign-in pages
                // or the welfare pages, each handled below.
                for (int i = 0; i < list.size(); i++) {
                    BannerBean bannerBean = list.get(i);
                    if (bannerBean.getExtraBean() != null) {
                        //签到页面
                        ExtraBean extra = bannerBean.getExtraBean();
                        if ("user.new.signin.login".equals(extra.getPage()) || "user.all.signin.login".equals(extra.getPage())) {
                            // The sign-in dialog goes into the child fragment manager under a
                            // fixed tag and is shown only when no fragment with that tag is
                            // present.
                            if (getChildFragmentManager().findFragmentByTag("UserWelfareSignInDialog") == null) {
                                if (userWelfareSignInDialog != null) {
                                    userWelfareSignInDialog.onDismiss();
                                    userWelfareSignInDialog = null;
                                }
                                if (getChildFragmentManager().findFragmentByTag("UserWelfareSignInDialog") == null) {
                                    if (userWelfareSignInDialog == null) {
                                        userWelfareSignInDialog = new UserWelfareSignInDialog();
                                    }
                                    userWelfareSignInDialog.setGravity(Gravity.CENTER);
                                    userWelfareSignInDialog.show(requireContext(), getChildFragmentManager(), "UserWelfareSignInDialog");
                                }
                            }

                        }
                        // Welfare dialogs use the page name as their tag and go into the parent
                        // fragment manager instead of the child one.
                        if ("welfareCenter".equals(extra.getPage()) || "user.home.jump.welfareCenter".equals(extra.getPage())) {
                            String tag = extra.getPage();
                            // welfareCenterDialog was cleared at the top, so it is non-null here
                            // only for a later welfare banner in the same list. That banner reuses
                            // the dialog, showing it only if it is not added and its tag is free.
                            if (welfareCenterDialog != null) {
                                if (!welfareCenterDialog.isAdded() && getParentFragmentManager().findFragmentByTag(tag) == null) {
                                    welfareCenterDialog.show(requireContext(), getParentFragmentManager(), extra.getPage(), bannerBean);
                                }
                                continue;
                            }
                            if (welfareCenterDialog != null) {
                                welfareCenterDialog.onDismiss();
                                welfareCenterDialog = null;
                            }
                            if (welfareCenterDialog == null) {
                                // The first welfare banner gets a new dialog with the banner's
                                // cover1 as its image argument.
                                welfareCenterDialog = new AllGuessDialog();
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("ALERTDIALG_URL", list.get(i).getCover1());
                            welfareCenterDialog.setArguments(bundle);

                            welfareCenterDialog.show(requireContext(), getParentFragmentManager(), extra.getPage(), bannerBean);
                        }
                    }
                }
            } else {
                // When the superpage is closed, any held dialogs are dismissed but the references
                // are kept.
                if (userWelfareSignInDialog != null) {
                    userWelfareSignInDialog.onDismiss();
                }
                if (welfareCenterDialog != null) {
                    welfareCenterDialog.onDismiss();
                }
            }
        }
    }

    private void updateShowButton() {
        if (homePageWholeBean == null || homePageWholeBean.getCfg_alert_mulit() == null) {
            return;
        }
        try {
            String url = homePageWholeBean.getCfg_alert_mulit().getList().get(0).getExtraBean().getPageTitle();
            boolean isShow = TextUtils.isEmpty(url);
        } catch (Exception e) {
        }
    }

    //悬浮窗
    private void showFloatLayout() {
        // A missing or closed floating layer hides the floating view and dismisses a dialog still
        // showing under the "floatLayout" tag, with state loss allowed.
        if (homePageWholeBean == null || homePageWholeBean.getFloating_layer() == null || homePageWholeBean.getFloating_layer().getIs_open() <= 0) {
            mBinding.clFloating.setVisibility(View.GONE);
            Fragment fragment = getChildFragmentManager().findFragmentByTag("floatLayout");
            if (fragment != null) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            }
            return;
        }
        // The floating layer's banner supplies cover2 for the dialog, cover1 for the floating
        // image, and an expiry time for the countdown.
        BannerBean bannerBean = homePageWholeBean.getFloating_layer().getList();
        if (floatGuessDialog == null) {
            floatGuessDialog = new AllGuessDialog(new AllGuessDialog.OnDismissClickListener() {
                @Override
                public void setOnDismissListener() {
                }
            });
        }
        Bundle bundle = new Bundle();
        bundle.putString("ALERTDIALG_URL", bannerBean.getCover2());
        bundle.putInt("ALERTDIALG_TYPE", 1);
        floatGuessDialog.setArguments(bundle);
        // The dialog is shown only when no fragment with the "floatLayout" tag exists, so each
        // successful load does not open it again.
        if (getChildFragmentManager().findFragmentByTag("floatLayout") == null) {
            floatGuessDialog.show(getContext(), getChildFragmentManager(), "floatLayout", bannerBean);
        }
        mBinding.clFloating.setVisibility(View.VISIBLE);
        // The floating image is loaded as a bitmap; both listener methods return false, so Glide
        // still sets the image or error itself.
        Glide.with(requireContext()).asBitmap().load(bannerBean.getCover1())
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(mBinding.ivFloatingBg);
        // The expiry is read as seconds and converted to milliseconds, then the current time is
        // subtracted. For example, an expiry 90 seconds ahead gives about 90000 ms, shown as about
        // 00:01:30 on the first tick.
        countTime((Long.parseLong(bannerBean.getExtraBean().getExpire()) * 1000) - System.currentTimeMillis());
    }

    private void countTime(long mss) {
        // Any running timer is cancelled and a new one is built with the given length. A past
        // expiry gives a length of zero or less, which finishes at once and hides the time.
        if (timer != null) {
            timer.cancel();
        }
            // Ticks every second, passing whole seconds left to the formatter; the finish passes
            // 0, which hides the time view.
            timer = new CountDownTimer(mss, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    formatLongToTimeStr(millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {
                    formatLongToTimeStr(0L);
                }
            };
        timer.start();
    }

    public void formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        // Splits a count of seconds into hours, minutes and seconds. For example, 3725 gives 62
        // minutes and 5 seconds, then 1 hour and 2 minutes, which prints "01:02:05".
        int second = l.intValue();
        if (second >= 60) {
            minute = second / 60;
            second = second % 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String strtime = "";
        // Each part below 10 gets a leading zero, and hours of 100 or more are printed in full,
        // for example "100:00:00".
        if (hour >= 10) {
            strtime += hour;
        } else {
            strtime = strtime + "0" + hour;
        }
        strtime += ":";
        if (minute >= 10) {
            strtime += minute;
        } else {
            strtime = strtime + "0" + minute;
        }
        strtime += ":";
        if (second >= 10) {
            strtime += second;
        } else {
            strtime = strtime + "0" + second;
        }
        mBinding.tvFloatingTime.setText(strtime);
        // A value of zero or less hides the time view, so the text written for it is never seen.
        mBinding.tvFloatingTime.setVisibility(l <= 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_home_page_recommend;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    private void initTextBanner() {
    }

    private HotDataAdapter hotDataAdapter;

    private HotDataBean hotDataBean;

    private HashMap<String, String> leagueName;


    private void initHotView() {
        // Maps full league names from the server to shorter labels. Names not in the map keep the
        // server's short name.
        leagueName = new HashMap<>();
        leagueName.put("欧冠杯", "欧冠");
        leagueName.put("欧罗巴杯", "欧联");
        leagueName.put("日职联", "日职");

        initDataRecycleView();
    }

    private void initDataRecycleView() {
        // Six-column grid of hot leagues with 7 dp side padding; the adapter and click listener
        // are created once and reused.
        mBinding.rvDataHot.setLayoutManager(new GridLayoutManager(getContext(), 6));
        mBinding.rvDataHot.setBackgroundResource(R.color.live_zq_zs_recycleview_bg_color);
        int padding = ScreenUtils.dip2px(getContext(), 7);
        mBinding.rvDataHot.setPadding(padding, 0, padding, 0);
        if (hotDataAdapter == null) {
            hotDataAdapter = new HotDataAdapter();
            hotDataAdapter.setOnItemClickListener(this);
        }
        mBinding.rvDataHot.setAdapter(hotDataAdapter);
    }


    /**
     * Tab titles in the same order as the five pages added in initLeagueFragment.
     */
    private final String[] mTitles = {"积分", "比赛", "射手榜", "助攻榜", "身价排名"};

    private void initLeagueFragment() {
        // Rebuilds all five pages for hotDataBean, each receiving the same league id, season and
        // type arguments, then resets the tabs to the first page without animation.
        mLeagueFragments.clear();
        LeagueScoreFragment leagueScoreFragment = new LeagueScoreFragment();
        Bundle bundleScore = new Bundle();
        bundleScore.putString("DATA_LEAGUE_ID", hotDataBean.getId());
        bundleScore.putString("DATA_LEAGUE_CURSEASON", getHaveData(hotDataBean.getCurr_season(), hotDataBean.getMatch_season()));
        bundleScore.putString("DATA_LEAGUE_TYPE", hotDataBean.getType());

        leagueScoreFragment.setArguments(bundleScore);
        mLeagueFragments.add(leagueScoreFragment);

        LeagueMatchFragment leagueMatchFragment = new LeagueMatchFragment();
        Bundle bundleMatch = new Bundle();
        bundleMatch.putString("DATA_LEAGUE_ID", hotDataBean.getId());
        bundleMatch.putString("DATA_LEAGUE_CURSEASON", getHaveData(hotDataBean.getCurr_season(), hotDataBean.getMatch_season()));
        bundleMatch.putString("DATA_LEAGUE_TYPE", hotDataBean.getType());
        leagueMatchFragment.setArguments(bundleMatch);
        mLeagueFragments.add(leagueMatchFragment);

        LeagueShotFragment leagueShotFragment = new LeagueShotFragment();
        Bundle bundleShot = new Bundle();
        bundleShot.putString("DATA_LEAGUE_ID", hotDataBean.getId());
        bundleShot.putString("DATA_LEAGUE_CURSEASON", getHaveData(hotDataBean.getCurr_season(), hotDataBean.getMatch_season()));
        bundleShot.putString("DATA_LEAGUE_TYPE", hotDataBean.getType());
        leagueShotFragment.setArguments(bundleShot);
        mLeagueFragments.add(leagueShotFragment);

        LeagueAssistFragment leagueAssistFragment = new LeagueAssistFragment();
        Bundle bundleAssist = new Bundle();
        bundleAssist.putString("DATA_LEAGUE_ID", hotDataBean.getId());
        bundleAssist.putString("DATA_LEAGUE_CURSEASON", getHaveData(hotDataBean.getCurr_season(), hotDataBean.getMatch_season()));
        bundleAssist.putString("DATA_LEAGUE_TYPE", hotDataBean.getType());
        leagueAssistFragment.setArguments(bundleAssist);
        mLeagueFragments.add(leagueAssistFragment);

        LeagueValueRankFragment leagueValueRankFragment = new LeagueValueRankFragment();
        Bundle bundleValueRank = new Bundle();
        bundleValueRank.putString("DATA_LEAGUE_ID", hotDataBean.getId());
        bundleValueRank.putString("DATA_LEAGUE_CURSEASON", getHaveData(hotDataBean.getCurr_season(), hotDataBean.getMatch_season()));
        bundleValueRank.putString("DATA_LEAGUE_TYPE", hotDataBean.getType());
        leagueValueRankFragment.setArguments(bundleValueRank);
        mLeagueFragments.add(leagueValueRankFragment);
        // A new pager adapter is made on each rebuild, so the old pages are replaced rather than
        // updated.
        PageFragmentAdapter pageFragmentAdapter = new PageFragmentAdapter(getChildFragmentManager(), mLeagueFragments);

        mBinding.viewPager.setAdapter(pageFragmentAdapter);
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles);
        mBinding.tabLayout.setCurrentTab(0, false);
        mBinding.tabLayout.notifyDataSetChanged();
    }

    /**
     * Returns the first season in the list that does not contain the text "2023". If every entry
     * contains it, or the list is empty, it falls back to key. For example, ["2023", "x"] gives
     * "x".
     */
    private String getHaveData(String key, List<String> mList) {
        for (int i = 0; i < mList.size(); i++) {
            String s = mList.get(i);
            if (!s.contains("2023")) {
                return s;
            }
        }
        return key;
    }


    private void doFootballDataHotLeagueRequest() {
        // Loads the hot leagues, keeps at most twelve, shortens their names, and makes the first
        // one current.
        DataRepository.getInstance().registerFootballDataHotLeague(
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        List<HotDataBean> list = new ArrayList<>();
                        try {
                            JSONArray jsonArray = new JSONArray(result);
                            HotDataBean hotDataBean;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // The loop stops at index 12, so only items 0 to 11 are kept.
                                if (i == 12) {
                                    break;
                                }
                                JSONObject child = jsonArray.getJSONObject(i);
                                hotDataBean = GsonUtils.fromJson(child.toString(), HotDataBean.class);

                                // Replaces the short name only when the map has a non-empty entry
                                // for it.
                                String mName = leagueName.get(hotDataBean.getName_cn_short());
                                if (!TextUtils.isEmpty(mName)) {
                                    hotDataBean.setName_cn_short(mName);
                                }
                                list.add(hotDataBean);
                                // The first league becomes the current selection, so its pages are
                                // built at once without a tap.
                                if (i == 0) {
                                    HomeFragment.this.hotDataBean = hotDataBean;
                                }
                            }
                            if (hotDataAdapter != null) {
                                hotDataAdapter.setList(list);
                            }
                            // The league pages are built only after the first league was set,
                            // whether from this load or an earlier one.
                            if (HomeFragment.this.hotDataBean != null) {
                                initLeagueFragment();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public boolean onFault(String errorMsg) {
                        return false;
                    }

                    @Override
                    public void onEnd() {
                    }
                }, getContext()));
    }



    /**
     * Returns true only for a stored user with a non-empty phone; otherwise it opens LoginActivity
     * as a side effect before returning false.
     */
    private boolean getUserLoginState() {
        DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean user = userInfo.getUserInfoDataBean();
        if (user != null && !TextUtils.isEmpty(user.getPhone())) {
            return true;
        }
        LoginActivity.start(getContainerActivity(), getContainerActivity(),"0");
        return false;
    }

    /**
     * 监听更新事件
     */
    @Override
    protected void createObserve() {
        super.createObserve();

        // Observers are bound to this fragment's lifecycle. The posted value of "APPTYPE" is
        // ignored, because updateSimpleLayout reads BaseApplication.simple_app itself.
        LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class).observe(this, (v) -> updateSimpleLayout());


        // Each sign callback re-evaluates the sign-in and welfare dialogs.
        LiveDataBus.INSTANCE.with(MesssageId.UserEvent.UpdateSignCallBack, String.class).observe(this, (v) -> showSignInWindows());
        //更新VIP显示
        LiveDataBus.INSTANCE.with("BUYMUILTVIPRESULT", Boolean.class).observe(this, (v) -> {
            //更新首页决策的列表
            doHomePagePolicyRequest();
        });
    }

    private void updateSimpleLayout() {
        //充值续费等隐藏
        if (BaseApplication.simple_app) {
            // Simple mode hides the notice ticker, the publish tile, the scheme card and the
            // decision list, and shows the hot-league sections.
            mBinding.llNotice.setVisibility(View.GONE);
            mBinding.tvWritePlan.setVisibility(View.GONE);
            // In simple mode the member tile stops opening the member screen. In a debug build it
            // toggles simple_app and posts the old value on "APPTYPE", which re-runs this method
            // for the new mode.
            mBinding.tvMember.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DeviceUtil.isApkInDebug(requireContext())) {
                        BaseApplication.simple_app = !BaseApplication.simple_app;
                        LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class).postData(!BaseApplication.simple_app);
                    }
                }
            });
            mBinding.llScheme.setVisibility(View.GONE);
            mBinding.llDiscision.setVisibility(View.GONE);
            mBinding.llSimplifiedHot.setVisibility(View.VISIBLE);
            mBinding.llSimplified.setVisibility(View.VISIBLE);

            //加载热门联赛
            initDataRecycleView();
            // The hot leagues are fetched each time simple mode is applied, and this fills the
            // grid and the league pager.
            doFootballDataHotLeagueRequest();
        } else {
            // Full mode restores the sections and gives the member tile back to onClick, undoing
            // the simple-mode listener.
            mBinding.llNotice.setVisibility(View.VISIBLE);
            mBinding.tvWritePlan.setVisibility(View.VISIBLE);
            mBinding.tvMember.setOnClickListener(this);
            mBinding.llScheme.setVisibility(View.VISIBLE);
            mBinding.llDiscision.setVisibility(View.VISIBLE);
            mBinding.llSimplifiedHot.setVisibility(View.GONE);
            mBinding.llSimplified.setVisibility(View.GONE);
        }

    }


}
