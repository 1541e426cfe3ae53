/*
 * Checks the share screen that follows a save. The screen is started through
 * PhotoShareActivity.start, and the test captures that intent from a wrapper context. The tests
 * then cover the preview, the stored path, the intro animation, sending to an installed or a
 * missing app, and the home button.
 */
package com.pelbezo.kunicam.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.camerafilter.retro.vintage.clould.camera.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PhotoShareActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File jpeg;

    /** FileProvider keeps its roots in a static map; each Robolectric test has its own files dir. */
    @Before
    @After
    public void forgetFileProviderRoots() throws Exception {
        // Reflection reaches the private static field; clearing it makes the next getUriForFile
        // build its roots from this test's directories.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Saves a real JPEG where the editor saves and opens the screen with the intent start builds. */
    private PhotoShareActivity open() throws Exception {
        // The file name contains a space, so both the stored URI and the provider URI have to
        // carry an encoded space.
        jpeg = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "my photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        final Intent[] started = new Intent[1];
        // The wrapper records the intent instead of launching it, so the activity is built from
        // exactly what start produced.
        PhotoShareActivity.start(new ContextWrapper(app) {
            @Override
            public void startActivity(Intent intent) {
                started[0] = intent;
            }
        }, jpeg);
        return Robolectric.buildActivity(PhotoShareActivity.class, started[0]).setup().get();
    }

    private static void tap(PhotoShareActivity activity, String target) {
        // Share targets are found by tag inside the scroll strip, and the looper is idled so the
        // click's posted work runs.
        activity.findViewById(R.id.tShareScrollView1).findViewWithTag(target).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithPreviewStoresPathAndPlaysIntro() throws Exception {
        PhotoShareActivity activity = open();

        Bitmap preview = ((BitmapDrawable) activity.previewStartImage.getDrawable()).getBitmap();
        // The 400x200 JPEG comes back as a 120x60 preview, which keeps its 2:1 shape.
        assertEquals(120, preview.getWidth());
        assertEquals(60, preview.getHeight());
        // The file's URI is written to shared preferences under imageString as soon as the screen
        // opens.
        assertEquals(Uri.fromFile(jpeg).toString(),
                app.getSharedPreferences("savephotoImageString", 0).getString("imageString", null));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.photo_share_btns).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ly_tips).getVisibility());

        // Cover fades, preview and ok icon move, then the strip and (no premium) the buttons show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, activity.coverView.getVisibility());
        assertEquals(1f, activity.previewStartImage.getAlpha(), 0.01f);
        assertEquals(View.VISIBLE, activity.proButton.getVisibility());
        assertEquals(View.VISIBLE, activity.adLayoutButton.getVisibility());
    }

    @Test
    public void installedTargetGetsThePictureMissingOneGetsToast() throws Exception {
        // A fake installed package makes the shadow package manager report this share target as
        // present.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.whatsapp";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(info);
        PhotoShareActivity activity = open();

        tap(activity, "sync_whatsapp");
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("image/jpeg", sent.getType());
        // The stream is a content URI from the app's provider authority, not a file URI, and the
        // read-grant flag lets the receiving app open it.
        assertEquals(FileProvider.getUriForFile(activity, "com.camerafilter.retro.vintage.clould.camera.provider", jpeg),
                sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // No progress dialog stays open after a direct send, nor after the toast for a missing
        // target.
        assertNull(activity.shareProgressDialog);

        // This target's package was never installed, so nothing starts and the not-installed toast
        // shows.
        tap(activity, "sync_twitter");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(app.getString(R.string.share_app_not_installed), ShadowToast.getTextOfLatestToast());
        assertNull(activity.shareProgressDialog);
    }

    @Test
    public void homeGoesBackToMainActivityClearingTop() throws Exception {
        PhotoShareActivity activity = open();

        activity.findViewById(R.id.btn_home).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TOP returns to an existing home screen instead of stacking a new one, and the
        // share screen finishes itself.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
    }
}
