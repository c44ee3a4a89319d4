/*
 * Stands in for the backend with a fixed map from path to JSON body in place of any server logic.
 * start() keeps the answer map and the request list as an Object[] in the system properties, so
 * every Backend instance reads and writes the same two collections. Each request's query string
 * and its urlencoded or multipart body go into one parameter map. The request is recorded before
 * it is answered by exact path match: 200 with the JSON set for that path, or 404 with the body
 * {}.
 */
package net.duohuo.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's backend servers (app.example, api.example, site.example and the other
 * .example hosts), which are not here. An HTTPS server on 127.0.0.1:443 answers each path with the
 * JSON that a test or the run gave it through answer(path, json); any other path answers 404.
 * It records every request (method, host, path, query and form parameters).
 * The app reaches it by its own URLs: -Djdk.net.hosts.file=stubs/hosts maps the hosts to
 * 127.0.0.1 and -Djavax.net.ssl.trustStore names the build's self-signed keystore, which the
 * server also uses (-Dbackend.keystore, default the trust store).
 */
public class Backend {
    /** One server per JVM, kept in JDK types so Robolectric's sandbox class loaders share it. */
    private static final String KEY = "net.duohuo.backend.state";
    private final Map<String, String> answers;
    private final List<Object[]> records;

    public static class Request {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> params;

        Request(Object[] record) {
            method = (String) record[0];
            host = (String) record[1];
            path = (String) record[2];
            params = (Map<String, String>) record[3];
        }

        public String toString() {
            return method + " " + host + path + " " + params;
        }
    }

    @SuppressWarnings("unchecked")
    private Backend(Object[] state) {
        answers = (Map<String, String>) state[0];
        records = (List<Object[]>) state[1];
    }

    /** Starts the server once per JVM and hands back access to it. */
    public static synchronized Backend start() {
        Object[] state = (Object[]) System.getProperties().get(KEY);
        if (state == null) {
            state = new Object[]{new ConcurrentHashMap<String, String>(), Collections.synchronizedList(new ArrayList<Object[]>())};
            serve(new Backend(state));
            System.getProperties().put(KEY, state);
        }
        return new Backend(state);
    }

    private static void serve(final Backend backend) {
        try {
            String file = System.getProperty("backend.keystore", System.getProperty("javax.net.ssl.trustStore"));
            char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(file)) {
                store.load(in, password);
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(keys.getKeyManagers(), null, null);
            HttpsServer server = HttpsServer.create(new InetSocketAddress(System.getProperty("backend.ip", "127.0.0.1"), 443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.createContext("/", new HttpHandler() {
                public void handle(HttpExchange exchange) {
                    backend.handle(exchange);
                }
            });
            server.setExecutor(Executors.newCachedThreadPool(new ThreadFactory() {
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "backend");
                    thread.setDaemon(true);
                    return thread;
                }
            }));
            server.start();
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in cannot start on " + System.getProperty("backend.ip", "127.0.0.1") + ":443 (held by another test JVM? give each parallel run its own -Dbackend.ip=127.0.0.N)", e);
        }
    }

    /** The JSON body to answer for a path such as "/mag/user/v1/User/blacks". */
    public Backend answer(String path, String json) {
        answers.put(path, json);
        return this;
    }

    /** Forgets the answers and the recorded requests. */
    public void reset() {
        answers.clear();
        records.clear();
    }

    public List<Request> requests() {
        List<Request> list = new ArrayList<>();
        synchronized (records) {
            for (Object[] record : records) {
                list.add(new Request(record));
            }
        }
        return list;
    }

    /** The requests made to a path, oldest first. */
    public List<Request> requests(String path) {
        List<Request> list = new ArrayList<>();
        for (Request request : requests()) {
            if (request.path.equals(path)) {
                list.add(request);
            }
        }
        return list;
    }

    private void handle(HttpExchange exchange) {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = new LinkedHashMap<>();
            parseQuery(exchange.getRequestURI().getRawQuery(), params);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String text = new String(body.toByteArray(), StandardCharsets.ISO_8859_1);
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(text, params);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(text, type.substring(type.indexOf("boundary=") + 9), params);
            }
            records.add(new Object[]{exchange.getRequestMethod(), exchange.getRequestHeaders().getFirst("Host"), path, params});
            String json = answers.get(path);
            byte[] bytes = (json == null ? "{}" : json).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(json == null ? 404 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            exchange.close();
        }
    }

    private static void parseQuery(String query, Map<String, String> params) throws Exception {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String name = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            params.put(name, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    /** Text parts by their value, file parts by their file name. */
    private static void parseMultipart(String body, String boundary, Map<String, String> params) {
        Pattern disposition = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher m = disposition.matcher(split < 0 ? "" : part.substring(0, split));
            if (!m.find()) {
                continue;
            }
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            params.put(m.group(1), m.group(2) != null ? m.group(2) : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }
}
