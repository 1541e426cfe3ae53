// Stand-in for com.facebook.ads (not served): a house ad (the maker's own promotion: title and image).
package com.facebook.ads;

import android.content.Context;

public class HouseAd extends Ad {
    public HouseAd(Context context, String placementId) {
        super(context, placementId);
    }
}
