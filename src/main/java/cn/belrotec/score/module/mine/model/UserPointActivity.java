/*
 * Shows the signed-in user's plan records for one of four page types chosen by the caller,
 * filtered by a date range, a category tab and a radio group, and paged from the server. The start
 * overloads store the type and an optional sort flag for the next page. initEventAndData then sets
 * up the views and finally checks one quick-range box, which fills the date fields and sends the
 * first request. Every filter change calls reset() and then doGetPlansRequest, which builds both
 * date strings and picks one of four DataRepository calls by type; their responses fill the
 * adapter and advance currentPage. Item clicks open detail screens or the edit dialog, or send
 * delete requests.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityUserPointBinding;
import cn.belrotec.score.module.expert.ExpertLeagueDistributionActivity;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.expert.basket.ExpertBasketBallPlanDetailActivity;
import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;
import cn.belrotec.score.module.mine.model.adapter.UserPointAdapter;
import cn.belrotec.score.module.mine.model.bean.UserAllPointBean;
import cn.belrotec.score.module.mine.model.popwindow.UserPointEditDialog;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Description: 我的记录
 */
public class UserPointActivity extends RBaseActivity<ActivityUserPointBinding> implements View.OnClickListener, OnItemChildClickListener, OnTabSelectListener , CompoundButton.OnCheckedChangeListener {
    /**
     * Next 1-based page to request; reset() sets it back to 1 and each full page received moves it
     * up by one.
     */
    private int currentPage = 1;
    /**
     * Page size: a response with fewer items than this ends paging.
     */
    private int pageNum = 10;
    private UserPointAdapter nodeAdapter;
    /**
     * Index of the selected tab, -1 until a tab is first chosen; getSelectType turns it into a
     * request value.
     */
    private int selectType = -1;

    /**
     * Tab labels for page types other than "0" and "3".
     */
    private String[] mTypeStrs = {"全部", "进球", "胜平负", "串关"};
    private String[] mDayTypeStrs = {"全部", "争霸赛", "生存赛"};
    private String[] mWeekTypeStrs = {"全部", "进球", "混合"};

    /**
     * Start date of the range, month 1-based; the label shows only month and day, so
     * doGetPlansRequest adds this year.
     */
    private int year, month, day;
    /**
     * End date of the range, kept the same way as the start fields.
     */
    private int year1, month1, day1;
    /**
     * Placeholder shown in the start label until a date is chosen; doGetPlansRequest sends nothing
     * while it is shown.
     */
    private final String startTime = " - ";
    /**
     * Radio filter: 0 for all, 2 for rbLow, 1 for rbHigh.
     */
    private int planType = 0;
    /**
     * Page type passed by the caller as a string: "1", "2", "3", or "0" and anything else treated
     * as the weekly case.
     */
    private String type = "0";
    /**
     * When true, the default quick range depends on the time of day; when false, it is always
     * today.
     */
    private boolean bSortTime = true;
    /**
     * initCheckBox runs last because checking a box can call doGetPlansRequest at once, which
     * needs the adapter from initRecycleView and the date fields from initDate.
     */
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        type = getStringFromPrePage("POINTTYPE_TAB");
        // The plan-type radio group is shown only for types "0" and "3", the only types
        // initRadioButton relabels.
        if (!"0".equals(type) && !"3".equals(type)) {
            mBinding.llPointGroup.setVisibility(View.GONE);
        }
        if ("1".equals(type)) {
            mBinding.llIn.setVisibility(View.GONE);
        } else {
            mBinding.llIn.setVisibility(View.VISIBLE);
        }
        // The sort flag comes across as text and is parsed, so it is left at true when the caller
        // used an overload that does not pass it.
        if (getStringFromPrePage("POINTTYPE_RADIOTYPE") != null) {
            bSortTime = Boolean.parseBoolean(getStringFromPrePage("POINTTYPE_RADIOTYPE"));
        }
        initTitleBar();
        initTabs();
        initDate();
        initRecycleView();
        initListen();
        initRadioButton();

        initCheckBox();
    }

    /**
     * Opens the page as type 0, the weekly case.
     */
    public static void start(Context context, Activity activity) {
        start(context, activity, 0);
    }

    public static void start(Context context, Activity activity, int type){
        putParmToNextPage("POINTTYPE_TAB", String.valueOf(type));
        toNextActivity(context, UserPointActivity.class, activity);
    }
    /**
     * Same as the type-only overload, but also passes the flag that chooses the default quick
     * range.
     */
    public static void start(Context context, Activity activity, int type, boolean sortType){
        putParmToNextPage("POINTTYPE_TAB", String.valueOf(type));
        putParmToNextPage("POINTTYPE_RADIOTYPE", String.valueOf(sortType));
        toNextActivity(context, UserPointActivity.class, activity);
    }
    private void initTitleBar() {
        String title;
        switch (type) {
            case "1":
                title = "保存单";
                break;
            case "2":
                title = "无限赢";
                break;
            case "3":
                title = "每日赛";
                break;
            // Type "0" and any unknown type get the weekly title.
            default:
                title = "每周赛";
                break;
        }
        mBinding.tvTitle.setText(title);
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.tvMenuType.setVisibility(View.INVISIBLE);
    }

    private void initTabs() {
        mBinding.playTabs.setTabData(getTabData());
        mBinding.playTabs.setOnTabSelectListener(this);
    }
    //每周赛查询类型：全部，进球，混合
    private String[] getTabData() {
        // Types other than "0" and "3" keep the default labels.
        String[] tabData = mTypeStrs;
        switch (type){

            case "0":
                tabData = mWeekTypeStrs;
                break;
            case "3":
                tabData = mDayTypeStrs;
                break;
        }
        return tabData;
    }

    /**
     * Sets up pull-to-refresh and the list; paging uses the adapter's load-more module, not the
     * refresh layout.
     */
    private void initRecycleView() {
        mBinding.commonRecycleView.contentView.setBackgroundResource(R.color.main_setttig_bg);
        mBinding.commonRecycleView.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // reset() runs first so the request below asks for page 1 and dealData replaces
                // the list instead of adding to it.
                reset();
                if (nodeAdapter.getData().size() > 0) {
                    nodeAdapter.setNewData(new ArrayList<>());
                }
                doGetPlansRequest(currentPage);
                // Closes the refresh spinner after a fixed 1000 ms, whether or not the response
                // has arrived.
                mBinding.commonRecycleView.contentView.finishRefresh(1000);
            }
        });
        // The refresh layout's own load-more is off; initLoadMore turns on the adapter's instead.
        mBinding.commonRecycleView.contentView.setEnableLoadMore(false);
        mBinding.commonRecycleView.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        if (nodeAdapter == null) {
            nodeAdapter = new UserPointAdapter();
            // Only these child ids reach onItemChildClick.
            nodeAdapter.addChildClickViewIds(R.id.ll_match_info, R.id.ll_const_info, R.id.ll_point_state, R.id.iv_delter,R.id.ll_pay_layout, R.id.rl_match, R.id.tv_delect);
            nodeAdapter.setOnItemChildClickListener(this);
            nodeAdapter.setEmptyView(R.layout.empty_view);
        }
        mBinding.commonRecycleView.swipeTarget.setAdapter(nodeAdapter);
        initLoadMore();
    }


    /**
     * Turns off load-more so a scroll cannot request a later page while page 1 is loading;
     * dealData turns it back on.
     */
    private void reset() {
        currentPage = 1;
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
    }

    /**
     * Relabels the two filter buttons for the daily and weekly types; for other types the group is
     * hidden.
     */
    private void initRadioButton() {
        if ("3".equals(type)) {
            mBinding.rbLow.setText("会员");
            mBinding.rbHigh.setText("龙珠");
        }
        if ("0".equals(type)) {
            mBinding.rbLow.setText("达标赛");
            mBinding.rbHigh.setText("排名赛");
        }
        mBinding.rbPointGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton clickBtn = group.findViewById(checkedId);
                // The chosen button maps to planType 0, 2 or 1; any other id keeps 0.
                planType = 0;
                if (mBinding.rbAll == clickBtn) {
                    planType = 0;
                } else if (mBinding.rbLow == clickBtn) {
                    planType = 2;
                } else if (mBinding.rbHigh == clickBtn) {
                    planType = 1;
                }
                reset();
                doGetPlansRequest(currentPage);
            }
        });
    }
    //初始化复选框
    private void initCheckBox(){
        mBinding.cbBox1.setOnCheckedChangeListener(this);
        mBinding.cbBox2.setOnCheckedChangeListener(this);
        mBinding.cbBox3.setOnCheckedChangeListener(this);
        mBinding.cbBox4.setOnCheckedChangeListener(this);
        // setChecked fires onCheckedChanged only when the state changes, so cbBox2 or cbBox3
        // (whichever becomes checked) calls setQuickData and sends the first request; the
        // unchecked boxes are ignored there.
        mBinding.cbBox1.setChecked(false);
        mBinding.cbBox2.setChecked(getCurrentHour());
        mBinding.cbBox3.setChecked(!getCurrentHour());
        mBinding.cbBox4.setChecked(false);

    }
    //按时间排序时，中午12点前返回true
    private boolean getCurrentHour(){
        // With time sorting off this gives false, so cbBox3 (today) is checked instead of cbBox2
        // (yesterday).
        if(!bSortTime){
            return false;
        }
        Calendar cal=Calendar.getInstance();
        int hour=cal.get(Calendar.HOUR_OF_DAY);
        if(hour<12){
            return true;
        }
        return false;
    }

    /**
     * The load-more callback asks for currentPage, which dealData has already moved to the next
     * page.
     */
    private void initLoadMore() {
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doGetPlansRequest(currentPage);
            }
        });
        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more does not start while the first page fails to fill the screen.
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void initDate() {
        // Defaults for the start picker come from VeDate.getNextDay for today with offset -7. The
        // result is read at fixed offsets as yyyy-MM-dd, so month and day are positions 5 to 7 and
        // 8 to 10.
        String sevenDay = VeDate.getNextDay(VeDate.getStringDateShort(), "-7");
        year = Integer.parseInt(sevenDay.substring(0, 4));
        month = Integer.parseInt(sevenDay.substring(5, 7));
        day = Integer.parseInt(sevenDay.substring(8, 10));
        String toDay = VeDate.getStringDateShort();
        year1 = Integer.parseInt(toDay.substring(0, 4));
        month1 = Integer.parseInt(toDay.substring(5, 7));
        day1 = Integer.parseInt(toDay.substring(8, 10));
        mBinding.tvEndDate.setText(String.format("%02d-%02d", month1, day1));
        // The start label stays as the placeholder, so no request is sent until a date or quick
        // range is chosen.
        mBinding.tvStartDate.setText(startTime);
    }
    private void initListen() {
        mBinding.tvStartDate.setOnClickListener(this);
        mBinding.tvEndDate.setOnClickListener(this);
        mBinding.publishRateSevenRank.setOnClickListener(this);
    }

    /**
     * updateType 0 refreshes the start label and 1 the end label; any other value only reloads the
     * list.
     */
    private void updateDateText(int updateType) {
        if (updateType == 0) {
            mBinding.tvStartDate.setText(String.format("%02d-%02d", month, day));
        } else if (updateType == 1) {
            mBinding.tvEndDate.setText(String.format("%02d-%02d", month1, day1));
        }
        // Unchecks every quick-range box because the range is now custom; onCheckedChanged ignores
        // unchecks, so these calls send no requests.
        mBinding.cbBox1.setChecked(false);
        mBinding.cbBox2.setChecked(false);
        mBinding.cbBox3.setChecked(false);
        mBinding.cbBox4.setChecked(false);
        reset();
        // Clears the no-more-data state left by an earlier range before loading page 1 again.
        mBinding.commonRecycleView.contentView.setNoMoreData(false);
        doGetPlansRequest(currentPage);
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_point;
    }


    @Override
    public void onClick(View v) {
        if (v == mBinding.tvStartDate) {
            // Theme 0 uses the default dialog style; the custom style is applied only above
            // KitKat.
            int theme = 0;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                theme = R.style.dialog_date;
            }
            DatePickerDialog dialog = new DatePickerDialog(this, theme, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int selectYear, int selectMonth, int dayOfMonth) {
                    year = selectYear;
                    // DatePicker months are 0-based: it is given month - 1 and its result is
                    // stored as + 1, so the fields stay 1-based.
                    month = selectMonth + 1;
                    day = dayOfMonth;
                    updateDateText(0);
                }
            }, year, month - 1, day);
            // Dates after now cannot be picked.
            dialog.getDatePicker().setMaxDate(VeDate.getNow().getTime());
            dialog.show();
        }
        if (v == mBinding.tvEndDate) {
            int theme = 0;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                theme = R.style.dialog_date;
            }
            DatePickerDialog dialog = new DatePickerDialog(this, theme, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int selectYear, int selectMonth, int dayOfMonth) {
                    year1 = selectYear;
                    month1 = selectMonth + 1;
                    day1 = dayOfMonth;
                    updateDateText(1);
                }
            }, year1, month1 - 1, day1);
            dialog.getDatePicker().setMaxDate(VeDate.getNow().getTime());
            dialog.show();
        }
        TextView btnRefrash = mBinding.tvMenuType;
        if(v == mBinding.publishRateSevenRank){
            // Opens the league distribution screen for the stored USER_ID, or 0 if none is stored.
            ExpertLeagueDistributionActivity.start(this, this, String.valueOf(((Integer) SPUtils.get("USER_ID", 0)).intValue()));
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Picking the selected tab again does nothing; selectType starts at -1, so the first pick
        // always reloads.
        if (selectType == position) {
            //重复点击
            return;
        }
        selectType = position;
// 刷新更新类型
        reset();
        doGetPlansRequest(currentPage);
    }

    @Override
    public void onTabReselect(int position) {
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a box becoming checked changes the range; unchecks, including those made by
        // setQuickData and updateDateText, return here.
        if(!isChecked){
            return;
        }
        switch (buttonView.getId()){
            case R.id.cb_box1:
                setQuickData(1);
                break;
            case R.id.cb_box2:
                setQuickData(2);
                break;
            case R.id.cb_box3:
                setQuickData(3);
                break;

            case R.id.cb_box4:
                setQuickData(4);
                break;
            default:
                break;
        }

    }


    /**
     * Builds full date strings from the labels and the year fields, then sends the request that
     * fits the page type. The parameter shadows the field, so callers must pass currentPage
     * themselves.
     */
    private void doGetPlansRequest(final int currentPage) {
        String startTimeStr = mBinding.tvStartDate.getText().toString();
        // The placeholder counts as no start date.
        if (startTime.equals(startTimeStr)) {
            startTimeStr = "";
        }
        if (!TextUtils.isEmpty(startTimeStr)) {
            // Puts the year in front of the MM-dd label, giving yyyy-MM-dd; for example, label
            // 07-09 becomes <year>-07-09.
            startTimeStr = String.format("%02d-%s", year, startTimeStr);
        }
        String endTimeStr = mBinding.tvEndDate.getText().toString();
        if (!TextUtils.isEmpty(endTimeStr)) {
            endTimeStr = String.format("%02d-%s", year1, endTimeStr);
        }
        // Sends nothing unless both ends of the range are set.
        if (TextUtils.isEmpty(startTimeStr) || TextUtils.isEmpty(endTimeStr)) {
            return;
        }
        // Type "0" goes to user plans, "1" to saved memos, "2" to points, and "3" or anything else
        // to contest plans.
        if ("0".equals(type)) {
            doGetMyPlansRequest(currentPage, startTimeStr, endTimeStr);
        } else if ("1".equals(type)) {
            doGetSavePlansRequest(currentPage, startTimeStr, endTimeStr);
        } else if ("2".equals(type)) {
            doGetPlansPointRequest(currentPage, startTimeStr, endTimeStr);
        } else {
            doGetPlanContestPlansRequest(currentPage, startTimeStr, endTimeStr);
        }
    }

    private void doGetMyPlansRequest(final int currentPage, String startTimeStr, String endTimeStr) {
        // The tab index becomes the gameCategory value this request expects; the radio filter goes
        // in as planType unchanged.
        int gameCategory = getSelectType(selectType);
        DataRepository.getInstance().registerUserGetPlans(startTimeStr, endTimeStr, currentPage, gameCategory, planType, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                UserAllPointBean personPlansBean = GsonUtils.fromJson(result, UserAllPointBean.class);
                dealData(personPlansBean);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String msg) {
                // Marks the load as failed so the user can retry loading the page.
                nodeAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }
        }, this));
    }

    private void doGetPlansPointRequest(final int currentPage, String startTimeStr, String endTimeStr) {
        int gameCategory = getSelectType(selectType);
        // This request always sends 0 for the plan filter, whatever the radio group holds.
        DataRepository.getInstance().registerPlanPointPlansPoint(startTimeStr, endTimeStr, currentPage, gameCategory, 0, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                UserAllPointBean personPlansBean = GsonUtils.fromJson(result, UserAllPointBean.class);
                dealData(personPlansBean);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String msg) {
                return false;
            }
        }, this));
    }

    private void doGetPlanContestPlansRequest(final int currentPage, String startTimeStr, String endTimeStr) {
        // Contest requests send the raw tab index, using 0 before any tab is chosen, and send the
        // radio filter through getSwitchPlan.
        int selectIndex = selectType == -1 ? 0 : selectType;
        DataRepository.getInstance().registerPlanContestPlans(startTimeStr, endTimeStr, currentPage, selectIndex, getSwitchPlan(planType), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                UserAllPointBean personPlansBean = GsonUtils.fromJson(result, UserAllPointBean.class);
                dealData(personPlansBean);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String msg) {
                nodeAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }
        }, this));
    }

    //每日赛时对调1和2
    private int getSwitchPlan(int typeId) {
        // For type "3", rbLow's 2 is sent as 1 and rbHigh's 1 as 2; 0 and other types pass through
        // unchanged.
        int type = typeId;
        if ("3".equals(this.type)) {
            if (typeId == 2) {
                type = 1;
            } else if (typeId == 1) {
                type = 2;
            }
        }
        return type;
    }

    /**
     * Shared success path for the weekly, points and contest requests. It fills the list and moves
     * paging on using the field currentPage, not the page that was requested.
     */
    private void dealData(UserAllPointBean userBean) {
        // The totals header is set only from page 1, so later pages leave it alone.
        if (currentPage == 1) {
            mBinding.tvCoinIn.setText(String.format("投入  %s", userBean.getPoints()));
            mBinding.tvCoinOut.setText(String.format("回报  %s", userBean.getPoints_succ()));
            mBinding.tvBill.setText(String.format("共%s笔", userBean.getTotal()));
        }
        List<ExpertPersonPlansBean> planList = userBean.getList();
        for (int i = 0; i < planList.size(); i++) {
            ExpertPersonPlansBean item = planList.get(i);
            // Sets each item's swipe and user-plan flags for the adapter, and for type "2" marks
            // every item as plan_type 3.
            item.setbSwipeMove("1".equals(type));
            item.setUser_plan(true);/* 先强行设置true */
            if ("2".equals(type)) {
                item.setPlan_type("3");
            }
        }
        // Turns load-more back on after reset() turned it off.
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (this.currentPage == 1) {
            nodeAdapter.setList(planList);
            if (planList.size() == 0) {
                nodeAdapter.setEmptyView(R.layout.empty_view);
            }
        } else {
            nodeAdapter.addData(planList);
        }
        // Example: 10 items on page 1 move currentPage to 2 and allow another load, while 7 items
        // end paging.
        if (userBean.getList().size() < pageNum) {
            nodeAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            this.currentPage++;
            nodeAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Saved memos come back as a bare JSON array, not the wrapper object that dealData reads, so
     * this request parses its own result and has no totals header.
     */
    private void doGetSavePlansRequest(final int currentPage, String startTimeStr, String endTimeStr) {
        int gameCategory = getSelectType(selectType);
        DataRepository.getInstance().registerMemoPlans(startTimeStr, endTimeStr, currentPage, gameCategory, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Each array element is turned into a bean through its JSON text, then flagged the
                // way dealData flags items.
                List<ExpertPersonPlansBean> planList = new ArrayList<>();
                try {
                    JSONArray array = new JSONArray(result);
                    for (int i = 0; i < array.length(); i++) {
                        String item = array.getJSONObject(i).toString();
                        ExpertPersonPlansBean personPlansBean = GsonUtils.fromJson(item, ExpertPersonPlansBean.class);
                        personPlansBean.setUser_plan(true);
                        personPlansBean.setbSwipeMove(!"0".equals(type));
                        planList.add(personPlansBean);
                    }
                    // Uses the page that was requested, so page 1 replaces the list and later
                    // pages add to it.
                    if (currentPage == 1) {
                        nodeAdapter.setList(planList);
                        if (planList.size() == 0) {
                            nodeAdapter.setEmptyView(R.layout.empty_view);
                        }
                        UserPointActivity.this.currentPage = 1;
                    } else {
                        nodeAdapter.addData(planList);
                    }
                    // Same paging rule as dealData: a short page ends loading, a full one moves
                    // currentPage on.
                    if (planList.size() < pageNum) {
                        nodeAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        UserPointActivity.this.currentPage++;
                        nodeAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } catch (JSONException e) {
                    // A malformed array is only logged, which leaves the list and the load-more
                    // state as they were.
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String msg) {
                nodeAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }
        }, this));
    }

    /**
     * Handles child views of a row. Rows in state "2" open the edit dialog and rows in state "0"
     * only show a notice; other rows open a detail screen chosen by sport and play type.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ExpertPersonPlansBean personDlPlansBean = (ExpertPersonPlansBean) adapter.getItem(position);
        if (view.getId() == R.id.ll_match_info || view.getId() == R.id.ll_pay_layout || view.getId() == R.id.rl_match) {
            if ("2".equals(personDlPlansBean.getState())) {
                new UserPointEditDialog().onShow(getSupportFragmentManager(), personDlPlansBean);
                return;
            }
            if ("0".equals(personDlPlansBean.getState())) {
                //方案审核中不能查看
                ToastUtils.showShortToast("方案正在加急审核中，请稍后查看");
                return;
            }
            // A missing or non-numeric play_type counts as 0, which opens the standard football
            // detail.
            int playType = 0;
            try {
                playType = Integer.parseInt(personDlPlansBean.getPlay_type());
            } catch (NumberFormatException e) {
            }
            // The detail screen gets the page type, or "2" when the planType filter is 3.
            String planType = type;
            if (this.planType == 3) {
                planType = "2";
            }
            // Football (sport_type 1) with play type above 5 opens the rope detail; other football
            // opens the standard one, and any other sport opens basketball.
            if (personDlPlansBean.getSport_type() == 1) {
                //足球
                if (playType > 5) {
                    ExpertRopePlanDetailActivity.start(this, this, personDlPlansBean.getId(), planType);
                } else {
                    ExpertPlanDetailActivity.start(this, this, personDlPlansBean.getId(), planType);
                }
            } else {
                //篮球
                ExpertBasketBallPlanDetailActivity.start(this, this, personDlPlansBean.getId(), planType);
            }
            // Marks the plan as viewed by the user and raises its read count by one the first time
            // only; a non-numeric count is left as it was.
            if (!personDlPlansBean.isIs_self()) {
                personDlPlansBean.setIs_self(true);
                try {
                    int totalRead = Integer.parseInt(personDlPlansBean.getTotal_read());
                    personDlPlansBean.setTotal_read(String.valueOf(totalRead + 1));
                } catch (NumberFormatException e) {
                }
                // Redraws the whole list so the changed flags and count show.
                adapter.notifyDataSetChanged();
            }
        }

        // The cost area opens the order list whatever the row's state.
        if (view.getId() == R.id.ll_const_info) {
            UserOrderActivity.start(this, this, 1);
        }

        // The status area opens the edit dialog only for state "2".
        if (view.getId() == R.id.ll_point_state) {
            if (!"2".equals(personDlPlansBean.getState())) {
                return;
            }
            new UserPointEditDialog().onShow(getSupportFragmentManager(), personDlPlansBean);
        }
        // This removes the plan at once, with no confirmation; the row leaves the list only when
        // the server reports success.
        if (view.getId() == R.id.iv_delter) {
            //撤销该方案
            doDeleteRequest(personDlPlansBean, position);
        }
        // This path asks for confirmation first and then uses the memo delete request.
        if (view.getId() == R.id.tv_delect) {
            showNormalDialog(personDlPlansBean);
        }
    }
    /**
     * Builds the confirmation from a custom layout and deletes the plan only if the user confirms.
     */
    private void showNormalDialog(ExpertPersonPlansBean personPlansBean) {
        /* 创建删除确认对话框 */
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog normalDialog = builder.create();
        View view = View.inflate(this, R.layout.dialog_remove_layout, null);
        normalDialog.setView(view);
        WindowManager.LayoutParams lp = normalDialog.getWindow().getAttributes();
        normalDialog.getWindow().setAttributes(lp);
        normalDialog.show();
        // Buttons are looked up on the dialog after show(), once its content view has been
        // installed.
        normalDialog.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                normalDialog.dismiss();
            }
        });
        normalDialog.findViewById(R.id.bt_delect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeItem(personPlansBean);
                normalDialog.dismiss();
            }
        });
    }

    /**
     * Sends the memo delete request and removes the row from the adapter only when the request
     * succeeds.
     */
    private boolean removeItem(final ExpertPersonPlansBean ordersBean) {
        int mId = Integer.parseInt(ordersBean.getId());
        DataRepository.getInstance().registerFootballMemoDelete(mId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                nodeAdapter.remove(ordersBean);
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String msg) throws JSONException {
                return false;
            }
        },this));
        // Returns true as soon as the request is sent, before the server answers.
        return true;
    }

    //将选中的标签序号转换为请求参数
    private int getSelectType(int selectType) {
        int gameCategory = 0;
        // For weekly type "0", tab 2 sends 4. Otherwise tabs 1, 2, 3 and 4 send 2, 1, 3 and 5, and
        // tab 0 or -1 sends 0.
        if ("0".equals(this.type) && selectType == 2) {
            gameCategory = 4;
        } else if (selectType == 1) {
            gameCategory = 2;
        } else if (selectType == 2) {
            gameCategory = 1;
        } else if (selectType == 3) {
            gameCategory = 3;
        } else if (selectType == 4) {
            gameCategory = 5;
        } else {
            gameCategory = 0;
        }
        return gameCategory;
    }

    /**
     * Sends the plan delete request and removes that bean from the adapter on success; the
     * position argument is not used.
     */
    private void doDeleteRequest(ExpertPersonPlansBean plansBean, int position) {
        DataRepository.getInstance().registerUserPlansDelete(Integer.parseInt(plansBean.getId()), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                nodeAdapter.remove(plansBean);
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String msg) throws JSONException {
                return false;
            }
        }, this));
    }

    //根据选中的复选框设置对应的日期区间并刷新
    private void setQuickData(int checkedID) {
        // Each case sets both sets of date fields and both labels, then unchecks the other boxes;
        // those unchecks are ignored by onCheckedChanged. Each case falls through to one reset and
        // one reload.
        switch (checkedID) {
            case 1:

                // Last week, taking Monday as the first day: the calendar steps back one week,
                // moves to its Monday and then adds 6 days for Sunday. From a Wednesday, that
                // gives the Monday nine days earlier through the Sunday three days earlier.
                Calendar g = Calendar.getInstance();
                g.setFirstDayOfWeek(Calendar.MONDAY);
                g.add(Calendar.WEEK_OF_YEAR, -1);
                g.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                year = g.get(Calendar.YEAR);
                month = g.get(Calendar.MONTH) + 1;
                day = g.get(Calendar.DAY_OF_MONTH);
                g.add(Calendar.DAY_OF_MONTH, 6);
                year1 = g.get(Calendar.YEAR);
                month1 = g.get(Calendar.MONTH) + 1;
                day1 = g.get(Calendar.DAY_OF_MONTH);
                mBinding.tvEndDate.setText(String.format("%02d-%02d", month1, day1));
                mBinding.tvStartDate.setText(String.format("%02d-%02d", month, day));

                mBinding.cbBox2.setChecked(false);
                mBinding.cbBox3.setChecked(false);
                mBinding.cbBox4.setChecked(false);

                break;
            case 2:

                // Yesterday as a one-day range, with start and end set to the same day.
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_MONTH, -1);
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH) + 1;
                day = c.get(Calendar.DAY_OF_MONTH);
                year1 = year;
                month1 = month;
                day1 = day;
                mBinding.tvEndDate.setText(String.format("%02d-%02d", month1, day1));
                mBinding.tvStartDate.setText(String.format("%02d-%02d", month, day));
                mBinding.cbBox1.setChecked(false);
                mBinding.cbBox3.setChecked(false);
                mBinding.cbBox4.setChecked(false);

                break;
            case 4:

                Calendar cal = Calendar.getInstance();
                // This week from Monday to Sunday. DAY_OF_WEEK counts Sunday as 1 and Monday as 2,
                // so Sunday becomes 8 to count as the end of the week. Offset 2 - cDay goes back
                // to Monday: -2 from a Wednesday (4) and -6 from a Sunday (8).
                int cDay = cal.get(Calendar.DAY_OF_WEEK);
                if (cDay == Calendar.SUNDAY) {
                    cDay += 7;
                }
                int mStartDay = 2 - cDay;
                cal.add(Calendar.DAY_OF_MONTH, mStartDay);
                year = cal.get(Calendar.YEAR);
                month = cal.get(Calendar.MONTH) + 1;
                day = cal.get(Calendar.DAY_OF_MONTH);
                cal.add(Calendar.DAY_OF_MONTH, 6);
                year1 = cal.get(Calendar.YEAR);
                month1 = cal.get(Calendar.MONTH) + 1;
                day1 = cal.get(Calendar.DAY_OF_MONTH);
                mBinding.tvEndDate.setText(String.format("%02d-%02d", month1, day1));
                mBinding.tvStartDate.setText(String.format("%02d-%02d", month, day));
                mBinding.cbBox1.setChecked(false);
                mBinding.cbBox2.setChecked(false);
                mBinding.cbBox3.setChecked(false);

                break;
            case 3:

                // Today as a one-day range.
                Calendar calendar = Calendar.getInstance();
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH) + 1;
                day = calendar.get(Calendar.DAY_OF_MONTH);
                year1 = year;
                month1 = month;
                day1 = day;
                mBinding.tvEndDate.setText(String.format("%02d-%02d", month1, day1));
                mBinding.tvStartDate.setText(String.format("%02d-%02d", month, day));
                mBinding.cbBox1.setChecked(false);
                mBinding.cbBox2.setChecked(false);
                mBinding.cbBox4.setChecked(false);

                break;
        }
        // Runs for every case, so a new range always reloads from page 1.
        reset();
        doGetPlansRequest(currentPage);
    }
}
