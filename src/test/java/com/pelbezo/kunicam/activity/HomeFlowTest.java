/*
 * Robolectric tests of the path from the splash screen through the home screen. They cover the
 * splash's timed move on, the destinations of the home cards, the gift overlay that catches a tap,
 * picture picking behind the storage permission, the exit prompt and the unlocked look. Most
 * checks read the next activity a screen started through next. Touch checks go through tapAt, so
 * view order decides which view receives a tap.
 */
package com.pelbezo.kunicam.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.camerafilter.retro.vintage.clould.camera.R;
import com.karumi.dexter.DexterActivity;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.File;
import java.awt.image.BufferedImage;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AlbumResultListener;
import unnamed.AppConstants;
import unnamed.PremiumChecker;

@RunWith(RobolectricTestRunner.class)
public class HomeFlowTest {
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * Gives null both when nothing was started and when the started intent has no component, as
     * with an implicit web intent.
     */
    private static String next(android.app.Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null || i.getComponent() == null ? null : i.getComponent().getClassName();
    }

    private static void idle() {
        // Runs only the tasks that are due now; delayed tasks need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashMovesOnToHomeByItself() {
        splashScreenActivity splash = Robolectric.buildActivity(splashScreenActivity.class).setup().get();
        assertNotNull(splash.logoimageview);
        // Nothing has started after 800 ms, but after 200 ms more (1000 ms in all) home has
        // started. So the splash waits for a delay above 800 ms and at most 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertNull(next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeCardsOpenTheirScreens() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.maincambutton).performClick();
        assertEquals(ImageCameraActivity.class.getName(), next(home));
        home.findViewById(R.id.mainsettingbutton).performClick();
        assertEquals(AppConfigsActivity.class.getName(), next(home));

        // With no app installed for the package, the intent carries no package and goes to any
        // handler of the web URL.
        home.findViewById(R.id.instagrambutton).performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals("https://www.instagram.com/", web.getDataString());
        assertNull(web.getPackage());
        PackageInfo insta = new PackageInfo();
        insta.packageName = "com.instagram.android";
        // Once the package counts as installed, the same button aims its intent at that package.
        shadowOf(home.getPackageManager()).installPackage(insta);
        home.findViewById(R.id.instagrambutton).performClick();
        assertEquals("com.instagram.android", shadowOf(home).getNextStartedActivity().getPackage());
    }

    @Test
    public void giftShowsAboveTheCardsAndATapOnItClosesIt() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The gift container is visible after one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, home.findViewById(R.id.screenadgiftcontainer).getVisibility());
        // A dispatched tap, unlike performClick, goes through hit testing, so the gift on top
        // takes it. That is why nothing starts and the gift closes.
        tapAt(home, R.id.maincambutton); // the gift covers the camera card
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(next(home));
        assertEquals(View.GONE, home.findViewById(R.id.screenadgiftcontainer).getVisibility());
        // With the gift gone, the same kind of tap reaches the card underneath.
        tapAt(home, R.id.mainsettingbutton);
        assertEquals(AppConfigsActivity.class.getName(), next(home));
    }

    private static void tapAt(MainActivity home, int id) {
        View view = home.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates: a view at (100, 200) of size 80 by 40 is tapped at (140,
        // 220).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and then up through the decor view make a full tap that the view tree routes
            // itself.
            home.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editWithPermissionPicksAPictureForTheEditor() throws Exception {
        // The permission is granted before the screen is built, so the edit button goes straight
        // to the album and not to a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.editbutton).performClick();
        idle();
        assertEquals(AlbumActivity.class.getName(), next(home));

        File file = new File(home.getCacheDir(), "pick.png");
        // A 30 by 20 image written to the cache stands in for the user's pick, and its size is
        // checked again on croppedBitmap.
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", file);
        AlbumFile picked = new AlbumFile();
        picked.setPath(file.getPath());
        ArrayList<AlbumFile> result = new ArrayList<>();
        result.add(picked);
        // The album's result is passed straight to AlbumResultListener, as the album screen would
        // do after a pick.
        new AlbumResultListener(home).onAction(result);
        assertEquals(ImageHandleActivity.class.getName(), next(home));
        assertEquals(30, AppConstants.croppedBitmap.getWidth());
        assertEquals(20, AppConstants.croppedBitmap.getHeight());
    }

    @Test
    public void deniedPermissionOpensNothing() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.editbutton).performClick();
        // Without the grant, Dexter starts its own activity. The test builds that activity from
        // the same intent and answers the recorded request with a denial.
        Intent ask = shadowOf(home).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        // This takes the system prompt off the Dexter activity's queue of started activities.
        shadowOf(dexter).getNextStartedActivity(); // the system's permission prompt
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        // After the denial, home has started nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backOpensExitPromptThatPauseDismissesAndConfirmCloses() {
        // The controller is kept so the test can pause and resume the same activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        home.onBackPressed();
        assertTrue(home.exitDialog.isShowing());
        // The negative button only closes the prompt and does not finish the screen.
        home.exitDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(home.exitDialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // Pausing the activity closes a prompt that is still open.
        controller.pause();
        assertFalse(home.exitDialog.isShowing());
        controller.resume();

        home.onBackPressed();
        home.exitDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void unlockedHidesShimmerAndAdLabel() {
        MainActivity locked = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShimmerLayout shimmer = locked.findViewById(R.id.shimmer_unlockall);
        assertEquals(View.VISIBLE, shimmer.getVisibility());
        assertEquals(View.VISIBLE, locked.findViewById(R.id.adlogotestview).getVisibility());

        // Unlocking comes before a second home is built, and that home's shimmer and ad label are
        // gone. The first, locked home was checked before the flag changed.
        PremiumChecker.setAllUnlocked(RuntimeEnvironment.getApplication(), true);
        MainActivity unlocked = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, unlocked.findViewById(R.id.shimmer_unlockall).getVisibility());
        assertEquals(View.GONE, unlocked.findViewById(R.id.adlogotestview).getVisibility());
    }
}
