/*
 * Checks the category screen opened with a cdid extra. It checks the title and up arrow, and a
 * list of the category's fish with shortened content2 previews plus a last row. Tapping that last
 * row opens nothing, tapping a fish opens its detail by strid, and up finishes the screen.
 */
package com.base.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.widget.ListView;
import android.widget.TextView;

import com.base.app.AppTest;
import com.base.app.R;
import com.base.tools.SQLiteManager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainDetailActivityTest extends AppTest {

    private static String preview(ListView list, int position) {
        // Builds a fresh row view from the adapter, so previews are read without laying out the
        // list.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.contentsubtitle)).getText().toString();
    }

    @Test
    public void listsTheCategoryWithPreviewsAndTipRow() {
        MainDetailActivity activity = Robolectric.buildActivity(MainDetailActivity.class,
                new Intent().putExtra("cdid", "1")).setup().get();
        ActionBar bar = activity.getSupportActionBar();
        assertEquals("淡水鱼", bar.getTitle().toString());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        ListView list = activity.findViewById(R.id.listView1);
        // Category 1 holds three of the five imported fish, since category 2 holds two; the fourth
        // row is the extra one without a contenttitle.
        assertEquals(4, list.getAdapter().getCount());
        // content2 of 77, 40 and 11 characters
        assertEquals(SQLiteManager.getFishBeanWithID("101").getContent2().substring(0, 50), preview(list, 0));
        assertEquals(SQLiteManager.getFishBeanWithID("102").getContent2().substring(0, 25), preview(list, 1));
        // For the third fish, whose content2 has 11 characters, the expected preview is this fixed
        // text and not its content.
        assertEquals("点击查看详情", preview(list, 2));
        assertNull(list.getAdapter().getView(3, null, list).findViewById(R.id.contenttitle));

        shadowOf(list).performItemClick(3);
        // A null next intent proves that the last row's click starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(list).performItemClick(1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContentDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("102", intent.getStringExtra("strDetailID"));

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
