/*
 * Builds one HTTP request from url and params, sends it through a shared OkHttp client and hands
 * the answer to a Task on the main thread. send makes the call and may show a progress dialog. The
 * OkHttp callback parses or saves the body off the main thread, then either deliver or fail posts
 * the outcome to the main thread and dismisses the dialog. With cache(), each parsed answer is
 * written under its url and params, and fail delivers that copy instead of an error.
 */
package net.duohuo.core.net;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.cache.CacheManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One request to the server: Net.url(url).param(k, v).get(task) (or post, upload, download).
 * The answer reaches the task on the main thread; a progress dialog shows meanwhile unless
 * showProgress(false); with cache() a successful answer is kept and stands in when the
 * network fails.
 */
public class Net {
    /**
     * Shared by every request. It is rebuilt in client() when the cookie jar changes.
     */
    private static OkHttpClient client;
    /**
     * Posts results and progress to the main thread. It is created together with the first client.
     */
    private static Handler handler;

    private String url;
    /**
     * Keeps the order in which param was called, so query and form fields go out in that order. A
     * repeated key replaces its earlier value, and null values are left out of every request.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();
    private boolean cache;
    private boolean showProgress = true;
    /**
     * The dialog of this request, if any. deliver and fail dismiss it.
     */
    private Dialog progress;

    public static Net url(String url) {
        Net net = new Net();
        net.url = url;
        return net;
    }

    public Net param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public Net cache() {
        cache = true;
        return this;
    }

    public Net showProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    public void get(Task task) {
        send("get", task, null);
    }

    public void post(Task task) {
        send("post", task, null);
    }

    /** A multipart post: File params go as files, the others as fields. */
    public void upload(Task task) {
        send("upload", task, null);
    }

    /** Saves the answer to path; the task hears the File, or the path for a Task<String>. */
    public void download(String path, Task task) {
        // A download is a GET with the params as a query.
        send("get", task, new File(path));
    }

    /**
     * Only "get" and "post" are matched. Any other method, as upload passes, builds a multipart
     * body.
     */
    private Request request(String method) {
        if ("get".equals(method)) {
            return new Request.Builder().url(queryUrl()).build();
        }
        if ("post".equals(method)) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() != null) {
                    form.add(e.getKey(), String.valueOf(e.getValue()));
                }
            }
            return new Request.Builder().url(url).post(form.build()).build();
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            Object value = e.getValue();
            if (value instanceof File) {
                File file = (File) value;
                body.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
            } else if (value != null) {
                body.addFormDataPart(e.getKey(), String.valueOf(value));
            }
        }
        return new Request.Builder().url(url).post(body.build()).build();
    }

    private HttpUrl queryUrl() {
        // HttpUrl.get throws on a malformed url; send catches that and goes to fail.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() != null) {
                builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return builder.build();
    }

    /** One client per application, over the cookie jar that Ioc hands out. */
    private static synchronized OkHttpClient client() {
        CookieJar cookieJar;
        try {
            // With nothing bound, CookieJar is an interface with no constructor, so the container
            // throws and no cookies are kept.
            cookieJar = Ioc.get(CookieJar.class);
        } catch (IllegalStateException e) {
            cookieJar = CookieJar.NO_COOKIES;
        }
        // The jar is compared by identity, so a new jar instance after Ioc.bind or Ioc.init gives
        // a new client. newBuilder carries the other settings over.
        if (client == null || client.cookieJar() != cookieJar) {
            client = (client == null ? new OkHttpClient.Builder() : client.newBuilder()).cookieJar(cookieJar).build();
            handler = new Handler(Looper.getMainLooper());
        }
        return client;
    }

    private void send(String method, final Task task, final File target) {
        Call call;
        try {
            call = client().newCall(request(method));
        } catch (RuntimeException e) {
            fail(task);
            return;
        }
        // The dialog is shown only from the main thread and only over a top activity that is not
        // finishing.
        Activity activity = showProgress && Looper.myLooper() == Looper.getMainLooper() ? Ioc.getCurrentActivity() : null;
        if (activity != null && !activity.isFinishing()) {
            progress = Ioc.get(IDialog.class).showProgressDialog(activity, "加载中...");
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(task);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx answer is handled like a network failure, so the cached copy can
                    // stand in.
                    if (!response.isSuccessful()) {
                        fail(task);
                    } else if (target != null) {
                        save(response, target, task);
                        // Task<File> receives the File; any other T receives the absolute path.
                        deliver(task, task.resultType() == File.class ? target : target.getAbsolutePath());
                    } else {
                        // The body is stored only after Result.parse has accepted it, so a body
                        // that is not JSON goes to fail and is never cached. buildResult runs
                        // here, on OkHttp's thread.
                        String body = response.body().string();
                        Result result = Result.parse(body);
                        if (cache) {
                            Ioc.get(CacheManager.class).create(url, params, body);
                        }
                        deliver(task, task.buildResult(result));
                    }
                } catch (Exception e) {
                    fail(task);
                } finally {
                    // Closing on every path frees the connection, even after a failure.
                    response.close();
                }
            }
        });
    }

    private void save(Response response, File target, final Task task) throws IOException {
        // This is -1 when the server sends no length, and it is passed to onProgress unchanged.
        final long total = response.body().contentLength();
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            long done = 0;
            // Each chunk posts one progress call. For a 20000-byte body with full reads, the task
            // hears 8192, 16384 and 20000.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done += n;
                final long progress = done;
                handler.post(new Runnable() {
                    public void run() {
                        task.onProgress(progress, total);
                    }
                });
            }
        }
    }

    private void fail(Task task) {
        // A cached answer goes through buildResult and onResult just like a fresh one, and onError
        // is not called.
        String cached = cache ? Ioc.get(CacheManager.class).get(url, params) : null;
        if (cached != null) {
            deliver(task, task.buildResult(Result.parse(cached)));
            return;
        }
        // The result is set before posting, so getResult inside onError sees this error Result.
        task.result = Result.error("网络异常，请稍后重试");
        handler.post(new Runnable() {
            public void run() {
                dismiss();
                task.onError();
            }
        });
    }

    private void deliver(final Task task, final Object result) {
        // The result is set before posting, so getResult in onResult returns the same object.
        task.result = result;
        handler.post(new Runnable() {
            @SuppressWarnings("unchecked")
            public void run() {
                dismiss();
                task.onResult(result);
            }
        });
    }

    private void dismiss() {
        if (progress != null && progress.isShowing()) {
            try {
                progress.dismiss();
            } catch (RuntimeException e) {
                // the activity is already gone
            }
        }
    }
}
