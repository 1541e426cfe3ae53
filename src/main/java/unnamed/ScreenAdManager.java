package unnamed;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;

/** The screen (full-screen) ad: loaded on demand and shown over the activity as soon as it loads. */
public final class ScreenAdManager implements AdListener {
    public static final ScreenAdManager instance = new ScreenAdManager();
    private InterstitialAd ad;
    private Activity activity;

    public void show(Activity activity) {
        pause();
        if (!PremiumChecker.shouldShowAds(activity)) return;
        this.activity = activity;
        ad = new InterstitialAd(activity, AdUnitResolver.getInterstitialAdUnitId(activity));
        ad.setAdListener(this);
        ad.loadAd();
    }

    /** Drops a screen ad that has not shown yet, so it cannot pop up over another screen. */
    public void pause() {
        if (ad != null) ad.destroy();
        ad = null;
        activity = null;
    }

    @Override
    public void onAdLoaded(Ad loaded) {
        if (!activity.isFinishing()) ad.show();
        ad = null;
        activity = null;
    }

    @Override
    public void onError(Ad failed, AdError error) {
        AdEventLogger.logEvent(AdEventLogger.AD_CATEGORY, "screen_ad", AdEventLogger.AD_FAILED);
        pause();
    }
}
