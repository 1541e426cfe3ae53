package unnamed;

import com.yanzhenjie.album.Filter;

/** Album mime-type filter for the home picker: GIFs are left out (true = filtered). */
public final class AlbumItemFilter implements Filter<String> {
    public static final AlbumItemFilter INSTANCE = new AlbumItemFilter();

    @Override
    public boolean filter(String mimeType) {
        return mimeType != null && mimeType.contains("gif");
    }
}
