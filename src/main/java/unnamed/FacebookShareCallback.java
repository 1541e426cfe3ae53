/*
 * Share result callback for the Facebook share; all its behaviour comes from ShareResultCallback.
 */
package unnamed;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

public class FacebookShareCallback extends ShareResultCallback {
    public FacebookShareCallback(PhotoShareActivity activity) {
        super(activity);
    }
}
