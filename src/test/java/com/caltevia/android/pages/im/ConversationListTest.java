package com.caltevia.android.pages.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.model.User;
import com.caltevia.android.pages.auth.Screens;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.BasicUserInfoCache;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.zhennan.android.easyui.library.list.EasyList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The chat tab's conversation list: ConversationComparator's order, ConversationFilter's matches, a row's long-press menu. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    @After
    public void signOut() {
        Screens.signOut();
    }

    /** A chat peer the app knows by name, to whom the signed-in user writes now. */
    private static void writeTo(String id, String name) throws InterruptedException {
        User peer = new User();
        peer.id = id;
        peer.name = name;
        BasicUserInfoCache.getInstance().putUser(peer);
        EMChatManager.getInstance().sendMessage(EMMessage.createTxtSendMessage("你好", id), null);
        Thread.sleep(5); // the next message gets a later time
    }

    /** Names of the rows the list shows, top to bottom. */
    private static String rows(Activity a) {
        View page = a.findViewById(R.id.query);
        while (page != null && page.findViewById(R.id.easy_list) == null) {
            page = (View) page.getParent();
        }
        if (page == null) {
            return "";
        }
        RecyclerView list = ((EasyList) page.findViewById(R.id.easy_list)).recyclerView;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return String.join("|", names);
    }

    /** Waits for the rows, letting the fake clock run so that layout passes happen. */
    private static void shows(Activity a, String expected) {
        TestServer.waitFor(expected, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return rows(a);
        });
    }

    @Test
    public void newestFirstAfterTheAssistantAndTypedTextFilters() throws Exception {
        Screens.signUp("13750050021", "secret1");
        writeTo("im-anna", "Anna Li");
        writeTo("1", "小助手");
        writeTo("im-bob", "Bob");
        writeTo("im-andy", "Li, andy");

        Activity a = Screens.openMain();
        Screens.click(a, R.id.tab_message);
        shows(a, "小助手|Li, andy|Bob|Anna Li");

        EditText filter = a.findViewById(R.id.query);
        filter.setText("Li");
        shows(a, "Li, andy|Anna Li");
        filter.setText("an");
        shows(a, "Li, andy");
        filter.setText("小");
        shows(a, "小助手");
        filter.setText("");
        shows(a, "小助手|Li, andy|Bob|Anna Li");
    }

    @Test
    public void secondOptionOfALongPressMarksTheConversationRead() throws Exception {
        Screens.signUp("13750050022", "secret1");
        String me = AuthenticationHelper.getInstance().getUserId();
        writeTo("im-cai", "小蔡");
        Screens.receive("im-cai", me, "在吗"); // 小蔡 answers

        Activity a = Screens.openMain();
        Screens.click(a, R.id.tab_message);
        shows(a, "小蔡");
        View row = Screens.withText(a.findViewById(R.id.main_contents), "小蔡");
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        View unread = row.findViewById(R.id.unread_msg_number);
        assertEquals(View.VISIBLE, unread.getVisibility());
        row.performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("标为已读", menu.getListView().getAdapter().getItem(1));
        menu.getListView().performItemClick(null, 1, 1);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(Screens.withText(confirm.getWindow().getDecorView(), "确定将该会话标为已读吗？"));
        confirm.findViewById(R.id.button_confirm).performClick();
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return unread.getVisibility() != View.VISIBLE;
        });
    }
}
