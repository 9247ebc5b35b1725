package com.caltevia.android.pages.main;

import static com.caltevia.android.pages.auth.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.api.Calls;
import com.caltevia.android.pages.auth.Screens;
import com.caltevia.android.pages.profile.UserSearchActivity;
import com.caltevia.android.pages.profile.UserSkillListActivity;
import com.caltevia.stub.server.Store;

import me.zhennan.android.easyui.library.list.EasyList;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The discovery page lists the users the server finds; its industry tabs and filter popup narrow them. */
@RunWith(RobolectricTestRunner.class)
public class UserDiscoveryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void signOut() {
        Screens.signOut();
    }

    /** Puts the user where the viewer is, so that this test's users come first (nearest first). */
    private static Store.User place(String phone) {
        Store.User u = TestServer.get().store().userByPhone(phone);
        u.latitude = 25.0401;
        u.longitude = 102.7123;
        return u;
    }

    private static void person(String phone, String name, String gender, String industry) {
        Calls.newUser(phone, "secret1", name);
        Store.User u = place(phone);
        u.fields.put("gender", gender);
        u.fields.put("industry.id", industry);
    }

    /** The names of the rows that the list page shows, once they are there. */
    private static String names(Fragment page) {
        List<String> names = new ArrayList<>();
        collect(page.getView(), names);
        return String.join("|", names);
    }

    private static void collect(View view, List<String> names) {
        if (view != null && view.getId() == R.id.name_view) {
            names.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), names);
            }
        }
    }

    /** Waits until the page's rows are as expected, letting the list lay out. */
    private static void shows(Fragment page, Predicate<String> expected) {
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return expected.test(names(page) + "|");
        });
    }

    /** The main screen's discovery page, once its six tabs are there. */
    private static UserDiscoveryFragment discovery(MainActivity a) {
        UserDiscoveryFragment d = (UserDiscoveryFragment) a.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.main_contents + ":0");
        TestServer.waitFor(() -> d.viewPager.getAdapter().getCount() == 6);
        return d;
    }

    /** The list page of the discovery tab at that position. */
    private static Fragment page(UserDiscoveryFragment d, int position) {
        return d.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vPager + ":" + position);
    }

    private static View text(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void discoveryListsUsersAndTabsAndFiltersNarrowThem() {
        TestServer.get();
        person("13640020001", "张三", "1", "101");
        person("13640020002", "李四", "2", "201");
        person("13640020003", "王五", "2", "102");
        person("13640020005", "赵六", "1", "401");
        person("13640020006", "孙七", "1", "501");
        person("13640020007", "周八", "1", "301");
        Screens.signUp("13640020004", "secret1");
        place("13640020004");

        MainActivity a = Screens.openMain();
        UserDiscoveryFragment d = discovery(a);
        Fragment all = page(d, 0);
        shows(all, rows -> rows.startsWith("张三|李四|王五|"));
        // A page holds five: scrolling to the end loads the next page.
        ((EasyList) all.getView().findViewById(R.id.easy_list)).recyclerView.scrollToPosition(5);
        shows(all, rows -> rows.contains("周八|"));

        // The tab of 金融服务 shows 李四 first: the others of this test work in other classes.
        click(text(d.tabListView, "金融服务"));
        assertEquals(2, d.viewPager.getCurrentItem());
        shows(page(d, 2),
                rows -> rows.startsWith("李四|"));

        // The filter popup: women in 互联网.
        click(a.findViewById(R.id.vButtonFilter));
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        click(popup.findViewById(R.id.gender_female));
        Dialog before = ShadowDialog.getLatestDialog();
        click(popup.findViewById(R.id.start_filter));
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != before);
        Screens.pick("互联网");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("互联网", ((TextView) popup.findViewById(R.id.start_filter).findViewById(R.id.detail)).getText().toString());
        click(popup.findViewById(R.id.confirm));

        UserSearchActivity s = Screens.open(UserSearchActivity.class);
        shows(s.getSupportFragmentManager().findFragmentByTag("search.user.list.withFilter"), rows -> rows.startsWith("王五|"));
    }

    @Test
    public void aRowsSkillLineOpensTheirSkillsAndLurkersStayOut() {
        Store.User lurker = Calls.newUser("13640020011", "secret1", "隐身人");
        Store.User pro = Screens.person("13640020012", "陈师傅");
        Calls.postSkill("修水管", "上门修理", 80.0, null, "昆明");
        Screens.signUp("13640020013", "secret1");
        for (Store.User u : new Store.User[] {lurker, pro, TestServer.get().store().userByPhone("13640020013")}) {
            u.latitude = 45.0; // far from the others of this test class, so these come first
            u.longitude = 90.0;
        }
        lurker.display = 1; // 隐身

        MainActivity a = Screens.openMain();
        UserDiscoveryFragment d = discovery(a);
        Fragment all = page(d, 0);
        shows(all, rows -> rows.startsWith("陈师傅|"));
        shadowOf(app).clearNextStartedActivities();
        Screens.tap(text(all.getView(), "修水管"));
        assertEquals(pro.id, Screens.started(UserSkillListActivity.class).getStringExtra("user.profile.id"));
    }
}
