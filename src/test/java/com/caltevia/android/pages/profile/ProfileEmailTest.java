package com.caltevia.android.pages.profile;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.pages.auth.AuthInputTest;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.SettingHelperTest;
import com.easemob.chat.EMChatManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** InputValidationHelper's e-mail rule where the app uses it: the e-mail row of the own profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEmailTest {

    @After
    public void signOut() {
        AuthenticationHelper.getInstance().saveUser(null);
        EMChatManager.getInstance().logout();
    }

    private static void type(MyProfileActivity a, int row, String text) {
        ((EditText) a.findViewById(row).findViewById(R.id.text_view2)).setText(text);
    }

    @Test
    public void saveTakesOnlyAnEmailAddress() {
        String phone = "13750050031";
        AuthInputTest.signUp(phone, "secret1");
        MyProfileActivity a = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        AuthInputTest.click(a, R.id.btn_action);
        AuthInputTest.click(a, R.id.btn_edit_marital);
        SettingHelperTest.pick("单身");
        type(a, R.id.btn_edit_name, "小明");
        type(a, R.id.btn_company, "星辰科技");
        type(a, R.id.btn_job, "工程师");

        type(a, R.id.btn_email, "xiaoming");
        AuthInputTest.click(a, R.id.btn_action);
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        type(a, R.id.btn_email, "xiaoming@example");
        AuthInputTest.click(a, R.id.btn_action);
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());

        type(a, R.id.btn_email, "xiaoming@example.cn");
        AuthInputTest.click(a, R.id.btn_action);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> "xiaoming@example.cn".equals(
                TestServer.get().store().userByPhone(phone).fields.get("email")));
    }
}
