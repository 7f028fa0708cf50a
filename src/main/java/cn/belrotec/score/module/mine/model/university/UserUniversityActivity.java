/*
 * Lists the university's articles page by page under a row of menu tabs, and under a horizontal
 * row of sub-menus for menus that have them. doMenuRequest builds the tabs, shows the first page
 * that came with the menus and only then attaches the tab listener. From there a tab change, a
 * sub-menu tap or a pull to refresh goes through selectArticles, which resets to page one.
 * doArticleListRequest then fetches the page, and showArticles either replaces the rows or appends
 * to them. selectType and currentPage are the shared state; each request keeps the type it was
 * sent for and drops its answer if the selection has moved on.
 */
package cn.belrotec.score.module.mine.model.university;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.FragmentUserUniversityBinding;
import cn.belrotec.score.module.mine.model.university.adapter.UserUniversityAdapter;
import cn.belrotec.score.module.mine.model.university.adapter.UserUniversitySubMenuAdapter;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversityItemBean;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversityMenuBean;
import cn.belrotec.score.module.mine.model.university.bean.UserUniversitySubBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.widget.TabLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONException;

/**
 * 足彩大学
 * <p>
 * The university's menus as tabs (with their sub-menus in a row) and the articles of the chosen
 * one, ten a page (University/getMenu, University/getArticleList); an article opens in
 * UserUniversityDetailActivity. The menu answer carries the first menu's first page.
 */
public class UserUniversityActivity extends RBaseActivity<FragmentUserUniversityBinding> implements TabLayout.OnTabSelectedListener {

    private UserUniversityAdapter articleAdapter;
    private UserUniversitySubMenuAdapter subMenuAdapter;
    /**
     * Kept from the menu answer so onTabSelected can map a tab position to its menu and sub-menus;
     * it is null until that answer arrives.
     */
    private UserUniversityMenuBean menuBean;
    /**
     * The menu or sub-menu whose articles are listed.
     */
    private int selectType;
    /**
     * The page the next request asks for, counted from 1. showArticles advances it only after a
     * full page of ten rows, and selectArticles resets it.
     */
    private int currentPage = 1;

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserUniversityActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_user_university;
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
        getToolBar().tvToolbarTitle.setText("足彩大学");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        // The page's own title bar belongs to the tab page; here the screen's tool bar serves.
        mBinding.toolbar.setVisibility(View.GONE);
        mBinding.statusBar.setVisibility(View.GONE);
        mBinding.customEmpter.getRoot().setVisibility(View.GONE);

        mBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        articleAdapter = new UserUniversityAdapter();
        // Opens the tapped article in the detail screen by its link and title.
        articleAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserUniversityItemBean bean = articleAdapter.getItem(position);
            UserUniversityDetailActivity.start(this, this, bean.getA_href(), bean.getA_title());
        });
        // Fires when the list is scrolled to its end while load-more is on; currentPage already
        // names the next page, so no page change is needed here.
        articleAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doArticleListRequest();
            }
        });
        // With this off, a first page that does not fill the screen does not set off a load-more
        // by itself.
        articleAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mBinding.swipeTarget.setAdapter(articleAdapter);

        mBinding.rvSubmenu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        subMenuAdapter = new UserUniversitySubMenuAdapter();
        // Flags only the tapped sub-menu, redraws the row and lists that sub-menu's articles. The
        // flag sits in the bean, so onTabSelected finds the same choice when the user comes back
        // to this tab.
        subMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<UserUniversitySubBean> list = subMenuAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(i == position);
            }
            subMenuAdapter.notifyDataSetChanged();
            selectArticles(Integer.parseInt(list.get(position).getId()));
        });
        mBinding.rvSubmenu.setAdapter(subMenuAdapter);
        // Stays hidden until a tab whose menu has sub-menus is selected.
        mBinding.rvSubmenu.setVisibility(View.GONE);

        // A refresh reloads page one of whatever menu or sub-menu is current; the indicator is
        // closed in the request's onEnd.
        mBinding.contentView.setOnRefreshListener(layout -> selectArticles(selectType));
        doMenuRequest();
    }

    private void doMenuRequest() {
        DataRepository.getInstance().registerFootballUniversityMenu(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                menuBean = GsonUtils.fromJson(result, UserUniversityMenuBean.class);
                List<UserUniversityMenuBean.MenuBean> menu = menuBean.getMenu();
                for (int i = 0; i < menu.size(); i++) {
                    // Tabs are added unselected so that no tab is chosen before its articles are
                    // in place.
                    mBinding.tabs.addTab(mBinding.tabs.newTab().setText(menu.get(i).getM_title()), false);
                }
                if (!menu.isEmpty()) {
                    // selectType must name the first menu before its page is shown, so that a
                    // later load-more asks for page 2 of that same menu.
                    selectType = Integer.parseInt(menu.get(0).getId());
                    showArticles(menuBean.getList());
                    // The first tab is marked after its articles are shown, so selecting it
                    // requests nothing more.
                    mBinding.tabs.selectTab(mBinding.tabs.getTabAt(0));
                }
                // From here on, tab changes reach onTabSelected. If the menu list was empty, there
                // are no tabs and the article list stays empty and hidden as set up.
                mBinding.tabs.addOnTabSelectedListener(UserUniversityActivity.this);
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

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs were added in menu order, so the tab position indexes the menu list directly.
        UserUniversityMenuBean.MenuBean menu = menuBean.getMenu().get(tab.getPosition());
        List<UserUniversitySubBean> children = menu.getM_child();
        // A menu without sub-menus lists its own articles and hides the sub-menu row.
        if (children == null || children.isEmpty()) {
            mBinding.rvSubmenu.setVisibility(View.GONE);
            selectArticles(Integer.parseInt(menu.getId()));
            return;
        }
        mBinding.rvSubmenu.setVisibility(View.VISIBLE);
        // The last sub-menu already flagged wins, otherwise the first one. For example, with
        // children A and B where B was flagged on an earlier visit, B's articles are listed and
        // its label stays highlighted.
        UserUniversitySubBean selected = children.get(0);
        for (UserUniversitySubBean child : children) {
            if (child.isSelect()) {
                selected = child;
            }
        }
        selected.setSelect(true);
        subMenuAdapter.setList(children);
        selectArticles(Integer.parseInt(selected.getId()));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private void selectArticles(int type) {
        selectType = type;
        currentPage = 1;
        // Load-more is switched off while page one is pending, so a scroll to the end cannot ask
        // for a further page of the previous selection; showArticles turns it back on.
        articleAdapter.getLoadMoreModule().setEnableLoadMore(false);
        doArticleListRequest();
    }

    private void doArticleListRequest() {
        // The type is captured when the request is sent. An answer for a type that is no longer
        // selected is dropped in onSuccess and does not mark the load-more as failed in onFault.
        final int requestType = selectType;
        DataRepository.getInstance().registerFootballUniversityArticleList(selectType, currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                if (requestType != selectType) {
                    return;
                }
                List<UserUniversityItemBean> list = GsonUtils.fromJson(result, new TypeToken<List<UserUniversityItemBean>>() {
                }.getType());
                showArticles(list);
            }

            @Override
            public boolean onFault(String errorMsg) {
                if (requestType == selectType) {
                    articleAdapter.getLoadMoreModule().loadMoreFail();
                }
                return false;
            }

            @Override
            public void onEnd() {
                // Closes the pull-to-refresh indicator when the request ends, including for
                // dropped answers.
                mBinding.contentView.finishRefresh();
            }
        }, this, false));
    }

    private void showArticles(List<UserUniversityItemBean> list) {
        // Re-enabled here because selectArticles turned it off for page one.
        articleAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Page one, from a new selection or a refresh, replaces the rows; later pages are
        // appended.
        if (currentPage == 1) {
            articleAdapter.setList(list);
        } else {
            articleAdapter.addData(list);
        }
        // Fewer than ten rows means the last page, so load-more ends; ten rows means more may
        // follow, so currentPage moves on. For example, page 1 with 10 rows sets currentPage to 2,
        // and then page 2 with 4 rows ends paging with currentPage still 2.
        if (list.size() < 10) {
            articleAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            currentPage++;
            articleAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // The empty view depends on all rows now held, not only on this page, so an empty later
        // page keeps the list visible.
        boolean empty = articleAdapter.getData().isEmpty();
        mBinding.customEmpter.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
        mBinding.swipeTarget.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
