/*
 * Shows a single text entry as the whole tab, and tapping it opens FeedBackActivity.
 */
package com.base.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.app.activity.FeedBackActivity;

/**
 * 我的：意见反馈入口
 */
public class MyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The platform's one-line list item layout is inflated as a standalone TextView, so the
        // fragment's root view is itself the clickable entry.
        TextView entry = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, container, false);
        entry.setText("意见反馈");
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
            }
        });
        return entry;
    }
}
