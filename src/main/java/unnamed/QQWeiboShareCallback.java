/*
 * Adds nothing to ShareResultCallback; it only binds it to the share activity.
 */
package unnamed;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

public class QQWeiboShareCallback extends ShareResultCallback {
    public QQWeiboShareCallback(PhotoShareActivity activity) {
        super(activity);
    }
}
