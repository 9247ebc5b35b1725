package com.caltevia.android.pages.auth;

import static com.caltevia.android.pages.auth.Screens.back;
import static com.caltevia.android.pages.auth.Screens.started;
import static com.caltevia.android.pages.auth.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.api.Calls;
import com.caltevia.android.utils.AuthenticationHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job: a forgotten password is replaced with the SMS code, and the new one signs in. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    @After
    public void signOut() {
        Screens.signOut();
    }

    @Test
    public void resetPasswordThenSignInWithIt() {
        String phone = "13610000021";
        TestServer.get();
        new Calls().signUp(phone, "jiumima1");
        SignInActivity in = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // Back from the reset screen leaves the sign-in screen open.
        Screens.click(in, R.id.btn_forgotPassword);
        Intent cancelled = started(ForgotPasswordActivity.class);
        ForgotPasswordActivity left = Robolectric.buildActivity(ForgotPasswordActivity.class, cancelled).setup().get();
        Screens.click(left, R.id.action_back);
        back(in, cancelled, left);
        assertFalse(in.isFinishing());

        Screens.click(in, R.id.btn_forgotPassword);
        Intent forgot = started(ForgotPasswordActivity.class);
        ForgotPasswordActivity f = Robolectric.buildActivity(ForgotPasswordActivity.class, forgot).setup().get();
        type(f, R.id.activity_forgot_password_account, phone);
        Screens.click(f, R.id.activity_forgot_password_code_request);
        TestServer.waitFor(() -> f.codeSent);
        type(f, R.id.activity_forgot_password_password, "xinmima2");

        // A wrong code is refused by the server and the form comes back.
        String code = TestServer.get().lastCode(phone);
        type(f, R.id.activity_forgot_password_code, code.equals("1234") ? "4321" : "1234");
        Screens.click(f, R.id.action_next);
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码无效，请先获取验证码", ShadowToast.getTextOfLatestToast());

        type(f, R.id.activity_forgot_password_code, code);
        Screens.click(f, R.id.action_next);
        TestServer.waitFor(f::isFinishing);
        back(in, forgot, f);
        assertEquals(61441, shadowOf(in).getResultCode());
        // Chat signs in with the phone and the new password (the key is made from them).
        assertEquals(phone, in.getPresenter().getUsername());
        assertEquals("xinmima2", in.getPresenter().getPassword());

        AuthenticationHelper.getInstance().saveUser(null);
        SignInActivity again = Robolectric.buildActivity(SignInActivity.class).setup().get();
        assertEquals(phone, ((EditText) again.findViewById(R.id.user)).getText().toString());
        type(again, R.id.password, "xinmima2");
        Screens.click(again, R.id.submit);
        TestServer.waitFor(again::isFinishing);
        assertEquals(61441, shadowOf(again).getResultCode());
        assertEquals(phone, AuthenticationHelper.getInstance().getCurrentUser().phone);
        Calls old = new Calls();
        old.signIn(phone, "jiumima1");
        assertNotEquals("ok", old.outcome);
    }
}
