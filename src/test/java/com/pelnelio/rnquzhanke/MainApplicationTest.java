/*
 * Checks the application that Robolectric starts before each test. Its onCreate imports the five
 * shipped fish, records the import under the sqlite1 preference, reports the official channel and
 * registers both jump screens. A second onCreate adds no rows. Its React Native host and instance
 * manager are each built once, with developer support off and 20 packages.
 */
package com.pelnelio.rnquzhanke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.base.app.AppTest;
import com.base.bean.FishBean;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.devsupport.DisabledDevSupportManager;

import java.lang.reflect.Field;
import java.util.List;

import netfilm.com.addownload.sq.DataManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainApplicationTest extends AppTest {

    @Test
    public void firstLaunchImportsTheShippedFishOnce() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        assertEquals(5, FishBean.count(FishBean.class));
        assertEquals("save", app.getSharePreference("sqlite1"));
        assertEquals("official", app.getChannel());
        assertSame(com.base.app.activity.MainActivity.class, DataManager.jumpActivity);
        assertSame(MainActivity.class, DataManager.jumpActivity2);

        // Running onCreate again must leave the count at 5, so the import happens only once.
        app.onCreate();
        assertEquals(5, FishBean.count(FishBean.class));
    }

    @Test
    public void reactNativeHostIsBuiltOnceWithItsPackages() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        ReactNativeHost host = app.getReactNativeHost();
        // assertSame checks identity: a repeated call must return the cached host, not a new one.
        assertSame(host, app.getReactNativeHost());
        ReactInstanceManager manager = host.getReactInstanceManager();
        assertSame(manager, app.getReactNativeHost().getReactInstanceManager());
        assertTrue(manager.getDevSupportManager() instanceof DisabledDevSupportManager);
        // mPackages is private, so reflection is used to read the package list.
        Field packages = ReactInstanceManager.class.getDeclaredField("mPackages");
        packages.setAccessible(true);
        // The core modules' package, then the application's 19.
        assertEquals(20, ((List<?>) packages.get(manager)).size());
    }
}
