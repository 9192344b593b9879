package com.base.app;

import com.facebook.soloader.SoLoader;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test starts the manifest's application, MainApplication, whose onCreate calls SoLoader.init.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Robolectric gives no native library folder, so SoLoader.init needs its own test mode. */
    @BeforeClass
    public static void soLoaderTestMode() {
        SoLoader.setInTestMode();
    }
}
