package cn.belrotec.score.module.expert.model.plan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;

import com.flyco.tablayout.CommonTabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/**
 * What the publishing tests share: the app opened on its home tab, and the rows of the match
 * pickers found by their home team and clicked as the user clicks them. The tests run on a tall
 * screen (w360dp-h1600dp), where every row of a day's list is laid out.
 */
public final class Picks {

    private Picks() {
    }

    /** MainActivity on its home tab (决策), whose buttons open the publishing screens. */
    public static MainActivity home() {
        MainActivity main = Screens.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        CommonTabLayout tabs = main.findViewById(R.id.bnb_home);
        ((View) tabs.getTitleView(2).getParent()).performClick();
        Screens.settle(500);
        return main;
    }

    /** The row of a picker list (a RecyclerView on the screen below root) whose home team is the one named. */
    public static View row(View root, String homeTeam) {
        List<RecyclerView> lists = new ArrayList<>();
        collect(root, lists);
        for (RecyclerView list : lists) {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView home = list.getChildAt(i).findViewById(R.id.tv_A_dui);
                if (home != null && homeTeam.equals(home.getText().toString())) {
                    return list.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row of " + homeTeam + " in " + Screens.texts(root));
    }

    /** Clicks the view id in the row of the home team, as a tap on it. */
    public static void pick(View root, String homeTeam, int id) {
        row(root, homeTeam).findViewById(id).performClick();
        Screens.settle(100);
    }

    /** The view with the id that is on the screen (not on a page beside it), or null. */
    public static View view(View root, int id) {
        if (root.getId() == id && onScreen(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View view = view(((ViewGroup) root).getChildAt(i), id);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }

    /** The text of the view with the id that is on the screen. */
    public static String text(View root, int id) {
        return ((TextView) view(root, id)).getText().toString();
    }

    /** Taps the shown text, on the first view that takes clicks from it up. */
    public static void tap(View root, String text) {
        for (TextView view : Screens.textViews(root)) {
            if (text.equals(view.getText().toString())) {
                View target = view;
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                Screens.settle(300);
                // A tab's pager slides to its page: the slide's time passes and it ends.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                endSlides(root.getRootView());
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + Screens.texts(root));
    }

    private static void endSlides(View view) {
        if (view instanceof ViewPager) {
            view.computeScroll();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                endSlides(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The fragment of the type that the screen or one of its pages holds (a dialog shown). */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        T found = fragment(activity.getSupportFragmentManager(), type);
        if (found == null) {
            throw new AssertionError(activity.getClass().getSimpleName() + " holds no " + type.getSimpleName());
        }
        return found;
    }

    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T found = fragment(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Shown and not on a pager's page beside the current one. */
    private static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return view.isShown() && at[0] >= 0 && at[0] < view.getRootView().getWidth();
    }

    private static void collect(View view, List<RecyclerView> lists) {
        if (!view.isShown()) {
            return;
        }
        // A pager's pages beside the current one are laid out but off the screen.
        if (view instanceof RecyclerView && onScreen(view)) {
            lists.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }
}
