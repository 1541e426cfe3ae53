// Stand-in for the com.facebook.ads ad service (not served): the one ad service behind every ad kind
// the app shows. It fills nothing: a load reports onError("No fill") unless a test has handed that
// kind of ad a fill with Ad.fill(...). Results arrive on the main looper, as from the network.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public abstract class Ad {
    private static final Map<Class<?>, ArrayDeque<String[]>> FILLS = new HashMap<>();

    /** Test hook: the next load of an ad of this kind gets this content. */
    public static void fill(Class<? extends Ad> kind, String title, String body, String imageUrl) {
        if (!FILLS.containsKey(kind)) FILLS.put(kind, new ArrayDeque<String[]>());
        FILLS.get(kind).add(new String[]{title, body, imageUrl});
    }

    /** Test hook: drops fills no load has taken. */
    public static void clearFills() {
        FILLS.clear();
    }

    protected final Context context;
    public final String placementId;
    protected AdListener listener;
    private String[] content;
    private boolean destroyed;

    protected Ad(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ArrayDeque<String[]> queue = FILLS.get(getClass());
        final String[] fill = queue == null ? null : queue.poll();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) return;
            content = fill;
            if (fill == null) listener.onError(this, new AdError("No fill"));
            else listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return content != null;
    }

    public String getAdTitle() {
        return content[0];
    }

    public String getAdBody() {
        return content[1];
    }

    public String getAdImageUrl() {
        return content[2];
    }

    /** The view now shows this ad: counts an impression and reports clicks on it. */
    public void registerViewForInteraction(View view) {
        view.setOnClickListener(v -> listener.onAdClicked(this));
        listener.onLoggingImpression(this);
    }

    public void destroy() {
        destroyed = true;
        content = null;
    }
}
