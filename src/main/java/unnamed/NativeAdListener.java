/*
 * Passes the ad view's load outcome to home's layout: on success the shared view goes into
 * nativeadcontainer through NativeAdManager, on failure the container is hidden and the error text
 * is ignored.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.camerafilter.retro.vintage.clould.camera.R;
import com.pelbezo.kunicam.activity.MainActivity;

import upink.camera.com.adslib.nativead.FbNativeAdView;

/** Home's native ad: shown in nativeadcontainer once loaded, the container hidden when none comes. */
public class NativeAdListener implements FbNativeAdView.AdViewListener {
    private final MainActivity main;

    public NativeAdListener(MainActivity main) {
        this.main = main;
    }

    @Override
    public void onAdLoaded(FbNativeAdView view) {
        // show first detaches the ad view from any earlier parent, so the same container can take
        // it again after a reload.
        NativeAdManager.getInstance().show((FrameLayout) main.findCachedViewById(R.id.nativeadcontainer));
    }

    @Override
    public void onAdFailed(String error, FbNativeAdView view) {
        main.findCachedViewById(R.id.nativeadcontainer).setVisibility(View.GONE);
    }
}
