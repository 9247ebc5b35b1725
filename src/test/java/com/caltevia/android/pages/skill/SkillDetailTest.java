package com.caltevia.android.pages.skill;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.pages.auth.Screens;
import com.caltevia.android.pages.im.IMActivity;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.stub.server.Store;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.TextMessageBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** On another user's skill, SkillDetailActivity places an order and opens a chat with the owner. */
@RunWith(RobolectricTestRunner.class)
public class SkillDetailTest {

    @After
    public void signOut() {
        Screens.signOut();
    }

    @Test
    public void buysSkillAndChatsWithOwner() {
        Screens.signUp("13630001003", "secret1");
        Store.Skill skill = PostSkillTest.post("上门修电脑");
        Screens.signUp("13630001004", "secret2");
        String buyer = AuthenticationHelper.getInstance().getUserId();

        // as the search and profile lists open it
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SkillDetailActivity.class);
        open.putExtra("skill.page.data.id", skill.id);
        SkillDetailActivity a = Robolectric.buildActivity(SkillDetailActivity.class, open).setup().get();
        TextView title = a.findViewById(R.id.header).findViewById(R.id.section_title);
        TestServer.waitFor(() -> "上门修电脑".equals(title.getText().toString()));

        Screens.click(a, R.id.btn_buy);
        TestServer.waitFor(() -> "购买成功，已通知卖家".equals(ShadowToast.getTextOfLatestToast()));
        Store.Order order = TestServer.get().store().orders().stream()
                .filter(o -> o.productId.equals(skill.id)).findFirst().get();
        assertEquals(buyer, order.userId);
        assertEquals(skill.userId, order.productOwnId);
        assertEquals(80.0, order.amount, 0);
        TextMessageBody told = (TextMessageBody) EMChatManager.getInstance().getConversation(skill.userId)
                .getLastMessage().getBody();
        assertEquals("我购买了你的技能（编号：" + skill.id + "）：上门修电脑", told.getMessage());

        Screens.click(a, R.id.btn_chat);
        Intent chat = Screens.started(IMActivity.class);
        assertEquals(skill.userId, chat.getStringExtra("conversation.page.user.id"));
    }
}
