/*
 * Exercises the DialogManageUtils singleton on a LoginProtocolActivity's fragment manager, using
 * plain DialogFragments as pop-ups. Because the queue is shared, removeAll runs before and after
 * every test. Screens.settle(100) after each change lets pending fragment work run before shows()
 * is checked. The first test adds priorities 1, 0, 1, 2 and then removes from the top, and the
 * second re-adds a pop-up that is already showing.
 */
package cn.belrotec.score.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.belrotec.score.Screens;
import cn.belrotec.score.module.mine.model.login.LoginProtocolActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The pop-up queue: a higher priority replaces the pop-up on top, an equal one shows beside it, a
 * lower one waits until nothing above it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogManageUtilsTest {

    /**
     * The one shared instance, so anything left queued would carry into the next test without the
     * removeAll calls.
     */
    private final DialogManageUtils queue = DialogManageUtils.getInstance();

    @Before
    public void setUp() {
        Screens.server();
        queue.removeAll();
    }

    @After
    public void tearDown() {
        queue.removeAll();
        Screens.close();
    }

    private static boolean shows(DialogFragment dialog) {
        // Showing means added, holding a dialog, and that dialog showing. A queued pop-up is not
        // added at all.
        return dialog.isAdded() && dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    @Test
    public void popUpsShowByPriority() {
        LoginProtocolActivity screen = Screens.open(LoginProtocolActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginProtocolActivity.class));
        FragmentManager manager = screen.getSupportFragmentManager();
        DialogFragment notice = new DialogFragment();
        DialogFragment tip = new DialogFragment();
        DialogFragment mask = new DialogFragment();
        DialogFragment goal = new DialogFragment();

        queue.addDialog(notice, 1, manager, "notice");
        // tip, at priority 0, is added after notice at priority 1, so it waits.
        queue.addDialog(tip, 0, manager, "tip");
        // mask has the same priority as notice, so both show.
        queue.addDialog(mask, 1, manager, "mask");
        Screens.settle(100);
        assertTrue(shows(notice));
        assertFalse(tip.isAdded());
        assertTrue(shows(mask));

        // goal at priority 2 takes off mask, the last pop-up added, while notice stays up.
        queue.addDialog(goal, 2, manager, "goal");
        Screens.settle(100);
        assertTrue(shows(goal));
        assertFalse(mask.isAdded());
        assertTrue(shows(notice));

        // The tip waits while a pop-up above it shows, then comes.
        queue.removeDialog(goal);
        // Removing goal does not bring mask back, and tip keeps waiting while notice at priority 1
        // still shows.
        queue.nextDialog();
        Screens.settle(100);
        assertFalse(goal.isAdded());
        assertFalse(tip.isAdded());
        queue.removeDialog(notice);
        queue.nextDialog();
        Screens.settle(100);
        assertFalse(notice.isAdded());
        // With nothing above priority 0 left, tip shows.
        assertTrue(shows(tip));

        queue.removeAll();
        Screens.settle(100);
        assertFalse(tip.isAdded());
    }

    @Test
    public void aPopUpAddedAgainStaysUp() {
        LoginProtocolActivity screen = Screens.open(LoginProtocolActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginProtocolActivity.class));
        FragmentManager manager = screen.getSupportFragmentManager();
        DialogFragment tips = new DialogFragment();
        queue.addDialog(tips, 1, manager, "tips");
        Screens.settle(100);

        // Added again while it shows, as HomeTipsDialog.show does it.
        queue.addDialog(tips, 1, manager, "tips");
        Screens.settle(100);
        // Adding the same instance again must neither dismiss it nor end its showing.
        assertTrue(shows(tips));

        // Taken off and added at once, as AllGuessDialog.show does it.
        queue.removeDialog(tips);
        queue.addDialog(tips, 1, manager, "tips");
        Screens.settle(100);
        assertTrue(shows(tips));
    }
}
