/*
 * Shows the user's football plans in a paged, pull-to-refresh list loaded from one of two
 * endpoints, chosen by the "POINTTYPE_TAB" value passed through start(). Type "0" calls
 * registerUserGetPlans with the play-type tab, the plan-type radio choice and a date range. Any
 * other type calls registerMemoPlans, which takes no plan type. Every filter change (tab, radio,
 * either date, pull to refresh) sets currentPage back to 1 and re-requests; a page-1 response
 * replaces the list, later pages are appended, and the page counter only advances after a full
 * page arrives. Taps on a row open an edit dialog, a detail screen or the order screen, or send a
 * delete request that removes the row on success.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityUserMemoPointBinding;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserMemoPointActivity extends RBaseActivity<ActivityUserMemoPointBinding> implements View.OnClickListener, OnItemChildClickListener, OnTabSelectListener {
    /**
     * Page number the next request sends. It is set to 1 by reset() and updateDateText(), and
     * incremented only in a success callback that received a full page, so load-more always asks
     * for the page after the last full one.
     */
    private int currentPage = 1;
    /**
     * Not sent to the server; a response with fewer rows than this is treated as the last page.
     */
    private int pageNum = 10;

    // 列表适配器
    private UserPointAdapter nodeAdapter;

    /**
     * Selected tab position, -1 until the user picks a tab; getSelectType maps -1 to 0 because no
     * case matches it.
     */
    private int selectType = -1;  //选中的类型


    /**
     * Tab titles; a tab's index is what onTabSelect stores in selectType.
     */
    private final String[] mTypeStrs = {"全部", "进球", "胜平负", "串关"};
    /**
     * Only the type "0" request sends this value.
     */
    private int planType = 0;   //方案类型 0全部 1免费 2 付费

    /**
     * Start date fields (year, month, day) and end date fields (year1, month1, day1), with months
     * stored 1-based; they seed the pickers and supply the year that doGetPlansRequest puts before
     * the shown "MM-dd" text.
     */
    private int year, month, day;
    private int year1, month1, day1;
    /**
     * Placeholder shown as the start date; doGetPlansRequest treats it as "no start date" and
     * sends an empty string.
     */
    private final String startTime = " - ";   //默认 -  -

    /**
     * Comes from the launching screen, and is also handed on to the detail screens. "0" selects
     * the user-plan endpoint and any other value the saved-plan endpoint.
     */
    private String type = "0";    //0 投注方案 ，1保存方案


    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_memo_point;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The saved-plan request takes no plan type, so type "1" hides the plan-type radio group.
        // Any other non-"0" value still uses the saved-plan endpoint but keeps the group visible.
        String pointType = getStringFromPrePage("POINTTYPE_TAB");
        type = pointType;
        if ("1".equals(pointType)) {
            mBinding.rbPointGroup.setVisibility(View.INVISIBLE);

        }

        // The title depends on type, so it must be set after type has been assigned above.
        initTitleBar();

        initTabs();

        initRadioButton();

        initDate();

        // Builds the adapter that the radio, tab and request callbacks all use.
        initRecycleView();

        initListen();

        // Runs last because it sends the first request: the adapter and the date fields must
        // already exist. -1 leaves both date texts as initDate set them.
        updateDateText(-1);
    }

    /**
     * 跳转到当前页
     *
     * @param context
     * @param activity
     */
    public static void start(Context context, Activity activity) {
        // Opens the user-plan list (type 0).
        start(context, activity, 0);
    }

    /**
     * 跳转到当前页
     *
     * @param context
     * @param activity
     */
    public static void start(Context context, Activity activity, int type) {
        // Stored as a string and read back in initEventAndData; "0" and any other value choose
        // different endpoints.
        putParmToNextPage("POINTTYPE_TAB", String.valueOf(type));
        toNextActivity(context, UserMemoPointActivity.class, activity);
    }

    private void initTitleBar() {
        mBinding.tvTitle.setText("0".equals(type) ? "投注方案" : "保存方案");
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Hidden; its click branch in onClick does nothing.
        mBinding.tvMenuType.setVisibility(View.INVISIBLE);
    }


    private void initTabs() {
        mBinding.playTabs.setTabData(mTypeStrs);
        mBinding.playTabs.setOnTabSelectListener(this);
    }


    private void initRecycleView() {
        mBinding.commonRecycleView.contentView.setBackgroundResource(R.color.main_setttig_bg);
        mBinding.commonRecycleView.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Empties the list first so the page-1 response is not shown under stale rows.
                // finishRefresh(1000) ends the spinner after a fixed delay, whether or not the
                // request has finished.
                reset();

                if (nodeAdapter.getData().size() > 0) {
                    nodeAdapter.setNewData(new ArrayList<ExpertPersonPlansBean>());
                }

                doGetPlansRequest(currentPage);

                mBinding.commonRecycleView.contentView.finishRefresh(1000);
            }
        });
        // Paging is driven by the adapter's load-more module, not by the refresh layout.
        mBinding.commonRecycleView.contentView.setEnableLoadMore(false);

        mBinding.commonRecycleView.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        // The null check keeps the same adapter, and the listeners registered on it, if this
        // method runs again.
        if (nodeAdapter == null) {
            nodeAdapter = new UserPointAdapter();
            // Only these child ids are routed to onItemChildClick.
            nodeAdapter.addChildClickViewIds(R.id.ll_match_info, R.id.ll_const_info,R.id.ll_point_state,R.id.iv_delter,R.id.ll_pay_layout,R.id.rl_match,R.id.tv_delect);
            nodeAdapter.setOnItemChildClickListener(this);
            nodeAdapter.setEmptyView(R.layout.empty_view);
        }

        mBinding.commonRecycleView.swipeTarget.setAdapter(nodeAdapter);
        initLoadMore();
    }

    private void reset() {
        currentPage = 1;
        // Shared by refresh, tab and plan-type changes just before they request page 1; also turns
        // off the adapter's load-more.
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
    }

    private void initRadioButton() {
        mBinding.rbPointGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, final int i) {
                // Looks up the newly checked button by id; if it matches none of the three,
                // planType keeps its previous value but the list still reloads.
                RadioButton radioButton = radioGroup.findViewById(i);
                if (mBinding.rbAll == radioButton) {
                    planType = 0;
                } else if (mBinding.rbLow == radioButton) {
                    planType = 1;
                } else if (mBinding.rbHigh == radioButton) {
                    planType = 2;
                }

                //刷新列表信息
                reset();
                doGetPlansRequest(currentPage);
            }
        });
    }

    private void initLoadMore() {
        // 加载更多监听
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // currentPage was already advanced by the previous full-page response, so this
                // fetches the next page.
                doGetPlansRequest(currentPage);
            }
        });
        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Stops load-more from firing when the loaded rows don't fill the screen.
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * 初始化日期 ，默认为当前日期 7天前
     */
    private void initDate() {
        // Reads the year, month and day from characters 0–4, 5–7 and 8–10, so the date strings
        // must be laid out as a four-digit year, two-digit month and two-digit day, each separated
        // by one character. The start fields are seven days back, but the start label keeps the
        // placeholder, so the first request sends no start date and these fields only seed the
        // start picker.
        String dateShort = VeDate.getStringDateShort();
        String date = VeDate.getNextDay(dateShort, "-7");
        year = Integer.parseInt(date.substring(0, 4));
        month = Integer.parseInt(date.substring(5, 7));
        day = Integer.parseInt(date.substring(8, 10));

        String date1 = VeDate.getStringDateShort();
        year1 = Integer.parseInt(date1.substring(0, 4));
        month1 = Integer.parseInt(date1.substring(5, 7));
        day1 = Integer.parseInt(date1.substring(8, 10));

        // End label shows today as "MM-dd"; doGetPlansRequest later puts year1 in front of it.
        mBinding.tvEndDate.setText(String.format("%02d-%02d", month1, day1));
        mBinding.tvStartDate.setText(startTime);
    }

    private void initListen() {
        mBinding.tvStartDate.setOnClickListener(this);
        mBinding.tvEndDate.setOnClickListener(this);
    }

    /**
     * type 0 rewrites the start label, type 1 the end label, and any other value neither. Every
     * call then requests page 1; the rows are not cleared here, because the page-1 response
     * replaces them through setList.
     */
    private void updateDateText(int type) {
        if (type == 0) {
            mBinding.tvStartDate.setText(String.format("%02d-%02d", month, day));
        } else if (type == 1) {
            mBinding.tvEndDate.setText(String.format("%02d-%02d", month1, day1));
        }

        currentPage = 1;
        mBinding.commonRecycleView.contentView.setNoMoreData(false);
        doGetPlansRequest(currentPage);
    }

    @Override
    public void onClick(View view) {


        if (view == mBinding.tvStartDate) {
            int theme = 0;
            // On KitKat and below the theme stays 0, so the dialog uses the default theme.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {
                theme = R.style.dialog_date;
            }

            DatePickerDialog dialog = new DatePickerDialog(this, theme, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
                    year = selectedYear;
                    // The picker's month is 0-based; it is stored 1-based and converted back with
                    // month - 1 when the picker is reopened.
                    month = selectedMonth + 1;
                    day = selectedDay;

                    updateDateText(0);
                }
            }, year, month - 1, day);

            // Dates after the current moment can't be picked.
            dialog.getDatePicker().setMaxDate(VeDate.getNow().getTime());

            dialog.show();


        }


        if (view == mBinding.tvEndDate) {
            int theme = 0;
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {
                theme = R.style.dialog_date;
            }

            DatePickerDialog dialog = new DatePickerDialog(this, theme, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
                    year1 = selectedYear;
                    month1 = selectedMonth + 1;
                    day1 = selectedDay;

                    updateDateText(1);
                }
            }, year1, month1 - 1, day1);

            dialog.getDatePicker().setMaxDate(VeDate.getNow().getTime());

            dialog.show();

        }

        // No action is bound to the menu view, which initTitleBar hides.
        if (view == mBinding.tvMenuType) {

        }
    }


    /**
     * 投注方案和保存方案区别
     *
     * @param currentPage
     */
    private void doGetPlansRequest(int currentPage) {
        // Builds the dates from the labels. The placeholder becomes "", and any other text "MM-dd"
        // gets the stored year in front, giving year-MM-dd. The year comes from the int field
        // rather than the label, which stays consistent because each picker sets the field and the
        // label together.
        String startDate = mBinding.tvStartDate.getText().toString();
        if (startTime.equals(startDate)) {
            startDate = "";
        }

        if (!TextUtils.isEmpty(startDate)) {
            startDate = String.format("%02d-%s", year, startDate);
        }
        String endDate = mBinding.tvEndDate.getText().toString();

        if (!TextUtils.isEmpty(endDate)) {
            endDate = String.format("%02d-%s", year1, endDate);
        }
        // type "0" goes to the user-plan endpoint, every other value to the saved-plan endpoint.
        if ("0".equals(type)) {
            doGetMyPlansRequest(currentPage, startDate, endDate);
        } else {

            doGetSavePlansRequest(currentPage, startDate, endDate);
        }
    }


    /**
     * 查询用户参与历史
     *
     * @param page
     * @param startDate
     * @param endDate
     */
    private void doGetMyPlansRequest(int page, String startDate, String endDate) {
        // Sends the tab mapped through getSelectType and the radio-chosen planType.
        DataRepository.getInstance().registerUserGetPlans(startDate, endDate, page, getSelectType(selectType),planType,new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                UserAllPointBean allPointBean = GsonUtils.fromJson(result, UserAllPointBean.class);

                List<ExpertPersonPlansBean> list = allPointBean.getList();
                for (int i = 0; i < list.size(); i++) {
                    ExpertPersonPlansBean expertPlansBean = list.get(i);
                    // This path only runs when type is "0", so swipe is always turned off here.
                    expertPlansBean.setbSwipeMove(!"0".equals(type));
                    expertPlansBean.setUser_plan(true);
                }

                // Page 1 replaces the whole list; later pages are appended.
                if (page == 1) {
                    nodeAdapter.setList(list);

                    if (list.size() == 0) {
                        // Sets the empty-state layout again when page 1 comes back with no rows.
                        nodeAdapter.setEmptyView(R.layout.empty_view);
                    }

                    currentPage = 1;
                } else {
                    nodeAdapter.addData(list);
                }


                //分页查询
                if (list.size() < pageNum) {
                    nodeAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    currentPage++;
                    nodeAdapter.getLoadMoreModule().loadMoreComplete();
                }

            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) {
                // currentPage was not advanced, so a retry asks for the same page again.
                nodeAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }
        }, this));
    }


    /**
     * 查询保存方案 ，分页处理
     */
    private void doGetSavePlansRequest(int page, String startDate, String endDate) {
        // Unlike the user-plan path, no plan type is sent.
        DataRepository.getInstance().registerMemoPlans(startDate, endDate, page,getSelectType(selectType), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The saved-plan response is a bare JSON array; each element is re-serialized
                    // and parsed with Gson into a plan row.
                    JSONArray jsonArray = new JSONArray(result);
                    List<ExpertPersonPlansBean> expertPlansBeanList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject selectPlan = jsonArray.getJSONObject(i);
                        ExpertPersonPlansBean bean = GsonUtils.fromJson(selectPlan.toString(), ExpertPersonPlansBean.class);

                        bean.setUser_plan(true);
                        // This path runs only when type is not "0", so swipe is always turned on
                        // here.
                        bean.setbSwipeMove(!"0".equals(type));

                        expertPlansBeanList.add(bean);
                    }


                    if (page == 1) {
                        nodeAdapter.setList(expertPlansBeanList);

                        if (expertPlansBeanList.size() == 0) {
                            nodeAdapter.setEmptyView(R.layout.empty_view);
                        }
                        currentPage = 1;
                    } else {
                        nodeAdapter.addData(expertPlansBeanList);
                    }


                    //分页查询
                    if (expertPlansBeanList.size() < pageNum) {
                        nodeAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        currentPage++;
                        nodeAdapter.getLoadMoreModule().loadMoreComplete();
                    }

                } catch (JSONException e) {
                    // On a parse error only the stack trace is printed; the list and load-more
                    // state stay as they were.
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) {
                nodeAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }
        }, this));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The row under the tapped child view; all branches below read from it.
        ExpertPersonPlansBean item = (ExpertPersonPlansBean) baseQuickAdapter.getItem(i);

        // Opening a row depends on its state: "2" opens the edit dialog, "0" only shows the
        // under-review toast, and any other state opens a detail screen.
        if (view.getId() == R.id.ll_match_info || view.getId() == R.id.ll_pay_layout || view.getId() == R.id.rl_match) {
            if ("2".equals(item.getState())) {   //恢复方案
                UserPointEditDialog expertPointPayDialog = new UserPointEditDialog();
                expertPointPayDialog.onShow(getSupportFragmentManager(), item);
                return;
            }


            if ("0".equals(item.getState())) {
                ToastUtils.showShortToast("方案正在加急审核中，请稍后查看");
                return;
            }

            // A play_type that is not numeric stays 0 and opens the ordinary plan detail; values
            // above 5 open the rope-plan detail.
            int playType = 0;
            try {
                playType = Integer.parseInt(item.getPlay_type());
            } catch (NumberFormatException numberFormatException) {

            }
            if (playType > 5) {
                ///方案详情
                ExpertRopePlanDetailActivity.start(this, this, item.getId(), type);
            } else {
                ///方案详情
                ExpertPlanDetailActivity.start(this, this, item.getId(), type);
            }
            // The first time a row is opened, it is marked as read and its read count goes up by
            // one on screen only. A non-numeric count is left as it is, but the row is still
            // marked. The whole list is then redrawn.
            if (!item.isIs_self()) {
                item.setIs_self(true);  //单独的查看

                try {
                    int total_read = Integer.parseInt(item.getTotal_read());
                    total_read++;
                    item.setTotal_read(String.valueOf(total_read));
                } catch (NumberFormatException e) {

                }
                baseQuickAdapter.notifyDataSetChanged();
            }


        }


        // Opens the order screen with argument 1, whatever the row holds.
        if (view.getId() == R.id.ll_const_info) {
            UserOrderActivity.start(this, this, 1);
        }


        if (view.getId() == R.id.ll_point_state) {
            // Only rows in state "2" react to a tap on the state area.
            if (!"2".equals(item.getState())) {   //恢复方案
                return;
            }
            UserPointEditDialog expertPointPayDialog = new UserPointEditDialog();
            expertPointPayDialog.onShow(getSupportFragmentManager(), item);
        }

        // Deletes at once through the user-plan delete endpoint; the row is removed only when the
        // server reports success, and nothing changes on failure.
        if (view.getId() == R.id.iv_delter) {
            doDeleteRequest(item, i);
        }

        // Asks for confirmation first; the saved-plan delete is sent only from the dialog's delete
        // button.
        if (view.getId() == R.id.tv_delect) {
            showNormalDialog(item);
        }
    }


    private void showNormalDialog(ExpertPersonPlansBean personPlansBean) {
        // The buttons are looked up only after show(), once the dialog's content view has been
        // created.
        final androidx.appcompat.app.AlertDialog normalDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();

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
                // Dismisses right after sending; the row disappears later, when the delete
                // succeeds.
                removeItem(personPlansBean);
                normalDialog.dismiss();
            }
        });
    }

    private boolean removeItem(ExpertPersonPlansBean personPlansBean) {
        // Integer.parseInt throws NumberFormatException if the id isn't numeric, and then no
        // request is sent.
        int planId = Integer.parseInt(personPlansBean.getId());
        DataRepository.getInstance().registerFootballMemoDelete(planId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                nodeAdapter.remove(personPlansBean);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                return false;
            }
        }, this));

        // Returns true as soon as the request is sent, not after its result.
        return true;
    }


    private void doDeleteRequest(ExpertPersonPlansBean plansBean, int sposition) {
        // The plan id must be numeric, or parseInt throws before the request is sent.
        DataRepository.getInstance().registerUserPlansDelete(Integer.parseInt(plansBean.getId()), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                nodeAdapter.remove(plansBean);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                return false;
            }
        }, this));
    }


    @Override
    public void onTabSelect(int position) {
        // Tapping the tab that is already selected does nothing; the first selection always passes
        // because selectType starts at -1.
        if (selectType == position) {
            return;
        }

        //重新加载
        selectType = position;
        reset();
        // The list is not cleared here; the page-1 response replaces it.
        doGetPlansRequest(currentPage);
    }

    /**
     * Maps a tab position to the play type the server expects: 0→0, 1→2, 2→1, 3→3, 4→5; any other
     * position, including -1, gives 0.
     */
    private int getSelectType(int typePosition) {
        int playRoleType = 0;
        switch (typePosition) {
            case 0:     //全部
                playRoleType = 0;
                break;
            case 1:
                playRoleType = 2;
                break;
            case 2:
                playRoleType = 1;
                break;
            case 3:
                playRoleType = 3;
                break;
            case 4:
                playRoleType = 5;
                break;
        }

        return playRoleType;
    }

    /**
     * Reselecting a tab does nothing; onTabSelect also ignores a repeated position.
     */
    @Override
    public void onTabReselect(int position) {

    }

}
