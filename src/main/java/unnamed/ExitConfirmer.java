/*
 * Controls a gif ad panel held in a container view of the activity. show fills the panel and makes
 * it visible; a tap on the gif fades it out. The confirmNeeded flag is only stored here for
 * callers.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** The gift/exit ad panel in the activity's container: hidden until show() puts a gif ad in it; a tap closes it. */
public class ExitConfirmer {
    private final Activity activity;
    private final ViewGroup container;
    /**
     * This is only set and read through its accessors; nothing in this class acts on it.
     */
    private boolean confirmNeeded;

    public ExitConfirmer(Activity activity, int containerId) {
        this.activity = activity;
        this.container = (ViewGroup) activity.findViewById(containerId);
        // The panel starts hidden, so isShowing is false until show runs.
        container.setVisibility(View.GONE);
    }

    public void show(String gifUrl) {
        // When shouldShowAds is false nothing happens, and the panel keeps its current state.
        if (!PremiumChecker.shouldShowAds(activity)) return;
        ImageView gif = new ImageView(activity);
        gif.setOnClickListener(v -> hide(true));
        // The old views are cleared so a repeated show leaves a single gif in the panel.
        container.removeAllViews();
        container.addView(gif, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Glide.with(activity).asGif().load(gifUrl).into(gif);
        // Alpha is reset because an animated hide leaves the container at 0.
        container.setAlpha(1f);
        container.setVisibility(View.VISIBLE);
    }

    public void hide(boolean animate) {
        if (animate) {
            // The view is set to GONE only when the 200 ms fade ends, so isShowing stays true
            // during the fade.
            container.animate().alpha(0f).setDuration(200).withEndAction(() -> container.setVisibility(View.GONE));
        } else {
            container.setVisibility(View.GONE);
        }
    }

    public boolean isShowing() {
        return container.getVisibility() == View.VISIBLE;
    }

    public boolean isConfirmNeeded() {
        return confirmNeeded;
    }

    public void setConfirmNeeded(boolean confirmNeeded) {
        this.confirmNeeded = confirmNeeded;
    }
}
