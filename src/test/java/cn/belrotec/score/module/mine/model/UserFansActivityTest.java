/*
 * Tests the fans list and the followed-experts list reached from the 我的 tab. After every click it
 * checks the follow button's label and the expert_follows rows of server.store. setUp logs in user
 * 1 and opens the main screen for both tests, and follows() tells whether a uid has a follow row
 * for a given id. The second test unfollows and then follows the same expert, covering both
 * directions.
 */
package cn.belrotec.score.module.mine.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 我的粉丝 and 我的关注 from the 我的 tab: a fan followed back, a followed expert unfollowed and
 * followed again, each kept by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFansActivityTest {

    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = Screens.server();
        Screens.login(server, 1);
        main = Screens.main();
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    private boolean follows(int uid, String who) {
        // expert_id is compared as a string, so callers pass ids such as "2" and "301" as text.
        return server.store.select("expert_follows", "uid", uid).stream()
                .anyMatch(f -> f.get("expert_id").getAsString().equals(who));
    }

    @Test
    public void aFanIsFollowedBack() {
        Screens.tab(main, 4).requireView().findViewById(R.id.ll_fans).performClick();
        UserFansActivity fans = Screens.next(main, UserFansActivity.class);
        RecyclerView list = fans.findViewById(R.id.swipe_target);
        Screens.waitFor(() -> Screens.shows(list, "路人甲"));
        View fan = Screens.row(list, "路人甲");
        assertEquals("回关", Screens.text(fan, R.id.check_atten));
        // The fan, user 2, is not yet followed by user 1, which matches the 回关 label.
        assertFalse(follows(1, "2"));
        fan.findViewById(R.id.check_atten).performClick();
        Screens.waitFor(() -> follows(1, "2"));
        // The row is looked up again on each poll because the list may rebind its views after the
        // change.
        Screens.waitFor(() -> "互关".equals(Screens.text(Screens.row(list, "路人甲"), R.id.check_atten)));
    }

    @Test
    public void aFollowedExpertIsUnfollowedAndFollowedAgain() {
        Screens.tab(main, 4).requireView().findViewById(R.id.ll_attch).performClick();
        UserAttenExpertActivity followed = Screens.next(main, UserAttenExpertActivity.class);
        RecyclerView list = followed.findViewById(R.id.swipe_target);
        Screens.waitFor(() -> Screens.shows(list, "老炮说球"));
        assertEquals("已关注", Screens.text(Screens.row(list, "老炮说球"), R.id.check_atten));

        Screens.row(list, "老炮说球").findViewById(R.id.check_atten).performClick();
        Screens.waitFor(() -> !follows(1, "301"));
        // After the unfollow the expert's row is still found, now labelled 关注, so it can be
        // clicked again.
        Screens.waitFor(() -> "关注".equals(Screens.text(Screens.row(list, "老炮说球"), R.id.check_atten)));

        Screens.row(list, "老炮说球").findViewById(R.id.check_atten).performClick();
        Screens.waitFor(() -> follows(1, "301"));
        Screens.waitFor(() -> "已关注".equals(Screens.text(Screens.row(list, "老炮说球"), R.id.check_atten)));
        // Unfollowing changes only the button; the expert stays listed after both clicks.
        assertTrue(Screens.shows(list, "老炮说球"));
    }
}
