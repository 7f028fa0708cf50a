/*
 * Lists the experts the user follows, one page at a time, with pull-to-refresh and load-more. Both
 * paths call doAttachRequest and share currentPage. Refresh sets currentPage back to 1 so the
 * answer replaces the list. Load-more asks for currentPage, which only moves on after a full page
 * of ten arrives. A tap on a row's follow box sends a follow or unfollow through
 * doSetAttachRequest and redraws only that row.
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
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.adapter.ExpertAttachAdapter;
import cn.belrotec.score.module.expert.bean.ExpertAttachBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONException;

/**
 * 我的关注
 * <p>
 * The experts the user follows (Expert/getAttach), ten a page; a row opens the expert, its button
 * unfollows or follows again (Expert/setAttach).
 */
public class UserAttenExpertActivity extends RBaseActivity<CommonRecycleStatusViewBinding> {

    private ExpertAttachAdapter attachAdapter;
    /**
     * The next page to fetch, counting from 1. It is raised only in doAttachRequest, after a page
     * of ten or more comes back.
     */
    private int currentPage = 1;

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserAttenExpertActivity.class, activity);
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
        getToolBar().tvToolbarTitle.setText("我的关注");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        // Going back to page 1 before the request makes the answer replace the list instead of
        // being appended to it.
        mBinding.contentView.setOnRefreshListener(layout -> {
            currentPage = 1;
            doAttachRequest();
        });
        mBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        attachAdapter = new ExpertAttachAdapter();
        attachAdapter.setOnItemClickListener((adapter, view, position) ->
                ExpertPersonDetailActivity.start(this, this, attachAdapter.getItem(position).getId()));
        // Registering the check_atten id lets taps on the follow box reach the child-click
        // listener below, not the row click.
        attachAdapter.addChildClickViewIds(R.id.check_atten);
        attachAdapter.setOnItemChildClickListener((adapter, view, position) -> doSetAttachRequest(position));
        attachAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doAttachRequest();
            }
        });
        // Load-more is not triggered while the first page doesn't fill the screen.
        attachAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mBinding.swipeTarget.setAdapter(attachAdapter);
        doAttachRequest();
    }

    private void doAttachRequest() {
        DataRepository.getInstance().registerFootballExpertAttach(currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The result is parsed as a bare JSON array of list items.
                List<ExpertAttachBean.ListBean> list = GsonUtils.fromJson(result, new TypeToken<List<ExpertAttachBean.ListBean>>() {
                }.getType());
                // Page 1 replaces the adapter's list. An empty first page also shows the empty
                // view. Later pages are appended.
                if (currentPage == 1) {
                    attachAdapter.setList(list);
                    if (list.isEmpty()) {
                        attachAdapter.setEmptyView(R.layout.empty_view);
                    }
                } else {
                    attachAdapter.addData(list);
                }
                // A page holds 10. With 10 items, currentPage goes from 1 to 2 and the next
                // load-more asks for page 2. With 7 items, paging ends.
                if (list.size() < 10) {
                    attachAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    currentPage++;
                    attachAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                // currentPage is left unchanged, so a retry of load-more asks for the same page
                // again.
                attachAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh indicator when the request ends.
                mBinding.contentView.finishRefresh();
            }
        }, this, false));
    }

    /**
     * Type 2 unfollows a followed expert, 1 follows again; the row keeps its place either way.
     */
    private void doSetAttachRequest(final int position) {
        final ExpertAttachBean.ListBean bean = attachAdapter.getItem(position);
        // A gz of 1 counts as followed and sends 2. Any other value sends 1.
        final int type = bean.getGz() == 1 ? 2 : 1;
        // The id is a String parsed here, and a non-numeric id throws NumberFormatException.
        DataRepository.getInstance().registerFootballExpertSetAttach(Integer.parseInt(bean.getId()), type, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                // On success gz becomes 1 after a follow and 0 after an unfollow. Only this row is
                // redrawn, so the list isn't reloaded.
                bean.setGz(type == 1 ? 1 : 0);
                attachAdapter.notifyItemChanged(position);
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
