package com.caltevia.android.pages.requirement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.api.Calls;
import com.caltevia.android.pages.auth.Screens;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.stub.server.Store;

import me.zhennan.android.easyui.library.list.EasyList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * On RequirementActivity another user applies; the owner, coming from the own list, sees the
 * application, selects the applier and takes the requirement offline.
 */
@RunWith(RobolectricTestRunner.class)
public class RequirementDetailTest {

    @After
    public void signOut() {
        Screens.signOut();
    }

    @Test
    public void applySelectAndTakeOffline() {
        Screens.signUp("13630002003", "secret1");
        Store.Requirement q = MyRequirementListTest.send("找人遛狗");
        TestServer.get().store().userByPhone("13630002003").fields.put("name", "老王");
        Screens.signUp("13630002004", "secret2");
        String applier = AuthenticationHelper.getInstance().getUserId();
        TestServer.get().store().userByPhone("13630002004").fields.put("name", "小李");

        RequirementActivity b = Robolectric.buildActivity(RequirementActivity.class,
                RequirementActivity.createIntent(RuntimeEnvironment.getApplication(), q.id)).setup().get();
        TestServer.waitFor(() -> b.findViewById(R.id.apply_button).isShown());
        // a long press on the title copies the title
        Screens.shows(b.findViewById(R.id.requirement_list), R.id.txt_title, "找人遛狗").get(0)
                .findViewById(R.id.txt_title).performLongClick();
        ListView copy = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("复制需求标题", copy.getAdapter().getItem(0));
        copy.performItemClick(null, 0, 0);
        ClipboardManager clip = (ClipboardManager) b.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("找人遛狗", clip.getPrimaryClip().getItemAt(0).getText().toString());
        Screens.click(b, R.id.apply_button);
        TestServer.waitFor(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Boolean.FALSE, q.appliers.get(applier));
        // a page of applications may still be loading; the button turns off once the screen redraws
        TestServer.waitFor(() -> !b.findViewById(R.id.apply_button).isEnabled());

        new Calls().signIn("13630002003", "secret1");
        MyRequirementListActivity mine = Robolectric.buildActivity(MyRequirementListActivity.class).setup().get();
        RecyclerView list = ((EasyList) mine.findViewById(R.id.my_requirement_list)).recyclerView;
        Screens.shows(list, R.id.requirementTitle, "找人遛狗").get(0).performClick();
        RequirementActivity a = Screens.open(RequirementActivity.class);
        RecyclerView applications = a.findViewById(R.id.requirement_list);
        // the requirement with its owner on top, then the applications
        Screens.shows(applications, R.id.txt_user_name, "老王|小李").get(1)
                .findViewById(R.id.btn_apply_reject).performClick();
        TestServer.waitFor(() -> Boolean.TRUE.equals(q.appliers.get(applier)));
        Screens.shows(applications, R.id.btn_apply_reject, "已选择");

        Screens.click(a, R.id.action_button);
        Screens.confirm();
        TestServer.waitFor(a::isFinishing);
        assertEquals(Store.Requirement.DISCARD, q.status);
        assertEquals(61696, shadowOf(a).getResultCode());
    }
}
