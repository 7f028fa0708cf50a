package cn.belrotec.score.core;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, oldest first: RBaseActivity adds itself in onCreate and removes itself in
 * onDestroy. listWeakReference gives callers the live list to walk.
 */
public class ActivityCollector {
    private static final List<Activity> activities = new ArrayList<>();
    public static final WeakReference<List<Activity>> listWeakReference = new WeakReference<>(activities);

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Removes the activity from the list, finishing it first if it is still running.
     */
    public static void finishActivity(Activity activity) {
        activities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * The activity opened last, or null when none is open.
     */
    public static Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * The first open activity whose class has this full name, or null.
     */
    public static Activity findActivity(String className) {
        for (Activity activity : activities) {
            if (activity.getClass().getName().equals(className)) {
                return activity;
            }
        }
        return null;
    }

    public static void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /**
     * Finishes every open activity except MainActivity (matched by simple class name).
     */
    public static void finishAllExcludeMainActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing() && !"MainActivity".equals(activity.getClass().getSimpleName())) {
                activity.finish();
            }
        }
    }
}
