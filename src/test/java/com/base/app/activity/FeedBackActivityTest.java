/*
 * Checks the feedback screen. Sending empty text shows a warning toast and keeps the screen open.
 * Sending filled text thanks the user and finishes after a delay. Back and the up arrow both close
 * the screen.
 */
package com.base.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.base.app.AppTest;
import com.base.app.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FeedBackActivityTest extends AppTest {
    /**
     * Robolectric's setup drives the activity to resumed, so its views and action bar exist.
     */
    private final FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();

    @Test
    public void emptyTextWarnsOtherwiseThanksAndClosesAfterADelay() {
        View send = activity.findViewById(R.id.btn_feedback);
        send.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.text_feedback_content)).setText("很好用");
        send.performClick();
        assertEquals("感谢您的反馈,客服会持续跟进您的问题", ShadowToast.getTextOfLatestToast());
        // Idling 1499 ms and then 1 ms more pins the close delay to exactly 1500 ms on the main
        // looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAndUpClose() {
        // onKeyDown must return true for back, marking the key as handled.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.isFinishing());
        // A second activity is needed because the first one is already finishing.
        FeedBackActivity other = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        assertEquals("意见反馈", other.getSupportActionBar().getTitle().toString());
        shadowOf(other).clickMenuItem(android.R.id.home);
        assertTrue(other.isFinishing());
    }
}
