/*
 * Shows a paged list of the signed-in user's plans for a chosen date range. Which server request
 * supplies the list depends on the "POINTTYPE_TAB" value passed through start(). Filters come from
 * a sport tab bar, a play-type tab bar, a radio group and four quick-date check boxes. Each filter
 * change restarts paging through reset() and calls doGetPlansRequest, which builds full dates from
 * the year fields and the MM-dd labels and routes to one of four DataRepository requests.
 * Responses go to dealData or the memo parser, which fill UserPointAdapter and advance
 * currentPage; item taps open detail screens or the edit dialog, or send deletes that remove the
 * row on success.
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
import cn.belrotec.score.databinding.ActivityUserUnlimitedWinBinding;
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
 * The activity is its own listener for view clicks, play-type tab changes, adapter child clicks
 * and the four check boxes. The sport tabs, the radio group and the refresh layout use anonymous
 * listeners instead.
 */
public class UserUnlimitedWinActivity extends RBaseActivity<ActivityUserUnlimitedWinBinding> implements View.OnClickListener, OnItemChildClickListener, OnTabSelectListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Page number sent with the next request. reset() sets it back to 1, and it advances only
     * after a full page of pageNum items arrives.
     */
    private int currentPage = 1;
    /**
     * Page size threshold: a response with fewer items than this is treated as the last page and
     * ends load-more.
     */
    private int pageNum = 10;
    private UserPointAdapter nodeAdapter;
    /**
     * Index of the chosen play-type tab, -1 until a tab is picked. getSelectType maps it to a
     * server value, while the contest request sends it directly, with -1 sent as 0.
     */
    private int selectType = -1;//玩法标签下标

    /**
     * Play-type tab labels. getTabData picks an array by page type first and by sport second, so
     * the day and week arrays replace the sport arrays for types 3 and 0.
     */
    private final String[] mFootBallTypeStrs = {"全部", "进球", "胜平负", "串关"};
    private final String[] mBasketBallTypeStrs = {"全部", "总分", "胜负", "让分"};
    private final String[] mDayTypeStrs = {"全部", "争夺赛", "生存赛"};
    private final String[] mWeekTypeStrs = {"全部", "进球", "混合"};
    /**
     * Sport tab labels. The position is stored in mSportSelect, so index 0 means basketball, 1 all
     * sports and 2 football for getTabData and getSportSelect.
     */
    private final String[] mSelectTypeStrs = {"篮球", "全部", "足球"};
    /**
     * Month fields hold 1-based months. The date pickers are opened with month - 1 and add 1 back
     * on selection.
     */
    private int year, month, day;//开始日期
    private int year1, month1, day1;//结束日期
    /**
     * Placeholder text for an unset start date. doGetPlansRequest sends nothing while the start
     * label still shows it.
     */
    private final String startTime = " - ";

    /**
     * Page type read from "POINTTYPE_TAB". The values "0", "1" and "2" each select their own
     * request, and every other value goes to the contest request.
     */
    private String type = "0";
    /**
     * Set by the radio group: rbAll gives 0, rbHigh 1 and rbLow 2. For page type 3, getSwitchPlan
     * swaps 1 and 2 before the contest request.
     */
    private int planType = 0; //计划类型（0 全部，1 rbHigh，2 rbLow）

    /**
     * When true, the first quick date is yesterday before noon and today from noon on. When false,
     * it is always today.
     */
    private boolean bSortTime = true; //是否按当前时段默认选中快捷日期
    private int mSportSelect = 1;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_unlimited_win;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Opens the screen with page type 0 and does not pass the quick-date flag.
     */
    public static void start(Context fromContext, Activity toContext) {
        start(fromContext, toContext, 0);
    }

    /**
     * The page type travels as a string and is read back in initEventAndData.
     */
    public static void start(Context fromContext, Activity toContext, int type) {
        putParmToNextPage("POINTTYPE_TAB", String.valueOf(type));
        toNextActivity(fromContext, UserUnlimitedWinActivity.class, toContext);
    }

    /**
     * The flag travels as "true" or "false" and is parsed with Boolean.parseBoolean. It decides
     * whether the first quick date depends on the hour.
     */
    public static void start(Context fromContext, Activity toContext, int type, boolean radioSelectType) {
        putParmToNextPage("POINTTYPE_TAB", String.valueOf(type));
        putParmToNextPage("POINTTYPE_RADIOTYPE", String.valueOf(radioSelectType));
        toNextActivity(fromContext, UserUnlimitedWinActivity.class, toContext);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // type is read before any init call because the tab data, the radio labels and the request
        // routing all depend on it.
        type = getStringFromPrePage("POINTTYPE_TAB");
        // The radio group stays visible only for page types 0 and 3, the two types whose radio
        // labels initRadioButton sets.
        if (!("0".equals(type) || "3".equals(type))) {
            mBinding.llPointGroup.setVisibility(View.GONE);
        }
        // The totals row is hidden only for type 1, whose memo response is parsed without any
        // totals.
        mBinding.llIn.setVisibility(!"1".equals(type) ? View.VISIBLE : View.GONE);

        // If the flag was not passed, bSortTime keeps its default of true.
        if (getStringFromPrePage("POINTTYPE_RADIOTYPE") != null) {
            bSortTime = Boolean.parseBoolean(getStringFromPrePage("POINTTYPE_RADIOTYPE"));
        }

        initTitleBar();

        initTabs();

        initDate();

        // The adapter must exist before initCheckBox runs. Checking a box there calls
        // setQuickData, which calls reset() on the adapter and sends the first request.
        initRecycleView();

        initListen();

        initRadioButton();

        // Runs last, so the first load happens only after the tabs, dates, list and radio labels
        // are in place.
        initCheckBox();
    }

    private void initTitleBar() {

        mBinding.tabLayoutSport.setTabData(mSelectTypeStrs);
        // Changing sport rebuilds the play tabs for that sport and restarts at page 1. It also
        // clears any no-more-data state left by an earlier last page, then reloads.
        mBinding.tabLayoutSport.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mSportSelect = position;
                initTabs();
                reset();
                mBinding.commonRecycleView.contentView.setNoMoreData(false);
                doGetPlansRequest(currentPage);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Starts on the middle "all" tab, which matches the default mSportSelect of 1.
        mBinding.tabLayoutSport.setCurrentTab(1);

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.tvMenuType.setVisibility(View.INVISIBLE);
    }

    private void initTabs() {
        mBinding.playTabs.setTabData(getTabData());
        mBinding.playTabs.setOnTabSelectListener(this);
        // The play tabs are hidden while all sports is selected, because getSelectType then sends
        // 0 whatever selectType holds.
        mBinding.playTabs.setVisibility(mSportSelect == 1 ? View.GONE : View.VISIBLE);
    }

    private String[] getTabData() {
        // Page types 3 and 0 override the sport choice. For other types, basketball labels are
        // used when mSportSelect is 0 and football labels when it is 1 or 2.
        String[] tabData = mSportSelect == 0 ? mBasketBallTypeStrs : mFootBallTypeStrs;
        switch (type) {
            case "3":
                tabData = mDayTypeStrs;
                break;
            case "0":
                tabData = mWeekTypeStrs;
                break;
        }
        return tabData;
    }

    private void initRecycleView() {
        mBinding.commonRecycleView.contentView.setBackgroundResource(R.color.main_setttig_bg);
        mBinding.commonRecycleView.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull to refresh restarts at page 1 and empties the list first, so old rows are
                // not shown while the first page loads. The spinner closes after 1000 ms whatever
                // the request does.
                reset();

                int currentSize = nodeAdapter.getData().size();
                if (currentSize > 0) {
                    nodeAdapter.setNewData(new ArrayList<>());
                }

                doGetPlansRequest(currentPage);
                mBinding.commonRecycleView.contentView.finishRefresh(1000);
            }
        });
        // The refresh layout's own pull-up loading is turned off. Paging runs through the
        // adapter's load-more module, set up in initLoadMore.
        mBinding.commonRecycleView.contentView.setEnableLoadMore(false);

        mBinding.commonRecycleView.swipeTarget.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is created only once. The child view ids registered here are the ones
        // onItemChildClick dispatches on.
        if (nodeAdapter == null) {
            nodeAdapter = new UserPointAdapter();
            nodeAdapter.addChildClickViewIds(R.id.ll_match_info, R.id.ll_const_info, R.id.ll_point_state, R.id.iv_delter, R.id.ll_pay_layout, R.id.rl_match, R.id.tv_delect);
            nodeAdapter.setOnItemChildClickListener(this);
            nodeAdapter.setEmptyView(R.layout.empty_view);
        }

        mBinding.commonRecycleView.swipeTarget.setAdapter(nodeAdapter);
        initLoadMore();
    }

    private void reset() {
        currentPage = 1;
        // Load-more stays off while the first page is fetched. dealData turns it back on when a
        // response arrives.
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
    }

    private void initRadioButton() {
        // Labels depend on the page type; the other types keep the layout's own labels.
        if (("3").equals(type)) {
            mBinding.rbLow.setText("会员");
            mBinding.rbHigh.setText("龙珠");
        }
        if ("0".equals(type)) {
            mBinding.rbLow.setText("达标赛");
            mBinding.rbHigh.setText("排名赛");
        }

        mBinding.rbPointGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton radioButton = (RadioButton) radioGroup.findViewById(i);
                int index = 0;
                // Maps the checked button to planType. An id that matches none of the three
                // buttons leaves planType at 0.
                if (mBinding.rbAll == radioButton) {
                    index = 0;
                } else if (mBinding.rbLow == radioButton) {
                    index = 2;
                } else if (mBinding.rbHigh == radioButton) {
                    index = 1;
                }

                planType = index;
                reset();
                doGetPlansRequest(currentPage);
            }
        });
    }

    private void initCheckBox() {
        // Listeners are attached before the setChecked calls below, so the check that follows
        // triggers the first load.
        mBinding.cbBox1.setOnCheckedChangeListener(this);
        mBinding.cbBox2.setOnCheckedChangeListener(this);
        mBinding.cbBox3.setOnCheckedChangeListener(this);
        mBinding.cbBox4.setOnCheckedChangeListener(this);

        mBinding.cbBox1.setChecked(false);
        // Exactly one of box 2 (yesterday) and box 3 (today) ends up checked. Setting a box to
        // true fires onCheckedChanged and so setQuickData; setting an already unchecked box to
        // false fires nothing.
        mBinding.cbBox2.setChecked(getCurrentHour());
        mBinding.cbBox3.setChecked(!getCurrentHour());
        mBinding.cbBox4.setChecked(false);
    }

    private boolean getCurrentHour() {

        // Returns true only when bSortTime is set and the local hour is 0 to 11. For example, hour
        // 9 gives true and hour 14 gives false.
        if (!bSortTime) {
            return false;
        }

        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        return hour < 12;
    }

    private void initLoadMore() {
        // Load-more asks for whatever page currentPage holds when it fires, for example 2 after a
        // full first page.
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doGetPlansRequest(currentPage);
            }
        });
        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more does not fire while the first page is too short to fill the screen.
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }


    private void initDate() {
        // Reads year, month and day from fixed offsets (0–4, 5–7 and 8–10), so VeDate's strings
        // must be laid out year-month-day with a four-digit year. The start fields get the date
        // seven days back, but the start label shows the placeholder, so no request is sent until
        // a quick box or the picker sets a start.
        String oneWeek = VeDate.getNextDay(VeDate.getStringDateShort(), "-7");
        year = Integer.parseInt(oneWeek.substring(0, 4));
        month = Integer.parseInt(oneWeek.substring(5, 7));
        day = Integer.parseInt(oneWeek.substring(8, 10));

        String currentDate = VeDate.getStringDateShort();
        year1 = Integer.parseInt(currentDate.substring(0, 4));
        month1 = Integer.parseInt(currentDate.substring(5, 7));
        day1 = Integer.parseInt(currentDate.substring(8, 10));

        mBinding.tvEndDate.setText(String.format("%02d-%02d", month1, day1));
        mBinding.tvStartDate.setText(startTime);
    }

    private void initListen() {
        mBinding.tvStartDate.setOnClickListener(this);
        mBinding.tvEndDate.setOnClickListener(this);
        mBinding.publishRateSevenRank.setOnClickListener(this);
    }

    /**
     * Called after a picker sets a date: type 0 updates the start label and type 1 the end label.
     * Unchecking the quick boxes fires onCheckedChanged only with false, which returns at once, so
     * only the request at the end loads data.
     */
    private void updateDateText(int type) {
        if (type == 0) {
            mBinding.tvStartDate.setText(String.format("%02d-%02d", month, day));
        } else if (type == 1) {
            mBinding.tvEndDate.setText(String.format("%02d-%02d", month1, day1));
        }
        mBinding.cbBox1.setChecked(false);
        mBinding.cbBox2.setChecked(false);
        mBinding.cbBox3.setChecked(false);
        mBinding.cbBox4.setChecked(false);

        reset();
        // Clears any no-more-data state left by an earlier last page.
        mBinding.commonRecycleView.contentView.setNoMoreData(false);

        doGetPlansRequest(currentPage);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.tvStartDate) {
            int theme = 0;
            // Theme 0 keeps the platform default on KitKat and earlier; later versions use
            // dialog_date.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                theme = R.style.dialog_date;
            }
            DatePickerDialog dialog = new DatePickerDialog(this, theme,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker picker, int selectedYear,
                                              int selectedMonth, int selectedDay) {
                            year = selectedYear;
                            // DatePicker months are 0-based, so 1 is added here and subtracted
                            // again when the dialog opens.
                            month = selectedMonth + 1;
                            day = selectedDay;
                            updateDateText(0);

                        }
                    }, year, month - 1, day);

            DatePicker datePicker = dialog.getDatePicker();
            // Dates after today cannot be picked.
            datePicker.setMaxDate((VeDate.getNow()).getTime());
            dialog.show();
        }

        if (v == mBinding.tvEndDate) {
            int theme = 0;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                theme = R.style.dialog_date;
            }
            // Same flow as the start picker, but it writes the year1, month1 and day1 fields.
            DatePickerDialog dialog1 = new DatePickerDialog(this, theme,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker picker, int selectedYear,
                                              int selectedMonth, int selectedDay) {
                            year1 = selectedYear;
                            month1 = selectedMonth + 1;
                            day1 = selectedDay;
                            updateDateText(1);
                        }
                    }, year1, month1 - 1, day1);

            DatePicker datePicker1 = dialog1.getDatePicker();
            datePicker1.setMaxDate((VeDate.getNow()).getTime());
            dialog1.show();
        }

        TextView textView = mBinding.tvMenuType;
        if (v == mBinding.publishRateSevenRank) {
            // Passes the user id stored under USER_ID, or 0 when none is stored.
            ExpertLeagueDistributionActivity.start(this, this, String.valueOf(((Integer) SPUtils.get("USER_ID", 0)).intValue()));
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Reselecting the current play tab does nothing. A new position restarts paging at page 1.
        if (selectType == position) {
            return;
        }
        selectType = position;
        reset();
        doGetPlansRequest(currentPage);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecks are ignored. This matters because setQuickData unchecks the other boxes, and
        // those calls come back through here.
        if (!isChecked) {
            return;
        }

        // Box 1 is last week, box 2 yesterday, box 3 today and box 4 this week, as computed in
        // setQuickData.
        switch (buttonView.getId()) {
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
        }
    }

    private void doGetPlansRequest(int page) {
        // The labels hold MM-dd, so the year field is put in front. For example, year Y with label
        // 03-07 is sent as Y-03-07.
        String startDate = mBinding.tvStartDate.getText().toString();
        // The placeholder means there is no start date, so the method returns without sending a
        // request.
        startDate = startTime.equals(startDate) ? "" : startDate;
        if (!TextUtils.isEmpty(startDate)) {
            startDate = String.format("%02d-%s", year, startDate);
        }
        String endDate = mBinding.tvEndDate.getText().toString();
        if (!TextUtils.isEmpty(endDate)) {
            endDate = String.format("%02d-%s", year1, endDate);
        }

        // Both dates are required before any request is sent.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            return;
        }

        // Routing by page type: any value other than "0", "1" or "2", including "3", goes to the
        // contest request.
        if ("0".equals(type)) {
            doGetMyPlansRequest(page, startDate, endDate);
        } else if ("1".equals(type)) {
            doGetSavePlansRequest(page, startDate, endDate);
        } else if ("2".equals(type)) {
            doGetPlansPointRequest(page, startDate, endDate);
        } else {
            doGetPlanContestPlansRequest(page, startDate, endDate);
        }
    }

    private void doGetMyPlansRequest(int page, String startDate, String endDate) {
        // Sends the mapped play type and planType unchanged. onFault returns false and leaves the
        // list as it is.
        DataRepository.getInstance().registerUserGetPlans(startDate, endDate, page, getSelectType(selectType), planType, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                UserAllPointBean userAllPointBean = GsonUtils.fromJson(result, UserAllPointBean.class);
                dealData(userAllPointBean);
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

    private void doGetPlansPointRequest(int page, String startDate, String endDate) {
        // Sends the sport as getSportSelect's server code. On failure, the load-more footer is
        // marked as failed.
        DataRepository.getInstance().registerPlanPointPlansPoint(startDate, endDate, page, getSelectType(selectType), getSportSelect(), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                UserAllPointBean userAllPointBean = GsonUtils.fromJson(result, UserAllPointBean.class);
                dealData(userAllPointBean);
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String message) {
                nodeAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }
        }, this));
    }

    private void doGetPlanContestPlansRequest(int page, String startDate, String endDate) {
        // The contest request sends the raw tab index rather than getSelectType's mapping, with
        // the unset -1 sent as 0. The plan type goes through getSwitchPlan.
        int playType = selectType == -1 ? 0 : selectType;
        DataRepository.getInstance().registerPlanContestPlans(startDate, endDate, page, playType, getSwitchPlan(planType), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                UserAllPointBean userAllPointBean = GsonUtils.fromJson(result, UserAllPointBean.class);
                dealData(userAllPointBean);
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
     * type 为 3 时，planType 的 1 和 2 需要互换
     */
    private int getSwitchPlan(int planType) {
        // Example with type "3": rbLow sets planType 2, which is sent as 1, and rbHigh's 1 is sent
        // as 2. A value of 0 is never changed.
        if (("3").equals(type)) {
            if (planType == 2) {
                return 1;
            } else if (planType == 1) {
                return 2;
            }
        }
        return planType;
    }

    private void dealData(UserAllPointBean userAllPointBean) {
        // The totals row is updated only from the first page's response.
        if (currentPage == 1) {
            mBinding.tvCoinIn.setText(String.format("投入  %s", userAllPointBean.getPoints()));
            mBinding.tvCoinOut.setText(String.format("回报  %s", userAllPointBean.getPoints_succ()));
            mBinding.tvBill.setText(String.format("共%s笔", userAllPointBean.getTotal()));
        }

        List<ExpertPersonPlansBean> plansBeanList = userAllPointBean.getList();
        // Every row is marked as the user's own. Swiping is allowed only for type 1, and type 2
        // rows have plan_type forced to "3".
        for (int i = 0; i < plansBeanList.size(); i++) {
            ExpertPersonPlansBean personPlansBean = plansBeanList.get(i);
            personPlansBean.setbSwipeMove(("1").equals(type));
            personPlansBean.setUser_plan(true);
            if ("2".equals(type)) {
                personPlansBean.setPlan_type("3");
            }
        }

        // Turns back on the load-more that reset() switched off.
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (currentPage == 1) {
            nodeAdapter.setList(plansBeanList);
            if (plansBeanList.size() == 0) {
                nodeAdapter.setEmptyView(R.layout.empty_view);
            }
        } else {
            nodeAdapter.addData(plansBeanList);
        }

        // A short page ends paging; a full page advances currentPage. Example: 10 items on page 1
        // set currentPage to 2, and then 4 items on page 2 end loading with currentPage still at
        // 2.
        if (userAllPointBean.getList().size() < pageNum) {
            nodeAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            currentPage++;
            nodeAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    private void doGetSavePlansRequest(int page, String startDate, String endDate) {
        DataRepository.getInstance().registerMemoPlans(startDate, endDate, page, getSelectType(selectType), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {

                // The memo response is a bare JSON array, parsed item by item rather than into
                // UserAllPointBean, so the totals row is not touched.
                List<ExpertPersonPlansBean> memoBeanList = new ArrayList<>();
                try {
                    JSONArray memoJsonList = new JSONArray(result);
                    for (int i = 0; i < memoJsonList.length(); i++) {
                        ExpertPersonPlansBean memoBean = GsonUtils.fromJson(memoJsonList.getJSONObject(i).toString(), ExpertPersonPlansBean.class);
                        memoBean.setUser_plan(true);
                        // Only type 1 reaches this request, so this flag is true here.
                        memoBean.setbSwipeMove(!("0".equals(type)));
                        memoBeanList.add(memoBean);
                    }

                    // The page argument, not currentPage, decides whether to replace or append.
                    // Paging then follows the same short-page rule as dealData.
                    if (page == 1) {
                        nodeAdapter.setList(memoBeanList);
                        if (memoBeanList.size() == 0) {
                            nodeAdapter.setEmptyView(R.layout.empty_view);
                        }
                        currentPage = 1;
                    } else {
                        nodeAdapter.addData(memoBeanList);
                    }

                    if (memoBeanList.size() < pageNum) {
                        nodeAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        currentPage++;
                        nodeAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } catch (JSONException e) {
                    // A malformed response is logged, and the list is left unchanged.
                    e.printStackTrace();
                }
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

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ExpertPersonPlansBean plansBean = (ExpertPersonPlansBean) adapter.getItem(position);
        // The match info, payment layout and match area share one path. State "2" opens the edit
        // dialog, state "0" shows a pending-review toast, and any other state opens a detail
        // screen.
        if (view.getId() == R.id.ll_match_info || (view.getId() == R.id.ll_pay_layout || view.getId() == R.id.rl_match)) {
            // 方案状态：0 审核中，2 弹出编辑框
            if("2".equals(plansBean.getState())) {
                // 进入操作方案
                new UserPointEditDialog().onShow(getSupportFragmentManager(), plansBean);
                return;
            }
            if("0".equals(plansBean.getState())) {
                ToastUtils.showShortToast("方案正在加急审核中，请稍后查看");
                return;
            }
            int playType = 0;
            // A missing or non-numeric play_type counts as 0.
            try {
                playType = Integer.parseInt(plansBean.getPlay_type());
            } catch (NumberFormatException e) {
            }

            String planType = this.type;
            if (this.planType == 3) {
                planType = "2";
            }

            // Sport type 1 goes to the football screens, where a play_type above 5 selects the
            // rope plan screen. Any other sport type opens the basketball screen.
            if (plansBean.getSport_type() == 1) {
                if(playType > 5) {
                    ExpertRopePlanDetailActivity.start(this, this, plansBean.getId(), planType);
                } else {
                    ExpertPlanDetailActivity.start(this, this, plansBean.getId(), planType);
                }
            } else {
                ExpertBasketBallPlanDetailActivity.start(this, this, plansBean.getId(), planType);
            }

            // The first open marks the row as read and raises total_read by one, so "12" becomes
            // "13". A non-numeric count is left as it is, but the row still refreshes.
            if(!plansBean.isIs_self()) {
                plansBean.setIs_self(true);
                try {
                    plansBean.setTotal_read(String.valueOf(Integer.parseInt(plansBean.getTotal_read()) + 1));
                } catch (NumberFormatException e) {
                }
                adapter.notifyDataSetChanged();
            }
        }

        // Opens the order list with argument 1.
        if (view.getId() == R.id.ll_const_info) {
            UserOrderActivity.start(this, this, 1);
        }

        if (view.getId() == R.id.ll_point_state) {
            // Tapping the status edits only plans in state "2".
            if (!"2".equals(plansBean.getState())) {
                return;
            }
            new UserPointEditDialog().onShow(getSupportFragmentManager(), plansBean);
        }

        // iv_delter deletes a user plan at once, while tv_delect asks for confirmation first and
        // then deletes a memo. In both cases the row is removed only when the server reports
        // success.
        if (view.getId() == R.id.iv_delter) {
            doDeleteRequest(plansBean, position);
        }

        if (view.getId() == R.id.tv_delect) {
            showNormalDialog(plansBean);
        }
    }

    private void showNormalDialog(ExpertPersonPlansBean plansBean) {
        // Builds the confirmation dialog from dialog_remove_layout. Its buttons are looked up
        // after show(), once the dialog's views exist.
        final AlertDialog normalDialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dialog_remove_layout, null);
        normalDialog.setView(view);

        WindowManager.LayoutParams params = normalDialog.getWindow().getAttributes();
        normalDialog.getWindow().setAttributes(params);
        normalDialog.show();

        normalDialog.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                normalDialog.dismiss();
            }
        });

        normalDialog.findViewById(R.id.bt_delect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeItem(plansBean);
                normalDialog.dismiss();
            }
        });
    }

    private boolean removeItem(ExpertPersonPlansBean plansBean) {
        // The id is parsed as an int, so a non-numeric id throws NumberFormatException before any
        // request is sent. The method returns true without waiting for the response.
        int memoId = Integer.parseInt(plansBean.getId());
        DataRepository.getInstance().registerFootballMemoDelete(memoId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                nodeAdapter.remove(plansBean);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) throws JSONException {
                return false;
            }
        }, this));

        return true;
    }

    private int getSportSelect() {
        // Maps the tab position to the server sport code: basketball 0 becomes 2, football 2
        // becomes 1, and all sports 1 becomes 0.
        switch (mSportSelect) {
            case 0:
                return 2;
            case 2:
                return 1;
        }
        return 0;
    }

    private int getSelectType(int selectType) {
        // All sports always sends 0. On week tabs (type 0), index 2 sends 4; otherwise 1 becomes
        // 2, 2 becomes 1, 3 stays 3, 4 becomes 5, and 0 or the unset -1 send 0. Example: football
        // tab 2 sends 1.
        if (mSportSelect == 1) {
            return 0;
        }

        if ("0".equals(type) && selectType == 2) {
            return 4;
        }

        if (selectType == 1) {
            return 2;
        }
        if (selectType == 2) {
            return 1;
        }

        if (selectType == 3) {
            return 3;
        }

        if (selectType == 4) {
            return 5;
        }

        return 0;
    }

    private void doDeleteRequest(ExpertPersonPlansBean plansBean, int pos) {
        // Uses the same id parsing as removeItem. The row is removed by identity only when the
        // delete succeeds.
        DataRepository.getInstance().registerUserPlansDelete(Integer.parseInt(plansBean.getId()), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                nodeAdapter.remove(plansBean);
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
     * Sets both dates and both labels for a quick box, then unchecks the other boxes so only one
     * stays checked. The year fields are kept as well, so doGetPlansRequest can build full dates
     * across a year end.
     */
    private void setQuickData(int type) {
        int week = 1;
        Calendar calendar = Calendar.getInstance();
        switch (type) {
            case 1:
                // Case 1: with Monday as the first day of the week, step back one week and move to
                // that week's Monday, then add 6 days to reach Sunday. The range is last Monday
                // through Sunday.
                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                calendar.add(Calendar.WEEK_OF_YEAR, -1);
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH) + 1;
                day = calendar.get(Calendar.DAY_OF_MONTH);

                calendar.add(Calendar.DAY_OF_MONTH, 6);
                year1 = calendar.get(Calendar.YEAR);
                month1 = calendar.get(Calendar.MONTH) + 1;
                day1 = calendar.get(Calendar.DAY_OF_MONTH);

                mBinding.tvEndDate.setText(String.format("%02d-%02d", month1, day1));
                mBinding.tvStartDate.setText(String.format("%02d-%02d", month, day));
                mBinding.cbBox2.setChecked(false);
                mBinding.cbBox3.setChecked(false);
                mBinding.cbBox4.setChecked(false);
                break;
            case 2:
                // Case 2: yesterday is both the start and the end.
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH) + 1;
                day = calendar.get(Calendar.DAY_OF_MONTH);
                year1 = year;
                month1 = month;
                day1 = day;
                mBinding.tvEndDate.setText(String.format("%02d-%02d", month1, day1));
                mBinding.tvStartDate.setText(String.format("%02d-%02d", month, day));

                mBinding.cbBox1.setChecked(false);
                mBinding.cbBox3.setChecked(false);
                mBinding.cbBox4.setChecked(false);
                break;
            case 3:
                // Case 3: today is both the start and the end.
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
            case 4:
                // Case 4: Calendar numbers the days Sunday 1 through Saturday 7. Sunday is treated
                // as 8, so adding 2 - week lands on this week's Monday. For example, Wednesday (4)
                // moves back 2 days and Sunday moves back 6. The end is that Monday plus 6, which
                // can be after today.
                week = calendar.get(Calendar.DAY_OF_WEEK);
                if (week == 1) {
                    week += 7;
                }
                calendar.add(Calendar.DATE, 2 - week);
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH) + 1;
                day = calendar.get(Calendar.DAY_OF_MONTH);

                calendar.add(Calendar.DAY_OF_MONTH, 6);
                year1 = calendar.get(Calendar.YEAR);
                month1 = calendar.get(Calendar.MONTH) + 1;
                day1 = calendar.get(Calendar.DAY_OF_MONTH);

                mBinding.tvEndDate.setText(String.format("%02d-%02d", month1, day1));
                mBinding.tvStartDate.setText(String.format("%02d-%02d", month, day));
                mBinding.cbBox1.setChecked(false);
                mBinding.cbBox2.setChecked(false);
                mBinding.cbBox3.setChecked(false);
                break;
        }

        // reset() sets currentPage to 1 before the request, so the result replaces the list.
        reset();
        doGetPlansRequest(currentPage);
    }
}
