/*
 * Adds nothing to ShareResultCallback, so it only closes the share screen's progress dialog.
 */
package unnamed;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

public class TumblrShareCallback extends ShareResultCallback {
    public TumblrShareCallback(PhotoShareActivity activity) {
        super(activity);
    }
}
