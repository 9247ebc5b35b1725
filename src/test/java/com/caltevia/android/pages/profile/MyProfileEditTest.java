package com.caltevia.android.pages.profile;

import static com.caltevia.android.pages.auth.Screens.open;
import static com.caltevia.android.pages.auth.Screens.tap;
import static com.caltevia.android.pages.auth.Screens.typeInRow;
import static com.caltevia.android.pages.auth.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.pages.auth.Screens;
import com.caltevia.android.pages.main.MainActivity;
import com.caltevia.android.pages.tool.tag.TagSelectorActivity;
import com.caltevia.stub.server.Store;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The own profile as the user center opens it: the main fields and the tags are saved. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileEditTest {

    @After
    public void signOut() {
        Screens.signOut();
    }

    @Test
    public void mainFieldsAndTagsAreSaved() {
        String phone = "13620000401";
        Screens.signUp(phone, "secret1");
        Store.User me = TestServer.get().store().userByPhone(phone);
        MainActivity m = Screens.openMain();
        Screens.click(m, R.id.tab_profile);
        Screens.click(m, R.id.vViewMe);
        MyProfileActivity a = open(MyProfileActivity.class);

        Screens.click(a, R.id.btn_action);
        typeInRow(a, R.id.btn_edit_name, "陈晓");
        typeInRow(a, R.id.btn_edit_intro, "爱好摄影");
        typeInRow(a, R.id.btn_company, "星火传媒");
        typeInRow(a, R.id.btn_job, "摄影师");
        Screens.click(a, R.id.btn_edit_gender);
        Screens.pick("男");
        Screens.click(a, R.id.btn_edit_marital);
        Screens.pick("已婚");
        Screens.click(a, R.id.btn_edit_birthday);
        LocalDate born = LocalDate.now().minusYears(30); // 30 years old today, not 29
        Screens.pickDate(born.getYear(), born.getMonthValue() - 1, born.getDayOfMonth());
        shadowOf(Looper.getMainLooper()).idle();
        Screens.click(a, R.id.btn_action);
        Screens.confirm();

        TestServer.waitFor(() -> "陈晓".equals(me.name()));
        assertEquals("爱好摄影", me.fields.get("blink"));
        assertEquals("星火传媒", me.fields.get("company"));
        assertEquals("摄影师", me.fields.get("profession"));
        assertEquals("1", me.fields.get("gender"));
        assertEquals("2", me.fields.get("marital"));
        assertEquals(born.toString().replace('-', '/'), me.fields.get("birthday").substring(0, 10));
        TestServer.waitFor("陈晓 ♂30", a::getTitleText);
        // The toolbar shows the title once: centred, not also as the action bar's own title.
        ArrayList<View> titles = new ArrayList<>();
        a.findViewById(R.id.toolbar).findViewsWithText(titles, "陈晓 ♂30", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, titles.size());

        Screens.click(m, R.id.vMenuTags);
        TagSelectorActivity tags = open(TagSelectorActivity.class);
        TestServer.waitFor(() -> withText(tags.findViewById(R.id.flow_layout), "守时") != null);
        tap(withText(tags.findViewById(R.id.flow_layout), "守时"));
        tap(withText(tags.findViewById(R.id.flow_layout), "幽默"));
        Screens.click(tags, R.id.action_button);
        TestServer.waitFor(tags::isFinishing);
        assertEquals(Arrays.asList(2, 5), me.tags);
    }
}
