// Stand-in for the Google Mobile Ads SDK's entry point; no ad service is reached.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // A new object per call, not a singleton.
        return new RewardedVideoAd();
    }
}
