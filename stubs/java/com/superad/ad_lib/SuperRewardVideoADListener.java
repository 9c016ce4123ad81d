// Stand-in for the ad SDK (ad service, not rebuilt): the reward video's events.
package com.superad.ad_lib;

import java.util.Map;

public interface SuperRewardVideoADListener {
    void onADLoad();

    void onADShow();

    void onReward(Map<String, Object> map);

    void onADClick();

    void onVideoComplete();

    void onADClose();

    void onError(AdError adError);

    void onAdTypeNotSupport();
}
