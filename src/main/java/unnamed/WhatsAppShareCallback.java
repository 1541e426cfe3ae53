/*
 * Adds nothing to ShareResultCallback, so finishing a share just closes the progress dialog.
 */
package unnamed;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

public class WhatsAppShareCallback extends ShareResultCallback {
    public WhatsAppShareCallback(PhotoShareActivity activity) {
        super(activity);
    }
}
