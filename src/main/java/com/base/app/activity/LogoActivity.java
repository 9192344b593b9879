/*
 * Splash screen shown on launch. It hides the action bar, makes the status bar translucent so the
 * layout draws beneath it, and waits for the start button. Pressing the button opens MainActivity
 * and finishes this activity, so pressing back from the main screen does not return here.
 */
package com.base.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.base.app.R;
import com.base.tools.StatusBarUtil;

/**
 * 进入应用时的logo界面
 */
public class LogoActivity extends AppCompatActivity {
    Button mButtonStart = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo);
        mButtonStart = this.findViewById(R.id.btn_start);
        mButtonStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogoActivity.this.startActivity(new Intent(LogoActivity.this ,
                MainActivity.class));
            LogoActivity.this.finish();}
        });
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null){
            actionBar.hide();
        }
        setStatusBar();
    }

    void  setStatusBar(){
        // 将状态栏背景色设置透明，让layout延伸到状态栏下面
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
    }
}
