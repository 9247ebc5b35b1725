package com.caltevia.android.pages.settings;

import static com.caltevia.android.pages.auth.Screens.back;
import static com.caltevia.android.pages.auth.Screens.open;
import static com.caltevia.android.pages.auth.Screens.started;
import static com.caltevia.android.pages.auth.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.api.Calls;
import com.caltevia.android.pages.auth.LandingActivity;
import com.caltevia.android.pages.auth.Screens;
import com.caltevia.android.pages.main.MainActivity;
import com.caltevia.android.pages.profile.ProfileActivity;
import com.caltevia.android.pages.splash.SplashActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs of the settings screen: change the password, hide the phone, sign out, check for updates, read the API log. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @After
    public void signOut() {
        Screens.signOut();
    }

    @Test
    public void changePasswordNeedsTheOldOneAndThenSignsIn() {
        String phone = "13610000031";
        Screens.signUp(phone, "jiumima1");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screens.click(settings, R.id.row_password);
        ChangePasswordActivity c = open(ChangePasswordActivity.class);
        type(c, R.id.oldPasswordEditText, "cuowu123");
        type(c, R.id.newPasswordEditText, "xinmima2");
        Screens.click(c, R.id.actionTextView);
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("原密码不正确", ShadowToast.getTextOfLatestToast());

        type(c, R.id.oldPasswordEditText, "jiumima1");
        Screens.click(c, R.id.actionTextView);
        TestServer.waitFor(c::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        Calls calls = new Calls();
        calls.signIn(phone, "xinmima2");
        assertEquals("ok", calls.outcome);
    }

    @Test
    public void aPhoneHiddenFromAllShowsAsUnpublishedToOthers() {
        Store.User ann = Screens.person("13610000061", "安安");
        Screens.click(Robolectric.buildActivity(SettingActivity.class).setup().get(), R.id.row_phone_visibility);
        Screens.pick("所有人不可见");
        TestServer.waitFor(() -> ann.phoneDisplay == 3);

        Screens.signUp("13610000062", "mima123");
        ProfileActivity p = Screens.openProfile(ann.id);
        RecyclerView list = p.findViewById(R.id.list_view);
        TestServer.waitFor(() -> list.findViewById(R.id.mobile) != null);
        assertEquals("未公开", ((TextView) list.findViewById(R.id.mobile)).getText().toString());
    }

    @Test
    public void signOutFromTheProfileTabsSettingsLeadsToLanding() {
        Screens.signUp("13610000041", "mima123");
        MainActivity a = Screens.openMain();
        Screens.click(a, R.id.tab_profile);
        Screens.click(a, R.id.vMenuSettings);
        Intent intent = started(SettingActivity.class);
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        Screens.click(s, R.id.sign_out);
        assertTrue(s.isFinishing());
        back(a, intent, s);

        assertNull(AuthenticationHelper.getInstance().getCurrentUser());
        assertTrue(a.isFinishing());
        open(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        started(LandingActivity.class);
    }

    /** Taps 检查更新 on a new settings screen; checks the dialog's text and its buttons (the acting one first). */
    private static Dialog checkUpdate(String expected) {
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Dialog before = ShadowDialog.getLatestDialog();
        Screens.click(s, R.id.row_version);
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != before);
        Dialog d = ShadowDialog.getLatestDialog();
        TextView cancel = d.findViewById(R.id.button_cancel);
        assertEquals(expected, ((TextView) d.findViewById(R.id.content)).getText() + "|"
                + ((TextView) d.findViewById(R.id.button_confirm)).getText() + (cancel == null ? "" : "|" + cancel.getText()));
        return d;
    }

    /** Presses the dialog's acting button, which opens the download. */
    private static void download(Dialog d) {
        d.findViewById(R.id.button_confirm).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(next.getDataString().endsWith("/download/caltevia-1.1.0.apk"));
    }

    @Test
    public void checkUpdateOffersTheDownloadOrSaysItIsTheLatest() {
        TestServer.get().setVersion(10, "1.1.0", false);
        download(checkUpdate("发现新版本，是否前往下载？|前往下载|取消"));
        TestServer.get().setVersion(10, "1.1.0", true);
        download(checkUpdate("请前往官网了解详情|前往下载"));
        TestServer.get().setVersion(9, "1.0.9", false);
        checkUpdate("当前已是最新版本|确定");
    }

    @Test
    public void apiLogShowsTheLatestRequestLast() {
        Screens.signUp("13610000051", "mima123");
        ApiLogActivity log = Robolectric.buildActivity(ApiLogActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = log.findViewById(R.id.listView);
        assertEquals(RequestHelper.requestLog.size(), list.getAdapter().getItemCount());
        // Scrolled to the bottom: the sign-up request's path, then its query.
        int n = list.getChildCount();
        String path = ((TextView) list.getChildAt(n - 2)).getText().toString();
        assertTrue(path, path.startsWith(RequestHelper.baseUrl.toString()) && path.endsWith("/auth/register"));
        assertEquals("client=android", ((TextView) list.getChildAt(n - 1)).getText().toString());
    }
}
