package cn.belrotec.score.module.examples.popwidows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.server.StandInServer;
import cn.belrotec.score.utils.DialogManageUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The renewal promotion that the match list (全部) offers a user whose VIP ran out: its block
 * leads to the VIP purchase and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class NewPeopleDialogTest {

    @After
    public void tearDown() {
        // The queue of dialogs outlives the screens; the renewals left in it would hold back
        // the next test's dialogs.
        DialogManageUtils.getInstance().removeAll();
        Screens.close();
    }

    @Test
    public void theRenewalLeadsToTheVipPurchase() {
        StandInServer server = Screens.server();
        // User 2's VIP ran out.
        Screens.login(server, 2);
        MainActivity main = Screens.main();
        Screens.waitFor(() -> Screens.fragment(main, NewPeopleDialog.class) != null);
        NewPeopleDialog offer = Screens.fragment(main, NewPeopleDialog.class);
        assertTrue(offer.getView().findViewById(R.id.lRechage).isShown());
        assertFalse(offer.getView().findViewById(R.id.lLayout_bg).isShown());

        offer.getView().findViewById(R.id.lRechage).performClick();
        Screens.settle(300);
        assertEquals(UserMemberActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(offer.isAdded());
    }
}
