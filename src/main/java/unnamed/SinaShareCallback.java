/*
 * Adds nothing to ShareResultCallback, so it only dismisses the share screen's dialog.
 */
package unnamed;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

public class SinaShareCallback extends ShareResultCallback {
    public SinaShareCallback(PhotoShareActivity activity) {
        super(activity);
    }
}
