package net.duohuo.core.ioc;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities, oldest first; Ioc keeps it up to date.
 */
public class ActivityManager {
    private final List<Activity> activities = new ArrayList<>();

    public synchronized void push(Activity activity) {
        activities.add(activity);
    }

    public synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    public synchronized Activity current() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Finishes every activity above the topmost one of the given class; nothing if none is open. */
    public synchronized void popUntil(Class<? extends Activity> cls) {
        // Walks from the top, so the newest instance of cls is the one kept.
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (cls.isInstance(activities.get(i))) {
                // The slice is copied so the loop does not walk a view of the list that remove
                // changes.
                for (Activity activity : new ArrayList<>(activities.subList(i + 1, activities.size()))) {
                    activity.finish();
                }
                return;
            }
        }
    }
}
