package com.base.tools;

import android.content.Context;

import com.base.bean.FishBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.List;
import java.util.Scanner;

/**
 * 鱼类数据：首次启动时从 assets 的 fish.json 导入，之后都从数据库读
 */
public class SQLiteManager {

    /**
     * Saves a FishBean for each entry of assets/fish.json. Throws when the file can't be read, so
     * the caller does not mark the import as done.
     */
    public static void initJsonData(Context context) {
        try {
            InputStream is = context.getAssets().open("fish.json");
            JSONArray array = new JSONArray(new Scanner(is, "UTF-8").useDelimiter("\\A").next());
            is.close();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                new FishBean(o.getString("strid"), o.getString("name"), o.getString("cdid"), o.getString("cname"),
                        o.getString("content1"), o.getString("content2"), o.getString("strpic")).save();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * One fish of each category, in the order the data holds them; read getCdid and getCname.
     */
    public static List<FishBean> getCategoryList() {
        return FishBean.find(FishBean.class, null, null, "cdid", "id", null);
    }

    public static List<FishBean> getAllFishList(String cdid) {
        return FishBean.find(FishBean.class, "cdid = ?", cdid);
    }

    public static List<FishBean> getLikeFishList() {
        return FishBean.find(FishBean.class, "cur_like = ?", "1");
    }

    /**
     * Returns null when no fish has that id.
     */
    public static FishBean getFishBeanWithID(String strid) {
        List<FishBean> list = FishBean.find(FishBean.class, "strid = ?", strid);
        return list.isEmpty() ? null : list.get(0);
    }
}
