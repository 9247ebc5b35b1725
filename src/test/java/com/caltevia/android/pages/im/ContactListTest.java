package com.caltevia.android.pages.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.api.Calls;
import com.caltevia.android.pages.auth.Screens;
import com.caltevia.android.pages.profile.ProfileActivity;
import com.caltevia.stub.server.Store;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat tab's contacts: friends, the users one follows and one's fans, each with its counter; a row opens the profile. */
@RunWith(RobolectricTestRunner.class)
public class ContactListTest {

    @After
    public void signOut() {
        Screens.signOut();
    }

    /** The list of the page whose empty hint is the given text, or null. */
    private static RecyclerView list(View view, String emptyHint) {
        TextView hint = view.findViewById(R.id.text_view_empty);
        if (hint != null && hint.getText().toString().equals(emptyHint) && view.findViewById(R.id.list) != null) {
            return view.findViewById(R.id.list);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i), emptyHint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Names of the rows the list shows, top to bottom, scrolling down to its end. */
    private static String rows(RecyclerView list) {
        List<String> names = new ArrayList<>();
        if (list != null) {
            Screens.rows(list, R.id.name_view, names);
        }
        return String.join("|", names);
    }

    private static void shows(Activity a, String emptyHint, String expected) {
        TestServer.waitFor(expected, () -> rows(list(a.getWindow().getDecorView(), emptyHint)));
    }

    private static String tab(Activity a, int id) {
        return ((Button) a.findViewById(id)).getText().toString();
    }

    @Test
    public void friendsFollowsAndFansInPages() {
        Store.User friend = Calls.newUser("13620000201", "secret1", "好友甲");
        Store.User star = Calls.newUser("13620000202", "secret1", "明星乙");
        List<Store.User> fans = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            fans.add(Calls.newUser("1362000021" + i, "secret1", "粉丝" + i));
        }
        Store.User me = Screens.person("13620000220", "我");
        me.follows.add(friend.id);
        me.follows.add(star.id);
        friend.follows.add(me.id);
        for (Store.User fan : fans) {
            fan.follows.add(me.id);
        }

        Activity a = Screens.openMain();
        Screens.click(a, R.id.tab_message);
        Screens.click(a, R.id.btn_contact);
        shows(a, "还没有好友", "好友甲");
        assertEquals("好友(1)", tab(a, R.id.btn_friend));
        assertEquals("关注(2)", tab(a, R.id.btn_attention));
        assertEquals("粉丝(7)", tab(a, R.id.btn_fan));

        Screens.click(a, R.id.btn_attention);
        shows(a, "还没有关注任何人", "好友甲|明星乙");
        Screens.click(a, R.id.btn_fan);
        shows(a, "还没有粉丝", "好友甲|粉丝1|粉丝2|粉丝3|粉丝4|粉丝5|粉丝6");

        RecyclerView fanList = list(a.getWindow().getDecorView(), "还没有粉丝");
        fanList.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        fanList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent profile = Screens.started(ProfileActivity.class);
        assertEquals(friend.id, profile.getStringExtra("user.profile.id"));
    }
}
