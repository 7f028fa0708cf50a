/*
 * Shows a partner's bill for a chosen date range: two totals (user spending and returned points)
 * and a paged list of PartnerManagerItemBean rows, fetched through DataRepository. Six preset tabs
 * map through tabDataMap to start and end date strings. Picking a tab, choosing a date in either
 * picker or tapping query copies dates into s_data and e_data and calls setResetRequest, which
 * clears paging and requests page 1. Load-more calls doGetManageTeamRequest again with the
 * advanced currentPage, and updateMangerList decides whether more pages remain.
 */
package cn.belrotec.score.module.mine.model.partner;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityUserParterBillBinding;
import cn.belrotec.score.module.mine.model.partner.adapter.UserPartnerBillAdapter;
import cn.belrotec.score.module.mine.model.partner.bean.PartnerBillBean;
import cn.belrotec.score.module.mine.model.partner.bean.PartnerManagerItemBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MobileUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

/**
 * 合伙人-账单
 */
public class UserPartnerBillActivity extends RBaseActivity<ActivityUserParterBillBinding> implements View.OnClickListener,
        OnTabSelectListener {

    /**
     * Read from the PARTNER_TYPE extra that start writes; here it only picks the toolbar title,
     * and any nonzero value gets the report title.
     */
    private int type = 0; //  0-团队管理 1-财务报表

    /**
     * Page number sent with the next request; reset sets it back to 1, and updateMangerList
     * advances it only after a full page of 20 rows.
     */
    private int currentPage = 1;
    /**
     * Copied from the phone box at request time and sent as the user filter; an empty box sends an
     * empty string.
     */
    private String currentUser = "";


    /**
     * Tab labels: all, today, this week, last week, this month, last month. Their indexes are the
     * keys of tabDataMap.
     */
    private final String[] mDataStrs = {"全部", "当日", "本周", "上周", "本月", "上月"};
    /**
     * Date the start picker opens on. Month is stored 1-based (Calendar.MONTH plus one) and has
     * one subtracted again before it goes to DatePickerDialog.
     */
    private int year, month, day;
    /**
     * The end picker's seed date, kept in the same 1-based month form.
     */
    private int year1, month1, day1;
    /**
     * Start and end dates sent with the request as yyyy-MM-dd strings; both are empty for the all
     * tab.
     */
    private String s_data = "", e_data = "";
    /**
     * Maps a tab index to a two-element list of start and end strings. It is filled only by
     * updateTabData in initEventAndData, so the presets are computed when the screen is created.
     */
    private HashMap<Integer, List> tabDataMap = new HashMap<>();

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // PARTNER_TYPE arrives as a string because start passes String.valueOf(type) through
        // putParmToNextPage.
        type = Integer.parseInt(getStringFromPrePage("PARTNER_TYPE"));
        // Must run before the map is read below to seed the dates.
        updateTabData();
        initToolBar();
        initListen();
        initRecycleView();
        initTabs();
        // Opens on this month (index 4); the dates for index 4 are then copied into s_data and
        // e_data here.
        mBinding.playTabs.setCurrentTab(4);

        s_data = (String) tabDataMap.get(4).get(0);
        e_data = (String) tabDataMap.get(4).get(1);

        // Seeds both pickers from this month's range; Calendar.MONTH is zero-based, so one is
        // added before storing.
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(VeDate.stringToDate(s_data, "yyyy-MM-dd"));
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);

            calendar.setTime(VeDate.stringToDate(e_data, "yyyy-MM-dd"));
            year1 = calendar.get(Calendar.YEAR);
            month1 = calendar.get(Calendar.MONTH) + 1;
            day1 = calendar.get(Calendar.DAY_OF_MONTH);

        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        // First load. It runs after initRecycleView because reset uses nodeAdapter.
        setResetRequest();
    }

    private void updateTabData() {
        // 全部
        List<String> tab2 = new ArrayList<>(2);
        // The all tab uses empty strings for both ends. The request sends them unchanged, and they
        // fail to parse in onTabSelect.
        tab2.add("");
        tab2.add("");
        tabDataMap.put(0, tab2);

        // 当日
        List<String> tabCurrentDay = new ArrayList<>(2);
        tabCurrentDay.add(VeDate.getStringDateShort());
        tabCurrentDay.add(VeDate.getStringDateShort());
        tabDataMap.put(1, tabCurrentDay);

        // 本周
        List<String> tab0 = new ArrayList<>(2);
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Moves back to Monday of the current week, counting Sunday as the last day. Sunday (1)
        // gives -6, Wednesday (4) gives 2 - 4 = -2, and Monday (2) gives 0.
        int offset = (dayOfWeek == Calendar.SUNDAY) ? -6 : 2 - dayOfWeek;
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        tab0.add(VeDate.dateToStr(calendar.getTime()));
        // Monday plus six days is that week's Sunday.
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        tab0.add(VeDate.dateToStr(calendar.getTime()));
        tabDataMap.put(2, tab0);

        // 上周
        List<String> tabLastWeek = new ArrayList<>(2);
        Calendar calendar1 = Calendar.getInstance();
        // With Monday as the first day, stepping back one week and then setting DAY_OF_WEEK gives
        // the previous week's Monday, including when today is Sunday.
        calendar1.setFirstDayOfWeek(Calendar.MONDAY); // 设置每周第一天为星期一
        calendar1.add(Calendar.WEEK_OF_YEAR, -1);
        calendar1.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        tabLastWeek.add(VeDate.dateToStr(calendar1.getTime()));
        calendar1.add(Calendar.DAY_OF_MONTH, 6);
        tabLastWeek.add(VeDate.dateToStr(calendar1.getTime()));
        tabDataMap.put(3, tabLastWeek);

        // 本月
        List<String> tab1 = new ArrayList<>(2);
        Calendar calendar2 = Calendar.getInstance();
        // Day 1 of this month, then the month's actual last day, e.g. 30 for April or 31 for
        // March.
        calendar2.set(Calendar.DAY_OF_MONTH, 1);
        tab1.add(VeDate.dateToStr(calendar2.getTime()));
        calendar2.set(Calendar.DAY_OF_MONTH, calendar2.getActualMaximum(Calendar.DAY_OF_MONTH));
        tab1.add(VeDate.dateToStr(calendar2.getTime()));
        tabDataMap.put(4, tab1);

        // 上月
        List<String> tabLastMonth = new ArrayList<>(2);
        Calendar calendar3 = Calendar.getInstance();
        // Moving to day 1 before stepping back a month makes the result independent of today's day
        // number; the last day of the previous month is then set with getActualMaximum.
        calendar3.set(Calendar.DAY_OF_MONTH, 1);
        calendar3.add(Calendar.MONTH, -1);
        calendar3.set(Calendar.DAY_OF_MONTH, calendar3.getActualMaximum(Calendar.DAY_OF_MONTH));
        // The end date is taken before the calendar moves back to day 1 for the start.
        Date date1 = calendar3.getTime();
        calendar3.set(Calendar.DAY_OF_MONTH, 1);
        tabLastMonth.add(VeDate.dateToStr(calendar3.getTime()));
        tabLastMonth.add(VeDate.dateToStr(date1));
        tabDataMap.put(5, tabLastMonth);
    }

    /**
     * Stores type as a string extra for the new screen; initEventAndData parses it back.
     */
    public static void start(Context context, Activity activity, int type) {
        putParmToNextPage("PARTNER_TYPE", String.valueOf(type));
        toNextActivity(context, UserPartnerBillActivity.class, activity);
    }

    private UserPartnerBillAdapter nodeAdapter;

    private void initRecycleView() {
        mBinding.rvPartnerList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created once and kept if this runs again.
        if (nodeAdapter == null) {
            nodeAdapter = new UserPartnerBillAdapter();
        }

        nodeAdapter.setEmptyView(R.layout.custom_empty_view);
        mBinding.rvPartnerList.setAdapter(nodeAdapter);
        initLoadMore();
    }

    private void initLoadMore() {
        // Load-more requests the page that updateMangerList already advanced to, with the current
        // dates and the phone text read fresh.
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doGetManageTeamRequest();
            }
        });
        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Lets load-more fire even when the first page does not fill the screen.
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
    }

    private void initTabs() {
        mBinding.playTabs.setTabData(mDataStrs);
        mBinding.playTabs.setOnTabSelectListener(this);
    }

    private void reset() {
        currentPage = 1;
        // Load-more is switched off while the list is cleared and page 1 is pending.
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
        nodeAdapter.setList(null);
    }

    private void doGetManageTeamRequest() {
        String phone = mBinding.etPhone.getText().toString();
        // The phone field is read on every request, so reset and load-more always query with it.
        currentUser = phone;

        // When VeDate.getDays returns a negative value for end against start, a toast reports a
        // wrong date setting and no request is sent, so the list stays as reset cleared it.
        if (VeDate.getDays(e_data, s_data) < 0) {
            ToastUtils.showShortToast("日期设置错误");
            return;
        }

        DataRepository.getInstance().registerAppPartnerManageBill(currentUser, s_data, e_data, currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                // The date labels are refreshed with the range that was actually requested.
                updateDataLayout();
                PartnerBillBean beans = GsonUtils.fromJson(result, PartnerBillBean.class);
                // A null result shows zero totals and goes through the empty-list path.
                if (beans == null) {
                    mBinding.tvPay.setText("0");
                    mBinding.tvPoints.setText("0");
                    updateMangerList(new ArrayList<PartnerManagerItemBean>());
                } else {
                    // Without a count block, the previous totals stay on screen.
                    if (beans.getCount() != null) {
                        mBinding.tvPay.setText(beans.getCount().getUser_expend());
                        mBinding.tvPoints.setText(beans.getCount().getExpend_return());
                    }
                    updateMangerList(beans.getLst());
                }

            }


            @Override
            public boolean onFault(String resultMsg) throws JSONException {
                // Marks load-more as failed. currentPage is unchanged, so the next load asks for
                // the same page.
                nodeAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, this));

    }

    private void updateDataLayout() {
        mBinding.tvStartDate.setText(s_data);
        mBinding.tvEndDate.setText(e_data);
    }

    private void updateMangerList(List<PartnerManagerItemBean> result) {
        // A null list is treated as empty.
        if (result == null) {
            result = new ArrayList<>();
        }
        boolean isEmptyData = false;
        // Page 1 replaces the list; later pages append to it.
        if (currentPage == 1) {
            nodeAdapter.setList(result);
            currentPage = 1;
            isEmptyData = result.size() == 0;
        } else {
            nodeAdapter.addData(result);
        }

        // 结束加载
        if (result.size() < 20) {
            nodeAdapter.getLoadMoreModule().loadMoreEnd();
            if (result.size() == 0)
                nodeAdapter.setEmptyView(R.layout.empty_view);
        } else {
            // A full page of 20 means more may follow. For example, page 1 with 20 rows sets
            // currentPage to 2; if page 2 then returns 7 rows, loadMoreEnd stops further loads.
            currentPage += 1;
            nodeAdapter.getLoadMoreModule().loadMoreComplete();
        }


        // Only an empty first page shows custom_empty_view1; any other result removes an existing
        // empty view.
        if (isEmptyData) {
            nodeAdapter.setEmptyView(R.layout.custom_empty_view1);
        } else {
            if (nodeAdapter.hasEmptyView()) {
                nodeAdapter.removeEmptyView();
            }
        }

        nodeAdapter.notifyDataSetChanged();
    }

    private void initListen() {
        mBinding.tvQuery.setOnClickListener(this);
        mBinding.tvStartDate.setOnClickListener(this);
        mBinding.tvEndDate.setOnClickListener(this);
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Type 0 shows team management as the title; any other value shows financial report.
        getToolBar().tvToolbarTitle.setText(type == 0 ? "团队管理" : "财务报表");

        getToolBar().tvToolbarMenu.setText("");
        getToolBar().tvToolbarMenu.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.mall_pic13, 0);
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The customer-service chat is titled with the app name plus 客服 (customer
                // service).
                String title = getString(R.string.app_name) + "客服";
                ConsultSource source = new ConsultSource("https://www.service.example/", title, "custom information string");
                Unicorn.openServiceActivity(UserPartnerBillActivity.this, title, source);
            }
        });
    }


    @Override
    public void onTabSelect(int position) {
        // Every tab, including all, copies its preset into the request range before the reload.
        s_data = (String) tabDataMap.get(position).get(0);
        e_data = (String) tabDataMap.get(position).get(1);

        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(VeDate.stringToDate(s_data, "yyyy-MM-dd"));
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);

            calendar.setTime(VeDate.stringToDate(e_data, "yyyy-MM-dd"));
            year1 = calendar.get(Calendar.YEAR);
            month1 = calendar.get(Calendar.MONTH) + 1;
            day1 = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            // “全部”无日期，保留选择器原有日期
        }
        // The reload runs even when parsing failed, so the all tab requests with empty bounds.
        setResetRequest();
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.tvQuery) {
            setResetRequest();
        }

        if (v == mBinding.tvStartDate) {
            // Uses the dialog_date theme above KitKat; 0 keeps the default theme.
            int style = Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT ? R.style.dialog_date : 0;
            DatePickerDialog dialog = new DatePickerDialog(this, style, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    UserPartnerBillActivity.this.year = year;
                    UserPartnerBillActivity.this.month = month + 1;
                    UserPartnerBillActivity.this.day = dayOfMonth;
                    // Picker months are zero-based, so month index 0 with day 5 formats as
                    // yyyy-01-05, matching the stored form.
                    String s_data = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth);
                    // Picking the current start date again does nothing; a new date triggers a
                    // fresh page-1 load.
                    if (s_data.equals(UserPartnerBillActivity.this.s_data))
                        return;
                    UserPartnerBillActivity.this.s_data = s_data;
                    setResetRequest();
                }
            }, year, month - 1, day);
            // The picker blocks dates after now; nothing here stops the start from being set after
            // the end.
            dialog.getDatePicker().setMaxDate(VeDate.getNow().getTime());
            dialog.show();
        }

        if (v == mBinding.tvEndDate) {
            int style = Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT ? R.style.dialog_date : 0;
            DatePickerDialog dialog = new DatePickerDialog(this, style, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // Mirrors the start picker for the end date, seeded from year1, month1 and
                    // day1.
                    UserPartnerBillActivity.this.year1 = year;
                    UserPartnerBillActivity.this.month1 = month + 1;
                    UserPartnerBillActivity.this.day1 = dayOfMonth;
                    String e_data = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth);
                    if (e_data.equals(UserPartnerBillActivity.this.e_data))
                        return;
                    UserPartnerBillActivity.this.e_data = e_data;
                    setResetRequest();
                }
            }, year1, month1 - 1, day1);
            dialog.getDatePicker().setMaxDate(VeDate.getNow().getTime());
            dialog.show();
        }
    }

    /**
     * 验证手机输入
     */
    private boolean checkPhoneNum(String phoneNum) {
        // Rejects anything that is not 11 characters long or that MobileUtils.checkPhone refuses,
        // with a separate toast for each case.
        if (phoneNum.length() != 11) {
            Toast.makeText(this, "手机号位数不对!", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            // 验证手机号是否正确
            if (!MobileUtils.checkPhone(phoneNum)) {
                Toast.makeText(this, "手机号不正确!", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }


    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_parter_bill;
    }

    @Override
    public void onTabReselect(int position) {

    }

    private void setResetRequest() {
        // Every filter change goes through here: clear the list and paging, then request page 1.
        reset();
        doGetManageTeamRequest();
    }
}
