// Stand-in for com.facebook.ads (not served): a full-screen (screen) ad, shown as a dialog over its activity.
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd extends Ad {
    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }

    public boolean show() {
        if (!isAdLoaded()) return false;
        new AlertDialog.Builder(context).setTitle(getAdTitle()).setMessage(getAdBody())
                .setPositiveButton("Close", null).show();
        listener.onLoggingImpression(this);
        return true;
    }
}
