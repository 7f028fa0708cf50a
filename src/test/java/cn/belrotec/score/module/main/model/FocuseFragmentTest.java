/*
 * A logged-in user 1 opens the 关注 tab, where the followed rows and the note of match 1001 are
 * checked against the store. The test then writes a note on match 1002 through its dialog and
 * unfollows 1001 with its star. The helpers follows and note read user 1's rows back from the
 * store, so each action is checked there first and on the list after.
 */
package cn.belrotec.score.module.main.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.main.model.football.MatchFragment;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The 关注 tab: the user's followed matches of today on with their notes; unfollowing from the
 * star and writing a note change the store and the rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FocuseFragmentTest {

    private StandInServer server;

    @After
    public void tearDown() {
        Screens.close();
    }

    @Before
    public void setUp() {
        server = Screens.server();
    }

    private boolean follows(int matchId) {
        // A follow counts only for sport "zq" and the given match id; user 1's follows of other
        // sports are ignored.
        return server.store.select("follows", "uid", 1).stream()
                .anyMatch(f -> "zq".equals(f.get("sport").getAsString()) && f.get("match_id").getAsInt() == matchId);
    }

    private JsonObject note(int matchId) {
        // Gives the first note of user 1 on the match, or null when there is none, which lets the
        // test show that 1002 starts without a note.
        return server.store.select("notes", "uid", 1).stream()
                .filter(n -> n.get("match_id").getAsInt() == matchId).findFirst().orElse(null);
    }

    @Test
    public void theFollowedMatchesShowWithTheirNotesAndTheStarAndTheNoteChangeTheStore() {
        Screens.login(server, 1);
        MainActivity main = Screens.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        MatchFragment football = Screens.fragment(main, MatchFragment.class);
        // Index 4 is 关注 in the football tab order 全部 赛程 赛果 走势 关注.
        Screens.tab(football.mBinding.tabs, 4);
        Screens.later(300);
        FocuseFragment focuse = Screens.fragment(main, FocuseFragment.class);
        Screens.waitFor(() -> Screens.shows(focuse.mBinding.rvMatchLive, "利物浦"));
        View arsenal = Screens.row(focuse.mBinding.rvMatchLive, "阿森纳");
        // The expected note text is read from the store, so any seeded wording passes.
        assertEquals(note(1001).get("note").getAsString(), Screens.text(arsenal, R.id.tv_note));
        assertFalse(Screens.shows(focuse.mBinding.rvMatchLive, "巴塞罗那"));

        // a note on Liverpool - Man City
        assertNull(note(1002));
        Screens.row(focuse.mBinding.rvMatchLive, "利物浦").findViewById(R.id.rl_note).performClick();
        // The note editor is a plain Dialog, reached through Robolectric's record of the latest
        // dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_note)).setText("客队近况更好");
        dialog.findViewById(R.id.tv_sure).performClick();
        // The store is checked first; the row's text changes only once the list has laid out
        // again, hence waitForFrames below.
        Screens.waitFor(() -> note(1002) != null);
        assertEquals("客队近况更好", note(1002).get("note").getAsString());
        MatchTabs.waitForFrames(() -> "客队近况更好".equals(Screens.text(Screens.row(focuse.mBinding.rvMatchLive, "利物浦"), R.id.tv_note)));

        // the star unfollows Arsenal - Chelsea
        arsenal.findViewById(R.id.btn_star).performClick();
        // Unfollowing 1001 must leave the follow of 1002 in place while its row leaves the list.
        Screens.waitFor(() -> !follows(1001));
        assertTrue(follows(1002));
        assertFalse(Screens.shows(focuse.mBinding.rvMatchLive, "阿森纳"));
    }
}
