/*
 * Lists every fish in one category. onCreate reads the category id from the "cdid" extra, loads
 * that category's fish through SQLiteManager and takes the title from the first record's category
 * name. initTable then binds pCurFishList to a ListView whose adapter adds one footer row after
 * the fish rows. Tapping a fish row opens ContentDetailActivity and passes that fish's id in the
 * "strDetailID" extra, which ContentDetailActivity reads.
 */
package com.base.app.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.base.app.R;
import com.base.bean.FishBean;
import com.base.tools.SQLiteManager;
import com.base.tools.UITools;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页面中一种分类
 */
public class MainDetailActivity extends AppCompatActivity {
    private ListView listView = null;
    private List<String> infoList = null;
    private BaseAdapter adapter = null;
    /**
     * Starts as an empty list so the adapter still works when no "cdid" extra arrives; recvMsg
     * replaces it with the loaded list.
     */
    private List<FishBean> pCurFishList = new ArrayList<FishBean>();
    /**
     * Stays empty when the loaded list is empty or its first entry is null, which gives a blank
     * title.
     */
    private String  strCategoryName = "";
    private List<Bitmap> pBitmapList = new ArrayList<Bitmap>();
    private List<ImageView> pImageVList = new ArrayList<ImageView>();

    private ImageView mImageAD = null;

    @Override
    public boolean navigateUpTo(Intent upIntent) {
        return super.navigateUpTo(upIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_detail);
        recvMsg();
        setTitle();
        setDesc();
        initTable();
    }

    private void recvMsg(){
        Intent intent = getIntent();
        if (intent != null) {
            String value = intent.getStringExtra("cdid");
            if (value != null) {
                this.pCurFishList = SQLiteManager.getAllFishList(value);
                if(pCurFishList.size() >= 1){
                    // The category name is taken from the first record only.
                    FishBean pTempBean = pCurFishList.get(0);
                    if(pTempBean != null){
                        strCategoryName = pTempBean.getCname();
                    }
                }
            }

        }



    }

    private void  setDesc(){

    }

    private void setTitle(){
        if (strCategoryName != null) {
            UITools.setTitle(strCategoryName, this.getSupportActionBar());
        } else {
            UITools.setTitle("", this.getSupportActionBar());
        }
    }



    private void initTable(){
        listView = this.findViewById (R.id.listView1);
        // Guards against a null result from getAllFishList, so the adapter below never reads a
        // null list.
        if(pCurFishList == null){
            pCurFishList = new ArrayList<FishBean>();
        }
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                //这里多加一项，作为最后一项，显示最后的内容
                return pCurFishList.size() + 1;
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LayoutInflater inflater= getLayoutInflater();
                View view = null;
                // A position equal to the list size is the extra footer row; with 3 fish,
                // positions 0 to 2 are fish rows and position 3 shows layout_tip_item.
                if (position==pCurFishList.size()){//当位置在列表最后时
                    view=inflater.inflate(R.layout.layout_tip_item, null);//使用一个新的列表界面
                }
                else {
                    boolean bInit = true;
                    //是否加载缓存，首先判断convertView是否为空。如果
                    //不为空可以复用之前的view。
                    if (convertView != null && bInit != true) {
                        view = convertView;
                        Log.i("info","有缓存，不需要重新生成"+position);
                    }else {
                        view = inflater.inflate(R.layout.layout_main_item, null);
                    }
                    ImageView pImageV = view.findViewById(R.id.contentimg);

                    TextView tv1=view.findViewById(R.id.contenttitle);
                    TextView tv2=view.findViewById(R.id.contentsubtitle);

                    FishBean pDetail = pCurFishList.get(position);
                    if(pDetail != null){
                        if(tv1 != null){
                            tv1.setText(pDetail.getName());
                       }
                       if(tv2 != null){
                           String strOrigin = pDetail.getContent2();
                           String strShow = "点击查看详情";
                           // Sets the preview length: text over 50 characters shows its first 50,
                           // text of 26 to 50 shows its first 25, and text of 25 or fewer is
                           // replaced by the fixed prompt. For example, a 30-character text shows
                           // its first 25 characters.
                           if(strOrigin.length() > 50 ){
                               strShow  = pDetail.getContent2().substring(0,50);
                           }else if(strOrigin.length() > 25){
                               strShow  = pDetail.getContent2().substring(0,25);
                           }

                           tv2.setText(strShow);
                        }
                        if(pImageV != null){
                            String strPic = pDetail.getStrpic();
                            Log.e(" MainDetailActivity..","strPic=>" + strPic);
                            // Loads the picture with Glide, first as a 10% thumbnail and then at
                            // full size.
                            Glide.with(MainDetailActivity.this).load(strPic).thumbnail(0.1f).into(pImageV);
                        }

                    }



                }
                return view;
            }
        };

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override

            public void onItemClick(AdapterView<?> parent,View view, int position,long id){

                System.out.println("parent="+parent.getClass());

                System.out.println("view="+view.getClass());

                // getItemId returns the position, so this check excludes the footer row; with 3
                // fish, tapping position 3 gives id 3, which fails 3 < 3, so nothing opens.
                if(pCurFishList != null && id < pCurFishList.size()){
                    Intent pIntent = new Intent();
                    pIntent.setClass(MainDetailActivity.this , ContentDetailActivity.class);
                    FishBean detailBean = pCurFishList.get(position);
                    if(detailBean != null){
                        String strID = detailBean.getStrid();
                        pIntent.putExtra("strDetailID" , strID);
                        MainDetailActivity.this.startActivity(pIntent);
                    }
                }

            }

        });
    }


    private  void  setListImageV(ImageView pImagev, String picUrl){

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                break;
        }
        // The home arrow closes this screen, and then the default handling still runs.
        return super.onOptionsItemSelected(item);
    }
}
