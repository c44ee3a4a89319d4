package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import net.duohuo.backend.Backend;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.magappx.SiteConfig;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the login and account screen tests share: the backend stand-in, starting and waiting. */
public class Screens {

    /**
     * Every screen test gets its Backend here and sets countryCode to a two-entry JSON list, so
     * screens that read country codes see 86 and 852.
     */
    public static Backend backend() {
        Backend backend = Backend.start();
        backend.reset();
        Ioc.get(SiteConfig.class).countryCode = "[{\"country\":\"中国\",\"code\":\"86\"},{\"country\":\"中国香港\",\"code\":\"852\"}]";
        return backend;
    }

    /** Logs user 7 in through the login screen; the answer carries the chat token. */
    public static void login(Backend backend) throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        login.nameV.setText("amy");
        login.passwordV.setText("secret");
        // The check box is ticked before the login button, and the login answer is registered
        // before the click that sends the request.
        click(login.dhCheckBox);
        backend.answer("/mag/user/v1/user/login", "{\"success\":true,\"data\":{\"user_id\":7,\"name\":\"amy\",\"token\":\"t7\"}}");
        click(login.loginV);
        // The login screen finishing is the sign that the answer was handled.
        waitFor(login::isFinishing);
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** Waits until no request of the app's Net is under way, then lets the main thread handle the answers. */
    public static void waitForNet() throws Exception {
        final Field client = Net.class.getDeclaredField("client");
        client.setAccessible(true);
        // A null client counts as idle, since Net then has made no request yet.
        waitFor(() -> client.get(null) == null || ((OkHttpClient) client.get(null)).dispatcher().runningCallsCount() == 0);
        idle();
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about 5 seconds, idling the main looper each round
     * so posted callbacks run; the final assert fails the test if the condition never held.
     */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.call());
    }
}
