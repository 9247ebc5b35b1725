package com.caltevia.android.pages.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.caltevia.android.pages.auth.LandingActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first landing shows the intro; once its last page is reached, the landing screen comes without it. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void introShowsOnceThenTheLandingScreen() {
        LandingActivity first = Robolectric.buildActivity(LandingActivity.class).setup().get();
        assertTrue(first.isFinishing());
        Intent intro = shadowOf(app).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());

        IntroActivity a = Robolectric.buildActivity(IntroActivity.class, intro).setup().get();
        a.onBackPressed(); // the intro can't be skipped with back
        assertFalse(a.isFinishing());
        for (int page = 1; page <= 3; page++) {
            a.viewPager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(a.isFinishing());
        Intent landing = shadowOf(app).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), landing.getComponent().getClassName());

        LandingActivity again = Robolectric.buildActivity(LandingActivity.class, landing).setup().get();
        assertFalse(again.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
