package cn.belrotec.score.module.expert.model.plan;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.Screens;
import cn.belrotec.score.module.MainActivity;

import com.flyco.tablayout.CommonTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/**
 * What the publishing tests share: the app opened on its home tab, and the rows of the match
 * pickers found by their home team and clicked as the user clicks them.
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

    /** The row of a picker list (a RecyclerView below root) whose home team is the one named. */
    public static View row(View root, String homeTeam) {
        List<RecyclerView> lists = new ArrayList<>();
        collect(root, lists);
        for (RecyclerView list : lists) {
            // Laid out tall enough to hold every row, as if scrolled through.
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + list.getMeasuredHeight());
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
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + Screens.texts(root));
    }

    private static void collect(View view, List<RecyclerView> lists) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof RecyclerView) {
            lists.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }
}
