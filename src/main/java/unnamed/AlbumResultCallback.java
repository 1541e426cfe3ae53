package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.pelbezo.kunicam.activity.ImageCameraActivity;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;
import java.util.ArrayList;

/** The picture picked in the album opens in the editor (not if it cannot be decoded). */
public class AlbumResultCallback implements Action<ArrayList<AlbumFile>> {
    private final ImageCameraActivity a;

    public AlbumResultCallback(ImageCameraActivity a) {
        this.a = a;
    }

    @Override
    public void onAction(ArrayList<AlbumFile> result) {
        Bitmap bitmap = result.isEmpty() ? null : BitmapFactory.decodeFile(result.get(0).getPath());
        if (bitmap != null) a.openImageHandle(bitmap);
    }
}
