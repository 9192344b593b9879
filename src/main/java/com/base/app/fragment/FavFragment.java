/*
 * Lists the fish the user has liked by reusing MainFragment's list screen: its onResume calls
 * these three hooks to load the rows, label each row with the fish's name and open the tapped
 * fish's detail screen.
 */
package com.base.app.fragment;

import android.content.Intent;

import com.base.app.activity.ContentDetailActivity;
import com.base.bean.FishBean;
import com.base.tools.SQLiteManager;

import java.util.List;

/**
 * 喜欢：点过喜欢的鱼，点击查看详情
 */
public class FavFragment extends MainFragment {

    @Override
    protected List<FishBean> loadList() {
        // Holds only the rows whose cur_like column is 1.
        return SQLiteManager.getLikeFishList();
    }

    @Override
    protected String getRowText(FishBean bean) {
        return bean.getName();
    }

    @Override
    protected Intent getOpenIntent(FishBean bean) {
        Intent intent = new Intent(getActivity(), ContentDetailActivity.class);
        intent.putExtra("strDetailID", bean.getStrid());
        return intent;
    }
}
