/*
 * Keeps one process-wide list of live activities so that all of them can be closed together.
 * getInstance creates the single instance on first use under a class lock. addActivity appends an
 * activity unless it is already listed, removeActivity drops one, and finishAllActivity empties
 * the list before finishing what it held.
 */
package dfcy.com.creditcard.util.view;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈管理：基类 Activity 创建时入栈、销毁时出栈
 */
public class ActivityUtils {
    private static ActivityUtils instance;

    /**
     * Insertion order, oldest first; finishAllActivity relies on this to close the newest activity
     * first.
     */
    private final List<Activity> activityStack = new ArrayList<>();

    private ActivityUtils() {
    }

    public static synchronized ActivityUtils getInstance() {
        if (instance == null) {
            instance = new ActivityUtils();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // The contains check keeps each activity listed at most once, so a single remove takes it
        // out completely.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every activity on the stack, newest first, and empties it.
     */
    public void finishAllActivity() {
        // The loop walks a copy, so removeActivity calls made while activities finish cannot
        // change the list being iterated.
        List<Activity> activities = new ArrayList<>(activityStack);
        activityStack.clear();
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
