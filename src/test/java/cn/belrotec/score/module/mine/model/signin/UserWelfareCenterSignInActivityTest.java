/*
 * Drives the sign-in centre for user 1 under Robolectric, checking the server's store after each
 * tap. The seven-day strip and the two task lists (once-only tasks and daily tasks) load from the
 * server. The test signs in once, checks the points and the coupons page that follows, then
 * receives the daily sign-in task's points after a pull-down. Last it receives a once-only task's
 * points from the sheet of all tasks. Points are read through points(), and task() finds a row by
 * its title.
 */
package cn.belrotec.score.module.mine.model.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.mall.MallScreens;
import cn.belrotec.score.module.mine.model.UserCouponActivity;
import cn.belrotec.score.server.StandInServer;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The sign-in centre from 我的's 签到 entry: the seven days with the days signed, today's sign-in
 * (once a day) giving the next day's points, and the tasks whose points are then received, from
 * the lists and from the sheet of all tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class UserWelfareCenterSignInActivityTest {

    /**
     * A fresh server for each test, read through server.store.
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

    private int points() {
        // Reads user 1's points from the store, not from the screen, so every point change is
        // checked where it is kept.
        return server.store.get("users", 1).get("points").getAsInt();
    }

    /** The task row of the list (its header first) that shows the title. */
    private static View task(RecyclerView list, String title) {
        // Starts at 1 to skip the header and stops before the last item, which in the once-only
        // list is the entry that opens the sheet of all tasks.
        for (int i = 1; i < list.getAdapter().getItemCount() - 1; i++) {
            View row = Screens.row(list, i);
            if (title.equals(Screens.text(row, R.id.tv_taskTitle))) {
                return row;
            }
        }
        // A missing title fails the test with that title rather than a null row.
        throw new AssertionError("no task " + title);
    }

    @Test
    public void signInThenReceiveTasks() {
        Screens.login(server, 1);
        MainActivity main = Screens.main();
        Screens.tab(main, 4).requireView().findViewById(R.id.cl_sign).performClick();
        UserWelfareCenterSignInActivity signIn = Screens.next(main, UserWelfareCenterSignInActivity.class);
        View strip = signIn.findViewById(R.id.v_signin);
        RecyclerView days = strip.findViewById(R.id.rv_sign_list);
        // Seven day cells once the campaign has loaded.
        Screens.waitFor(() -> days.getAdapter().getItemCount() == 7);
        // Two days are already signed in the store, so today is the third day.
        assertEquals("已累计签到2天", Screens.text(strip, R.id.tv_right));
        // Index 2 is the third cell, the one for today.
        assertEquals("第三天", Screens.text(MallScreens.bound(days, 2), R.id.tv_c_value));

        RecyclerView limit = signIn.findViewById(R.id.rv_limitTask);
        RecyclerView daily = signIn.findViewById(R.id.rv_dailyTask);
        // More than two items means the header, the last item and at least one task row are there.
        Screens.waitFor(() -> daily.getAdapter().getItemCount() > 2);
        assertEquals("去完成", Screens.text(task(daily, "每日签到"), R.id.tv_state));
        assertEquals("已完成", Screens.text(task(limit, "关注比赛"), R.id.tv_state));
        assertEquals("领取", Screens.text(task(limit, "修改昵称"), R.id.tv_state));

        // Today's sign-in: the third day's points, then the coupons page.
        JsonObject campaign = server.store.get("signin_campaigns", 1);
        // Day index 2 is today's third day, so its points are what today's sign-in should add.
        int third = campaign.getAsJsonArray("days").get(2).getAsJsonObject().get("points").getAsInt();
        int before = points();
        strip.findViewById(R.id.iv_recvier_side).performClick();
        // The strip's total moves from 2 to 3 days once today's sign-in is stored.
        Screens.waitFor(() -> "已累计签到3天".equals(Screens.text(strip, R.id.tv_right)));
        assertEquals(before + third, points());
        // Signing in also starts the coupons page; the intent is read from the sign-in activity.
        Intent coupons = shadowOf(signIn).getNextStartedActivity();
        assertEquals(UserCouponActivity.class.getName(), coupons.getComponent().getClassName());
        // A second tap the same day is refused with a toast, and the signins rows stay at three:
        // two earlier days plus today.
        strip.findViewById(R.id.iv_recvier_side).performClick();
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
        assertEquals(3, server.store.select("signins", "uid", 1).size());

        // Pulled down: the daily sign-in task is done, its points received.
        ((SmartRefreshLayout) signIn.findViewById(R.id.refreshLayout)).autoRefresh();
        Screens.waitFor(() -> "领取".equals(Screens.text(task(daily, "每日签到"), R.id.tv_state)));
        task(daily, "每日签到").findViewById(R.id.tv_state).performClick();
        Screens.waitFor(() -> "已完成".equals(Screens.text(task(daily, "每日签到"), R.id.tv_state)));
        // Receiving the daily sign-in task adds 5 points on top of the sign-in's points.
        assertEquals(before + third + 5, points());

        // The sheet of all once-only tasks: the nickname task's points received there.
        ((ViewGroup) Screens.row(limit, limit.getAdapter().getItemCount() - 1)).getChildAt(0).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView all = sheet.findViewById(R.id.rv_all_list);
        // The sheet is scanned in full, from index 0, because it has no header row.
        View nick = null;
        for (int i = 0; i < all.getAdapter().getItemCount(); i++) {
            if ("修改昵称".equals(Screens.text(Screens.row(all, i), R.id.tv_taskTitle))) {
                nick = Screens.row(all, i);
            }
        }
        nick.findViewById(R.id.tv_state).performClick();
        Screens.waitFor(() -> "已完成".equals(Screens.text(task(limit, "修改昵称"), R.id.tv_state)));
        // The nickname task adds 20 more, and the sheet closes after receiving.
        assertEquals(before + third + 5 + 20, points());
        assertTrue(!sheet.isShowing());
    }
}
