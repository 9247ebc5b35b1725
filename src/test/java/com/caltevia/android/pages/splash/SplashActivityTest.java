package com.caltevia.android.pages.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.api.SignInApi;
import com.caltevia.android.api.SignUpApi;
import com.caltevia.android.api.VerificationCodeRequestAPI;
import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.pages.auth.LandingActivity;
import com.caltevia.android.pages.auth.UserDetailFormActivity;
import com.caltevia.android.pages.auth.UserInfoFormActivity;
import com.caltevia.android.pages.main.MainActivity;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.RequestHelper;
import com.caltevia.stub.server.Store;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        AuthenticationHelper.getInstance().saveUser(null);
        TestServer.get().setVersion(9, "1.0.9", false);
    }

    @Test
    public void signedOutGoesToLanding() {
        assertEquals(LandingActivity.class.getName(), route().getComponent().getClassName());
    }

    /** A rotation while the version check is on its way, or in the 2 s after it answered. */
    @Test
    public void aRotationRoutesOnce() {
        for (boolean answered : new boolean[] {false, true}) {
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
            if (answered) {
                TestServer.waitForReplies();
            }
            splash.recreate();
            TestServer.waitForReplies();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(LandingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    @Test
    public void signedInWithAProfileGoesToMain() throws Exception {
        signIn("15807070701", true);
        assertEquals(MainActivity.class.getName(), route().getComponent().getClassName());

        // the info-update event, handed to a splash that is open, opens main and the detail form over it
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent().putExtra("extra_event_key", "app.notification.receive")).setup();
        splash.newIntent(new Intent().putExtra("extra_event_key", "user.info.update"));
        assertEquals(UserDetailFormActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInWithoutAProfileGoesToTheInfoForm() throws Exception {
        signIn("15807070702", false);
        assertEquals(1, AuthenticationHelper.getInstance().getCurrentUser().status);
        assertEquals(UserInfoFormActivity.class.getName(), route().getComponent().getClassName());
    }

    @Test
    public void aForcedNewVersionAsksForTheUpdateOnly() {
        TestServer.get().setVersion(10, "1.1.0", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(splash.getString(R.string.app_update_forced_message, "1.1.0"), shadowOf(dialog).getMessage().toString());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(app).getNextStartedActivity());

        // Confirm opens the download address that the server gave and closes the splash.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().endsWith("/download/caltevia-1.1.0.apk"));
        assertTrue(splash.isFinishing());
    }

    /** Opens the splash from the launcher intent; gives it the server's reply and its 2 s. */
    private Intent route() {
        TestServer.get();
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Once the version check has answered, the splash waits (a delayed task) before it routes.
        TestServer.waitFor(() -> !looper.getNextScheduledTaskTime().isZero());
        assertNull(shadowOf(app).getNextStartedActivity());
        looper.idleFor(Duration.ofSeconds(2));
        return shadowOf(app).getNextStartedActivity();
    }

    /** Signs up with the SMS code, then signs in and keeps user and token as the sign-in screen does. */
    private void signIn(String phone, boolean profile) throws Exception {
        send(new VerificationCodeRequestAPI(phone, 1) {
            public void onError(int code, String message, Throwable t) {}
            public void onSuccess() {}
        });
        send(new SignUpApi(phone, TestServer.get().lastCode(phone), "mima123") {
            public void onError(int code, String message, Throwable t) {}
            public void onSuccess() {}
        });
        if (profile) {
            Store.User user = TestServer.get().store().userByPhone(phone);
            user.fields.put("name", "王五");
            user.status = 0;
        }
        SignInApi signIn = send(new SignInApi(phone, "mima123") {
            public void onError(int code, String message, Throwable t) {}
            public void onSuccess() {}
        });
        AuthenticationHelper.getInstance().saveUser(signIn.getUser());
        AuthenticationHelper.getInstance().saveAccessToken(signIn.getAccessToken());
    }

    private static <T extends BaseAPI> T send(T api) throws Exception {
        api.onResponse(RequestHelper.buildRequest(api).execute());
        assertEquals(api.getMessage(), 0, api.getCode());
        return api;
    }
}
