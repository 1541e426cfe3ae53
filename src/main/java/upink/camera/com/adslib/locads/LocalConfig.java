/*
 * Shows a house ad inside views the caller supplies, through one shared instance. Both public
 * entry points go to handle. It first hides the container, image and text, and returns early when
 * the caller passed enabled false or PremiumChecker says ads are not due. Otherwise it starts a
 * HouseAd load. Only the loaded callback fills in the title and image and makes the views visible,
 * so after a failed load they stay hidden.
 */
package upink.camera.com.adslib.locads;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.HouseAd;

import unnamed.PremiumChecker;

/** House ads: the given views stay hidden until a house ad comes, then show its image and title. */
public final class LocalConfig {
    private static final LocalConfig INSTANCE = new LocalConfig();

    public static LocalConfig instance() {
        return INSTANCE;
    }

    /** enabled false keeps the card hidden. */
    public void handleConfigViewForCardView(Activity activity, boolean enabled, CardView card, ImageView image,
                                            TextView text, RequestOptions options) {
        handle(activity, enabled, card, image, text, options);
    }

    public void handleConfigView(Activity activity, View container, ImageView image, TextView text) {
        // A new default RequestOptions means Glide loads the image with no extra options, and the
        // views are always enabled here.
        handle(activity, true, container, image, text, new RequestOptions());
    }

    private void handle(Activity activity, boolean enabled, View container, ImageView image, TextView text,
                        RequestOptions options) {
        // Hiding comes before every check, so the early return and a failed load both leave all
        // three views gone.
        setVisible(View.GONE, container, image, text);
        if (!enabled || !PremiumChecker.shouldShowAds(activity)) return;
        HouseAd ad = new HouseAd(activity, "house");
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad loaded) {
                text.setText(ad.getAdTitle());
                Glide.with(activity).load(ad.getAdImageUrl()).apply(options).into(image);
                setVisible(View.VISIBLE, container, image, text);
                // The whole container, not only the image, is registered for the ad's interaction.
                ad.registerViewForInteraction(container);
            }

            @Override
            public void onError(Ad failed, AdError error) {
            }
        });
        ad.loadAd();
    }

    /**
     * Varargs lets the container, image and text change visibility in one call.
     */
    private static void setVisible(int visibility, View... views) {
        for (View view : views) view.setVisibility(visibility);
    }
}
