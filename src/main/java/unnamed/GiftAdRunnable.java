/*
 * Keeps the home activity and a gif address; when run, it hands that address to home's giftAdView
 * to show.
 */
package unnamed;

import com.pelbezo.kunicam.activity.MainActivity;

/** Gives home's gift panel its gif. */
public class GiftAdRunnable implements Runnable {
    private final MainActivity main;
    private final String url;

    public GiftAdRunnable(MainActivity main, String url) {
        this.main = main;
        this.url = url;
    }

    @Override
    public void run() {
        main.giftAdView.show(url);
    }
}
