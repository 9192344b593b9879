/*
 * Checks that showBailinToast shows a centred toast with the given duration, whose own view holds
 * the message.
 */
package com.pelnelio.component;

import static org.junit.Assert.assertEquals;

import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.base.app.AppTest;
import com.x10.game.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class BailinToastTest extends AppTest {

    @Test
    public void showsTheTextCentred() {
        BailinToast.showBailinToast(RuntimeEnvironment.getApplication(), "你好", Toast.LENGTH_LONG);
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(Gravity.CENTER, toast.getGravity());
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
        // The text is read by id from the toast's custom layout.
        assertEquals("你好", ((TextView) toast.getView().findViewById(R.id.textView)).getText().toString());
    }
}
