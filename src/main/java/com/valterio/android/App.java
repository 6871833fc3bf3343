/*
 * The constructor stores the single instance statically, and init hands it to PluginManager. The
 * session fields live only in memory and are empty until something sets them. encrypt turns text
 * into UTF-8 bytes, passes them through CryptoUtils with the fixed transformation, key and IV, and
 * Base64-encodes the result.
 */
package com.valterio.android;

import android.content.Context;
import android.util.Base64;

import com.valterio.android.model.mine.MineCompanyCompanyInfoModel;
import com.valterio.android.model.mine.UserInfoModel;
import com.valterio.base.app.BaseApplication;
import com.valterio.base.utils.CryptoUtils;

import java.nio.charset.StandardCharsets;

import app.plugin.PluginManager;

/**
 * The application: runs every Initializer found by PluginManager and holds the session's user data.
 */
public class App extends BaseApplication {

    /**
     * Password fields are sent AES-encrypted with these; the backend holds the same three.
     */
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final byte[] KEY = "valterio.app.key".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "valterio.app.iv.".getBytes(StandardCharsets.UTF_8);

    private static App instance;

    private Context context;
    private UserInfoModel userInfo;
    private MineCompanyCompanyInfoModel companyInfo;
    private boolean aliasSet;

    public App() {
        // getInstance returns null until the platform has constructed the application.
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }

    @Override
    protected void init() {
        PluginManager.getInstance().initAll(this);
    }

    public void init(BaseApplication application) {
        // Until this runs, getContext returns null.
        context = application.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public UserInfoModel getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoModel userInfo) {
        this.userInfo = userInfo;
    }

    public MineCompanyCompanyInfoModel getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(MineCompanyCompanyInfoModel companyInfo) {
        this.companyInfo = companyInfo;
    }

    public boolean isAliasSet() {
        return aliasSet;
    }

    public void setAliasSet(boolean aliasSet) {
        this.aliasSet = aliasSet;
    }

    public String encrypt(String text) {
        // The output is Base64 with no line breaks (NO_WRAP); a null text throws
        // NullPointerException at getBytes.
        return Base64.encodeToString(CryptoUtils.encrypt(text.getBytes(StandardCharsets.UTF_8), KEY, TRANSFORMATION, IV), Base64.NO_WRAP);
    }

    public String encryptPassword(String password) {
        // Returns exactly what encrypt returns for the same text.
        return encrypt(password);
    }
}
