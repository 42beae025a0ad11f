// Stand-in for the app's backend web API (not available here): an HTTP server on 127.0.0.1 with an in-memory store.
package com.zenrenix.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.ConsoleHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import crypto.CryptoConfig;

/**
 * Stand-in for the app's backend, the ASP.NET Web API behind ApiConfig.getApiUrl(), which is not
 * available here. It is a small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) that
 * speaks the app's own protocol and answers from an in-memory store seeded from
 * stubs/backend-seed.json (BackendStore).
 * <p>
 * Protocol, as com.zenrenix.http builds it:
 * <ul>
 * <li>POST &lt;root&gt;&lt;siteCode&gt;_WebApi/api/&lt;Name&gt;, any siteCode (MLC01SS after
 * ApiConfig.configure, DM01SS before);</li>
 * <li>the body is "=" + CryptoConfig.encrypt(json, key, iv), the json being the form fields plus
 * Lang, RegionNo and Source. URL-encoded cipher text is accepted too;</li>
 * <li>the answer is HTTP 200 with CryptoConfig.encrypt(json, key, iv), which HttpInterceptor
 * decrypts with CryptoConfig.decrypt. Business failures are Result "0" inside that JSON. A
 * body that cannot be decrypted gets 400, an unknown Name 404, so the app's RxSubscribe
 * routes both to logFailure.</li>
 * </ul>
 * Plain GETs serve what the data points at: &lt;root&gt;files/&lt;name&gt;.pdf (news, downloads,
 * application forms, generated PDFs), &lt;root&gt;uploads/&lt;name&gt; (images the app
 * uploaded), any *.png / *.jpg / *.gif path (a small generated picture) and *.aspx / *.html
 * pages (a short HTML page). &lt;root&gt;shorten is the link shortener (ReurlService, setting
 * mlcass.reurlUrl): POST {"url":...} answers {"res":"success","short_url":&lt;root&gt;s/&lt;code&gt;},
 * and a GET of that address redirects to the URL.
 * <p>
 * Run alone with main() (it prints its root URL), or from tests with start(), rootUrl(),
 * reset() and stop().
 */
public final class BackendStub {
    private static final Logger logger = Logger.getLogger(BackendStub.class.getName());
    private static final Pattern API_PATH = Pattern.compile("^/[^/]+_WebApi/api/([A-Za-z0-9_]+)/?$");

    private static HttpServer server;
    private static ExecutorService executor;
    private static BackendStore store;
    private static final Map<String, StubApi.Endpoint> routes = new HashMap<>();

    private BackendStub() {
    }

    /**
     * Starts the stand-in on a free port (once; later calls return the running one) and returns
     * its root URL, e.g. "http://127.0.0.1:41235/".
     */
    public static synchronized String start() {
        return start(0);
    }

    /**
     * Starts on the given port, 0 meaning any free port.
     */
    public static synchronized String start(int port) {
        if (server != null) return rootUrl();
        HttpServer httpServer = null;
        try {
            httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            String root = "http://127.0.0.1:" + httpServer.getAddress().getPort() + "/";
            store = new BackendStore(root);
            routes.clear();
            new StartApi(store).register(routes);
            new MemberApi(store).register(routes);
            new ShopApi(store).register(routes);
            new OrderApi(store).register(routes);
            new ContentApi(store).register(routes);
            new WalletApi(store).register(routes);
            executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "backend-stub");
                thread.setDaemon(true);
                return thread;
            });
            httpServer.setExecutor(executor);
            httpServer.createContext("/", BackendStub::handle);
            httpServer.start();
            server = httpServer;
            return root;
        } catch (IOException | RuntimeException e) {
            // The port is bound before the data file is read; give it back if anything failed.
            if (httpServer != null) httpServer.stop(0);
            store = null;
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    /**
     * Stops the server; the store and its changes are dropped.
     */
    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
        store = null;
    }

    /**
     * The root URL, ending in "/", of the running stand-in; null when it is not running. The
     * app's base URL for the API is rootUrl() + siteCode + "_WebApi/api/".
     */
    public static synchronized String rootUrl() {
        return server == null ? null : store.rootUrl();
    }

    /**
     * Throws away every change made through the API and reloads the data file.
     */
    public static void reset() {
        BackendStore current = store();
        if (current == null) return;
        synchronized (current) {
            current.reload();
        }
    }

    /**
     * The running store, for tests that check what an endpoint changed; null when stopped.
     * Lock it while reading.
     */
    public static synchronized BackendStore store() {
        return store;
    }

    /**
     * Runs the stand-in alone: java ... com.zenrenix.stub.BackendStub [port]. It prints the root
     * URL and serves until killed.
     */
    public static void main(String[] args) throws InterruptedException {
        Logger.getLogger("com.zenrenix.stub").setLevel(Level.FINE);
        ConsoleHandler handler = new ConsoleHandler();
        handler.setLevel(Level.FINE);
        logger.addHandler(handler);
        String root = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(root);
        System.out.println("API: " + root + "MLC01SS_WebApi/api/<Name>");
        System.out.flush();
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Matcher api = API_PATH.matcher(path);
            if ("POST".equalsIgnoreCase(exchange.getRequestMethod()) && api.matches()) {
                answerApi(exchange, api.group(1));
            } else if ("POST".equalsIgnoreCase(exchange.getRequestMethod()) && "/shorten".equals(path)) {
                StubFiles.shorten(exchange, currentStore(), readBody(exchange));
            } else if ("GET".equalsIgnoreCase(exchange.getRequestMethod())) {
                StubFiles.serve(exchange, currentStore());
            } else {
                send(exchange, 405, "text/plain; charset=utf-8", ("method not allowed: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            logger.log(Level.SEVERE, "stand-in failure", e);
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static synchronized BackendStore currentStore() {
        return store;
    }

    private static void answerApi(HttpExchange exchange, String name) throws IOException {
        BackendStore current = currentStore();
        StubApi.Endpoint endpoint;
        synchronized (BackendStub.class) {
            endpoint = routes.get(name);
        }
        if (endpoint == null || current == null) {
            logger.fine("POST " + name + ": no such endpoint");
            send(exchange, 404, "text/plain; charset=utf-8", ("no endpoint " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject request = readRequest(readBody(exchange), current);
        if (request == null) {
            logger.fine("POST " + name + ": body is not cipher text of the API key");
            send(exchange, 400, "text/plain; charset=utf-8", "body cannot be decrypted".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String json;
        synchronized (current) {
            json = endpoint.call(new StubApi.Request(name, request)).toString();
        }
        logger.fine("POST " + name + " " + request + " -> " + json);
        String body = CryptoConfig.encrypt(json, current.key(), current.iv());
        send(exchange, 200, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * "=" + Base64 cipher text → the request JSON; null when it does not decrypt to a JSON object.
     * A body that was URL-encoded (it then holds '%') is decoded first; a '+' that some layer
     * turned into a space is put back.
     */
    static JsonObject readRequest(String body, BackendStore current) {
        String text = body.trim();
        if (text.startsWith("=")) text = text.substring(1);
        try {
            if (text.indexOf('%') >= 0) text = URLDecoder.decode(text, "UTF-8");
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
        text = text.replace(' ', '+');
        String json = CryptoConfig.decrypt(text, current.key(), current.iv());
        if (json.isEmpty()) return null;
        try {
            return new Gson().fromJson(json, JsonObject.class);
        } catch (JsonParseException | IllegalStateException | ClassCastException e) {
            return null;
        }
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
