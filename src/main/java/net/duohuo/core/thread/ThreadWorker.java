/*
 * Runs each Task's doInBackground on a cached pool thread, then calls transfer(null, 0) so doInUI
 * hears the end on the main thread.
 */
package net.duohuo.core.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadWorker {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void execute(final Task task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                task.doInBackground();
                task.transfer(null, 0);
            }
        });
    }
}
