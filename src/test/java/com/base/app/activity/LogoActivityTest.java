/*
 * Checks the launcher's logo screen, found through the package manager's launch intent. It hides
 * the action bar and makes the status bar transparent. The test renders the screen to an image
 * file. Its start button opens the main activity and finishes the logo screen.
 */
package com.base.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.base.app.AppTest;
import com.base.app.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes drawing the decor view produce real pixels for the saved image.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LogoActivityTest extends AppTest {

    /**
     * Starts the launcher activity as Android does and saves the screen to target/screen.png (the
     * README's start command), then taps start.
     */
    @Test
    public void startButtonOpensMainAndClosesTheLogo() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is read from the manifest, so the cast below fails if the launcher is
        // not LogoActivity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        LogoActivity logo = (LogoActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        assertFalse(logo.getSupportActionBar().isShowing());
        assertEquals(Color.TRANSPARENT, logo.getWindow().getStatusBarColor());

        View screen = logo.getWindow().getDecorView();
        // createBitmap throws on a zero size, so this relies on setup having already laid out the
        // window.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory; the target folder must already exist, or
        // the stream throws.
        FileOutputStream out = new FileOutputStream("target/screen.png");
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        logo.findViewById(R.id.btn_start).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(logo).getNextStartedActivity().getComponent().getClassName());
        assertTrue(logo.isFinishing());
    }
}
