/*
 * Shows the members-only analysis pages of one match as tabs over a pager, and lays a purchase
 * panel over any tab the user has not unlocked. The tab order comes from a "##"-joined list of API
 * keys kept in SPUtils under SETTING_SYS_VIP_MENU, or from the built-in title order, and valMap
 * translates between those keys and the tab titles. A whole-VIP request fills memberBean. For the
 * current tab, getBuyMemberBean picks its entry, and onTabSelected, onPageSelected and resolveData
 * choose one of three panels, recording the panel kind in pay_type. Purchases run through doPay,
 * doPayOrdersRequest and the payment callbacks, each of which updates the shared user info and
 * re-runs the whole-VIP request so the panels match the new state. select_h5 and jumpFromH5 carry
 * a requested tab across these asynchronous reloads.
 */
package cn.belrotec.score.module.main.model.datail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.FragmentZqLiveMemberBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.examples.popwidows.NewPeopleDialog;
import cn.belrotec.score.module.home.adapter.HomePageDecisionAdapter;
import cn.belrotec.score.module.home.bean.HomePagePolicyBean;
import cn.belrotec.score.module.home.bean.UserPayVipSingleBean;
import cn.belrotec.score.module.main.model.datail.detailAdapter.MatchDetailMenuAdapter;
import cn.belrotec.score.module.main.model.datail.detailAdapter.MatchDetailMenuBean;
import cn.belrotec.score.module.main.model.datail.detailBean.SupenedBean;
import cn.belrotec.score.module.main.model.datail.member.AllPrototypeVipFragment;
import cn.belrotec.score.module.main.model.datail.member.BetfairIndexFragment;
import cn.belrotec.score.module.main.model.datail.member.DiscreteModelFragment;
import cn.belrotec.score.module.main.model.datail.member.ExclusiveRoadFragment;
import cn.belrotec.score.module.main.model.datail.member.ExtremeReboundFragment;
import cn.belrotec.score.module.main.model.datail.member.FalseBallWarningFragment;
import cn.belrotec.score.module.main.model.datail.member.ForecastAgencyFragment;
import cn.belrotec.score.module.main.model.datail.member.KellyIndexFragment;
import cn.belrotec.score.module.main.model.datail.member.LotteryCompetFragment;
import cn.belrotec.score.module.main.model.datail.member.PoissonAttackFragment;
import cn.belrotec.score.module.main.model.datail.member.RecordAapectFragment;
import cn.belrotec.score.module.main.model.datail.member.SameOddsFragment;
import cn.belrotec.score.module.main.model.datail.member.StaticPredictFragment;
import cn.belrotec.score.module.main.model.datail.member.TeamTrendsFragment;
import cn.belrotec.score.module.main.model.datail.member.TeamValueFragment;
import cn.belrotec.score.module.main.model.datail.member.TransactionAnalysisFragment;
import cn.belrotec.score.module.main.model.datail.member.bean.BuyMemberBean;
import cn.belrotec.score.module.main.model.datail.member.bean.MemberBean;
import cn.belrotec.score.module.main.model.datail.member.bean.SuperMemberBean;
import cn.belrotec.score.module.main.observer.UpdateIMSDKInfoObserver;
import cn.belrotec.score.module.mine.model.UserMemberHelpActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserPayVipBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog;
import cn.belrotec.score.module.mine.model.member.UserMemberConString;
import cn.belrotec.score.module.mine.model.member.disicion.UserDecisionProfileActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.AliPay.PayResult;
import cn.belrotec.score.utils.AliPay.PayUtils;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.VibrateHelp;
import cn.belrotec.score.utils.YSFUserInfoUtils;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.view.additionalDiscount.PopupMemberPriceDetailAdapter;
import cn.belrotec.score.view.additionalDiscount.UserMemberPriceView;
import cn.belrotec.score.widget.SuspendSwitchView;
import cn.belrotec.score.widget.third.popupWindow.PopWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ninetripods.sydialoglib.IDialog;
import com.ninetripods.sydialoglib.SYDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own listener for view clicks, tab selection, pager changes, the floating tab
 * picker (svSuspend) and decision-list item clicks, so all of these callbacks share the fields
 * below; onPageScrolled and onPageScrollStateChanged do nothing and only onPageSelected carries
 * logic.
 */
public class HuiyuanFragment extends RBaseFragment<FragmentZqLiveMemberBinding> implements View.OnClickListener,
        OnTabSelectListener, ViewPager.OnPageChangeListener, SuspendSwitchView.OnSelectClickListener, OnItemClickListener {
    /**
     * Index of the tab last chosen through onTabSelect. updateView moves the pager to it, and the
     * REFRESHMEMBERLIMIT observer copies it into select_h5 so that a reload keeps the same tab.
     */
    private int selectType = 0;
    /**
     * selectIndex is the chosen price box counted from 1, so arrayList.get(selectIndex - 1) is its
     * plan. pay_type records which panel is showing (3 for SVIP, 2 for the matrix whole-member
     * panel, 4 for the single VIP panel) and is sent with every order request.
     */
    private int selectIndex, pay_type;
    /**
     * selectPrice is the raw price of the chosen plan and is compared with "0" to pick the trial
     * label. vipLimitStr is the epoch-seconds start from which updateChoose projects the new
     * expiry; updateUserVipLimit sets it.
     */
    private String selectPrice, vipLimitStr;
    /**
     * When true, the next onRepeatVisible reloads the whole-VIP data. It starts true, is cleared
     * at the start of each request, and is set again when the user-info observer fires.
     */
    private boolean bRequest = true;
    /**
     * Set by the IM SDK observer. The next onRepeatVisible that does not reload member data
     * rebuilds the tabs instead and then resets this flag.
     */
    private boolean bRefreshTab = false;

    /**
     * Read from the arguments in initView and passed to every page factory and to the whole-VIP
     * request. That request parses it as an int, so it must hold digits.
     */
    private String matchId;

    /**
     * Coupon id taken from the new-user dialog in doFootballPropCoinsRequest. It stays 0 until
     * then and is attached to every later order request.
     */
    private int coupon60Id = 0;

    /**
     * Discount-detail popup, kept in a field so that the close button inside its own content view
     * can dismiss it.
     */
    private PopWindow mPopDownWindow;
    /**
     * Created on the first paid checkout and then reused, so its pay-method listener is attached
     * only once.
     */
    private RechargeTypeDialog rechargeTypeDialog;
    // 存储价格列表

    private List<UserPayVipBean.ShopBean> arrayList;

    /**
     * The price box currently highlighted. onClick compares taps against it so that a second tap
     * on the same box is ignored.
     */
    private View selectView;
    private HomePageDecisionAdapter homePageDecisionAdapter;
    private CountDownTimer timer;
    /**
     * Parsed whole-VIP response holding one BuyMemberBean per analysis kind. It is null until the
     * first successful load, and while it is null the tab handlers show no purchase panel.
     */
    private MemberBean memberBean;
    /**
     * Default tab titles and their order. They are used when no saved menu exists and as the full
     * set from which the menu editor derives the unselected items; the array has 16 entries, one
     * for each key in valMap.
     */
    private String[] title = {"决策矩阵", "凯利指数", "球队走势", "泊松攻防", "极限反弹", "静态预测", "竞彩同奖", "战绩特征", "独家盘路", "同赔制导", "超级身价", "离散分析", "假球预警", "机构预测", "庄家盈亏", "竞彩热度"};

    /**
     * Maps each tab title to the API key used in the saved menu string, in getFragment and in the
     * server config. getMapKey walks this map in reverse, so each value must be unique for a key
     * to map back to exactly one title.
     */
    private HashMap<String, String> valMap = new HashMap<String, String>() {
        {
            put("独家盘路", "getBaccara");
            put("同赔制导", "getSameOdds");
            put("超级身价", "PlayerValue");
            put("离散分析", "GetDiscrete");
            put("假球预警", "Warning");
            put("机构预测", "Forecast");
            put("庄家盈亏", "BetFa");
            put("竞彩热度", "Trade");
            put("竞彩同奖", "getJcSame");
            put("战绩特征", "getFeature");
            put("静态预测", "getStaticPredict");
            put("极限反弹", "getRebound");
            put("决策矩阵", "getAllPrototype");
            put("泊松攻防", "getPoisson");
            put("球队走势", "getTeamTrend");
            put("凯利指数", "getKelly");

        }
    };

    /**
     * Index into tabList of the tab to restore or the tab last opened. Tab handlers, LiveDataBus
     * observers and updateTabLayout write it, and resolveData reads it to choose the tab after a
     * reload.
     */
    private int select_h5 = 0;
    /**
     * Set when a tab was requested from outside, either by a LiveDataBus event or by the login
     * jump from the lock panel. resolveData then uses select_h5 as it is, once, and clears the
     * flag.
     */
    private boolean jumpFromH5 = false;

    /**
     * initView reads both argument keys back. When param_memberType is set, updateTabLayout looks
     * it up in UserMemberConString.mVipHashMap to pick the first tab.
     */
    public static RBaseFragment newInstance(String param_matchId, String param_memberType) {
        HuiyuanFragment fragment = new HuiyuanFragment();
        Bundle args = new Bundle();
        args.putString("LIVE_MATCH_ID", param_matchId);
        args.putString("MATCH_DETAIL_MEMBER_TYPE", param_memberType);
        fragment.setArguments(args);
        return fragment;
    }

    public HuiyuanFragment() {
    }

    /**
     * Titles of the tabs currently built, in pager order. Position i in tabList, in the tab strip
     * and in the pager adapter all refer to the same page.
     */
    private List<String> tabList = new ArrayList<>();
    /**
     * One-shot preselection taken from the arguments. updateTabLayout consumes and clears it, so
     * later rebuilds fall back to getSelectH5.
     */
    private String tabMemberType = "";

    @Override
    public void initView(Bundle bundle) {
        // Both values must be read before updateTabLayout runs, because getFragment passes matchId
        // to every page and updateTabLayout consumes tabMemberType.
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        tabMemberType = getValueFromPrePage("MATCH_DETAIL_MEMBER_TYPE");

        DeviceUtil.isApkInDebug(requireContext());
        initListen();
        initRefreshView();
        mBinding.tabs.setOnTabSelectListener(this);
        // Swiping is disabled so the pager changes only through onTabSelect and updateView, where
        // the purchase-panel decision is made first.
        mBinding.vpMain.setPagerEnabled(false);
        // The tabs stay invisible and all purchase panels stay hidden until the whole-VIP response
        // arrives; resolveData and the fault handler make the tabs visible again.
        mBinding.tabs.setVisibility(View.INVISIBLE);
        mBinding.inMember.getRoot().setVisibility(View.GONE);
        mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
        mBinding.inMember.inPrizelayout.nsPrice.setVisibility(View.GONE);
        mBinding.inMember.rlBottom.setVisibility(View.GONE);
        // Builds the tabs and pages before any member data exists, so the onTabSelect call inside
        // it finds memberBean null and only moves the pager.
        updateTabLayout();
        // Member data is requested only when the guide info's isIsfirstdetail flag is false.
        // Otherwise the tabs are shown without purchase data and no request is made.
        if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
            doFootballLiveVipWholeRequest();
        } else {
            mBinding.tabs.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Both observers are registered on the MatchMain channel in registerMessageReceiver and only
     * raise flags; the actual refresh happens later in onRepeatVisible.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    private UpdateIMSDKInfo updateIMSDKInfo = new UpdateIMSDKInfo();

    //更新用户信息
    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdateUserInfo() {
            // Defers the reload: onRepeatVisible sees this flag and calls
            // doFootballLiveVipWholeRequest the next time the fragment becomes visible.
            bRequest = true;
        }
    }

    private class UpdateIMSDKInfo extends UpdateIMSDKInfoObserver {

        @Override
        public void onUpdateImSDKInfo() {
            // Picked up in onRepeatVisible, which rebuilds the tabs with updateTabLayout and then
            // clears the flag.
            bRefreshTab = true;
        }
    }

    /**
     * Builds the page for one API key, giving each page the same matchId. A key that is not one of
     * the valMap values returns null, and updateTabLayout skips such keys, so a stale or unknown
     * key in the saved menu string drops that tab.
     */
    public RBaseFragment getFragment(String name) {
        RBaseFragment baseFragment = null;
        switch (name) {
            case "getBaccara":
                baseFragment = ExclusiveRoadFragment.Companion.newInstance(matchId);
                break;
            case "getSameOdds":
                baseFragment = SameOddsFragment.newInstance(matchId);
                break;
            case "PlayerValue":
                baseFragment = TeamValueFragment.newInstance(matchId);
                break;
            case "GetDiscrete":
                baseFragment = DiscreteModelFragment.newInstance(matchId);
                break;
            case "Warning":
                baseFragment = FalseBallWarningFragment.newInstance(matchId);
                break;
            case "Forecast":
                baseFragment = ForecastAgencyFragment.newInstance(matchId);
                break;
            case "BetFa":
                baseFragment = BetfairIndexFragment.newInstance(matchId);
                break;
            case "Trade":
                baseFragment = TransactionAnalysisFragment.newInstance(matchId);
                break;
            case "getJcSame":
                baseFragment = LotteryCompetFragment.newInstance(matchId);
                break;
            case "getFeature":
                baseFragment = RecordAapectFragment.newInstance(matchId);
                break;
            case "getStaticPredict":
                baseFragment = StaticPredictFragment.newInstance(matchId);
                break;
            case "getRebound":
                baseFragment = ExtremeReboundFragment.newInstance(matchId);
                break;
            case "getAllPrototype":
                baseFragment = AllPrototypeVipFragment.newInstance(matchId);
                break;
            case "getPoisson":
                baseFragment = PoissonAttackFragment.newInstance(matchId);
                break;
            case "getTeamTrend":
                baseFragment = TeamTrendsFragment.newInstance(matchId);
                break;
            case "getKelly":
                baseFragment = KellyIndexFragment.newInstance(matchId);
                break;
        }


        return baseFragment;
    }


    /**
     * Turns an API key into a tab index: the key is first mapped back to a title through valMap
     * and then searched in tabList. For example, "getKelly" becomes "凯利指数" and its position is
     * returned; a key missing from valMap, or a title not currently shown, yields 0, the first
     * tab.
     */
    private int getTabPostion(String queryname) {
        queryname = (String) getMapKey(valMap, queryname);
        int position = 0;
        for (int i = 0; i < tabList.size(); i++) {
            if (tabList.get(i).equals(queryname)) {
                position = i;
                break;
            }
        }
        return position;
    }


    @Override
    protected void registerMessageReceiver() {
        // This method and unRegisterMessageReceiver must list the same observers on the same
        // channel, so that both observers stop receiving updates when they are released.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateIMSDKInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateIMSDKInfo);
    }


    /**
     * Records the index, runs the purchase-panel decision, and moves the pager only when
     * onTabSelected reports the tab as open.
     */
    @Override
    public void onTabSelect(int position) {
        selectType = position;
        if (onTabSelected(position)) {
            updateView();
        }
        // Every tab change also posts false to SHOWHUIYUANKUAIJIE and hides the floating tab
        // picker, so the picker does not stay open across a switch.
        LiveDataBus.INSTANCE.with("SHOWHUIYUANKUAIJIE", Boolean.class).postData(false);
        mBinding.svSuspend.setVisibility(View.GONE);
    }

    /**
     * Jumps without animation. selectType must already hold an index that exists in the adapter.
     */
    private void updateView() {
        mBinding.vpMain.setCurrentItem(selectType, false);
    }


    /**
     * Runs when the fragment becomes visible again. It first tells the current page to update its
     * collapsing-toolbar flag, then either reloads member data or rebuilds the tabs, depending on
     * bRequest and bRefreshTab.
     */
    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        try {
            // The cast and the lookup run inside the try, so a missing adapter or one that is not
            // a PageFragmentAdapter ends this step quietly and the reload logic below still runs.
            Fragment fragment = ((PageFragmentAdapter) mBinding.vpMain.getAdapter()).getCurrentFragment();
            if (fragment instanceof ForecastAgencyFragment) {
                ((ForecastAgencyFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
            if (fragment instanceof TransactionAnalysisFragment) {
                ((TransactionAnalysisFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
            if (fragment instanceof FalseBallWarningFragment) {
                ((FalseBallWarningFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
            if (fragment instanceof TeamValueFragment) {
                ((TeamValueFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }


            if (fragment instanceof BetfairIndexFragment) {
                ((BetfairIndexFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }

            if (fragment instanceof DiscreteModelFragment) {
                ((DiscreteModelFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
            if (fragment instanceof SameOddsFragment) {
                ((SameOddsFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
            if (fragment instanceof ExclusiveRoadFragment) {
                ((ExclusiveRoadFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
            if (fragment instanceof StaticPredictFragment) {
                ((StaticPredictFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
            if (fragment instanceof ExtremeReboundFragment) {
                ((ExtremeReboundFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
            if (fragment instanceof AllPrototypeVipFragment) {
                ((AllPrototypeVipFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
            if (fragment instanceof PoissonAttackFragment) {
                ((PoissonAttackFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
            if (fragment instanceof TeamTrendsFragment) {
                ((TeamTrendsFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
            if (fragment instanceof KellyIndexFragment) {
                ((KellyIndexFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }

        } catch (Exception ex) {

        }

        // Reloads only after the user-info observer has set bRequest and while the guide flag is
        // off. The tabs are hidden until resolveData shows them again.
        if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail() && bRequest) {
            mBinding.tabs.setVisibility(View.INVISIBLE);
            doFootballLiveVipWholeRequest();
        } else {
            // A tab rebuild happens only when no reload was started, so the two never run in the
            // same call.
            if (bRefreshTab) {
                updateTabLayout();
                bRefreshTab = false;
            }
        }
    }

    @Override
    public void onTabReselect(int position) {
    }


    /**
     * 加载会员信息
     */
    private void doFootballLiveVipWholeRequest() {
        // Cleared before the request so that further onRepeatVisible calls do not queue duplicate
        // loads; the user-info observer sets it again.
        bRequest = false;
        DataRepository dataRepository = DataRepository.getInstance();
        // matchId is parsed as an int here, so a non-numeric id throws NumberFormatException
        // before any request is made.
        dataRepository.registerFootballVipWhole(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                resolveData(result);
            }

            @Override
            public boolean onFault(String msg) throws JSONException {
                // A fault carries JSON with msg and code. The msg is toasted whenever the JSON
                // parses.
                try {
                    JSONObject object = new JSONObject(msg);
                    ToastUtils.showShortToast(object.getString("msg"));
                    // On code "3000" the cached user is marked non-VIP with vip_limit "0". Any
                    // data field is forwarded as the match info, and onMemberLayout shows the
                    // single VIP panel.
                    if ("3000".equals(object.getString("code"))) {
                        UserInfoDataBean userInfoDataBean = ((DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class)).getUserInfoDataBean();
                        if (userInfoDataBean != null) {
                            userInfoDataBean.setIs_vip(0);
                            userInfoDataBean.setVip_limit("0");
                        }
                        if (object.has("data")) {
                            String dataStr = object.getString("data");
                            MatchLiveTeamInfo.getInstance().setVipMatchCount(dataStr);
                            updateMatch(dataStr);
                        }
                        mBinding.tabs.setVisibility(View.VISIBLE);
                        onMemberLayout(0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Returns true for every fault, including ones whose message does not parse as
                // JSON.
                return true;
            }

            @Override
            public void onEnd() {

            }
        }, getActivity()));
    }

    /**
     * Applies a whole-VIP response. It hides all panels, stores memberBean, and then, for the tab
     * in select_h5, shows at most one panel in the order SVIP, matrix whole-member, single VIP.
     * When no panel applies, it chooses the tab to open and passes the exclusive-road page its
     * URL.
     */
    private void resolveData(String result) throws JSONException {
        mBinding.tabs.setVisibility(View.VISIBLE);
        mBinding.inMember.getRoot().setVisibility(View.GONE);
        mBinding.inWholeMember.getRoot().setVisibility(View.GONE);
        mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
        // The empty string, "[]" and "null" all count as no data: the tabs stay visible, every
        // panel stays hidden and memberBean is unchanged.
        if (!TextUtils.isEmpty(result) && !"[]".equals(result) && !"null".equals(result)) {
            JSONObject jsonObject = new JSONObject(result);
            // The Match part is forwarded separately to MatchLiveTeamInfo before the whole
            // response is parsed into MemberBean.
            if (jsonObject.has("Match")) {
                String matchStr = jsonObject.getString("Match");
                MatchLiveTeamInfo.getInstance().setVipMatchCount(matchStr);
                updateMatch(matchStr);
            }
            memberBean = GsonUtils.fromJson(result, MemberBean.class);
            // A select_h5 of 0 is treated as not set and replaced by the first open tab from
            // getSelectH5, so a requested tab at index 0 also goes through that search.
            if (select_h5 == 0) {
                select_h5 = getSelectH5();
            }
            if (memberBean != null) {
                // If the tab has no entry, because of an unknown title or a missing field, no
                // panel is shown at all and the tab is not moved.
                BuyMemberBean buyMemberBean = getBuyMemberBean(select_h5);
                if (buyMemberBean == null) {
                    mBinding.inMember.getRoot().setVisibility(View.GONE);
                    mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                    mBinding.inWholeMember.getRoot().setVisibility(View.GONE);
                    return;
                }

                // Each panel branch sets pay_type for later orders and switches the tab strip to
                // select_h5 without calling updateView, so the pager keeps its previous page
                // behind the panel.
                if (buyMemberBean.getShowBuySVip() == 1) {
                    pay_type = 3;
                    mBinding.inSuperMember.getRoot().setVisibility(View.VISIBLE);
                    mBinding.inMember.getRoot().setVisibility(View.GONE);
                    mBinding.inWholeMember.getRoot().setVisibility(View.GONE);
                    setSuperMemberLayout(buyMemberBean.getShop());
                    mBinding.tabs.setCurrentTab(select_h5);
                    return;
                } else if (getShowCheckJuZhen(select_h5)) {
                    pay_type = 2;
                    mBinding.inWholeMember.getRoot().setVisibility(View.VISIBLE);
                    mBinding.inMember.getRoot().setVisibility(View.GONE);
                    mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                    updateUserVipLimit();
                    doFootballPropCoinsRequest();
                    mBinding.tabs.setCurrentTab(select_h5);
                    return;
                } else if (buyMemberBean.getShowBuyVip() == 1) {
                    pay_type = 4;
                    mBinding.inMember.getRoot().setVisibility(View.VISIBLE);
                    mBinding.inWholeMember.getRoot().setVisibility(View.GONE);
                    mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                    updateUserVipLimit();
                    setMemberEmptyLayout(buyMemberBean.getShopsingle());
                    mBinding.tabs.setCurrentTab(select_h5);
                    return;
                }
                mBinding.inMember.getRoot().setVisibility(View.GONE);
                mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                mBinding.inWholeMember.getRoot().setVisibility(View.GONE);

                // When no panel is needed, the tab is chosen as follows. An explicit request
                // (jumpFromH5) wins and is consumed; otherwise select_h5 is used if its entry has
                // a WinAndDefeat URL; otherwise the first tab with one is used. If no tab has a
                // URL, the strip stays where it was.
                BuyMemberBean buyMember = getBuyMemberBean(select_h5);
                if (buyMember != null && jumpFromH5) {
                    mBinding.tabs.setCurrentTab(select_h5);
                    jumpFromH5 = false;
                } else if (buyMember != null && !TextUtils.isEmpty(buyMember.getWinAndDefeat())) {
                    mBinding.tabs.setCurrentTab(select_h5);
                } else {
                    for (int i = 0; i < tabList.size(); i++) {
                        BuyMemberBean curbuyMember = getBuyMemberBean(i);
                        if (curbuyMember != null && !TextUtils.isEmpty(curbuyMember.getWinAndDefeat())) {
                            mBinding.tabs.setCurrentTab(i);
                            break;
                        }
                    }
                }
                // getItem at the strip's position is used so the URL reaches the exclusive-road
                // page even when it is not yet the pager's current page.
                BuyMemberBean curTabMember = getBuyMemberBean(mBinding.tabs.getCurrentTab());
                Fragment fragment = ((PageFragmentAdapter) mBinding.vpMain.getAdapter()).getItem(mBinding.tabs.getCurrentTab());
                if (fragment instanceof ExclusiveRoadFragment && curTabMember != null) {
                    ((ExclusiveRoadFragment) fragment).setLoadUrl(curTabMember.getWinAndDefeat());
                }

            }
            // Only a non-zero tab is copied into selectType and synced to the pager; for tab 0 the
            // pager is left as it is.
            if (mBinding.tabs.getCurrentTab() != 0) {
                selectType = mBinding.tabs.getCurrentTab();
                updateView();
            }
        }

    }

    /**
     * Returns the MemberBean entry for the tab title at position, or null when memberBean is not
     * loaded or the title has no case. position must be a valid tabList index, because tabList.get
     * throws otherwise.
     */
    private BuyMemberBean getBuyMemberBean(int position) {
        if (memberBean == null) {
            return null;
        }
        BuyMemberBean buyMemberBean = null;
        switch (tabList.get(position)) {
            case "独家盘路":
                buyMemberBean = memberBean.getGetBaccara();
                break;
            case "同赔制导":
                buyMemberBean = memberBean.getGetSameOdds();

                break;
            case "超级身价":
                buyMemberBean = memberBean.getPlayerValue();

                break;
            case "离散分析":
                buyMemberBean = memberBean.getGetDiscrete();

                break;
            case "假球预警":
                buyMemberBean = memberBean.getWarning();

                break;
            case "机构预测":
                buyMemberBean = memberBean.getForecast();

                break;
            case "庄家盈亏":
                buyMemberBean = memberBean.getBetFa();

                break;
            case "竞彩热度":
                buyMemberBean = memberBean.getTrade();

                break;
            case "竞彩同奖":
                buyMemberBean = memberBean.getGetJcSame();

                break;
            case "战绩特征":
                buyMemberBean = memberBean.getGetFeature();

                break;
            case "静态预测":
                buyMemberBean = memberBean.getGetStaticPredict();

                break;
            case "极限反弹":
                buyMemberBean = memberBean.getGetRebound();

                break;
            case "决策矩阵":
                buyMemberBean = memberBean.getGetAllPrototype();
                break;
            case "泊松攻防":
                buyMemberBean = memberBean.getGetPoisson();
                break;
            case "球队走势":
                buyMemberBean = memberBean.getGetTeamTrend();
                break;
            case "凯利指数":
                buyMemberBean = memberBean.getKelly();
                break;

        }
        return buyMemberBean;
    }

    /**
     * 获取对应
     *
     * @return true的时候显示剧珍 否则隐藏
     */
    private boolean getShowCheckJuZhen(int position) {
        UserInfoDataBean userInfoDataBean;
        // Only the 决策矩阵 tab qualifies. An empty tabList or any other title returns false before
        // user info is read.
        if ((tabList == null) || (tabList.size() == 0) || (tabList.size() < position) || !"决策矩阵".equals(tabList.get(position))) {
            return false;
        }
        // Missing user info counts as non-VIP, so both a logged-out user and one with is_vip 0 get
        // the whole-member panel.
        userInfoDataBean = ((DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class)).getUserInfoDataBean();
        if (userInfoDataBean == null) {
            return true;
        } else {
            if (userInfoDataBean.getIs_vip() == 0) {
                return true;
            } else {
                return false;
            }
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Repeats the panel decision of onTabSelected for a pager position. Unlike that method, it
     * does not stop after showing a panel: it still passes the current page the WinAndDefeat URL
     * and always records the position in select_h5.
     */
    @Override
    public void onPageSelected(int position) {

        if (memberBean != null) {
            BuyMemberBean buyMemberBean = getBuyMemberBean(position);
            if (buyMemberBean == null) {
                mBinding.inMember.getRoot().setVisibility(View.GONE);
                mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                mBinding.inWholeMember.getRoot().setVisibility(View.GONE);
                return;
            }
            if (buyMemberBean.getShowBuySVip() == 1) {
                pay_type = 3;
                mBinding.inSuperMember.getRoot().setVisibility(View.VISIBLE);
                mBinding.inMember.getRoot().setVisibility(View.GONE);
                mBinding.inWholeMember.getRoot().setVisibility(View.GONE);
                setSuperMemberLayout(buyMemberBean.getShop());
            } else if (getShowCheckJuZhen(position)) {
                pay_type = 2;
                mBinding.inMember.getRoot().setVisibility(View.VISIBLE);
                mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                updateUserVipLimit();
                doFootballPropCoinsRequest();
            } else if (buyMemberBean.getShowBuyVip() == 1) {
                pay_type = 4;
                mBinding.inMember.getRoot().setVisibility(View.VISIBLE);
                mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                mBinding.inWholeMember.getRoot().setVisibility(View.GONE);
                updateUserVipLimit();
                setMemberEmptyLayout(buyMemberBean.getShopsingle());
            } else {
                mBinding.inMember.getRoot().setVisibility(View.GONE);
                mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                mBinding.inWholeMember.getRoot().setVisibility(View.GONE);
            }
            // getCurrentFragment is used here, so the URL goes to whichever page the adapter
            // reports as current.
            Fragment fragmentBase = ((PageFragmentAdapter) mBinding.vpMain.getAdapter()).getCurrentFragment();
            if (fragmentBase instanceof ExclusiveRoadFragment) {
                ((ExclusiveRoadFragment) fragmentBase).setLoadUrl(buyMemberBean.getWinAndDefeat());
            }
        }
        select_h5 = position;

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Decides the panel for a tab and returns whether the pager should move. It returns true only
     * when no purchase panel is shown or memberBean is not loaded.
     */
    public boolean onTabSelected(int index) {

        // The click is reported before any check, so it is sent even when the tab turns out to be
        // locked.
        setVipClickMenu(index);
        if (memberBean != null) {
            BuyMemberBean buyMemberBean = getBuyMemberBean(index);
            if (buyMemberBean == null) {
                mBinding.inMember.getRoot().setVisibility(View.GONE);
                mBinding.inWholeMember.getRoot().setVisibility(View.GONE);
                mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                return false;
            }
            // The SVIP case, like the missing-entry case above, returns false without updating
            // select_h5, so a later reload restores the previous tab.
            if (buyMemberBean.getShowBuySVip() == 1) {
                pay_type = 3;
                mBinding.inSuperMember.getRoot().setVisibility(View.VISIBLE);
                mBinding.inWholeMember.getRoot().setVisibility(View.GONE);
                mBinding.inMember.getRoot().setVisibility(View.GONE);
                setSuperMemberLayout(buyMemberBean.getShop());
                return false;
            } else if (getShowCheckJuZhen(index)) {
                pay_type = 2;
                mBinding.inWholeMember.getRoot().setVisibility(View.VISIBLE);
                mBinding.inMember.getRoot().setVisibility(View.GONE);
                mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                updateUserVipLimit();
                doFootballPropCoinsRequest();
                select_h5 = index;
                return false;
            } else if (buyMemberBean.getShowBuyVip() == 1) {
                pay_type = 4;
                mBinding.inMember.getRoot().setVisibility(View.VISIBLE);
                mBinding.inWholeMember.getRoot().setVisibility(View.GONE);
                mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                updateUserVipLimit();
                setMemberEmptyLayout(buyMemberBean.getShopsingle());
                select_h5 = index;
                return false;
            } else {
                // For an open tab every panel is hidden and the WinAndDefeat URL is passed to the
                // exclusive-road page; getItem lets this work before the pager has moved.
                mBinding.inMember.getRoot().setVisibility(View.GONE);
                mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                mBinding.inWholeMember.getRoot().setVisibility(View.GONE);
                Fragment fragmentBase = ((PageFragmentAdapter) mBinding.vpMain.getAdapter()).getItem(index);
                if (fragmentBase instanceof ExclusiveRoadFragment) {
                    ((ExclusiveRoadFragment) fragmentBase).setLoadUrl(buyMemberBean.getWinAndDefeat());
                }
            }

        }
        // Reached when memberBean is null or the tab is open; only these two cases return true.
        select_h5 = index;
        return true;
    }


    /**
     * Shows the single VIP panel unless the live match state parses to a negative number, and
     * refreshes the expiry label when it does show the panel.
     */
    private void onMemberLayout(int position) {

        String state = MatchLiveTeamInfo.getInstance().getLiveDetailBean().getMatch_state();
        boolean show;
        // For example, state "-1" hides the panel, while "0" or "" shows it; a non-numeric state
        // throws from Integer.parseInt.
        if (!TextUtils.isEmpty(state) && Integer.parseInt(state) < 0) {
            show = false;
        } else {
            show = true;
        }
        if (show) {
            mBinding.inMember.getRoot().setVisibility(View.VISIBLE);
            updateUserVipLimit();
        } else {
            mBinding.inMember.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * All buttons of the member and SVIP panels route to onClick. The whole-member price view
     * instead reports the chosen plan straight to doPay(shopBean).
     */
    private void initListen() {
        mBinding.inMember.tvRechangelicense.setOnClickListener(this);
        mBinding.inMember.tvOpenRenew.setOnClickListener(this);
        mBinding.inMember.inPrizelayout.llPrice1.setOnClickListener(this);
        mBinding.inMember.inPrizelayout.llPrice2.setOnClickListener(this);
        mBinding.inMember.inPrizelayout.llPrice3.setOnClickListener(this);
        mBinding.inMember.inPrizelayout.llPrice4.setOnClickListener(this);
        mBinding.inMember.tvDiscountDetail.setOnClickListener(this);
        mBinding.inWholeMember.rlBottom.setOnOpenRenewListener(new UserMemberPriceView.OnOpenRenewListener() {
            @Override
            public void setOnOpenRenew(UserPayVipBean.ShopBean shopBean) {
                doPay(shopBean);
            }
        });

        mBinding.inSuperMember.llLockDesc.setOnClickListener(this);
        mBinding.inSuperMember.tvMemberExamply.setOnClickListener(this);
        mBinding.ivMore.setOnClickListener(this);
        mBinding.svSuspend.setOnSelectClickListener(this);
    }


    /**
     * Dispatches by comparing the clicked view with the binding fields. The checks are independent
     * ifs, and the price-box checks return early when the tapped box is already selected.
     */
    @Override
    public void onClick(View v) {
        if (v == mBinding.inMember.tvRechangelicense) {
            UserMemberHelpActivity.start(getContext(), getActivity());
        }

        if (v == mBinding.inMember.inPrizelayout.llPrice1) {
            if (v == selectView) return;
            updateChoose(1);
        }

        if (v == mBinding.inMember.inPrizelayout.llPrice2) {
            if (v == selectView) return;
            updateChoose(2);
        }

        if (v == mBinding.inMember.inPrizelayout.llPrice3) {
            if (v == selectView) return;
            updateChoose(3);
        }

        if (v == mBinding.inMember.inPrizelayout.llPrice4) {
            if (v == selectView) return;
            updateChoose(4);
        }

        if (v == mBinding.inMember.tvOpenRenew) {
            UserInfoDataBean userInfoDataBean = ((DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class)).getUserInfoDataBean();
            // A user without a phone number is treated as not logged in and sent to login;
            // otherwise doPay() still requires the consent checkbox.
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                ToastUtils.showShortToast("请先登录");
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
                return;
            }


            doPay();
        }

        // 折扣详情
        if (v == mBinding.inMember.tvDiscountDetail) {
            // The detail popup is offered only when updateChoose made tempLayout2 visible, that
            // is, when the chosen plan has a second_base_amount.
            if (mBinding.inMember.tempLayout2.getVisibility() != View.VISIBLE) {
                return;
            }

            // The popup is as wide as the screen minus 30dp, is centred, and dims the rest of the
            // screen by half.
            mPopDownWindow = new PopWindow.Builder(requireActivity())
                    .setView(R.layout.popup_member_price_detail)
                    .setWidthAndHeight(ScreenUtils.getScreenWidth(requireContext()) - ScreenUtils.dip2px(requireContext(), 30), ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOutsideTouchable(true)
                    .setBackGroundLevel(0.5f)
                    .setChildrenView(new PopWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId, PopupWindow popupWindow) {
                            view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mPopDownWindow.dismiss();
                                }
                            });

                            // Shows the chosen plan's price and its second_dis list. selectIndex
                            // is 1-based, so box 1 reads arrayList.get(0).
                            UserPayVipBean.ShopBean shopBean = arrayList.get(selectIndex - 1);

                            TextView tvMidOrgPrice = view.findViewById(R.id.tv_mid_org_price);
                            tvMidOrgPrice.setText(String.format("¥%s", shopBean.getPrice()));
                            RecyclerView rvBuyVipList = view.findViewById(R.id.rv_buy_vip_list);
                            rvBuyVipList.setLayoutManager(new LinearLayoutManager(popupWindow.getContentView().getContext()));
                            PopupMemberPriceDetailAdapter adapter = new PopupMemberPriceDetailAdapter();
                            rvBuyVipList.setAdapter(adapter);

                            adapter.setList(shopBean.getAdditional_discount().getSecond_dis());


                        }
                    }).create();

            mPopDownWindow.showAtLocation(mPopDownWindow.getContentView(), Gravity.CENTER, 0, 0);

        }

        if (v == mBinding.inSuperMember.llLockDesc) {
            UserInfoDataBean userInfoDataBean = ((DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class)).getUserInfoDataBean();
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
                // jumpFromH5 makes the reload after login reopen select_h5 instead of searching
                // for an open tab.
                jumpFromH5 = true;
                return;
            }
            doPay();
        }
        if (v == mBinding.inSuperMember.tvMemberExamply) {
            MemberExamplesActivity.start(this.getContainerActivity(), this.getContainerActivity());
        }

        //编辑
        if (v == mBinding.ivMore) {
            showEditFragment();
        }
    }

    /**
     * Opens a bottom dialog for choosing and ordering tabs. The upper grid holds the chosen,
     * draggable tabs and the lower grid holds the rest. Tapping an item moves it to the other
     * grid, and confirming sends the chosen keys to setConfig, which saves them and rebuilds the
     * tabs.
     */
    private void showEditFragment() {

        new SYDialog.Builder(requireContext())
                .setDialogView(R.layout.dialog_match_detail_menu)  // 设置弹窗布局
                .setAnimStyle(0)
                .setScreenWidthP(1.0f)  // 设置弹窗宽度占屏幕宽度百分比
                .setGravity(Gravity.BOTTOM)
                .setWindowBackgroundP(0.5f)
                .setCancelable(true)
                .setCancelableOutSide(true)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
                        RecyclerView rvCommon = view.findViewById(R.id.rv_common);
                        rvCommon.setLayoutManager(new GridLayoutManager(requireContext(), 4));

                        // An adapter is created only when the view has none, so the drag setup is
                        // attached once per adapter.
                        MatchDetailMenuAdapter menuCommonAdapter = (MatchDetailMenuAdapter) rvCommon.getAdapter();
                        if (menuCommonAdapter == null) {
                            menuCommonAdapter = new MatchDetailMenuAdapter();
                            rvCommon.setAdapter(menuCommonAdapter);


                            OnItemDragListener onItemDragListener = new OnItemDragListener() {
                                @Override
                                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                                    VibrateHelp.vSimple(requireContext(), 50);
                                }

                                @Override
                                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

                                }

                                @Override
                                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

                                }
                            };
                            // Only the chosen grid can be reordered, and its order becomes the tab
                            // order. Starting a drag calls VibrateHelp.vSimple with 50.
                            menuCommonAdapter.getDraggableModule().setDragEnabled(true);
                            menuCommonAdapter.getDraggableModule().setOnItemDragListener(onItemDragListener);

                        }
                        List list = getCommonList();
                        menuCommonAdapter.setList(list);


                        RecyclerView rvOther = view.findViewById(R.id.rv_other);
                        rvOther.setLayoutManager(new GridLayoutManager(requireContext(), 4));

                        MatchDetailMenuAdapter menuOtherAdapter = (MatchDetailMenuAdapter) rvOther.getAdapter();
                        if (menuOtherAdapter == null) {
                            menuOtherAdapter = new MatchDetailMenuAdapter();
                            rvOther.setAdapter(menuOtherAdapter);
                        }
                        menuOtherAdapter.setList(getOtherList(list));

                        final MatchDetailMenuAdapter finalMenuOtherAdapter = menuOtherAdapter;
                        menuCommonAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                MatchDetailMenuBean item = (MatchDetailMenuBean) adapter.getItem(position);
                                // Moving an item removes it by position before adding it to the
                                // other grid. bRemove records which grid the item belongs to: true
                                // for the chosen grid, false for the other.
                                adapter.remove(position);
                                item.setbRemove(false);
                                finalMenuOtherAdapter.addData(item);
                            }
                        });

                        final MatchDetailMenuAdapter finalMenuCommonAdapter = menuCommonAdapter;
                        menuOtherAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                MatchDetailMenuBean item = (MatchDetailMenuBean) adapter.getItem(position);
                                adapter.remove(position);
                                item.setbRemove(true);
                                finalMenuCommonAdapter.addData(item);
                            }
                        });

                        TextView tvSure = view.findViewById(R.id.tv_sure);
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The chosen grid's current order is turned into API keys through
                                // valMap and joined with "##". For example, [凯利指数, 泊松攻防] becomes
                                // "getKelly##getPoisson".
                                List<MatchDetailMenuBean> list = finalMenuCommonAdapter.getData();
                                if (list.size() == 0) {
                                    ToastUtils.showShortToast("至少选择一个");
                                }
                                StringBuffer buffer = new StringBuffer("");
                                for (int i = 0; i < list.size(); i++) {
                                    MatchDetailMenuBean menuBean = list.get(i);
                                    buffer.append(valMap.get(menuBean.getMenuStr()));
                                    if (i != list.size() - 1) {
                                        buffer.append("##");
                                    }
                                }
                                // setConfig dismisses the dialog only after the server accepts the
                                // config.
                                setConfig(buffer.toString(), dialog);

                            }
                        });

                        TextView tvReset = view.findViewById(R.id.tv_reset);
                        tvReset.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reset reloads the saved menu and discards any moves that have
                                // not been saved.
                                List list = getCommonList();
                                finalMenuCommonAdapter.setList(list);
                                finalMenuOtherAdapter.setList(getOtherList(list));
                            }
                        });
                    }
                })
                .show();
    }


    /**
     * Builds the chosen-tab items from the saved menu string, turning each key back into a title
     * and skipping empty segments. With no saved string, every title is chosen in title order. For
     * example, "getKelly##getPoisson" gives two items, 凯利指数 and then 泊松攻防.
     */
    private List<MatchDetailMenuBean> getCommonList() {
        String commonStr = (String) SPUtils.get("SETTING_SYS_VIP_MENU", "");
        List list = new ArrayList();
        if (!TextUtils.isEmpty(commonStr)) {
            String[] values = commonStr.split("##");
            for (int i = 0; i < values.length; i++) {
                if (!TextUtils.isEmpty(values[i])) {
                    MatchDetailMenuBean bean = new MatchDetailMenuBean();
                    // A key missing from valMap becomes an item with an empty title, because
                    // getMapKey returns "" when nothing matches.
                    bean.setMenuStr((String) getMapKey(valMap, values[i]));
                    bean.setbRemove(true);
                    list.add(bean);
                }
            }
        } else {
            for (int i = 0; i < title.length; i++) {
                MatchDetailMenuBean bean = new MatchDetailMenuBean();
                bean.setMenuStr(title[i]);
                bean.setbRemove(true);
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Returns, in title order, the titles from title that are absent from commonList, with bRemove
     * left at its default. If all 16 titles are chosen, it returns an empty list.
     */
    private List<MatchDetailMenuBean> getOtherList(List<MatchDetailMenuBean> commonList) {
        List otherList = new ArrayList();
        for (int i = 0; i < title.length; i++) {
            boolean inCommonList = false;
            for (int j = 0; j < commonList.size(); j++) {
                if (title[i].equals(commonList.get(j).getMenuStr())) {
                    inCommonList = true;
                    break;
                }
            }
            if (!inCommonList) {
                MatchDetailMenuBean bean = new MatchDetailMenuBean();
                bean.setMenuStr(title[i]);
                otherList.add(bean);
            }
        }

        return otherList;
    }

    /**
     * Reverse lookup: returns the first key whose value equals value, or "" when none does.
     * HashMap iteration order is unspecified, so only unique values make the result definite.
     */
    private Object getMapKey(Map map, Object value) {
        Object key = "";
        Set keySet = map.keySet();
        for (Object obj : keySet) {
            if (map.get(obj).equals(value)) {
                key = obj;
                break;
            }
        }
        return key;
    }


    /**
     * 更新选择内容，更改选择条件
     *
     * @param selecetIndex
     */
    private void updateChoose(int selecetIndex) {
        // Selects plan selecetIndex (1 to 4) from arrayList. It stores the plan's price,
        // highlights its box, and fills in the total, the discount line, the expiry and the button
        // text. The SVIP panel has no price boxes, so the method returns at once when pay_type is
        // 3.
        if (pay_type == 3) {
            return;
        }
        // Box 4 is hidden when there are only three plans (see updatePriceLayout), so an index
        // past the list cannot come from a tap.
        UserPayVipBean.ShopBean shopBean = arrayList.get(selecetIndex - 1);
        shopBean.getIs_use();
        selectIndex = selecetIndex;
        this.selectPrice = shopBean.getPrice();
        String price = shopBean.getShowPayDialogPrice();
        // tempLayout2 is hidden first and shown again only for a plan with a second_base_amount,
        // so the previous plan's discount row does not stay visible.
        mBinding.inMember.tempLayout2.setVisibility(View.GONE);
        if (shopBean.getAdditional_discount() != null) {
            if (!TextUtils.isEmpty(shopBean.getAdditional_discount().getSecond_base_amount())) {
                mBinding.inMember.tvPayTips.setText("减免后合计:" + "¥ ");
                mBinding.inMember.tempLayout2.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(shopBean.getAdditional_discount().getSecond_dis_amount())) {
                mBinding.inMember.tvSecendDis.setText("¥" + shopBean.getAdditional_discount().getSecond_dis_amount());
            } else {
                mBinding.inMember.tvSecendDis.setText( "¥0");
            }
        } else {
            mBinding.inMember.tvPayTips.setText("合计支付:" + "¥ ");
        }
        String num = shopBean.getNum();
        // selectView follows the index so that onClick can ignore repeated taps on the same box.
        if (selecetIndex == 1) {
            selectView = mBinding.inMember.inPrizelayout.llPrice1;
        } else if (selecetIndex == 2) {
            selectView = mBinding.inMember.inPrizelayout.llPrice2;
        } else if (selecetIndex == 3) {
            selectView = mBinding.inMember.inPrizelayout.llPrice3;
        } else if (selecetIndex == 4) {
            selectView = mBinding.inMember.inPrizelayout.llPrice4;
        }
        //第一个
        mBinding.inMember.inPrizelayout.ivPrice1.setBackgroundResource(selecetIndex == 1 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.inMember.inPrizelayout.tvDay1.setBackgroundResource(selecetIndex == 1 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inMember.inPrizelayout.tvTips1.setBackgroundResource(selecetIndex == 1 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inMember.inPrizelayout.tvPrice1.setTextColor(selecetIndex == 1 ? Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));
        // Only box 1 can show an exchange plan's icon, and the icon uses the selected variant only
        // while box 1 is chosen. For other plans the icon is switched to the unselected variant
        // only if an icon is already set.
        if ("2".equals(shopBean.getPay_type())) {
            int icon = R.drawable.decision_pic10_d;
            if (selecetIndex == 1) {
                icon = R.drawable.decision_pic10;
            }
            mBinding.inMember.inPrizelayout.tvPrice1.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        } else {
            if (mBinding.inMember.inPrizelayout.tvPrice1.getCompoundDrawables()[0] != null) {
                mBinding.inMember.inPrizelayout.tvPrice1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.decision_pic10_d, 0, 0, 0);
            }
        }
        //第二个
        mBinding.inMember.inPrizelayout.ivPrice2.setBackgroundResource(selecetIndex == 2 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.inMember.inPrizelayout.tvDay2.setBackgroundResource(selecetIndex == 2 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inMember.inPrizelayout.tvPrice2.setTextColor(selecetIndex == 2 ? Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));
        //第三个
        mBinding.inMember.inPrizelayout.ivPrice3.setBackgroundResource(selecetIndex == 3 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.inMember.inPrizelayout.tvDay3.setBackgroundResource(selecetIndex == 3 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inMember.inPrizelayout.tvPrice3.setTextColor(selecetIndex == 3 ? Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));
        //第四个
        mBinding.inMember.inPrizelayout.ivPrice4.setBackgroundResource(selecetIndex == 4 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.inMember.inPrizelayout.tvDay4.setBackgroundResource(selecetIndex == 4 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inMember.inPrizelayout.tvPrice4.setTextColor(selecetIndex == 4 ? Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));
        mBinding.inMember.inPrizelayout.tvTips4.setBackgroundResource(selecetIndex == 4 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);


        mBinding.inMember.inPrizelayout.tvRight1.setVisibility(selecetIndex == 1 ? View.VISIBLE : View.INVISIBLE);
        mBinding.inMember.inPrizelayout.tvRight2.setVisibility(selecetIndex == 2 ? View.VISIBLE : View.INVISIBLE);
        mBinding.inMember.inPrizelayout.tvRight3.setVisibility(selecetIndex == 3 ? View.VISIBLE : View.INVISIBLE);
        mBinding.inMember.inPrizelayout.tvRight4.setVisibility(selecetIndex == 4 ? View.VISIBLE : View.INVISIBLE);

        // Exchange plans show the price with 积分 appended; other plans show getShowPayDialogPrice
        // unchanged.
        if ("2".equals(shopBean.getPay_type())) {
            mBinding.inMember.tvPayGold.setText(price + "积分");
        } else {
            mBinding.inMember.tvPayGold.setText(price);
        }

        UserInfoDataBean userInfoDataBean = ((DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class)).getUserInfoDataBean();
        String payStr = "立即开通";
        if (userInfoDataBean != null) {
            try {
                String curLastTime = vipLimitStr;
                // The end date shown is vipLimitStr moved forward by the plan's num days. For
                // example, num "30" with an active membership projects 30 days past the current
                // expiry; without one, vipLimitStr is the current time, so the date is 30 days
                // from now.
                String lastTime = VeDate.getNextDay(VeDate.getStringDate(curLastTime, "yyyy-MM-dd"), num, "yyyy.MM.dd");
                mBinding.inMember.tvEndtime.setText(String.format("(尊享至%s)", lastTime));
                // VIP users get 立即续费 and others get 立即开通. The exception is a zero-price plan for a
                // user whose is_use_free is not 1, which is offered as 立即试用.
                if (userInfoDataBean.getIs_vip() == 1) {
                    // 续费
                    if (userInfoDataBean.getIs_use_free() == 1 || !selectPrice.equals("0")) {
                        payStr = "立即续费";
                    } else {
                        payStr = "立即试用";
                    }
                } else {
                    if (userInfoDataBean.getIs_use_free() == 1 || !selectPrice.equals("0")) {
                        payStr = "立即开通";
                    } else {
                        payStr = "立即试用";
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
                // If the date fails to parse, the button label is left empty unless the exchange
                // case below overrides it.
                payStr = "";
            }
            // The exchange label overrides every label chosen above, including the empty one.
            if ("2".equals(shopBean.getPay_type())) {
                payStr = "立即兑换";
            }
            mBinding.inMember.tvOpenRenew.setText(payStr);
        } else {
            if ("2".equals(shopBean.getPay_type())) {
                payStr = "立即兑换";
            }
            mBinding.inMember.tvOpenRenew.setText(payStr);
            // Without user info no expiry is shown, and the label falls back to 立即开通 or the
            // exchange label.
            mBinding.inMember.tvEndtime.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Entry point for the member and SVIP buttons. It requires the consent checkbox, which is
     * skipped while the SVIP panel is visible, and then pays for the selected plan.
     */
    private void doPay() {
        if (!getCheckConsent()) {
            return;
        }
        doPay(null);
    }

    /**
     * 支付操作
     *
     * @param shopBean
     */
    private void doPay(UserPayVipBean.ShopBean shopBean) {
        // While the SVIP panel is hidden, a missing shopBean means the plan chosen in the price
        // boxes. Exchange plans and zero-price plans are ordered without the payment chooser;
        // everything else opens RechargeTypeDialog, which sends the order once a pay method is
        // picked.
        if (mBinding.inSuperMember.getRoot().getVisibility() != View.VISIBLE) {
            if (shopBean == null) {
                // selectIndex must be at least 1, which defaultChoose ensures once the boxes have
                // been filled.
                shopBean = arrayList.get(selectIndex - 1);
            }
            if ("2".equals(shopBean.getPay_type())) {
                // 兑换会员
                showPayDialog(shopBean);
                return;
            }
            String price = shopBean.getPrice();
            // Normalises the price so that "0" becomes "0.00" and "12" becomes "12.00". A price
            // that already contains a dot is left as it is before the zero check.
            if (!price.contains(".")) {
                price += ".00";
            }
            if ("0.00".equals(price)) {
                // 0元直接下单，不弹出支付方式
                if (DeviceUtil.isApkInDebug(requireContext())) {
                    // Zero-price orders use type 1 in debug builds and type 2 otherwise. With type
                    // 2, a 10-character reply activates membership directly in doPayOrdersRequest.
                    doPayOrdersRequest(1, Integer.parseInt(shopBean.getId()), pay_type, coupon60Id);
                } else {
                    doPayOrdersRequest(2, Integer.parseInt(shopBean.getId()), pay_type, coupon60Id);
                }
                return;
            }
        }

        if (rechargeTypeDialog == null) {
            rechargeTypeDialog = new RechargeTypeDialog();
            rechargeTypeDialog.setBottomSheetListener(new RechargeTypeDialog.OnBottomSheetListener() {
                @Override
                public void setOnBottomSheetPay(int type, int num, int discount) {
                    // Maps the dialog's pay-method index to an order type: 0 to 2, 1 to 1, 2 to 11
                    // and 3 to 10. Any other index places no order.
                    switch (type) {
                        case 0:
                            // 支付宝
                            doPayOrdersRequest(2, num, pay_type, coupon60Id);
                            break;
                        case 1:
                            // 微信
                            doPayOrdersRequest(1, num, pay_type, coupon60Id);
                            break;
                        case 2:
                            doPayOrdersRequest(11, num, pay_type, coupon60Id);
                            break;
                        case 3:
                            doPayOrdersRequest(10, num, pay_type, coupon60Id);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        rechargeTypeDialog.showNow(getChildFragmentManager(), "rechargeTypeDialog");
        // The SVIP panel orders the SVIP entry of the tab whose panel shows (the pager stays on
        // the last open page); it has a price but no shop id.
        if (mBinding.inSuperMember.getRoot().getVisibility() == View.VISIBLE) {
            BuyMemberBean buyMemberBean = getBuyMemberBean(mBinding.tabs.getCurrentTab());
            if (buyMemberBean != null) {
                rechargeTypeDialog.showPayNum(buyMemberBean.getShop().getPrice(), 0, pay_type);
            }
        } else {
            // For a regular plan the dialog receives the display price, the plan id as an int and
            // pay_type, plus the third-party discount amounts read through getThirdDisCount(1) and
            // getThirdDisCount(2).
            rechargeTypeDialog.showPayNum(shopBean.getShowPayDialogPrice(), Integer.parseInt(shopBean.getId()), pay_type);
            rechargeTypeDialog.showThirdPayDis(shopBean.getThirdDisCount(1).getDiscount_amount(), shopBean.getThirdDisCount(2).getDiscount_amount());
        }
    }



    /**
     * type 1 是微信 2 是支付宝 4 是微信CL 12 是积分兑换
     *
     * @param type
     */
    private void doPayOrdersRequest(int type, int id, int pay_type, int coupon60) {
        DataRepository dataRepository = DataRepository.getInstance();
        // Places an order and handles the reply by type. For type 2 and for the types other than 1
        // and 4, a 10-character reply is taken as the new vip_limit in epoch seconds, the unit
        // updateUserVipLimit reads, and activates membership at once. For type 2 any other reply
        // is the order string for onStartAlipay, and types 4 and 1 pass the reply to the wallet
        // payment calls.
        dataRepository.registerFootballPayOrders(type, id, pay_type, coupon60, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                if (type == 2) {
                    // Immediate activation: the cached user becomes VIP with is_use_free set to 1,
                    // the labels refresh, and the whole-VIP data is reloaded.
                    if (result.length() == 10) {
                        UserInfoDataBean userInfoDataBean = ((DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class)).getUserInfoDataBean();
                        if (userInfoDataBean != null) {
                            userInfoDataBean.setVip_limit(result);
                            userInfoDataBean.setIs_vip(1);
                            userInfoDataBean.setIs_use_free(1);
                            updateUserVipLimit();
                            // The price list is redrawn only for the non-SVIP panels. Before the
                            // redraw, the first zero-price plan gets is_use 0.
                            if (pay_type != 3) {
                                for (int i = 0; i < arrayList.size(); i++) {
                                    UserPayVipBean.ShopBean shopBean = arrayList.get(i);

                                    if (shopBean.getPrice().equals("0")) {
                                        shopBean.setIs_use(0);
                                        break;
                                    }
                                }
                                updatePriceLayout(arrayList);

                            }
                            // Both panels are hidden here; the reload below decides which one, if
                            // any, to show again.
                            mBinding.inMember.getRoot().setVisibility(View.GONE);
                            mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                            doFootballLiveVipWholeRequest();
                            //重新获取会员信息
                            StoneMessage stoneMessage = new StoneMessage();
                            // Other screens learn of the change through the RequestMemberInfo
                            // message on MatchMain and the REFREPAYMEMBER LiveDataBus event.
                            stoneMessage.messageId = MesssageId.UserEvent.RequestMemberInfo;
                            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);

                            LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).postData(true);
                        }
                    } else {
                        onStartAlipay(result);
                    }
                } else if (type == 4) {
                    onStartWeiChatCLpay(result);
                } else if (type == 1) {
                    onStartWeiChatpay(result);
                } else {
                    // Types other than 1, 2 and 4 (including 12 from the exchange dialog and 0
                    // from the new-user coupon) do the same activation for a 10-character reply,
                    // without touching is_use_free or is_use. Any other reply still triggers a
                    // reload and the REFREPAYMEMBER event.
                    if (result.length() == 10) {
                        UserInfoDataBean userInfoDataBean = ((DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class)).getUserInfoDataBean();
                        if (userInfoDataBean != null) {
                            userInfoDataBean.setVip_limit(result);
                            userInfoDataBean.setIs_vip(1);


                            updateUserVipLimit();
                            if (pay_type != 3) {
                                updatePriceLayout(arrayList);
                            }
                            mBinding.inMember.getRoot().setVisibility(View.GONE);
                            mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                            doFootballLiveVipWholeRequest();
                            //重新获取会员信息
                            StoneMessage stoneMessage = new StoneMessage();
                            stoneMessage.messageId = MesssageId.UserEvent.RequestMemberInfo;
                            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);

                            LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).postData(true);

                        }

                    } else {
                        doFootballLiveVipWholeRequest();
                        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).postData(true);
                    }
                }
            }

            @Override
            public boolean onFault(String msg) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, getContext(), false));
    }

    /**
     * Starts the PayUtils aliPay flow with the order string and checks the outcome with the server
     * through doPayDoAlipayRequest. Statuses 8000 and 6004 are checked as well whenever a result
     * payload is present, because their final state is not known on the device.
     */
    private void onStartAlipay(String data) {
        PayUtils.aliPay(getActivity(), data, new PayUtils.OrderListener() {
            @Override
            public void onPayResult(String result) {
                PayResult payResult = new PayResult(result);

                String resultStatus = payResult.getResultStatus();
                String resultVal = payResult.getResult();

                switch (resultStatus) {
                    case "9000":
                        // 支付成功
                        if (!TextUtils.isEmpty(resultVal)) {
                            doPayDoAlipayRequest(resultVal);
                        } else {
                            ToastUtils.showLongToast("支付结果为空，请联系客服");
                        }
                        break;
                    case "8000":
                    case "6004":
                        // 支付结果确认中，最终状态未知
                        if (!TextUtils.isEmpty(resultVal)) {
                            doPayDoAlipayRequest(resultVal);
                        } else {
                            ToastUtils.showShortToast("支付失败");
                        }
                        break;
                    case "4000":
                    default:
                        // 支付失败
                        ToastUtils.showShortToast("支付失败");
                        // In debug builds a failed payment still posts REFREPAYMEMBER.
                        if (DeviceUtil.isApkInDebug(requireContext())) {
                            LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).postData(true);
                        }
                        break;
                }
            }
        });
    }

    private void onStartWeiChatCLpay(String data) {
        initWX();
        PayUtils.wxClpay(getContext(), data);
    }

    private void onStartWeiChatpay(String data) {
        initWX();
        PayUtils.wxpay(getContext(), data);
    }


    private BroadcastReceiver wechatPayReceiver;

    /**
     * Registers, once per fragment instance, a local receiver for the wallet-pay result broadcast.
     * The same application context is used for unregistering in onDestroy, so both calls reach the
     * same LocalBroadcastManager.
     */
    private void initWX() {
        if (wechatPayReceiver == null) {
            wechatPayReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String code = intent.getStringExtra("code");
                    if (TextUtils.isEmpty(code)) {
                        return;
                    }
                    // Only code "0" refreshes the user data and the whole-VIP data. Other codes
                    // are ignored, and an empty code returns early.
                    if ("0".equals(code)) {
                        // 这里刷新用户信息
                        doGetUserDataRequest();
                        doFootballLiveVipWholeRequest();
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction("cn.yqsport.score.weixinpay.RECEIVER_ACTION");

            LocalBroadcastManager.getInstance(BaseApplication.getConText()).registerReceiver(wechatPayReceiver, filter);
        }
    }

    @Override
    public void onDestroy() {

        // The receiver is unregistered and dropped here, so a new fragment instance registers its
        // own.
        if (wechatPayReceiver != null) {
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).unregisterReceiver(wechatPayReceiver);
            wechatPayReceiver = null;
        }

        super.onDestroy();
    }

    /**
     * Sends the payment result to the server, which replies with the new vip_limit. On success the
     * cached user is updated, the current plan is redrawn and the data is reloaded; on a fault the
     * member panel is hidden and fresh member info is still requested.
     */
    private void doPayDoAlipayRequest(String resultStr) {
        DataRepository dataRepository = DataRepository.getInstance();
        dataRepository.registerFootballPayDoAlipay(resultStr, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                UserInfoDataBean userInfoDataBean = ((DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class)).getUserInfoDataBean();
                if (userInfoDataBean != null) {
                    userInfoDataBean.setVip_limit(result);
                    userInfoDataBean.setIs_vip(1);
                    updateUserVipLimit();
                    // updateChoose(selectIndex) reads arrayList, so it relies on a plan having
                    // been selected before the payment started.
                    updateChoose(selectIndex);
                    mBinding.inMember.getRoot().setVisibility(View.GONE);
                    mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                    doFootballLiveVipWholeRequest();
                    //重新获取会员信息
                    StoneMessage stoneMessage = new StoneMessage();
                    stoneMessage.messageId = MesssageId.UserEvent.RequestMemberInfo;
                    MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);

                    LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).postData(true);
                }
            }

            @Override
            public boolean onFault(String msg) throws JSONException {
                mBinding.inMember.getRoot().setVisibility(View.GONE);

                //重新获取会员信息
                StoneMessage stoneMessage = new StoneMessage();
                stoneMessage.messageId = MesssageId.UserEvent.RequestMemberInfo;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                return true;
            }

            @Override
            public void onEnd() {

            }
        }, getContext(), false));
    }


    /**
     * The SVIP panel has no consent checkbox, so it passes. Otherwise the member panel's rbConsent
     * must be checked; if it is not, a toast is shown and false is returned.
     */
    private boolean getCheckConsent() {
        if (mBinding.inSuperMember.getRoot().getVisibility() == View.VISIBLE) {
            return true;
        }

        if (mBinding.inMember.rbConsent.isChecked()) {
            return true;
        } else {
            ToastUtils.showShortToast("请先勾选同意充值协议");
            return false;
        }
    }

    /**
     * Fills the price boxes from typeLst: boxes 1 to 3 always, and box 4 only when a fourth plan
     * exists, so typeLst must hold at least three plans. Each box hides its original price when it
     * equals the current price, and hides the gift-points and tick labels for "0" or empty values.
     * The method ends by selecting box 1.
     */
    private void updatePriceLayout(List<UserPayVipBean.ShopBean> typeLst) {
        mBinding.inMember.inPrizelayout.llLayoutPrice.setVisibility(View.VISIBLE);
        // 原价与现价相同则不显示原价
        String origPrice1 = typeLst.get(0).getPrice_original();
        String price = typeLst.get(0).getPrice();

        // Equal prices clear the original-price text, and a later line hides the view because its
        // text is then empty.
        if (origPrice1.equals(price)) {
            mBinding.inMember.inPrizelayout.tvOrigPrice1.setText("");
        } else {
            mBinding.inMember.inPrizelayout.tvOrigPrice1.setText(String.format("原价 ¥ %s", origPrice1));
            // setFlags replaces all paint flags, so anti-aliasing is turned back on right
            // afterwards.
            mBinding.inMember.inPrizelayout.tvOrigPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.inMember.inPrizelayout.tvOrigPrice1.getPaint().setAntiAlias(true);//抗锯齿
        }
        mBinding.inMember.inPrizelayout.tvPrice1.setText(String.format("¥%s", typeLst.get(0).getPrice()));
        // 兑换类型的
        if ("2".equals(typeLst.get(0).getPay_type())) {
            mBinding.inMember.inPrizelayout.tvPrice1.setTextSize(15);
            mBinding.inMember.inPrizelayout.tvPrice1.setText(String.format("%s", typeLst.get(0).getPrice()));
            mBinding.inMember.inPrizelayout.tvPrice1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mall_pic7, 0, 0, 0);
        } else {
            mBinding.inMember.inPrizelayout.tvPrice1.setText(String.format("¥%s", typeLst.get(0).getPrice()));
        }

        String tip = String.format("%s 天", typeLst.get(0).getNum());
        mBinding.inMember.inPrizelayout.tvDay1.setText(tip);
        // A zero-price first plan shows a one-time tip with the days instead of the day label.
        // tvDay1 becomes INVISIBLE rather than GONE, so its space is kept.
        mBinding.inMember.inPrizelayout.tvTips1.setVisibility(price.equals("0") ? View.VISIBLE : View.GONE);
        mBinding.inMember.inPrizelayout.tvTips1.setText(tip + "\n每人仅限一次");
        mBinding.inMember.inPrizelayout.tvDay1.setVisibility(price.equals("0") ? View.INVISIBLE : View.VISIBLE);
        mBinding.inMember.inPrizelayout.tvOrigPrice1.setVisibility(TextUtils.isEmpty(mBinding.inMember.inPrizelayout.tvOrigPrice1.getText()) ? View.GONE : View.VISIBLE);
        // 购买赠送积分
        mBinding.inMember.inPrizelayout.tvSkillBag1.setText(String.format("+%s积分", typeLst.get(0).getGift_points()));
        mBinding.inMember.inPrizelayout.tvSkillBag1.setVisibility("0".equals(typeLst.get(0).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
        setSilkBagTextLeft(mBinding.inMember.inPrizelayout.tvSkillBag1, typeLst.get(0).getVip_icon());
        if (!TextUtils.isEmpty(typeLst.get(0).getDiscount())) {
            mBinding.inMember.inPrizelayout.tvDiscount1.setText(String.format("限时%s折", typeLst.get(0).getDiscount()));
        }
        // The discount badge is shown when is_discount is non-zero. Its text is updated only when
        // discount is non-empty, so otherwise the badge keeps its previous text.
        mBinding.inMember.inPrizelayout.tvDiscount1.setVisibility(typeLst.get(0).getIs_discount() == 0 ? View.GONE : View.VISIBLE);
        mBinding.inMember.inPrizelayout.tvTick1.setText(String.format("%s", typeLst.get(0).getDiscount_str()));
        mBinding.inMember.inPrizelayout.tvTick1.setVisibility("0".equals(typeLst.get(0).getDiscount_str()) || TextUtils.isEmpty(typeLst.get(0).getDiscount_str()) ? View.GONE : View.VISIBLE);

        String origPrice2 = typeLst.get(1).getPrice_original();
        if (origPrice2.equals(typeLst.get(1).getPrice())) {
            mBinding.inMember.inPrizelayout.tvOrigPrice2.setText("");
        } else {
            mBinding.inMember.inPrizelayout.tvOrigPrice2.setText(String.format("原价 ¥ %s", origPrice2));
            mBinding.inMember.inPrizelayout.tvOrigPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.inMember.inPrizelayout.tvOrigPrice2.getPaint().setAntiAlias(true);//抗锯齿
        }
        mBinding.inMember.inPrizelayout.tvPrice2.setText(String.format("¥%s", typeLst.get(1).getPrice()));
        mBinding.inMember.inPrizelayout.tvDay2.setText(String.format("%s 天", typeLst.get(1).getNum()));
        mBinding.inMember.inPrizelayout.tvOrigPrice2.setVisibility(TextUtils.isEmpty(mBinding.inMember.inPrizelayout.tvOrigPrice2.getText()) ? View.GONE : View.VISIBLE);
        // 购买赠送积分
        mBinding.inMember.inPrizelayout.tvSkillBag2.setText(String.format("+%s积分", typeLst.get(1).getGift_points()));
        mBinding.inMember.inPrizelayout.tvSkillBag2.setVisibility("0".equals(typeLst.get(1).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
        setSilkBagTextLeft(mBinding.inMember.inPrizelayout.tvSkillBag2, typeLst.get(1).getVip_icon());
        if (!TextUtils.isEmpty(typeLst.get(1).getDiscount())) {
            mBinding.inMember.inPrizelayout.tvDiscount2.setText(String.format("限时%s折", typeLst.get(1).getDiscount()));
        }
        mBinding.inMember.inPrizelayout.tvDiscount2.setVisibility(typeLst.get(1).getIs_discount() == 0 ? View.GONE : View.VISIBLE);
        mBinding.inMember.inPrizelayout.tvTick2.setText(String.format("%s", typeLst.get(1).getDiscount_str()));
        mBinding.inMember.inPrizelayout.tvTick2.setVisibility("0".equals(typeLst.get(1).getDiscount_str()) || TextUtils.isEmpty(typeLst.get(1).getDiscount_str()) ? View.GONE : View.VISIBLE);

        String origPrice3 = typeLst.get(2).getPrice_original();
        if (origPrice3.equals(typeLst.get(2).getPrice())) {
            mBinding.inMember.inPrizelayout.tvOrigPrice3.setText("");
        } else {
            mBinding.inMember.inPrizelayout.tvOrigPrice3.setText(String.format("原价 ¥ %s", origPrice3));
            mBinding.inMember.inPrizelayout.tvOrigPrice3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.inMember.inPrizelayout.tvOrigPrice3.getPaint().setAntiAlias(true);//抗锯齿
        }
        mBinding.inMember.inPrizelayout.tvPrice3.setText(String.format("¥%s", typeLst.get(2).getPrice()));
        mBinding.inMember.inPrizelayout.tvDay3.setText(String.format("%s 天", typeLst.get(2).getNum()));
        mBinding.inMember.inPrizelayout.tvOrigPrice3.setVisibility(TextUtils.isEmpty(mBinding.inMember.inPrizelayout.tvOrigPrice3.getText()) ? View.GONE : View.VISIBLE);
        // 购买赠送积分
        mBinding.inMember.inPrizelayout.tvSkillBag3.setText(String.format("+%s积分", typeLst.get(2).getGift_points()));
        mBinding.inMember.inPrizelayout.tvSkillBag3.setVisibility("0".equals(typeLst.get(2).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
        setSilkBagTextLeft(mBinding.inMember.inPrizelayout.tvSkillBag3, typeLst.get(2).getVip_icon());
        if (!TextUtils.isEmpty(typeLst.get(2).getDiscount())) {
            mBinding.inMember.inPrizelayout.tvDiscount3.setText(String.format("限时%s折", typeLst.get(2).getDiscount()));
        }
        mBinding.inMember.inPrizelayout.tvDiscount3.setVisibility(typeLst.get(2).getIs_discount() == 0 ? View.GONE : View.VISIBLE);
        mBinding.inMember.inPrizelayout.tvTick3.setText(String.format("%s", typeLst.get(2).getDiscount_str()));
        mBinding.inMember.inPrizelayout.tvTick3.setVisibility("0".equals(typeLst.get(2).getDiscount_str()) || TextUtils.isEmpty(typeLst.get(2).getDiscount_str()) ? View.GONE : View.VISIBLE);
        // Box 4 is hidden for a list of three plans. With four plans it also supports the
        // zero-price tip, and its original price is hidden when the price is zero.
        mBinding.inMember.inPrizelayout.llPrice4.setVisibility(typeLst.size() > 3 ? View.VISIBLE : View.GONE);
        if (typeLst.size() > 3) {
            String origPrice4 = typeLst.get(3).getPrice_original();
            String priceStr = typeLst.get(3).getPrice();

            if (origPrice4.equals(priceStr)) {
                mBinding.inMember.inPrizelayout.tvOrigPrice4.setText("");
            } else {
                mBinding.inMember.inPrizelayout.tvOrigPrice4.setText(String.format("原价 ¥ %s", origPrice4));
                mBinding.inMember.inPrizelayout.tvOrigPrice4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                mBinding.inMember.inPrizelayout.tvOrigPrice4.getPaint().setAntiAlias(true);//抗锯齿
            }
            mBinding.inMember.inPrizelayout.tvPrice4.setText(String.format("¥%s", typeLst.get(3).getPrice()));
            String tip4 = String.format("%s 天", typeLst.get(3).getNum());
            mBinding.inMember.inPrizelayout.tvDay4.setText(tip4);
            mBinding.inMember.inPrizelayout.tvTips4.setVisibility(priceStr.equals("0") ? View.VISIBLE : View.GONE);
            mBinding.inMember.inPrizelayout.tvTips4.setText(tip4 + "\n每人仅限一次");
            mBinding.inMember.inPrizelayout.tvDay4.setVisibility(priceStr.equals("0") ? View.INVISIBLE : View.VISIBLE);
            mBinding.inMember.inPrizelayout.tvOrigPrice4.setVisibility(priceStr.equals("0") ? View.GONE : View.VISIBLE);
            // 购买赠送积分
            mBinding.inMember.inPrizelayout.tvSkillBag4.setText(String.format("+%s积分", typeLst.get(3).getGift_points()));
            mBinding.inMember.inPrizelayout.tvSkillBag4.setVisibility("0".equals(typeLst.get(3).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
            setSilkBagTextLeft(mBinding.inMember.inPrizelayout.tvSkillBag4, typeLst.get(3).getVip_icon());
            if (!TextUtils.isEmpty(typeLst.get(3).getDiscount())) {
                mBinding.inMember.inPrizelayout.tvDiscount4.setText(String.format("限时%s折", typeLst.get(3).getDiscount()));
            }
            mBinding.inMember.inPrizelayout.tvDiscount4.setVisibility(typeLst.get(3).getIs_discount() == 0 ? View.GONE : View.VISIBLE);
            mBinding.inMember.inPrizelayout.tvTick4.setText(String.format("%s", typeLst.get(3).getDiscount_str()));
            mBinding.inMember.inPrizelayout.tvTick4.setVisibility("0".equals(typeLst.get(3).getDiscount_str()) || TextUtils.isEmpty(typeLst.get(3).getDiscount_str()) ? View.GONE : View.VISIBLE);
        }
        defaultChoose();
    }

    /**
     * 默认选择第一个
     */
    private void defaultChoose() {
        ((DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class)).getUserInfoDataBean();


        // Box 1 is arrayList.get(0). Selecting it also sets selectView, the pay labels and the
        // expiry.
        updateChoose(1);

    }

    /**
     * Loads the icon from the URL in status at 9dp and, once ready, sets it as the start drawable
     * of the text view. Nothing is done when the load is cleared.
     */
    private void setSilkBagTextLeft(TextView textView, String status) {
        Glide.with(requireContext()).load(status).override(ScreenUtils.dip2px(requireContext(), 9)).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                textView.setCompoundDrawablesRelative(resource, null, null, null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * Prepares the single VIP panel: it shows the price area and the bottom bar, makes the tab's
     * plans the current arrayList, and fills the boxes. Any exception, such as one from a null
     * bean, is logged and reported as false.
     */
    private boolean setMemberEmptyLayout(UserPayVipSingleBean shopSingleBean) {
        try {
            mBinding.inMember.inPrizelayout.nsPrice.setVisibility(View.VISIBLE);

            mBinding.inMember.rlBottom.setVisibility(View.VISIBLE);
            // From here on, updateChoose, doPay and the discount popup read these plans until
            // another panel replaces arrayList.
            this.arrayList = shopSingleBean.getShop();
            updatePriceLayout(arrayList);
            mBinding.inMember.llLimitTime.setVisibility(View.GONE);
            RequestOptions options = new RequestOptions();
            options.fallback(R.drawable.vip_error).error(R.drawable.vip_error);
            // vip_error serves both as the fallback for a null URL and as the error image.
            // Integer.MIN_VALUE in override equals Glide's Target.SIZE_ORIGINAL, so the image is
            // loaded at its original size.
            Glide.with(this).load(shopSingleBean.getVinfo().getDesc_icon()).apply(options).override(Integer.MIN_VALUE, Integer.MIN_VALUE).into(mBinding.inMember.ivProfile);
            return true;
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            return false;
        }
    }

    /**
     * Fills the SVIP panel from the tab's shop entry. isupdate 0 selects the plain purchase labels
     * and any other value the upgrade labels. Returns false if any field access throws.
     */
    private boolean setSuperMemberLayout(SuperMemberBean superMemberBean) {
        try {
            // The gift line is hidden when gift_points is 0; the count is formatted as an integer.
            mBinding.inSuperMember.llGiftBagTips.setVisibility(superMemberBean.getGift_points() == 0 ? View.GONE : View.VISIBLE);
            mBinding.inSuperMember.tvSkilBdg.setText(String.format("赠送%d个积分", superMemberBean.getGift_points()));
            mBinding.inSuperMember.tvPayGold.setText(superMemberBean.getPrice());
            mBinding.inSuperMember.tvUpdate.setText(superMemberBean.getIsupdate() == 0 ? "立即支付" : "立即升级");
            mBinding.inSuperMember.tvMemberTip.setText(superMemberBean.getIsupdate() == 0 ? "您是普通用户，升级SVIP" : "您是VIP用户，升级SVIP只需补差价");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The adapter is created only once and keeps this fragment as its item listener. The layout
     * manager and the adapter are set again on each call.
     */
    private void initPageDecisionRecycleView() {
        mBinding.inWholeMember.rvDisicion.setLayoutManager(new LinearLayoutManager(requireContext()));
        if (homePageDecisionAdapter == null) {
            homePageDecisionAdapter = new HomePageDecisionAdapter();
            homePageDecisionAdapter.setOnItemClickListener(this);
        }
        mBinding.inWholeMember.rvDisicion.setAdapter(homePageDecisionAdapter);
    }

    /**
     * Only the decision list is handled; the clicked item's type is passed when opening the
     * decision profile.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == homePageDecisionAdapter) {
            // 跳转到简介页
            HomePagePolicyBean homePagePolicyBean = (HomePagePolicyBean) adapter.getItem(position);
            UserDecisionProfileActivity.start(requireContext(), requireActivity(), homePagePolicyBean.getType());
        }
    }

    /**
     * Loads the whole-member plan list for the matrix panel. On success it replaces arrayList,
     * fills the panel's price view and the decision list, and may offer a new-user coupon. A fault
     * with code "2100" hides the whole panel; other faults show their message.
     */
    private void doFootballPropCoinsRequest() {
        DataRepository dataRepository = DataRepository.getInstance();
        dataRepository.registerFootballPropVipWhole(3, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                mBinding.inWholeMember.rlBottom.getUserMemberPriceBinding().nsPrice.setVisibility(View.VISIBLE);

                mBinding.inWholeMember.getRoot().setVisibility(View.VISIBLE);
                UserPayVipBean info = GsonUtils.fromJson(result, UserPayVipBean.class);
                // The shared arrayList now holds these plans and no longer the single VIP plans
                // set earlier.
                arrayList = info.getShop();
                mBinding.inWholeMember.rlBottom.updatePriceLayout(arrayList);

                // The decision list is set up lazily on the first successful load.
                if (homePageDecisionAdapter == null) {
                    initPageDecisionRecycleView();
                }
                homePageDecisionAdapter.setList(info.getViplst());

                // A coupon value other than null or "0" shows the new-user dialog. Confirming
                // stores the coupon in coupon60Id and places an order of type 0 with id 0 and
                // pay_type 2.
                if (info.getNew_user_coupon60() != null && !"0".equals(info.getNew_user_coupon60())) {
                    NewPeopleDialog newPeopleDialog = new NewPeopleDialog();
                    newPeopleDialog.show(getChildFragmentManager(), "newPeopleDialog");
                    newPeopleDialog.setSureButtonListener(new NewPeopleDialog.OnSureClickListener() {
                        @Override
                        public void setOnItemClick() {
                            coupon60Id = Integer.parseInt(info.getNew_user_coupon60());
                            doPayOrdersRequest(0, 0, 2, coupon60Id);
                        }
                    });
                }
                // Title, message and cover come from the vip block when it is present. An empty
                // cover URL leaves the previous image in place.
                if (info.getVip() != null) {
                    mBinding.inWholeMember.tvTitle.setText(info.getVip().getT1());
                    mBinding.inWholeMember.tvMsg.setText(info.getVip().getT2());
                    if (!TextUtils.isEmpty(info.getVip().getCover())) {
                        Glide.with(HuiyuanFragment.this).load(info.getVip().getCover()).into(mBinding.inWholeMember.ivCover);
                    }
                }
            }

            @Override
            public boolean onFault(String msg) {
                try {
                    JSONObject object = new JSONObject(msg);
                    if ("2100".equals(object.getString("code"))) {
                        // 隐藏底部的数据
                        mBinding.inWholeMember.rlBottom.getUserMemberPriceBinding().nsPrice.setVisibility(View.GONE);
                        mBinding.inWholeMember.getRoot().setVisibility(View.GONE);
                    } else {
                        ToastUtils.showShortToast(object.getString("msg"));
                    }
                } catch (JSONException e) {

                }
                return true;
            }

            @Override
            public void onEnd() {

            }
        }, getContext(), false));
    }


    /**
     * Refreshes the expiry label of the whole-member panel and sets vipLimitStr, the start date
     * for the expiry that updateChoose projects. vipLimitStr defaults to the current time in
     * seconds and is replaced by vip_limit only while that limit lies in the future.
     */
    private void updateUserVipLimit() {
        vipLimitStr = String.valueOf(VeDate.getNow().getTime() / 1000);
        UserInfoDataBean userInfoDataBean = ((DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class)).getUserInfoDataBean();
        if (userInfoDataBean != null) {
            String vip_limit = userInfoDataBean.getVip_limit();
            String vipText;
            int colorId = Color.parseColor("#ffffff");
            if (!TextUtils.isEmpty(vip_limit) && !"0".equals(vip_limit)) {
                long curTime = VeDate.getNow().getTime();
                // vip_limit is in seconds and getTime returns milliseconds, hence the factor of
                // 1000. For example, a limit one second past now still counts as active and
                // becomes vipLimitStr.
                if (Long.parseLong(vip_limit) * 1000 > curTime) {
                    vipLimitStr = vip_limit;
                    try {
                        vipText = String.format("%s到期", VeDate.getStringDate(vip_limit, "yyyy.MM.dd"));
                    } catch (ParseException e) {
                        vipText = "";
                        e.printStackTrace();
                    }
                } else {
                    vipText = "您的会员已过期";
                    colorId = Color.parseColor("#686868");
                }
                mBinding.inWholeMember.tvLimitvip.setText(vipText);
            } else {
                // An empty or "0" limit shows the sign-up prompt in white.
                mBinding.inWholeMember.tvLimitvip.setText("开通会员享受专属特权");
            }
            mBinding.inWholeMember.tvLimitvip.setTextColor(colorId);
        }
    }

    /**
     * 获取用户信息
     */
    public void doGetUserDataRequest() {

        // The saved token defaults to a single space when none is stored.
        String currentToken = (String) SPUtils.get("LAST_SGIN", " ");
        DataRepository dataRepository = DataRepository.getInstance();
        dataRepository.registerGetUserData(currentToken, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                UserInfoDataBean userInfoDataBean = GsonUtils.fromJson(result, UserInfoDataBean.class);//处理数据
                ((DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class)).setUserInfoDataBean(userInfoDataBean);
                // The fetched user replaces the shared cached one. Only a VIP result redraws the
                // plan and hides the member panel, but REFREPAYMEMBER is posted either way.
                if (userInfoDataBean.getIs_vip() == 1) {
                    updateUserVipLimit();
                    updateChoose(selectIndex);
                    mBinding.inMember.getRoot().setVisibility(View.GONE);

                    //重新获取会员信息
                    StoneMessage stoneMessage = new StoneMessage();
                    stoneMessage.messageId = MesssageId.UserEvent.RequestMemberInfo;
                    MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                }
                LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).postData(true);
                YSFUserInfoUtils.login();
            }

            @Override
            public boolean onFault(String msg) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, getContext(), false));
    }

    /**
     * Normalises the selected keys and saves them: getAllPrototype is moved to the front when
     * present, duplicates are dropped keeping first order, and the result is sent to the server.
     * For example, "getKelly##getAllPrototype" first becomes
     * "getAllPrototype##getKelly##getAllPrototype" and then "getAllPrototype##getKelly".
     */
    private void setConfig(String qselect, IDialog dialog) {
        String select = qselect;
        final String[] selects;
        if (qselect.contains("getAllPrototype")) {
            select = "getAllPrototype" + "##" + select;
        }
        selects = select.split("##");
        Set set = new LinkedHashSet(Arrays.asList(selects));
        StringBuilder builder = new StringBuilder();
        //遍历集合set
        Iterator it = set.iterator();
        while (it.hasNext()) {
            builder.append(it.next()).append("##");
        }
        // Removes the trailing "##" appended after the last key.
        if (builder.length() > 2) builder.delete(builder.length() - 2, builder.length());

        DataRepository dataRepository = DataRepository.getInstance();
        dataRepository.registerFootballSettingConfig("user_match_vip_menu", builder.toString(), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The menu is stored locally only after the server accepts it; then the tabs are
                // rebuilt and the dialog is closed. On a fault nothing is saved and the dialog
                // stays open.
                SPUtils.put("SETTING_SYS_VIP_MENU", builder.toString());
                updateTabLayout();
                dialog.dismiss();
            }

            @Override
            public boolean onFault(String msg) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, requireContext()));
    }

    /**
     * Reports a tab click to the server using the menu index that UserMemberConString.mVipMenuMap
     * holds for the title. The reply is ignored.
     */
    private void setVipClickMenu(int position) {
        if (tabList.size() < position) return;
        String queryName = tabList.get(position);
        // The map value is parsed as an int, so every title shown needs a numeric entry in that
        // map.
        int queryIndex = Integer.parseInt(UserMemberConString.mVipMenuMap.get(queryName));
        DataRepository dataRepository = DataRepository.getInstance();
        dataRepository.registerFootballVipClickMenu(queryIndex, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {

            }

            @Override
            public boolean onFault(String msg) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, requireContext(), false));
    }

    /**
     * 更新标签页
     */
    private void updateTabLayout() {
        // Rebuilds the tabs and pages from the saved menu string, or from title when nothing is
        // saved. Old pages are removed from the child FragmentManager, keys become pages through
        // getFragment and titles through valMap, and then the starting tab is chosen and selected.
        String menu = (String) SPUtils.get("SETTING_SYS_VIP_MENU", "");
        String[] selects;
        List<RBaseFragment> fragments = new ArrayList<>();
        // Old pages must be removed while tabList still has the old count, which is why tabList is
        // cleared only after this block. The commit runs immediately so the new adapter does not
        // meet the old fragments.
        if (mBinding.vpMain.getAdapter() != null) {
            PageFragmentAdapter adapter = (PageFragmentAdapter) mBinding.vpMain.getAdapter();//原来的adapter
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            getChildFragmentManager().getFragments();
            for (int i = 0; i < tabList.size(); i++) {
                transaction.remove(adapter.getItem(i));
            }
            transaction.commitNowAllowingStateLoss();
        }
        // 清除原来的内容
        tabList.clear();
        // Without a saved menu, the keys are taken from valMap in title order, which gives all 16
        // tabs.
        if (TextUtils.isEmpty(menu)) {
            List menuList = new ArrayList();
            for (int i = 0; i < title.length; i++) {
                menuList.add(valMap.get(title[i]));
            }
            selects = (String[]) menuList.toArray(new String[menuList.size()]);
        } else {
            selects = menu.split("##");
        }


        for (int i = 0; i < selects.length; i++) {
            if (TextUtils.isEmpty(selects[i])) {
                continue;
            }
            RBaseFragment baseFragment = getFragment(selects[i]);
            if (baseFragment == null) {
                continue;
            }
            fragments.add(baseFragment);
            // A title is added to tabList only for a key that produced a page, so tabList and
            // fragments stay aligned.
            tabList.add((String) getMapKey(valMap, selects[i]));
        }
        // If no key is valid, the method stops here, leaving tabList empty and the old adapter set
        // on the pager.
        if (fragments.size() == 0) return;

        // A member type from the arguments is mapped through mVipHashMap to a title. Its index, or
        // 0 when it is not found, becomes select_h5, and the value is cleared so that it applies
        // only once.
        if (!TextUtils.isEmpty(tabMemberType)) {
            String typeStr = UserMemberConString.mVipHashMap.get(tabMemberType);
            int selectIndex = 0;
            for (int i = 0; i < tabList.size(); i++) {
                if (tabList.get(i).equals(typeStr)) {
                    selectIndex = i;
                    break;
                }
            }

            select_h5 = selectIndex;
            tabMemberType = "";
        } else {
            select_h5 = getSelectH5();
        }

        // If the index fits the tab count from before setTabData, it is set first. Otherwise the
        // new data is set and the selection is posted to the view's message queue, so it runs
        // after this call has finished.
        if (select_h5 < mBinding.tabs.getTabCount()) {
            mBinding.tabs.setCurrentTab(select_h5);
            mBinding.tabs.setTabData(tabList.toArray(new String[0]));
        } else {
            mBinding.tabs.setTabData(tabList.toArray(new String[0]));
            mBinding.tabs.post(new Runnable() {
                @Override
                public void run() {
                    mBinding.tabs.setCurrentTab(select_h5, false);

                }
            });
        }
        // A new adapter is created on every rebuild, and onTabSelect then applies the panel
        // decision and moves the pager to select_h5.
        mBinding.vpMain.setAdapter(new PageFragmentAdapter(getChildFragmentManager(), fragments));
        onTabSelect(select_h5);
    }

    /**
     * Returns the tab to open: select_h5 if its entry has a WinAndDefeat URL and ShowBuyVip 0,
     * otherwise the first tab that meets both conditions, otherwise 0. It returns 0 at once while
     * memberBean is not loaded or there are no tabs.
     */
    private int getSelectH5() {
        if (memberBean == null || tabList.size() == 0) {
            return 0;
        }
        if (select_h5 < tabList.size()) {
            BuyMemberBean buyMemberBean = getBuyMemberBean(select_h5);
            if (buyMemberBean != null && !TextUtils.isEmpty(buyMemberBean.getWinAndDefeat()) && buyMemberBean.getShowBuyVip() == 0) {
                return select_h5;
            }
        }
        for (int i = 0; i < tabList.size(); i++) {
            BuyMemberBean buyMemberBean = getBuyMemberBean(i);
            if (buyMemberBean != null && !TextUtils.isEmpty(buyMemberBean.getWinAndDefeat()) && buyMemberBean.getShowBuyVip() == 0) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Shows or hides the floating tab picker. When shown, it lists every title and marks the tab
     * at select_h5.
     */
    public void showAllProtoList(boolean isShow) {
        mBinding.svSuspend.setVisibility(isShow ? View.VISIBLE : View.GONE);//显示隐藏切换界面
        if (isShow == false) return;
        List list = new ArrayList();
        for (int i = 0; i < tabList.size(); i++) {
            SupenedBean supenedBean = new SupenedBean();
            supenedBean.setSelected(i == select_h5);
            supenedBean.setName(tabList.get(i));
            list.add(supenedBean);
        }

        mBinding.svSuspend.updateSupendList(list);
        mBinding.svSuspend.setSelectedPosition(select_h5);

    }

    /**
     * Picking from the floating list moves the strip and then runs onTabSelect, which hides the
     * list again.
     */
    @Override
    public void setOnItemSelectClick(int position) {
        if (position < 0 || position > tabList.size()) return;
        mBinding.tabs.setCurrentTab(position);
        onTabSelect(position);
    }

    /**
     * Asks for confirmation before an exchange order, using a dialog built on the top activity
     * from ActivityCollector. Confirming orders type 12 with the plan id and pay_type 4, and
     * either button closes the dialog.
     */
    private void showPayDialog(UserPayVipBean.ShopBean shopBean) {
        new SYDialog.Builder(ActivityCollector.getTopActivity())
                .setDialogView(R.layout.dialog_pay_mall_layout)
                .setWindowBackgroundP(0.5f)
                .setAnimStyle(0)
                .setCancelableOutSide(false)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
                        TextView tvSure = view.findViewById(R.id.tv_sure);
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                doPayOrdersRequest(12, Integer.parseInt(shopBean.getId()), 4, coupon60Id);
                                dialog.dismiss();
                            }
                        });
                        TextView tvClear = view.findViewById(R.id.tv_clear);
                        tvClear.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        String payStr = "积分";
                        // The price is shown with 积分 unless the plan's pay_type is "1".
                        if ("1".equals(shopBean.getPay_type())) {
                            payStr = "";
                        }
                        TextView tvContent = view.findViewById(R.id.tv_content);
                        tvContent.setText(Html.fromHtml(String.format("您将支付<font color=\"#F34B4A\">%s%s</font>兑换会员", shopBean.getPrice(), payStr)));
                    }
                })
                .setScreenWidthP(0.7f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * Subscribes to tab-switch and refresh events for the view's lifetime. The sticky observers
     * only store select_h5 and set jumpFromH5, so their choice takes effect on the next
     * resolveData; SWITCHFROMALLMEMBERTAB switches at once.
     */
    @Override
    protected void createObserve() {
        super.createObserve();
        // The value is an API key such as "getSameOdds", which getTabPostion turns into a tab
        // index.
        LiveDataBus.INSTANCE.with("JUMPMEMBERTONGPEI", String.class).observeStick(getViewLifecycleOwner(), newValue -> {
            select_h5 = getTabPostion(newValue);
            jumpFromH5 = true;
        }, true);

        // Only true triggers a reload, which keeps the current tab by copying selectType into
        // select_h5.
        LiveDataBus.INSTANCE.with("REFRESHMEMBERLIMIT", Boolean.class).observe(getViewLifecycleOwner(), newValue -> {
            if (!newValue) {
                return;
            }
            jumpFromH5 = true;
            select_h5 = selectType;
            doFootballLiveVipWholeRequest();

        });

        // Any login-state value, true or false, reloads the whole-VIP data.
        LiveDataBus.INSTANCE.with("USERLOGINSTATE", Boolean.class).observe(getViewLifecycleOwner(), v -> {
            doFootballLiveVipWholeRequest();
        });

        // Here the value is a member type that mVipHashMap maps to a title. A title not found in
        // tabList selects tab 0.
        LiveDataBus.INSTANCE.with("SWITCHMEMBERTAB", String.class).observeStick(getViewLifecycleOwner(), tabName -> {
            if (TextUtils.isEmpty(tabName)) return;
            String queryname = UserMemberConString.mVipHashMap.get(tabName);
            int select = 0;
            for (int j = 0; j < tabList.size(); j++) {
                if (tabList.get(j).equals(queryname)) {
                    select = j;
                    break;
                }
            }
            select_h5 = select;
            jumpFromH5 = true;
        }, true);

        // This value is already a tab title. An unknown title selects tab 0, and the switch
        // happens immediately through onTabSelect.
        LiveDataBus.INSTANCE.with("SWITCHFROMALLMEMBERTAB", String.class).observe(getViewLifecycleOwner(), tabName -> {
            if (TextUtils.isEmpty(tabName)) return;
            int select = 0;
            for (int j = 0; j < tabList.size(); j++) {
                if (tabList.get(j).equals(tabName)) {
                    select = j;
                    break;
                }
            }
            mBinding.tabs.setCurrentTab(select);
            onTabSelect(select);
        });
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_zq_live_member;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    private void updateMatch(String match) {
    }

    private void initRefreshView() {
    }
}
