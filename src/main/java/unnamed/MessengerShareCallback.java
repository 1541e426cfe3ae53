/*
 * Adds nothing to ShareResultCallback; it only binds it to the share activity.
 */
package unnamed;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

public class MessengerShareCallback extends ShareResultCallback {
    public MessengerShareCallback(PhotoShareActivity activity) {
        super(activity);
    }
}
