/*
 * Stand-in for the app's own backend, which can't be had: a small HTTP server (the JDK's
 * com.sun.net.httpserver) on a loopback port, data in memory. It answers every path that the
 * app's api/ classes call with the JSON their parseResponse reads ("code", "text", "data"), takes
 * the image uploads that the Qiniu SDK posts, and serves the images back. Verification codes are
 * printed to its log (the SMS stand-in).
 *
 * Alone: java -cp target/classes:<gson jar> com.caltevia.stub.server.StubServer PORT
 * In tests: StubServer server = StubServer.start(0); ... server.baseUrl() ... server.stop();
 */
package com.caltevia.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    /** Answers one API path; the returned element becomes "data" of a code 0 reply. */
    interface Handler {
        JsonElement handle(Req req) throws ApiException;
    }

    /** A reply with a code other than 0 (some of them the app counts as success). */
    static class ApiException extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;
        final JsonElement data;

        ApiException(int code, String text) {
            this(code, text, null);
        }

        ApiException(int code, String text, JsonElement data) {
            super(text);
            this.code = code;
            this.data = data;
        }
    }

    private static class Route {
        final Pattern pattern;
        final boolean signedIn;
        final Handler handler;

        Route(String regex, boolean signedIn, Handler handler) {
            this.pattern = Pattern.compile(regex);
            this.signedIn = signedIn;
            this.handler = handler;
        }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();
    final Store store;

    /** The version setting that /caltevia/check/version answers with. */
    volatile int versionCode = 9;
    volatile String versionName = "1.0.9";
    volatile boolean versionForced = false;

    private StubServer(int port) throws IOException {
        store = new Store();
        UserHandlers.register(this);
        PostHandlers.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = start(port);
        log("后端替身已启动: " + server.baseUrl() + " (上传: " + server.uploadUrl() + ")");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** What RequestHelper.baseUrl points at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/v1";
    }

    /** The up host for the Qiniu SDK's zone: uploads are posted to its root. */
    public String uploadUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last verification code made for a phone, or null. */
    public String lastCode(String phone) {
        return store.lastCode(phone);
    }

    /** Sets the version that the version check answers with; newer than 9 asks for an update. */
    public void setVersion(int code, String name, boolean forced) {
        versionCode = code;
        versionName = name;
        versionForced = forced;
    }

    public Store store() {
        return store;
    }

    void route(String regex, boolean signedIn, Handler handler) {
        routes.add(new Route(regex, signedIn, handler));
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req req = new Req(ex);
            if (req.path.equals("/") && "POST".equals(req.method)) {
                PostHandlers.upload(this, req, ex);
            } else if (req.path.startsWith("/res/img/") && "GET".equals(req.method)) {
                PostHandlers.image(this, req, ex);
            } else {
                answerApi(req, ex);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void answerApi(Req req, HttpExchange ex) throws IOException {
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(req.path);
            if (!m.matches()) {
                continue;
            }
            req.matcher = m;
            JsonObject reply = new JsonObject();
            try {
                JsonElement data;
                synchronized (store) {
                    req.user = store.userByToken(req.param("access_token"));
                    if (route.signedIn && req.user == null) {
                        throw new ApiException(10003, "登录已失效，请重新登录");
                    }
                    data = route.handler.handle(req);
                }
                reply.addProperty("code", 0);
                reply.addProperty("text", "成功");
                if (data != null) {
                    reply.add("data", data);
                }
            } catch (ApiException e) {
                reply.addProperty("code", e.code);
                reply.addProperty("text", e.getMessage());
                if (e.data != null) {
                    reply.add("data", e.data);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply.addProperty("code", 10000);
                reply.addProperty("text", "服务器错误");
            }
            log(req.method + " " + req.path + " -> " + reply.get("code"));
            sendJson(ex, 200, reply);
            return;
        }
        log(req.method + " " + req.path + " -> 404");
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 10007);
        reply.addProperty("text", "没有这个接口");
        sendJson(ex, 404, reply);
    }

    static void sendJson(HttpExchange ex, int status, JsonObject body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // The Qiniu SDK counts an upload as done only when the reply carries a request id.
        ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
