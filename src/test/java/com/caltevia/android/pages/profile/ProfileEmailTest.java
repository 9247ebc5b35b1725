package com.caltevia.android.pages.profile;

import static com.caltevia.android.pages.auth.Screens.typeInRow;
import static org.junit.Assert.assertEquals;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.pages.auth.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** InputValidationHelper's e-mail rule where the app uses it: the e-mail row of the own profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEmailTest {

    @After
    public void signOut() {
        Screens.signOut();
    }

    @Test
    public void saveTakesOnlyAnEmailAddress() {
        String phone = "13750050031";
        MyProfileActivity a = Screens.editOwnProfile(phone);
        Screens.click(a, R.id.btn_edit_marital);
        Screens.pick("单身");
        typeInRow(a, R.id.btn_edit_name, "小明");
        typeInRow(a, R.id.btn_company, "星辰科技");
        typeInRow(a, R.id.btn_job, "工程师");

        typeInRow(a, R.id.btn_email, "xiaoming");
        Screens.click(a, R.id.btn_action);
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        typeInRow(a, R.id.btn_email, "xiaoming@example");
        Screens.click(a, R.id.btn_action);
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());

        typeInRow(a, R.id.btn_email, "xiaoming@example.cn");
        Screens.click(a, R.id.btn_action);
        Screens.confirm();
        TestServer.waitFor(() -> "xiaoming@example.cn".equals(
                TestServer.get().store().userByPhone(phone).fields.get("email")));
    }
}
