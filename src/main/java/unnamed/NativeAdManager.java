/*
 * Lazily created singleton holding at most one ad view plus the listener to give it. load replaces
 * any earlier view, destroying it, so only the newest view reports; setListener also updates a
 * live view, so it may come before or after load. show needs a view made by load, e.g. when called
 * from onAdLoaded.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import upink.camera.com.adslib.nativead.FbNativeAdView;

/** The shared native ad: one FbNativeAdView, loaded for non-premium users and shown in a container. */
public final class NativeAdManager {
    private static NativeAdManager instance;
    private FbNativeAdView adView;
    private NativeAdListener listener;

    public static NativeAdManager getInstance() {
        if (instance == null) instance = new NativeAdManager();
        return instance;
    }

    public boolean isLoaded() {
        return adView != null && adView.isLoaded();
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
        if (adView != null) adView.listener = listener;
    }

    /** Starts a fresh load; the listener hears how it ends. */
    public void load(Context context) {
        // For premium users load returns at once and no fresh view is made.
        if (!PremiumChecker.shouldShowAds(context)) return;
        if (adView != null) adView.destroy();
        adView = new FbNativeAdView(context);
        adView.listener = listener;
        adView.loadAd(AdUnitResolver.getNativeAdUnitId(context));
    }

    public void show(FrameLayout container) {
        // A view may have only one parent, so it is removed from its old container before being
        // added to the new one.
        if (adView.getParent() != null) ((ViewGroup) adView.getParent()).removeView(adView);
        // Clearing the container first leaves the ad as its only child.
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
    }

    public void destroy() {
        if (adView != null) adView.destroy();
        adView = null;
        // The listener is dropped too, so a later load has none until setListener is called again.
        listener = null;
    }
}
