// Stand-in for the ad SDK (ad service, not rebuilt): plays an empty reward video through its listener (load, show, reward, complete, close).
package com.superad.ad_lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class SuperRewardVideoAD {

    public SuperRewardVideoAD(Activity activity, long adId, SuperRewardVideoADListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onADLoad);
        main.post(listener::onADShow);
        main.post(() -> listener.onReward(new HashMap<>()));
        main.post(listener::onVideoComplete);
        main.post(listener::onADClose);
    }
}
