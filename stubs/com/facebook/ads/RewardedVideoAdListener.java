// Stand-in for com.facebook.ads (not served): listener of a reward video.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();
}
