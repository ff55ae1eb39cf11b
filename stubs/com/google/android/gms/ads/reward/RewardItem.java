// Stand-in for the Google Mobile Ads SDK's reward, handed to the listener when a rewarded video ends.
package com.google.android.gms.ads.reward;

public class RewardItem {
}
