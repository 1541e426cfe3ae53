/*
 * Adds nothing to ShareResultCallback; it only binds it to the share activity.
 */
package unnamed;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

public class QQShareCallback extends ShareResultCallback {
    public QQShareCallback(PhotoShareActivity activity) {
        super(activity);
    }
}
