/*
 * Stores reply bodies as UTF-8 files under a "net" folder in the app's cache dir. Net writes a
 * body after each parsed answer and reads it back when a request fails. The file name comes from
 * the url together with the params sorted by key.
 */
package net.duohuo.core.net.cache;

import android.content.Context;

import net.duohuo.core.util.StrUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps the last answer of a url with its params, one file each under the app's cache folder.
 */
public class CacheManager {
    private final File dir;

    public CacheManager(Context context) {
        dir = new File(context.getCacheDir(), "net");
    }

    public synchronized void create(String url, Map<String, Object> params, String content) {
        // The folder is made on each write, in case the system has cleared the cache.
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(file(url, params))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // the cache is only a fallback
        }
    }

    /** The kept content, or null when there is none. */
    public synchronized String get(String url, Map<String, Object> params) {
        File file = file(url, params);
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The whole file is read in one buffer sized to its length. An empty file gives "".
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            // Stops when the buffer is full or the stream ends, so a short read still yields what
            // arrived.
            for (int n; read < bytes.length && (n = in.read(bytes, read, bytes.length - read)) > 0; ) {
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    private File file(String url, Map<String, Object> params) {
        // Sorting makes the key independent of param order: {b=2, a=1} and {a=1, b=2} both give
        // url + "{a=1, b=2}". A null map gives the url alone.
        String key = url + (params == null ? "" : new TreeMap<>(params).toString());
        return new File(dir, StrUtil.md5(key));
    }
}
