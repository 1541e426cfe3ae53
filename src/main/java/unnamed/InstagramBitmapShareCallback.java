/*
 * Adds nothing to ShareResultCallback; it only binds it to the share activity.
 */
package unnamed;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

public class InstagramBitmapShareCallback extends ShareResultCallback {
    public InstagramBitmapShareCallback(PhotoShareActivity activity) {
        super(activity);
    }
}
