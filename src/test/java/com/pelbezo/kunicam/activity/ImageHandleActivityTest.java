/*
 * Opens the editor on a white 200x120 picture passed through AppConstants.croppedBitmap and works
 * it through its filter lists, date stamp, save, premium lock and crop hand-off, checking the GL
 * view, the files written and the activities started. The helpers share the controller and the
 * main looper: open sets up the activity, pick scrolls a list so the row's holder exists before
 * tapping it, and save taps the button and then lets the delayed work run. tearDown clears the
 * shared constants and the owned purchase, so no test sees another test's state.
 */
package com.pelbezo.kunicam.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.camerafilter.retro.vintage.clould.camera.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.wysaid.view.ImageGLSurfaceView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import unnamed.AppConstants;
import unnamed.BillingHelper;
import unnamed.FilterType;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageHandleActivityTest {
    private final Bitmap picture = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
    /**
     * Kept so the crop test can pause and resume this same editor around the crop screen.
     */
    private ActivityController<ImageHandleActivity> controller;

    @After
    public void tearDown() {
        AppConstants.clear();
        BillingHelper.setOwned("alllock", false);
    }

    private ImageHandleActivity open() {
        picture.eraseColor(0xFFFFFFFF);
        AppConstants.croppedBitmap = picture;
        controller = Robolectric.buildActivity(ImageHandleActivity.class).setup();
        // Runs the work that setup posted to the main looper before the test inspects the views.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static ImageGLSurfaceView gl(Activity a) {
        return a.findViewById(R.id.imageFilterGlView);
    }

    private static void pick(Activity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        list.scrollToPosition(position);
        // Gives the list time to lay out the scrolled-to row; without it
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static File[] savedFiles(Activity a) {
        File[] files = a.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // listFiles gives null when the directory is missing, which counts as nothing saved.
        return files == null ? new File[0] : files;
    }

    @Test
    public void handedPictureIsShownAndListPickChangesFilter() {
        ImageHandleActivity a = open();
        assertSame(picture, gl(a).getResultBitmap());
        ImageView origin = a.findViewById(R.id.originImageView);
        assertSame(picture, ((BitmapDrawable) origin.getDrawable()).getBitmap());

        String before = gl(a).getLastFilterConfig();
        pick(a, R.id.filterlistview2, 1);
        assertNotEquals(before, gl(a).getLastFilterConfig());
        // Position 1 of this list maps to the amber lookup table in the GL view's rule string.
        assertTrue(gl(a).getLastFilterConfig().contains("lut_amber.png"));

        // Tapping the pick again shows its strength bar, which shows on the white panel.
        pick(a, R.id.filterlistview2, 1);
        View bar = a.findViewById(R.id.filterSeekBar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        // The bar is drawn over a white bitmap, so a corner pixel that stays white would mean the
        // bar blends into the panel.
        Bitmap drawn = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        drawn.eraseColor(0xFFFFFFFF);
        bar.draw(new Canvas(drawn));
        assertNotEquals(0xFFFFFFFF, drawn.getPixel(1, 1));

        // A mask picked while its strength is zero is shown at the 0.5 default.
        a.getFilterConfig().getParam(FilterType.MASKILTER).value = 0f;
        a.findViewById(R.id.lomomaskbutton2).performClick();
        pick(a, R.id.lomomasklistview, 1);
        assertTrue(gl(a).getLastFilterConfig().contains("mask_round.png 50"));
    }

    @Test
    public void saveWritesJpegWithDateStampAndOpensShare() throws Exception {
        ImageHandleActivity a = open();
        // A stored year of 1998 makes the stamp begin with its last two digits after an
        // apostrophe.
        AppConstants.setYearOption(a, 1998); // as the settings screen stores it
        a.findViewById(R.id.dateButton2).performClick();
        a.findViewById(R.id.datestampswitch).performClick();
        TextView stamp = a.findViewById(R.id.timetextview);
        assertEquals(View.VISIBLE, stamp.getVisibility());
        assertTrue(stamp.getText().toString().startsWith("'98 "));

        a.findViewById(R.id.savebutton).performClick();
        // The save work is posted to the main looper; idling 400 ms lets it finish before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(PhotoShareActivity.class.getName(), started.getComponent().getClassName());
        // The share screen receives the file as a URI string extra; its path is read back and
        // decoded to check the format and size.
        File file = new File(Uri.parse(started.getStringExtra("PhotoShareActivity_ToShareImageUri")).getPath());
        BitmapFactory.Options o = new BitmapFactory.Options();
        byte[] jpeg = Files.readAllBytes(file.toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, o);
        assertEquals("image/jpeg", o.outMimeType);
        assertEquals(200, saved.getWidth());
        assertEquals(120, saved.getHeight());
        // The stamp is drawn in orange at the lower right; the handed picture is white and untouched.
        int stampPixels = 0;
        // Scans the lower-right quarter, from (100,60) to (199,119), counting pixels with strong
        // red and weak blue; white never passes that test, so a count above zero shows the stamp
        // reached the saved file.
        for (int x = 100; x < 200; x++) {
            for (int y = 60; y < 120; y++) {
                int c = saved.getPixel(x, y);
                if ((c & 0xFF) < 128 && ((c >> 16) & 0xFF) > 160) stampPixels++;
            }
        }
        assertTrue(stampPixels > 0);
        // The source pixel inside the stamp area is still white, which shows the stamp was not
        // drawn onto the handed picture.
        assertEquals(0xFFFFFFFF, picture.getPixel(190, 110));
    }

    private static void save(Activity a) {
        a.findViewById(R.id.savebutton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @Test
    public void lockedFilterBlocksSavingUntilAPurchaseResult() {
        ImageHandleActivity a = open();
        // Picking a premium item that billing reports as unowned sets the save lock.
        pick(a, R.id.filterlistview2, 4); // the premium "Slide"; billing says unpaid
        a.findViewById(R.id.leakButton2).performClick();
        pick(a, R.id.leaklistview, 1); // a free pick in another list keeps the lock
        assertEquals(View.VISIBLE, a.findViewById(R.id.savelockview).getVisibility());

        // A locked save shows the unlock toast, starts no share screen and writes no file.
        save(a);
        assertEquals(a.getString(R.string.please_unlock_all), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(0, savedFiles(a).length);

        BillingHelper.setOwned("alllock", true); // the store reports the purchase
        ((ViewGroup) a.findViewById(R.id.apppurchaseview)).getChildAt(1).performClick();
        a.onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals(View.GONE, a.findViewById(R.id.apppurchaseview).getVisibility());
        save(a);
        assertEquals(1, savedFiles(a).length);
    }

    @Test
    public void cropConfirmReplacesPicture() {
        ImageHandleActivity a = open();
        a.findViewById(R.id.cropButton2).performClick();
        Intent crop = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageCropActivity.class.getName(), crop.getComponent().getClassName());

        // The editor is paused while the crop screen runs and resumed after it finishes, so its
        // resume path is what picks up the new AppConstants.croppedBitmap.
        controller.pause();
        ImageCropActivity cropScreen = Robolectric.buildActivity(ImageCropActivity.class, crop).setup().get();
        cropScreen.findViewById(R.id.surebutton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cropScreen.isFinishing());
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(AppConstants.croppedBitmap);
        // Confirming the crop with no ratio chosen still puts a new bitmap in the shared field,
        // and the GL view shows that new bitmap.
        assertNotSame(picture, AppConstants.croppedBitmap);
        assertSame(AppConstants.croppedBitmap, gl(a).getResultBitmap());
    }
}
