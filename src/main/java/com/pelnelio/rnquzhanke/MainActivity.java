package com.pelnelio.rnquzhanke;

import com.facebook.react.ReactActivity;

/**
 * The React Native screen, handed to DataManager as the second jump target.
 */
public class MainActivity extends ReactActivity {

    @Override
    protected String getMainComponentName() {
        return "rnquzhanke";
    }
}
