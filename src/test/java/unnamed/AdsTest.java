/*
 * Covers ad behaviour on the home, editor, share and base screens with the test ad classes, where
 * Ad.fill decides which ad types load. reset clears those fills, destroys the ad managers, pauses
 * the screen ad manager and drops the override unit ids, so each test starts with no ads. The
 * tests check that views stay hidden without fill and that filled ads show. They also check that
 * premium users get none, that unit ids resolve by override and then by package, and that a
 * rewarded video unlocks only the current item.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.camerafilter.retro.vintage.clould.camera.R;
import com.facebook.ads.Ad;
import com.facebook.ads.BannerAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.RewardedVideoAd;
import com.pelbezo.kunicam.activity.BaseActivity;
import com.pelbezo.kunicam.activity.ImageHandleActivity;
import com.pelbezo.kunicam.activity.MainActivity;
import com.pelbezo.kunicam.activity.PhotoShareActivity;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import upink.camera.com.adslib.nativead.FbNativeAdView;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        Ad.clearFills();
        NativeAdManager.getInstance().destroy();
        AdManager.get().destroy();
        ScreenAdManager.instance.pause();
        AdConfig.getInstance().primaryAdUnitId = null;
        AdConfig.getInstance().videoAdUnitId = null;
    }

    private static void idle() {
        // Two seconds of main-looper time let the ad loads and their callbacks finish before the
        // views are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static int visibility(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    @Test
    public void withoutFillScreensOpenWithAdViewsHidden() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageHandleActivity editor = Robolectric.buildActivity(ImageHandleActivity.class).setup().get();
        // An empty temp file is enough to open the share screen, and its ad views are hidden from
        // the start.
        File picture = File.createTempFile("share", ".jpg", app.getCacheDir());
        Intent intent = new Intent(app, PhotoShareActivity.class)
                .putExtra("PhotoShareActivity_ToShareImageUri", Uri.fromFile(picture).toString());
        PhotoShareActivity share = Robolectric.buildActivity(PhotoShareActivity.class, intent).setup().get();
        assertEquals(View.GONE, visibility(share, R.id.adcontainerlayout));
        assertEquals(View.GONE, visibility(share, R.id.adlayoutbutton));
        idle();

        assertEquals(View.GONE, visibility(home, R.id.nativeadcontainer));
        assertEquals(View.GONE, visibility(home, R.id.adsbutton));
        assertTrue(home.giftAdView.isShowing()); // the gift gif is a local asset
        assertEquals(View.GONE, visibility(editor, R.id.bannerAdContainer));

        // share: the ad button shows the gift panel; back first only hides it
        share.adLayoutButton.performClick();
        assertTrue(share.giftAdManager.isShowing());
        share.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertFalse(share.giftAdManager.isShowing());
        assertFalse(share.isFinishing());
    }

    @Test
    public void testGivenAdsShowInHomeAndEditor() {
        // Fills for the native and banner types make the home screen build a native ad view and
        // the editor a banner; the assertions read the title from the first child of each.
        Ad.fill(NativeAd.class, "Native title", "body", null);
        Ad.fill(BannerAd.class, "Banner title", "body", null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageHandleActivity editor = Robolectric.buildActivity(ImageHandleActivity.class).setup().get();
        idle();

        ViewGroup nativeContainer = home.findViewById(R.id.nativeadcontainer);
        assertEquals(View.VISIBLE, nativeContainer.getVisibility());
        FbNativeAdView adView = (FbNativeAdView) nativeContainer.getChildAt(0);
        assertEquals("Native title", ((TextView) adView.getChildAt(0)).getText().toString());
        ViewGroup banner = editor.findViewById(R.id.bannerAdContainer);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Banner title", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void premiumLoadsAndShowsNoAd() {
        // Marking everything unlocked before the screens open makes them skip ads even though
        // fills exist: the native manager has nothing loaded and the other manager has no ad
        // ready.
        PremiumChecker.setAllUnlocked(app, true);
        Ad.fill(NativeAd.class, "Native title", "body", null);
        Ad.fill(BannerAd.class, "Banner title", "body", null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageHandleActivity editor = Robolectric.buildActivity(ImageHandleActivity.class).setup().get();
        idle();

        assertFalse(NativeAdManager.getInstance().isLoaded());
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.nativeadcontainer)).getChildCount());
        assertFalse(home.giftAdView.isShowing());
        assertFalse(AdManager.get().isAdReady());
        assertEquals(View.GONE, visibility(editor, R.id.bannerAdContainer));
    }

    @Test
    public void adUnitIdsOverrideThenPackageThenEmpty() {
        // This wrapper reports an uppercased sibling package name; it still resolves to that
        // package's ids, so the package match does not depend on case.
        Context sibling = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return AppPackages.PIC_FRAME.toUpperCase();
            }
        };
        // The test application's own package gets the empty result for each lookup unless an
        // override is set.
        assertEquals("", AdUnitResolver.getAppId(app));
        assertEquals("", AdUnitResolver.getPrimaryAdUnitId(app));
        assertEquals("YOUR_AD_UNIT_ID_1", AdUnitResolver.getPrimaryAdUnitId(sibling));

        // Overrides in AdConfig win over the package ids for any context; the reward id has no
        // override set here, so it still falls back by package, giving nothing for the app and the
        // sibling's own id for the sibling.
        AdConfig.getInstance().primaryAdUnitId = "override";
        AdConfig.getInstance().videoAdUnitId = "video";
        assertEquals("override", AdUnitResolver.getPrimaryAdUnitId(sibling));
        assertEquals("video", AdUnitResolver.getVideoAdUnitId(app));
        assertEquals("", AdUnitResolver.getRewardAdUnitId(app));
        assertEquals("YOUR_AD_UNIT_ID_3", AdUnitResolver.getRewardAdUnitId(sibling));
    }

    @Test
    public void onlyARewardedVideoUnlocksTheItemItWasShownFor() {
        BaseFilterInfo shown = premiumItem("reward_a");
        BaseFilterInfo other = premiumItem("reward_b");
        // The item a reward applies to is read from AppConstants.currentItem, which is cleared
        // again at the end.
        AppConstants.currentItem = shown;
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();

        // Without a fill no video plays, so no reward arrives and the item stays locked.
        activity.showRewardAd(); // no fill: no video, no unlock
        idle();
        assertFalse(PremiumChecker.isUnlocked(activity, shown.filterId, shown.getUnlockKey()));

        Ad.fill(RewardedVideoAd.class, "Reward", "body", null);
        activity.showRewardAd();
        idle();
        // Once a video is filled and shown, only the current item's unlock key is stored; the
        // other premium item, which has a different key, stays locked.
        assertTrue(PremiumChecker.isUnlocked(activity, shown.filterId, shown.getUnlockKey()));
        assertFalse(PremiumChecker.isUnlocked(activity, other.filterId, other.getUnlockKey()));
        AppConstants.currentItem = null;
    }

    /**
     * Builds a premium item whose filter id and unlock key are the same string.
     */
    private static BaseFilterInfo premiumItem(String id) {
        BaseFilterInfo info = new BaseFilterInfo();
        info.filterId = id;
        info.unlockKey = id;
        info.premium = true;
        return info;
    }
}
