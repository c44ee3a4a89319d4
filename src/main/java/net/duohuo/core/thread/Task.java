package net.duohuo.core.thread;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Work for ThreadWorker: doInBackground runs off the main thread and may hand values to
 * doInUI on the main thread with transfer; when it ends, doInUI(null, 0) runs once more.
 */
public class Task {
    protected Context context;

    public Task(Context context) {
        this.context = context;
    }

    public void doInBackground() {
    }

    public void doInUI(Object obj, Integer what) {
    }

    /** Calls doInUI(obj, what) on the main thread, unless the task's activity is finishing. */
    public void transfer(final Object obj, final Integer what) {
        // The handler is bound to the main looper, so transfer works from any thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A context that is not an Activity, null included, always gets the call.
                if (!(context instanceof Activity && ((Activity) context).isFinishing())) {
                    doInUI(obj, what);
                }
            }
        });
    }
}
