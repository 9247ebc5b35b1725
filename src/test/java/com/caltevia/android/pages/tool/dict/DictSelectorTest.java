package com.caltevia.android.pages.tool.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.caltevia.android.R;
import com.caltevia.android.TestServer;
import com.caltevia.android.model.DictItem;
import com.caltevia.android.pages.auth.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The dictionary selector hands back a chosen industry (from the server) or city (from the bundled list). */
@RunWith(RobolectricTestRunner.class)
public class DictSelectorTest {

    private static DictSelectorActivity open(int type) {
        TestServer.get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DictSelectorActivity.class)
                .putExtra("dict.selector.title", "选择").putExtra("dict.selector.limit", 1)
                .putExtra("dict.selector.type", type);
        return Robolectric.buildActivity(DictSelectorActivity.class, intent).setup().get();
    }

    /** Taps the row showing the name, once the list shows it. */
    private static void tap(Activity a, int list, String name) {
        ListView view = a.findViewById(list);
        TestServer.waitFor(() -> position(view, name) >= 0);
        shadowOf(view).performItemClick(position(view, name));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int position(ListView view, String name) {
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            if (name.equals(((DictItem) view.getAdapter().getItem(i)).name)) {
                return i;
            }
        }
        return -1;
    }

    private static Intent select(Activity a) {
        Screens.click(a, R.id.action_select);
        return a.isFinishing() ? shadowOf(a).getResultIntent() : null;
    }

    @Test
    public void returnsTheChosenIndustry() {
        DictSelectorActivity a = open(0);
        tap(a, R.id.list_view, "金融");
        // A class alone is no choice yet.
        assertNull(select(a));
        assertEquals("你还没有选择", ShadowToast.getTextOfLatestToast());
        tap(a, R.id.sublist_view, "证券");
        tap(a, R.id.list_view, "互联网"); // browsing another class keeps the choice under its own
        DictItem industry = (DictItem) select(a).getSerializableExtra("dict.selector.result");
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(202, industry.id);
        assertEquals("金融 - 证券", industry.name);
    }

    @Test
    public void returnsTheChosenCity() {
        DictSelectorActivity a = open(1);
        tap(a, R.id.list_view, "河北");
        tap(a, R.id.sublist_view, "唐山");
        tap(a, R.id.sublist_view, "保定"); // one city at a time
        tap(a, R.id.list_view, "北京");
        assertEquals("河北 保定", select(a).getStringExtra("dict.selector.result"));
    }
}
