/*
 * Builds the expert arena home screen from a server page. On creation and on each pull-to-refresh
 * it fetches the arena page, clears the container and adds one titled two-column grid section for
 * each non-null group: skill, bounty, gift and help. Every grid shares this fragment as its click
 * listener, which routes a tapped item by its type_open string to a screen, a bus event or a pay
 * dialog. Most routes first check login and open the login screen when no phone is stored.
 * Separately, a prize dialog is driven by the cached multi-alert config, both at start and
 * whenever the sign callback event arrives on LiveDataBus.
 */
package cn.belrotec.score.module.expert.model;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentExpertArenaHomeBinding;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.module.base.ExtraBean;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.model.arena.ArenaPrizeDialog;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaHomePageAdapter;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaHomePageBaseBean;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaHomePageBean;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaMainActivity;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaPaySelectDialog;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.mall.MallPointsActivity;
import cn.belrotec.score.module.match.MatchMainActivity;
import cn.belrotec.score.module.match.adapter.ContestMatchTypeAdapter;
import cn.belrotec.score.module.match.bean.ContestMatchTypeBean;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.guess.UserGuessMainActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.signin.UserWelfareCenterSignInActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchBannerInfoUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.widget.GridSpacingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ExpertArenaHomeFragment extends RBaseFragment<FragmentExpertArenaHomeBinding> implements OnItemClickListener {
    /**
     * Kept so it can be dismissed when the superpage alert is closed, or replaced before a new one
     * is shown.
     */
    private ArenaPrizeDialog arenaPrizeDialog;

    /**
     * Nothing is registered here; the sign callback is observed through LiveDataBus in
     * createObserve instead.
     */
    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_expert_arena_home;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    private View mHeaderView;

    @Override
    public void initView(Bundle savedInstanceState) {

        // The refresh listener only repeats the same request, so the first load and every pull go
        // through one path.
        initRefreshView();
        doArenaHomePageRequest();

        // Runs at once from cached config and does not wait for the page request to finish.
        showSignInWindows();
    }


    private void initRefreshView() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doArenaHomePageRequest();
            }
        });
    }


    @Override
    protected void createObserve() {
        super.createObserve();
        // Bound to this fragment's lifecycle, so each sign callback posted while it is active
        // re-evaluates the prize dialog.
        LiveDataBus.INSTANCE.with(MesssageId.UserEvent.UpdateSignCallBack, String.class).observe(this, s -> {
            showSignInWindows();
        });
    }

    private void doArenaHomePageRequest() {
        DataRepository.getInstance().registerFootballArenaPage(0, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                ExpertArenaHomePageBean expertArenaHomePageBean = GsonUtils.fromJson(result, ExpertArenaHomePageBean.class);
                // Clearing first makes a refresh replace the sections rather than append to them.
                // The call order below sets the on-screen order, and the type argument (1 or 2)
                // picks how each section's items are rendered.
                mBinding.llMainHome.removeAllViews();

                addHeaderView(expertArenaHomePageBean.getSkill(), 1);
                addHeaderView(expertArenaHomePageBean.getBounty(), 1);

                addHeaderView(expertArenaHomePageBean.getGift(), 2);
                addHeaderView(expertArenaHomePageBean.getHelp(), 2);
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh indicator started by the user's gesture.
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {

                // No fault handling; since removeAllViews only runs on success, the previously
                // shown sections stay on screen after a failed refresh.
                return false;
            }


        }, requireContext()));




    }

    private ContestMatchTypeAdapter nodeAdapter;
    private ExpertArenaHomePageAdapter expertArenaHomePageAdapter;

    /**
     * A null group adds nothing. Otherwise it inflates a fresh section view without attaching it
     * and then adds it to llMainHome, so each RecyclerView, decoration and adapter belongs to one
     * section only.
     */
    private void addHeaderView(ExpertArenaHomePageBaseBean expertArenaHomePageBaseBean, int type) {
        if(expertArenaHomePageBaseBean==null) return;
        View view = getLayoutInflater().inflate(R.layout.home_page_expert_arena_home_page_item, mBinding.llMainHome, false);
        mBinding.llMainHome.addView(view);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(expertArenaHomePageBaseBean.getTit());
        RecyclerView rvAreaHomePage = view.findViewById(R.id.rv_area_home_page);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        // Safe to add unconditionally because the RecyclerView is newly inflated on every call, so
        // spacing never stacks across refreshes.
        rvAreaHomePage.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(requireContext(), 9), false));
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items with width_full 0 take one of the two spans (half width); any other value
                // takes both. For example, values [0, 0, 1] give two half cells on one row, then a
                // full-width row.
                if(expertArenaHomePageBaseBean.getPlay()==null) return 1;
                if(expertArenaHomePageBaseBean.getPlay().get(position).getWidth_full()==0){
                    return 1;
                }
                return 2;
            }
        });
        rvAreaHomePage.setLayoutManager(gridLayoutManager);
        ContestMatchTypeAdapter contestMatchTypeAdapter = new ContestMatchTypeAdapter();
        // All section adapters report to the same onItemClick, which reads the tapped item from
        // whichever adapter it is handed.
        contestMatchTypeAdapter.setOnItemClickListener(this);
        rvAreaHomePage.setAdapter(contestMatchTypeAdapter);
        List<LiveBattleSectionEntity> mDataEntity = new ArrayList<>();
        if(expertArenaHomePageBaseBean.getPlay()!=null){
            for (int i = 0; i < expertArenaHomePageBaseBean.getPlay().size(); i++) {
                // Every branch below overwrites this default. Type 1 sections always use
                // ContestMatchType_1. Type 2 sections use ContestMatchType_3 when width_full is 1
                // and ContestMatchType_2 otherwise.
                int type_view = ContestMatchTypeAdapter.ContestMatchType_3;
                ContestMatchTypeBean bean = expertArenaHomePageBaseBean.getPlay().get(i);
                if(type==1){
                    type_view = ContestMatchTypeAdapter.ContestMatchType_1;
                }else{
                    if(bean.getWidth_full()==1){
                        type_view = ContestMatchTypeAdapter.ContestMatchType_3;
                    }else{
                        type_view = ContestMatchTypeAdapter.ContestMatchType_2;
                    }
                }
                // Each bean is wrapped with its chosen view type so the adapter can pick the item
                // layout per position.
                mDataEntity.add(new LiveBattleSectionEntity(false,bean,type_view));
            }
        }

        contestMatchTypeAdapter.setList(mDataEntity);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        // Only grids built in addHeaderView use ContestMatchTypeAdapter, so other adapters are
        // ignored.
        if (adapter instanceof ContestMatchTypeAdapter) {
            ContestMatchTypeAdapter mContestMatchTypeAdapter = (ContestMatchTypeAdapter) adapter;
            LiveBattleSectionEntity liveBattleSectionEntity = (LiveBattleSectionEntity) mContestMatchTypeAdapter.getItem(position);
            ContestMatchTypeBean bean = (ContestMatchTypeBean) liveBattleSectionEntity.getObject();
            // Every type except "rule" needs a logged-in user. If the check fails,
            // getUserLoginState has already opened the login screen and the tap ends here.
            if (!"rule".equals(bean.getType_open())) {
                if (!getUserLoginState()) return;
            }

            // The guess screen receives the item's share info and URL bundled in an ExtraBean.
            if ("guess".equals(bean.getType_open())) {
                ExtraBean extraBean = new ExtraBean();
                extraBean.setWxShare(bean.getWx_share());
                extraBean.setHref(bean.getUrl());
                UserGuessMainActivity.start(requireContext(), requireActivity(), extraBean);
                MobclickAgent.onEvent(BaseApplication.getConText(), "app_pick_arena_guess");
            } else if ("king".equals(bean.getType_open()) || "unlimitedWin".equals(bean.getType_open())) {//无限赢
                // "king" and "unlimitedWin" both open the arena activity, passing the type string
                // through unchanged.
                ExpertArenaMainActivity.start(requireContext(), requireActivity(), "1", "0", bean.getType_open(), "");
                MobclickAgent.onEvent(BaseApplication.getConText(), "app_pick_arena_unlimitedWin");
            } else if ("rule".equals(bean.getType_open())) {//规则
                // A missing rule URL becomes an empty string rather than null.
                UserUniversityDetailActivity.start(requireContext(), requireActivity(), TextUtils.isEmpty(bean.getType_open_url()) ? "" : bean.getType_open_url(), "规则");
            } else if ("rankpoints".equals(bean.getType_open())) {//积分榜
                // Opens no screen; it posts 3 on the "SWITCHCAIWANG" channel for whatever
                // subscribes to it.
                LiveDataBus.INSTANCE.with("SWITCHCAIWANG", Integer.class).postData(3);
            } else if ("contestDay".equals(bean.getType_open()) || "contestOwn".equals(bean.getType_open()) || "kinglow".equals(bean.getType_open()) || "kinghigh".equals(bean.getType_open())) {
                MatchMainActivity.start(requireContext(), requireActivity(), bean.getType_open());
                // The analytics event id is built from the type, e.g. "contestDay" gives
                // "app_pick_arena_contestDay".
                MobclickAgent.onEvent(BaseApplication.getConText(), String.format("app_pick_arena_%s", bean.getType_open()));
            } else if ("signinTask".equals(bean.getType_open())) {//签到
                UserWelfareCenterSignInActivity.start(requireContext(), requireActivity());
                MobclickAgent.onEvent(BaseApplication.getConText(), "app_pick_arena_getpoint");
            } else if ("activityMallToVip".equals(bean.getType_open())) {//积分兑换会员
                if (!getUserLoginState()) return;

                MallPointsActivity.start(requireContext(), requireActivity(), "1", "MALL_ACTIVITY_SHOP");
                MobclickAgent.onEvent(BaseApplication.getConText(), "app_pick_arena_pointtohuiyuan");
            } else if ("walletToGift".equals(bean.getType_open())) {//龙珠兑换精品礼包
                if (!getUserLoginState()) return;

                MallPointsActivity.start(requireContext(), requireActivity(), "10", "MALL_ACTIVITY_WALLET");
                MobclickAgent.onEvent(BaseApplication.getConText(), "app_pick_arena_longzhu");
            } else {
                // Any unmatched type_open, including null, ends here because each comparison calls
                // equals on the literal. It then opens the pay-select dialog keyed by the item's
                // type field.
                if (!getUserLoginState()) return;

                ExpertArenaPaySelectDialog arenaPaySelectDialog = new ExpertArenaPaySelectDialog(bean.getType(), "");
                arenaPaySelectDialog.setGravity(Gravity.CENTER);
                arenaPaySelectDialog.show(getChildFragmentManager(), "ExpertArenaPaySelectDialog");
                MobclickAgent.onEvent(BaseApplication.getConText(), "app_pick_arena_checkmenpiao");
            }
        }
    }

    /**
     * Logged in means the cached user info holds a bean with a non-empty phone. On failure it also
     * launches the login screen as a side effect. It dereferences the cached DataUserInfo
     * directly, so that data entry must be present.
     */
    private boolean getUserLoginState() {
        DataUserInfo userInfo = (DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
        if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
            LoginActivity.start(getContainerActivity(), getContainerActivity(),  "0");
            return false;
        }
        return true;
    }

    /**
     * Skipped entirely during a forced upgrade. When the superpage alert is open (is_open > 0),
     * each banner whose extra page is "user.plan" can show the prize dialog under that page string
     * as its fragment tag. When is_open is 0 or less, any held dialog is only dismissed.
     */
    private void showSignInWindows() {
        if (MainActivity.bForcedUpgrade) return;//强制更新时不显示

        LoginSignBean.CfgAlertMulitBean cfgAlertMulitBean = MatchBannerInfoUtils.getInstance().getAlertMulitBean();
        if (cfgAlertMulitBean != null && cfgAlertMulitBean.getSuperpage() != null) {
            if (cfgAlertMulitBean.getSuperpage().getIs_open() > 0) {
                List<BannerBean> list = cfgAlertMulitBean.getSuperpage().getList();
                for (int i = 0; i < list.size(); i++) {
                    BannerBean bannerBean = list.get(i);
                    if (bannerBean.getExtraBean() != null) {
                        ExtraBean mExtraBean = bannerBean.getExtraBean();
                        if ("user.plan".equals(mExtraBean.getPage())) {
                            String tag = mExtraBean.getPage();
                            // The tag lookup keeps repeated sign callbacks from stacking a second
                            // dialog while one is still attached.
                            if (getChildFragmentManager().findFragmentByTag(tag)==null) {
                                // A held dialog that is no longer attached under the tag is
                                // dismissed and dropped so a fresh instance is built.
                                if (arenaPrizeDialog != null) {
                                    arenaPrizeDialog.onDismiss();
                                    arenaPrizeDialog = null;
                                }
                                if (getChildFragmentManager().findFragmentByTag(tag)==null) {
                                    if (arenaPrizeDialog == null) {
                                        arenaPrizeDialog = new ArenaPrizeDialog();
                                    }
                                    Bundle bundle = new Bundle();
                                    // The banner's cover1 image URL is handed to the dialog
                                    // through its arguments under "ALERTDIALG_URL".
                                    bundle.putString("ALERTDIALG_URL", list.get(i).getCover1());
                                    arenaPrizeDialog.setArguments(bundle);
                                    arenaPrizeDialog.show(requireContext(), getChildFragmentManager(), mExtraBean.getPage(), bannerBean);
                                }
                            }
                        }
                    }
                }
            }else {
                // The reference is kept after dismissal; the next open path dismisses it again and
                // replaces it.
                if (arenaPrizeDialog != null) arenaPrizeDialog.onDismiss();
            }
        }
    }


}
