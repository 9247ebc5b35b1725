package com.caltevia.android.api;

import static org.junit.Assert.assertEquals;

import com.caltevia.android.TestServer;
import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.RequestHelper;

import java.util.Random;

/**
 * Sends the app's API calls to the stand-in server and keeps what their callbacks got: "ok", or the
 * code and message that onError got. The calls' subclasses report through ok() and error().
 */
public final class Calls {
    public String outcome;

    public void ok() {
        outcome = "ok";
    }

    public void error(int code, String message) {
        outcome = code + " " + message;
    }

    /** Sends the request and runs the main looper until one of its callbacks has run. */
    public String send(BaseAPI api) {
        outcome = null;
        RequestHelper.request(api);
        TestServer.waitFor(() -> outcome != null);
        return outcome;
    }

    /** A phone number of its own: the server keeps its accounts from test to test. */
    public static String newPhone() {
        return "13" + (100000000 + new Random().nextInt(900000000));
    }

    /** As the sign-up screen does: a sign-up code is sent, and the server's code registers the phone. */
    public SignUpApi signUp(String phone, String password) {
        assertEquals("ok", send(new VerificationCodeRequestAPI(phone, 1) {
            @Override public void onSuccess() { ok(); }
            @Override public void onError(int code, String message, Throwable t) { error(code, message); }
        }));
        SignUpApi up = new SignUpApi(phone, TestServer.get().lastCode(phone), password) {
            @Override public void onSuccess() { ok(); }
            @Override public void onError(int code, String message, Throwable t) { error(code, message); }
        };
        assertEquals("ok", send(up));
        return up;
    }

    /** As the sign-in screen does: on success the user and the token are kept. */
    public SignInApi signIn(String phone, String password) {
        SignInApi in = new SignInApi(phone, password) {
            @Override public void onSuccess() {
                AuthenticationHelper.getInstance().saveUser(getUser());
                AuthenticationHelper.getInstance().saveAccessToken(getAccessToken());
                ok();
            }
            @Override public void onError(int code, String message, Throwable t) { error(code, message); }
        };
        send(in);
        return in;
    }
}
