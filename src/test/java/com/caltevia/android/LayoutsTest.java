package com.caltevia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.baidu.mapapi.SDKInitializer;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout of the app's own res/layout inflates with the app theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        SDKInitializer.initialize(context); // what the map screens do before a MapView is made
        List<String> failed = new ArrayList<>();
        int inflated = 0;
        for (Field field : R.layout.class.getFields()) {
            if (!new File("src/main/res/layout", field.getName() + ".xml").isFile()) {
                continue; // a support library's layout
            }
            FrameLayout parent = new FrameLayout(context);
            try {
                LayoutInflater.from(context).inflate(field.getInt(null), parent, true);
                assertTrue(parent.getChildCount() > 0);
                inflated++;
            } catch (Exception | AssertionError e) {
                failed.add(field.getName() + ": " + e);
            }
        }
        assertEquals("", String.join("\n", failed));
        assertEquals(new File("src/main/res/layout").list().length, inflated);
    }
}
