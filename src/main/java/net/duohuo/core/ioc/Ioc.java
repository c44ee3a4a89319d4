package net.duohuo.core.ioc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Entry to the shared instances of the app (see IocContainer) and to the application and the
 * activity on top.
 */
public class Ioc {
    private static Application application;

    /** Called once by the Application in onCreate; from then on the open activities are tracked. */
    public static void init(Application app) {
        application = app;
        // Drops instances from an earlier init, so none holds on to an old application.
        IocContainer.getShare().reset();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Activities are pushed on creation and removed on destruction, so current() is the
            // newest one not yet destroyed.
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                get(ActivityManager.class).push(activity);
            }
            public void onActivityStarted(Activity activity) {
            }
            public void onActivityResumed(Activity activity) {
            }
            public void onActivityPaused(Activity activity) {
            }
            public void onActivityStopped(Activity activity) {
            }
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
            public void onActivityDestroyed(Activity activity) {
                get(ActivityManager.class).remove(activity);
            }
        });
    }

    /** Makes get(type) hand out the shared instance of impl, for interfaces such as okhttp3.CookieJar. */
    public static <T> void bind(Class<T> type, Class<? extends T> impl) {
        IocContainer.getShare().bind(type, impl);
    }

    public static <T> T get(Class<T> cls) {
        // Before init the context is null, and a class with a Context constructor then gets null.
        return IocContainer.getShare().get(getApplicationContext(), cls);
    }

    public static <T> T get(Context context, Class<T> cls) {
        // A null context falls back to the application.
        return IocContainer.getShare().get(context == null ? getApplicationContext() : context, cls);
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getApplicationContext() {
        return application;
    }

    public static Activity getCurrentActivity() {
        // Null when no activity is open.
        return get(ActivityManager.class).current();
    }
}
