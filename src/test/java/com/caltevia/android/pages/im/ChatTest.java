package com.caltevia.android.pages.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.api.Calls;
import com.caltevia.android.model.User;
import com.caltevia.android.pages.auth.Screens;
import com.caltevia.android.pages.main.MainActivity;
import com.caltevia.android.pages.profile.ProfileActivity;
import com.caltevia.android.pages.tool.map.MapPickerActivity;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.BasicUserInfoCache;
import com.caltevia.stub.server.Store;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.LocationMessageBody;
import com.easemob.chat.TextMessageBody;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Chat with one user: send through the input menu, sign chat in again, resend, forward, receive live, delete a conversation. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void signOut() {
        TestServer.waitForReplies();
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy(); // drops their chat listeners
        }
        Screens.signOut();
    }

    /** A user the app knows by name (as a contact list would have cached them). */
    private static Store.User peer(String phone, String name) {
        Store.User u = Calls.newUser(phone, "secret1", name);
        User cached = new User();
        cached.id = u.id;
        cached.name = name;
        BasicUserInfoCache.getInstance().putUser(cached);
        return u;
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    private <T extends Activity> T next(Class<T> type) {
        return open(type, Screens.started(type));
    }

    /** The chat screen, as the chat button of the user's profile opens it. */
    private IMActivity chat(String id) {
        ProfileActivity profile = Screens.openProfile(id);
        Screens.click(profile, R.id.btn_chat);
        return next(IMActivity.class);
    }

    private static View first(View view, Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view under root that shows the text, once the looper has run, or null. */
    private static View withText(View root, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return Screens.withText(root, text);
    }

    /** Types into the input menu and taps its send button. */
    private static void send(IMActivity a, String text) {
        View menu = a.findViewById(R.id.box_input);
        ((EditText) first(menu, v -> v instanceof EditText)).setText(text);
        withText(menu, "发送").performClick();
    }

    /** The newest message of owner's conversation with peer (logs in as owner to read it). */
    private static EMMessage last(Store.User owner, Store.User peer) {
        String current = AuthenticationHelper.getInstance().getCurrentUser().id;
        EMChatManager.getInstance().login(owner.id, "", Screens.NONE);
        EMMessage m = EMChatManager.getInstance().getConversation(peer.id).getLastMessage();
        EMChatManager.getInstance().login(current, "", Screens.NONE);
        return m;
    }

    private static String text(EMMessage m) {
        return ((TextMessageBody) m.getBody()).getMessage();
    }

    /** Taps the item of the latest list dialog (SimplePicker) that shows the text. */
    private static void pick(String item) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the list that shows the text. */
    private static View row(ViewGroup list, String text) {
        TestServer.waitFor(() -> withText(list, text) != null);
        View row = withText(list, text);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void textAndLocationReachBothSides() {
        Store.User ann = peer("13620000301", "安娜");
        Store.User me = Screens.person("13620000302", "小周");
        IMActivity a = chat(ann.id);
        assertEquals("安娜", ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());

        send(a, "周末有空吗");
        assertNotNull(withText(a.findViewById(R.id.message_list_view), "周末有空吗"));
        assertEquals("周末有空吗", text(last(me, ann)));
        assertEquals("周末有空吗", text(last(ann, me)));
        assertEquals(me.id, last(ann, me).getFrom());

        withText(a.findViewById(R.id.box_input), "+").performClick();
        withText(a.findViewById(R.id.box_input), "位置").performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MapPickerActivity.class.getName(), picker.getComponent().getClassName());
        Intent place = new Intent().putExtra("map.picker.result", "天安门")
                .putExtra("map.picker.result.latitude", 39.9087).putExtra("map.picker.result.longitude", 116.3975);
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, place);
        LocationMessageBody body = (LocationMessageBody) last(ann, me).getBody();
        assertEquals("天安门", body.getAddress());
        assertEquals(116.3975, body.getLongitude(), 1e-9);
        assertEquals(2, EMChatManager.getInstance().getConversation(ann.id).getMsgCount());

        // 复制 copies a text message; on the location it copies nothing
        withText(a.findViewById(R.id.message_list_view), "周末有空吗").performLongClick();
        pick("复制");
        withText(a.findViewById(R.id.message_list_view), "[位置] 天安门").performLongClick();
        pick("复制");
        android.content.ClipboardManager clips = a.getSystemService(android.content.ClipboardManager.class);
        assertEquals("周末有空吗", clips.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Chat logged out: the chat button asks for the password, which signs chat in again. */
    @Test
    public void passwordDialogLogsChatInAgain() {
        Store.User eve = peer("13620009901", "伊娃");
        Screens.person("13620009902", "小秦");
        EMChatManager.getInstance().logout();
        ProfileActivity profile = Screens.openProfile(eve.id);
        assertEquals("手机号与密码不匹配", enterPassword(profile, "wrong12"));
        assertEquals("登录成功", enterPassword(profile, "secret1"));
        assertTrue(EMChat.getInstance().isLoggedIn());
    }

    /** Taps the chat button, types the password into the dialog it opens, and gives the toast that follows. */
    private static String enterPassword(ProfileActivity profile, String password) {
        ShadowToast.reset();
        Screens.click(profile, R.id.btn_chat);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_password)).setText(password);
        dialog.findViewById(R.id.btn_confirm).performClick();
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void forwardToAnotherConversation() {
        Store.User bo = peer("13620000311", "阿博");
        Store.User cai = peer("13620000312", "小蔡");
        Store.User me = Screens.person("13620000313", "小吴");
        EMChatManager.getInstance().sendMessage(EMMessage.createTxtSendMessage("在吗", cai.id), null);
        IMActivity a = chat(bo.id);
        send(a, "明天三点开会");

        withText(a.findViewById(R.id.message_list_view), "明天三点开会").performLongClick();
        pick("转发");
        ForwardActivity f = open(ForwardActivity.class, shadowOf(a).getNextStartedActivityForResult().intent);
        row(f.findViewById(R.id.list_view), "小蔡").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        IMActivity toCai = next(IMActivity.class);
        assertTrue(f.isFinishing());
        assertEquals("明天三点开会", text(last(cai, me)));
        assertEquals("明天三点开会", text(last(me, cai)));
        assertNotNull(withText(toCai.findViewById(R.id.message_list_view), "明天三点开会"));
        assertEquals(1, EMChatManager.getInstance().getConversation(bo.id).getMsgCount());
        // Turned, the chat screen sends the forwarded message no second time.
        opened.get(opened.size() - 1).recreate();
        assertEquals(2, EMChatManager.getInstance().getConversation(cai.id).getMsgCount());
    }

    @Test
    public void deleteConversationFromTheChatTab() {
        Store.User dan = peer("13620000321", "丹丹");
        Screens.person("13620000322", "小郑");
        EMChatManager.getInstance().sendMessage(EMMessage.createTxtSendMessage("你好", dan.id), null);
        MainActivity m = Screens.openMain();
        Screens.click(m, R.id.tab_message);
        View row = withText(m.findViewById(R.id.main_contents), "丹丹");
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        pick("删除会话");
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        assertFalse(EMChatManager.getInstance().getAllConversations().containsKey(dan.id));
        TestServer.waitFor(() -> withText(m.findViewById(R.id.main_contents), "丹丹") == null);
    }

    @Test
    public void anotherUsersMessageRaisesTheBubbleAndInTheBackgroundNotifies() {
        Store.User eve = peer("13620000331", "伊娃");
        Store.User me = Screens.person("13620000332", "小冯");
        TextView bubble = Screens.openMain().findViewById(R.id.toolbar_hint);
        Screens.receive(eve.id, me.id, "在吗");
        assertNotNull(withText(bubble, "1"));

        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
        Screens.receive(eve.id, me.id, "回个话");
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals(eve.id, n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void aSendWhileChatIsLoggedOutFailsAndIsResent() {
        Store.User fay = peer("13620000341", "菲菲");
        Store.User me = Screens.person("13620000342", "小何");
        IMActivity a = chat(fay.id);
        EMChatManager.getInstance().logout(); // as when the chat connection is lost
        send(a, "收到了吗");
        View list = a.findViewById(R.id.message_list_view);
        View failed = withText(list, "发送失败，点击重发");
        EMChatManager.getInstance().login(me.id, "", Screens.NONE);
        failed.performClick();
        Screens.pick("确定");
        assertEquals("收到了吗", text(last(fay, me)));
        assertNull(withText(list, "发送失败，点击重发"));
    }
}
