/*
 * Shows a list screen that by default holds one row per fish category and opens MainDetailActivity
 * with the tapped category's cdid. FavFragment reuses the screen by overriding the three protected
 * hooks. onCreateView sets up the ListView and an empty adapter. onResume then reloads mList
 * through loadList and refills the adapter with getRowText of each entry, so row positions match
 * mList indexes for the click listener.
 */
package com.base.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.base.app.R;
import com.base.app.activity.MainDetailActivity;
import com.base.bean.FishBean;
import com.base.tools.SQLiteManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：数据里的分类，点击进入分类列表
 */
public class MainFragment extends Fragment {
    /**
     * The click listener indexes this list by row position, so it is replaced together with the
     * adapter refill in onResume.
     */
    private List<FishBean> mList = new ArrayList<FishBean>();
    private ArrayAdapter<String> mAdapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a ListView, or this cast fails.
        ListView listView = (ListView) inflater.inflate(R.layout.activity_main_detail, container, false);
        mAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(getOpenIntent(mList.get(position)));
            }
        });
        return listView;
    }

    /**
     * The list is read again each time the tab shows or the screen returns, so changes made on
     * another screen appear.
     */
    @Override
    public void onResume() {
        super.onResume();
        mList = loadList();
        // Cleared first so that repeated resumes don't stack duplicate rows.
        mAdapter.clear();
        for (FishBean bean : mList) {
            mAdapter.add(getRowText(bean));
        }
    }

    protected List<FishBean> loadList() {
        return SQLiteManager.getCategoryList();
    }

    protected String getRowText(FishBean bean) {
        return bean.getCname();
    }

    protected Intent getOpenIntent(FishBean bean) {
        Intent intent = new Intent(getActivity(), MainDetailActivity.class);
        intent.putExtra("cdid", bean.getCdid());
        return intent;
    }
}
