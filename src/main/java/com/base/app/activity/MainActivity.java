/*
 * Hosts three tab fragments (home, liked, mine) under a bottom navigation bar. initFragment builds
 * them once into mFragments, shows the first one and wires up the navigation listener. A tab tap
 * maps the menu id to an index. switchFragment then swaps the container's fragment and refreshes
 * the action bar title from that index. mFragmentIndex is the state that both switching and
 * setTitle read, so it is updated before setTitle runs.
 */
package com.base.app.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;

import com.base.app.R;
import com.base.app.fragment.FavFragment;
import com.base.app.fragment.MainFragment;
import com.base.app.fragment.MyFragment;

public class MainActivity extends AppCompatActivity {
    /**
     * Starts empty, so initFragment must fill it before switchFragment indexes into it; index 0 is
     * MainFragment, 1 is FavFragment and 2 is MyFragment.
     */
    private Fragment[] mFragments = new Fragment[0];
    private int mFragmentIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initFragment();
        setTitle();
    }

    protected  void  onPostResume(){
        super.onPostResume();
    }


    /**
     * Index 1 gives "喜欢", index 2 gives "我的" and any other value gives "首页". The name is wrapped
     * in a white font tag, so Html.fromHtml renders the title in white.
     */
    void  setTitle(){
        ActionBar bar = getSupportActionBar();
        String name = "首页";
        if(mFragmentIndex == 1){
            name = "喜欢";
        }else if(mFragmentIndex == 2){
            name = "我的";
        }
        bar.setTitle(Html.fromHtml("<font color=\"#ffffff\">" + name + "</font>"));
    }


    @Override
    protected void onResume() {
        super.onResume();
        if(mFragmentIndex == 0){

        }else if(mFragmentIndex == 1){

        }else if(mFragmentIndex == 2){

        }

    }

    private void switchFragment(int nIndex){
        // Reselecting the current tab does nothing; for example, tapping home while the index is
        // already 0 leaves the fragment in place.
        if(nIndex != this.mFragmentIndex){
            this.mFragmentIndex = nIndex;
            FragmentManager pFragmentMgr = getSupportFragmentManager();
            FragmentTransaction mTrans = pFragmentMgr.beginTransaction();
            // replace removes whatever fragment is in R.id.mainview, so the chosen tab's fragment
            // is re-added on every switch.
            mTrans.replace(R.id.mainview, this.mFragments[this.mFragmentIndex]);
            mTrans.commit();
            setTitle();

        }
    }


    private void initFragment(){
        Fragment main = new MainFragment();
        Fragment fav = new FavFragment();
        Fragment my = new MyFragment();
        this.mFragments = new Fragment[]{main,fav,my};

        this.mFragmentIndex = 0;
        getSupportFragmentManager().beginTransaction().replace(R.id.mainview, main).show(
                main).commit();

        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

    }


    private BottomNavigationView.OnNavigationItemSelectedListener
            mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            boolean bRet = false;
            int nId = item.getItemId();
            if (nId == R.id.navigation_main) {
                switchFragment(0);
                MainActivity.this.supportInvalidateOptionsMenu();
                bRet = true;
            } else if (nId == R.id.navigation_fav) {
                switchFragment(1);
                MainActivity.this.supportInvalidateOptionsMenu();
                bRet = true;
            } else if (nId == R.id.navigation_my) {
                switchFragment(2);
                MainActivity.this.supportInvalidateOptionsMenu();
                bRet = true;
            }
            // Returning false for an unknown id tells the navigation bar not to mark that item as
            // selected.
            return bRet;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything leaves the action bar with an empty menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return true;
    }
}
