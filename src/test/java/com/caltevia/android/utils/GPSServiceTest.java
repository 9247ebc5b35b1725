package com.caltevia.android.utils;

import static org.junit.Assert.assertEquals;

import com.caltevia.android.TestServer;
import com.caltevia.android.api.Calls;
import com.caltevia.android.pages.auth.Screens;
import com.caltevia.stub.server.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The job of GPSService, which SplashActivity starts for a signed-in user: report the device's place. */
@RunWith(RobolectricTestRunner.class)
public class GPSServiceTest {
    @After
    public void tearDown() {
        System.clearProperty("baidu.location");
        Screens.signOut();
    }

    @Test
    public void reportsTheDevicePlaceToTheServer() {
        String phone = Calls.newPhone();
        Screens.signUp(phone, "secret1");
        System.setProperty("baidu.location", "39.9087,116.3975");
        Robolectric.buildService(GPSService.class).create().startCommand(0, 1);
        Store.User me = TestServer.get().store().userByPhone(phone);
        TestServer.waitFor(() -> me.latitude != null);
        assertEquals(39.9087, me.latitude, 1e-6);
        assertEquals(116.3975, me.longitude, 1e-6);
        assertEquals("39.9087", CacheHelper.getLatitude());
    }
}
