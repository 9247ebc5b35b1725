package com.caltevia.android.pages.tool.tag;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.pages.auth.Screens;
import com.caltevia.android.pages.main.MainActivity;
import com.caltevia.android.utils.AuthenticationHelper;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user centre's tag row opens the tag selector, which saves up to three chosen tags on the server. */
@RunWith(RobolectricTestRunner.class)
public class TagSelectorTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void signOut() {
        Screens.signOut();
    }

    private static void tap(TagSelectorActivity a, String name) {
        for (int i = 0; i < a.flowLayout.getChildCount(); i++) {
            View tag = a.flowLayout.getChildAt(i);
            if (name.equals(((TextView) tag.findViewById(R.id.tag_name)).getText().toString())) {
                tag.performClick();
                return;
            }
        }
        throw new AssertionError("no tag " + name);
    }

    @Test
    public void savesTheChosenTagsUpToThree() {
        String phone = "13640040001";
        Screens.signUp(phone, "secret1");
        MainActivity main = Screens.openMain();
        Screens.click(main, R.id.tab_profile);
        shadowOf(app).clearNextStartedActivities();
        Screens.click(main, R.id.vMenuTags);
        TagSelectorActivity a = Screens.open(TagSelectorActivity.class);
        TestServer.waitFor(() -> a.flowLayout.getChildCount() == 6);
        TextView counter = a.findViewById(R.id.tag_counter);
        assertEquals("还没有选择标签", counter.getText().toString());

        tap(a, "靠谱");
        tap(a, "专业");
        tap(a, "细心");
        tap(a, "热心"); // a fourth is refused
        assertEquals("已选择 3/3 个标签", counter.getText().toString());
        Screens.click(a, R.id.action_button);
        TestServer.waitFor(a::isFinishing);
        assertEquals(Arrays.asList(1, 3, 6), TestServer.get().store().userByPhone(phone).tags);
        assertEquals(3, AuthenticationHelper.getInstance().getCurrentUser().tags.length);
    }
}
