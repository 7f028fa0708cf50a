/*
 * Shows a list of contest play entries for the open type passed from the previous page, along with
 * a scrolling notice strip, and sends taps on each entry to rule dialogs, record dialogs, login,
 * ranking screens or plan creation. initView reads the page parameters, sets the selected date to
 * today, then fires the list and notice requests; both the list request and the history request
 * hand their JSON to parseData, which fills nodeAdapter. The year/month/day fields are shared
 * state: getHistoryRequest overwrites them, while doRequest resets them to today. The ll_right tap
 * only proceeds when that date is today.
 */
package cn.belrotec.score.module.match;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.FragmentMatchMainCommonBinding;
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
 * Acts as its own child-click listener for the adapter rows; onItemClick opens the same ranking
 * screen used by the matchId "0" paths.
 */
public class MatchMainCommonFragment extends RBaseFragment<FragmentMatchMainCommonBinding> implements OnItemChildClickListener, OnItemClickListener {

    /**
     * year, month and day hold the date of the list on screen. A tap on ll_right compares this
     * date with today's date.
     */
    private int year;
    private int month;//即是从0开始的
    private int day;
    private String matchId;
    private ContestRecordDialog contestRecordDialog;//战绩记录
    private ContestRuleDialog contestRuleDialog;//规则
    private Calendar calendar;//当前系统日期
    private ContestPlaysAdapter nodeAdapter;
    /**
     * Sent with every request and stamped on each parsed bean; the values "contestDay" and
     * "contestOwn" switch v_rule and v_left to dialogs.
     */
    private String openType = "";
    /**
     * Reused holder for the notice views: setViewSingleLine clears and refills it before each
     * handoff to nvNotice.
     */
    private List<View> views2 = new ArrayList<>();
    /**
     * Stays 0 when SPORT_PLAYTYPE is absent or not a number.
     */
    private int sportType = 0;


    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_match_main_common;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // openType must be read here before doRequest and getNoticeRequest run below, since both
        // send it.
        if (getValueFromPrePage("MATCHBUYTYPE_TYPE") != null) {
            openType = (String) getValueFromPrePage("MATCHBUYTYPE_TYPE");
        }
        // May be null; every "0".equals(matchId) check then takes the plan-creation branch.
        matchId = (String) getValueFromPrePage("LIVE_MATCH_ID");
        try {
            // Casting a missing value gives null, and parseInt throws for it; that case and
            // non-numeric text are both swallowed.
            sportType = Integer.parseInt((String) getValueFromPrePage("SPORT_PLAYTYPE"));
        } catch (NullPointerException | NumberFormatException e) {

        }

        // The date must be set before the requests, because the item taps compare against it.
        setDateTime();
        initRefreshView();
        initRecycleView();
        doRequest();
        getNoticeRequest();
    }

    private void initRefreshView() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                MatchMainActivity parentActivity = (MatchMainActivity) getActivity();
                // Pull-to-refresh always reloads today's list through doRequest, even if a history
                // date was being shown.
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

    private void initRecycleView() {
        mBinding.rvMatchList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Creating the adapter only once keeps its rows and click registrations if initRecycleView
        // runs again on a new view.
        if (nodeAdapter == null) {
            nodeAdapter = new ContestPlaysAdapter();
            // Only these three child views report taps to onItemChildClick.
            nodeAdapter.addChildClickViewIds(R.id.v_rule, R.id.v_left, R.id.ll_right);
            nodeAdapter.setOnItemChildClickListener(this);
        }
        mBinding.rvMatchList.setAdapter(nodeAdapter);
    }


    public void doRequest() {
        //当天
        setDateTime();
        DataRepository.getInstance().registerFootballContestPlays(openType, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                parseData(result);

            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh spinner whether the request succeeded or failed.
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                return false;
            }
        }, requireContext()));
    }


    private void parseData(String mResponse) {
        List<ContestPlaysBean> list = new ArrayList<>();
        try {
            // The response must be a top-level JSON array; each element is turned back into text
            // and mapped to a ContestPlaysBean by Gson.
            JSONArray arr = new JSONArray(mResponse);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject object = arr.getJSONObject(i);
                ContestPlaysBean model = GsonUtils.fromJson(object.toString(), ContestPlaysBean.class);
                model.setType_open(openType);
                list.add(model);
            }
            // Replaces the whole list. If any element throws first, setList is skipped and the
            // previous rows stay.
            nodeAdapter.setList(list);
            // An empty array clears the rows and shows the empty layout instead.
            if (list.size() == 0) {
                nodeAdapter.setEmptyView(R.layout.custom_empty_view1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ContestPlaysBean item = (ContestPlaysBean) adapter.getItem(position);
        ExpertArenaMainActivity.start(requireContext(), requireActivity(), "1", "0", openType, GsonUtils.toJson(item));
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int id = view.getId();
        // Every branch below reads fields from this row's bean.
        ContestPlaysBean item = (ContestPlaysBean) adapter.getItem(position);
        switch (id) {
            case R.id.v_rule://规则
                // Daily and own contests show the play's rule in a centred dialog 40dp narrower
                // than the screen; other types open the help page.
                if (openType.equals("contestDay") || openType.equals("contestOwn")) {
                    contestRuleDialog = new ContestRuleDialog(item.getPlay(), item.getRule());
                    contestRuleDialog.setGravity(Gravity.CENTER);
                    contestRuleDialog.setWidth(ScreenUtils.getScreenWidth(requireContext()) - ScreenUtils.dip2px(requireContext(), 40));
                    contestRuleDialog.show(getChildFragmentManager(), "ContestRuleDialog");
                } else {
                    HomePublishHelpActivity.start(requireContext(), requireActivity());
                }
                break;
            case R.id.ll_right:
                // Pads month and day to two digits after converting the 0-based month, so month 0,
                // day 5 gives a string ending "-01-05". This string is compared with today's short
                // date string.
                String inputDate = String.format("%d-%02d-%02d", year, month + 1, day);
                long betweenDays = VeDate.getDays(inputDate, VeDate.getStringDateShort());
                // A day count other than 0 means a past date from getHistoryRequest is on screen,
                // so the tap is ignored.
                if (betweenDays != 0) {
                    return;
                }
                // Only exact equality of the user's count and the needed count stops the tap here,
                // with a toast.
                if (item.getPlay_my() == item.getPlay_need()) {
                    ToastUtils.showShortToast("已满足最大发单数");
                    return;
                }

                // Also opens login and returns false when no user is signed in.
                if (!getUserVipState(item.getKey_vip())) {
                    ToastUtils.showShortToast("会员专享");
                    return;
                }

                // matchId "0" opens the ranking screen; any other value, or null, opens plan
                // creation for this match.
                if ("0".equals(matchId)) {
                    //跳单榜
                    ExpertArenaMainActivity.start(requireContext(), requireActivity(), "1", "0", openType, GsonUtils.toJson(item));
                } else {
                    //去发单
                    String play_type = item.getPlay_type();
                    String PLANTYPE = "PLANTYPE";
                    // "hp" passes PLANTYPE "2" and "ep" passes "1" before the start call; "mult",
                    // "rope" and any other type pass nothing.
                    if ("hp".equals(play_type)) {
                        PointCreatePlanActivity.putParmToNextPage(PLANTYPE, "2");
                    } else if ("mult".equals(play_type)) {
                    } else if ("ep".equals(play_type)) {
                        PointCreatePlanActivity.putParmToNextPage(PLANTYPE, "1");
                    } else if ("rope".equals(play_type)) {
                    }
                    PointCreatePlanActivity.start(requireContext(), requireActivity(), matchId, 0, openType, GsonUtils.toJson(item));
                }
                break;
            case R.id.v_left://战绩
                // For daily or own contests, a user with no count yet is sent on to the ranking or
                // plan flow, and a user with a count sees their record dialog instead.
                if (openType.equals("contestDay") || openType.equals("contestOwn")) {
                    if (item.getPlay_my() <= 0) {//查看发单
                        if (!getUserVipState(item.getKey_vip())) {
                            ToastUtils.showShortToast("会员专享");
                            return;
                        }
                        if ("0".equals(matchId)) {
                            //跳单榜
                            ExpertArenaMainActivity.start(requireContext(), requireActivity(), "1", "0", openType, GsonUtils.toJson(item));
                        } else {
                            //去发单
                            String play_type = item.getPlay_type();
                            String PLANTYPE = "PLANTYPE";
                            if ("hp".equals(play_type)) {
                                PointCreatePlanActivity.putParmToNextPage(PLANTYPE, "2");
                            } else if ("mult".equals(play_type)) {
                            } else if ("ep".equals(play_type)) {
                                PointCreatePlanActivity.putParmToNextPage(PLANTYPE, "1");
                            } else if ("rope".equals(play_type)) {
                            }
                            PointCreatePlanActivity.start(requireContext(), requireActivity(), matchId, 0, openType, GsonUtils.toJson(item));
                        }
                        return;
                    }
                    // The record dialog is placed 60dp from the top and is 60dp narrower than the
                    // screen.
                    contestRecordDialog = new ContestRecordDialog(item.getContest_type(), item.getIssue(), openType);
                    contestRecordDialog.setGravity(Gravity.TOP);
                    contestRecordDialog.setMargerY(ScreenUtils.dip2px(requireContext(), 60));
                    contestRecordDialog.setWidth(ScreenUtils.getScreenWidth(requireContext()) - ScreenUtils.dip2px(requireContext(), 60));
                    contestRecordDialog.show(getChildFragmentManager(), "ContestRecordDialog");
                    return;
                }
                // Other open types run the same member check and routing as ll_right, but without
                // the today and count checks.
                if (!getUserVipState(item.getKey_vip())) {
                    ToastUtils.showShortToast("会员专享");
                    return;
                }

                if ("0".equals(matchId)) {
                    //跳单榜
                    ExpertArenaMainActivity.start(requireContext(), requireActivity(), "1", "0", openType, GsonUtils.toJson(item));
                } else {
                    //去发单
                    String play_type = item.getPlay_type();
                    String PLANTYPE = "PLANTYPE";
                    if ("hp".equals(play_type)) {
                        PointCreatePlanActivity.putParmToNextPage(PLANTYPE, "2");
                    } else if ("mult".equals(play_type)) {
                    } else if ("ep".equals(play_type)) {
                        PointCreatePlanActivity.putParmToNextPage(PLANTYPE, "1");
                    } else if ("rope".equals(play_type)) {
                    }
                    PointCreatePlanActivity.start(requireContext(), requireActivity(), matchId, 0, openType, GsonUtils.toJson(item));
                }
                break;
        }
    }


    /**
     * Stores the chosen date first so a later ll_right tap can compare it with today; month is
     * 0-based, matching Calendar.MONTH.
     */
    public void getHistoryRequest(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;

        // Unlike the ll_right check, month and day are not zero-padded: month 0, day 5 gives a
        // string ending "-1-5".
        String date = String.format("%d-%d-%d", year, month + 1, day);
        DataRepository.getInstance().registerFootballContestHistory(openType, date, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                parseData(result);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                return false;
            }
        }, requireContext()));
    }


    /**
     * 创建和注册LiveDataBus, 可在子类重写注册别的liveData
     */
    @Override
    protected void createObserve() {
        super.createObserve();
        //初始化监听
        LiveDataBus.INSTANCE.with("REFRESHMATCHMAINACTIVITY", Boolean.class).observe(this, news -> {
            doRequest();
        });
    }

    /**
     * 获取用户会员
     */
    private boolean getUserVipState(int is_vip) {
        // Reads the cached user info from the base data store, not from the network.
        DataUserInfo syncPersonData = (DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = syncPersonData.getUserInfoDataBean();

        //判断是否登录
        if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
            LoginActivity.start(requireContext(), requireActivity(), "0");
            return false;
        }
        // A required level of 0 lets any signed-in user through.
        if (is_vip == 0) {
            return true;
        }
        // Otherwise the user's level must equal the required one exactly; for example, a required
        // 2 with a user level of 1 returns false.
        return userInfoDataBean.getIs_vip() == is_vip;
    }


    private void getNoticeRequest() {
        DataRepository.getInstance().registerFootballContestAwardScroll(openType, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                List<String> list = new ArrayList<>();
                try {
                    // Each array element is read as a string and becomes one notice line.
                    JSONArray arr = new JSONArray(result);
                    for (int i = 0; i < arr.length(); i++) {
                        list.add(arr.getString(i));

                    }
                    // Hides the notice strip when the array is empty. The views are still rebuilt
                    // and set, so an empty result clears the old lines.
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

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                return false;
            }
        }, requireContext(), false));
    }

    private void setViewSingleLine(List<String> list) {
        views2.clear();
        for (int i = 0; i < list.size(); i++) {
            // Inflated with no parent, so the notice view decides the layout params when it adds
            // the line.
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(requireContext()).inflate(R.layout.layout_item_notice_single, null);
            TextView tvContent = linearLayout.findViewById(R.id.tv_content);
            tvContent.setText(list.get(i).toString());
            views2.add(linearLayout);
        }
    }
}
