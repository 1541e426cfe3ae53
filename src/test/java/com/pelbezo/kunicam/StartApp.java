/*
 * Walks the app's screens from the launcher intent, one hop per loop step, for at most ten steps.
 * Each step builds the activity named by the current intent with that same intent. It lets the
 * main looper run briefly, draws the decor view into a bitmap and writes it as a PNG. It then
 * waits longer and takes the next activity this screen started as the intent for the following
 * step.
 */
package com.pelbezo.kunicam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric (README): launches the manifest's launcher activity, lets the
 * main looper run so each screen moves on by itself, follows every activity the app starts and
 * saves a PNG of each screen under target/screens/. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent is null when the package has no launcher activity, and then the loop
        // never runs.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // Stops on whichever comes first: ten screens, or a screen that starts nothing within its
        // waiting time. With a launcher that never starts anything, exactly one PNG is written.
        for (int step = 1; intent != null && step <= 10; step++) {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // A 300 ms idle runs posted layout and UI work so the capture shows a settled screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // The step prefix keeps files in visiting order: step 3 on a class Foo gives
            // 3-Foo.png.
            save(activity, new File(dir, step + "-" + screen.getSimpleName() + ".png"));
            System.out.println("Reached " + screen.getName());
            // Two more seconds let delayed starts fire before the next started activity is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Math.max keeps both sides at least 1, because createBitmap rejects a zero width or
        // height on a view that was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
