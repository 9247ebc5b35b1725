package com.caltevia.android.pages.skill;

import static com.caltevia.android.pages.auth.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.api.Calls;
import com.caltevia.android.pages.auth.Screens;
import com.caltevia.stub.server.Store;

import java.time.Duration;
import java.util.List;

import me.zhennan.android.easyui.library.list.EasyList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * MySkillListActivity shows the user's skills page by page (again after a pull to refresh),
 * opens one for editing and drops it once deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class MySkillListTest {

    @After
    public void signOut() {
        Screens.signOut();
    }

    /** Opens the form the row's tap started, with that intent. */
    private static SkillFormActivity form(View row) {
        row.performClick();
        return Screens.open(SkillFormActivity.class);
    }

    private static void back(MySkillListActivity list, Activity form) {
        shadowOf(list).receiveResult(new Intent(list, SkillFormActivity.class),
                shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    /** Pulls the list down from its top as a user does, to refresh it. */
    private static void pull(RecyclerView list) {
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View box = (View) list.getParent();
        int[] ys = {10, 60, 400, 900};
        for (int i = 0; i <= ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            box.dispatchTouchEvent(MotionEvent.obtain(0, i, action, 100, ys[Math.min(i, ys.length - 1)], 0));
        }
    }

    @Test
    public void refreshAfterTheLastPageLoadsEveryPageAgain() {
        Screens.signUp("13630001005", "secret1");
        for (int i = 1; i <= 6; i++) {
            Calls.postSkill("技能" + i, "介绍", 10d, null, null);
        }
        MySkillListActivity a = Robolectric.buildActivity(MySkillListActivity.class).setup().get();
        RecyclerView list = ((EasyList) a.findViewById(R.id.my_skill)).recyclerView;
        String all = "技能6|技能5|技能4|技能3|技能2|技能1";
        shows(list, R.id.skill_name, all);
        pull(list);
        shows(list, R.id.skill_name, all);
    }

    @Test
    public void showsEditsAndDeletesOwnSkill() {
        Screens.signUp("13630001002", "secret1");
        Store.Skill guitar = PostSkillTest.post("吉他教学");
        guitar.price = 12.5;
        guitar.score = 80;
        PostSkillTest.post("尤克里里");
        MySkillListActivity list = Robolectric.buildActivity(MySkillListActivity.class).setup().get();
        RecyclerView easyList = ((EasyList) list.findViewById(R.id.my_skill)).recyclerView;
        List<View> rows = shows(easyList, R.id.skill_name, "尤克里里|吉他教学");

        SkillFormActivity edit = form(rows.get(1));
        // the slider shows the score, also when the same skill comes in again
        SeekBar score = edit.findViewById(R.id.score_value);
        assertEquals(30, score.getProgress());
        edit.onNewIntent(edit.getIntent());
        assertEquals(30, score.getProgress());
        PostSkillTest.type(edit, R.id.field_name, "古典吉他教学");
        Screens.click(edit, R.id.menu_action);
        TestServer.waitFor(edit::isFinishing);
        Store.Skill s = PostSkillTest.skill("古典吉他教学");
        assertEquals(12.5, s.price, 0);
        back(list, edit);
        rows = shows(easyList, R.id.skill_name, "尤克里里|古典吉他教学");

        SkillFormActivity stale = form(rows.get(1));
        SkillFormActivity delete = form(rows.get(1));
        Screens.click(delete, R.id.button_delete);
        Screens.confirm();
        TestServer.waitFor(delete::isFinishing);
        assertNull(PostSkillTest.skill("古典吉他教学"));
        // the other form of the deleted skill can't save it: it says so and stays open
        PostSkillTest.type(stale, R.id.field_name, "吉他");
        Screens.click(stale, R.id.menu_action);
        TestServer.waitForReplies();
        assertEquals("内容不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(stale.isFinishing());
        back(list, delete);
        shows(easyList, R.id.skill_name, "尤克里里");
    }
}
