package com.caltevia.android.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;

import com.caltevia.android.TestServer;
import com.caltevia.android.api.Calls;
import com.caltevia.android.pages.auth.Screens;
import com.caltevia.stub.server.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

/** The job of GPSService, which SplashActivity starts for a signed-in user: report the device's place, again on each alarm. */
@RunWith(RobolectricTestRunner.class)
public class GPSServiceTest {
    @After
    public void tearDown() {
        System.clearProperty("baidu.location");
        Screens.signOut();
    }

    @Test
    public void reportsTheDevicePlaceToTheServerAndAgainWhenItsAlarmFires() {
        String phone = Calls.newPhone();
        Screens.signUp(phone, "secret1");
        System.setProperty("baidu.location", "39.9087,116.3975");
        ServiceController<GPSService> service = Robolectric.buildService(GPSService.class).create().startCommand(0, 1);
        Store.User me = TestServer.get().store().userByPhone(phone);
        TestServer.waitFor(() -> me.latitude != null);
        assertEquals(39.9087, me.latitude, 1e-6);
        assertEquals(116.3975, me.longitude, 1e-6);
        assertEquals("39.9087", CacheHelper.getLatitude());

        service.destroy(); // the stop that follows the report arms the alarm
        System.setProperty("baidu.location", "31.2304,121.4737");
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        Intent fired = shadowOf(app).getNextStartedService();
        assertEquals(GPSService.class.getName(), fired.getComponent().getClassName());
        Robolectric.buildService(GPSService.class, fired).create().startCommand(0, 2);
        TestServer.waitFor(() -> me.latitude != 39.9087);
        assertEquals(31.2304, me.latitude, 1e-6);
    }
}
