/*
 * Decodes a picture file at a size no larger than the screen needs, and rescales a bitmap by a
 * percentage. decodeFromUri reads the file twice: once for its bounds, then again with a
 * power-of-two sample size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.DisplayMetrics;

public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** Decodes the file a file:// uri names, halved until its longer side fits the screen's longer side. */
    public static Bitmap decodeFromUri(String uriString, Context context) {
        // A null uri string gives a null bitmap.
        if (uriString == null) {
            return null;
        }
        String path = Uri.parse(uriString).getPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only fills outWidth and outHeight and loads no pixels, so the sample
        // size can be chosen before any memory is used.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int max = Math.max(dm.widthPixels, dm.heightPixels);
        int longer = Math.max(options.outWidth, options.outHeight);
        options.inSampleSize = 1;
        // The sample size doubles until the sampled longer side fits. For a 4000x3000 picture on a
        // 1080x2340 screen, 4000/1 is more than 2340, but 4000/2 = 2000 is not, so the size is 2.
        while (longer / options.inSampleSize > max) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Scales both sides to the given percentage. */
    public static Bitmap resize(Bitmap bitmap, int percent) {
        // Multiplying before dividing keeps integer precision. Math.max keeps each side at least 1
        // px: for example, 50 px at 1% is 0, which becomes 1.
        int width = Math.max(1, bitmap.getWidth() * percent / 100);
        int height = Math.max(1, bitmap.getHeight() * percent / 100);
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
