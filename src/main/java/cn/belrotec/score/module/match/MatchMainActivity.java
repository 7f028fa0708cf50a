/*
 * Shows the list of play options for one football guessing-contest mode (openType) and lets the
 * user publish picks from it. initEventAndData reads openType and matchId from the previous page,
 * resets the date to today, and wires up the toolbar, pull-to-refresh and list. It then fetches
 * today's plays and the scrolling notice. Today's list and a picked past day's list both go
 * through parseData into one adapter. The shared year/month/day fields record which day is shown:
 * the date picker sets them, the ll_right click checks them, and refresh or the LiveDataBus event
 * resets them to today.
 */
package cn.belrotec.score.module.match;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.ActivityMatchMainBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaMainActivity;
import cn.belrotec.score.module.expert.model.plan.PointCreatePlanActivity;
import cn.belrotec.score.module.home.model.HomePublishHelpActivity;
import cn.belrotec.score.module.match.adapter.ContestPlaysAdapter;
import cn.belrotec.score.module.match.bean.ContestPlaysBean;
import cn.belrotec.score.module.match.dialog.ContestRecordDialog;
import cn.belrotec.score.module.match.dialog.ContestRuleDialog;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe(竞猜比赛玩法二级列表)
 */
public class MatchMainActivity extends RBaseActivity<ActivityMatchMainBinding> implements OnItemChildClickListener, OnItemClickListener {

    /**
     * Holds "0" when the screen is opened through the three-argument start. That value routes
     * publishing to ExpertArenaMainActivity, and any other value routes it to
     * PointCreatePlanActivity.
     */
    private String matchId;
    /**
     * Stays "" when the previous page passed no type, so the equals calls in onItemChildClick
     * still have a non-null receiver, and getMatchType yields an empty title.
     */
    private String openType = "";

    private ContestPlaysAdapter nodeAdapter;
    /**
     * The instant captured by the last setDateTime, used as the date picker's upper bound.
     */
    private Calendar calendar;
    /**
     * The day currently shown. month is zero-based like Calendar.MONTH, so it gets +1 wherever it
     * is formatted into a date string.
     */
    private int year, month, day;

    /**
     * Reused list of inflated notice rows, refilled by setViewSingleLine on each notice response.
     */
    private List<View> views2 = new ArrayList<>();
    private ContestRuleDialog contestRuleDialog;
    private ContestRecordDialog contestRecordDialog;

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_match_main;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The type is read only when present, so openType keeps its "" default otherwise. matchId
        // is read unconditionally.
        if (getValueFromPrePage("MATCHBUYTYPE_TYPE") != null) {
            openType = getStringFromPrePage("MATCHBUYTYPE_TYPE");
        }
        matchId = getStringFromPrePage("LIVE_MATCH_ID");
        // Sets the date fields to today before any list is shown, so the ll_right date check
        // starts out treating the list as today's.
        setDateTime();
        initToolBar();
        initRefreshView();
        initRecycleView();
        doRequest();
        getNoticeRequest();
    }

    private void initRefreshView() {
        // Pulling to refresh always returns to today: it resets the date fields and reloads the
        // current list instead of the picked day's history.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                setDateTime();
                doRequest();
            }
        });
    }

    private void setDateTime() {
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText(getMatchType(openType));
        getToolBar().tvToolbarMenu.setCompoundDrawablesWithIntrinsicBounds(R.drawable.main_button18, 0, 0, 0);
        getToolBar().tvToolbarMenu.setText("");
        // The weekly modes kinglow and kinghigh hide the date-picker button but keep its space, so
        // they cannot browse history.
        getToolBar().tvToolbarMenu.setVisibility("kinglow".equals(openType) || "kinghigh".equals(openType) ? View.INVISIBLE : View.VISIBLE);
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int style = 0;
                // Stays 0 on KITKAT and older, so the dialog is built with style 0 instead of
                // R.style.dialog_date.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    style = R.style.dialog_date;
                }
                DatePickerDialog datePickerDialog = new DatePickerDialog(MatchMainActivity.this, style, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Stores the picked day so a later ll_right click can tell that a past day
                        // is on screen.
                        MatchMainActivity.this.year = year;
                        MatchMainActivity.this.month = monthOfYear;
                        MatchMainActivity.this.day = dayOfMonth;
                        // Compares the zero-padded picked date with today's short date string. For
                        // example, monthOfYear 2 and dayOfMonth 5 give "-03-05". A result of 0
                        // means today was picked, which reloads the normal list.
                        long betweenDays = VeDate.getDays(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth), VeDate.getStringDateShort());
                        if (betweenDays != 0) {
                            // The history query uses unpadded fields. The same picked month 2 and
                            // day 5 become "-3-5".
                            String searchDate = String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth);
                            getHistoryRequest(searchDate);
                        } else {
                            doRequest();
                        }
                    }
                }, year, month, day);
                DatePicker dp = datePickerDialog.getDatePicker();
                // Caps the picker at the time from the last setDateTime, so future days cannot be
                // chosen.
                dp.setMaxDate(calendar.getTimeInMillis());
                datePickerDialog.show();
            }
        });
    }

    /**
     * Maps the four known mode keys to their display titles. Null, empty or unknown keys give "".
     */
    private String getMatchType(String openType) {
        if (TextUtils.isEmpty(openType)) {
            return "";
        }
        switch (openType) {
            case "contestDay":
                return "每日争夺赛";
            case "contestOwn":
                return "个人生存赛";
            case "kinghigh":
                return "每周排名赛";
            case "kinglow":
                return "每周达标赛";
        }
        return "";
    }

    private void initRecycleView() {
        mBinding.rvMatchList.setLayoutManager(new LinearLayoutManager(this));
        // Creates and configures the adapter only once. Later calls just reattach it, and the
        // three child ids registered here are the ones onItemChildClick handles.
        if (null == nodeAdapter) {
            nodeAdapter = new ContestPlaysAdapter();
            nodeAdapter.addChildClickViewIds(R.id.v_rule, R.id.v_left, R.id.ll_right);
            nodeAdapter.setOnItemChildClickListener(this);
        }
        mBinding.rvMatchList.setAdapter(nodeAdapter);
    }

    /**
     * Opens the screen with id "0", the expert-arena route.
     */
    public static void start(Context mContext, Activity mActivity, String openType) {
        start(mContext, mActivity, openType, "0");
    }

    public static void start(Context mContext, Activity mActivity, String openType, String id) {
        // Parameters are stashed under the keys that initEventAndData reads back, before the
        // activity is launched.
        putParmToNextPage("MATCHBUYTYPE_TYPE", openType);
        putParmToNextPage("LIVE_MATCH_ID", id);
        toNextActivity(mContext, MatchMainActivity.class, mActivity);
    }

    /**
     * 数据请求
     */
    private void doRequest() {
        // Loads today's plays for openType. onFault returns false, and onEnd stops the
        // pull-to-refresh indicator.
        DataRepository.getInstance().registerFootballContestPlays(openType, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public boolean onFault(String errMsg) throws JSONException {
                return false;
            }

            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                parseData(result);
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }
        }, this));
    }

    /**
     * Turns a JSON array into beans, tagging each with the current openType. setList replaces all
     * rows, and the empty view is set only for an empty array. A malformed response is caught
     * after the stack trace is printed, and the rows already shown stay.
     */
    private void parseData(String result) {
        List<ContestPlaysBean> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(result);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ContestPlaysBean bean = GsonUtils.fromJson(jsonObject.toString(), ContestPlaysBean.class);
                bean.setType_open(openType);
                list.add(bean);
            }
            nodeAdapter.setList(list);
            if (list.size() == 0) {
                nodeAdapter.setEmptyView(R.layout.custom_empty_view1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opens the arena with the tapped bean serialized to JSON, the same call as the matchId
        // "0" publish path.
        ContestPlaysBean bean = (ContestPlaysBean) adapter.getItem(position);
        ExpertArenaMainActivity.start(this, this, "1", "0", openType, GsonUtils.toJson(bean));
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        ContestPlaysBean bean = (ContestPlaysBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.v_rule:
                // The daily and survival modes show the play's rule text in a centered dialog 40dp
                // narrower than the screen. Other modes open the help page.
                if (openType.equals("contestDay") || openType.equals("contestOwn")) {    //每日争夺赛 个人生存赛
                    contestRuleDialog = new ContestRuleDialog(bean.getPlay(), bean.getRule());
                    contestRuleDialog.setGravity(Gravity.CENTER);
                    contestRuleDialog.setWidth(ScreenUtils.getScreenWidth(this) - ScreenUtils.dip2px(this, 40));
                    contestRuleDialog.show(getSupportFragmentManager(), "ContestRuleDialog");
                } else {
                    HomePublishHelpActivity.start(this, this);
                }
                break;
            case R.id.v_left:
                if (openType.equals("contestDay") || openType.equals("contestOwn")) {   //每日争夺赛 个人生存赛
                    // In those two modes, a play the user has already entered (play_my > 0) shows
                    // the record dialog and stops here. Otherwise control falls through to the
                    // same publish path as every other mode.
                    if (bean.getPlay_my() > 0) {   //记录
                        contestRecordDialog = new ContestRecordDialog(bean.getContest_type(), bean.getIssue(), openType);
                        contestRecordDialog.setGravity(Gravity.TOP);
                        contestRecordDialog.setMargerY(ScreenUtils.dip2px(this, 60));
                        contestRecordDialog.setWidth(ScreenUtils.getScreenWidth(this) - ScreenUtils.dip2px(this, 60));
                        contestRecordDialog.show(getSupportFragmentManager(), "ContestRecordDialog");
                        return;
                    }
                }

                // getUserVipState also opens the login screen when no user with a phone is stored.
                // The toast still shows in that case.
                if (!getUserVipState(bean.getKey_vip())) {
                    ToastUtils.showShortToast("会员专享");
                    return;
                }
                //发单
                if ("0".equals(matchId)) {
                    /*通过竞猜接口 进入 专家自选*/
                    ExpertArenaMainActivity.start(this, this, "1", "0", openType, GsonUtils.toJson(bean));
                } else {
                    /*通过具体比赛 发布计划*/
                    String type = bean.getPlay_type();
                    // Only hp puts PLANTYPE "2" and only ep puts "1". mult, rope and other types
                    // put no PLANTYPE before the plan screen starts.
                    if ("hp".equals(type)) {//足球：让球胜平负
                        PointCreatePlanActivity.putParmToNextPage("PLANTYPE", "2");
                    } else if ("mult".equals(type)) {  //总进球数
                    } else if ("ep".equals(type)) { //足球：胜平负
                        PointCreatePlanActivity.putParmToNextPage("PLANTYPE", "1");
                    } else if ("rope".equals(type)) {   //足球：亚盘
                    }
                    PointCreatePlanActivity.start(this, this, matchId, 0, openType, GsonUtils.toJson(bean));
                }
                break;
            case R.id.ll_right:
                // Publishing is blocked while a past day's list is shown. The checks run in order:
                // shown day, then publish cap, then login/VIP.
                long betweenDays = VeDate.getDays(String.format("%d-%02d-%02d", year, month + 1, day), VeDate.getStringDateShort());
                if (betweenDays != 0) {//历史数据
                    return;
                }
                // The cap blocks only when play_my equals play_need exactly.
                if (bean.getPlay_my() == bean.getPlay_need()) {
                    ToastUtils.showShortToast("已满足最大发单数");
                    return;
                }
                if (!getUserVipState(bean.getKey_vip())) {
                    ToastUtils.showShortToast("会员专享");
                    return;
                }
                //发单
                if ("0".equals(matchId)) {
                    ExpertArenaMainActivity.start(this, this, "1", "0", openType, GsonUtils.toJson(bean));
                } else {
                    String type = bean.getPlay_type();
                    if ("hp".equals(type)) {//足球：让球胜平负
                        PointCreatePlanActivity.putParmToNextPage("PLANTYPE", "2");
                    } else if ("mult".equals(type)) {  //总进球数
                    } else if ("ep".equals(type)) { //足球：胜平负
                        PointCreatePlanActivity.putParmToNextPage("PLANTYPE", "1");
                    } else if ("rope".equals(type)) {   //足球：亚盘
                    }
                    PointCreatePlanActivity.start(this, this, matchId, 0, openType, GsonUtils.toJson(bean));
                }
                break;
        }
    }

    /**
     * 争夺赛历史数据
     * @param searchDate
     */
    private void getHistoryRequest(String searchDate) {
        // Loads a past day's plays into the same list through parseData. The picker path never
        // starts the refresh indicator, so onEnd leaves it alone.
        DataRepository.getInstance().registerFootballContestHistory(openType, searchDate, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public boolean onFault(String errMsg) throws JSONException {
                return false;
            }

            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                parseData(result);
            }

            @Override
            public void onEnd() {
            }
        }, this));
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        // Any posted value, true or false, triggers a reload of today's list. The picked date
        // fields are reset to today.
        LiveDataBus.INSTANCE.with("REFRESHMATCHMAINACTIVITY", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                setDateTime();
                doRequest();
            }
        });
    }

    /**
     * Returns false and opens login when no user bean is stored or its phone is empty. keyVip 0
     * means any logged-in user passes. Any other keyVip requires is_vip to equal it exactly, so
     * keyVip 1 with is_vip 2 returns false.
     */
    private boolean getUserVipState(int keyVip) {
        DataUserInfo userInfo = (DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userBean = userInfo.getUserInfoDataBean();
        if (userBean == null || TextUtils.isEmpty(userBean.getPhone())) {
            LoginActivity.start(this, this, "0");
            return false;
        }
        if (keyVip == 0) {
            return true;
        } else {
            return userBean.getIs_vip() == keyVip;
        }
    }

    /**
     * 获取通知滚动播报
     */
    private void getNoticeRequest() {
        // Fetches the scrolling notice lines for openType. The notice bar is hidden when the array
        // is empty and shown otherwise, and its row views are rebuilt before they are handed to
        // nvNotice.
        DataRepository.getInstance().registerFootballContestAwardScroll(openType, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public boolean onFault(String errMsg) throws JSONException {
                return false;
            }

            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                List<String> list = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        list.add(jsonArray.getString(i));
                    }
                    mBinding.nvNotice.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
                    setViewSingleLine(list);
                    mBinding.nvNotice.setViews(views2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd() {
            }
        }, this, false));
    }

    private void setViewSingleLine(List<String> list) {
        // Clearing first stops rows from earlier responses from piling up in the shared list.
        views2.clear();
        for (int i = 0; i < list.size(); i++) {
            // Each line gets its own inflated row with no parent, so nvNotice receives detached
            // views.
            LinearLayout inflate = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_item_notice_single, null);
            TextView tv_content = inflate.findViewById(R.id.tv_content);
            tv_content.setText(list.get(i).toString());
            views2.add(inflate);
        }
    }
}
