// Stand-in for the Google Mobile Ads SDK's ad listener: onAdClosed() is called when an interstitial closes.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
