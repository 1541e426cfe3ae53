// Stand-in for com.facebook.ads (not served): a native ad, whose title and body the app lays out itself.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends Ad {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }
}
