// Stand-in for the ad SDK (ad service, not rebuilt): the interstitial's events.
package com.superad.ad_lib;

public interface SuperHalfUnifiedInterstitialADListener {
    void onError(AdError adError);

    void onAdLoad();

    void onAdClicked();

    void onAdShow();

    void onADClosed();

    void onRenderSuccess();

    void onRenderFail();

    void onAdTypeNotSupport();
}
