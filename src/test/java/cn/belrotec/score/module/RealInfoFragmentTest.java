/*
 * Robolectric tests of the news fragment that UserRealInfoActivity hosts, checking what its list
 * shows against the server's "info_articles" table, where "cat" picks the menu or sub-menu an
 * article belongs to. Each test takes a fresh server in setUp and closes the screens in tearDown.
 * open() starts the activity, finds the fragment and waits for its first articles. articles()
 * counts what the adapter holds, and lists() scans those rows for a title. The paging test seeds
 * twelve older articles first, so the first menu has more than one page.
 */
package cn.belrotec.score.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.Screens;
import cn.belrotec.score.module.home.HomeScreens;
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoActivity;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The news page (资讯): the articles of a menu or of its chosen sub-menu, ten a page, more as the
 * list is scrolled to its end; an article opens its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class RealInfoFragmentTest {

    /**
     * Set anew before each test; its store supplies the expected titles and takes the seeded
     * articles.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.server();
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    /** The news page as the user centre opens it, its first menu's articles shown. */
    private static RealInfoFragment open() {
        Application app = RuntimeEnvironment.getApplication();
        // Under Robolectric the start is only recorded, so the next line takes the recorded intent
        // from the application's shadow and builds the activity from it.
        UserRealInfoActivity.start(app, null);
        UserRealInfoActivity page = Screens.open(UserRealInfoActivity.class, shadowOf(app).getNextStartedActivity());
        RealInfoFragment news = Screens.fragment(page, RealInfoFragment.class);
        // Blocks until the adapter holds at least one article, so a caller never asserts against a
        // list that has not loaded yet.
        Screens.waitFor(() -> articles(news) > 0);
        return news;
    }

    private static int articles(RealInfoFragment news) {
        // Counts the adapter's data rather than the laid-out rows, so articles scrolled out of
        // view are included.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) news.mBinding.swipeTarget.getAdapter()).getData().size();
    }

    private String title(int id) {
        return server.store.get("info_articles", id).get("a_title").getAsString();
    }

    private static boolean lists(RealInfoFragment news, String title) {
        RecyclerView list = news.mBinding.swipeTarget;
        // Checks each loaded index and stops at the first row showing the title; an empty list
        // gives false.
        for (int i = 0; i < articles(news); i++) {
            if (Screens.shows(HomeScreens.row(list, i), title)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aMenuOrItsChosenSubMenuListsItsArticles() {
        RealInfoFragment news = open();
        for (JsonObject article : server.store.select("info_articles", "cat", 1)) {
            assertTrue(lists(news, article.get("a_title").getAsString()));
        }
        // Cat 21 is expected under the sub-menu chosen first and cat 22 under 西甲; neither belongs
        // to the first menu.
        String england = server.store.select("info_articles", "cat", 21).get(0).get("a_title").getAsString();
        String spain = server.store.select("info_articles", "cat", 22).get(0).get("a_title").getAsString();
        assertFalse(lists(news, england));

        // 联赛 has sub-menus: the first is chosen, then 西甲.
        news.mBinding.tabs.getTabAt(1).select();
        // Tab 1 is 联赛; the wait ends only when its sub-menu row is visible and the first
        // sub-menu's articles are in.
        Screens.waitFor(() -> news.mBinding.rvSubmenu.getVisibility() == View.VISIBLE && lists(news, england));
        assertFalse(lists(news, spain));
        HomeScreens.row(news.mBinding.rvSubmenu, "西甲").performClick();
        // Both conditions are needed so the wait ends once the list has been replaced, not merely
        // extended.
        Screens.waitFor(() -> lists(news, spain) && !lists(news, england));

        HomeScreens.row(news.mBinding.swipeTarget, spain).performClick();
        Intent detail = shadowOf(news.getActivity()).getNextStartedActivity();
        assertTrue(detail.getComponent().getClassName().endsWith("UserRealInfoDetailActivity"));
        // The detail page must receive the article's a_href; the extras' text doubles as the
        // failure message.
        assertTrue(detail.getExtras().toString(), detail.getExtras().toString().contains(
                server.store.select("info_articles", "cat", 22).get(0).get("a_href").getAsString()));
    }

    @Test
    public void articlesComeTenAPageAndTheRestAtTheListsEnd() {
        // Thirty days back in seconds, and each seeded article is another 60 s older, so 旧闻11 is
        // the oldest of them.
        long old = System.currentTimeMillis() / 1000 - 30 * 86400;
        for (int i = 0; i < 12; i++) {
            JsonObject article = new JsonObject();
            article.addProperty("cat", 1);
            article.addProperty("a_title", "旧闻" + i);
            article.addProperty("a_desc", "");
            article.addProperty("a_cover", "");
            article.addProperty("a_href", "about:blank#old-" + i);
            article.addProperty("add_time", old - i * 60);
            server.store.add("info_articles", article);
        }
        int all = server.store.select("info_articles", "cat", 1).size();
        RealInfoFragment news = open();
        // Gives any further load time to happen, so the count proves the first page stops at ten.
        Screens.settle(300);
        assertEquals(10, articles(news));

        // Scrolled to the end: the next page.
        HomeScreens.row(news.mBinding.swipeTarget, articles(news) - 1);
        // Asking for the position one past the data brings the list's end into view, which fetches
        // the next page; with, say, 3 existing articles, all is 15 and this page adds the last 5.
        HomeScreens.row(news.mBinding.swipeTarget, articles(news));
        Screens.waitFor(() -> articles(news) == all);
        assertTrue(lists(news, "旧闻11"));
        // Reaching the end again once everything is loaded must add nothing, which the settle and
        // the count check.
        HomeScreens.row(news.mBinding.swipeTarget, articles(news));
        Screens.settle(500);
        assertEquals(all, articles(news));
    }
}
