package com.caltevia.android.pages.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.pages.auth.Screens;
import com.caltevia.stub.server.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Another user's profile as a contact row opens it: it shows them, follows them and keeps a remark. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFollowTest {

    @After
    public void signOut() {
        Screens.signOut();
    }

    private static String label(ProfileActivity a) {
        return ((TextView) a.findViewById(R.id.profile_follow_label)).getText().toString();
    }

    @Test
    public void followThenRemark() {
        Store.User bob = Screens.person("13620000101", "王小波");
        Store.User me = Screens.person("13620000102", "李明");
        ProfileActivity a = Screens.openProfile(bob.id);
        RecyclerView list = a.findViewById(R.id.list_view);
        TestServer.waitFor(() -> list.getChildCount() > 1);
        assertEquals("王小波", ((TextView) list.findViewById(R.id.name)).getText().toString());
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
