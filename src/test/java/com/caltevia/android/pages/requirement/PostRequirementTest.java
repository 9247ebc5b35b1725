package com.caltevia.android.pages.requirement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.pages.auth.Screens;
import com.caltevia.android.pages.tool.map.MapPickerActivity;
import com.caltevia.stub.server.Store;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A requirement posted through RequirementFormActivity is stored with what the form took. */
@RunWith(RobolectricTestRunner.class)
public class PostRequirementTest {
    private static final LocalDate TODAY = LocalDate.now();

    @After
    public void signOut() {
        Screens.signOut();
    }

    static void type(Activity a, int panel, String text) {
        ((EditText) a.findViewById(panel).findViewById(R.id.content_edit)).setText(text);
    }

    /** Picks the day that many days from today in the date panel's dialog. */
    private static void date(Activity a, int panel, int days) {
        Screens.click(a, panel);
        LocalDate d = TODAY.plusDays(days);
        Screens.pickDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
    }

    /** Fills and publishes the form as a user, the place picked first in MapPickerActivity. */
    public static Store.Requirement post(String title, String kind) {
        RequirementFormActivity a = Robolectric.buildActivity(RequirementFormActivity.class).setup().get();
        TestServer.waitFor(() -> !a.items.isEmpty());
        type(a, R.id.panel_title, title);
        type(a, R.id.panel_description, title + "，周末两天");
        type(a, R.id.panel_amount, "300");
        type(a, R.id.panel_quantity, "2");
        Screens.click(a, R.id.panel_item);
        Screens.pick(kind);
        date(a, R.id.panel_start_date, 10);
        date(a, R.id.panel_end_date, 5);

        Screens.click(a, R.id.panel_address_detail);
        Intent map = Screens.started(MapPickerActivity.class);
        MapPickerActivity picker = Robolectric.buildActivity(MapPickerActivity.class, map).setup().get();
        ListView places = picker.findViewById(R.id.list);
        TestServer.waitFor(() -> places.getCount() > 0);
        places.performItemClick(null, 0, 0);
        Screens.back(a, map, picker);
        type(a, R.id.panel_address_name, "3号楼201");

        TextView publish = a.findViewById(R.id.action_activity);
        publish.performClick();
        // while the request runs
        assertEquals("发布中…", publish.getText().toString());
        assertFalse(publish.isEnabled());
        TestServer.waitFor(a::isFinishing);
        return find(title);
    }

    static Store.Requirement find(String title) {
        return TestServer.get().store().requirements().stream().filter(q -> title.equals(q.title)).findFirst().orElse(null);
    }

    @Test
    public void postsRequirementWithTypeDatesAndPlace() {
        Screens.signUp("13630002001", "secret1");
        Store.Requirement q = post("周末搬家帮手", "搬家");
        assertEquals("周末搬家帮手，周末两天", q.description);
        assertEquals(Integer.valueOf(5), q.type);
        assertEquals(300.0, q.price, 0);
        assertEquals(Integer.valueOf(2), q.numUserNeed);
        assertEquals(TODAY.plusDays(10).toString().replace('-', '/') + " 00:00:00", q.executeTime);
        assertEquals(TODAY.plusDays(5).toString().replace('-', '/') + " 00:00:00", q.noticeExpireTime);
        assertNotNull(q.locationName);
        assertNotNull(q.location);
        assertNotNull(q.latitude);
        assertEquals("3号楼201", q.address);

        // a rotation keeps what is typed; a lone point is no amount: the form asks for what is
        // missing instead of closing
        ActivityController<RequirementFormActivity> form = Robolectric.buildActivity(RequirementFormActivity.class).setup();
        type(form.get(), R.id.panel_title, "周日搬家");
        type(form.get(), R.id.panel_amount, ".");
        RequirementFormActivity b = form.recreate().get();
        assertEquals("周日搬家", ((EditText) b.findViewById(R.id.panel_title).findViewById(R.id.content_edit)).getText().toString());
        b.findViewById(R.id.action_activity).performClick();
        assertFalse(b.isFinishing());
    }
}
