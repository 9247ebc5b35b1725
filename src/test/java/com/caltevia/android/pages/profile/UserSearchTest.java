package com.caltevia.android.pages.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.Gender;
import com.caltevia.android.model.MaritalStatus;
import com.caltevia.android.pages.auth.Screens;
import com.caltevia.android.pages.settings.SettingActivity;
import com.caltevia.stub.server.Store;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.zhennan.android.easyui.library.list.EasyList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** UserSearchActivity as the discovery filter opens it: it lists the users who match, by name. */
@RunWith(RobolectricTestRunner.class)
public class UserSearchTest {

    @After
    public void signOut() {
        Screens.signOut();
    }

    private static Store.User person(String phone, String name, int gender) {
        Store.User u = Screens.person(phone, name);
        u.fields.put("gender", String.valueOf(gender));
        u.fields.put("marital", "2");
        u.fields.put("experience", "7");
        u.tags.add(6);
        return u;
    }

    private static String names(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name_view);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return String.join("|", names);
    }

    @Test
    public void findsTheMatchingUserAndOpensTheirProfile() {
        Store.User yu = person("13620000601", "林小雨", 2);
        person("13620000602", "林大山", 1);
        person("13620000603", "搜索者", 1);

        Intent intent = UserSearchActivity.createIntent(RuntimeEnvironment.getApplication(), Gender.FEMALE,
                MaritalStatus.MARRIED, 7, null, null, new DictItem(6, "细心", "细心", 0));
        UserSearchActivity a = Robolectric.buildActivity(UserSearchActivity.class, intent).setup().get();
        RecyclerView list = ((EasyList) a.findViewById(R.id.easy_list)).recyclerView;
        TestServer.waitFor(() -> names(list).equals("林小雨"));

        list.getChildAt(0).performClick();
        Intent profile = Screens.started(ProfileActivity.class);
        assertEquals(yu.id, profile.getStringExtra("user.profile.id"));
    }

    @Test
    public void aUserWithSearchOffIsNotFound() {
        Store.User hidden = person("13620000611", "林藏", 2);
        Screens.click(Robolectric.buildActivity(SettingActivity.class).setup().get(), R.id.row_search_visibility);
        Screens.pick("不显示");
        TestServer.waitFor(() -> !hidden.allowFind);
        person("13620000612", "林见", 2).fields.put("experience", "9");
        hidden.fields.put("experience", "9");
        person("13620000613", "找人者", 1);

        Intent intent = UserSearchActivity.createIntent(RuntimeEnvironment.getApplication(), Gender.FEMALE,
                MaritalStatus.MARRIED, 9, null, null, null);
        UserSearchActivity a = Robolectric.buildActivity(UserSearchActivity.class, intent).setup().get();
        RecyclerView list = ((EasyList) a.findViewById(R.id.easy_list)).recyclerView;
        TestServer.waitFor("林见", () -> names(list));
    }
}
