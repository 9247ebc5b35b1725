package com.caltevia.android.pages.profile;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.api.Calls;
import com.caltevia.android.pages.auth.Screens;
import com.caltevia.stub.server.Store;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.zhennan.android.easyui.library.list.EasyList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A user's skill and requirement lists, opened from their profile, page through all their posts. */
@RunWith(RobolectricTestRunner.class)
public class UserPostListTest {

    @After
    public void signOut() {
        Screens.signOut();
    }

    /** Posts n skills and n requirements as the signed-in user, through the app's API classes. */
    private static void post(String prefix, int n) {
        for (int i = 1; i <= n; i++) {
            Calls.postSkill(prefix + "技能" + i, "描述", 100.0, null, "北京");
            Calls.postRequirement(prefix + "需求" + i, "描述", null, 1, null, null, 200.0, null, null, null, null, null);
        }
    }

    private static <T extends Activity> T open(ProfileActivity profile, int bar, Class<T> type) {
        RecyclerView list = profile.findViewById(R.id.list_view);
        TestServer.waitFor(() -> list.findViewById(bar) != null);
        list.findViewById(bar).performClick();
        return Screens.open(type);
    }

    /** The titles the list shows, scrolling down through it, sorted. */
    private static String titles(Activity a, int listId, int titleId) {
        List<String> titles = new ArrayList<>();
        Screens.rows(((EasyList) a.findViewById(listId)).recyclerView, titleId, titles);
        Collections.sort(titles);
        return String.join("|", titles);
    }

    private static void shows(Activity a, int listId, int titleId, String expected) {
        TestServer.waitFor(expected, () -> titles(a, listId, titleId));
    }

    @Test
    public void skillsAndRequirementsOfThatUserInPages() {
        Screens.person("13620000501", "路人");
        post("别人的", 1);
        Store.User owner = Screens.person("13620000502", "老王");
        post("", 7);
        Screens.person("13620000503", "访客");

        ProfileActivity profile = Screens.openProfile(owner.id);
        String skills = "技能1|技能2|技能3|技能4|技能5|技能6|技能7";
        Activity a = open(profile, R.id.item_skill, UserSkillListActivity.class);
        shows(a, R.id.easy_list, R.id.skill_name, skills);
        Activity b = open(profile, R.id.item_requirement, UserRequirementListActivity.class);
        shows(b, R.id.easyList, R.id.requirementTitle, skills.replace("技能", "需求"));
    }
}
