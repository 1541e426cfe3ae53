/*
 * Dexter multi-permission listener for the home screen: it calls triggerAlbumWidget only when
 * every requested permission is granted, and a partial or full denial does nothing. When a
 * rationale is due, it skips explaining and continues the request at once.
 */
package unnamed;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.pelbezo.kunicam.activity.MainActivity;

import java.util.List;

/** Opens the album once storage access is granted; a denial opens nothing. */
public final class StoragePermissionListener implements MultiplePermissionsListener {
    private final MainActivity activity;

    public StoragePermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            MainActivity.triggerAlbumWidget(activity);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Dexter holds the request until this token is continued or cancelled.
        token.continuePermissionRequest();
    }
}
