/*
 * Opens 足彩大学 from the 我的 tab without signing in and checks that the list shows only the first
 * menu's articles. It then opens one article and checks the title bar and the address its web view
 * loaded. webView() finds the page's WebView by searching the view tree, so the test does not
 * depend on its view id.
 */
package cn.belrotec.score.module.mine.model.university;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.utils.local.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 足彩大学 from the 我的 tab: the first menu's articles listed, an article opened as its web page
 * under its title.
 */
@RunWith(RobolectricTestRunner.class)
public class UserUniversityDetailActivityTest {

    @After
    public void tearDown() {
        Screens.close();
    }

    /**
     * Depth-first search of the view tree: a WebView is returned as it is, a group's children are
     * tried in order, and null means none was found.
     */
    private static WebView webView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = webView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void anArticleOpensAsItsPage() {
        // Only the server is started; no user logs in for this screen.
        Screens.server();
        MainActivity main = Screens.main();
        // tv_study on the 我的 tab opens the university list.
        Screens.tab(main, 4).requireView().findViewById(R.id.tv_study).performClick();
        UserUniversityActivity university = Screens.next(main, UserUniversityActivity.class);
        RecyclerView list = university.findViewById(R.id.swipe_target);
        Screens.waitFor(() -> Screens.shows(list, "什么是胜平负"));
        // Only the first menu's.
        assertFalse(Screens.shows(list, "读懂欧赔"));

        // Tapping a row opens the article screen with that row's title in the toolbar.
        Screens.row(list, "串关怎么算").performClick();
        UserUniversityDetailActivity article = Screens.next(university, UserUniversityDetailActivity.class);
        assertEquals("串关怎么算", Screens.text(article.getWindow().getDecorView(), R.id.tv_toolbar_title));
        // The WebView is found by searching from the decor view.
        WebView page = webView(article.getWindow().getDecorView());
        // The page gets the device's sign on its end.
        assertEquals("about:blank#univ-2" + SPUtils.get("LAST_SGIN", " "), shadowOf(page).getLastLoadedUrl());
    }
}
