package unnamed;

import com.yanzhenjie.album.Filter;

/** The camera album's mime-type filter: leaves out animated GIFs, which the still editor cannot keep. */
public class AlbumDefaults implements Filter<String> {
    public static final AlbumDefaults DEFAULT = new AlbumDefaults();

    @Override
    public boolean filter(String mimeType) {
        return "image/gif".equalsIgnoreCase(mimeType);
    }
}
