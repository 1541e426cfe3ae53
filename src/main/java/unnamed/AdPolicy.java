package unnamed;

import android.content.Context;

/** The startup (screen) ad is blocked while no screen ad unit is set up for this app. */
public final class AdPolicy {
    public static final AdPolicy instance = new AdPolicy();

    public boolean isBlocked(Context context) {
        return AdUnitResolver.isEmpty(AdUnitResolver.getInterstitialAdUnitId(context));
    }
}
