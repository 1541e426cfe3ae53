/*
 * Home screen. It builds the layout, wires the settings, camera, edit, Instagram and unlock
 * buttons to listener objects, and hides the unlock shimmer and the ad logo once everything is
 * unlocked. A second after creation it schedules a gift ad and, if allowed, a startup ad. The
 * static helpers and setters let classes that are given this activity change its state (adsReady,
 * exitDialog) and start its actions (the storage permission request, the album picker). View
 * lookups go through findCachedViewById, so lifecycle methods that look up the same ids repeatedly
 * share one map.
 */
package com.pelbezo.kunicam.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.camerafilter.retro.vintage.clould.camera.R;
import com.karumi.dexter.Dexter;
import com.yanzhenjie.album.api.widget.Widget;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import unnamed.AdCacheReleaser;
import unnamed.AdPolicy;
import com.yanzhenjie.album.api.ImageSingleWrapper;
import unnamed.AlbumItemFilter;
import com.yanzhenjie.album.Album;
import unnamed.AlbumResultListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.CameraClickListener;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.EditClickListener;
import unnamed.ExitConfirmer;
import unnamed.ExitDialogHelper;
import unnamed.GiftAdRunnable;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Transformation;
import unnamed.InstagramClickListener;
import unnamed.LayoutAdjuster;
import unnamed.NativeAdListener;
import unnamed.NativeAdManager;
import unnamed.PremiumChecker;
import com.bumptech.glide.request.RequestOptions;
import unnamed.ResourceReleaser;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.ScreenAdManager;
import unnamed.ScreenUtils;
import unnamed.SettingClickListener;
import unnamed.StartupAdRunnable;
import unnamed.StoragePermissionListener;
import unnamed.UnlockClickListener;

import upink.camera.com.adslib.locads.LocalConfig;

public final class MainActivity extends BaseActivity {
    /**
     * Assigned from outside through setExitDialog; onPause dismisses it when it is showing.
     */
    public AlertDialog exitDialog;
    /**
     * While it is non-null and showing, back hides it instead of opening the exit prompt.
     */
    public ExitConfirmer exitAdView;
    /**
     * Created in setupScreenAdGift and tied to the screenadgiftcontainer view.
     */
    public ExitConfirmer giftAdView;

    /**
     * Read and written here only through the static getAdsReady and setAdsReady.
     */
    public boolean adsReady;
    /**
     * Marks a full-screen ad to show on the next resume; onResume clears it before showing, so the
     * ad fires once per request.
     */
    public boolean pendingAdShow;

    /**
     * Raw map from boxed view id to View, created on first use.
     */
    public HashMap viewCache;

    public final void showStartupAd() {
        // All three checks must pass; the Handler is created on the calling thread, which in
        // onCreate is the main thread, and runs the runnable 1000 ms later.
        if (!AdPolicy.instance.isBlocked(this) && !ExitDialogHelper.instance.shouldSkip(this, false) &&
                PremiumChecker.shouldShowAds(this)) {
            (new Handler()).postDelayed(new StartupAdRunnable(this), 1000L);
        }
    }

    public final void requestStoragePermission() {
        ArrayList<String> permissions = new ArrayList<>();
        // Only external-storage write access is requested, and Dexter reports the outcome to
        // StoragePermissionListener.
        permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        Dexter.withActivity(this).withPermissions(permissions).withListener(new StoragePermissionListener(this)).check();
    }

    public final void openAlbum() {
        Widget.Builder widget = Widget.newLightBuilder(this);
        widget.title("ALBUM");
        widget.statusBarColor(Color.WHITE);
        widget.toolBarColor(Color.WHITE);
        widget.navigationBarColor(Color.WHITE);
        // The gray color and the library background color serve as the two selector states for
        // both media items and bucket items.
        widget.mediaItemCheckSelector(this.getResources().getColor(R.color.bgcolor_gray), this.getResources().getColor(org.wysaid.library.R.color.bgcolor));
        widget.bucketItemCheckSelector(this.getResources().getColor(R.color.bgcolor_gray), this.getResources().getColor(org.wysaid.library.R.color.bgcolor));
        Widget.ButtonStyle.Builder builder = Widget.ButtonStyle.newLightBuilder(this);
        builder.setButtonSelector(Color.WHITE, Color.WHITE);
        widget.buttonStyle(builder.build());
        Widget widgetLayout = widget.build();
        // Single-image picker with four columns and no camera entry; items rejected by
        // AlbumItemFilter are hidden instead of being shown as disabled.
        ImageSingleWrapper album = Album.image(this).singleChoice();
        album.widget(widgetLayout);
        album.afterFilterVisibility(false);
        album.columnCount(4);
        album.camera(false);
        album.onResult(new AlbumResultListener(this));
        album.filterMimeType(AlbumItemFilter.INSTANCE);
        album.start();
    }

    public final void loadNativeAd() {
        // Shows an already loaded ad in the container and otherwise starts a load; it runs on
        // every resume.
        if (NativeAdManager.getInstance().isLoaded()) {
            NativeAdManager.getInstance().show((FrameLayout) this.findCachedViewById(R.id.nativeadcontainer));
        } else {
            NativeAdManager.getInstance().load(this);
        }
    }

    @Override
    public void onBackPressed() {
        if (this.exitAdView != null && this.exitAdView.isShowing()) {
            this.exitAdView.hide(true);
            return;
        }

        // Without a visible exit ad, the exit flow is left to ExitDialogHelper rather than
        // finishing directly as BaseActivity does.
        ExitDialogHelper.instance.showExit(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        LayoutAdjuster.adjust(this, (ConstraintLayout) this.findCachedViewById(R.id.normalcontainer));
        // Images are requested at 200x200, shown with coffee_new while loading, and
        // DiskCacheStrategy.ALL keeps both the source data and the transformed result on disk.
        RequestOptions baseOptions = new RequestOptions().override(200, 200)
                .priority(Priority.NORMAL).placeholder(R.drawable.coffee_new).diskCacheStrategy(DiskCacheStrategy.ALL);
        // Center crop runs before rounding, so the corners are cut on the already cropped image.
        RequestOptions requestOptions = baseOptions.transforms(new Transformation[]{
                new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(this, 5.5F))});
        LocalConfig.instance().handleConfigViewForCardView(this, true, (CardView) this.findCachedViewById(R.id.adsbutton), (ImageView) this.findCachedViewById(R.id.adsbuttonimageview), (TextView) this.findCachedViewById(R.id.adstextview), requestOptions);
        this.findCachedViewById(R.id.mainsettingbutton).setOnClickListener(new SettingClickListener(this));
        this.findCachedViewById(R.id.maincambutton).setOnClickListener(new CameraClickListener(this));
        this.findCachedViewById(R.id.editbutton).setOnClickListener(new EditClickListener(this));
        this.findCachedViewById(R.id.instagrambutton).setOnClickListener(new InstagramClickListener(this));
        this.findCachedViewById(R.id.unlockallbutton).setOnClickListener(new UnlockClickListener(this));
        // Only the visibility changes; the shimmer view still exists, so the animation calls in
        // onPause and onResume still find it.
        if (PremiumChecker.isAllUnlocked(this)) {
            this.findCachedViewById(R.id.shimmer_unlockall).setVisibility(View.GONE);
            this.findCachedViewById(R.id.adlogotestview).setVisibility(View.GONE);
        }

        NativeAdManager.getInstance().setListener(new NativeAdListener(this));
        // The gift setup runs before the startup ad is scheduled, and both of them post with the
        // same one-second delay.
        this.setupScreenAdGift();
        this.showStartupAd();
    }

    @Override
    public void onDestroy() {
        // Shared ad and resource holders are released before super.onDestroy runs.
        ResourceReleaser.get().release();
        AdCacheReleaser.get().release();
        NativeAdManager.getInstance().destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        ScreenAdManager.instance.pause();

        ((ShimmerLayout) this.findCachedViewById(R.id.shimmer_unlockall)).stopShimmerAnimation();
        if (this.exitDialog != null) {
            if (this.exitDialog.isShowing()) {
                this.exitDialog.dismiss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ShimmerLayout) this.findCachedViewById(R.id.shimmer_unlockall)).startShimmerAnimation();
        // Called on each resume, so an ad loaded while the screen was in the background gets shown
        // when the user returns.
        this.loadNativeAd();
        if (this.pendingAdShow) {
            this.pendingAdShow = false;
            ScreenAdManager.instance.show(this);
        }
    }

    public final void setupScreenAdGift() {
        this.giftAdView = new ExitConfirmer(this, R.id.screenadgiftcontainer);
        // nextInt(3) returns 0, 1 or 2, so the path is screenad0.gif, screenad1.gif or
        // screenad2.gif from the app's assets.
        String giftUrl = "file:///android_asset/screenad" + (new Random()).nextInt(3) + ".gif";
        // The ads button container is hidden right away, and the runnable is given the chosen GIF
        // path one second later.
        this.findCachedViewById(R.id.adsbuttonContainer).setVisibility(View.GONE);
        (new Handler()).postDelayed(new GiftAdRunnable(this, giftUrl), 1000L);
    }

    public static final boolean getAdsReady(MainActivity activity) {
        return activity.adsReady;
    }

    public static final void setAdsReady(MainActivity activity, boolean adsReady) {
        activity.adsReady = adsReady;
    }

    public final void setPendingAdShow(boolean b) {
        this.pendingAdShow = b;
    }

    public static final void setExitDialog(MainActivity activity, AlertDialog dialog) {
        activity.exitDialog = dialog;
    }

    public static final void triggerStoragePermission(MainActivity activity) {
        activity.requestStoragePermission();
    }

    public static final void triggerAlbumWidget(MainActivity activity) {
        activity.openAlbum();
    }

    // Looks a view up once and caches it by id
    public View findCachedViewById(int id) {
        // The map is created on first use, so the first lookup can come from any lifecycle method.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The int id is boxed as the key; the first call for an id runs findViewById and stores
        // the view, and later calls return the stored view.
        View v = (View) this.viewCache.get(id);
        if (v == null) {
            // A null result is stored as well, but get returns null for it, so that id is looked
            // up again on every later call.
            v = this.findViewById(id);
            this.viewCache.put(id, v);
        }

        return v;
    }
}
