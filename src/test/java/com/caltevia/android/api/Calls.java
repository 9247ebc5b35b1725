package com.caltevia.android.api;

import static org.junit.Assert.assertEquals;

import com.caltevia.android.TestServer;
import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.RequestHelper;
import com.caltevia.stub.server.Store;

import java.util.Date;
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

    /** Signs a new user up, then in, as the two screens do. */
    public void signUpAndIn(String phone, String password) {
        signUp(phone, password);
        signIn(phone, password);
    }

    /** A user signed up as signUp does (not signed in), with a name set on the server as their profile form would. */
    public static Store.User newUser(String phone, String password, String name) {
        TestServer.get();
        new Calls().signUp(phone, password);
        Store.User u = TestServer.get().store().userByPhone(phone);
        u.fields.put("name", name);
        return u;
    }

    /** Posts a skill as the signed-in user through the app's request, which must succeed. */
    public static void postSkill(String title, String description, Double price, Integer score, String place) {
        Calls calls = new Calls();
        assertEquals("ok", calls.send(new PostSkillAPI(title, description, null, price, score, place, null) {
            @Override public void onSuccess() { calls.ok(); }
            @Override public void onError(int code, String message, Throwable t) { calls.error(code, message); }
        }));
    }

    /** Posts a requirement as the signed-in user through the app's request, which must succeed. */
    public static void postRequirement(String title, String description, Integer typeId, Integer numUserNeed,
            Date executeTime, Date noticeExpireTime, Double price, String location, Double longitude, Double latitude,
            String address, String locationName) {
        Calls calls = new Calls();
        assertEquals("ok", calls.send(new PostRequirementAPI(title, description, typeId, numUserNeed, executeTime,
                noticeExpireTime, price, location, longitude, latitude, address, locationName) {
            @Override public void onSuccess() { calls.ok(); }
            @Override public void onError(int code, String message, Throwable t) { calls.error(code, message); }
        }));
    }
}
