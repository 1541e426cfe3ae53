/*
 * A vertical LinearLayout with a title TextView and a body TextView that loads one NativeAd for
 * each loadAd call. The ad's listener is an FbNativeAdViewListener wrapping this view. The notify
 * methods pass events on to the public listener only when one is set. onNativeAdLoaded sets the
 * loaded flag and destroy clears it. displayNativeAd copies the ad's title and body into the two
 * TextViews and registers the layout for clicks.
 */
package upink.camera.com.adslib.nativead;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAd;

import unnamed.FbNativeAdViewListener;

/** A native ad view: loads a NativeAd, tells its listener how the load ended and shows title and body. */
public class FbNativeAdView extends LinearLayout {
    public static final String TAG = "FbNativeAdView";

    public interface AdViewListener {
        void onAdLoaded(FbNativeAdView view);

        void onAdFailed(String error, FbNativeAdView view);

        default void onAdClicked(FbNativeAdView view) {
        }
    }

    public AdViewListener listener;
    private NativeAd nativeAd;
    private boolean loaded;
    private final TextView titleView;
    private final TextView bodyView;

    public FbNativeAdView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        bodyView = new TextView(context);
        addView(titleView);
        addView(bodyView);
    }

    /**
     * Static accessor; it returns null before loadAd has run and after destroy.
     */
    public static NativeAd getNativeAd(FbNativeAdView view) {
        return view.nativeAd;
    }

    /**
     * Each call builds a new NativeAd, which then becomes the one that displayNativeAd and destroy
     * act on.
     */
    public void loadAd(String placementId) {
        nativeAd = new NativeAd(getContext(), placementId);
        nativeAd.setAdListener(new FbNativeAdViewListener(this));
        nativeAd.loadAd();
    }

    public void onNativeAdLoaded() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void notifyAdLoaded(FbNativeAdView view) {
        if (listener != null) listener.onAdLoaded(view);
    }

    public void notifyAdFailed(String error, FbNativeAdView view) {
        if (listener != null) listener.onAdFailed(error, view);
    }

    public void notifyAdClicked(FbNativeAdView view) {
        if (listener != null) listener.onAdClicked(view);
    }

    /**
     * Needs loadAd first, because nativeAd is null before that and after destroy.
     */
    public void displayNativeAd() {
        titleView.setText(nativeAd.getAdTitle());
        bodyView.setText(nativeAd.getAdBody());
        nativeAd.registerViewForInteraction(this);
    }

    /**
     * Returns the view to its pre-load state, so isLoaded stays false until onNativeAdLoaded runs
     * again.
     */
    public void destroy() {
        if (nativeAd != null) nativeAd.destroy();
        nativeAd = null;
        loaded = false;
    }
}
