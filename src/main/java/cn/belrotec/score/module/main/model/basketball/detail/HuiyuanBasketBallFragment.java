/*
 * Hosts a pager of match analysis pages behind a tab strip and decides, for each tab, whether to
 * cover it with a purchase panel: single VIP packages, the whole-member decision panel, or the
 * super-member upgrade. The tab list comes from a saved "##"-joined key string, mapped through
 * valMap to display names and through getFragment to pages. tabList, the pager adapter and
 * select_h5 must stay index-aligned. doFootballLiveVipWholeRequest loads MemberBean, and
 * resolveData, onTabSelected and onPageSelected apply the same panel priority to it. Payments run
 * through doPay and doPayOrdersRequest to Alipay, WeChat or a direct expiry reply, and each ends
 * by refreshing the cached user and reloading the member state.
 */
package cn.belrotec.score.module.main.model.basketball.detail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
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
import cn.belrotec.score.module.main.model.basketball.detail.member.SuspendInfoFragment;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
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
import cn.belrotec.score.module.main.model.datail.member.PoissonAttackFragment;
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
import cn.belrotec.score.network.BasketBallDataRepository;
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
import cn.belrotec.score.view.additionalDiscount.UserMemberPriceView;
import cn.belrotec.score.widget.SuspendSwitchView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class HuiyuanBasketBallFragment extends RBaseFragment<FragmentZqLiveMemberBinding> implements View.OnClickListener, OnTabSelectListener, ViewPager.OnPageChangeListener, SuspendSwitchView.OnSelectClickListener, OnItemClickListener {
    /**
     * Match id read from the arguments. It is parsed as an int for the member request and passed
     * unchanged to the suspend page.
     */
    private String matchId;
    /**
     * Index of the tab the pager should show. updateView moves the pager to it, and onTabSelect,
     * resolveData and the REFRESHMEMBERLIMIT observer read or write it.
     */
    private int selectType = 0;
    /**
     * True means member data must be fetched on the next onRepeatVisible. It starts true, is
     * cleared as each request starts, and is set again by UpdateUserCenter when user info changes.
     */
    private boolean bRequest = true;
    /**
     * Set by UpdateIMSDKInfo, after which onRepeatVisible rebuilds the tabs. updateTabLayout reads
     * it while it is still true to remove the old pages from the child fragment manager, so it is
     * cleared only after that call returns.
     */
    private boolean bRefreshTab = false;

    /**
     * Price row currently chosen in the single VIP panel. onClick compares the tapped row against
     * it and ignores a second tap on the same row.
     */
    private View selectView;

    /**
     * Created on the first paid order and reused after that. Its listener reads the pay_type and
     * coupon60Id fields at the moment a pay way is tapped, so each order uses the values of the
     * panel showing then.
     */
    private RechargeTypeDialog rechargeTypeDialog;

    // 优惠券
    private int coupon60Id = 0;


    /**
     * Packages of whichever panel loaded last: setMemberEmptyLayout and doFootballPropCoinsRequest
     * both overwrite it. updateChoose and doPay(ShopBean) index it with selectIndex - 1.
     */
    private List<UserPayVipBean.ShopBean> arrayList;
    /**
     * 1-based slot of the chosen package (1 to 4), matching llPrice1 to llPrice4. It stays 0 until
     * updateChoose first runs.
     */
    private int selectIndex;
    /**
     * Set to 3 for the super-member panel, 2 for the decision-matrix panel and 4 for single VIP
     * packages, then sent with each order. updateChoose and the order reply skip package handling
     * when it is 3.
     */
    private int pay_type;  //shop类型


    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_zq_live_member;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Display names offered in the menu editor and used for the default tab set. With a single
     * entry, initView hides the tab strip row.
     */
    private String[] title = {"伤停信息"};

    /**
     * Maps a display name to the key that is stored in the saved menu string and accepted by
     * getFragment. getMapKey does the reverse lookup, so every value must be unique.
     */
    private HashMap<String, String> valMap = new HashMap<String, String>() {
        {
            put("伤停信息", "Suspend");
        }
    };

    /**
     * Re-evaluates the purchase panel for the page now shown, in the same order as onTabSelected:
     * super-member offer first, then the decision-matrix panel, then single VIP packages, else no
     * panel. When the page has no BuyMemberBean it returns before select_h5 is recorded. Otherwise
     * it hands an exclusive-road page its URL and stores the position.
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
            } else {
                if (buyMemberBean.getShowBuyVip() == 1) {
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
            }

            // Uses the adapter's current fragment because by this callback the pager has already
            // moved to position.
            Fragment fragment = ((PageFragmentAdapter) mBinding.vpMain.getAdapter()).getCurrentFragment();
            if (fragment instanceof ExclusiveRoadFragment) {
                ((ExclusiveRoadFragment) fragment).setLoadUrl(buyMemberBean.getWinAndDefeat());
            }

        }
        select_h5 = position;
    }

    /**
     * Reports the click, then picks a panel for the tab. It returns false whenever a purchase
     * panel covers the content, so onTabSelect leaves the pager on the last open page. It returns
     * true when no panel is needed or member data has not loaded yet. Example: a tab whose bean
     * has showBuySVip 1 sets pay_type 3, shows only the super-member panel and returns false
     * without touching select_h5.
     */
    public boolean onTabSelected(int position) {
        setVipClickMenu(position);
        if (memberBean != null) {
            BuyMemberBean buyMemberBean = getBuyMemberBean(position);
            if (buyMemberBean == null) {
                mBinding.inMember.getRoot().setVisibility(View.GONE);
                mBinding.inWholeMember.getRoot().setVisibility(View.GONE);
                mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                return false;
            }
            if (buyMemberBean.getShowBuySVip() == 1) {
                pay_type = 3;
                mBinding.inSuperMember.getRoot().setVisibility(View.VISIBLE);
                mBinding.inWholeMember.getRoot().setVisibility(View.GONE);
                mBinding.inMember.getRoot().setVisibility(View.GONE);
                setSuperMemberLayout(buyMemberBean.getShop());
                return false;
            }
            // Checked after the super-member offer, so a tab that offers SVIP never reaches the
            // decision-panel branch.
            if (getShowCheckJuZhen(position)) {
                pay_type = 2;

                mBinding.inWholeMember.getRoot().setVisibility(View.VISIBLE);
                mBinding.inMember.getRoot().setVisibility(View.GONE);
                mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                updateUserVipLimit();
                doFootballPropCoinsRequest();
                select_h5 = position;
                return false;
            }

            if (buyMemberBean.getShowBuyVip() == 1) {
                pay_type = 4;
                mBinding.inMember.getRoot().setVisibility(View.VISIBLE);
                mBinding.inWholeMember.getRoot().setVisibility(View.GONE);
                mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                updateUserVipLimit();
                setMemberEmptyLayout(buyMemberBean.getShopsingle());
                select_h5 = position;
                return false;

            } else {
                mBinding.inMember.getRoot().setVisibility(View.GONE);
                mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                mBinding.inWholeMember.getRoot().setVisibility(View.GONE);
            }
            // Uses getItem(position) rather than the current fragment because the pager only moves
            // after this method returns true.
            Fragment fragment = ((PageFragmentAdapter) mBinding.vpMain.getAdapter()).getItem(position);
            if (fragment instanceof ExclusiveRoadFragment) {
                ((ExclusiveRoadFragment) fragment).setLoadUrl(buyMemberBean.getWinAndDefeat());
            }
        }
        select_h5 = position;
        return true;
    }

    /**
     * Returns true only when the tab at position is named "决策矩阵" and the cached user is missing or
     * has is_vip 0. Any other tab, or an empty tab list, gives false.
     */
    private boolean getShowCheckJuZhen(int position) {
        if (tabList == null || tabList.size() == 0 || tabList.size() < position || !"决策矩阵".equals(tabList.get(position))) {
            return false;
        }
        DataUserInfo mUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);  //通过 key 拿到你保存的那个实例。
        UserInfoDataBean userInfoDataBean = mUserInfo.getUserInfoDataBean();
        return userInfoDataBean == null || userInfoDataBean.getIs_vip() == 0;
    }


    /**
     * Maps a tab's display name to the matching section of memberBean. A name outside the switch
     * leaves the result null, which every caller treats as "hide all panels". position must be a
     * valid tabList index, because tabList.get runs before any bounds check.
     */
    private BuyMemberBean getBuyMemberBean(int position) {
        if (memberBean == null) {
            return null;
        }
        BuyMemberBean buyMemberBean = null;
        switch (tabList.get(position)) {
            case "离散分析":
                buyMemberBean = memberBean.getGetDiscrete();
                break;
            case "极限反弹":
                buyMemberBean = memberBean.getGetRebound();
                break;
            case "球队走势":
                buyMemberBean = memberBean.getGetTeamTrend();
                break;
            case "泊松攻防":
                buyMemberBean = memberBean.getGetPoisson();
                break;
            case "独家盘路":
                buyMemberBean = memberBean.getGetBaccara();
                break;
            case "战绩特征":
                buyMemberBean = memberBean.getGetFeature();
                break;
            case "竞彩热度":
                buyMemberBean = memberBean.getTrade();
                break;
            case "同赔制导":
                buyMemberBean = memberBean.getGetSameOdds();
                break;
            case "庄家盈亏":
                buyMemberBean = memberBean.getBetFa();
                break;
            case "伤停信息":
                buyMemberBean = memberBean.getSuspend();
                break;
            case "超级身价":
                buyMemberBean = memberBean.getPlayerValue();
                break;
            case "假球预警":
                buyMemberBean = memberBean.getWarning();
                break;
            case "决策矩阵":
                buyMemberBean = memberBean.getGetAllPrototype();
                break;
            case "静态预测":
                buyMemberBean = memberBean.getGetStaticPredict();
                break;
            case "竞彩同奖":
                buyMemberBean = memberBean.getGetJcSame();
                break;


        }

        return buyMemberBean;
    }

    /**
     * Fills the single VIP panel. It shows the price rows and bottom bar, makes vinfo's packages
     * the current arrayList and draws them (which also selects slot 1), then loads the description
     * image. Any exception, for example from a null vinfo, is logged and the method returns false.
     */
    private boolean setMemberEmptyLayout(UserPayVipSingleBean vinfo) {
        try {

            mBinding.inMember.inPrizelayout.nsPrice.setVisibility(View.VISIBLE);
            mBinding.inMember.rlBottom.setVisibility(View.VISIBLE);
            arrayList = vinfo.getShop();
            updatePriceLayout(arrayList);

            RequestOptions options = new RequestOptions()
                    .fallback(R.drawable.vip_error)
                    .error(R.drawable.vip_error);
            // SIZE_ORIGINAL keeps Glide from downscaling the image to the view's bounds. vip_error
            // covers both a null URL and a failed load.
            Glide.with(this).load(vinfo.getVinfo().getDesc_icon())
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .apply(options)
                    .into(mBinding.inMember.ivProfile);

            return true;
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            return false;
        }

    }

    /**
     * Shows the gift tip only when gift points are non-zero, e.g. 50 gives 赠送50个积分. The button and
     * tip wording come from isupdate: 0 gives the pay-now texts and any other value gives the
     * upgrade texts. An exception returns false and can leave the panel partly filled.
     */
    private boolean setSuperMemberLayout(SuperMemberBean shopsBeans) {
        try {
            mBinding.inSuperMember.llGiftBagTips.setVisibility(shopsBeans.getGift_points() == 0 ? View.GONE : View.VISIBLE);
            mBinding.inSuperMember.tvSkilBdg.setText(String.format("赠送%d个积分", shopsBeans.getGift_points()));
            mBinding.inSuperMember.tvPayGold.setText(shopsBeans.getPrice());
            mBinding.inSuperMember.tvUpdate.setText(shopsBeans.getIsupdate() == 0 ? "立即支付" : "立即升级");
            mBinding.inSuperMember.tvMemberTip.setText(shopsBeans.getIsupdate() == 0 ? "您是普通用户，升级SVIP" : "您是VIP用户，升级SVIP只需补差价");

            return true;

        } catch (Exception e) {

            return false;
        }
    }


    /**
     * The two argument keys must match the keys initView reads. memberType may be empty; when set,
     * updateTabLayout maps it to the starting tab through
     * UserMemberConString.mVipBasketBallHashMap.
     */
    public static RBaseFragment newInstance(String matchId, String memberType) {
        HuiyuanBasketBallFragment basketBallFragment = new HuiyuanBasketBallFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("LIVE_MATCH_ID", matchId);
        mBundle.putString("MATCH_DETAIL_MEMBER_TYPE", memberType);
        basketBallFragment.setArguments(mBundle);
        return basketBallFragment;
    }

    /**
     * Wires the listeners, hides every purchase panel and the price rows, then builds the tabs
     * before any member data exists. The first onTabSelect therefore sees a null memberBean and
     * only moves the pager. The tab strip stays invisible until resolveData or the "3000" fault
     * path shows it.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        tabMemberType = getValueFromPrePage("MATCH_DETAIL_MEMBER_TYPE");

        DeviceUtil.isApkInDebug(requireContext());

        initListen();
        initRefreshView();

        mBinding.llTabs.setVisibility(title.length > 1 ? View.VISIBLE : View.GONE);
        mBinding.tabs.setOnTabSelectListener(this);
        // Swiping is disabled, so pages change only through tab selection. That is what lets
        // onTabSelected hold the pager still behind a purchase panel.
        mBinding.vpMain.setPagerEnabled(false);
        mBinding.tabs.setVisibility(View.INVISIBLE);

        mBinding.inMember.getRoot().setVisibility(View.GONE);
        mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
        mBinding.inMember.inPrizelayout.nsPrice.setVisibility(View.GONE);
        mBinding.inMember.rlBottom.setVisibility(View.GONE);

        updateTabLayout();

        // When the guide info reports isIsfirstdetail, the tabs are shown at once and no member
        // request is made here.
        if (MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
            mBinding.tabs.setVisibility(View.VISIBLE);
        } else {
            doFootballLiveVipWholeRequest();
        }
    }

    /**
     * Builds the page for a stored menu key. Only "Suspend" is known; any other key returns null,
     * and updateTabLayout then skips it, so unknown keys in the saved menu drop out of the tab
     * list.
     */
    public RBaseFragment getFragment(String name) {
        switch (name) {
            case "Suspend":
                return SuspendInfoFragment.newInstance(matchId);
            default:
                return null;
        }
    }

    /**
     * Turns a menu key into a tab index: a reverse lookup through valMap, then a search of
     * tabList. Unknown keys and names not on the strip both give 0. Example: "Suspend" maps to
     * "伤停信息", which is at index 0 in the default tab list.
     */
    private int getTabPostion(String typeStr) {
        int tabPos = 0;
        String name = (String) getMapKey(valMap, typeStr);
        for (int i = 0; i < tabList.size(); i++) {
            if (tabList.get(i).equals(name)) {
                tabPos = i;
                break;
            }
        }
        return tabPos;
    }


    /**
     * Both observers listen on the MatchMain channel. unRegisterMessageReceiver removes these same
     * two instances, so the fields must not be replaced while they are registered.
     */
    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, this.updateUserCenter);
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, this.updateIMSDKInfo);
    }


    /**
     * Only sets bRequest. The member data is fetched again on the next onRepeatVisible, not
     * immediately.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateUserInfo() {
            bRequest = true;
        }
    }


    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, this.updateUserCenter);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, this.updateIMSDKInfo);
    }


    /**
     * Entry point for every tab change; updateTabLayout, setOnItemSelectClick and the
     * SWITCHFROMALLMEMBERTAB observer also call it directly. It records the index before
     * updateView reads it. It hides the floating list and posts false whether or not the pager
     * moved.
     */
    @Override
    public void onTabSelect(int position) {
        selectType = position;
        boolean update = onTabSelected(position);
        if (update) {
            updateView();
        }
        //更新悬浮框
        LiveDataBus.INSTANCE.with("SHOWHUIYUANKUAIJIE", Boolean.class).postData(false);
        mBinding.svSuspend.setVisibility(View.GONE);

    }

    /**
     * Jumps without animation so no intermediate pages are selected on the way.
     */
    private void updateView() {
        mBinding.vpMain.setCurrentItem(selectType, false);
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Tells the current page, whichever of the listed types it is, to refresh its
     * collapsing-toolbar flag; any exception there, including a missing adapter, is swallowed. It
     * then either refetches member data, when the guide is done and bRequest is set, or rebuilds
     * the tabs if an IM info update flagged them.
     */
    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        try {
            Fragment fragment = ((PageFragmentAdapter)mBinding.vpMain.getAdapter()).getCurrentFragment();
            if(fragment instanceof ForecastAgencyFragment) {
                ((ForecastAgencyFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
            if(fragment instanceof TransactionAnalysisFragment) {
                ((TransactionAnalysisFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
            if(fragment instanceof FalseBallWarningFragment) {
                ((FalseBallWarningFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
            if(fragment instanceof TeamValueFragment) {
                ((TeamValueFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
            if(fragment instanceof BetfairIndexFragment) {
                ((BetfairIndexFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
            if(fragment instanceof DiscreteModelFragment) {
                ((DiscreteModelFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
            if(fragment instanceof SameOddsFragment) {
                ((SameOddsFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
            if(fragment instanceof ExclusiveRoadFragment) {
                ((ExclusiveRoadFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
            if(fragment instanceof StaticPredictFragment) {
                ((StaticPredictFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
            if(fragment instanceof ExtremeReboundFragment) {
                ((ExtremeReboundFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
            if(fragment instanceof AllPrototypeVipFragment) {
                ((AllPrototypeVipFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
            if(fragment instanceof PoissonAttackFragment) {
                ((PoissonAttackFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
            if(fragment instanceof TeamTrendsFragment) {
                ((TeamTrendsFragment) fragment).updateCollapsingToolbarLayoutFlag();
            }
        } catch (Exception e) {
        }
        if (!MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail() && bRequest) {
            // The tabs stay hidden until the reply arrives; resolveData or the "3000" fault path
            // shows them again.
            mBinding.tabs.setVisibility(View.INVISIBLE);
            doFootballLiveVipWholeRequest();
        } else {
            if (bRefreshTab) {
                // updateTabLayout reads bRefreshTab to decide whether to remove the old pages, so
                // the flag is cleared only after it returns.
                updateTabLayout();
                bRefreshTab = false;
            }
        }
    }


    /**
     * Last member reply. It is null until the first success, and while it is null every panel
     * decision is skipped and the content shows.
     */
    private MemberBean memberBean;


    /**
     * Clears bRequest before the call so onRepeatVisible does not start a duplicate. Success goes
     * to resolveData. On fault the error body is parsed as JSON and its msg is toasted. Code
     * "3000" marks the cached user as non-VIP (is_vip 0, vip_limit "0"), stores any data field as
     * the VIP match count, then shows the tabs and the member panel. Both fault paths return true,
     * even for an unparseable body.
     */
    private void doFootballLiveVipWholeRequest() {
        bRequest = false;
        BasketBallDataRepository.getInstance().registerFootballVipWhole(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String data) throws JSONException {
                resolveData(data);
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                try {
                    JSONObject object = new JSONObject(errorMsg);
                    ToastUtils.showShortToast(object.getString("msg"));
                    if ("3000".equals(object.getString("code"))) {
                        DataUserInfo mUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);  //通过 key 拿到你保存的那个实例。
                        UserInfoDataBean userInfoDataBean = mUserInfo.getUserInfoDataBean();
                        if (userInfoDataBean != null) {
                            userInfoDataBean.setIs_vip(0);
                            userInfoDataBean.setVip_limit("0");
                        }
                        if (object.has("data")) {
                            String data = object.getString("data");
                            MatchLiveTeamInfo.getInstance().setVipMatchCount(data);
                            updateMatch(data);
                        }
                        mBinding.tabs.setVisibility(View.VISIBLE);
                        onMemberLayout(0);
                    }
                    return true;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return true;
                }
            }

            @Override
            public void onEnd() {

            }
        }, getActivity()));
    }


    /**
     * Resets to tabs shown and all panels hidden, ignores empty, "[]" and "null" replies, and
     * otherwise parses MemberBean. A zero select_h5 is replaced by getSelectH5's pick. The tab in
     * select_h5 then gets the same panel priority as onTabSelected; each purchase branch selects
     * the tab and returns before the pager moves. With no panel, the tab is chosen by jumpFromH5
     * first, then by whether select_h5 has a win-and-defeat URL, else the first tab that has one.
     */
    private void resolveData(String data) throws JSONException {
        mBinding.tabs.setVisibility(View.VISIBLE);
        mBinding.inMember.getRoot().setVisibility(View.GONE);
        mBinding.inWholeMember.getRoot().setVisibility(View.GONE);
        mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
        if (!TextUtils.isEmpty(data) && !"[]".equals(data) && !"null".equals(data)) {
            JSONObject object = new JSONObject(data);
            // A Match field, when present, is stored on MatchLiveTeamInfo as the VIP match count
            // before the member parse.
            if (object.has("Match")) {
                String data2 = object.getString("Match");
                MatchLiveTeamInfo.getInstance().setVipMatchCount(data2);
                updateMatch(data2);
            }

            memberBean = GsonUtils.fromJson(data, MemberBean.class);
            if (select_h5 == 0) {
                select_h5 = getSelectH5();
            }

            if (memberBean != null) {
                BuyMemberBean buyMemberBean = getBuyMemberBean(select_h5);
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
                    mBinding.tabs.setCurrentTab(select_h5);
                    return;
                }
                if (getShowCheckJuZhen(select_h5)) {
                    pay_type = 2;
                    mBinding.inWholeMember.getRoot().setVisibility(View.VISIBLE);
                    mBinding.inMember.getRoot().setVisibility(View.GONE);
                    mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                    updateUserVipLimit();
                    doFootballPropCoinsRequest();
                    mBinding.tabs.setCurrentTab(select_h5);
                    return;
                }

                if (buyMemberBean.getShowBuyVip() == 1) {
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

                BuyMemberBean memberBeanTmp = getBuyMemberBean(select_h5);
                // jumpFromH5 is one-shot. A jump or login sets it, and it is consumed here so
                // later reloads fall back to URL-based selection.
                if (memberBeanTmp != null && jumpFromH5) {
                    mBinding.tabs.setCurrentTab(select_h5);
                    jumpFromH5 = false;
                } else {
                    if (memberBeanTmp != null && !TextUtils.isEmpty(memberBeanTmp.getWinAndDefeat())) {
                        mBinding.tabs.setCurrentTab(select_h5);
                    } else {
                        // If no tab has a URL, none is selected here and the strip keeps its
                        // previous tab.
                        for (int i = 0; i < tabList.size(); i++) {
                            BuyMemberBean buyMemberBeanTmp = getBuyMemberBean(i);
                            if (buyMemberBeanTmp != null && !TextUtils.isEmpty(buyMemberBeanTmp.getWinAndDefeat())) {
                                mBinding.tabs.setCurrentTab(i);
                                break;
                            }
                        }
                    }
                }

                // Uses getItem on the strip's current tab because the pager itself is only moved
                // further down.
                Fragment fragment = ((PageFragmentAdapter) mBinding.vpMain.getAdapter()).getItem(mBinding.tabs.getCurrentTab());
                if (fragment instanceof ExclusiveRoadFragment) {
                    ((ExclusiveRoadFragment) fragment).setLoadUrl(buyMemberBean.getWinAndDefeat());
                }

            }
            // Only a non-zero tab moves the pager here; tab 0 leaves the pager where it already
            // is.
            if (mBinding.tabs.getCurrentTab() != 0) {
                selectType = mBinding.tabs.getCurrentTab();
                updateView();
            }
        }
    }


    /**
     * Shows the single VIP panel unless the live match state is a negative number; an empty state
     * also shows it. Example: "-1" hides the panel, while "0" or "2" shows it and refreshes the
     * expiry label.
     */
    private void onMemberLayout(int selPos) {
        String memberState = MatchLiveTeamInfo.getInstance().getLiveDetailBean().getMatch_state();
        boolean bMember = true;
        if (!TextUtils.isEmpty(memberState)) {
            int matchStatus = Integer.parseInt(memberState);
            if (matchStatus < 0) {
                bMember = false;
            }
        }

        if (bMember) {
            mBinding.inMember.getRoot().setVisibility(View.VISIBLE);
            updateUserVipLimit();
        } else {
            mBinding.inMember.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * The whole-member price view hands its chosen package straight to doPay(ShopBean), so
     * arrayList and selectIndex are not consulted for that panel. Every other control here routes
     * through onClick.
     */
    private void initListen() {
        mBinding.inMember.tvRechangelicense.setOnClickListener(this);
        mBinding.inMember.tvOpenRenew.setOnClickListener(this);
        mBinding.inMember.inPrizelayout.llPrice1.setOnClickListener(this);
        mBinding.inMember.inPrizelayout.llPrice2.setOnClickListener(this);
        mBinding.inMember.inPrizelayout.llPrice3.setOnClickListener(this);
        mBinding.inMember.inPrizelayout.llPrice4.setOnClickListener(this);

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
     * Compares the tapped view against each control in turn. A tap on the already chosen price row
     * returns at once. The pay buttons require a cached user with a phone number and otherwise
     * open login. The super-member button also sets jumpFromH5, so the reload after login
     * reselects select_h5.
     */
    @Override
    public void onClick(View view) {
        if (view == mBinding.inMember.tvRechangelicense) {
            UserMemberHelpActivity.start(getContext(), getActivity());
        }
        if (view == mBinding.inMember.inPrizelayout.llPrice1) {
            if (view != selectView) {
                updateChoose(1);
            } else {
                return;
            }
        }
        if (view == mBinding.inMember.inPrizelayout.llPrice2) {
            if (view != selectView) {
                updateChoose(2);
            } else {
                return;
            }
        }
        if (view == mBinding.inMember.inPrizelayout.llPrice3) {
            if (view != selectView) {
                updateChoose(3);
            } else {
                return;
            }
        }
        if (view == mBinding.inMember.inPrizelayout.llPrice4) {
            if (view != selectView) {
                updateChoose(4);
            } else {
                return;
            }
        }
        if (view == mBinding.inMember.tvOpenRenew) {
            DataUserInfo mUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);  //通过 key 拿到你保存的那个实例。
            UserInfoDataBean userInfoDataBean = mUserInfo.getUserInfoDataBean();

            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                ToastUtils.showShortToast("请先登录");
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
                return;
            }
            doPay();
        }
        if (view == mBinding.inWholeMember.rlBottom.getUserMemberPriceBinding().tvOpenRenew) {
            DataUserInfo mUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);  //通过 key 拿到你保存的那个实例。
            UserInfoDataBean userInfoDataBean = mUserInfo.getUserInfoDataBean();

            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                ToastUtils.showShortToast("请先登录");
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
                return;
            }
            doPay();
        }
        if (view == mBinding.inSuperMember.llLockDesc) //超级会员支付
        {

            DataUserInfo mUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);  //通过 key 拿到你保存的那个实例。
            UserInfoDataBean userInfoDataBean = mUserInfo.getUserInfoDataBean();
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
                jumpFromH5 = true;
                return;
            }
            doPay();
        }
        if (view == mBinding.inSuperMember.tvMemberExamply) {
            MemberExamplesActivity.start(getContainerActivity(), getContainerActivity());

        }

        if(view == mBinding.ivMore){
            showEditFragment();
        }
    }

    /**
     * Opens a full-width bottom sheet with a half-dim background and two 4-column grids: the
     * current tabs, which are draggable and vibrate for 50 ms on drag start, and the remaining
     * titles. Tapping an item moves it to the other grid and flips its bRemove. Confirm joins the
     * first grid's keys with "##" and saves through setConfig, but refuses an empty grid. Reset
     * restores the default split without saving.
     */
    private void showEditFragment() {

        new SYDialog.Builder(requireContext())
                .setDialogView(R.layout.dialog_match_detail_menu)
                .setAnimStyle(0)
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .setWindowBackgroundP(0.5f)
                .setCancelable(true)
                .setCancelableOutSide(true)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog dialog, View view, int layoutRes) {

                        RecyclerView rvCommon = view.findViewById(R.id.rv_common);
                        rvCommon.setLayoutManager(new GridLayoutManager(requireContext(), 4));
                        MatchDetailMenuAdapter menuCommonAdapter = (MatchDetailMenuAdapter)rvCommon.getAdapter();
                        if(menuCommonAdapter == null){
                            menuCommonAdapter = new MatchDetailMenuAdapter();
                            rvCommon.setAdapter(menuCommonAdapter);
                            OnItemDragListener onItemDragListener = new OnItemDragListener() {
                                /**
                                 * Drag start
                                 */
                                @Override
                                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                                    VibrateHelp.vSimple(requireContext(), 50);
                                }
                                /**
                                 * Drop finished
                                 */
                                @Override
                                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

                                }
                                /**
                                 * 拖到别人的位置
                                 */
                                @Override
                                public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

                                }
                            };
                            menuCommonAdapter.getDraggableModule().setDragEnabled(true);
                            menuCommonAdapter.getDraggableModule().setOnItemDragListener(onItemDragListener);
                        }
                        // The common grid starts from the saved menu, and the other grid holds
                        // every title that is not in it, so together they cover title.
                        List<MatchDetailMenuBean> commonList = getCommonList();
                        menuCommonAdapter.setList(commonList);


                        RecyclerView rvOther = view.findViewById(R.id.rv_other);
                        rvOther.setLayoutManager(new GridLayoutManager(requireContext(), 4));
                        MatchDetailMenuAdapter menuOtherAdapter = (MatchDetailMenuAdapter)rvOther.getAdapter();
                        if(menuOtherAdapter == null){
                            menuOtherAdapter = new MatchDetailMenuAdapter();
                            rvOther.setAdapter(menuOtherAdapter);
                        }
                        List<MatchDetailMenuBean> otherList = getOtherList(commonList);
                        menuOtherAdapter.setList(otherList);

                        MatchDetailMenuAdapter finalMenuOtherAdapter = menuOtherAdapter;
                        menuCommonAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                MatchDetailMenuBean bean = (MatchDetailMenuBean)adapter.getItem(position);
                                // The item is removed from this grid before it is added to the
                                // other one, so it never shows in both.
                                adapter.remove(position);
                                bean.setbRemove(false);
                                finalMenuOtherAdapter.addData(bean);
                            }
                        });

                        MatchDetailMenuAdapter finalMenuCommonAdapter = menuCommonAdapter;
                        menuOtherAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                MatchDetailMenuBean bean = (MatchDetailMenuBean)adapter.getItem(position);
                                adapter.remove(position);
                                bean.setbRemove(true);
                                finalMenuCommonAdapter.addData(bean);
                            }
                        });

                        TextView tvSure = view.findViewById(R.id.tv_sure);
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                List<MatchDetailMenuBean>  data = finalMenuCommonAdapter.getData();
                                if(data.size() == 0){
                                    ToastUtils.showShortToast("至少选择一个");
                                    return;
                                }
                                // Joins the keys in grid order; two items give "A##B", with no
                                // separator after the last.
                                StringBuffer buffer = new StringBuffer("");
                                for(int i = 0; i < data.size(); i++){
                                    MatchDetailMenuBean bean = (MatchDetailMenuBean)data.get(i);
                                    buffer.append(valMap.get(bean.getMenuStr()));
                                    if(i != data.size()-1){
                                        buffer.append("##");
                                    }
                                }
                                setConfig(buffer.toString(), dialog);
                            }
                        });

                        TextView tvReset = view.findViewById(R.id.tv_reset);
                        tvReset.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                List<MatchDetailMenuBean> commonList = getDefaultCommonList();
                                finalMenuCommonAdapter.setList(commonList);
                                finalMenuOtherAdapter.setList(getOtherList(commonList));
                            }
                        });
                    }
                })
                .show();
    }


    /**
     * Rebuilds the common grid from the saved "##" menu string and drops keys that valMap does not
     * know. If nothing is saved or nothing survives, it falls back to every title.
     */
    private List getCommonList(){
        String menuStr = (String) SPUtils.get("SETTING_SYS_VIP_MENU_BSK", "");
        List list = new ArrayList();
        if(!TextUtils.isEmpty(menuStr)){
            String[] menuArray = menuStr.split("##");
            for(int i = 0; i < menuArray.length; i++){
                String name = (String) getMapKey(valMap, menuArray[i]);
                if(!TextUtils.isEmpty(name)){
                    MatchDetailMenuBean bean = new MatchDetailMenuBean();
                    bean.setMenuStr(name);
                    bean.setbRemove(true);
                    list.add(bean);
                }
            }
            if(list.size() > 0){
                return list;
            }
        }
        return getDefaultCommonList();
    }

    /**
     * Returns one entry per title, in title order, each with bRemove set as the common grid
     * expects.
     */
    private List getDefaultCommonList(){
        List list = new ArrayList();
        for(int i = 0; i < title.length; i++){
            MatchDetailMenuBean bean = new MatchDetailMenuBean();
            bean.setMenuStr(title[i]);
            bean.setbRemove(true);
            list.add(bean);
        }
        return list;
    }

    /**
     * Returns the titles absent from commonList, compared by display name; these entries leave
     * bRemove at its default. Example: with title {伤停信息} and that name already in commonList, the
     * result is empty.
     */
    private List getOtherList(List<MatchDetailMenuBean> commonList){
        List list = new ArrayList();
        for(int i = 0; i < title.length; i++){
            boolean bExist = false;
            for(int j = 0; j < commonList.size(); j++){
                if(title[i].equals(commonList.get(j).getMenuStr())){
                    bExist = true;
                    break;
                }
            }
            if(!bExist){
                MatchDetailMenuBean bean = new MatchDetailMenuBean();
                bean.setMenuStr(title[i]);
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Reverse lookup by a linear scan of the key set. It returns the first key whose value equals
     * value, or "" when none does. HashMap iteration has no defined order, so the values must be
     * unique for the result to be predictable.
     */
    private Object getMapKey(Map map, Object value) {
        for (Object getKey : map.keySet()) {
            if (map.get(getKey).equals(value)) {
                return (String) getKey;
            }
        }
        return "";
    }

    /**
     * Start point for the expiry preview in updateChoose, as a seconds string. updateUserVipLimit
     * sets it to now, or to the VIP expiry when that is later.
     */
    private String vipLimitStr;


    /**
     * Price string of the chosen package; it is compared with "0" to choose the trial wording.
     */
    private String selectPrice;

    /**
     * Selects package slot selPos (1 to 4) in the single VIP panel: it highlights the row, shows
     * its tick, writes the price, and previews the new expiry from vipLimitStr plus the package's
     * day count through VeDate. It does nothing for the super-member panel, which has no package
     * list. The expiry and button wording need a cached user and a parseable date; on
     * ParseException both keep their old text.
     */
    private void updateChoose(int selPos) {
        if (pay_type == 3) {
            return;
        }

        // selPos - 1 must be a valid index into arrayList; slot 4 exists only when
        // updatePriceLayout received four packages.
        UserPayVipBean.ShopBean shopBean = arrayList.get(selPos - 1);
        int is_use = shopBean.getIs_use();
        selectIndex = selPos;

        String price = shopBean.getPrice();
        selectPrice = price;
        String days = shopBean.getNum();

        if (selPos == 1) {
            selectView = mBinding.inMember.inPrizelayout.llPrice1;
        } else if (selPos == 2) {
            selectView = mBinding.inMember.inPrizelayout.llPrice2;
        } else if (selPos == 3) {
            selectView = mBinding.inMember.inPrizelayout.llPrice3;
        } else if (selPos == 4) {
            selectView = mBinding.inMember.inPrizelayout.llPrice4;
        }


        // Only slots 1 and 4 have a tips label, matching the free-trial tips that
        // updatePriceLayout shows on those two slots.
        mBinding.inMember.inPrizelayout.ivPrice1.setBackgroundResource(selPos == 1 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.inMember.inPrizelayout.tvDay1.setBackgroundResource(selPos == 1 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inMember.inPrizelayout.tvTips1.setBackgroundResource(selPos == 1 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inMember.inPrizelayout.ivPrice2.setBackgroundResource(selPos == 2 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.inMember.inPrizelayout.tvDay2.setBackgroundResource(selPos == 2 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inMember.inPrizelayout.ivPrice3.setBackgroundResource(selPos == 3 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.inMember.inPrizelayout.tvDay3.setBackgroundResource(selPos == 3 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inMember.inPrizelayout.ivPrice4.setBackgroundResource(selPos == 4 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.inMember.inPrizelayout.tvDay4.setBackgroundResource(selPos == 4 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inMember.inPrizelayout.tvTips4.setBackgroundResource(selPos == 4 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);

        mBinding.inMember.inPrizelayout.tvRight1.setVisibility(selPos == 1 ? View.VISIBLE : View.INVISIBLE);
        mBinding.inMember.inPrizelayout.tvRight2.setVisibility(selPos == 2 ? View.VISIBLE : View.INVISIBLE);
        mBinding.inMember.inPrizelayout.tvRight3.setVisibility(selPos == 3 ? View.VISIBLE : View.INVISIBLE);
        mBinding.inMember.inPrizelayout.tvRight4.setVisibility(selPos == 4 ? View.VISIBLE : View.INVISIBLE);

        mBinding.inMember.tvPayGold.setText(price + " 元");
        DataUserInfo mUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);  //通过 key 拿到你保存的那个实例。
        UserInfoDataBean userInfoDataBean = mUserInfo.getUserInfoDataBean();
        if (userInfoDataBean != null) {
            String sDate = vipLimitStr;
            String date = "";
            try {
                date = VeDate.getNextDay(VeDate.getStringDate(sDate, "yyyy-MM-dd"), days, "yyyy.MM.dd");
                mBinding.inMember.tvEndtime.setText(String.format("(支付后%s到期)", date));

                // VIP users get the renew text and others get the open text. When the free trial
                // is unused and the chosen price is exactly "0", the trial text replaces either.
                // Example: is_vip 0, is_use_free 0 and price "0" give 立即试用.
                if (userInfoDataBean.getIs_vip() == 1) {
                    if (userInfoDataBean.getIs_use_free() == 1) {

                        mBinding.inMember.tvOpenRenew.setText("立即续费");
                    } else {
                        mBinding.inMember.tvOpenRenew.setText(!"0".equals(selectPrice) ? "立即续费" : "立即试用");
                    }
                } else {
                    if (userInfoDataBean.getIs_use_free() == 1) {
                        mBinding.inMember.tvOpenRenew.setText("立即开通");
                    } else {
                        mBinding.inMember.tvOpenRenew.setText(!"0".equals(selectPrice) ? "立即开通" : "立即试用");
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requires the consent box (the super-member panel skips this check), then pays for the
     * package at selectIndex.
     */
    private void doPay() {
        if (!getCheckConsent()) {
            return;
        }
        UserPayVipBean.ShopBean shopBean = null;
        doPay(shopBean);
    }

    /**
     * Outside the super-member panel, a null shopBean defaults to arrayList[selectIndex - 1], and
     * ".00" is appended to a price without a dot: "0" becomes "0.00", "30" becomes "30.00", and
     * "0.5" stays as it is. A "0.00" package is ordered at once without the dialog, using payWay 1
     * in debug builds and 2 otherwise. Anything else opens the payment dialog, which is created
     * once and then filled with the price and discounts.
     */
    private void doPay(UserPayVipBean.ShopBean shopBean) {
        if (mBinding.inSuperMember.getRoot().getVisibility() != View.VISIBLE) {
            if (shopBean == null) {
                shopBean = arrayList.get(selectIndex - 1);
            }
            String price = shopBean.getPrice();
            if (price.indexOf(".") == -1) {
                price += ".00";
            }
            if (price.equals("0.00")) {
                if (DeviceUtil.isApkInDebug(requireContext())) {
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
                public void setOnBottomSheetPay(int position, int id, int authorId) {
                    // Dialog row positions map to the pay-way codes sent to the server: 0 to 2, 1
                    // to 1, 2 to 11 and 3 to 10. doPayOrdersRequest branches on these codes.
                    switch (position) {
                        case 0:
                            doPayOrdersRequest(2, id, pay_type, coupon60Id);
                            break;
                        case 1:
                            doPayOrdersRequest(1, id, pay_type, coupon60Id);
                            break;

                        case 2:
                            doPayOrdersRequest(11, id, pay_type, coupon60Id);
                            break;
                        case 3:
                            doPayOrdersRequest(10, id, pay_type, coupon60Id);
                            break;
                    }
                }
            });
        }
        // showNow adds the dialog immediately, before showPayNum fills it below.
        rechargeTypeDialog.showNow(getChildFragmentManager(), "rechargeTypeDialog");

        // In the super-member case the dialog orders the SVIP entry of the tab whose panel shows
        // (the pager stays on the last open page); it has a price but no shop id. shopBean may be
        // null there, so the else branch must stay the only place that dereferences it.
        if (mBinding.inSuperMember.getRoot().getVisibility() == View.VISIBLE) {
            BuyMemberBean buyMemberBean = getBuyMemberBean(mBinding.tabs.getCurrentTab());
            if (buyMemberBean == null) {
                return;
            }
            SuperMemberBean memberBean = buyMemberBean.getShop();
            rechargeTypeDialog.showPayNum(memberBean.getPrice(), 0, pay_type);
        } else {
            rechargeTypeDialog.showPayNum(shopBean.getPrice(), Integer.parseInt(shopBean.getId()), pay_type);
            // getThirdDisCount(1) and getThirdDisCount(2) supply the two discounts the dialog
            // shows; both must return non-null.
            rechargeTypeDialog.showThirdPayDis(shopBean.getThirdDisCount(1).getDiscount_amount(), shopBean.getThirdDisCount(2).getDiscount_amount());
        }
    }


    /**
     * The pay_type and coupon60Id parameters shadow the fields, so the reply is handled with the
     * values the order was placed with. For payWay 2, a 10-character reply is applied as the new
     * VIP expiry, and any other reply is passed to Alipay as the order string. payWay 1 and 4
     * start the two WeChat flows. Every other code applies a 10-character reply the same way and
     * otherwise only reloads. Faults return false.
     */
    private void doPayOrdersRequest(int payWay, int vid, int pay_type, int coupon60Id) {
        DataRepository.getInstance().registerFootballPayOrders(payWay, vid, pay_type, coupon60Id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String data) throws JSONException {

                if (payWay == 2) {
                    // A reply of this length is stored as vip_limit, which updateUserVipLimit
                    // reads as seconds with Long.parseLong.
                    if (data.length() == 10) {
                        DataUserInfo mUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);  //通过 key 拿到你保存的那个实例。
                        UserInfoDataBean userInfoDataBean = mUserInfo.getUserInfoDataBean();
                        if (userInfoDataBean != null) {
                            userInfoDataBean.setVip_limit(data);
                            userInfoDataBean.setIs_vip(1);
                            // Also marks the free trial as used. Below, for non-super orders, it
                            // sets is_use 0 on the first package priced "0" and redraws the rows,
                            // which resets the choice to slot 1.
                            userInfoDataBean.setIs_use_free(1);

                            updateUserVipLimit();
                            if (pay_type != 3) {
                                for (int i = 0; i < arrayList.size(); i++) {
                                    UserPayVipBean.ShopBean shopBean = arrayList.get(i);
                                    String price = shopBean.getPrice();
                                    if (price.equals("0")) {
                                        shopBean.setIs_use(0);
                                        break;
                                    }
                                }
                                updatePriceLayout(arrayList);
                            }
                            // Panels are hidden and member data reloaded so the unlocked content
                            // shows. The MatchMain message and the REFREPAYMEMBER post let other
                            // screens refresh too.
                            mBinding.inMember.getRoot().setVisibility(View.GONE);
                            mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                            doFootballLiveVipWholeRequest();
                            StoneMessage stoneMessage = new StoneMessage();
                            stoneMessage.messageId = MesssageId.UserEvent.RequestMemberInfo;
                            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);

                            LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).postData(true);
                        }
                    } else {
                        onStartAlipay(data);
                    }
                } else if (payWay == 4) {
                    onStartWeiChatCLpay(data);
                } else if (payWay == 1) {
                    onStartWeiChatpay(data);
                } else {
                    // This branch handles payWay 0 from the new-user coupon and codes 10 and 11.
                    // Unlike payWay 2, it leaves is_use_free unchanged.
                    if (data.length() == 10) {
                        DataUserInfo mUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);  //通过 key 拿到你保存的那个实例。
                        UserInfoDataBean userInfoDataBean = mUserInfo.getUserInfoDataBean();
                        if (userInfoDataBean != null) {
                            userInfoDataBean.setVip_limit(data);
                            userInfoDataBean.setIs_vip(1);

                            updateUserVipLimit();
                            if (pay_type != 3) {
                                updatePriceLayout(arrayList);
                            }
                            mBinding.inMember.getRoot().setVisibility(View.GONE);
                            mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                            doFootballLiveVipWholeRequest();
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
            public boolean onFault(String data) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, getContext(), false));
    }


    /**
     * Runs the Alipay flow through PayUtils and acts on resultStatus. 9000 with a result string
     * sends it to the server for confirmation, and an empty result asks the user to contact
     * support. 8000 and 6004 are also confirmed when a result string exists and are otherwise
     * reported as failures. Every other status toasts a failure, and debug builds then still post
     * REFREPAYMEMBER.
     */
    private void onStartAlipay(String infoData) {
        PayUtils.aliPay(getActivity(), infoData, new PayUtils.OrderListener() {
            @Override
            public void onPayResult(String result) {

                PayResult payResult = new PayResult(result);
                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                String resultStatus = payResult.getResultStatus();
                String resultStr = payResult.getResult();
                switch (resultStatus) {
                    case "9000":
                        if (!TextUtils.isEmpty(resultStr)) {
                            doPayDoAlipayRequest(resultStr);
                        } else {
                            ToastUtils.showLongToast("支付结果为空，请联系客服");
                        }
                        break;
                    case "8000":
                    case "6004":
                        if (!TextUtils.isEmpty(resultStr)) {
                            doPayDoAlipayRequest(resultStr);
                        } else {
                            ToastUtils.showShortToast("支付失败");
                        }
                        break;
                    case "6001": //支付取消
                    default:
                        ToastUtils.showShortToast("支付失败");
                        if (DeviceUtil.isApkInDebug(requireContext())) {
                            LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).postData(true);
                        }
                        break;
                }
            }
        });
    }


    /**
     * Each WeChat flow registers the result receiver before it starts, so the reply broadcast can
     * be caught.
     */
    private void onStartWeiChatCLpay(String infoData) {
        initWX();
        PayUtils.wxClpay(getContext(), infoData);
    }

    private void onStartWeiChatpay(String infoData) {
        initWX();
        PayUtils.wxpay(getContext(), infoData);
    }

    private BroadcastReceiver wechatPayReceiver;

    /**
     * Registers one receiver with LocalBroadcastManager on the application context, at most once
     * per fragment instance. A "code" extra of "0" reloads the user record and the member data;
     * other codes or a missing extra do nothing. The sender must broadcast this exact action
     * string.
     */
    private void initWX() {
        if (wechatPayReceiver == null) {
            wechatPayReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String errCode = intent.getStringExtra("code");
                    if (!TextUtils.isEmpty(errCode)) {
                        // 成功
                        if ("0".equals(errCode)) {
                            doGetUserDataRequest();
                            doFootballLiveVipWholeRequest();
                        }
                    }
                }
            };

            IntentFilter filter = new IntentFilter();
            filter.addAction("cn.yqsport.score.weixinpay.RECEIVER_ACTION");
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).registerReceiver(wechatPayReceiver, filter);
        }
    }


    /**
     * The receiver is registered on the application context, so it is removed here; otherwise it
     * would outlive the fragment.
     */
    @Override
    public void onDestroy() {
        if (wechatPayReceiver != null) {
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).unregisterReceiver(wechatPayReceiver);
            wechatPayReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Sends the Alipay result string to the server for confirmation. The reply is stored as the
     * new vip_limit and applied like a direct activation, including reselecting selectIndex. On
     * fault, only the single VIP panel is hidden and a member-info refresh is requested, and it
     * returns true.
     */
    private void doPayDoAlipayRequest(String resultStr) {
        DataRepository.getInstance().registerFootballPayDoAlipay(resultStr, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String data) throws JSONException {
                DataUserInfo mUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);  //通过 key 拿到你保存的那个实例。
                UserInfoDataBean userInfoDataBean = mUserInfo.getUserInfoDataBean();
                if (userInfoDataBean != null) {
                    userInfoDataBean.setVip_limit(data);
                    userInfoDataBean.setIs_vip(1);

                    updateUserVipLimit();
                    updateChoose(selectIndex);
                    mBinding.inMember.getRoot().setVisibility(View.GONE);
                    mBinding.inSuperMember.getRoot().setVisibility(View.GONE);
                    doFootballLiveVipWholeRequest();
                    StoneMessage stoneMessage = new StoneMessage();
                    stoneMessage.messageId = MesssageId.UserEvent.RequestMemberInfo;
                    MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);

                    LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).postData(true);
                }
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                mBinding.inMember.getRoot().setVisibility(View.GONE);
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
     * The super-member panel has no consent box, so it always passes. Otherwise an unchecked box
     * blocks payment with a toast.
     */
    private boolean getCheckConsent() {
        if (mBinding.inSuperMember.getRoot().getVisibility() == View.VISIBLE) {
            return true;
        }
        boolean checked = mBinding.inMember.rbConsent.isChecked();
        if (checked) {
            return true;
        } else {
            ToastUtils.showShortToast("请先勾选同意充值协议");
            return false;
        }
    }

    /**
     * Draws up to four package slots from shopsBeans: the first three are required and the fourth
     * appears only when present. Each slot shows price, day count, gift points, discount badge and
     * ticket text; the original price is struck through only when it differs from the sale price.
     * It ends by selecting slot 1. Example: price "19.9" with original "29.9" shows ¥19.9 and a
     * struck 原价 ¥ 29.9, while equal prices clear and hide that label.
     */
    private void updatePriceLayout(List<UserPayVipBean.ShopBean> shopsBeans) {
        mBinding.inMember.inPrizelayout.llLayoutPrice.setVisibility(View.VISIBLE);
        String srcRmb1 = shopsBeans.get(0).getPrice_original();
        String rmb1 = shopsBeans.get(0).getPrice();
        if (srcRmb1.equals(rmb1)) {
            mBinding.inMember.inPrizelayout.tvOrigPrice1.setText("");
        } else {
            mBinding.inMember.inPrizelayout.tvOrigPrice1.setText(String.format("原价 ¥ %s", shopsBeans.get(0).getPrice_original()));
            // setFlags replaces every paint flag, so the next line switches anti-aliasing back on.
            mBinding.inMember.inPrizelayout.tvOrigPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
            mBinding.inMember.inPrizelayout.tvOrigPrice1.getPaint().setAntiAlias(true);//抗锯齿
        }
        mBinding.inMember.inPrizelayout.tvPrice1.setText(String.format("¥%s", shopsBeans.get(0).getPrice()));
        String tipStr = String.format("%s 天", shopsBeans.get(0).getNum());
        mBinding.inMember.inPrizelayout.tvDay1.setText(tipStr);
        // A "0" price marks the one-time trial. Its tip, carrying the day count, replaces the day
        // label, which goes INVISIBLE so it keeps its space.
        mBinding.inMember.inPrizelayout.tvTips1.setVisibility(rmb1.equals("0") ? View.VISIBLE : View.GONE);
        mBinding.inMember.inPrizelayout.tvTips1.setText(tipStr + "\n每人仅限一次");
        mBinding.inMember.inPrizelayout.tvDay1.setVisibility(rmb1.equals("0") ? View.INVISIBLE : View.VISIBLE);
        mBinding.inMember.inPrizelayout.tvOrigPrice1.setVisibility(TextUtils.isEmpty(mBinding.inMember.inPrizelayout.tvOrigPrice1.getText()) ? View.GONE : View.VISIBLE);

        mBinding.inMember.inPrizelayout.tvSkillBag1.setText(String.format("+%s积分", shopsBeans.get(0).getGift_points()));
        // Gift points equal to "0" hide the badge but keep its space.
        mBinding.inMember.inPrizelayout.tvSkillBag1.setVisibility("0".equals(shopsBeans.get(0).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
        setSilkBagTextLeft(mBinding.inMember.inPrizelayout.tvSkillBag1,shopsBeans.get(0).getVip_icon());

        // The discount text is only rewritten when non-empty; its visibility depends on
        // is_discount alone.
        if (!TextUtils.isEmpty(shopsBeans.get(0).getDiscount())) {
            mBinding.inMember.inPrizelayout.tvDiscount1.setText(String.format("限时%s折", shopsBeans.get(0).getDiscount()));
        }
        mBinding.inMember.inPrizelayout.tvDiscount1.setVisibility(shopsBeans.get(0).getIs_discount() == 0 ? View.GONE : View.VISIBLE);

        mBinding.inMember.inPrizelayout.tvTick1.setText(String.format("%s", shopsBeans.get(0).getDiscount_str()));
        mBinding.inMember.inPrizelayout.tvTick1.setVisibility("0".equals(shopsBeans.get(0).getDiscount_str()) ||
                TextUtils.isEmpty(shopsBeans.get(0).getDiscount_str()) ? View.GONE : View.VISIBLE);

        if (shopsBeans.get(1).getPrice_original().equals(shopsBeans.get(1).getPrice())) {
            mBinding.inMember.inPrizelayout.tvOrigPrice2.setText("");
        } else {
            mBinding.inMember.inPrizelayout.tvOrigPrice2.setText(String.format("原价 ¥ %s", shopsBeans.get(1).getPrice_original()));
            mBinding.inMember.inPrizelayout.tvOrigPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
            mBinding.inMember.inPrizelayout.tvOrigPrice2.getPaint().setAntiAlias(true);//抗锯齿
        }
        mBinding.inMember.inPrizelayout.tvPrice2.setText(String.format("¥%s", shopsBeans.get(1).getPrice()));
        mBinding.inMember.inPrizelayout.tvDay2.setText(String.format("%s 天", shopsBeans.get(1).getNum()));
        mBinding.inMember.inPrizelayout.tvOrigPrice2.setVisibility(TextUtils.isEmpty(mBinding.inMember.inPrizelayout.tvOrigPrice2.getText()) ? View.GONE : View.VISIBLE);

        mBinding.inMember.inPrizelayout.tvSkillBag2.setText(String.format("+%s积分", shopsBeans.get(1).getGift_points()));
        mBinding.inMember.inPrizelayout.tvSkillBag2.setVisibility("0".equals(shopsBeans.get(1).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
        setSilkBagTextLeft(mBinding.inMember.inPrizelayout.tvSkillBag2,shopsBeans.get(1).getVip_icon());
        if (!TextUtils.isEmpty(shopsBeans.get(1).getDiscount())) {
            mBinding.inMember.inPrizelayout.tvDiscount2.setText(String.format("限时%s折", shopsBeans.get(1).getDiscount()));
        }
        mBinding.inMember.inPrizelayout.tvDiscount2.setVisibility(shopsBeans.get(1).getIs_discount() == 0 ? View.GONE : View.VISIBLE);
        mBinding.inMember.inPrizelayout.tvTick2.setText(String.format("%s", shopsBeans.get(1).getDiscount_str()));
        mBinding.inMember.inPrizelayout.tvTick2.setVisibility("0".equals(shopsBeans.get(1).getDiscount_str()) ||
                TextUtils.isEmpty(shopsBeans.get(1).getDiscount_str()) ? View.GONE : View.VISIBLE);


        if (shopsBeans.get(2).getPrice_original().equals(shopsBeans.get(2).getPrice())) {
            mBinding.inMember.inPrizelayout.tvOrigPrice3.setText("");
        } else {
            mBinding.inMember.inPrizelayout.tvOrigPrice3.setText(String.format("原价 ¥ %s", shopsBeans.get(2).getPrice_original()));
            mBinding.inMember.inPrizelayout.tvOrigPrice3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
            mBinding.inMember.inPrizelayout.tvOrigPrice3.getPaint().setAntiAlias(true);//抗锯齿
        }
        mBinding.inMember.inPrizelayout.tvPrice3.setText(String.format("¥%s", shopsBeans.get(2).getPrice()));
        mBinding.inMember.inPrizelayout.tvDay3.setText(String.format("%s 天", shopsBeans.get(2).getNum()));
        mBinding.inMember.inPrizelayout.tvOrigPrice3.setVisibility(TextUtils.isEmpty(mBinding.inMember.inPrizelayout.tvOrigPrice3.getText()) ? View.GONE : View.VISIBLE);

        mBinding.inMember.inPrizelayout.tvSkillBag3.setText(String.format("+%s积分", shopsBeans.get(2).getGift_points()));
        mBinding.inMember.inPrizelayout.tvSkillBag3.setVisibility("0".equals(shopsBeans.get(2).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
        setSilkBagTextLeft(mBinding.inMember.inPrizelayout.tvSkillBag3,shopsBeans.get(2).getVip_icon());
        if (!TextUtils.isEmpty(shopsBeans.get(2).getDiscount())) {
            mBinding.inMember.inPrizelayout.tvDiscount3.setText(String.format("限时%s折", shopsBeans.get(2).getDiscount()));
        }
        mBinding.inMember.inPrizelayout.tvDiscount3.setVisibility(shopsBeans.get(2).getIs_discount() == 0 ? View.GONE : View.VISIBLE);
        mBinding.inMember.inPrizelayout.tvTick3.setText(String.format("%s", shopsBeans.get(2).getDiscount_str()));
        mBinding.inMember.inPrizelayout.tvTick3.setVisibility("0".equals(shopsBeans.get(2).getDiscount_str()) ||
                TextUtils.isEmpty(shopsBeans.get(2).getDiscount_str()) ? View.GONE : View.VISIBLE);

        // Slot 4 is shown or hidden by package count, so a three-package list hides it.
        mBinding.inMember.inPrizelayout.llPrice4.setVisibility(shopsBeans.size() > 3 ? View.VISIBLE : View.GONE);
        if (shopsBeans.size() > 3) {
            String rmb4 = shopsBeans.get(3).getPrice();
            if (shopsBeans.get(3).getPrice_original().equals(rmb4)) {
                mBinding.inMember.inPrizelayout.tvOrigPrice4.setText("");
            } else {
                mBinding.inMember.inPrizelayout.tvOrigPrice4.setText(String.format("原价 ¥ %s", shopsBeans.get(3).getPrice_original()));
                mBinding.inMember.inPrizelayout.tvOrigPrice4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
                mBinding.inMember.inPrizelayout.tvOrigPrice4.getPaint().setAntiAlias(true);//抗锯齿
            }
            mBinding.inMember.inPrizelayout.tvPrice4.setText(String.format("¥%s", shopsBeans.get(3).getPrice()));
            String tipStr4 = String.format("%s 天", shopsBeans.get(3).getNum());
            mBinding.inMember.inPrizelayout.tvDay4.setText(tipStr4);
            mBinding.inMember.inPrizelayout.tvTips4.setVisibility(rmb4.equals("0") ? View.VISIBLE : View.GONE);
            mBinding.inMember.inPrizelayout.tvTips4.setText(tipStr4 + "\n每人仅限一次");
            mBinding.inMember.inPrizelayout.tvDay4.setVisibility(rmb4.equals("0") ? View.INVISIBLE : View.VISIBLE);

            // Unlike slots 1 to 3, slot 4 hides its original price for a "0" price, not for empty
            // text.
            mBinding.inMember.inPrizelayout.tvOrigPrice4.setVisibility(rmb4.equals("0") ? View.GONE : View.VISIBLE);

            mBinding.inMember.inPrizelayout.tvSkillBag4.setText(String.format("+%s积分", shopsBeans.get(3).getGift_points()));
            mBinding.inMember.inPrizelayout.tvSkillBag4.setVisibility("0".equals(shopsBeans.get(3).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
            setSilkBagTextLeft(mBinding.inMember.inPrizelayout.tvSkillBag4,shopsBeans.get(3).getVip_icon());
            if (!TextUtils.isEmpty(shopsBeans.get(3).getDiscount())) {
                mBinding.inMember.inPrizelayout.tvDiscount4.setText(String.format("限时%s折", shopsBeans.get(3).getDiscount()));
            }
            mBinding.inMember.inPrizelayout.tvDiscount4.setVisibility(shopsBeans.get(3).getIs_discount() == 0 ? View.GONE : View.VISIBLE);
            mBinding.inMember.inPrizelayout.tvTick4.setText(String.format("%s", shopsBeans.get(3).getDiscount_str()));
            mBinding.inMember.inPrizelayout.tvTick4.setVisibility("0".equals(shopsBeans.get(3).getDiscount_str()) ||
                    TextUtils.isEmpty(shopsBeans.get(3).getDiscount_str()) ? View.GONE : View.VISIBLE);
        }
        defaultChoose();
    }

    /**
     * Resets the choice to slot 1 after the rows are redrawn.
     */
    private void defaultChoose() {
        DataUserInfo mUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);  //通过 key 拿到你保存的那个实例。
        UserInfoDataBean userInfoDataBean = mUserInfo.getUserInfoDataBean();

        updateChoose(1);
    }


    /**
     * Loads an icon sized to 9 dp and sets it as the start compound drawable of textView. Nothing
     * is done on clear or on a failed load, so the previous drawable stays.
     */
    private void setSilkBagTextLeft(TextView textView, String url) {
        Glide.with(requireContext()).load(url)
                .override(ScreenUtils.dip2px(requireContext(), 9))
                .into(new CustomTarget<Drawable>() {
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
     * Created once by initPageDecisionRecycleView; onItemClick compares adapters against it by
     * identity.
     */
    private HomePageDecisionAdapter homePageDecisionAdapter;

    private void initPageDecisionRecycleView() {
        mBinding.inWholeMember.rvDisicion.setLayoutManager(new LinearLayoutManager(requireContext()));
        if (homePageDecisionAdapter == null) {
            homePageDecisionAdapter = new HomePageDecisionAdapter();
            homePageDecisionAdapter.setOnItemClickListener(this);
        }
        mBinding.inWholeMember.rvDisicion.setAdapter(homePageDecisionAdapter);
    }

    /**
     * Loads the decision-panel packages with request code 3. It shows the whole-member panel,
     * replaces arrayList with those packages and fills the decision list. It sets the title,
     * message and cover from the vip block when present. Fault code "2100" hides the panel, other
     * codes toast msg, an unparseable body is ignored, and every fault path returns true.
     */
    private void doFootballPropCoinsRequest() {
        DataRepository.getInstance().registerFootballPropVipWhole(3, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String data) throws JSONException {
                mBinding.inWholeMember.rlBottom.getUserMemberPriceBinding().nsPrice.setVisibility(View.VISIBLE);
                mBinding.inWholeMember.getRoot().setVisibility(View.VISIBLE);
                UserPayVipBean info = GsonUtils.fromJson(data, UserPayVipBean.class);

                arrayList = info.getShop();
                mBinding.inWholeMember.rlBottom.updatePriceLayout(arrayList);
                if (homePageDecisionAdapter == null) {
                    initPageDecisionRecycleView();
                }
                homePageDecisionAdapter.setList(info.getViplst());

                // A non-null coupon id other than "0" opens the new-user dialog. Confirming stores
                // the id in coupon60Id, which later orders also send, and orders at once with
                // payWay 0, vid 0 and pay_type 2.
                if (info.getNew_user_coupon60() != null && !"0".equals(info.getNew_user_coupon60())) {
                    NewPeopleDialog sureDialog = new NewPeopleDialog();
                    sureDialog.show(getChildFragmentManager(), "newPeopleDialog");
                    sureDialog.setSureButtonListener(new NewPeopleDialog.OnSureClickListener() {
                        @Override
                        public void setOnItemClick() {
                            coupon60Id = Integer.parseInt(info.getNew_user_coupon60());
                            doPayOrdersRequest(0, 0, 2, coupon60Id);
                        }
                    });
                }

                if (info.getVip() != null) {
                    mBinding.inWholeMember.tvTitle.setText(info.getVip().getT1());
                    mBinding.inWholeMember.tvMsg.setText(info.getVip().getT2());
                    if (!TextUtils.isEmpty(info.getVip().getCover())) {
                        Glide.with(HuiyuanBasketBallFragment.this).load(info.getVip().getCover()).into(mBinding.inWholeMember.ivCover);
                    }

                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                try {
                    JSONObject object = new JSONObject(errorMsg);
                    if ("2100".equals(object.getString("code"))) {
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
     * Tab requested through the arguments. updateTabLayout uses it once and then clears it.
     */
    private String tabMemberType = "";
    /**
     * Kept as fields so registration and unregistration use the same instances.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    private UpdateIMSDKInfo updateIMSDKInfo = new UpdateIMSDKInfo();

    private void initRefreshView() {
    }

    /**
     * Only marks the tabs for a rebuild on the next onRepeatVisible.
     */
    private class UpdateIMSDKInfo extends UpdateIMSDKInfoObserver {
        @Override
        public void onUpdateImSDKInfo() {
            bRefreshTab = true;
        }
    }

    /**
     * Reloads the user record with the stored LAST_SGIN value (a single space when none is stored)
     * and replaces the cached record. A VIP result refreshes the expiry, reruns the package
     * choice, hides the single VIP panel and requests member info. REFREPAYMEMBER is posted and
     * YSFUserInfoUtils.login is called on every success.
     */
    public void doGetUserDataRequest() {
        String last_sgin = (String) SPUtils.get("LAST_SGIN", " ");
        DataRepository.getInstance().registerGetUserData(last_sgin, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String data) throws JSONException, ParseException {
                UserInfoDataBean userInfoDataBean = GsonUtils.fromJson(data, UserInfoDataBean.class);
                DataUserInfo mUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);  //通过 key 拿到你保存的那个实例。
                mUserInfo.setUserInfoDataBean(userInfoDataBean);

                if (userInfoDataBean.getIs_vip() == 1) {
                    updateUserVipLimit();
                    updateChoose(selectIndex);
                    mBinding.inMember.getRoot().setVisibility(View.GONE);
                    StoneMessage stoneMessage = new StoneMessage();
                    stoneMessage.messageId = MesssageId.UserEvent.RequestMemberInfo;
                    MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                }
                LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).postData(true);
                YSFUserInfoUtils.login();
            }


            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, getContext(), false));
    }

    /**
     * Sets vipLimitStr to now in seconds, or to vip_limit when that lies in the future, so a
     * renewal extends from the later of the two. With a cached user it also sets the expiry label:
     * a future limit shows its date in red, a past one shows the expired text in grey, and an
     * empty or "0" limit shows the prompt in red. vip_limit is in seconds and is multiplied by
     * 1000 before comparing with the clock.
     */
    private void updateUserVipLimit() {
        String end_time = String.valueOf(VeDate.getNow().getTime() / 1000);
        vipLimitStr = end_time;
        DataUserInfo mUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);  //通过 key 拿到你保存的那个实例。
        UserInfoDataBean userInfoDataBean = mUserInfo.getUserInfoDataBean();
        if (userInfoDataBean != null) {
            String vip_limit = userInfoDataBean.getVip_limit();
            String limitStr = "";
            int color = Color.parseColor("#ff0000");
            if (!TextUtils.isEmpty(vip_limit) && !"0".equals(vip_limit)) {
                long timeInMillis = VeDate.getNow().getTime();
                long vipLimitTime = Long.parseLong(vip_limit) * 1000;
                if (vipLimitTime > timeInMillis) {
                    vipLimitStr = vip_limit;
                    try {
                        limitStr = String.format("%s到期", VeDate.getStringDate(vip_limit, "yyyy.MM.dd"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    color = Color.parseColor("#686868");
                    limitStr = "您的会员已过期";
                }
            } else {
                limitStr = "开通会员享受专属特权";
            }
            mBinding.inWholeMember.tvLimitvip.setText(limitStr);
            mBinding.inWholeMember.tvLimitvip.setTextColor(color);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Tab index to select once data or tabs arrive, and the last position recorded by page or tab
     * selection. Jumps, the bus observers and getSelectH5 set it, and showAllProtoList uses it to
     * mark the highlighted entry.
     */
    private int select_h5 = 0;
    /**
     * One-shot flag telling resolveData to keep select_h5 as it is; resolveData clears it after
     * use.
     */
    private boolean jumpFromH5 = false;

    /**
     * Bus observers bound to the view lifecycle. JUMPMEMBERTONGPEI and SWITCHMEMBERTAB only set
     * select_h5 and jumpFromH5 for the next reload. REFRESHMEMBERLIMIT (true values only) and
     * USERLOGINSTATE start a reload. SWITCHFROMALLMEMBERTAB switches tabs at once.
     */
    @Override
    protected void createObserve() {
        super.createObserve();
        LiveDataBus.INSTANCE.with("JUMPMEMBERTONGPEI", String.class).observeStick(getViewLifecycleOwner(), typeStr -> {
            // The payload is a menu key that getTabPostion turns into a position; an unknown key
            // gives 0.
            select_h5 = getTabPostion(typeStr);
            jumpFromH5 = true;
        }, true);

        LiveDataBus.INSTANCE.with("REFRESHMEMBERLIMIT", Boolean.class).observe(getViewLifecycleOwner(), typeStr -> {
            if (!typeStr) {
                return;
            }
            jumpFromH5 = true;
            // Keeps the current tab selected across the reload.
            select_h5 = selectType;

            doFootballLiveVipWholeRequest();

        });
        LiveDataBus.INSTANCE.with("USERLOGINSTATE", Boolean.class).observe(getViewLifecycleOwner(), typeStr -> {
            doFootballLiveVipWholeRequest();
        });


        LiveDataBus.INSTANCE.with("SWITCHMEMBERTAB", String.class).observeStick(getViewLifecycleOwner(), str -> {
            if (TextUtils.isEmpty(str)) {
                return;
            }
            // The payload is mapped through mVipBasketBallHashMap to a display name; an unmapped
            // value leaves pos at 0.
            String name = UserMemberConString.mVipBasketBallHashMap.get(str);
            int pos = 0;
            for (int i = 0; i < tabList.size(); i++) {
                if (tabList.get(i).equals(name)) {
                    pos = i;
                    break;
                }
            }
            select_h5 = pos;
            jumpFromH5 = true;
        }, true);

        // Here the payload is already a display name, and the tab changes immediately through
        // onTabSelect.
        LiveDataBus.INSTANCE.with("SWITCHFROMALLMEMBERTAB", String.class).observe(getViewLifecycleOwner(), str -> {
            if (TextUtils.isEmpty(str)) {
                return;
            }
            int pos = 0;
            for (int i = 0; i < tabList.size(); i++) {
                if (tabList.get(i).equals(str)) {
                    pos = i;
                    break;
                }
            }
            mBinding.tabs.setCurrentTab(pos);
            onTabSelect(pos);
        });


    }


    /**
     * Display names in pager order: index i here is page i of the adapter and the argument passed
     * to getBuyMemberBean.
     */
    private List<String> tabList = new ArrayList<>();

    /**
     * Rebuilds tabList, the tab strip and the pager adapter from the saved menu string, or from
     * title through valMap when nothing is saved. Blank and unknown keys are skipped, and with no
     * pages left it returns before touching the strip or the pager. The start tab is the caller's
     * memberType if set, else getSelectH5's pick. It ends with onTabSelect(select_h5).
     */
    private void updateTabLayout() {
        String menuStr = (String) SPUtils.get("SETTING_SYS_VIP_MENU_BSK", "");
        List<RBaseFragment> fragments = new ArrayList<>();
        // Old pages are removed only for a flagged rebuild. The loop walks the previous tabList,
        // so it must run before tabList is cleared below.
        if (mBinding.vpMain.getAdapter() != null && bRefreshTab) {
            PageFragmentAdapter adapter = (PageFragmentAdapter) mBinding.vpMain.getAdapter();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            List<Fragment> fragmentList = getChildFragmentManager().getFragments();
            for (int i = 0; i < tabList.size(); i++) {
                transaction.remove(adapter.getItem(i));
            }
            transaction.commitAllowingStateLoss();
        }

        tabList.clear();
        String[] titleArray = {};
        if (TextUtils.isEmpty(menuStr)) {
            List<String> arrayList = new ArrayList<>();
            for (int i = 0; i < title.length; i++) {
                arrayList.add(valMap.get(title[i]));
            }
            titleArray = arrayList.toArray(new String[arrayList.size()]);
        } else {
            titleArray = menuStr.split("##");
        }


        for (int i = 0; i < titleArray.length; i++) {
            if (TextUtils.isEmpty(titleArray[i])) {
                continue;
            }
            RBaseFragment fragment = getFragment(titleArray[i]);
            if (fragment != null) {
                fragments.add(fragment);
                tabList.add((String) getMapKey(valMap, titleArray[i]));
            }
        }

        if (fragments.size() == 0) {
            return;
        }

        if (!TextUtils.isEmpty(tabMemberType)) //跳转进入
        {
            // mVipBasketBallHashMap turns the member type into a display name; no match leaves
            // position 0. tabMemberType is then cleared so later rebuilds use getSelectH5.
            String tabName = UserMemberConString.mVipBasketBallHashMap.get(tabMemberType);
            int Pos = 0;
            for (int i = 0; i < tabList.size(); i++) {
                if (tabList.get(i).equals(tabName)) {
                    Pos = i;
                    break;
                }
            }
            select_h5 = Pos;
            tabMemberType = "";
        } else {
            select_h5 = getSelectH5();
        }

        // When select_h5 is within the strip's old tab count, the tab is selected before the new
        // data is set. Otherwise the data is set first and the selection is posted to run after
        // the strip lays out its new tabs.
        if (select_h5 < mBinding.tabs.getTabCount()) {
            mBinding.tabs.setCurrentTab(select_h5);
            mBinding.tabs.setTabData(tabList.toArray(new String[tabList.size()]));
        } else {
            mBinding.tabs.setTabData(tabList.toArray(new String[tabList.size()]));
            mBinding.tabs.post(new Runnable() {
                @Override
                public void run() {
                    mBinding.tabs.setCurrentTab(select_h5, false);
                }
            });
        }

        mBinding.vpMain.setAdapter(new PageFragmentAdapter(getChildFragmentManager(), fragments));
        onTabSelect(select_h5);
    }


    /**
     * Prefers select_h5 when it is in range and its bean has a win-and-defeat URL and showBuyVip
     * 0, that is, content that needs no purchase. Otherwise it takes the first tab that passes the
     * same test, or else 0. With no member data or no tabs it returns 0. Example: tabs A and B
     * where only B passes the test, with select_h5 0, give 1.
     */
    private int getSelectH5() {
        int pos = 0;
        if (memberBean == null || tabList.size() == 0) {
            return pos;
        }
        if (select_h5 < tabList.size()) {
            BuyMemberBean memberBeanTmp = getBuyMemberBean(select_h5);
            if (memberBeanTmp != null && !TextUtils.isEmpty(memberBeanTmp.getWinAndDefeat()) && memberBeanTmp.getShowBuyVip() == 0) {
                pos = select_h5;
                return pos;
            }
        }
        for (int i = 0; i < tabList.size(); i++) {
            BuyMemberBean buyMemberBeanTmp = getBuyMemberBean(i);
            if (buyMemberBeanTmp != null && !TextUtils.isEmpty(buyMemberBeanTmp.getWinAndDefeat()) && buyMemberBeanTmp.getShowBuyVip() == 0) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    /**
     * Handles only the decision list's adapter; the tapped policy's type opens the decision
     * profile screen.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == homePageDecisionAdapter) {
            HomePagePolicyBean bean = (HomePagePolicyBean) adapter.getItem(position);
            UserDecisionProfileActivity.start(requireContext(), requireActivity(), bean.getType());
        }
    }

    private void updateMatch(String match) {

    }

    /**
     * Normalises the chosen keys before saving. If getAllPrototype is present it is moved to the
     * front, duplicates are dropped in first-seen order, and the "##" joins are rebuilt. Example:
     * "A##getAllPrototype" becomes "getAllPrototype##A##getAllPrototype", then
     * "getAllPrototype##A". Only after the server accepts it is the string saved locally, the tabs
     * rebuilt and the dialog closed; on fault the dialog stays open.
     */
    private void setConfig(String sysmenu, IDialog dialog) {
        if (sysmenu.contains("getAllPrototype")) {
            sysmenu = "getAllPrototype##" + sysmenu;
        }
        String[] menuArray = sysmenu.split("##");
        Set<String> setMenu = new LinkedHashSet<String>(Arrays.asList(menuArray));
        StringBuilder stringBuilder = new StringBuilder();
        for (String s : setMenu) {
            stringBuilder.append(s);
            stringBuilder.append("##");
        }
        // Removes the trailing "##": for a single key "X" the builder holds "X##" and becomes "X".
        if (stringBuilder.length() > 2) {
            stringBuilder.delete(stringBuilder.length() - 2, stringBuilder.length());
        }

        DataRepository.getInstance().registerFootballSettingConfig("user_match_vip_menu_bsk", stringBuilder.toString(), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String data) throws JSONException {
                SPUtils.put("SETTING_SYS_VIP_MENU_BSK", stringBuilder.toString());

                updateTabLayout();
                dialog.dismiss();
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, requireContext()));
    }

    /**
     * Reports a tab click to the server with the menu id that mVipBasketBallMenuMap gives for the
     * tab's display name; the reply is ignored. The tab name must be in that map, because
     * Integer.parseInt runs on the lookup result.
     */
    private void setVipClickMenu(int tabNo) {
        if (tabList.size() < tabNo) {
            return;
        }
        String name = tabList.get(tabNo);

        int menuId = Integer.parseInt(UserMemberConString.mVipBasketBallMenuMap.get(name));
        DataRepository.getInstance().registerFootballVipClickMenu(menuId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String data) throws JSONException {

            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, requireContext(), false));
    }

    /**
     * Shows or hides the floating tab list. When shown, it rebuilds one entry per tab and marks
     * select_h5 as selected. onTabSelect hides the list again.
     */
    public void showAllProtoList(boolean bShow) {
        mBinding.svSuspend.setVisibility(bShow ? View.VISIBLE : View.GONE);
        if (!bShow) {
            return;
        }
        List<SupenedBean> list = new ArrayList<>();
        for (int i = 0; i < tabList.size(); i++) {
            SupenedBean bean = new SupenedBean();
            bean.setSelected(i == select_h5);
            bean.setName(tabList.get(i));
            list.add(bean);
        }
        mBinding.svSuspend.updateSupendList(list);
        mBinding.svSuspend.setSelectedPosition(select_h5);
    }


    /**
     * A pick in the floating list selects that tab on the strip and then runs the normal tab
     * change.
     */
    @Override
    public void setOnItemSelectClick(int position) {
        if (position >= 0 && position <= tabList.size()) {
            mBinding.tabs.setCurrentTab(position);
            onTabSelect(position);
        }
    }
}
