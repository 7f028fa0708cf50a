/*
 * Shows a paged list of the user's followers in a pull-to-refresh list with load-more, ten rows
 * per page. currentPage is shared by the refresh handler, the load-more handler and the list
 * response. The response moves it forward only after a full page, so the next load asks for the
 * following page. A row tap and a tap on its follow button go to separate handlers, and a
 * follow-back updates that row in place instead of reloading the list.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.CommonRecycleStatusViewBinding;
import cn.belrotec.score.module.mine.model.adapter.UserFansAdapter;
import cn.belrotec.score.module.mine.model.bean.UserFansBean;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONException;

/**
 * 我的粉丝
 * <p>
 * The users who follow this one (User/getFans), ten a page; a row opens the follower's page, its
 * button follows back (Expert/setAttach), after which the two follow each other.
 */
public class UserFansActivity extends RBaseActivity<CommonRecycleStatusViewBinding> {

    private UserFansAdapter fansAdapter;
    /**
     * Next 1-based page to request; refresh sets it back to 1, and the response raises it only
     * after a full page.
     */
    private int currentPage = 1;

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserFansActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.common_recycle_status_view;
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
        getToolBar().tvToolbarTitle.setText("我的粉丝");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        // Resetting to 1 before the request makes the response replace the list rather than append
        // to it.
        mBinding.contentView.setOnRefreshListener(layout -> {
            currentPage = 1;
            doFansRequest();
        });
        mBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        fansAdapter = new UserFansAdapter();
        fansAdapter.setOnItemClickListener((adapter, view, position) ->
                ExpertPersonDetailActivity.start(this, this, fansAdapter.getItem(position).getId()));
        // Registers the follow button so its taps reach the child click listener below rather than
        // the row click.
        fansAdapter.addChildClickViewIds(R.id.check_atten);
        fansAdapter.setOnItemChildClickListener((adapter, view, position) -> doSetAttachRequest(position));
        fansAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doFansRequest();
            }
        });
        // With this off, load-more is not triggered while the first page doesn't fill the screen.
        fansAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mBinding.swipeTarget.setAdapter(fansAdapter);
        doFansRequest();
    }

    private void doFansRequest() {
        DataRepository.getInstance().registerUserGetFans(currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                List<UserFansBean> list = GsonUtils.fromJson(result, new TypeToken<List<UserFansBean>>() {
                }.getType());
                // Page 1 replaces the rows and later pages are appended; the empty view is set
                // only when page 1 is empty.
                if (currentPage == 1) {
                    fansAdapter.setList(list);
                    if (list.isEmpty()) {
                        fansAdapter.setEmptyView(R.layout.empty_view);
                    }
                } else {
                    fansAdapter.addData(list);
                }
                // Ten rows means more may follow. Page 1 with 10 rows moves currentPage to 2, and
                // a page 2 with 4 rows is appended and ends loading. A last page of exactly 10
                // leads to one more request that comes back short.
                if (list.size() < 10) {
                    fansAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    currentPage++;
                    fansAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                fansAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh indicator once the request ends.
                mBinding.contentView.finishRefresh();
            }
        }, this, false));
    }

    /**
     * Follows back a follower not followed yet (type 1); the row then shows the two follow each
     * other.
     */
    private void doSetAttachRequest(final int position) {
        final UserFansBean bean = fansAdapter.getItem(position);
        // Rows that are already mutual send nothing, so repeated taps on the button are ignored.
        if (bean.getIs_each() == 1) {
            return;
        }
        // The follower's id is sent as an int, with 1 as the type argument.
        DataRepository.getInstance().registerFootballExpertSetAttach(Integer.parseInt(bean.getId()), 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // Only the local flag changes and that one row is rebound; the list isn't fetched
                // again.
                bean.setIs_each(1);
                fansAdapter.notifyItemChanged(position);
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, this));
    }
}
