// Stand-in for the Google Mobile Ads SDK's banner: an empty container that takes the app's ad request.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /**
     * Stays true forever after loadAd, unlike the real banner.
     */
    public boolean isLoading() {
        return request != null;
    }
}
