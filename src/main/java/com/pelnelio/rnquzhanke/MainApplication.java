/*
 * Application entry point that sets up the React Native host and the app's libraries when the
 * process starts. The host supplies the native packages and the "index" JS entry module. onCreate
 * then initializes native library loading, Sugar ORM, analytics and the DataManager jump targets.
 * First-run seeding is tracked by a "sqlite1" flag in the private "PetsApplication" preferences:
 * if the flag is missing, the SQLite data is seeded from JSON and the flag is written so later
 * launches skip seeding.
 */
package com.pelnelio.rnquzhanke;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.Log;

import cn.reactnative.modules.qq.QQPackage;

import com.BV.LinearGradient.LinearGradientPackage;
import com.base.tools.SQLiteManager;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;
import com.github.wumke.RNExitApp.RNExitAppPackage;
import com.horcrux.svg.SvgPackage;
import com.klg.blplanet.jni.DjinniModulesPackage;
import com.nativemodule.AliPayPackage;
import com.nativemodule.EasyUseApiPackage;
import com.nativemodule.PayManagerPackage;
import com.orm.SugarContext;
import com.reactnative.ivpusic.imagepicker.PickerPackage;
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage;
import com.theweflex.react.WeChatPackage;
import com.toast.RCTToastPackage;
import com.umeng.commonsdk.UMConfigure;
import com.zxx.deviceinfo.RNDeviceinfoPackage;
import com.zxx.download.RNDownloadPackage;
import com.zxx.three.rice.RNThreericePackage;
import com.zxx.threepower.RNThreepowerPackage;
import com.zxx.toast.RNToastPackage;

import fr.greweb.reactnativeviewshot.RNViewShotPackage;

import java.util.Arrays;
import java.util.List;

import netfilm.com.addownload.sq.DataManager;

public class MainApplication extends MultiDexApplication implements ReactApplication {

  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
    @Override
    public boolean getUseDeveloperSupport() {
      // With developer support off, the host loads the packaged JS bundle instead of connecting to
      // a development server.
      return false;
    }

    @Override
    protected List<ReactPackage> getPackages() {
      return Arrays.<ReactPackage>asList(
              new MainReactPackage(),
              new RNGestureHandlerPackage(),
              new RNExitAppPackage(),
              new SvgPackage(),
              new RNThreepowerPackage(),
              new RNThreericePackage(),
              new RNToastPackage(),
              new RNDeviceinfoPackage(),
              new RCTToastPackage(),
              new LinearGradientPackage(),
              new RNDownloadPackage(),
              new QQPackage(),
              new PickerPackage(),
              new RNViewShotPackage(),
              new DjinniModulesPackage(),
              new EasyUseApiPackage(),
              new  WeChatPackage(),
              new AliPayPackage(),
              new PayManagerPackage()

      );
    }

    @Override
    protected String getJSMainModuleName() {
      return "index";
    }
  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    SoLoader.init(this, /* native exopackage */ false);
    SugarContext.init(this);
    UMConfigure.setLogEnabled(false);//设置log信息
    // The channel comes from getChannel and is empty when the meta-data is absent; the device type
    // is fixed to phone.
    UMConfigure.init(this,"YOUR_UMENG_APP_KEY",this.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null);
    UMConfigure.setProcessEvent(true);//注册的应用多进程

    DataManager.setJumpActivity(com.base.app.activity.MainActivity.class);
    DataManager.setJumpActivity2(MainActivity.class);


    // A null or empty flag means seeding has not yet completed, so it runs on this start.
    String value = getSharePreference("sqlite1");
    if(TextUtils.isEmpty(value)){
      Log.e(" SqliteManger","run initSqlite");
      initSqlite();
    }
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // MultiDex.install runs here, before onCreate, so classes in secondary dex files can load
    // before any other application code needs them.
    MultiDex.install(this);
  }

  public String getChannel(){
    String strRet = "";
    try {
      ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
      // Falls back to an empty string when the MTA_CHANNEL key is missing or the package lookup
      // throws.
      strRet = appInfo.metaData.getString("MTA_CHANNEL", "");
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return strRet;
  }





  private void initSqlite(){
    SQLiteManager.initJsonData(this);
    // The flag is written only after initJsonData returns, so if the process dies mid-seed,
    // seeding runs again on the next start.
    saveToSharePreference("sqlite1", "save");
  }


  public void saveToSharePreference(String key, String value) {
    // An empty key or a null value is ignored, and nothing is written.
    if (!TextUtils.isEmpty(key) && value != null) {
      SharedPreferences share = getSharedPreferences("PetsApplication", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = share.edit();
      editor.putString(key, value);
      // commit writes synchronously, and its boolean result is ignored.
      editor.commit();
    }
  }

  public String  getSharePreference(String key){
    String s = null;
    if (!TextUtils.isEmpty(key)) {
      SharedPreferences share = getSharedPreferences("PetsApplication", Context.MODE_PRIVATE);
      // Returns null for an empty key or for a key that was never stored.
      s = share.getString(key, null);
    }
    return s;
  }

}
