/*
 * Runs purchase flows from the home and splash screens against the test billing helper, where
 * setOwned decides whether the store reports the unlock-all product as bought. Each test checks
 * what PremiumChecker then reports and that the progress dialog is closed.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.camerafilter.retro.vintage.clould.camera.R;
import com.pelbezo.kunicam.activity.MainActivity;
import com.pelbezo.kunicam.activity.splashScreenActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    @After
    public void resetStore() {
        // The owned flag is global to the helper, so it is reset after each test.
        BillingHelper.setOwned("alllock", false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity launchHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return home;
    }

    private static void assertDialogClosed(MainActivity home) {
        // When billing completes, this field is nulled and the last dialog shown is dismissed,
        // whether or not anything was bought.
        assertNull(home.progressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void unlockAllWithStandInDefaultLeavesEverythingLocked() {
        MainActivity home = launchHome();
        assertFalse(PremiumChecker.isAllUnlocked(home));

        // With nothing owned, the unlock-all tap completes without unlocking anything, and ads
        // stay on.
        home.findViewById(R.id.unlockallbutton).performClick();
        idle();

        assertFalse(PremiumChecker.isAllUnlocked(home));
        assertFalse(PremiumChecker.isPremium(home));
        assertTrue(PremiumChecker.shouldShowAds(home));
        assertFalse(PremiumChecker.isUnlocked(home, "f1", "k1"));
        assertDialogClosed(home);

        // A reward unlock opens its one item only.
        PremiumChecker.setItemUnlocked(home, "k1");
        assertTrue(PremiumChecker.isUnlocked(home, "f1", "k1"));
        assertFalse(PremiumChecker.isUnlocked(home, "f2", "k2"));
        assertFalse(PremiumChecker.isPremium(home));
    }

    @Test
    public void testMadePurchaseUnlocksThroughUnlockCallback() {
        MainActivity home = launchHome();
        // Marking the product owned before the tap makes the flow unlock everything, which turns
        // ads off and opens any item.
        BillingHelper.setOwned("alllock", true);

        home.findViewById(R.id.unlockallbutton).performClick();
        idle();

        assertTrue(PremiumChecker.isAllUnlocked(home));
        assertTrue(PremiumChecker.isPremium(home));
        assertFalse(PremiumChecker.shouldShowAds(home));
        assertTrue(PremiumChecker.isUnlocked(home, "f2", "k2"));
        assertDialogClosed(home);
    }

    @Test
    public void restoreAppliesOnlyWhatTheStoreReturnsAndClosesDialog() {
        MainActivity home = launchHome();
        // A restore with nothing owned changes nothing; after the store reports the product, a
        // second restore unlocks all.
        home.restorePurchases();
        idle();
        assertFalse(PremiumChecker.isAllUnlocked(home));
        assertDialogClosed(home);

        BillingHelper.setOwned("alllock", true);
        home.restorePurchases();
        idle();
        assertTrue(PremiumChecker.isAllUnlocked(home));
        assertDialogClosed(home);
    }

    @Test
    public void splashQueryMarksOwnedOnlyWhenStoreSaysSo() {
        splashScreenActivity splash = Robolectric.buildActivity(splashScreenActivity.class).setup().get();
        // The splash query marks everything unlocked only on the call made after the store reports
        // ownership.
        splash.setUpBillingAndQuery();
        idle();
        assertFalse(PremiumChecker.isAllUnlocked(splash));

        BillingHelper.setOwned("alllock", true);
        splash.setUpBillingAndQuery();
        idle();
        assertTrue(PremiumChecker.isAllUnlocked(splash));
    }
}
