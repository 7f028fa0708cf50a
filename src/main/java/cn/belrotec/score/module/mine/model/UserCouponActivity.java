/*
 * Shows the signed-in user's coupons, props and giveaway items in one list under five tabs, and
 * runs each item's action when it is tapped. The selected tab position is stored in selectType,
 * and doGetRequest uses it to pick one of two adapters and one of three paged network requests;
 * currentPage is the paging cursor that every tab shares. Each request's callback either replaces
 * the list (page 1) or appends to it, and a page with fewer than 10 rows ends load-more. Tapping
 * an item either opens another screen, asks for confirmation and claims the coupon
 * (doReceiveVipRequest), or applies a prop (setNickColorRequest). Results from child screens and a
 * LiveDataBus event reload the current tab.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.ActivityUserCouponBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.extend.HotExpertPlanActivity;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.mall.MallPointsDetailActivity;
import cn.belrotec.score.module.mine.model.adapter.UserNewCouponAdapter;
import cn.belrotec.score.module.mine.model.adapter.UserPropAdapter;
import cn.belrotec.score.module.mine.model.bean.UserCouponBean;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserPropBean;
import cn.belrotec.score.module.mine.model.guess.UserGuessMainActivity;
import cn.belrotec.score.module.mine.model.point.UserPointDetailActivity;
import cn.belrotec.score.module.mine.model.ticket.UserTicketDetailActivity;
import cn.belrotec.score.module.mine.model.userInfo.UpdateUserNameActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.SoundPoolUtil;
import cn.belrotec.score.widget.TabLayout;
import cn.belrotec.score.widget.UserMemeberAddDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.ninetripods.sydialoglib.IDialog;
import com.ninetripods.sydialoglib.SYDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserCouponActivity extends RBaseActivity<ActivityUserCouponBinding> implements TabLayout.BaseOnTabSelectedListener, OnItemChildClickListener {

    /**
     * Next page to request for whichever tab is showing; reset() sets it back to 1, and each full
     * page of 10 rows moves it forward by one.
     */
    private int currentPage = 1;
    /**
     * Selected tab position: 0, 3 and 4 use the coupon request, 1 the prop request and 2 the
     * giveaway request.
     */
    private int selectType = 0;
    /**
     * Launch origin passed by start(); a value of 1 changes what a first-order coupon (c_type "2")
     * does when tapped.
     */
    private int fromeType = 0;
    /**
     * Tab selected when the tabs are built, taken from the "COUPONTYPE_TAB" launch value.
     */
    private int mTabIndex = 0;

    /**
     * Tab labels in position order; the position, not the label, drives selectType.
     */
    private final String[] mTypeStrs = new String[]{"优惠券", "道具", "赠送", "已使用", "已过期"};

    /**
     * Adapter for the prop tab; it holds plain UserPropBean rows.
     */
    private UserPropAdapter userPropAdapter;

    /**
     * Adapter for coupon, giveaway, used and expired tabs; it holds LiveBattleSectionEntity rows
     * tagged with item type 100, 101 or 102.
     */
    private UserNewCouponAdapter userCouponAdapter;
    /**
     * Created lazily by playSound() and kept for later plays.
     */
    private SoundPoolUtil soundPoolUtil;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_coupon;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }


    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The origin value is cast straight to int, so every launch path must store
        // "COUPONTYPE_FROME"; all three start() overloads do.
        fromeType = (int) getValueFromPrePage("COUPONTYPE_FROME");
        Object type = getValueFromPrePage("COUPONTYPE_TAB");
        // The tab index and the sound are only used when the caller asked for a specific tab.
        if (type != null) {
            mTabIndex = (int) type;
            playSound();
        }
        // Adapters are built before the tabs are added, because tab selection calls reset() and
        // doGetRequest(), which use both adapters.
        initTitleBar();
        initRecycleView();
        initTab();
    }

    /**
     * Opens this screen with origin 0.
     */
    public static void start(Context context, Activity activity) {
        start(context, activity, 0);
    }

    public static void start(Context context, Activity activity, int fromeType) {
        putParmToNextPage("COUPONTYPE_FROME", fromeType);
        toNextActivity(context, UserCouponActivity.class, activity);
    }

    /**
     * Stores 0 as the origin and the given tab index, so the screen opens on that tab and plays
     * the sound in initEventAndData.
     */
    public static void start(Context context, Activity activity, int fromeType, int tabIndex) {
        putParmToNextPage("COUPONTYPE_FROME", 0);
        putParmToNextPage("COUPONTYPE_TAB", tabIndex);
        toNextActivity(context, UserCouponActivity.class, activity);
    }

    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("卡券");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    /**
     * Sets up pull-to-refresh, both adapters and their load-more hooks, then starts a first
     * refresh, which runs reset() and doGetRequest() for the current selectType.
     */
    private void initRecycleView() {
        mBinding.commonRecycleView.contentView.setBackgroundColor(Color.parseColor("#F5F5F5"));
        mBinding.commonRecycleView.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reset();
                doGetRequest();
            }
        });
        // Load-more at the refresh-layout level is off; paging is handled by each adapter's own
        // load-more module.
        mBinding.commonRecycleView.contentView.setEnableLoadMore(false);
        mBinding.commonRecycleView.swipeTarget.setLayoutManager(new LinearLayoutManager(this));

        // The null checks keep existing adapters and their data if this method runs again.
        if (userCouponAdapter == null) {
            userCouponAdapter = new UserNewCouponAdapter();
            // Only the fl_layout child view raises onItemChildClick, and both adapters send it to
            // this activity.
            userCouponAdapter.addChildClickViewIds(R.id.fl_layout);
            userCouponAdapter.setOnItemChildClickListener(this);
            userCouponAdapter.setEmptyView(R.layout.empty_view);
        }
        if (userPropAdapter == null) {
            userPropAdapter = new UserPropAdapter();
            userPropAdapter.addChildClickViewIds(R.id.fl_layout);
            userPropAdapter.setOnItemChildClickListener(this);
            userPropAdapter.setEmptyView(R.layout.empty_view);
        }
        // The coupon adapter is shown first; doGetRequest swaps in the prop adapter when tab 1 is
        // selected.
        mBinding.commonRecycleView.swipeTarget.setAdapter(userCouponAdapter);
        initLoadMoreCoupon();
        mBinding.commonRecycleView.contentView.autoRefresh();
    }

    /**
     * Both adapters request the next page through doGetRequest, which reads selectType and
     * currentPage, so load-more always fetches for the visible tab.
     */
    private void initLoadMoreCoupon() {
        userCouponAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doGetRequest();
            }
        });
        userCouponAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // A first page that does not fill the screen does not trigger load-more on its own.
        userCouponAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        userPropAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doGetRequest();
            }
        });
        userPropAdapter.getLoadMoreModule().setAutoLoadMore(true);
        userPropAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

    }

    /**
     * Rebuilds the tabs from mTypeStrs and marks mTabIndex as selected; removing the listener
     * before adding it keeps it from being registered twice.
     */
    private void initTab() {
        //Tab 切换
        mBinding.tab.removeAllTabs();
        mBinding.tab.removeOnTabSelectedListener(this);
        mBinding.tab.addOnTabSelectedListener(this);
        for (int i = 0; i < mTypeStrs.length; i++) {
            mBinding.tab.addTab(mBinding.tab.newTab().setText(mTypeStrs[i]).setTag(i + 1), i, i == mTabIndex);
        }
    }

    /**
     * Starts a fresh first-page load: paging goes back to 1, and the coupon list is emptied and
     * its load-more turned off until the next success turns it on again. The prop list is not
     * cleared here; it is replaced when its page 1 arrives.
     */
    private void reset() {
        currentPage = 1;
        userCouponAdapter.getLoadMoreModule().setEnableLoadMore(false);
        userCouponAdapter.setList(null);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A tab change restarts paging from page 1 for the new tab.
        selectType = tab.getPosition();
        reset();
        doGetRequest();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    /**
     * Runs the action for a tapped item, chosen by which adapter sent the click and then by the
     * item type or the bean's type code.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.fl_layout) {
            if (adapter == userCouponAdapter) {
                LiveBattleSectionEntity couponSectionEntity = (LiveBattleSectionEntity) adapter.getItem(position);
                // Type 102 rows are props from the coupon or giveaway requests. A pUse of "1"
                // makes them inert; otherwise the tap opens the mall detail for their shopId.
                if (couponSectionEntity.getItemType() == 102) {
                    UserPropBean bean = (UserPropBean) couponSectionEntity.getObject();
                    if (bean.getPUse().equals("1")) return;
                    MallPointsDetailActivity.start(this, this, bean.getShopId(), "MALL_ACTIVITY_WALLET");
                } else {
                    // Type 101 rows hold a UserPropBean rather than a coupon, so they stop here.
                    if (!(couponSectionEntity.getObject() instanceof UserCouponBean)) return;
                    UserCouponBean couponBean = (UserCouponBean) couponSectionEntity.getObject();
                    // select_type is the is_used value stamped on each coupon when loaded; only
                    // unused coupons (0) react to taps, so rows on the used and expired tabs do
                    // nothing.
                    if (couponBean.getSelect_type() != 0) return;
                    // Coupon types 1, 4, 5, 6, 8 and 9 are claimed through doReceiveVipRequest
                    // after the user confirms, unless c_full is "-10", which opens the member
                    // screen instead.
                    if ("1".equals(couponBean.getC_type()) || "4".equals(couponBean.getC_type()) || "5".equals(couponBean.getC_type()) || "6".equals(couponBean.getC_type()) ||"8".equals(couponBean.getC_type())||"9".equals(couponBean.getC_type())) {
                        if ("-10".equals(couponBean.getC_full())) {
                            UserMemberActivity.start(this, this);
                        } else {
                            new SYDialog.Builder(this).setAnimStyle(0).setTitle("提示").setContent("是否使用优惠券？").setPositiveButton("确定", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    // The row position is passed along so that the claimed coupon
                                    // can be removed from the list when the request succeeds.
                                    doReceiveVipRequest(couponBean.getC_type(), couponBean.getId(), couponBean.getC_title(), position);
                                    dialog.dismiss();
                                }
                            }).setNegativeButton("取消", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    dialog.dismiss();
                                }
                            }).show();
                        }
                    }
                    //经验卡
                    if ("7".equals(couponBean.getC_type())) {
                        Intent intent = new Intent(this, UserMemberActivity.class);
                        // Request code 11 is matched in onActivityResult, which reloads tab 0 when
                        // the member screen returns RESULT_OK.
                        startActivityForResult(intent, 11);
                    }
                    //首单优惠
                    if ("2".equals(couponBean.getC_type())) {
                        // With origin 1 the flag on MineFragment is cleared and the expert plan
                        // screen opens; otherwise this screen closes and leaves the "FIRST" flag
                        // on MineFragment.
                        if(fromeType==1){
                            MineFragment.CouPonType="";
                            HotExpertPlanActivity.start(this,this);
                        }else{
                            finish();
                            MineFragment.CouPonType="FIRST";
                        }
                    }
                    //竞猜卡
                    if ("3".equals(couponBean.getC_type())) {
                        UserGuessMainActivity.start(this,this);
                    }
                }
            }
            // Prop tab taps: a pUse of "1" makes the prop inert. Type "1" opens the rename screen
            // (request code 10) and type "2" applies a nickname color.
            if (adapter == userPropAdapter) {
                UserPropBean bean = (UserPropBean) adapter.getItem(position);
                if (bean == null) return;
                if (bean.getPUse().equals("1")) return;
                if ("1".equals(bean.getPType())) {
                    Intent intent = new Intent(this, UpdateUserNameActivity.class);
                    startActivityForResult(intent, 10);
                }
                if ("2".equals(bean.getPType())) {
                    // The prop id is parsed to int here; a non-numeric id would throw
                    // NumberFormatException.
                    setNickColorRequest(Integer.parseInt(bean.getId()), position);
                }
            }
        }
    }

    /**
     * Routes the fetch by selectType and makes sure the matching adapter is attached first; the
     * identity checks avoid reattaching an adapter that is already shown.
     */
    private void doGetRequest() {
        if (selectType == 1) {
            if (mBinding.commonRecycleView.swipeTarget.getAdapter() != userPropAdapter) {
                mBinding.commonRecycleView.swipeTarget.setAdapter(userPropAdapter);
            }
            doGetUserPropRequest();
        } else if (selectType == 2) {
            if (mBinding.commonRecycleView.swipeTarget.getAdapter() != userCouponAdapter) {
                mBinding.commonRecycleView.swipeTarget.setAdapter(userCouponAdapter);
            }
            // The giveaway tab clears the coupon list before each first-page request.
            if (currentPage == 1) {
                userCouponAdapter.setList(null);
            }
            doGetUserGiveawayRequest();
        } else {
            if (mBinding.commonRecycleView.swipeTarget.getAdapter() != userCouponAdapter) {
                mBinding.commonRecycleView.swipeTarget.setAdapter(userCouponAdapter);
            }
            doGetUserCouponRequest();
        }
    }

    /**
     * Loads one page of coupons for tabs 0, 3 and 4; tab 1 never reaches it through doGetRequest,
     * and the early return guards any other caller.
     */
    private void doGetUserCouponRequest() {
        if (selectType == 1)
            return;
        // Maps the tab to the server's is_used value: tab 0 gives 0, tab 3 gives 1 and tab 4 gives
        // 2. For example, the expired tab (4) sends is_used 2.
        int is_used = selectType;
        if (selectType > 1) {
            is_used = selectType - 2;
        }
        // An effectively final copy for the callback, which stamps it on each coupon as
        // select_type.
        int finalIs_used = is_used;
        DataRepository.getInstance().registerUserCoupon(is_used, currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String jsonString) throws JSONException {
                List<LiveBattleSectionEntity> list = new ArrayList<>();
                JSONArray jsonArray = null;
                try {
                    jsonArray = new JSONArray(jsonString);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Rows with a pType field are props. A pType over 100 becomes item type
                        // 102 (clickable through the mall branch); any other becomes 101. Rows
                        // without pType are coupons with item type 100.
                        if (jsonObject.has("pType")) {
                            if(jsonObject.getInt("pType") > 100){
                                UserPropBean bean = GsonUtils.fromJson(jsonObject.toString(), UserPropBean.class);
                                list.add(new LiveBattleSectionEntity(false, bean, 102));
                            }else{
                                UserPropBean bean = GsonUtils.fromJson(jsonObject.toString(), UserPropBean.class);
                                list.add(new LiveBattleSectionEntity(false, bean, 101));
                            }
                        } else {
                            UserCouponBean bean = GsonUtils.fromJson(jsonObject.toString(), UserCouponBean.class);
                            bean.setSelect_type(finalIs_used);
                            list.add(new LiveBattleSectionEntity(false, bean, 100));
                        }
                    }
                    // Load-more is turned back on after reset() turned it off.
                    userCouponAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    if (currentPage == 1) {
                        userCouponAdapter.setList(list);
                        if (list.size() == 0) {
                            userCouponAdapter.setEmptyView(R.layout.empty_view);
                        }
                        currentPage = 1;
                    } else {
                        userCouponAdapter.addData(list);
                    }
                    // Page size is taken as 10: for example, a page of 10 rows moves currentPage
                    // from 1 to 2 and allows another load, while a later page of 4 rows is
                    // appended and load-more ends.
                    if (list.size() < 10) {
                        userCouponAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        currentPage += 1;
                        userCouponAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd() {
                mBinding.commonRecycleView.contentView.finishRefresh();
            }

            @Override
            public boolean onFault(String message) {
                // Marks the load-more footer as failed so it can be retried.
                userCouponAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }
        }, this));
    }

    /**
     * Loads one page of props into userPropAdapter, with the same page-1 replace, append and
     * 10-row end rules as the coupon request.
     */
    private void doGetUserPropRequest() {
        DataRepository.getInstance().registerUserProp(currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String jsonString) throws JSONException {
                List<UserPropBean> list = new ArrayList<>();
                JSONArray jsonArray = null;
                try {
                    jsonArray = new JSONArray(jsonString);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        UserPropBean bean = GsonUtils.fromJson(jsonObject.toString(), UserPropBean.class);
                        list.add(bean);
                    }
                    userPropAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    if (currentPage == 1) {
                        userPropAdapter.setList(list);
                        if (list.size() == 0) {
                            userPropAdapter.setEmptyView(R.layout.empty_view);
                        }
                        currentPage = 1;
                    } else {
                        userPropAdapter.addData(list);
                    }
                    if (list.size() < 10) {
                        userPropAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        currentPage += 1;
                        userPropAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd() {
                mBinding.commonRecycleView.contentView.finishRefresh();
            }

            @Override
            public boolean onFault(String message) {
                userPropAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }
        }, this));

    }
    /**
     * Loads one page of giveaway items. Every row becomes a type 102 prop entry in the coupon
     * adapter, so taps follow the mall branch of onItemChildClick.
     */
    private void doGetUserGiveawayRequest() {
        DataRepository.getInstance().registerUserGiveaway(currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String jsonString) throws JSONException {
                List<LiveBattleSectionEntity> list = new ArrayList<>();
                JSONArray jsonArray = null;
                try {
                    jsonArray = new JSONArray(jsonString);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        UserPropBean bean = GsonUtils.fromJson(jsonObject.toString(), UserPropBean.class);
                        list.add(new LiveBattleSectionEntity(false, bean, 102));
                    }
                    userCouponAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    if (currentPage == 1) {
                        userCouponAdapter.setList(list);
                        if (list.size() == 0) {
                            userCouponAdapter.setEmptyView(R.layout.empty_view);
                        }
                        currentPage = 1;
                    } else {
                        userCouponAdapter.addData(list);
                    }
                    if (list.size() < 10) {
                        userCouponAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        currentPage += 1;
                        userCouponAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd() {
                mBinding.commonRecycleView.contentView.finishRefresh();
            }

            @Override
            public boolean onFault(String message) {
                userCouponAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }
        }, this));

    }

    /**
     * Claims coupon cId and then reacts by coupon type; day is the coupon title, used in the
     * dialog heading.
     */
    private void doReceiveVipRequest(String type, String cId, String day, int position) {
        // An id that cannot be parsed falls back to 0, and the request is still sent with it.
        int cardId = 0;
        try {
            cardId = Integer.parseInt(cId);
        } catch (NumberFormatException ex) {

        }
        DataRepository.getInstance().registerReceiveVip(cardId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String jsonString) throws JSONException {
                //会员处理
                if ("1".equals(type)) {
                    JSONObject data = null;
                    try {
                        data = new JSONObject(jsonString);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    String vipLimit = data.getString("vip_limit");
                    // The cached user info is changed in place, so other screens reading the same
                    // data id see the new VIP state.
                    UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
                    if (userInfoDataBean != null) {
                        userInfoDataBean.setVip_limit(vipLimit);
                        userInfoDataBean.setIs_vip(1);
                    }
                    String title = String.format("续期%s", day);
                    String timeString = null;
                    Calendar calendar = Calendar.getInstance();
                    long timeSeconds = Long.parseLong(vipLimit);
                    // Seconds are multiplied by 1000 because Calendar takes milliseconds; a
                    // vip_limit of "86400" becomes 86,400,000 ms.
                    long time = timeSeconds * 1000;
                    calendar.setTimeInMillis(time);
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                    // Calendar.MONTH counts from 0, hence the +1 in the displayed month.
                    String str = year + "年" + (month + 1) + "月" + dayOfMonth + "日";
                    timeString = String.format("到期时间：%s", str);
                    new UserMemeberAddDialog().show(getSupportFragmentManager(), title, timeString);
                }
                // Types 4, 5 and 9 play the purchase sound and open their own detail screens; type
                // 7 opens the member screen; the remaining claimable types open nothing.
                if ("4".equals(type)) {
                    playSound();
                    UserSkilBagDetailActivity.start(UserCouponActivity.this, UserCouponActivity.this);
                }
                if ("5".equals(type)) {
                    playSound();
                    UserPointDetailActivity.start(UserCouponActivity.this, UserCouponActivity.this);
                }
                if("9".equals(type)){
                    playSound();
                    UserTicketDetailActivity.start(UserCouponActivity.this,UserCouponActivity.this);
                }
                if ("7".equals(type)) {
                    UserMemberActivity.start(UserCouponActivity.this, UserCouponActivity.this);
                }
                // Every successful claim removes the row at the position captured when it was
                // tapped.
                userCouponAdapter.removeAt(position);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, this));
    }

    /**
     * Applies nickname-color prop id and updates the prop row at position from the reply.
     */
    public void setNickColorRequest(int id, int position) {
        DataRepository.getInstance().registerGetUserNickColor(id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String jsonString) throws JSONException {
                UserPropBean propBean = userPropAdapter.getItem(position);
                // A numeric reply is stored as the prop's pUse state; any other reply, including
                // an empty one, stores "1", which makes the row ignore further taps.
                if (!TextUtils.isEmpty(jsonString) && TextUtils.isDigitsOnly(jsonString)) {
                    propBean.setPUse(jsonString);
                } else {
                    propBean.setPUse("1");
                }
                // Only the changed row is redrawn; no reload is made.
                userPropAdapter.notifyItemChanged(position);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) throws JSONException {
                return false;
            }
        }, this));
    }

    /**
     * Reloads when a child screen reports a change, but only if the tab that screen affects is
     * still selected.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rename screen (code 10) returning 100 refreshes the prop tab.
        if (requestCode == 10 && resultCode == 100) {
            if (selectType == 1) {
                reset();
                doGetRequest();
            }
        }
        // Member screen (code 11) returning RESULT_OK refreshes the coupon tab.
        if (requestCode == 11 && resultCode == UserMemberActivity.RESULT_OK) {
            if (selectType == 0) {
                reset();
                doGetRequest();
            }
        }
    }

    /**
     * Plays the purchase sound, creating the player on first use.
     */
    private void playSound() {
        if (soundPoolUtil == null) {
            soundPoolUtil = new SoundPoolUtil(this);
        }
        soundPoolUtil.play(R.raw.purchase);
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        // Any "REFRESHUSERCOUPON" post reloads the list when the giveaway tab is showing; the
        // posted Boolean itself is not read. Observing with this activity as owner ties the
        // subscription to its lifecycle.
        LiveDataBus.INSTANCE.with("REFRESHUSERCOUPON", Boolean.class).observe(this, refresh -> {
            if (selectType == 2) {
                reset();
                doGetRequest();
            }
        });
    }


}
