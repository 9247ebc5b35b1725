package com.caltevia.android.pages.auth;

import static com.caltevia.android.pages.auth.Screens.back;
import static com.caltevia.android.pages.auth.Screens.open;
import static com.caltevia.android.pages.auth.Screens.started;
import static com.caltevia.android.pages.auth.Screens.type;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.api.Calls;
import com.caltevia.android.pages.intro.IntroActivity;
import com.caltevia.android.pages.main.MainActivity;
import com.caltevia.android.pages.splash.SplashActivity;
import com.caltevia.android.utils.AuthenticationHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: a user with a profile signs in from the landing screen and reaches the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {

    @After
    public void signOut() {
        Screens.signOut();
    }

    @Test
    public void landingSignInLeadsToMain() {
        String phone = "13610000011";
        Calls.newUser(phone, "mima123", "李四").status = 0;
        IntroActivity.setFirstTimeLanding(false);

        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        Screens.click(landing, R.id.activity_landing_sign_in);
        Intent in = started(SignInActivity.class);
        SignInActivity s = Robolectric.buildActivity(SignInActivity.class, in).setup().get();
        type(s, R.id.user, phone);
        type(s, R.id.password, "mima123");
        Screens.click(s, R.id.submit);
        TestServer.waitFor(s::isFinishing);
        back(landing, in, s);

        assertEquals("user.signin", open(SplashActivity.class).getIntent().getStringExtra("extra_event_key"));
        started(MainActivity.class);
        assertEquals("李四", AuthenticationHelper.getInstance().getCurrentUser().name);
    }
}
