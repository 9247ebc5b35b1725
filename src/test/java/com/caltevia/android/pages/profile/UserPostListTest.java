package com.caltevia.android.pages.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.api.Calls;
import com.caltevia.android.api.PostRequirementAPI;
import com.caltevia.android.api.PostSkillAPI;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.stub.server.Store;
import com.easemob.chat.EMChatManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.zhennan.android.easyui.library.list.EasyList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A user's skill and requirement lists, opened from their profile, page through all their posts. */
@RunWith(RobolectricTestRunner.class)
public class UserPostListTest {

    @After
    public void signOut() {
        AuthenticationHelper.getInstance().saveUser(null);
        EMChatManager.getInstance().logout();
    }

    /** Posts n skills and n requirements as the signed-in user, through the app's API classes. */
    private static void post(String prefix, int n) {
        Calls calls = new Calls();
        for (int i = 1; i <= n; i++) {
            assertEquals("ok", calls.send(new PostSkillAPI(prefix + "技能" + i, "描述", null, 100.0, null, "北京", null) {
                @Override public void onSuccess() { calls.ok(); }
                @Override public void onError(int code, String message, Throwable t) { calls.error(code, message); }
            }));
            assertEquals("ok", calls.send(new PostRequirementAPI(prefix + "需求" + i, "描述", null, 1, null, null,
                    200.0, null, null, null, null, null) {
                @Override public void onSuccess() { calls.ok(); }
                @Override public void onError(int code, String message, Throwable t) { calls.error(code, message); }
            }));
        }
    }

    private static <T extends Activity> T open(ProfileActivity profile, int bar, Class<T> type) {
        RecyclerView list = profile.findViewById(R.id.list_view);
        TestServer.waitFor(() -> list.findViewById(bar) != null);
        list.findViewById(bar).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The titles the list shows, scrolling down through it, sorted. */
    private static String titles(Activity a, int listId, int titleId) {
        RecyclerView list = ((EasyList) a.findViewById(listId)).recyclerView;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            TextView title = row == null ? null : row.itemView.findViewById(titleId);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        Collections.sort(titles);
        return String.join("|", titles);
    }

    private static void shows(Activity a, int listId, int titleId, String expected) {
        try {
            TestServer.waitFor(() -> titles(a, listId, titleId).equals(expected));
        } catch (AssertionError timedOut) {
            assertEquals(expected, titles(a, listId, titleId));
        }
    }

    @Test
    public void skillsAndRequirementsOfThatUserInPages() {
        ProfileFollowTest.person("13620000501", "路人");
        post("别人的", 1);
        Store.User owner = ProfileFollowTest.person("13620000502", "老王");
        post("", 7);
        ProfileFollowTest.person("13620000503", "访客");

        ProfileActivity profile = ProfileFollowTest.open(owner.id);
        String skills = "技能1|技能2|技能3|技能4|技能5|技能6|技能7";
        Activity a = open(profile, R.id.item_skill, UserSkillListActivity.class);
        shows(a, R.id.easy_list, R.id.skill_name, skills);
        Activity b = open(profile, R.id.item_requirement, UserRequirementListActivity.class);
        shows(b, R.id.easyList, R.id.requirementTitle, skills.replace("技能", "需求"));
    }
}
