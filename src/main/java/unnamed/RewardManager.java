package unnamed;

import com.facebook.ads.RewardedVideoAd;
import com.pelbezo.kunicam.activity.BaseActivity;

/** Plays a reward video through the ad service; its listener shows it once loaded. */
public class RewardManager {
    private RewardedVideoAd ad;

    public void showAd(BaseActivity activity, RewardAdListener listener) {
        pause();
        if (!PremiumChecker.shouldShowAds(activity)) return;
        ad = new RewardedVideoAd(activity, AdUnitResolver.getRewardAdUnitId(activity));
        ad.setAdListener(listener);
        ad.loadAd();
    }

    /** Drops a video that has not shown yet. */
    public void pause() {
        if (ad != null) ad.destroy();
        ad = null;
    }
}
