package cn.belrotec.score.module.main.model.datail;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;

import java.util.Arrays;
import java.util.Collections;

/**
 * What the detail's tests share: the detail of a match opened from its row in the 全部 list, the
 * page of one of its tabs, and what a view shows.
 */
public final class MatchDetails {

    private MatchDetails() {
    }

    /** The detail of the match whose row shows the team, opened by a click on the row. */
    public static MatchDetailActivity open(String team) {
        MainActivity main = Screens.main();
        row(main.findViewById(R.id.rv_match_live), team).performClick();
        return Screens.next(main, MatchDetailActivity.class);
    }

    /** The row of the list that shows the text, once it does, the list scrolled to it. */
    public static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        try {
            Screens.waitFor(() -> (found[0] = find(list, text)) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no row shows " + text);
        }
        return found[0];
    }

    private static View find(RecyclerView list, String text) {
        for (int position = 0; list.getAdapter() != null && position < list.getAdapter().getItemCount(); position++) {
            View row = Screens.row(list, position);
            if (Screens.shows(row, text)) {
                return row;
            }
        }
        return null;
    }

    /** Whether the view shows the texts one after the other. */
    public static boolean shows(View view, String... texts) {
        return Collections.indexOfSubList(Screens.texts(view), Arrays.asList(texts)) >= 0;
    }

    /** Fails unless the view shows the texts one after the other. */
    public static void assertShows(View view, String... texts) {
        assertTrue(Screens.texts(view).toString(), shows(view, texts));
    }

    /** The detail's page of the type, once its tab is chosen. */
    public static <T extends Fragment> T page(MatchDetailActivity detail, String tab, Class<T> type) {
        cn.belrotec.score.widget.TabLayout tabs = detail.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tab.equals(tabs.getTabAt(i).getTag())) {
                tabs.getTabAt(i).select();
            }
        }
        Screens.waitFor(() -> shown(detail, type) != null);
        return shown(detail, type);
    }

    private static <T extends Fragment> T shown(MatchDetailActivity detail, Class<T> type) {
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
