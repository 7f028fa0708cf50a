package cn.belrotec.score;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.server.StandInServer;

import com.flyco.tablayout.CommonTabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): the stand-in backend on 127.0.0.1, then the app under Robolectric
 * from its manifest, BaseApplication first, then the launcher activity, following the activities
 * each one starts to MainActivity; each screen's texts (top to bottom) are printed and a PNG of it
 * saved in target/start/, then the same for each bottom tab.
 * Run: mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    private final File out = new File("target/start");

    @Test
    public void start() throws Exception {
        StandInServer.start();
        out.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = launch(intent);
        show(activity, "1-" + activity.getClass().getSimpleName());
        // The first start asks for agreement to the privacy notice: the user agrees.
        View agree = activity.findViewById(R.id.btn_neg);
        if (agree != null && agree.isShown()) {
            agree.performClick();
        }
        int step = 2;
        while (!(activity instanceof MainActivity)) {
            Intent next = waitForNext(activity);
            activity = launch(next);
            settle(2000);
            show(activity, step++ + "-" + activity.getClass().getSimpleName());
        }
        CommonTabLayout tabs = activity.findViewById(R.id.bnb_home);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            ((View) tabs.getTitleView(i).getParent()).performClick();
            settle(2000);
            show(activity, step++ + "-tab" + i + "-" + tabs.getTitleView(i).getText());
        }
    }

    private Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity the screen starts, waiting (the splash counts down) at most 15 s. */
    private Intent waitForNext(Activity activity) {
        long until = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            if (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                allow(activity, next);
            }
            LockSupport.parkNanos(50_000_000);
        }
        throw new IllegalStateException(activity.getClass().getSimpleName() + " started nothing");
    }

    /** The user allows what the system's permission dialog asks. */
    private void allow(Activity activity, Intent request) {
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        shadowOf(activity.getApplication()).grantPermissions(names);
        System.out.println("  (the user allows " + String.join(", ", names) + ")");
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    /** Lets the answers of the backend arrive and the main thread run them. */
    private void settle(long millis) {
        long until = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(50_000_000);
        }
    }

    private void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<TextView> texts = new ArrayList<>();
        collect(root, texts);
        texts.sort((a, b) -> {
            int[] pa = new int[2];
            int[] pb = new int[2];
            a.getLocationOnScreen(pa);
            b.getLocationOnScreen(pb);
            return pa[1] != pb[1] ? Integer.compare(pa[1], pb[1]) : Integer.compare(pa[0], pb[0]);
        });
        System.out.println("== " + name);
        for (TextView text : texts) {
            System.out.println("  " + text.getText().toString().replace('\n', ' '));
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(out, name + ".png");
        try (FileOutputStream file = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        System.out.println("  (" + png + ")");
    }

    private void collect(View view, List<TextView> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
