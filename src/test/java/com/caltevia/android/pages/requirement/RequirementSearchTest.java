package com.caltevia.android.pages.requirement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.pages.auth.Screens;
import com.caltevia.stub.server.Store;

import me.zhennan.android.easyui.library.list.EasyList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** RequirementSearchActivity finds a requirement by a keyword of its title and opens it. */
@RunWith(RobolectricTestRunner.class)
public class RequirementSearchTest {

    @After
    public void signOut() {
        Screens.signOut();
    }

    @Test
    public void findsRequirementByKeyword() {
        Screens.signUp("13630002005", "secret1");
        Store.Requirement piano = MyRequirementListTest.send("帮忙搬钢琴");
        MyRequirementListTest.send("修自行车");
        Screens.signUp("13630002006", "secret2");

        RequirementSearchActivity a = Robolectric.buildActivity(RequirementSearchActivity.class).setup().get();
        RequirementSearchPresenterImpl search = (RequirementSearchPresenterImpl) a.getPresenter();
        RecyclerView list = ((EasyList) a.findViewById(R.id.easy_list)).recyclerView;
        TestServer.waitFor(() -> !search.loading && list.getAdapter().getItemCount() > 1);
        EditText input = a.findViewById(R.id.search_input);
        input.setText("搬钢琴");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.shows(list, R.id.requirementTitle, "帮忙搬钢琴").get(0).performClick();
        assertEquals(piano.id, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getStringExtra("requirement.id"));
    }
}
