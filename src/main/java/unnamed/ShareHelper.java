/*
 * Static share helpers that each fix a target app's package, and for two of them an exact activity
 * class, then pass the picture URI to send. send checks that the package is installed, builds an
 * ACTION_SEND image/jpeg intent with read permission on the URI, and starts it. A missing app ends
 * in a toast. shareBitmapToInstagram first writes a bitmap to the cache folder and turns the file
 * into a content URI.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.camerafilter.retro.vintage.clould.camera.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Sends the picture to one app with ACTION_SEND; a missing app gets a toast. The callback always reports. */
public final class ShareHelper {
    private ShareHelper() {
    }

    static void send(Activity activity, Uri uri, String pkg, String cls, String text, ShareResultCallback callback) {
        try {
            // Throwing here reuses the catch below, so an uninstalled app and an app with no
            // matching activity get the same toast.
            if (!ScreenUtils.isAppInstalled(activity, pkg)) {
                throw new ActivityNotFoundException(pkg);
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/jpeg");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Lets the receiving app read a content URI that it has no permission for by itself.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (text != null) {
                intent.putExtra(Intent.EXTRA_TEXT, text);
            }
            // A class name sends the intent to one exact screen of the app, as in the two calls
            // that pass one. Without it, any matching activity in the package may take the intent.
            if (cls != null) {
                intent.setClassName(pkg, cls);
            } else {
                intent.setPackage(pkg);
            }
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.share_app_not_installed, Toast.LENGTH_LONG).show();
        }
        // Runs after a successful start and after the toast alike. A null callback, as the two
        // class-targeted calls pass, is skipped.
        if (callback != null) {
            callback.onShareFinished();
        }
    }

    public static void shareToFacebook(Activity a, Uri uri, String target, Object userData, String tag, ShareResultCallback cb) {
        // The tag argument becomes the EXTRA_TEXT of the share.
        send(a, uri, "com.facebook.katana", null, tag, cb);
    }

    public static void shareToTwitter(Activity a, Uri uri, String target, Object userData, String tag, ShareResultCallback cb) {
        send(a, uri, "com.twitter.android", null, tag, cb);
    }

    public static void shareToInstagram(Activity a, Uri uri, String target, Object userData, String tag, ShareResultCallback cb) {
        send(a, uri, "com.instagram.android", null, tag, cb);
    }

    /** Writes the bitmap to the cache folder and shares that file. */
    public static void shareBitmapToInstagram(Activity a, Bitmap bitmap, String target, Object userData, String tag, ShareResultCallback cb) {
        // The name is fixed, so each call overwrites the previously cached picture.
        File file = new File(a.getCacheDir(), "instagram_share.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 95 on the 0–100 scale, matching the image/jpeg type that send declares.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure nothing is shared, but the callback still reports, so the
            // progress dialog closes.
            cb.onShareFinished();
            return;
        }
        // The authority must match a FileProvider declared for the app whose paths cover the cache
        // folder, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(a, "com.camerafilter.retro.vintage.clould.camera.provider", file);
        shareToInstagram(a, uri, target, userData, tag, cb);
    }

    public static void shareToTumblr(Activity a, Uri uri, String target, Object userData, String tag, ShareResultCallback cb) {
        send(a, uri, "com.tumblr", null, tag, cb);
    }

    public static void shareToSina(Activity a, Uri uri, String target, Object userData, String tag, ShareResultCallback cb) {
        send(a, uri, "com.sina.weibo", null, tag, cb);
    }

    public static void shareToQQZone(Activity a, Uri uri, String target, Object userData, String tag, ShareResultCallback cb) {
        send(a, uri, "com.qzone", null, tag, cb);
    }

    public static void shareToQQWeibo(Activity a, Uri uri, String target, Object userData, String tag, ShareResultCallback cb) {
        send(a, uri, "com.tencent.WBlog", null, tag, cb);
    }

    public static void shareToQQ(Activity a, Uri uri, String target, Object userData, String tag, ShareResultCallback cb) {
        send(a, uri, "com.tencent.mobileqq", null, tag, cb);
    }

    public static void shareToWeChatMoment(Activity a, Uri uri) {
        send(a, uri, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI", null, null);
    }

    public static void shareToWeChat(Activity a, Uri uri) {
        send(a, uri, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI", null, null);
    }

    public static void shareToWhatsApp(Activity a, Uri uri, String target, Object userData, ShareResultCallback cb) {
        send(a, uri, "com.whatsapp", null, null, cb);
    }

    public static void shareToMessenger(Activity a, Uri uri, ShareResultCallback cb) {
        send(a, uri, "com.facebook.orca", null, null, cb);
    }
}
