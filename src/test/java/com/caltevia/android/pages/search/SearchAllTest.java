package com.caltevia.android.pages.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.api.Calls;
import com.caltevia.android.pages.auth.Screens;
import com.caltevia.android.pages.profile.ProfileActivity;
import com.caltevia.android.pages.skill.SkillDetailActivity;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.stub.server.Store;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search-all from the discovery page finds users and skills by keyword and opens a result. */
@RunWith(RobolectricTestRunner.class)
public class SearchAllTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void signOut() {
        Screens.signOut();
    }

    /** The text of each row the list shows: a user's or a skill's name, a header or a button. */
    private static String rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            for (int id : new int[]{R.id.name_view, R.id.skill_name, R.id.title}) {
                if (row.findViewById(id) != null) {
                    rows.add(((TextView) row.findViewById(id)).getText().toString());
                    break;
                }
            }
        }
        return String.join("|", rows);
    }

    private Intent opens(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void findsUsersAndSkillsByKeywordAndOpensThem() {
        Store.User author = Calls.newUser("13640030001", "secret1", "翡翠雕刻师");
        List<String> apprentices = new ArrayList<>();
        for (int i = 10; i <= 20; i++) {
            apprentices.add(Calls.newUser("136400300" + i, "secret1", "学徒" + i).name());
        }
        new Calls().signIn("13640030001", "secret1");
        Calls.postSkill("翡翠鉴定", "看货定价", 200d, null, null);
        AuthenticationHelper.getInstance().saveUser(null);
        Screens.signUp("13640030002", "secret1");

        Screens.click(Screens.openMain(), R.id.vButtonSearchAll);
        SearchAllActivity a = Screens.open(SearchAllActivity.class);
        a.searchInput.setText("翡翠");
        a.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = a.easyList.recyclerView;
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return rows(list).equals("达人|翡翠雕刻师|技能|翡翠鉴定");
        });

        Intent profile = opens(list.getChildAt(1));
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(author.id, profile.getStringExtra("user.profile.id"));
        Intent skill = opens(list.getChildAt(3));
        assertEquals(SkillDetailActivity.class.getName(), skill.getComponent().getClassName());
        String id = skill.getStringExtra("skill.page.data.id");
        assertTrue(TestServer.get().store().skills().stream().anyMatch(k -> k.id.equals(id) && k.title.equals("翡翠鉴定")));

        // 11 users match: 查看更多达人 lists them all, and only them
        a.searchInput.setText("学徒");
        a.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.shows(list, R.id.title, "达人|查看更多达人").get(1).performClick();
        SearchAllActivity more = Screens.open(SearchAllActivity.class);
        Screens.shows(more.easyList.recyclerView, R.id.name_view, String.join("|", apprentices));
    }
}
