/*
 * Identical in behaviour to ShareResultCallback: on finishing it dismisses the share screen's
 * progress dialog.
 */
package unnamed;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

public class TwitterShareCallback extends ShareResultCallback {
    public TwitterShareCallback(PhotoShareActivity activity) {
        super(activity);
    }
}
