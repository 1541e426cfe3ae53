/*
 * Adds nothing to ShareResultCallback; it only binds it to the share activity.
 */
package unnamed;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

public class QQZoneShareCallback extends ShareResultCallback {
    public QQZoneShareCallback(PhotoShareActivity activity) {
        super(activity);
    }
}
