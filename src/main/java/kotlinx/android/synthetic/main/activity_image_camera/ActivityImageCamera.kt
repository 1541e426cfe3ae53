// The views of layout activity_image_camera that the camera screen uses, looked up by id
// (what the kotlin-android-extensions plugin generated for this package).
package kotlinx.android.synthetic.main.activity_image_camera

import android.app.Activity
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.camerafilter.retro.vintage.clould.camera.R
import com.pelbezo.kunicam.view.FilterListContainer
import com.pelbezo.kunicam.view.GridLinesView
import com.pelbezo.kunicam.view.NormalTwoLineSeekBar
import org.wysaid.view.CameraRecordGLSurfaceView
import upink.camera.com.adslib.purchase.AppPurchaseView

/**
 * Each property repeats findViewById on every read, with no caching. The !! throws if the
 * activity's current content view has no view with that id, e.g. before setContentView or on
 * another screen.
 */
val Activity.constraintLayout get() = findViewById<ConstraintLayout>(R.id.constraintLayout)!!
val Activity.tempContainer get() = findViewById<FrameLayout>(R.id.tempContainer)!!
val Activity.listcontainerview get() = findViewById<FrameLayout>(R.id.listcontainerview)!!
val Activity.cameraPreviewContainer get() = findViewById<FrameLayout>(R.id.cameraPreviewContainer)!!
/**
 * Typed as the GL camera view class, so the layout must declare that class for the cast to
 * succeed.
 */
val Activity.cameraView get() = findViewById<CameraRecordGLSurfaceView>(R.id.cameraView)!!
/**
 * The rule-of-thirds overlay; callers can narrow its lines with setDrawBounds.
 */
val Activity.gridlinesview get() = findViewById<GridLinesView>(R.id.gridlinesview)!!
val Activity.captureBgContainer get() = findViewById<View>(R.id.captureBgContainer)!!
/**
 * Typed TextView, unlike the other containers, so text can be set on it directly.
 */
val Activity.delayTimeContainer get() = findViewById<TextView>(R.id.delayTimeContainer)!!
val Activity.lockView get() = findViewById<View>(R.id.lockView)!!
val Activity.apppurchaseview get() = findViewById<AppPurchaseView>(R.id.apppurchaseview)!!
/**
 * The strength bar; every read returns the same view instance, so a listener and range set through
 * it persist.
 */
val Activity.filterSeekBar get() = findViewById<NormalTwoLineSeekBar>(R.id.filterSeekBar)!!

/**
 * ImageButton typing exposes the image setters. gallerybutton is an ImageView, and capturebutton
 * and cameralibbutton are typed only as View, so only View methods are available on them.
 */
val Activity.camerasettingButton get() = findViewById<ImageButton>(R.id.camerasettingButton)!!
val Activity.cameraWanggeButton get() = findViewById<ImageButton>(R.id.cameraWanggeButton)!!
val Activity.cameraPreviewButton get() = findViewById<ImageButton>(R.id.cameraPreviewButton)!!
val Activity.cameradelaytimeButton get() = findViewById<ImageButton>(R.id.cameradelaytimeButton)!!
val Activity.cameraflashButton get() = findViewById<ImageButton>(R.id.cameraflashButton)!!
val Activity.cameraswitchButton get() = findViewById<ImageButton>(R.id.cameraswitchButton)!!
val Activity.gallerybutton get() = findViewById<ImageView>(R.id.gallerybutton)!!
val Activity.capturebutton get() = findViewById<View>(R.id.capturebutton)!!
val Activity.cameralibbutton get() = findViewById<View>(R.id.cameralibbutton)!!

/**
 * The eight category buttons are typed View, so any view class in the layout satisfies the cast.
 */
val Activity.filterButton2 get() = findViewById<View>(R.id.filterButton2)!!
val Activity.leakButton2 get() = findViewById<View>(R.id.leakButton2)!!
val Activity.dustbutton2 get() = findViewById<View>(R.id.dustbutton2)!!
val Activity.threedButton2 get() = findViewById<View>(R.id.threedButton2)!!
val Activity.gradientButton2 get() = findViewById<View>(R.id.gradientButton2)!!
val Activity.colorButton2 get() = findViewById<View>(R.id.colorButton2)!!
val Activity.lomomaskbutton2 get() = findViewById<View>(R.id.lomomaskbutton2)!!
val Activity.noneButton2 get() = findViewById<View>(R.id.noneButton2)!!

/**
 * Three categories use a bare RecyclerView, while the four below wrap theirs in
 * FilterListContainer, which adds a type button reached through getTypeButton.
 */
val Activity.filterlistview2 get() = findViewById<RecyclerView>(R.id.filterlistview2)!!
val Activity.imagedustlistview2 get() = findViewById<RecyclerView>(R.id.imagedustlistview2)!!
val Activity.threedlistview2 get() = findViewById<RecyclerView>(R.id.threedlistview2)!!
val Activity.colorlistcontainer get() = findViewById<FilterListContainer>(R.id.colorlistcontainer)!!
val Activity.imagegradientlistcontainer get() = findViewById<FilterListContainer>(R.id.imagegradientlistcontainer)!!
val Activity.leaklistcontianer get() = findViewById<FilterListContainer>(R.id.leaklistcontianer)!!
val Activity.lomomaskcontianer get() = findViewById<FilterListContainer>(R.id.lomomaskcontianer)!!

/**
 * The three views of the local ad slot: a container plus its image and text.
 */
val Activity.camlocaladContainer get() = findViewById<View>(R.id.camlocaladContainer)!!
val Activity.camlocaladImageview get() = findViewById<ImageView>(R.id.camlocaladImageview)!!
val Activity.camlocaladTextView get() = findViewById<TextView>(R.id.camlocaladTextView)!!
