/*
 * Shows a finished photo and sends it to whichever sharing service the user picks. onCreate binds
 * the views, decodes the image named by the PhotoShareActivity_ToShareImageUri extra into a
 * preview, and calls readShareExtras, which turns the same string into a File path and a shareable
 * Uri. onShareTargetSelected passes that Uri to every share branch, and most branches first open
 * the single progress dialog that hideProgressDialog later closes. The back key, backBtnClicked
 * and nextBtnClicked each set a flag and then call navigateAfterShare, which either finishes or
 * returns to MainActivity.
 */
package com.pelbezo.kunicam.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.camerafilter.retro.vintage.clould.camera.R;
import com.collagemag.activity.commonview.ShareHorizentalScrollView;

import java.io.File;
import java.net.URI;

import unnamed.ActivityDecorator;
import unnamed.ActivityTracker;
import unnamed.AdLayoutButtonClickListener;
import unnamed.AppConstants;
import unnamed.AppStateManager;
import unnamed.BannerAdManager;
import unnamed.BitmapUtils;
import unnamed.CancelButtonClickListener;
import unnamed.CoverViewAnimListener;
import unnamed.ExitConfirmer;
import unnamed.FacebookShareCallback;
import unnamed.HomeButtonClickListener;
import unnamed.InstagramBitmapShareCallback;
import unnamed.InstagramShareCallback;
import unnamed.MessengerShareCallback;
import unnamed.OkIconDelayedRunnable;
import unnamed.PremiumChecker;
import unnamed.ProButtonClickListener;
import unnamed.QQShareCallback;
import unnamed.QQWeiboShareCallback;
import unnamed.QQZoneShareCallback;
import unnamed.ScreenUtils;
import unnamed.ShareHelper;
import unnamed.SinaShareCallback;
import unnamed.TargetAnimListener;
import unnamed.TumblrShareCallback;
import unnamed.TwitterShareCallback;
import unnamed.WhatsAppShareCallback;

public class PhotoShareActivity extends BaseActivity implements ShareHorizentalScrollView.ShareCallback {
    /**
     * Set by the back key and backBtnClicked; navigateAfterShare checks it before nextPressed, so
     * back wins if both are set.
     */
    public boolean backPressed = false;
    public LinearLayout recyclerContainer;
    public ImageView okEndIcon;
    public ImageView previewImage;
    public ImageView previewStartImage;
    public TextView shareFromText;
    public ShareHorizentalScrollView shareScrollView;
    /**
     * Filesystem path of the shared image, filled in by readShareExtras.
     */
    public String sharePath;
    /**
     * Stays null if the extra is missing or parsing failed; every ShareHelper call and the generic
     * send intent take this value.
     */
    public Uri shareImageUri;
    /**
     * Stays null unless the intent carries a non-empty share_tag extra.
     */
    public String shareTag;
    public boolean nextPressed = false;
    public CardView proButton;
    public CardView adLayoutButton;
    public FrameLayout cancelButtonLayout;
    public FrameLayout homeButtonLayout;
    public FrameLayout adContainer;
    public FrameLayout shareButtonsContainer;
    public FrameLayout tipsLayout;
    public ImageView coverView;
    public ImageView okIcon;
    /**
     * Checked by backBtnClicked and nextBtnClicked only; the back key path in onKeyDown does not
     * look at it.
     */
    public boolean buttonsEnabled = true;
    /**
     * While this is showing, the back key hides it instead of leaving the screen.
     */
    public ExitConfirmer giftAdManager;
    /**
     * At most one dialog at a time: showProgressDialog returns early while one is showing, and
     * hideProgressDialog sets this to null after dismissing it.
     */
    public ProgressDialog shareProgressDialog;

    /**
     * Static accessor for the cover view; the accessors and wrappers below follow the same pattern
     * for the other views and for two instance methods.
     */
    public static ImageView getCoverView(PhotoShareActivity activity) {
        return activity.coverView;
    }

    public static ImageView getOkIcon(PhotoShareActivity activity) {
        return activity.okIcon;
    }

    public static ImageView getPreviewStartImage(PhotoShareActivity activity) {
        return activity.previewStartImage;
    }

    public static ImageView getPreviewImage(PhotoShareActivity activity) {
        return activity.previewImage;
    }

    public static ImageView getOkEndIcon(PhotoShareActivity activity) {
        return activity.okEndIcon;
    }

    public static void runIntroAnimations(PhotoShareActivity activity) {
        activity.playIntroAnimations();
    }

    public static void dismissProgressDialog(PhotoShareActivity activity) {
        activity.hideProgressDialog();
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_new_photo_share);
        this.cancelButtonLayout = findViewById(R.id.btn_cancel);
        this.homeButtonLayout = findViewById(R.id.btn_home);
        this.tipsLayout = findViewById(R.id.ly_tips);
        this.cancelButtonLayout.setOnClickListener(new CancelButtonClickListener(this));
        this.homeButtonLayout.setOnClickListener(new HomeButtonClickListener(this));
        this.previewStartImage = findViewById(R.id.share_preview_start);
        this.previewImage = findViewById(R.id.iv_preview);
        this.okEndIcon = findViewById(R.id.iv_ok_end);
        this.coverView = findViewById(R.id.cover_view);
        this.okIcon = findViewById(R.id.ok_icon);
        this.shareFromText = findViewById(R.id.tv_share_from_PicLayout);
        // A file: URI string, as built by start(); readShareExtras parses the same value again.
        String imageUri = getIntent().getStringExtra("PhotoShareActivity_ToShareImageUri");
        Bitmap bitmap = BitmapUtils.decodeFromUri(imageUri, this);
        // If decoding fails, the start preview stays empty but setup continues.
        if (bitmap != null) {
            this.previewStartImage.setImageBitmap(BitmapUtils.resize(bitmap, 30));
        }
        this.previewStartImage.setAlpha(0.0f);
        this.coverView.setVisibility(View.VISIBLE);
        this.okIcon.setVisibility(View.VISIBLE);
        // View.postDelayed runs the task on the UI thread about 1200 ms after onCreate.
        this.okIcon.postDelayed(new OkIconDelayedRunnable(this), 1200L);
        this.shareButtonsContainer = findViewById(R.id.photo_share_btns);
        this.shareScrollView = findViewById(R.id.tShareScrollView1);
        this.shareScrollView.setmCallback(this);
        this.shareScrollView.setVerticalScrollBarEnabled(false);
        this.shareScrollView.setHorizontalScrollBarEnabled(false);
        // The share strip shows no edge glow.
        this.shareScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Must come after shareButtonsContainer and tipsLayout are looked up, because
        // readShareExtras changes their visibility; calling it earlier would throw a
        // NullPointerException.
        readShareExtras();
        this.recyclerContainer = findViewById(R.id.recylercontainer);
        // Paired with the detach in onPause.
        ActivityTracker.INSTANCE.attach(this);
        this.proButton = findViewById(R.id.probutton);
        this.adLayoutButton = findViewById(R.id.adlayoutbutton);
        this.adContainer = findViewById(R.id.adcontainerlayout);
        this.proButton.setOnClickListener(new ProButtonClickListener(this));
        this.adLayoutButton.setOnClickListener(new AdLayoutButtonClickListener(this));
        this.giftAdManager = new ExitConfirmer(this, R.id.giftadcontianer);
        // The banner is placed in adContainer here, but the container is hidden below until
        // playIntroAnimations reveals it for non-premium users.
        if (BannerAdManager.getInstance().isAdReady()) {
            BannerAdManager.getInstance().showIn(this.adContainer);
        }
        // All three ad and upgrade views start hidden; playIntroAnimations shows them only when
        // PremiumChecker reports no premium.
        this.proButton.setVisibility(View.GONE);
        this.adLayoutButton.setVisibility(View.GONE);
        this.adContainer.setVisibility(View.GONE);
        ActivityDecorator.INSTANCE.apply(this, true);
    }

    // Reads the share tag and builds a shareable Uri for the image passed in the intent.
    public final void readShareExtras() {
        if (getIntent() != null) {
            String str = getIntent().getStringExtra("share_tag");
            // An empty or missing tag leaves any earlier value in place.
            if (str != null && str.length() > 0) {
                this.shareTag = str;
            }
        }
        Intent intent = getIntent();
        if (intent.getStringExtra("PhotoShareActivity_ToShareImageUri") != null) {
            String str = intent.getStringExtra("PhotoShareActivity_ToShareImageUri");
            try {
                // java.net.URI rejects raw spaces, so they are escaped first. For example,
                // file:/sdcard/a b.jpg becomes file:/sdcard/a%20b.jpg, and File(URI) decodes it
                // back to the path /sdcard/a b.jpg.
                File file = new File(new URI(str.replace(" ", "%20")));
                this.sharePath = file.getPath();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    this.shareImageUri = FileProvider.getUriForFile(this, "com.camerafilter.retro.vintage.clould.camera.provider", file);
                } else {
                    this.shareImageUri = Uri.fromFile(file);
                }
                // The share buttons appear and the tips hide only after the Uri has been built.
                this.shareButtonsContainer.setVisibility(View.VISIBLE);
                this.tipsLayout.setVisibility(View.GONE);
                // Stores the raw string in private preferences; commit writes synchronously on
                // this thread.
                SharedPreferences.Editor editor = getSharedPreferences("savephotoImageString", Context.MODE_PRIVATE).edit();
                editor.putString("imageString", str);
                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The repeat-count check handles a held back key only once.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
            if (this.giftAdManager.isShowing()) {
                this.giftAdManager.hide(true);
                return true;
            }
            this.backPressed = true;
            navigateAfterShare();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onPause() {
        super.onPause();
        ActivityTracker.INSTANCE.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Ignored while buttonsEnabled is false.
     */
    public void backBtnClicked(View view) {
        if (!this.buttonsEnabled) {
            return;
        }
        this.backPressed = true;
        navigateAfterShare();
    }

    /**
     * Ignored while buttonsEnabled is false.
     */
    public void nextBtnClicked(View view) {
        if (!this.buttonsEnabled) {
            return;
        }
        this.nextPressed = true;
        navigateAfterShare();
    }

    /**
     * Acts on whichever flag is set, with back checked first; if neither flag is set, it does
     * nothing.
     */
    public final void navigateAfterShare() {
        if (this.backPressed) {
            try {
                System.gc();
                // Back simply closes this screen and returns to whatever activity lies below it.
                finish();
            } catch (ActivityNotFoundException e) {
                Log.e("PhotoShare", e.getMessage());
            }
        } else if (this.nextPressed) {
            try {
                System.gc();
                // Shared app state and the current item are cleared before returning to the main
                // screen, so MainActivity starts from a clean state.
                AppStateManager.getInstance().reset();
                AppConstants.currentItem = null;
                Intent intent = new Intent();
                intent.setClass(this, MainActivity.class);
                // An existing MainActivity is brought forward and the activities above it are closed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } catch (ActivityNotFoundException e) {
                Log.e("PhotoShare", e.getMessage());
            }
        }
    }

    public final void playIntroAnimations() {
        try {
            // The fade and slide run only when all four views exist; the premium check below runs
            // either way.
            if (this.previewImage != null && this.shareFromText != null && this.shareScrollView != null && this.recyclerContainer != null) {
                // The header text fades in over 300 ms, and the share strip then fades in over 500
                // ms once that finishes.
                ObjectAnimator.ofFloat(this.shareFromText, "alpha", 0.0f, 1.0f).setDuration(300).start();
                this.shareScrollView.setAlpha(0.0f);
                ObjectAnimator fadeIn = ObjectAnimator.ofPropertyValuesHolder(this.shareScrollView, PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f));
                fadeIn.setDuration(500);
                fadeIn.setStartDelay(300L);
                fadeIn.start();
                // The container slides up over 600 ms from 2000 px below to its current
                // translation.
                ObjectAnimator.ofFloat(this.recyclerContainer, "translationY", 2000.0f, this.recyclerContainer.getTranslationY()).setDuration(600).start();
            }
            if (!PremiumChecker.isPremium(this)) {
                this.proButton.setVisibility(View.VISIBLE);
                this.adLayoutButton.setVisibility(View.VISIBLE);
                this.adContainer.setVisibility(View.VISIBLE);
            }
        } catch (Throwable th) {
        }
    }

    public void runCoverViewAnim(final View view) {
        // Plays once: fades the given view out over 200 ms, and the listener receives the same
        // view for its end handling.
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f).setDuration(200L);
        fadeOut.addListener(new CoverViewAnimListener(this, view));
        fadeOut.setRepeatCount(0);
        fadeOut.start();
    }

    public final void hideProgressDialog() {
        // Skipped while the activity is finishing, so the dialog is not touched during teardown.
        if (isFinishing()) {
            return;
        }
        try {
            if (this.shareProgressDialog != null && this.shareProgressDialog.isShowing()) {
                this.shareProgressDialog.dismiss();
                // Cleared so the next showProgressDialog builds a new dialog.
                this.shareProgressDialog = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Moves and scales view onto target's bounds. mode == 1 runs without fading and notifies
     * TargetAnimListener. mode == 2 also fades view in. Other values do nothing.
     */
    public void animateToTarget(final View view, View target, int mode) {
        try {
            // Sizes are 0 before layout, so the animation is skipped when either view has a zero
            // width or height.
            float width = view.getWidth();
            float height = view.getHeight();
            float targetWidth = target.getWidth();
            float targetHeight = target.getHeight();
            if (width != 0.0f) {
                if (height == 0.0f) {
                    return;
                }
                if (targetWidth != 0.0f) {
                    if (targetHeight == 0.0f) {
                        return;
                    }
                    // Worked example: a 200×100 view and a 100×50 target at x=300 give scaleX 0.5
                    // and an end x of 300 − (200 − 100)/2 = 250. Scaling around the default centre
                    // pivot then makes the view span 300 to 400, the target's exact bounds.
                    PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, targetWidth / width);
                    PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, targetHeight / height);
                    // The size difference is an int, so an odd difference loses half a pixel to
                    // integer division.
                    PropertyValuesHolder x = PropertyValuesHolder.ofFloat("x", view.getX(), target.getX() - ((view.getWidth() - target.getWidth()) / 2));
                    PropertyValuesHolder y = PropertyValuesHolder.ofFloat("y", view.getY(), target.getY() - ((view.getHeight() - target.getHeight()) / 2));
                    // Only mode 2 uses this fade-in.
                    PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f);
                    if (mode == 1) {
                        ObjectAnimator move = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, x, y);
                        move.setDuration(300);
                        move.addListener(new TargetAnimListener(this));
                        move.start();
                        return;
                    } else if (mode != 2) {
                        return;
                    } else {
                        ObjectAnimator moveAndFadeIn = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, x, y, alpha);
                        moveAndFadeIn.setDuration(300);
                        moveAndFadeIn.start();
                        return;
                    }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Builds the file: URI string extra that onCreate and readShareExtras parse back into a File.
     */
    public static void start(Context context, File file) {
        Intent intent = new Intent(context, PhotoShareActivity.class);
        intent.putExtra("PhotoShareActivity_ToShareImageUri", Uri.fromFile(file).toString());
        context.startActivity(intent);
    }

    @Override
    public void onShareTargetSelected(String target, Object userData) {
        if (target.compareTo("sync_facebook") == 0) {
            showProgressDialog();
            ShareHelper.shareToFacebook(this, this.shareImageUri, target, userData, this.shareTag, new FacebookShareCallback(this));
        } else if (target.compareTo("sync_twitter") == 0) {
            showProgressDialog();
            ShareHelper.shareToTwitter(this, this.shareImageUri, target, userData, this.shareTag, new TwitterShareCallback(this));
        } else if (target.compareTo("sync_instagram") == 0) {
            // Instagram is checked for installation before any dialog opens; if it is missing,
            // only a toast is shown.
            if (!ScreenUtils.isAppInstalled(this, "com.instagram.android")) {
                Toast.makeText(this, getString(R.string.shareInstagramNotInstall), Toast.LENGTH_LONG).show();
                return;
            }
            shareToInstagram(null);
        } else if (target.compareTo("sync_tumblr") == 0) {
            showProgressDialog();
            ShareHelper.shareToTumblr(this, this.shareImageUri, target, userData, this.shareTag, new TumblrShareCallback(this));
        } else if (target.compareTo("sync_sina") == 0) {
            showProgressDialog();
            ShareHelper.shareToSina(this, this.shareImageUri, target, userData, this.shareTag, new SinaShareCallback(this));
        } else if (target.compareTo("sync_qqzone") == 0) {
            showProgressDialog();
            ShareHelper.shareToQQZone(this, this.shareImageUri, target, userData, this.shareTag, new QQZoneShareCallback(this));
        } else if (target.compareTo("sync_qqweibo") == 0) {
            showProgressDialog();
            ShareHelper.shareToQQWeibo(this, this.shareImageUri, target, userData, this.shareTag, new QQWeiboShareCallback(this));
        } else if (target.compareTo("sync_qq") == 0) {
            showProgressDialog();
            ShareHelper.shareToQQ(this, this.shareImageUri, target, userData, this.shareTag, new QQShareCallback(this));
        } else if (target.compareTo("sync_moment") == 0) {
            ShareHelper.shareToWeChatMoment(this, this.shareImageUri);
        } else if (target.compareTo("sync_wechat") == 0) {
            ShareHelper.shareToWeChat(this, this.shareImageUri);
        } else if (target.compareTo("sync_whatsapp") == 0) {
            showProgressDialog();
            ShareHelper.shareToWhatsApp(this, this.shareImageUri, target, userData, new WhatsAppShareCallback(this));
        } else if (target.compareTo("sync_more") == 0) {
            // The generic branch sends the image as JPEG through the system chooser, using the
            // app_name string as both subject and chooser title.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(com.karumi.dexter.R.string.app_name));
            intent.putExtra(Intent.EXTRA_STREAM, this.shareImageUri);
            intent.setType("image/jpeg");
            startActivity(Intent.createChooser(intent, getResources().getText(com.karumi.dexter.R.string.app_name)));
        } else if (target.compareTo("sync_messenger") == 0) {
            showProgressDialog();
            ShareHelper.shareToMessenger(this, this.shareImageUri, new MessengerShareCallback(this));
        }
    }

    /**
     * The call in onShareTargetSelected passes null and so takes the Uri path; a non-null bitmap
     * is shared directly instead.
     */
    public final void shareToInstagram(Bitmap bitmap) {
        showProgressDialog();
        if (bitmap != null) {
            ShareHelper.shareBitmapToInstagram(this, bitmap, "sync_instagram", null, this.shareTag, new InstagramBitmapShareCallback(this));
        } else {
            ShareHelper.shareToInstagram(this, this.shareImageUri, "sync_instagram", null, this.shareTag, new InstagramShareCallback(this));
        }
    }

    public final void showProgressDialog() {
        // Returns early while a dialog is already showing, so repeated taps never stack dialogs.
        if (this.shareProgressDialog != null && this.shareProgressDialog.isShowing()) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        try {
            // Shows an empty title and message; any failure, such as a window token that is no
            // longer valid, leaves the field unchanged.
            this.shareProgressDialog = ProgressDialog.show(this, "", "");
        } catch (Exception ignored) {}
    }
}
