/*
 * Shows information articles grouped by a server-supplied menu: one tab per menu entry, an
 * optional horizontal submenu for the selected tab, and a paged article list with pull-to-refresh
 * and load-more. initView wires the tabs, refresh and lists, then requests the menu. The menu
 * response builds the tabs and fills the list from the menu's own article list. Choosing a tab or
 * submenu item sets selectType, and every article request sends selectType with currentPage, the
 * two fields all handlers share. Pages hold up to ten items: a short page ends load-more, a full
 * one advances currentPage, and an empty list swaps in the empty view.
 */
package cn.belrotec.score.module;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.FragmentUserUniversityBinding;
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoDetailActivity;
import cn.belrotec.score.module.mine.model.university.adapter.UserUniversityAdapter;
import cn.belrotec.score.module.mine.model.university.adapter.UserUniversitySubMenuAdapter;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversityItemBean;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversityMenuBean;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversitySubBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.widget.TabLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RealInfoFragment extends RBaseFragment<FragmentUserUniversityBinding> implements OnItemClickListener, TabLayout.BaseOnTabSelectedListener {
    private UserUniversityAdapter nodeAdapter;
    private UserUniversitySubMenuAdapter subMenuAdapter;
    /**
     * The next page to request, starting at 1. It advances only after a full page of ten arrives
     * and returns to 1 on refresh, on a change of type or on a submenu tap.
     */
    private int currentPage = 1;
    /**
     * Category id sent with article requests: the selected tab's tag, or the selected submenu
     * item's id when the tab has children.
     */
    private int selectType = 1;
    /**
     * The menu response. onTabSelected indexes its menu entries by tab position, so the tabs must
     * keep the order of getMenu().
     */
    private UserUniversityMenuBean userUniversityMenuBean;

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_user_university;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTab();
        initRefresh();
        initRecycleView();
        doFootballUniversityMenuResquest();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(getActivity()));
        mBinding.statusBar.setLayoutParams(params);
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    private void initRefresh() {
        mBinding.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // reset clears the list and disables load-more first, so no load-more can fire
                // while page 1 is being fetched; the request's onEnd then stops the refresh
                // indicator.
                reset();
                doFootballUniversityArticleLisRequest(currentPage);
            }
        });
    }

    private void initLoadMore() {
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doFootballUniversityArticleLisRequest(currentPage);
            }
        });
        // The next page is fetched automatically near the list's end, but not while the first page
        // fails to fill the screen.
        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void reset() {
        currentPage = 1;
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
        nodeAdapter.setList(null);
    }

    private void initRecycleView() {
        mBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adapters are created once, and load-more is wired only at creation, so its listener is
        // not set again when the view is rebuilt.
        if (nodeAdapter == null) {
            nodeAdapter = new UserUniversityAdapter();
            nodeAdapter.setOnItemClickListener(this);
            initLoadMore();
        }
        mBinding.swipeTarget.setAdapter(nodeAdapter);
        mBinding.rvSubmenu.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        if (subMenuAdapter == null) {
            subMenuAdapter = new UserUniversitySubMenuAdapter();
            subMenuAdapter.setOnItemClickListener(this);
        }
        mBinding.rvSubmenu.setAdapter(subMenuAdapter);
        // The submenu stays hidden until a selected tab turns out to have children.
        mBinding.rvSubmenu.setVisibility(View.GONE);
    }

    private void initTab() {
        mBinding.tabs.removeAllTabs();
        // Removing the listener before adding it keeps a single registration if initView runs
        // again.
        mBinding.tabs.removeOnTabSelectedListener(this);
        mBinding.tabs.addOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        String tag = (String) tab.getTag();
        // The tag is the menu id string set in updateTabView, parsed here as the article type.
        int type = Integer.parseInt(tag);
        // Example: with selectType 1, choosing a tab tagged "3" resets currentPage to 1, while a
        // tab of the same type keeps the current page. After a tab with children, selectType holds
        // a child id, so the next tab choice usually resets the page.
        if (selectType != type) {
            currentPage = 1;
        }
        selectType = type;
        // The tab position indexes getMenu() directly, which holds because updateTabView inserted
        // tab i at index i.
        UserUniversityMenuBean.MenuBean menuBean = userUniversityMenuBean.getMenu().get(position);
        List<UserUniversitySubBean> list = menuBean.getM_child();
        updateSunMenu(list);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void doFootballUniversityMenuResquest() {
        DataRepository.getInstance().registerFootballInformationMenu(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                UserUniversityMenuBean bean = GsonUtils.fromJson(result, UserUniversityMenuBean.class);
                userUniversityMenuBean = bean;
                updateTabView();
                // The menu response also carries a first article list, handled like an article
                // page: it replaces the list on page 1 and is appended otherwise.
                nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                if (currentPage == 1) {
                    nodeAdapter.setList(userUniversityMenuBean.getList());
                } else {
                    nodeAdapter.addData(userUniversityMenuBean.getList());
                }
                // Example: 10 items advance currentPage from 1 to 2 and leave load-more open; 6
                // items mark the end and keep currentPage at 1.
                if (userUniversityMenuBean.getList().size() < 10) {
                    nodeAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    currentPage++;
                    nodeAdapter.getLoadMoreModule().loadMoreComplete();
                }
                updateEmpterView();
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, getContext(), false));
    }

    private void updateTabView() {
        if (userUniversityMenuBean == null) {
            return;
        }
        for (int i = 0; i < userUniversityMenuBean.getMenu().size(); i++) {
            UserUniversityMenuBean.MenuBean bean = userUniversityMenuBean.getMenu().get(i);
            // Each tab carries its menu id as its tag, is inserted at index i to follow menu
            // order, and only the first is added selected.
            mBinding.tabs.addTab(mBinding.tabs.newTab().setText(bean.getM_title()).setTag(bean.getId()), i, i == 0);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == null) {
            return;
        }
        if (adapter == nodeAdapter) {
            UserUniversityItemBean bean = (UserUniversityItemBean) adapter.getItem(position);
            // Opens the detail page with the tapped article's link.
            UserRealInfoDetailActivity.start(getContext(), getActivity(), bean.getA_href());
        }
        if (adapter == subMenuAdapter) {
            List<UserUniversitySubBean> list = subMenuAdapter.getData();
            // Only the tapped item is flagged selected; updateSunMenu looks for this flag when a
            // tab's children are shown again.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(position == i);
            }
            subMenuAdapter.notifyDataSetChanged();
            String menuId = list.get(position).getId();
            // The submenu id replaces the tab's type for the next article request, from page 1.
            selectType = Integer.parseInt(menuId);
            currentPage = 1;
            doFootballUniversityArticleLisRequest(currentPage);
        }
    }

    private void doFootballUniversityArticleLisRequest(int currentPage) {
        // Type and page are read when the request is made; the response goes by them.
        int selectType = this.selectType;
        DataRepository.getInstance().registerFootballInformationArticleList(selectType, currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // A response for a type that is no longer selected is dropped. For example, a type
                // 3 reply that lands after the user switched to 5 cannot overwrite the list for 5.
                if (selectType != RealInfoFragment.this.selectType) {
                    return;
                }
                List<UserUniversityItemBean> list = new ArrayList<>();
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        UserUniversityItemBean bean = GsonUtils.fromJson(jsonObject.toString(), UserUniversityItemBean.class);
                        list.add(bean);
                    }
                    // Load-more is turned back on here after reset switched it off for the
                    // refresh.
                    nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    // The page asked for decides whether to replace or append, and the next page
                    // follows it: the first tab's page 1 may come after the menu's own page 1.
                    if (currentPage == 1) {
                        nodeAdapter.setList(list);
                    } else {
                        nodeAdapter.addData(list);
                    }
                    // Example: page 2 with ten items sets currentPage to 3; with four items
                    // load-more ends and currentPage stays 2 until a refresh or a type change.
                    if (list.size() < 10) {
                        nodeAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        RealInfoFragment.this.currentPage = currentPage + 1;
                        nodeAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    updateEmpterView();

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure marks the load-more as failed, and the list keeps the items
                    // it already had.
                    nodeAdapter.getLoadMoreModule().loadMoreFail();
                }

            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
                // The pull-to-refresh indicator is stopped here, whether or not the request came
                // from a refresh.
                mBinding.contentView.finishRefresh();
            }
        }, getContext()));
    }

    private void updateEmpterView() {
        if (nodeAdapter == null) {
            return;
        }
        List<?> adapterList = nodeAdapter.getData();
        // With null data the visibility is left unchanged.
        if (adapterList == null) {
            return;
        }
        // An empty list shows the empty view in place of the list; otherwise the list is shown and
        // the empty view hidden.
        if (adapterList.size() == 0) {
            mBinding.customEmpter.getRoot().setVisibility(View.VISIBLE);
            mBinding.swipeTarget.setVisibility(View.GONE);
        } else {
            mBinding.customEmpter.getRoot().setVisibility(View.GONE);
            mBinding.swipeTarget.setVisibility(View.VISIBLE);
        }
    }

    private void updateSunMenu(List<UserUniversitySubBean> list) {
        // A tab without children requests its own type directly, using the page that onTabSelected
        // left in place.
        if (list == null || list.size() == 0) {
            doFootballUniversityArticleLisRequest(currentPage);
            mBinding.rvSubmenu.setVisibility(View.GONE);
            return;
        }
        mBinding.rvSubmenu.setVisibility(View.VISIBLE);

        // index stays -1 when no child is flagged selected. In that case the first child is
        // selected and its id becomes the type, so children 51 and 52 with neither selected give
        // selectType 51.
        int index = -1;
        //根据选择类型更新submenu
        for (int i = 0; i < list.size(); i++) {
            UserUniversitySubBean bean = list.get(i);
            if (bean.isSelect()) {
                selectType = Integer.parseInt(bean.getId());
                index = i;
                break;
            }
        }
        if (index == -1) {
            UserUniversitySubBean bean = list.get(0);
            bean.setSelect(true);
            selectType = Integer.parseInt(bean.getId());
        }
        subMenuAdapter.setList(list);
        // The request uses the child's id as the type, with the page that onTabSelected left in
        // place.
        doFootballUniversityArticleLisRequest(currentPage);
    }

}
