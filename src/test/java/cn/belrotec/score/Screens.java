package cn.belrotec.score;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.server.StandInServer;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.local.SPUtils;

import com.flyco.tablayout.SlidingTabLayoutBase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What the tests and the start share: the stand-in backend, a signed-in user as the app keeps
 * one, screens opened as the app opens them, and the main thread run until their answers arrive.
 */
public final class Screens {

    private Screens() {
    }

    /** The stand-in backend, started once, with its store as the seeds made it. */
    public static StandInServer server() {
        StandInServer server = StandInServer.start();
        server.store.reset();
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
        settle(1000);
        return activity;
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
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
            T found = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row of the list that shows the text (the first one), or null. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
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
}
