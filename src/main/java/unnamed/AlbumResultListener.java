/*
 * Takes the first picked file, decodes it from its path into the shared bitmap slot, and starts
 * the editor through the activity, which reads the picture from there.
 */
package unnamed;

import android.content.Intent;
import android.graphics.BitmapFactory;

import com.pelbezo.kunicam.activity.ImageHandleActivity;
import com.pelbezo.kunicam.activity.MainActivity;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

/** The home picker's single pick: decoded into AppConstants.croppedBitmap, then the editor opens. */
public final class AlbumResultListener implements Action<ArrayList<AlbumFile>> {
    private final MainActivity activity;

    public AlbumResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(ArrayList<AlbumFile> result) {
        // The result must hold at least one file; get(0) throws on an empty list.
        AppConstants.croppedBitmap = BitmapFactory.decodeFile(result.get(0).getPath());
        activity.launchIntent(new Intent(activity, ImageHandleActivity.class));
    }
}
