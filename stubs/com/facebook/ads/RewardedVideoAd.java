// Stand-in for com.facebook.ads (not served): a reward video. Only a video a test has filled exists, and
// such a video plays to its end when shown, so only a test's fill ever rewards.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends Ad {
    public RewardedVideoAd(Context context, String placementId) {
        super(context, placementId);
    }

    public boolean show() {
        if (!isAdLoaded()) return false;
        listener.onLoggingImpression(this);
        ((RewardedVideoAdListener) listener).onRewardedVideoCompleted();
        return true;
    }
}
