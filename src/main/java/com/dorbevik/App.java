package com.dorbevik;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrelor.common.utils.SharedPreferencesUtil;

/**
 * Application: opens the preferences behind SharedPreferencesUtil and sets up ARouter.
 */
public class App extends Application {

    private static App instance;
    private boolean isInitQB;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SharedPreferencesUtil.init(this);
        ARouter.init(this);
        initAd();
    }

    /**
     * The ad SDK here is a stand-in that needs no set-up, so the ads are ready at start.
     */
    private void initAd() {
        isInitQB = true;
    }

    public boolean getIsInitQB() {
        return isInitQB;
    }
}
