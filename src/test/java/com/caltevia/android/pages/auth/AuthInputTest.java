package com.caltevia.android.pages.auth;

import static com.caltevia.android.pages.auth.Screens.click;
import static com.caltevia.android.pages.auth.Screens.signUp;
import static com.caltevia.android.pages.auth.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.utils.AuthenticationHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** InputValidationHelper's phone, password and code rules as the sign-up and sign-in forms apply them. */
@RunWith(RobolectricTestRunner.class)
public class AuthInputTest {

    @After
    public void signOut() {
        Screens.signOut();
    }

    private static CharSequence error(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getError();
    }

    @Test
    public void signUpRejectsBadPhonePasswordAndCode() {
        TestServer.get();
        SignUpActivity a = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(a, R.id.phone, "1390000");
        click(a, R.id.btnVcode);
        assertEquals("手机号格式不正确", String.valueOf(error(a, R.id.phone)));
        type(a, R.id.phone, "");
        click(a, R.id.btnVcode);
        assertEquals("请输入手机号", String.valueOf(error(a, R.id.phone)));

        String phone = "13750050001";
        type(a, R.id.phone, phone);
        click(a, R.id.btnVcode);
        assertNull(error(a, R.id.phone));
        TestServer.waitFor(() -> a.codeSent);
        String code = TestServer.get().lastCode(phone);
        assertNotNull(code);

        type(a, R.id.confirm, "12");
        type(a, R.id.password, "12345");
        click(a, R.id.btnAction);
        assertEquals("请先获取验证码，并输入收到的4位验证码", String.valueOf(error(a, R.id.confirm)));
        assertEquals("密码至少6位", String.valueOf(error(a, R.id.password)));
        type(a, R.id.password, "");
        click(a, R.id.btnAction);
        assertEquals("请输入密码", String.valueOf(error(a, R.id.password)));
        assertNull(TestServer.get().store().userByPhone(phone));

        type(a, R.id.confirm, code);
        type(a, R.id.password, "123456");
        click(a, R.id.btnAction);
        assertNull(error(a, R.id.confirm));
        assertNull(error(a, R.id.password));
        TestServer.waitFor(a::isFinishing);
        assertEquals(61440, shadowOf(a).getResultCode());
        assertEquals(phone, TestServer.get().store().userByPhone(phone).phone);
    }

    @Test
    public void signInRejectsBadPhoneAndPasswordAndSignsInAGoodOne() {
        String phone = "13750050002";
        signUp(phone, "secret1");
        AuthenticationHelper.getInstance().saveUser(null);

        SignInActivity a = Robolectric.buildActivity(SignInActivity.class).setup().get();
        type(a, R.id.user, "");
        type(a, R.id.password, "");
        click(a, R.id.submit);
        assertEquals("请输入手机号", String.valueOf(error(a, R.id.user)));
        assertEquals("请输入密码", String.valueOf(error(a, R.id.password)));

        type(a, R.id.user, "+8613750050002");
        type(a, R.id.password, "12345");
        click(a, R.id.submit);
        assertEquals("手机号格式不正确", String.valueOf(error(a, R.id.user)));
        assertEquals("密码至少6位", String.valueOf(error(a, R.id.password)));
        assertTrue(a.findViewById(R.id.container).isShown());

        // A well-formed but wrong password reaches the server, which refuses it.
        type(a, R.id.user, phone);
        type(a, R.id.password, "secret2");
        click(a, R.id.submit);
        assertNull(error(a, R.id.user));
        assertNull(error(a, R.id.password));
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号与密码不匹配", ShadowToast.getTextOfLatestToast());

        type(a, R.id.password, "secret1");
        click(a, R.id.submit);
        TestServer.waitFor(a::isFinishing);
        assertEquals(61441, shadowOf(a).getResultCode());
        assertEquals(phone, AuthenticationHelper.getInstance().getCurrentUser().phone);
    }
}
