package com.caltevia.android.pages.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.pages.auth.Screens;
import com.caltevia.stub.server.Store;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Another user's profile as a contact row opens it: it shows them, calls them, follows them and keeps a remark. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFollowTest {

    @After
    public void signOut() {
        Screens.signOut();
    }

    private static String label(ProfileActivity a) {
        return ((TextView) a.findViewById(R.id.profile_follow_label)).getText().toString();
    }

    /** Taps a field of the name card, checks the two choices it offers and picks the second. */
    private static Intent choose(View field, String choices) {
        Screens.click(field);
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(choices, menu.getAdapter().getItem(0) + "|" + menu.getAdapter().getItem(1));
        menu.performItemClick(null, 1, 1);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void followThenRemark() throws Exception {
        Store.User bob = Screens.person("13620000101", "王小波");
        bob.fields.put("homepage", "www.example.com");
        Store.User me = Screens.person("13620000102", "李明");
        ProfileActivity a = Screens.openProfile(bob.id);
        RecyclerView list = a.findViewById(R.id.list_view);
        TestServer.waitFor(() -> list.getChildCount() > 1);
        assertEquals("王小波", ((TextView) list.findViewById(R.id.name)).getText().toString());
        // The list starts below the top bar (返回, name, 备注), which covers none of its rows.
        View bar = a.findViewById(R.id.background_detail);
        int[] listAt = new int[2], barAt = new int[2];
        list.getLocationInWindow(listAt);
        bar.getLocationInWindow(barAt);
        assertTrue(listAt[1] >= barAt[1] + bar.getHeight());

        // The name card: the phone offers copy or dial, and dial calls; the homepage offers copy or open.
        Intent call = choose(list.findViewById(R.id.mobile), "复制手机号|拨打手机号");
        assertEquals(Intent.ACTION_CALL + " tel:13620000101", call.getAction() + " " + call.getData());
        Intent site = choose(list.findViewById(R.id.site), "复制个人主页|打开个人主页");
        assertEquals(Intent.ACTION_VIEW + " http://www.example.com", site.getAction() + " " + site.getData());
        // The manifest asks for what the dial (ACTION_CALL) and voice messages need.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).containsAll(
                Arrays.asList(Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO)));
        assertEquals("关注", label(a));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.btn_action).getVisibility());

        Screens.click(a, R.id.btn_follow);
        TestServer.waitFor(() -> "已关注".equals(label(a)));
        assertTrue(me.follows.contains(bob.id));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_action).getVisibility());

        Screens.click(a, R.id.btn_action);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((EditText) picker.findViewById(R.id.password)).setText("老同学");
        picker.findViewById(R.id.contacts_confirm).performClick();
        TestServer.waitFor(() -> "老同学".equals(me.remarks.get(bob.id)));
        TestServer.waitFor(() -> !picker.isShowing());
        assertEquals("老同学", ((TextView) a.findViewById(R.id.profile_info_title)).getText().toString());
        assertEquals("备注修改成功", ShadowToast.getTextOfLatestToast());

        Screens.click(a, R.id.btn_follow);
        TestServer.waitFor(() -> "关注".equals(label(a)));
        assertTrue(me.follows.isEmpty());
    }
}
