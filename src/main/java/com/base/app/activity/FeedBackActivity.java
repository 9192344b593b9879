/*
 * Presents a feedback form whose submit button only checks that some text was entered. Empty input
 * shows a prompt toast. Otherwise a thank-you toast appears and the screen closes itself 1.5
 * seconds later. The back key and the action bar home arrow both close the screen right away.
 */
package com.base.app.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.base.app.R;
import com.base.tools.UITools;

public class FeedBackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        UITools.setTitle("意见反馈" , this.getSupportActionBar());
        Button btn = findViewById(R.id.btn_feedback);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView mText = findViewById(R.id.text_feedback_content);
                String strText = mText.getText().toString();
                // TextUtils.isEmpty treats only null or zero-length text as empty, so input made
                // only of spaces counts as feedback.
                if(TextUtils.isEmpty(strText)){
                    Toast.makeText(FeedBackActivity.this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(FeedBackActivity.this, "感谢您的反馈,客服会持续跟进您的问题", Toast.LENGTH_SHORT).show();
                    // The Handler is created inside onClick on the main thread, so the delayed
                    // finish runs there; the 1500 ms delay keeps the thank-you toast visible
                    // before the screen closes.
                    Handler mHand = new Handler();
                    mHand.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            FeedBackActivity.this.finish();
                        }
                    }, 1500);

                }
            }
        });

    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean bRet = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            // Returning true marks the back key as consumed, so the default back handling does not
            // also run.
            bRet = true;
        }else {
            bRet = super.onKeyDown(keyCode, event);
        }
        return bRet;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
