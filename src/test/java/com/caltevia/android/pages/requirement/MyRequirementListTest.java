package com.caltevia.android.pages.requirement;

import com.caltevia.android.R;
import com.caltevia.android.api.Calls;
import com.caltevia.android.pages.auth.Screens;
import com.caltevia.stub.server.Store;

import java.util.Date;

import me.zhennan.android.easyui.library.list.EasyList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MyRequirementListActivity shows the user's requirements, newest first, page after page. */
@RunWith(RobolectricTestRunner.class)
public class MyRequirementListTest {

    @After
    public void signOut() {
        Screens.signOut();
    }

    /** Posts a requirement with the app's own request, as the form sends it. */
    static Store.Requirement send(String title) {
        Date day = new Date(System.currentTimeMillis() + 86400000L);
        Calls.postRequirement(title, "描述", 1, 1, day, day, 50d, "某路1号", 116.4, 39.9, "1楼", "某小区");
        return PostRequirementTest.find(title);
    }

    @Test
    public void listsAllPagesNewestFirst() {
        Screens.signUp("13630002002", "secret1");
        for (int i = 1; i <= 6; i++) {
            send("需求" + i);
        }
        PostRequirementTest.post("周末搬家帮手", "搬家");
        MyRequirementListActivity a = Robolectric.buildActivity(MyRequirementListActivity.class).setup().get();
        EasyList list = a.findViewById(R.id.my_requirement_list);
        // five to a page: the second page comes as the end of the first comes into view
        Screens.shows(list.recyclerView, R.id.requirementTitle, "周末搬家帮手|需求6|需求5|需求4|需求3|需求2|需求1");
    }
}
