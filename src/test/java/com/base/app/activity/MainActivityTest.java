/*
 * Drives the main screen's bottom navigation and its lists. Each tab swaps the fragment in
 * mainview and the action bar title. The home list shows two categories and opens one. A liked
 * fish appears in the favourites after a resume, and the my tab opens feedback. The controller is
 * kept so that a test can pause and resume the activity.
 */
package com.base.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.widget.ListView;

import com.base.app.AppTest;
import com.base.app.R;
import com.base.app.fragment.FavFragment;
import com.base.app.fragment.MainFragment;
import com.base.app.fragment.MyFragment;
import com.base.tools.SQLiteManager;
import com.base.bean.FishBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends AppTest {
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    /**
     * Selecting a tab only queues the fragment swap; executePendingTransactions runs it now, so
     * the title and fragment can be checked.
     */
    private void selectTab(int id, String title, Class<?> fragment) {
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(id);
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals(title, activity.getSupportActionBar().getTitle().toString());
        assertEquals(fragment, activity.getSupportFragmentManager().findFragmentById(R.id.mainview).getClass());
    }

    private ListView list() {
        // Searched inside mainview so it finds the list of the fragment now shown.
        return activity.findViewById(R.id.mainview).findViewById(R.id.listView1);
    }

    private Intent tap(ListView list, int position) {
        shadowOf(list).performItemClick(position);
        // getNextStartedActivity takes the recorded intent off Robolectric's queue, so each tap's
        // intent is read once.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tabsSwapFragmentAndTitle() {
        assertEquals("首页", activity.getSupportActionBar().getTitle().toString());
        selectTab(R.id.navigation_fav, "喜欢", FavFragment.class);
        selectTab(R.id.navigation_my, "我的", MyFragment.class);
        selectTab(R.id.navigation_main, "首页", MainFragment.class);
    }

    @Test
    public void homeListsCategoriesAndOpensOne() {
        ListView list = list();
        assertEquals(2, list.getCount());
        assertEquals("海水鱼", list.getItemAtPosition(1));
        Intent intent = tap(list, 1);
        assertEquals(MainDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("cdid"));
    }

    @Test
    public void favouritesFollowLikesAndOpenTheDetail() {
        selectTab(R.id.navigation_fav, "喜欢", FavFragment.class);
        // Nothing is liked after the import, so the favourites list starts empty.
        assertEquals(0, list().getCount());

        FishBean fish = SQLiteManager.getFishBeanWithID("201");
        fish.setCurLike(true);
        fish.save();
        // Pausing and resuming reruns the fragment's onResume, which reloads the liked list from
        // the database.
        controller.pause().resume();
        assertEquals("小丑鱼", list().getItemAtPosition(0));
        Intent intent = tap(list(), 0);
        assertEquals(ContentDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("201", intent.getStringExtra("strDetailID"));
    }

    @Test
    public void myTabOpensFeedback() {
        selectTab(R.id.navigation_my, "我的", MyFragment.class);
        // performClick returns true only when a click listener ran, which MyFragment sets on its
        // root view.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.mainview).getView().performClick());
        assertEquals(FeedBackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
