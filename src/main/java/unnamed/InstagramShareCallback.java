/*
 * Adds nothing to ShareResultCallback; it only binds it to the share activity.
 */
package unnamed;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

public class InstagramShareCallback extends ShareResultCallback {
    public InstagramShareCallback(PhotoShareActivity activity) {
        super(activity);
    }
}
