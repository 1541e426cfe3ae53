/*
 * Robolectric tests of the settings screen that click each row and read the Intent it started.
 * Clicks go through click, which returns the next started activity, and labels are read through
 * text. A second test drives the year row's dialog and checks both the stored year option and the
 * row's label.
 */
package com.pelbezo.kunicam.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.*;
import android.net.Uri;
import android.widget.TextView;
import com.camerafilter.retro.vintage.clould.camera.R;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;
import unnamed.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class AppConfigsActivityTest {
    /**
     * JUnit makes a new test-class instance for every test method, so each test gets its own
     * freshly set-up activity.
     */
    private final AppConfigsActivity activity = Robolectric.buildActivity(AppConfigsActivity.class).setup().get();

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        // Returns null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsStartTheirIntentsAndShowTheVersion() {
        // store is the web page for the app; the share text and the fallback rate link are both
        // checked against it.
        String pkg = activity.getPackageName(), store = "https://play.google.com/store/apps/details?id=" + pkg;
        assertEquals("Version: 1.0", text(R.id.currentversion));
        assertEquals("market://details?id=" + pkg, click(R.id.ratefivestarr).getDataString());
        // The share row starts a chooser whose EXTRA_INTENT holds the real send intent. Its text
        // must end with a space followed by the store URL.
        Intent send = click(R.id.tellfriends).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" " + store));
        assertEquals(activity.getString(R.string.settings_privacy_url), click(R.id.privacy_policy).getDataString());
        // No store app: rate opens the web store page.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = browser.activityInfo.name = "browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(store)), browser);
        assertEquals(store, click(R.id.ratefivestarr).getDataString());
        click(R.id.closebutton);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void yearRowSetsTheStampYearAndShowsIt() {
        // The test expects dialog item 2 to mean two years before the current one. In a year Y it
        // stores and shows Y-2, while item 0 stores 0 and shows "Current year".
        int year = Calendar.getInstance().get(Calendar.YEAR) - 2;
        // Item 2 comes first and item 0 second, which checks that choosing again replaces the
        // earlier choice.
        for (int item : new int[] {2, 0}) {
            click(R.id.currentyearsetview);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
            assertEquals(item == 0 ? 0 : year, AppConstants.getYearOption(activity));
            assertEquals("Date stamp year: " + (item == 0 ? "Current year" : year), text(R.id.currentyearsetview));
        }
    }
}
