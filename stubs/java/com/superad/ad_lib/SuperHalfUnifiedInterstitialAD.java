// Stand-in for the ad SDK (ad service, not rebuilt): plays an empty interstitial through its listener (load, render, show, close).
package com.superad.ad_lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class SuperHalfUnifiedInterstitialAD {

    public SuperHalfUnifiedInterstitialAD(Activity activity, long adId, SuperHalfUnifiedInterstitialADListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onAdLoad);
        main.post(listener::onRenderSuccess);
        main.post(listener::onAdShow);
        main.post(listener::onADClosed);
    }
}
