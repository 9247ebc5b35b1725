package com.caltevia.android.pages.tool;

import static com.caltevia.android.pages.auth.Screens.typeInRow;
import static org.junit.Assert.assertEquals;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.pages.auth.Screens;
import com.caltevia.android.pages.profile.MyProfileActivity;
import com.caltevia.stub.server.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The income and marital pickers hand their choice back to the profile form, which saves it. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    @After
    public void signOut() {
        Screens.signOut();
    }

    @Test
    public void incomeAndMaritalChoicesReachTheProfile() {
        String phone = "13640050001";
        MyProfileActivity a = Screens.editOwnProfile(phone);
        Screens.click(a, R.id.btn_income);
        Screens.pick("1万-2万元");
        Screens.click(a, R.id.btn_edit_marital);
        Screens.pick("已婚");
        typeInRow(a, R.id.btn_edit_name, "小红");
        typeInRow(a, R.id.btn_company, "星辰科技");
        typeInRow(a, R.id.btn_job, "设计师");
        Screens.click(a, R.id.btn_action);
        Screens.confirm();
        Store.User user = TestServer.get().store().userByPhone(phone);
        TestServer.waitFor(() -> "小红".equals(user.fields.get("name")));
        assertEquals("4", user.fields.get("revenue"));
        assertEquals("2", user.fields.get("marital"));
    }
}
