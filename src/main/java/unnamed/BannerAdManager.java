/*
 * Holds one banner ad and the container to put it in, both cleared by destroy. prepare starts a
 * fresh load, showIn records the container and fills it if the ad is loaded, and the load callback
 * fills the recorded container later. Call prepare before showIn, since prepare's destroy forgets
 * any container given earlier.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.BannerAd;

/** The shared banner: loaded for non-premium users, shown in the container last given (hidden if none comes). */
public final class BannerAdManager implements AdListener {
    private static BannerAdManager instance;
    private BannerAd ad;
    private FrameLayout container;

    public static BannerAdManager getInstance() {
        if (instance == null) instance = new BannerAdManager();
        return instance;
    }

    public void prepare(Context context) {
        destroy();
        // Premium users stop here with no ad, so isAdReady stays false and showIn only records the
        // container.
        if (!PremiumChecker.shouldShowAds(context)) return;
        ad = new BannerAd(context, AdUnitResolver.getBannerAdUnitId(context));
        ad.setAdListener(this);
        ad.loadAd();
    }

    public boolean isAdReady() {
        return ad != null && ad.isAdLoaded();
    }

    public void showBanner(Activity activity, FrameLayout container) {
        showIn(container);
    }

    /** Shows the banner in the container now if it is loaded, else once it loads. */
    public void showIn(FrameLayout container) {
        this.container = container;
        if (!isAdReady()) return;
        TextView banner = new TextView(container.getContext());
        banner.setText(ad.getAdTitle());
        // Clears the container first so repeated calls leave a single banner.
        container.removeAllViews();
        container.addView(banner);
        container.setVisibility(View.VISIBLE);
        ad.registerViewForInteraction(banner);
    }

    @Override
    public void onAdLoaded(Ad loaded) {
        if (container != null) showIn(container);
    }

    @Override
    public void onError(Ad failed, AdError error) {
        // Only hides the container; the ad is kept and the container stays recorded until the next
        // prepare or destroy.
        if (container != null) container.setVisibility(View.GONE);
    }

    public void destroy() {
        if (ad != null) ad.destroy();
        ad = null;
        container = null;
    }
}
