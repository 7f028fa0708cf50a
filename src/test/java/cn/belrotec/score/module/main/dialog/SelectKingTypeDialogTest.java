/*
 * Opens 巴塞罗那's match detail as user 1, taps its plan button and waits until a SelectKingTypeDialog
 * shows the kinds the backend sent. Kinds are chosen by their label through choose(), which climbs
 * from the label to its list row and clicks that. The tests then check which activity started and,
 * for the match kind, the extras it was given. kinds() finds the dialog among the activity's
 * fragments each time it is called, so a test always acts on the dialog as currently shown.
 */
package cn.belrotec.score.module.main.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.expert.model.plan.PointCreatePlanActivity;
import cn.belrotec.score.module.home.model.HomePublishHelpActivity;
import cn.belrotec.score.module.match.MatchMainActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetails;
import cn.belrotec.score.module.mine.model.signin.UserWelfareCenterSignInActivity;
import cn.belrotec.score.server.StandInServer;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What to publish for a match to come, from the plan button of its detail: the kinds the backend
 * offers, the plan screen a kind opens for the match, and the screens of the other kinds.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectKingTypeDialogTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Screens.server();
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    @Test
    public void aKindOpensItsPlanForTheMatch() {
        Screens.login(server, 1);
        MatchDetailActivity detail = MatchDetails.open("巴塞罗那");
        detail.findViewById(R.id.iv_plan).performClick();
        // The kinds arrive from the backend, so the wait is for one of them to be shown rather
        // than only for the dialog to exist.
        Screens.waitFor(() -> kinds(detail) != null && Screens.shows(kinds(detail), "擂台赛"));
        View dialog = kinds(detail);
        assertTrue(Screens.texts(dialog).toString(), Screens.texts(dialog).containsAll(Arrays.asList(
                "选择发布类型", "技术方案", "擂台赛", "无限赢", "每日竞赛", "好友对战", "签到领积分")));

        choose(dialog, "擂台赛");
        PointCreatePlanActivity plan = Screens.next(detail, PointCreatePlanActivity.class);
        // The plan screen must get the match's id "1004" and the open type "king" from the detail
        // page.
        assertEquals("1004", plan.getStringFromPrePage("LIVE_MATCH_ID"));
        assertEquals("king", plan.getStringFromPrePage("MATCH_OPEN_TYPE"));
        assertTrue(Screens.shows(plan.getWindow().getDecorView(), "巴塞罗那"));
    }

    @Test
    public void theOtherKindsOpenTheirScreens() {
        Screens.login(server, 1);
        MatchDetailActivity detail = MatchDetails.open("巴塞罗那");
        detail.findViewById(R.id.iv_plan).performClick();
        Screens.waitFor(() -> kinds(detail) != null && Screens.shows(kinds(detail), "擂台赛"));
        // Pairs of kind label and expected activity class name. The label is the assert message,
        // so a failure names the kind whose route was wrong.
        String[][] routes = {{"无限赢", PointCreatePlanActivity.class.getName()}, {"每日竞赛", MatchMainActivity.class.getName()},
                {"发布规则", HomePublishHelpActivity.class.getName()}, {"签到领积分", UserWelfareCenterSignInActivity.class.getName()}};
        for (String[] route : routes) {
            // The dialog is fetched again for every kind instead of reusing one view.
            choose(kinds(detail), route[0]);
            assertEquals(route[0], route[1], shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Clicks the kind's row in the dialog. */
    private static void choose(View dialog, String kind) {
        // Takes the first text view whose text equals the kind and fails if there is none;
        // findFirst().get() throws when nothing matches. It then climbs until it reaches the
        // direct child of the RecyclerView, which is the row that takes the click.
        View row = (View) Screens.textViews(dialog).stream().filter(t -> kind.contentEquals(t.getText())).findFirst().get().getParent();
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** The dialog's view, once shown. */
    private static View kinds(MatchDetailActivity detail) {
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            // Only a SelectKingTypeDialog whose getDialog() is non-null counts; its window's decor
            // view is returned. The method returns null while no such dialog exists.
            if (fragment instanceof SelectKingTypeDialog && ((SelectKingTypeDialog) fragment).getDialog() != null) {
                return ((SelectKingTypeDialog) fragment).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }
}
