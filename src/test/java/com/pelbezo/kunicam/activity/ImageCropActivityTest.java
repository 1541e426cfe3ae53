/*
 * Drives the crop screen by tapping its buttons on a 400x300 picture handed over in
 * AppConstants.croppedBitmap, then reads what the screen leaves in that same field after it
 * finishes; each test checks the result's size and top-left colour, or that the handed picture
 * itself was kept.
 */
package com.pelbezo.kunicam.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import com.camerafilter.retro.vintage.clould.camera.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AppConstants;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCropActivityTest {
    private final Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);

    private String click(int... ids) {
        // Each marker lands on pixel (0,0) of one expected crop: (50,0) is the left edge of the
        // centred 300 square, since (400-300)/2 = 50; (0,37) is the top of the 400x225 band, since
        // (300-225)/2 = 37.5 rounds down to 37; (0,299) is the bottom-left corner, which a
        // clockwise turn moves to the top-left.
        picture.setPixel(50, 0, Color.GREEN);
        picture.setPixel(0, 37, Color.BLUE);
        picture.setPixel(0, 299, Color.RED);
        AppConstants.croppedBitmap = picture;
        ImageCropActivity activity = Robolectric.buildActivity(ImageCropActivity.class).setup().get();
        for (int id : ids) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        Bitmap out = AppConstants.croppedBitmap;
        // A result identical to the handed object reports "original", so closing can be told apart
        // from a crop that copies the whole frame.
        return out == picture ? "original" : out.getWidth() + "x" + out.getHeight() + " " + Integer.toHexString(out.getPixel(0, 0));
    }

    @Test
    public void oneToOneConfirmGivesTheCentredSquare() {
        assertEquals("300x300 ff00ff00", click(R.id.oneonebutton, R.id.surebutton));
    }

    @Test
    public void sixteenToNineKeepsTheFullWidth() {
        assertEquals("400x225 ff0000ff", click(R.id.sixteenninebutton, R.id.surebutton));
    }

    @Test
    public void rotateTurnsClockwiseAndFreeDropsTheRatio() {
        assertEquals("300x400 ffff0000", click(R.id.rotatebutton, R.id.sixteenninebutton, R.id.freebutton, R.id.surebutton));
    }

    @Test
    public void closeKeepsTheOriginalPicture() {
        assertEquals("original", click(R.id.oneonebutton, R.id.closebutton));
    }
}
