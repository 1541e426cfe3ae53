/*
 * Robolectric tests of the camera screen. They cover the filter lists, strength bar, light-leak
 * types and masks, locked filters and purchase, capture with and without a delay, the flash and
 * ratio toggles, and a denied camera permission. Each test starts from reset, which clears the
 * Dexter singleton, the open camera, AppConstants and the owned state of "alllock". open then
 * grants the camera permission and builds the activity. Results are read from the camera view's
 * filter config, the AppConstants fields filled by capture and the activities the screen starts.
 */
package com.pelbezo.kunicam.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.camerafilter.retro.vintage.clould.camera.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;
import com.pelbezo.kunicam.view.FilterListContainer;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.wysaid.camera.CameraInstance;
import org.wysaid.view.CameraRecordGLSurfaceView;

import unnamed.AppConstants;
import unnamed.BillingHelper;
import unnamed.FilterType;

@RunWith(RobolectricTestRunner.class)
public class ImageCameraActivityTest {
    /**
     * Set by open, or directly in the denied-permission test.
     */
    private ImageCameraActivity a;

    @Before
    public void reset() throws Exception {
        // Dexter and the camera keep static state between tests.
        Field instance = Dexter.class.getDeclaredField("instance");
        // The field is not public, so access must be opened before it is set to null.
        instance.setAccessible(true);
        instance.set(null, null);
        // Stopping the camera lets isCameraOpened start false in every test.
        CameraInstance.getInstance().stopCamera();
        // AppConstants is reset because the assertions below read its croppedBitmap and
        // pendingFilterConfig.
        AppConstants.clear();
        // With "alllock" not owned, premium filters are locked unless a test sets it.
        BillingHelper.setOwned("alllock", false);
    }

    private void open() {
        // With the permission granted beforehand, no Dexter activity is started, and idle runs the
        // work the screen posted on start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        a = Robolectric.buildActivity(ImageCameraActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CameraRecordGLSurfaceView camera() {
        return a.findViewById(R.id.cameraView);
    }

    private void tap(int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private void tapItem(int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so rows
        // off screen must be scrolled in first.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private String nextStarted() {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private void assertIcon(int drawable, int buttonId) {
        ImageButton button = a.findViewById(buttonId);
        // Compares the resource id the button's drawable was created from, which tells the toggle
        // icons apart.
        assertEquals(drawable, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void listsTypeButtonsStrengthBarAndNoneSetTheCameraFilter() {
        open();
        assertTrue(CameraInstance.getInstance().isCameraOpened());
        // The camera starts with an empty filter config.
        assertEquals("", camera().getFilterConfig());
        tapItem(R.id.filterlistview2, 1);
        String picked = camera().getFilterConfig();
        assertNotEquals("", picked);
        // The camera's config is exactly what the current group filter builds.
        assertEquals(a.getCurPinkGroupFilter().build(), picked);

        // Tapping the picked item again shows the strength bar; dragging to its left end lowers it.
        tapItem(R.id.filterlistview2, 1);
        View bar = a.findViewById(R.id.filterSeekBar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        idle();
        long now = SystemClock.uptimeMillis();
        // A touch-down at x = 0 is the bar's left end, and the strength drops to 0. The strength
        // is part of the config, so the config changes too.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 5f, 0));
        assertEquals(0f, a.getCurPinkGroupFilter().getParam(a.getFilterType()).value, 0f);
        assertNotEquals(picked, camera().getFilterConfig());

        tap(R.id.leakButton2);
        FilterListContainer leaks = a.findViewById(R.id.leaklistcontianer);
        assertEquals(View.VISIBLE, leaks.getVisibility());
        TextView type = leaks.getTypeButton();
        String before = type.getText().toString();
        type.performClick();
        // Each tap on the type button moves to another light-leak type, and the label shows its
        // name in upper case.
        assertEquals(a.getCurPinkGroupFilter().getLightleakTypeName().toUpperCase(), type.getText().toString());
        assertNotEquals(before, type.getText().toString());
        // A lookup picked after a leak gets full strength and leaves the leak's strength alone.
        leaks.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();
        tap(R.id.filterButton2);
        tapItem(R.id.filterlistview2, 2);
        // In the built string the lookup strength is written as 1.00 and the leak's as 70.
        assertTrue(camera().getFilterConfig().contains("lut_fade.png 1.00"));
        assertTrue(camera().getFilterConfig().contains("leak_sun.jpg 70"));

        // The first mask pick is built with the strength its bar shows.
        tap(R.id.lomomaskbutton2);
        RecyclerView masks = ((FilterListContainer) a.findViewById(R.id.lomomaskcontianer)).getRecyclerView();
        masks.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The mask strength 0.5 is written as 50 in the config.
        assertTrue(camera().getFilterConfig().contains("@blend mp mask_soft.png 50"));
        // A mask picked while its strength is zero is built at the 0.5 default.
        a.getCurPinkGroupFilter().getParam(FilterType.MASKILTER).value = 0f;
        masks.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(camera().getFilterConfig().contains("@blend mp mask_round.png 50"));

        tap(R.id.noneButton2);
        // None brings back the empty config from the start.
        assertEquals("", camera().getFilterConfig());
    }

    private boolean hitAtCentre(View view) {
        boolean[] hit = {false};
        // This replaces any touch listener the view had. The lambda records the touch and, because
        // the assignment yields true, consumes it.
        view.setOnTouchListener((v, e) -> hit[0] = true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // Only a touch-down is dispatched through the decor view at the view's centre. So the
        // result is true only when hit testing gives that view the touch and no view in front
        // takes it.
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        return hit[0];
    }

    @Test
    public void lockedFilterShowsTappableLockReachesEditorLockedAndGoesOnPurchase() {
        open();
        RecyclerView list = a.findViewById(R.id.filterlistview2);
        // Row 4 starts off screen; scrolling and a 100 ms idle lay it out so tapItem can find it.
        list.scrollToPosition(4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tapItem(R.id.filterlistview2, 4); // the premium "Slide"; billing says unpaid
        tapItem(R.id.filterlistview2, 4);
        // The lock view shows for the unpaid premium filter.
        assertEquals(View.VISIBLE, a.findViewById(R.id.lockView).getVisibility());
        // The purchase banner and the strength bar still get touches while the lock is shown.
        assertTrue(hitAtCentre(a.findViewById(R.id.apppurchaseview)));
        assertTrue(hitAtCentre(a.findViewById(R.id.filterSeekBar)));

        // Capture is not blocked: the editor opens with the locked filter and shows its own save
        // lock.
        tap(R.id.capturebutton);
        assertEquals(ImageHandleActivity.class.getName(), nextStarted());
        ImageHandleActivity editor = Robolectric.buildActivity(ImageHandleActivity.class).setup().get();
        assertTrue(editor.getFilterConfig().build().contains("lut_slide"));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.savelockview).getVisibility());
        editor.findViewById(R.id.savebutton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // Saving while locked starts nothing, even after 400 ms.
        assertNull(shadowOf(editor).getNextStartedActivity());

        BillingHelper.setOwned("alllock", true);
        ((ViewGroup) a.findViewById(R.id.apppurchaseview)).getChildAt(1).performClick();
        // The result is handed on as the purchase flow would return it; once "alllock" is owned,
        // the lock goes.
        a.onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals(View.GONE, a.findViewById(R.id.lockView).getVisibility());
    }

    @Test
    public void captureWithoutDelayOpensEditorWithPictureAndFilterCopy() {
        open();
        // A 40 by 30 frame is set so the captured picture's size can be traced.
        camera().setFrame(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        tapItem(R.id.filterlistview2, 1);
        tap(R.id.capturebutton);
        assertEquals(ImageHandleActivity.class.getName(), nextStarted());
        // The back camera's frame is turned upright.
        assertEquals(30, AppConstants.croppedBitmap.getWidth());
        assertEquals(40, AppConstants.croppedBitmap.getHeight());
        assertEquals(camera().getFilterConfig(), AppConstants.pendingFilterConfig.build());
        // The editor gets an equal copy of the filter, not the camera's own object.
        assertNotSame(a.getCurPinkGroupFilter(), AppConstants.pendingFilterConfig);
    }

    @Test
    public void delayFlashAndRatioTogglesChangeStateAndIcon() {
        open();
        camera().setFrame(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        // The delay button cycles 0, 3 and 10 seconds, then back to 0, as the icons show.
        tap(R.id.cameradelaytimeButton);
        assertIcon(R.drawable.timer_3, R.id.cameradelaytimeButton);
        tap(R.id.capturebutton);
        // With a 3 second delay, capture shows the countdown and starts nothing until 3 seconds
        // have passed.
        assertEquals("3", ((TextView) a.findViewById(R.id.delayTimeContainer)).getText().toString());
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(ImageHandleActivity.class.getName(), nextStarted());
        tap(R.id.cameradelaytimeButton);
        assertIcon(R.drawable.timer_10, R.id.cameradelaytimeButton);
        tap(R.id.cameradelaytimeButton);
        assertIcon(R.drawable.timer_0, R.id.cameradelaytimeButton);

        tap(R.id.cameraflashButton);
        assertTrue(a.getFlashOn());
        assertIcon(R.drawable.flash_on, R.id.cameraflashButton);
        // Flash on also sets the camera's flash mode to "on".
        assertEquals("on", camera().getFlashLightMode());
        tap(R.id.cameraflashButton);
        assertFalse(a.getFlashOn());
        assertIcon(R.drawable.flash_off, R.id.cameraflashButton);

        tap(R.id.cameraPreviewButton);
        assertIcon(R.drawable.icon_oneone, R.id.cameraPreviewButton);
        // The delay is back at 0 here, so this capture runs at once. With the one-one ratio the
        // upright 30 by 40 picture keeps a height of 30, its shorter side.
        tap(R.id.capturebutton);
        assertEquals(30, AppConstants.croppedBitmap.getHeight());
        tap(R.id.cameraPreviewButton);
        assertIcon(R.drawable.icon_threefour, R.id.cameraPreviewButton);
    }

    @Test
    public void deniedCameraPermissionStartsNoPreview() {
        a = Robolectric.buildActivity(ImageCameraActivity.class).setup().get();
        // Without the grant, building the screen starts Dexter's permission activity.
        Intent ask = shadowOf(a).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        assertFalse(CameraInstance.getInstance().isCameraOpened());
        // After a denial the camera never opens and the filter config stays null, not empty.
        assertNull(camera().getFilterConfig());
        // This drops the recorded system prompt so that nextStarted sees only what capture starts.
        shadowOf(a).clearNextStartedActivities(); // the system's permission prompt
        tap(R.id.capturebutton);
        // Capture with no preview opens no editor.
        assertNull(nextStarted());
    }
}
