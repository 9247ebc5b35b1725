package com.caltevia.android.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.caltevia.android.App;
import com.caltevia.android.TestServer;
import com.caltevia.android.pages.splash.SplashActivity;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.RequestHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-up, sign-in and a session that the server no longer knows, through the api/ classes. */
@RunWith(RobolectricTestRunner.class)
public class AuthApiTest {
    private final Calls calls = new Calls();
    private final String phone = Calls.newPhone();
    private final AuthenticationHelper auth = AuthenticationHelper.getInstance();

    @Before
    public void setUp() {
        TestServer.get();
    }

    @After
    public void signOut() {
        auth.saveUser(null);
    }

    private UserProfileRequest profile() {
        return new UserProfileRequest(auth.getUserId()) {
            @Override public void onSuccess() { calls.ok(); }
            @Override public void onError(int code, String message, Throwable t) { calls.error(code, message); }
        };
    }

    @Test
    public void signUpThenSignInGivesTheUserAndAWorkingToken() {
        SignUpApi up = calls.signUp(phone, "mima123");
        String id = TestServer.get().store().userByPhone(phone).id;
        assertEquals(id, up.getUser().id);
        assertFalse(TextUtils.isEmpty(up.getAccessToken()));

        SignInApi in = calls.signIn(phone, "mima123");
        assertEquals("ok", calls.outcome);
        assertEquals(id, in.getUser().id);
        assertTrue(AuthenticationHelper.isLoggedIn());
        // the kept token opens a call that needs a signed-in user
        UserProfileRequest me = profile();
        assertEquals("ok", calls.send(me));
        assertEquals(phone, me.getUser().phone);

        auth.saveUser(null);
        calls.signIn(phone, "cuowu");
        assertEquals("20002 手机号和密码不匹配", calls.outcome);
        assertFalse(AuthenticationHelper.isLoggedIn());
    }

    @Test
    public void badTokenSignsOutAndReopensTheSplashScreen() {
        calls.signUpAndIn(phone, "mima123");
        auth.saveAccessToken("bad-token");
        App app = App.getInstance();
        boolean[] broadcast = {false};
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) { broadcast[0] = true; }
        }, new IntentFilter("com.caltevia.android.event.INVALID_SESSION"));

        calls.outcome = null;
        RequestHelper.request(profile());
        TestServer.waitFor(() -> broadcast[0] || calls.outcome != null);

        assertNull("10003 goes to onTokenInvalid, not onError", calls.outcome);
        assertFalse(AuthenticationHelper.isLoggedIn());
        assertNull(auth.getCurrentUser());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("user.logout", next.getStringExtra("extra_event_key"));
    }
}
