package com.caltevia.android.pages.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.pages.auth.LandingActivity;
import com.caltevia.android.pages.auth.Screens;
import com.caltevia.android.pages.profile.MyProfileActivity;
import com.caltevia.android.pages.requirement.MyRequirementListActivity;
import com.caltevia.android.pages.requirement.RequirementFormActivity;
import com.caltevia.android.pages.settings.SettingActivity;
import com.caltevia.android.pages.skill.MySkillListActivity;
import com.caltevia.android.pages.skill.SkillFormActivity;
import com.caltevia.android.utils.AuthenticationHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The main screen: its tabs and pages, the user centre's rows, the unread bubble and the create popup. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> main;

    @After
    public void signOut() {
        Screens.close(main);
        Screens.signOut();
    }

    private MainActivity open() {
        shadowOf(app).clearNextStartedActivities();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return main.get();
    }

    /** Clicks the view and gives the class of the activity that it started. */
    private String opens(View view) {
        Screens.click(view);
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String page(MainActivity a) {
        int item = a.viewPager.getCurrentItem();
        assertTrue(a.tabs[item].isSelected());
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_contents + ":" + item)
                .getClass().getSimpleName();
    }

    @Test
    public void tabsSwitchPagesAndUserCentreRowsOpenTheirScreens() {
        MainActivity a = open();
        assertEquals("UserDiscoveryFragment", page(a));
        // Signed out, "me" asks for the sign-in first and the page stays.
        assertEquals(LandingActivity.class.getName(), opens(a.findViewById(R.id.tab_profile)));
        assertEquals("UserDiscoveryFragment", page(a));
        Screens.close(main);

        Screens.signUp("13640010001", "secret1");
        a = open();
        Screens.click(a, R.id.tab_skill);
        assertEquals("RequirementMainFragment", page(a));
        Screens.click(a, R.id.tab_message);
        assertEquals("ChatMainFragment", page(a));
        Screens.click(a, R.id.tab_profile);
        assertEquals("UserCenterFragment", page(a));
        Screens.click(a, R.id.tab_home);
        assertEquals("UserDiscoveryFragment", page(a));

        Screens.click(a, R.id.tab_profile);
        assertEquals(MySkillListActivity.class.getName(), opens(a.findViewById(R.id.vMenuSkills)));
        assertEquals(MyRequirementListActivity.class.getName(), opens(a.findViewById(R.id.vMenuRequirements)));
        assertEquals(SettingActivity.class.getName(), opens(a.findViewById(R.id.vMenuSettings)));
        assertEquals(MyProfileActivity.class.getName(), opens(a.findViewById(R.id.vViewMe)));
    }

    @Test
    public void bubbleCountsUnreadMessagesAndFabOpensTheForms() {
        Screens.signUp("13640010002", "secret1");
        String me = AuthenticationHelper.getInstance().getUserId();
        Screens.receive("main-test-peer", me, "你好");
        Screens.receive("main-test-peer", me, "在吗");

        MainActivity a = open();
        TextView bubble = a.findViewById(R.id.toolbar_hint);
        assertEquals(View.VISIBLE, bubble.getVisibility());
        assertEquals("2", bubble.getText().toString());

        Screens.click(a, R.id.fab);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(SkillFormActivity.class.getName(), opens(popup.getContentView().findViewById(R.id.recruit)));
        Screens.click(a, R.id.fab);
        popup = shadowOf(app).getLatestPopupWindow();
        assertEquals(RequirementFormActivity.class.getName(), opens(popup.getContentView().findViewById(R.id.open)));
    }
}
