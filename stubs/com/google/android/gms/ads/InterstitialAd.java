// Stand-in for the Google Mobile Ads SDK's interstitial: a loaded ad is shown by show(), used up, and closes at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;
    private int shown;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Loaded at once, unlike the asynchronous real SDK.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        shown++;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    public int getShownCount() {
        return shown;
    }
}
