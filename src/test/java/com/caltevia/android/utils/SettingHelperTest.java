package com.caltevia.android.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.model.User;
import com.caltevia.android.pages.auth.Screens;
import com.caltevia.android.pages.settings.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lurk and privacy choices made on SettingActivity stay with the user who made them. */
@RunWith(RobolectricTestRunner.class)
public class SettingHelperTest {

    @After
    public void signOut() {
        Screens.signOut();
    }

    private static String summary(Activity a, int row) {
        return ((TextView) a.findViewById(row).findViewById(R.id.user_item_summary)).getText().toString();
    }

    private static void choose(Activity a, int row, String option) {
        Screens.click(a, row);
        Screens.pick(option);
        TestServer.waitFor(() -> summary(a, row).equals(option));
    }

    @Test
    public void lurkAndPrivacyAreKeptPerUser() {
        Screens.signUp("13750050011", "secret1");
        User first = AuthenticationHelper.getInstance().getCurrentUser();
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("公开", summary(a, R.id.row_lurk));
        assertEquals("所有人可见", summary(a, R.id.row_phone_visibility));
        choose(a, R.id.row_lurk, "隐身");
        choose(a, R.id.row_phone_visibility, "仅好友可见");
        assertEquals(LurkStatus.LURK, SettingHelper.getInstance().getLurkStatus());

        Screens.signUp("13750050012", "secret2");
        SettingActivity b = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("公开", summary(b, R.id.row_lurk));
        assertEquals("所有人可见", summary(b, R.id.row_phone_visibility));

        AuthenticationHelper.getInstance().saveUser(first);
        SettingActivity c = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("隐身", summary(c, R.id.row_lurk));
        assertEquals("仅好友可见", summary(c, R.id.row_phone_visibility));
    }
}
