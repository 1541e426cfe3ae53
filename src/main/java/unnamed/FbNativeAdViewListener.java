/*
 * Relays Facebook native ad callbacks to the FbNativeAdView it was built with, logging each event
 * through AdEventLogger and Log.e. A load is acted on only when it belongs to the ad the view
 * currently holds. Errors and clicks are forwarded without that check.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import upink.camera.com.adslib.nativead.FbNativeAdView;

public class FbNativeAdViewListener implements NativeAdListener {

	public final FbNativeAdView adView;

	public FbNativeAdViewListener(FbNativeAdView adView) {
		this.adView = adView;
	}

	// region NativeAdListener Methods

	@Override
	public void onAdLoaded(Ad ad) {

		// Only the ad currently held by the view is handled
		if (FbNativeAdView.getNativeAd(adView) == null || FbNativeAdView.getNativeAd(adView) != ad) {
			return;
		}

		Log.e(FbNativeAdView.TAG, "facebook nativead loaded");
        AdEventLogger.logEvent(AdEventLogger.AD_CATEGORY, AdEventLogger.FB_NATIVE_AD, AdEventLogger.AD_LOADED);

		// On a matched load, the view's own loaded hook runs first, then listeners are notified
		// with the view as argument, then the ad is displayed.
		adView.onNativeAdLoaded();
		adView.notifyAdLoaded(adView);
		adView.displayNativeAd();
	}

	@Override
	public void onError(Ad ad, AdError adError) {
        AdEventLogger.logEvent(AdEventLogger.AD_CATEGORY, AdEventLogger.FB_NATIVE_AD, AdEventLogger.AD_FAILED);
        adView.notifyAdFailed(adError.getErrorMessage(), adView);
        Log.e(FbNativeAdView.TAG, "facebook nativead error :" + adError.getErrorMessage());
	}

	@Override
	public void onAdClicked(Ad ad) {
        adView.notifyAdClicked(adView);
        Log.e(FbNativeAdView.TAG, "facebook nativead clicked :");
        AdEventLogger.logEvent(AdEventLogger.AD_CATEGORY, AdEventLogger.FB_NATIVE_AD, AdEventLogger.AD_CLICKED);
	}

	@Override
	public void onLoggingImpression(Ad ad) {
        // Impressions are only logged, with the literal label "Impression"; nothing is forwarded
        // to the view.
        AdEventLogger.logEvent(AdEventLogger.AD_CATEGORY, AdEventLogger.FB_NATIVE_AD, "Impression");
	}

	@Override
	public void onMediaDownloaded(Ad ad) {
	}

	// endregion
}
