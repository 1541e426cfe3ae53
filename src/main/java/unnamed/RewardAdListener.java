package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.pelbezo.kunicam.activity.BaseActivity;

/** Shows the reward video once loaded; only a video watched to its end unlocks, and only the item it was shown for. */
public class RewardAdListener implements RewardedVideoAdListener {
    private final BaseActivity activity;
    private final BaseFilterInfo item = AppConstants.currentItem;

    public RewardAdListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        ((RewardedVideoAd) ad).show();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        AdEventLogger.logEvent(AdEventLogger.AD_CATEGORY, "reward_ad", AdEventLogger.AD_FAILED);
    }

    @Override
    public void onRewardedVideoCompleted() {
        if (item != null) PremiumChecker.setItemUnlocked(activity, item.getUnlockKey());
    }
}
