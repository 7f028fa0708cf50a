package cn.belrotec.score;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.main.model.MatchCenterFragment;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.server.StandInServer;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.local.SPUtils;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import com.flyco.tablayout.SlidingTabLayoutBase;

/**
 * What the tests and the start share: the stand-in backend, a signed-in user as the app keeps
 * one, screens opened as the app opens them, and the main thread run until their answers arrive.
 */
public final class Screens {
    /** The screens opened since the last close, oldest first. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();
    private Screens() {
    }

    /**
     * The stand-in backend, started once, with its store as the seeds made it; nobody is signed
     * in, as the reset store holds no sign (the app's user stays in memory between tests).
     */
    public static StandInServer server() {
        StandInServer server = StandInServer.start();
        server.store.reset();
        SPUtils.remove("LAST_SGIN");
        DataUserInfo.getInstance().setUserInfoDataBean(null);
        return server;
    }

    /** Signs user uid in as LoginActivity leaves it: the sign kept, the user's data loaded. */
    public static String login(StandInServer server, int uid) {
        String sign = server.store.issueSign(uid, "device-" + uid);
        SPUtils.put("LAST_SGIN", sign);
        String[] user = new String[1];
        DataRepository.getInstance().registerGetUserData(sign, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                user[0] = result;
            }

            @Override
            public boolean onFault(String errorMsg) {
                throw new AssertionError(errorMsg);
            }

            @Override
            public void onEnd() {
            }
        }, RuntimeEnvironment.getApplication(), false));
        waitFor(() -> user[0] != null);
        DataUserInfo.getInstance().setUserInfoDataBean(GsonUtils.fromJson(user[0], UserInfoDataBean.class));
        return sign;
    }

    /** Opens the screen that the intent names, created, started, resumed and shown. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        T activity = controller.setup().get();
        opened.add(controller);
        settle(1000);
        return activity;
    }

    /**
     * Ends the screens opened since the last close, the newest first, as the system ends them
     * with their task: what they registered in the app's process-wide hubs goes with them.
     * Screens of an earlier test (another application) are only forgotten.
     */
    public static void close() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = opened.get(i);
            Activity activity = controller.get();
            if (activity.getApplication() == RuntimeEnvironment.getApplication() && !activity.isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        opened.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** MainActivity as SplashActivity hands off to it, its sign check and user data asked for. */
    public static MainActivity main() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        MainActivity main = open(MainActivity.class, intent);
        settle(1000);
        return main;
    }

    /** MainActivity with the match centre (tab 0) switched to 篮球, as the user does it. */
    public static MainActivity basketball() {
        MainActivity main = main();
        SegmentTabLayout sport = fragment(main, MatchCenterFragment.class).getView().findViewById(R.id.tab_layout_sport);
        ((View) sport.getTitleView(1).getParent()).performClick();
        settle(1000);
        return main;
    }

    /** Clicks MainActivity's bottom tab; the page it then shows. */
    public static Fragment tab(MainActivity main, int index) {
        CommonTabLayout tabs = main.findViewById(R.id.bnb_home);
        ((View) tabs.getTitleView(index).getParent()).performClick();
        settle(1000);
        return shownTab(main);
    }

    /** The page of MainActivity's tab that shows. */
    public static Fragment shownTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getTag() != null && fragment.getTag().matches("\\d") && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /** The screen that the activity started last, opened with its intent. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(from.getClass().getSimpleName() + " opened no " + type.getSimpleName(),
                intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return open(type, intent);
    }

    /** The added fragment of the type that the activity holds, at any depth, or null. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return fragment(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
            T child = fragment.isAdded() ? fragment(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The row that the list shows with the text, or null. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The fragments of the type that the activity holds, at any depth, in the order they were added. */
    public static <T extends Fragment> List<T> fragments(FragmentActivity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        collectFragments(activity.getSupportFragmentManager(), type, found);
        return found;
    }

    private static <T extends Fragment> void collectFragments(FragmentManager manager, Class<T> type, List<T> found) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                found.add(type.cast(fragment));
            }
            if (fragment.isAdded()) {
                collectFragments(fragment.getChildFragmentManager(), type, found);
            }
        }
    }

    /** The row view of a list at the adapter's position (headers count), scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        if (list.getWidth() == 0) {
            // Not laid out yet (a window just shown): as wide as the screen, as tall as its rows.
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        } else {
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, holder != null);
        return holder.itemView;
    }

    /**
     * Drags the wheel of the options picker shown in the activity to the item at index, as a
     * finger does; the picker's own button then hands it over. The pickers here show five rows.
     */
    public static void pick(Activity activity, int index) {
        List<View> wheels = new ArrayList<>();
        collectWheels(activity.getWindow().getDecorView(), wheels);
        assertTrue("no picker shown", !wheels.isEmpty());
        View wheel = wheels.get(wheels.size() - 1);
        wheel.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        float row = wheel.getMeasuredHeight() / 5f;
        // To the first item, then down index rows.
        drag(wheel, -100_000);
        drag(wheel, index * row);
    }

    /** A drag that moves the wheel's items up by the distance (down when negative). */
    private static void drag(View wheel, float by) {
        long now = SystemClock.uptimeMillis();
        float y = 0;
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 0, y - by, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, y - by, 0));
    }

    private static void collectWheels(View view, List<View> found) {
        if (view.getClass().getName().equals("com.bigkoo.pickerview.view.WheelView") && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Runs the main thread, where answers and messages are delivered, until done (10 s at most). */
    public static void waitFor(BooleanSupplier done) {
        long until = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < until);
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(10_000_000);
        }
    }

    /** Runs the main thread for a while, so that the answers of the backend arrive. */
    public static void settle(long millis) {
        long until = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(20_000_000);
        } while (System.currentTimeMillis() < until);
    }

    /** Lets the app's clock run on by millis, so that its ticks and delayed posts fall due and run. */
    public static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The texts a view shows, in the order of its tree. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        for (TextView text : textViews(view)) {
            texts.add(text.getText().toString());
        }
        return texts;
    }

    /** Whether the view shows the text, in one of its text views. */
    public static boolean shows(View view, String text) {
        for (String shown : texts(view)) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The shown text views below the view that hold some text. */
    public static List<TextView> textViews(View view) {
        List<TextView> found = new ArrayList<>();
        collect(view, found);
        return found;
    }

    private static void collect(View view, List<TextView> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), found);
            }
        }
    }

    /** The text of the view with the id in the row. */
    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Runs the main thread's clock on, so that what was posted for later runs. */
    public static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle(300);
    }

    /** Clicks the tab of the strip, as the user taps its title, and runs the main thread. */
    public static void tab(SlidingTabLayoutBase tabs, int position) {
        ((View) tabs.getTitleView(position).getParent()).performClick();
        settle(500);
    }
}
