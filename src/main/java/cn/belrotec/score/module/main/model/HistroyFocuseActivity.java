/*
 * Shows the followed football matches between a start date and an end date, fetched page by page
 * from DataRepository. Changing either date or pulling to refresh reloads from page 1, and
 * scrolling to the end asks for the page after the last one loaded. Each row is parsed into
 * FootballCellInfo with its handicap converted before display. Tapping a row opens the match
 * detail; tapping the v_plan_touch child opens it with an extra "3" when the match has plans.
 */
package cn.belrotec.score.module.main.model;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityHistroyFocuseBinding;
import cn.belrotec.score.module.main.adapter.MatchHistroyFocuseAdapter;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 历史关注
 * <p>
 * The football matches the user followed between two dates (Home/getMatchFocuseHistory), the
 * last thirty days at first, a page at a time; rows open the match detail.
 */
public class HistroyFocuseActivity extends RBaseActivity<ActivityHistroyFocuseBinding> implements OnItemClickListener, OnItemChildClickListener {

    private MatchHistroyFocuseAdapter matchHistroyFocuseAdapter;
    private String mStartDate;
    private String mEndDate;
    /**
     * The last page loaded successfully; it starts at 1 and is the base of the next load-more
     * request.
     */
    private int page = 1;

    public static void start(Context context, Activity activity) {
        toNextActivity(context, HistroyFocuseActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_histroy_focuse;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("历史关注");
        getToolBar().tvToolbarMenu.setVisibility(View.INVISIBLE);

        // Both dates are shown in the two TextViews and read again at every request; pickDate
        // updates the view and the field together so they stay in step.
        mStartDate = VeDate.getStringData(-30);
        mEndDate = VeDate.getStringDateShort();
        mBinding.tvStartDate.setText(mStartDate);
        mBinding.tvEndDate.setText(mEndDate);
        mBinding.tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(mBinding.tvStartDate, true);
            }
        });
        mBinding.tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(mBinding.tvEndDate, false);
            }
        });

        mBinding.rvFocuse.setLayoutManager(new LinearLayoutManager(this));
        matchHistroyFocuseAdapter = new MatchHistroyFocuseAdapter(R.layout.fragment_live_child_zuqiu_list_normal);
        matchHistroyFocuseAdapter.setOnItemClickListener(this);
        matchHistroyFocuseAdapter.addChildClickViewIds(R.id.v_plan_touch);
        matchHistroyFocuseAdapter.setOnItemChildClickListener(this);
        matchHistroyFocuseAdapter.setEmptyView(R.layout.custom_empty_view);
        // Always asks for page + 1; page is unchanged until that request succeeds.
        matchHistroyFocuseAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getFocuseHistory(page + 1);
            }
        });
        mBinding.rvFocuse.setAdapter(matchHistroyFocuseAdapter);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, which replaces the rows rather than adding to
                // them.
                getFocuseHistory(1);
            }
        });
        getFocuseHistory(1);
    }

    private void pickDate(final TextView target, final boolean start) {
        Calendar cal = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.dialog_date, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence the + 1; month index 0 and day 5 become
                // "-01-05". The start and end dates are not checked against each other.
                String date = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth);
                target.setText(date);
                if (start) {
                    mStartDate = date;
                } else {
                    mEndDate = date;
                }
                // Any new date reloads from page 1, dropping rows from the old range.
                getFocuseHistory(1);
            }
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
        // Dates after the moment the dialog opens cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(cal.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Page 1 replaces the list, a later page is added to it; an empty page ends the loading.
     */
    private void getFocuseHistory(final int requestPage) {
        DataRepository.getInstance().registerFootballMatchFocuseHistory(mStartDate, mEndDate, requestPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                JSONArray array = new JSONArray(result);
                List<FootballCellInfo> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    FootballCellInfo info = GsonUtils.fromJson(array.getJSONObject(i).toString(), FootballCellInfo.class);
                    // The handicap is converted in place before the row reaches the adapter.
                    info.setHandicap_goal(StringUtils.coventHandicapGoal(info.getHandicap_goal()));
                    list.add(info);
                }
                // page moves only on success, so after a failed load-more the next scroll asks for
                // the same page again.
                page = requestPage;
                if (requestPage == 1) {
                    matchHistroyFocuseAdapter.setList(list);
                } else {
                    matchHistroyFocuseAdapter.addData(list);
                }
                // Any non-empty page allows another request, even one shorter than a full page;
                // only an empty reply stops loading.
                if (list.isEmpty()) {
                    matchHistroyFocuseAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    matchHistroyFocuseAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                // Marks load-more as failed even when the failed request was for page 1.
                matchHistroyFocuseAdapter.getLoadMoreModule().loadMoreFail();
                return true;
            }

            @Override
            public void onEnd() {
                // Runs after each request, including load-more, so the refresh indicator never
                // stays spinning.
                mBinding.refreshLayout.finishRefresh();
            }
        }, this, requestPage == 1));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MatchDetailActivity.start(this, this, matchHistroyFocuseAdapter.getItem(position).getId());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FootballCellInfo info = matchHistroyFocuseAdapter.getItem(position);
        // The detail is opened only when the match has at least one plan; other taps on this child
        // do nothing.
        if (view.getId() == R.id.v_plan_touch && info.getPlan_total() > 0) {
            MatchDetailActivity.start(this, this, info.getId(), "3");
        }
    }
}
