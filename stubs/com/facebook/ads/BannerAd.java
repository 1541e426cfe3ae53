// Stand-in for com.facebook.ads (not served): a banner ad, shown by the app in a container it gives.
package com.facebook.ads;

import android.content.Context;

public class BannerAd extends Ad {
    public BannerAd(Context context, String placementId) {
        super(context, placementId);
    }
}
