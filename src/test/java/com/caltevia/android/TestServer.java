package com.caltevia.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.caltevia.android.utils.QiniuHelper;
import com.caltevia.android.utils.RequestHelper;
import com.caltevia.stub.server.StubServer;
import com.squareup.okhttp.Dispatcher;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.OkHttpClient;

import java.io.IOException;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * Starts the stand-in backend (stubs/server) once per test sandbox on a free port, points the app
 * at it (RequestHelper.baseUrl, QiniuHelper.uploadUrl), and runs the main looper while replies
 * come in from OkHttp's threads.
 */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        }
        RequestHelper.baseUrl = HttpUrl.parse(server.baseUrl());
        QiniuHelper.uploadUrl = server.uploadUrl();
        return server;
    }

    /** Waits until the app's HTTP client has no call left, then runs the replies on the main looper. */
    public static void waitForReplies() {
        TestServer.waitFor(() -> {
            try {
                java.lang.reflect.Field field = RequestHelper.class.getDeclaredField("httpClient");
                field.setAccessible(true);
                OkHttpClient client = (OkHttpClient) field.get(null);
                Dispatcher calls = client == null ? null : client.getDispatcher();
                return calls == null || calls.getRunningCallCount() + calls.getQueuedCallCount() == 0;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most 20 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until actual gives the expected text; past 20 s fails showing what it gives. */
    public static void waitFor(String expected, Supplier<String> actual) {
        try {
            waitFor(() -> actual.get().equals(expected));
        } catch (AssertionError timedOut) {
            assertEquals(expected, actual.get());
        }
    }
}
