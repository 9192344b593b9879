/*
 * Shows one fish record's detail page and lets the user toggle its liked state. onCreate reads a
 * record id from the launching intent and loads the record through SQLiteManager. It then fills
 * the action bar title, image, heading and two text blocks, and sets the like icon. Every step
 * reads pCurDetail, so recvMsg must run first, and each later step either does nothing or shows an
 * empty title when the record is null. Tapping the like button flips the flag, redraws the icon
 * and saves the record.
 */
package com.base.app.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.app.R;
import com.base.bean.FishBean;
import com.base.tools.SQLiteManager;
import com.base.tools.UITools;
import com.bumptech.glide.Glide;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 单条内容的具体信息
 */
public class ContentDetailActivity extends AppCompatActivity {


    /**
     * Stays null when the intent carries no "strDetailID" extra or no fish has that id.
     */
    private FishBean pCurDetail = null;
    private ImageView mImageContent = null;
    private String imageUrl = null;
    private Handler handler = null;
    private Bitmap mBitmap = null;
    private Menu pRightMenu = null;
    private View pContentView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_detail);
        handler = new Handler();
        // Must run before the view setup calls below, because each of them reads pCurDetail.
        recvMsg();
        setTitle();
        setImage();
        setSubTitle();
        setDesc();
        setBtnClick();

        changeFavIcon();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled by returning true, but only the home (up) arrow acts,
        // closing this screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                break;
        }
        return true;
    }


    private void recvMsg() {
        Intent intent = getIntent();
        if (intent != null) {
            String value = intent.getStringExtra("strDetailID");
            if (value != null) {
                pCurDetail = SQLiteManager.getFishBeanWithID(value);
            }

        }
    }

    private void setTitle(){
        if (pCurDetail != null) {
            UITools.setTitle(pCurDetail.getName(), this.getSupportActionBar());
        } else {
            UITools.setTitle("", this.getSupportActionBar());
        }
    }

    private void setBtnClick(){
        View pView = this.findViewById(R.id.likebtn);
        if(pView != null){
            View.OnClickListener pClick = new View.OnClickListener(){
              @Override
              public  void onClick(View v){
                 int nId = v.getId();
                 // The icon is redrawn from the already flipped flag, and then the bean's save()
                 // is called to store the new like state.
                 if(nId == R.id.likebtn && pCurDetail != null){
                     pCurDetail.setCurLike(!pCurDetail.getCurLike());
                     changeFavIcon();
                     pCurDetail.save();
                 }
              }

            };
            pView.setOnClickListener(pClick);
        }
    }

    private void setImage() {
        mImageContent = this.findViewById(R.id.contentImg);
        if (pCurDetail != null) {
            // Without a record, imageUrl stays null and the image load below is skipped.
            this.imageUrl = pCurDetail.getStrpic();
        }
        if (mImageContent != null && this.imageUrl != null) {
            // Glide first shows a thumbnail at 10% of full size, then replaces it with the full
            // image in contentImg.
            Glide.with(this).load(imageUrl).thumbnail(0.1f).into(mImageContent);
        }
    }


    /**
     * Fetches and decodes an image over HTTP with a 6-second connect timeout, blocking the calling
     * thread until it finishes. It returns null if any step throws or the stream cannot be
     * decoded.
     */
    public Bitmap getURLimage(String url) {
        Bitmap bmp = null;
        try {
            URL myurl = new URL(url);
            // 获得连接
            HttpURLConnection conn = (HttpURLConnection) myurl.openConnection();
            conn.setConnectTimeout(6000);//设置超时
            conn.setDoInput(true);
            conn.setUseCaches(false);//不缓存
            conn.connect();
            InputStream is = conn.getInputStream();//获得图片的数据流
            bmp = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmp;

    }

    private void setSubTitle(){
        TextView mText = this.findViewById(R.id.contentTitle);
        if(mText != null && pCurDetail != null){
            mText.setText(pCurDetail.getName());
        }
    }

    private void setDesc(){
        // Without a record, both text blocks keep whatever the layout defines.
        if(pCurDetail == null){
            return;
        }

        TextView mContent1 = this.findViewById(R.id.content1);
        TextView mContent2 = this.findViewById(R.id.content2);
        if(mContent1 != null){
            mContent1.setText(pCurDetail.getContent1());
        }
        if(mContent2 != null){
            mContent2.setText(pCurDetail.getContent2());
        }

    }

    private void changeFavIcon(){
        if(pCurDetail == null){
            return;
        }
        ImageView pItem = this.findViewById(R.id.imagelike);
        if(pItem != null){
             // The click1 drawable is shown when the record is liked, and click0 otherwise.
             if(pCurDetail.getCurLike()){
                 pItem.setImageResource(R.drawable.fish_detail_like_btn_click1);
             }else {
                 pItem.setImageResource(R.drawable.fish_detail_like_btn_click0);
             }
        }

    }
}
