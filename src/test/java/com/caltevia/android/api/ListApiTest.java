package com.caltevia.android.api;

import static org.junit.Assert.assertEquals;

import com.caltevia.android.TestServer;
import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.api.base.PagedResult;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.model.Requirement;
import com.caltevia.android.model.Skill;
import com.caltevia.android.utils.AuthenticationHelper;
import com.caltevia.android.utils.CacheHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What a user posts comes back in the lists, five to a page (the size the list calls send). */
@RunWith(RobolectricTestRunner.class)
public class ListApiTest {
    private final Calls calls = new Calls();

    @Before
    public void signIn() {
        TestServer.get();
        calls.signUpAndIn(Calls.newPhone(), "mima123");
    }

    @After
    public void signOut() {
        AuthenticationHelper.getInstance().saveUser(null);
    }

    private <T extends BaseAPI> T send(T api) {
        assertEquals("ok", calls.send(api));
        return api;
    }

    private static List<String> titles(PagedResult page) {
        List<String> titles = new ArrayList<>();
        for (Object item : page.getItems()) {
            titles.add(item instanceof Skill ? ((Skill) item).name : ((Requirement) item).title);
        }
        return titles;
    }

    @Test
    public void postedSkillsComeBackPaged() {
        List<String> posted = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            posted.add("技能" + i);
            Calls.postSkill("技能" + i, "描述", 99.0, 5, "北京");
        }
        List<List<String>> pages = new ArrayList<>();
        for (int index = 1; index <= 2; index++) {
            // as MySkillListPresenter asks: the user's id, page by page
            pages.add(titles(send(new SkillListRequest(AuthenticationHelper.getInstance().getUserId(), index) {
                @Override public void onSuccess() { calls.ok(); }
                @Override public void onError(int code, String message, Throwable t) { calls.error(code, message); }
            }).getResult()));
        }
        assertEquals(5, pages.get(0).size());
        assertEquals(1, pages.get(1).size());
        pages.get(0).addAll(pages.get(1));
        assertEquals(new HashSet<>(posted), new HashSet<>(pages.get(0)));

        // filtered by two skill types at once
        List<DictItem> types = new ArrayList<>();
        for (int type = 1; type <= 3; type++) {
            types.add(new DictItem(type, "类" + type, null, 0));
            send(new PostSkillAPI("类" + type, "描述", types.get(type - 1), 99.0, 5, "北京", null) {
                @Override public void onSuccess() { calls.ok(); }
                @Override public void onError(int code, String message, Throwable t) { calls.error(code, message); }
            });
        }
        assertEquals(Set.of("类1", "类2"), new HashSet<>(titles(send(new SkillListRequest(
                AuthenticationHelper.getInstance().getUserId(), 1, null, types.subList(0, 2), null, 5) {
            @Override public void onSuccess() { calls.ok(); }
            @Override public void onError(int code, String message, Throwable t) { calls.error(code, message); }
        }).getResult())));
    }

    @Test
    public void postedRequirementsComeBackPagedAndNearestFirst() {
        Date week = new Date(System.currentTimeMillis() + 7 * 86400000L);
        // degrees north of the point 30, 150, posted out of distance order
        double[] north = {0.05, 0.01, 0.04, 0.02, 0.06, 0.03};
        List<String> posted = new ArrayList<>();
        for (double d : north) {
            posted.add("需求" + d);
            Calls.postRequirement("需求" + d, "描述", null, 1, week, week, 50.0, null, 150.0, 30 + d, "地址", "地点");
        }
        List<String> mine = new ArrayList<>();
        for (int index = 1; index <= 2; index++) {
            // as MyRequirementListPresenter asks
            List<String> page = titles(send(new RequirementListAPI(index) {
                @Override public void onSuccess() { calls.ok(); }
                @Override public void onError(int code, String message, Throwable t) { calls.error(code, message); }
            }).getResult());
            assertEquals(index == 1 ? 5 : 1, page.size());
            mine.addAll(page);
        }
        assertEquals(new HashSet<>(posted), new HashSet<>(mine));

        CacheHelper.setLatitude("30.0");
        CacheHelper.setLongitude("150.0");
        List<String> near = new ArrayList<>();
        for (int index = 1; index <= 2; index++) {
            // as RequirementListCallback asks
            near.addAll(titles(send(new RequirementListSortByDistanceAPI(index) {
                @Override public void onSuccess() { calls.ok(); }
                @Override public void onError(int code, String message, Throwable t) { calls.error(code, message); }
            }).getResult()));
        }
        assertEquals(List.of("需求0.01", "需求0.02", "需求0.03", "需求0.04", "需求0.05", "需求0.06"), near.subList(0, 6));

        // as RequirementSearchPresenterImpl asks, with signs that a query has to carry encoded
        Calls.postRequirement("C++ & Java", "描述", null, 1, week, week, 50.0, null, 150.0, 30.0, "地址", "地点");
        assertEquals(List.of("C++ & Java"), titles(send(new RequirementListSortByDistanceAPI(1, "C++ & J") {
            @Override public void onSuccess() { calls.ok(); }
            @Override public void onError(int code, String message, Throwable t) { calls.error(code, message); }
        }).getResult()));
    }
}
