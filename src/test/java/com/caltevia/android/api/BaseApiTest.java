package com.caltevia.android.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caltevia.android.TestServer;
import com.caltevia.android.utils.RequestHelper;
import com.squareup.okhttp.HttpUrl;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * How BaseAPI reports a reply that is not the API's JSON, against a small server of the test that
 * answers /{status}/... with that status and its path as the body, and /slow/... never in time.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseApiTest {
    private final Calls calls = new Calls();
    private final CountDownLatch finished = new CountDownLatch(1);
    private final ExecutorService threads = Executors.newCachedThreadPool();
    private HttpServer http;
    private HttpUrl saved;

    @Before
    public void start() throws Exception {
        TestServer.get();
        saved = RequestHelper.baseUrl;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(threads);
        http.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            String first = path.split("/")[1];
            if (first.equals("slow")) {
                try {
                    finished.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            byte[] body = ("服务器说: " + path).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(first.equals("slow") ? 200 : Integer.parseInt(first), body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
    }

    @After
    public void stop() {
        finished.countDown();
        http.stop(0);
        threads.shutdown();
        RequestHelper.baseUrl = saved;
    }

    private String call(String prefix) {
        RequestHelper.baseUrl = HttpUrl.parse("http://127.0.0.1:" + http.getAddress().getPort() + prefix);
        return calls.send(new LoadSkillTypeDictAPI() {
            @Override public void onSuccess() { calls.ok(); }
            @Override public void onError(int code, String message, Throwable t) { calls.error(code, message); }
        });
    }

    @Test
    public void badGatewayIsReportedLikeANetworkFailure() {
        assertEquals("-1000 服务器说: /502/dict/skill/types", call("/502"));
        // other statuses keep their HTTP code
        assertEquals("503 服务器说: /503/dict/skill/types", call("/503"));
    }

    @Test
    public void bodyThatIsNotJsonIsReportedRaw() {
        assertEquals("-1000 服务器说: /200/dict/skill/types", call("/200"));
    }

    @Test
    public void replySlowerThanTheReadTimeoutReportsMinus1001() {
        // OkHttp's default read timeout is 10 s
        assertTrue(call("/slow").startsWith("-1001 "));
    }
}
