/*
 * Taps a push notification by starting UmengClickActivity with the push service's message JSON,
 * and checks where it routes. The Robolectric ActivityManager shadow is given one task: a
 * MainActivity base means the app runs, and an UmengClickActivity base means only the
 * notification's task exists. A running app gets the plan screen at once. Otherwise the route goes
 * click, then splash with tag 1, then MainActivity, which receives an ExtraBean and opens the
 * match detail.
 */
package cn.belrotec.score.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import cn.belrotec.score.Screens;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.SplashActivity;
import cn.belrotec.score.module.base.ExtraBean;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.utils.local.SPUtils;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A tapped push notification opens the screen its type names: at once while the app runs, through
 * the splash and MainActivity when it does not.
 */
@RunWith(RobolectricTestRunner.class)
public class UmengClickActivityTest {

    @Before
    public void setUp() {
        Screens.server();
        // A static field reset to -1 before every test, so a value from an earlier test does not
        // carry over.
        BaseApplication.flag = -1;
    }

    @After
    public void tearDown() {
        Screens.close();
    }

    /** The device's tasks, the first one based on that activity. */
    private static void taskBasedOn(Class<?> base) {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // The base activity is what the click screen can read to tell whether the app was already
        // up.
        task.baseActivity = new ComponentName(app, base);
        task.numActivities = 1;
        // Replaces the task list with just this one task, so no earlier setting remains.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    /** The notification tapped, its message as the push service hands it over. */
    private static UmengClickActivity tap(String custom) {
        // The custom member is the push's own JSON, carrying the type and id that choose the
        // screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UmengClickActivity.class)
                .putExtra("body", "{\"msg_id\":\"m1\",\"body\":{\"title\":\"比分\",\"custom\":" + custom + "}}");
        UmengClickActivity click = Screens.open(UmengClickActivity.class, intent);
        // In both cases the click screen only routes and finishes at once.
        assertTrue(click.isFinishing());
        return click;
    }

    @Test
    public void whileTheAppRunsThePushedPlanOpensAtOnce() {
        MainActivity main = Screens.main();
        taskBasedOn(MainActivity.class);
        // plan.publish with id 9001 routes to the plan detail, which receives 9001 as its
        // EXPERT_PLAN_ID extra.
        UmengClickActivity click = tap("{\"type\":\"plan.publish\",\"id\":\"9001\",\"play_type\":1}");
        ExpertPlanDetailActivity plan = Screens.next(click, ExpertPlanDetailActivity.class);
        assertEquals("9001", plan.getIntent().getStringExtra("EXPERT_PLAN_ID"));
        // The plan's title is fetched from the server, so it is polled for.
        Screens.waitFor(() -> Screens.shows(plan.getWindow().getDecorView(), "利物浦主场不败"));
        // MainActivity is left running, so the plan opens over the app instead of restarting it.
        assertFalse(main.isFinishing());
    }

    @Test
    public void whenTheAppIsNotRunningThePushGoesThroughTheSplashAndMainToItsMatch() {
        // Set up on an earlier launch; only the notification's own task is there.
        SPUtils.put("IS_FIRST_SETUP", false);
        // With only the notification's own task present, the app counts as not running.
        taskBasedOn(UmengClickActivity.class);
        UmengClickActivity click = tap("{\"type\":\"event.goal\",\"id\":\"1002\"}");
        Intent toSplash = shadowOf(click).peekNextStartedActivity();
        // tag 1 on the intent to the splash marks the launch as coming from a push.
        assertEquals(1, toSplash.getIntExtra("tag", 0));
        SplashActivity splash = Screens.next(click, SplashActivity.class);
        Screens.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // The splash passes the push on as an ExtraBean in the "bean" extra, whose type is still
        // event.goal.
        ExtraBean bean = (ExtraBean) shadowOf(splash).peekNextStartedActivity().getSerializableExtra("bean");
        assertEquals("event.goal", bean.getType());
        MainActivity main = Screens.next(splash, MainActivity.class);
        Screens.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // MainActivity reads that bean and opens the detail of match 1002, whose teams come from
        // the server.
        MatchDetailActivity detail = Screens.next(main, MatchDetailActivity.class);
        Screens.waitFor(() -> Screens.shows(detail.getWindow().getDecorView(), "利物浦"));
        assertTrue(Screens.shows(detail.getWindow().getDecorView(), "曼城"));
    }
}
