/*
 * Drives Net through a local Backend whose answers are set per path and whose requests are
 * recorded. Each call takes a Task whose callbacks add to heard, and await idles the main looper
 * until exactly one entry is there. The cases covered are a POST whose body reports failure, a GET
 * that nothing answers, and a download to a file.
 */
package net.duohuo.core.net;

import android.app.Activity;
import android.app.Application;

import net.duohuo.backend.Backend;
import net.duohuo.core.ioc.Ioc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetTest {
    Backend backend;
    Activity activity;
    final List<Object> heard = new ArrayList<>();

    @Before
    public void setUp() {
        Ioc.init(RuntimeEnvironment.getApplication());
        backend = Backend.start();
        backend.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    void await() throws InterruptedException {
        // Up to 1000 rounds of 10ms, idling the main looper each round because the Task callbacks
        // run on it; more than one entry also fails.
        for (int i = 0; i < 1000 && heard.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(activity.getMainLooper()).idle();
        }
        assertEquals(1, heard.size());
    }

    @Test
    public void failureBodyReachesOnResultAndFailedRequestReachesOnError() throws Exception {
        // The body parses but reports success false, along with a code and msg.
        backend.answer("/mag/user/v1/user/login", "{\"success\":false,\"code\":\"1004\",\"msg\":\"请绑定手机号\"}");
        Net net = Net.url("https://app.example/mag/user/v1/user/login");
        net.param("account", "tom").param("password", "secret");
        net.post(new Task<Result>() {
            @Override
            public Object buildResult(Result result) {
                result.json().put("code", "need_bind_phone");
                return result;
            }

            @Override
            public void onResult(Result result) {
                heard.add(result);
            }

            @Override
            public void onError() {
                heard.add("error");
            }
        });
        await();
        Result result = (Result) heard.get(0);
        // A failure body still arrives in onResult, not onError, carrying the rewritten code and
        // the original msg.
        assertFalse(result.success());
        assertEquals("need_bind_phone", result.code());
        assertEquals("请绑定手机号", result.msg());
        Backend.Request request = backend.requests("/mag/user/v1/user/login").get(0);
        assertEquals("POST", request.method);
        // The port the Backend listens on is stripped before comparing, so only the host name from
        // the URL counts.
        assertEquals("app.example", request.host.replaceAll(":\\d+$", ""));
        // The params set on Net arrive as parameters of the POST.
        assertEquals("tom", request.params.get("account"));
        assertEquals("secret", request.params.get("password"));

        heard.clear();
        // Nothing answers this path, so only onError runs.
        Net.url("https://api.example/mag/unknown").get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                heard.add("onResult");
            }

            @Override
            public void onError() {
                // Inside onError, getResult still returns a Result whose success is false, as the
                // cast below requires.
                heard.add(getResult());
            }
        });
        await();
        assertFalse(((Result) heard.get(0)).success());
    }

    @Test
    public void downloadSavesTheAnswerAndHandsOnTheFile() throws Exception {
        backend.answer("/file/a.txt", "{\"x\":1}");
        // The test makes neither the down folder nor the file, so the asserts below need download
        // to write both.
        File file = new File(activity.getCacheDir(), "down/a.txt");
        Net net = Net.url("https://app.example/file/a.txt");
        net.showProgress(false);
        // The answer body is written to the path, and a File for it is passed to onResult.
        net.download(file.getAbsolutePath(), new Task<File>() {
            @Override
            public void onResult(File result) {
                heard.add(result);
            }
        });
        await();
        assertEquals(file, heard.get(0));
        assertTrue(file.exists());
        // The bytes are read back as UTF-8 text and must equal the body answered above.
        assertEquals("{\"x\":1}", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    }
}
