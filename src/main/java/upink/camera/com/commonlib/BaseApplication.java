package upink.camera.com.commonlib;

import android.app.Application;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.camerafilter.retro.vintage.clould.camera.R;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

/** The app: keeps itself for getInstance() and gives the album a Glide thumbnail loader. */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Album.initialize(AlbumConfig.newBuilder(this).setAlbumLoader(new AlbumLoader() {
            @Override
            public void load(ImageView imageView, AlbumFile albumFile) {
                load(imageView, albumFile.getPath());
            }

            @Override
            public void load(ImageView imageView, String url) {
                Glide.with(imageView.getContext()).load(url).into(imageView);
            }
        }).build());
    }

    /** The store's licence key; none is shipped (an empty resource string). */
    public String getBillingKey() {
        return getString(R.string.billing_key);
    }

    /** The splash's billing client takes the same key. */
    public String getBillingConfig() {
        return getBillingKey();
    }
}
