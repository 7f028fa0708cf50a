/*
 * Tests the 我的积分 screen from the 我的 tab: the balance against the users row, and the record list
 * against the user's points_log rows. It also checks the links to sign-in and to the points mall,
 * and the silk-bag exchange's rejection of a count too long for an int.
 */
package cn.belrotec.score.module.mine.model.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.mall.MallPointsActivity;
import cn.belrotec.score.module.mine.model.point.UserPointDetailActivity;
import cn.belrotec.score.module.mine.model.point.UserPointsActivity;
import cn.belrotec.score.module.mine.model.point.UserReChangeSkilbagActivity;
import cn.belrotec.score.module.mine.model.signin.UserWelfareCenterSignInActivity;
import cn.belrotec.score.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 我的积分, from the 我的 tab: the points held, their records, where to earn and spend them. */
@RunWith(RobolectricTestRunner.class)
public class UserPointsActivityTest {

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
    public void pointsShowWithTheirRecordsAndWhereToEarnThem() {
        Screens.login(server, 1);
        UserPointsActivity points = WalletScreens.fromMine(R.id.ll_points, UserPointsActivity.class);
        View screen = points.getWindow().getDecorView();
        assertEquals(server.store.get("users", 1).get("points").getAsString(), Screens.text(screen, R.id.tv_total_point));

        points.findViewById(R.id.tv_toolbar_menu).performClick();
        UserPointDetailActivity detail = Screens.next(points, UserPointDetailActivity.class);
        RecyclerView records = detail.findViewById(R.id.swipe_target);
        int bills = server.store.select("points_log", "uid", 1).size();
        // The list may hold more than the records, so the wait is for at least bills rows.
        Screens.waitFor(() -> records.getAdapter().getItemCount() >= bills);
        // The total 共N笔 counts the user's points_log rows.
        assertTrue(Screens.shows(detail.getWindow().getDecorView(), "共" + bills + "笔"));

        points.findViewById(R.id.ll_get_point).performClick();
        Screens.next(points, UserWelfareCenterSignInActivity.class);
        points.findViewById(R.id.ll_exchange_goods).performClick();
        assertNotNull(Screens.next(points, MallPointsActivity.class));
    }

    @Test
    public void aSilkBagCountTooLongForAnIntIsRefused() {
        Screens.login(server, 1);
        UserPointsActivity points = WalletScreens.fromMine(R.id.ll_points, UserPointsActivity.class);
        points.findViewById(R.id.ll_exchange_bag).performClick();
        UserReChangeSkilbagActivity exchange = Screens.next(points, UserReChangeSkilbagActivity.class);
        ((EditText) exchange.findViewById(R.id.et_point)).setText("10000000000");
        exchange.findViewById(R.id.tv_sure).performClick();
        assertEquals("兑换数量不正确", ShadowToast.getTextOfLatestToast());
    }
}
