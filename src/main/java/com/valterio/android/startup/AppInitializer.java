/*
 * Runs the app's synchronous startup in a fixed order: the App singleton and multidex first, then
 * crash reporting, logging, the HTTP client, storage, utilities and region data, and finally
 * session, cached user and push setup. Every step that reads stored values comes after SpUtils is
 * initialized, and the push alias step depends on the restored user. The elapsed time is logged at
 * the end.
 */
package com.valterio.android.startup;

import android.text.TextUtils;

import androidx.multidex.MultiDex;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.valterio.android.App;
import com.valterio.android.address.AddressRepository;
import com.valterio.android.model.mine.UserInfoModel;
import com.valterio.base.app.BaseApplication;
import com.valterio.base.utils.AppUtils;
import com.valterio.base.utils.GsonUtils;
import com.valterio.base.utils.SpUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.converter.GsonDiskConverter;
import com.zhouyou.http.cache.model.CacheMode;

import app.plugin.Initializer;
import app.session.SessionManager;

import d.g.a.o;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * 应用启动时的同步初始化。
 */
public class AppInitializer implements Initializer {

    @Override
    public void init(BaseApplication application) {
        long startTime = System.currentTimeMillis();

        // 0. 初始化单例
        App.getInstance().init(application);

        // 1. 初始化多 Dex 支持
        MultiDex.install(application);

        // 2.bugly 初始化
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false);

        // Log output is allowed only while application.isReady() returns true; the check runs for
        // each message, so it follows later changes.
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int level, String tag) {
                return application.isReady();
            }
        });

        // 3.EasyHttp 初始化
        EasyHttp.init(application);
        // HTTP debug logging is turned on only if the application is ready at this moment.
        if (application.isReady()) {
            EasyHttp.getInstance().debug("EasyHttp", true);
        }
        // All requests share one base URL, 15-second read, write and connect timeouts, three
        // retries, and a Gson disk cache that tries the network first.
        EasyHttp.getInstance()
                .setBaseUrl("http://www.api-host.example")
                .setReadTimeOut(15000)
                .setWriteTimeOut(15000)
                .setConnectTimeout(15000)//默认15s
                .setRetryCount(3)//默认重试次数
                .setCacheDiskConverter(new GsonDiskConverter())
                .setCacheMode(CacheMode.FIRSTREMOTE);

        o.b(application);

        // 5. MMKV 初始化
        SpUtils.getInstance().init(application);

        // 6. 初始化基类工具类
        AppUtils.init(application);

        // 7. 初始化地区数据
        AddressRepository.getInstance().load(application);

        SessionManager.getInstance().setFlag(true);

        if (SessionManager.getInstance().shouldShowGotoSubscribeDialog()) {
            SessionManager.getInstance().resetCounts();
        }

        // 恢复本地缓存的用户信息
        UserInfoModel model = GsonUtils.fromJson(SpUtils.getInstance().getString("MMKV-UserInfo", ""), UserInfoModel.class);
        if (model != null) {
            App.getInstance().setUserInfo(model);
        }

        // Push starts only when the stored first-use flag is false; with the default true, e.g. on
        // a fresh install, push stays off at startup.
        if (!SpUtils.getInstance().getBoolean("dfb_first_use", true)) {
            // 9.设置开启极光调试日志
            JPushInterface.setDebugMode(true);
            // 10 授权极光数据采集
            JCollectionAuth.setAuth(application, true);
            // 11.初始化极光推送
            JPushInterface.init(application);
            Logger.d(AppInitializer.class.getSimpleName() + "-> RegistrationID : " + JPushInterface.getRegistrationID(application));
        }

        //已登录重新设置别名
        if (model != null && !TextUtils.isEmpty(model.getData().getUserCellphone())
                && !App.getInstance().isAliasSet() && SessionManager.getInstance().isLoggedIn()) {
            //设置别名 sequence唯一标识
            JPushInterface.setAlias(application, 10001, model.getData().getUserCellphone());
            App.getInstance().setAliasSet(true);
        }
        Logger.d("Jester init time : " + (System.currentTimeMillis() - startTime) + "ms");
    }
}
