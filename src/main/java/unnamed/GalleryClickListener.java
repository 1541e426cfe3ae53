/*
 * Forwards a tap on the camera screen's gallery button to the camera activity's openAlbum; this
 * class holds only that activity.
 */
package unnamed;

import android.view.View;
import com.pelbezo.kunicam.activity.ImageCameraActivity;

/** Gallery button: the album picker. */
public class GalleryClickListener implements View.OnClickListener {
    private final ImageCameraActivity a;

    public GalleryClickListener(ImageCameraActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(View v) {
        a.openAlbum();
    }
}
