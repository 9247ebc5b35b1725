package com.caltevia.android.pages.tool;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.pages.auth.AuthInputTest;
import com.caltevia.android.pages.profile.MyProfileActivity;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.SettingHelperTest;
import com.caltevia.stub.server.Store;
import com.easemob.chat.EMChatManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The income and marital pickers hand their choice back to the profile form, which saves it. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    @After
    public void signOut() {
        AuthenticationHelper.getInstance().saveUser(null);
        EMChatManager.getInstance().logout();
    }

    private static void type(MyProfileActivity a, int row, String text) {
        ((EditText) a.findViewById(row).findViewById(R.id.text_view2)).setText(text);
    }

    @Test
    public void incomeAndMaritalChoicesReachTheProfile() {
        String phone = "13640050001";
        AuthInputTest.signUp(phone, "secret1");
        MyProfileActivity a = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        AuthInputTest.click(a, R.id.btn_action);
        AuthInputTest.click(a, R.id.btn_income);
        SettingHelperTest.pick("1万-2万元");
        AuthInputTest.click(a, R.id.btn_edit_marital);
        SettingHelperTest.pick("已婚");
        type(a, R.id.btn_edit_name, "小红");
        type(a, R.id.btn_company, "星辰科技");
        type(a, R.id.btn_job, "设计师");
        AuthInputTest.click(a, R.id.btn_action);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Store.User user = TestServer.get().store().userByPhone(phone);
        TestServer.waitFor(() -> "小红".equals(user.fields.get("name")));
        assertEquals("4", user.fields.get("revenue"));
        assertEquals("2", user.fields.get("marital"));
    }
}
