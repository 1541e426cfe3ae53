/*
 * Runs a live camera screen where the user stacks filter layers (lookup, light leak, dust, 3D,
 * gradient, color blend, mask) over the preview, then shoots a photo or picks an image from the
 * gallery. onCreate prepares four ConstraintSets, the camera view and one horizontal list per
 * layer. Each list's adapter has this activity as its select listener, so a pick arrives in
 * onFilterInfoSelected. That method writes the pick into the shared curPinkGroupFilter and pushes
 * the rebuilt config to cameraView. selectFilterType and animateListContainer decide which list is
 * shown and whether the list area is open, while toggleAspectRatio switches the preview between
 * 3:4 and 1:1. An image to edit is handed on to ImageHandleActivity through AppConstants fields
 * rather than Intent extras.
 */
package com.pelbezo.kunicam.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.RectF
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.constraint.ConstraintSet
import android.support.transition.TransitionManager
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.SimpleItemAnimator
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.camerafilter.retro.vintage.clould.camera.R
import com.pelbezo.kunicam.util.CenterLinearManager
import com.karumi.dexter.Dexter
import com.yanzhenjie.album.api.widget.Widget

import kotlinx.android.synthetic.main.activity_image_camera.*

import org.wysaid.camera.CameraInstance

import unnamed.CameraCreateListener
import unnamed.CameraListButtonListener
import unnamed.CameraTouchListener
import unnamed.ColorTypeClickListener
import unnamed.NoneButtonClickListener
import unnamed.SettingsClickListener
import unnamed.GridClickListener
import unnamed.PreviewClickListener
import unnamed.FlashClickListener
import unnamed.SwitchCameraClickListener
import unnamed.GalleryClickListener
import unnamed.CaptureClickListener
import unnamed.DelayClickListener
import unnamed.CameraLibClickListener
import unnamed.SeekChangeListener
import unnamed.GradientTypeClickListener
import unnamed.LeakTypeClickListener
import unnamed.LomoMaskTypeClickListener
import unnamed.PermissionListener
import unnamed.AlbumResultCallback
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import unnamed.AlbumDefaults
import unnamed.ViewAnimatorFactory
import unnamed.ViewTints
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.yanzhenjie.album.Album
import unnamed.FilterDataProvider
import unnamed.FilterItemAdapter
import unnamed.FilterSelectListener
import unnamed.FilterType
import unnamed.FilterConfig
import unnamed.BaseFilterInfo
import unnamed.LightLeakFilterInfo
import unnamed.DustFilterInfo
import unnamed.LookupFilterInfo
import unnamed.MaskFilterInfo
import unnamed.GradientFilterInfo
import unnamed.ColorBlendFilterInfo
import unnamed.ThreeDFilterInfo
import unnamed.PremiumChecker
import unnamed.AppLogger
import unnamed.SeekBarAnimator
import unnamed.ScreenUtils
import unnamed.AppConstants
import unnamed.PictureTakenCallback
import unnamed.PictureFlipCallback
import unnamed.CountdownTimer

import upink.camera.com.adslib.locads.LocalConfig

/**
 * CameraActivity: 필터 라이브 프리뷰 가능
 */
class ImageCameraActivity : BaseActivity(), FilterSelectListener {



    /**
     * One adapter per layer list. Each is created by its setup method during onCreate and
     * registers this activity as its select listener.
     */
    var filterAdapter: FilterItemAdapter? = null
    var leakAdapter: FilterItemAdapter? = null
    var dustAdapter: FilterItemAdapter? = null
    var threedAdapter: FilterItemAdapter? = null
    var lomoMaskAdapter: FilterItemAdapter? = null
    var gradientAdapter: FilterItemAdapter? = null
    var colorAdapter: FilterItemAdapter? = null


    /**
     * Read by updateFlashIcon, which sends "on" or "off" to the camera view and swaps the icon to
     * match. Nothing in this class changes the field.
     */
    var flashOn = false
    /**
     * Decoded once in onCreate before the list setups, because the lookup, color, gradient, 3D and
     * mask adapters take it as their sample image. The leak and dust adapters are not given it.
     */
    private var sampleBitmap: Bitmap? = null

    /**
     * Dismissed in onPause if it is showing.
     */
    var dialog: AlertDialog? = null

    /**
     * Only ever 0, 3 or 10. cycleDelayTime moves it through these values in a loop, and
     * startDelayCountdown reads it.
     */
    private var delaySeconds = 0 // 타이머 모드 설정


    /**
     * The type button whose list is currently open, or null when the list area is closed.
     * selectFilterType compares the tapped view with it to tell closing a list from switching to
     * another one.
     */
    private var selectedButton: View? = null
    // 프리뷰 비율: 0.75(3:4) 또는 1.0(1:1)
    private var aspectRatio = 0.75f

    var filterAlpha: Float = 1.0f

    /**
     * Accumulates every layer's choice and strength. Each pick changes one layer here, and the
     * whole config is rebuilt and sent to cameraView, so layers picked earlier stay applied.
     */
    var curPinkGroupFilter = FilterConfig()
    /**
     * The last item picked from any list. applyFilterInfo dispatches on its runtime subtype.
     */
    private var filterInfo = BaseFilterInfo()

    /**
     * Chooses which layer's parameter updateFilterSeekBar loads into the seek bar.
     */
    var filterType = FilterType.FILTER_LOOKUP

    // 비율과 리스트 표시 여부에 따라 적용할 ConstraintSet
    private val squareSet = ConstraintSet()
    /**
     * Together with squareSet, these give four layouts: one for each pairing of ratio (3:4 or 1:1)
     * with list area (shown or not). All four are filled by initConstraintSets.
     */
    private val fourThreeSet = ConstraintSet()
    private val squareListSet = ConstraintSet()
    private val fourThreeListSet = ConstraintSet()



    /**
     * Also called from configureCamera at startup, so the camera's flash mode and the button icon
     * start out matching flashOn, which begins false ("off").
     */
    fun updateFlashIcon() {
        if (flashOn) {
            cameraView.setFlashLightMode("on")
            cameraflashButton.setImageResource(R.drawable.flash_on)
        } else {
            cameraView.setFlashLightMode("off")
            cameraflashButton.setImageResource(R.drawable.flash_off)
        }
    }


    /**
     * Clears and shows the countdown text first. With no delay, the text is set to "N" and the
     * photo is taken at once. Otherwise CountdownTimer gets the total in milliseconds and a 1000
     * ms step; for example, 3 seconds gives 3000 ms.
     */
    fun startDelayCountdown() {
        delayTimeContainer.text = ""
        delayTimeContainer.visibility = View.VISIBLE
        if (delaySeconds == 0) {
            delayTimeContainer.text = "N"
            takePhoto()
        } else {
            CountdownTimer(this, (delaySeconds * 1000).toLong(), 1000L).start()
        }
    }


    /**
     * Sets camera view options before the camera starts. The creation callback and touch handling
     * are delegated to listener objects that receive this activity.
     */
    private fun configureCamera() {
        cameraView.setMaxPreviewSize(2000, 2000)
        var recordingWidth = ScreenUtils.getScreenMetrics(this).widthPixels
        // The recording size is four times the screen width, with a 3:4 portrait height. For
        // example, a 1080 px screen gives 4320 x 5760, since 4320 * 4 / 3 = 5760.
        recordingWidth *= 4
        cameraView.presetRecordingSize(recordingWidth, (recordingWidth * 4 / 3.0f).toInt())
        cameraView.presetCameraForward(true)
        cameraView.setZOrderOnTop(true)
        cameraView.setZOrderMediaOverlay(true)
        updateFlashIcon()
        cameraView.setFitFullView(false)
        // Starts in non-square mode, matching the initial aspectRatio of 0.75.
        cameraView.setIsSquarePicture(false, 0)
        cameraView.setOnCreateCallback(CameraCreateListener(this))
        cameraView.setOnTouchListener(CameraTouchListener(this)) // 카메라 자체 동작 설정

    }


    /**
     * Follows the same pattern as the other list setups: a centered horizontal layout manager, an
     * adapter over the provider's color filters, and this activity as select listener. The type
     * button shows the current color type name in upper case and opens ColorTypeClickListener.
     */
    private fun setupColorList() {
        val layoutManager = CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        colorlistcontainer.recyclerView.apply { this.layoutManager = layoutManager }
        colorAdapter = FilterItemAdapter(FilterDataProvider.getInstance().colorFilters, false)
        colorlistcontainer.recyclerView.apply { this.adapter = colorAdapter }
        colorAdapter?.setSelectListener(this)
        colorAdapter?.setSampleBitmap(sampleBitmap)
        colorlistcontainer.typeButton.setOnClickListener(ColorTypeClickListener(this))
        colorlistcontainer.typeButton.text = curPinkGroupFilter.colorTypeName.toUpperCase()

    }





    /**
     * Wires the top and bottom controls. The seven layer buttons share CameraListButtonListener,
     * each told which FilterType it stands for; the none button has its own listener.
     */
    private fun setupButtons() {
        camerasettingButton.setOnClickListener(SettingsClickListener(this))
        cameraWanggeButton.setOnClickListener(GridClickListener(this))
        cameraPreviewButton.setOnClickListener(PreviewClickListener(this))
        cameraflashButton.setOnClickListener(FlashClickListener(this))
        cameraswitchButton.setOnClickListener(SwitchCameraClickListener(this))
        gallerybutton.setOnClickListener(GalleryClickListener(this))
        capturebutton.setOnClickListener(CaptureClickListener(this))
        cameradelaytimeButton.setOnClickListener(DelayClickListener(this))
        cameralibbutton.setOnClickListener(CameraLibClickListener(this))

        filterButton2.setOnClickListener(CameraListButtonListener(this, FilterType.FILTER_LOOKUP))
        leakButton2.setOnClickListener(CameraListButtonListener(this, FilterType.LightLeak))
        dustbutton2.setOnClickListener(CameraListButtonListener(this, FilterType.Dust))
        threedButton2.setOnClickListener(CameraListButtonListener(this, FilterType.ThreeD_Effect))
        gradientButton2.setOnClickListener(CameraListButtonListener(this, FilterType.Gradient))
        colorButton2.setOnClickListener(CameraListButtonListener(this, FilterType.ColorBlend))
        lomomaskbutton2.setOnClickListener(CameraListButtonListener(this, FilterType.MASKILTER))
        noneButton2.setOnClickListener(NoneButtonClickListener(this))
    }




    /**
     * The dust list is a plain RecyclerView with no type button. Unlike most lists, it gets no
     * sample bitmap.
     */
    private fun setupDustList() {
        val filterDustLayoutManager = CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        imagedustlistview2.layoutManager = filterDustLayoutManager
        dustAdapter = FilterItemAdapter(FilterDataProvider.getInstance().dustFilters, true)
        imagedustlistview2.adapter = dustAdapter
        dustAdapter?.setSelectListener(this) // 이벤트 전송하기 위해서
    }




    /**
     * The lookup list. It is the one opened at startup by selectFilterType(filterButton2) in
     * onCreate.
     */
    private fun setupFilterList() {
        val filterLayoutManager = CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        filterlistview2.layoutManager = filterLayoutManager
        filterAdapter = FilterItemAdapter(FilterDataProvider.getInstance().lookupFilters, false)
        filterAdapter?.setSampleBitmap(sampleBitmap)
        filterlistview2.adapter = filterAdapter
        filterAdapter?.setSelectListener(this)
    }




    /**
     * Seek bar changes go to SeekChangeListener with this activity. The bar's range and value are
     * loaded by updateFilterSeekBar.
     */
    private fun setupFilterSeekBar() {
        filterSeekBar.setOnSeekChangeListener(SeekChangeListener(this))
    }




    /**
     * Must run right after setContentView and before anything changes constraints, since the 3:4
     * sets are plain clones of the inflated layout. The square set forces tempContainer to 1:1 and
     * drops topbgview's bottom constraint. Each List set is its base set with listcontainerview
     * made VISIBLE. The non-list sets keep whatever visibility listcontainerview had in the
     * inflated layout.
     */
    private fun initConstraintSets() { // 비율 전환에 쓰는 constraintSet 미리 준비
        fourThreeSet.clone(constraintLayout)
        squareSet.clone(constraintLayout)
        squareSet.setDimensionRatio(R.id.tempContainer, "1:1")
        squareSet.clear(R.id.topbgview, ConstraintSet.BOTTOM)
        squareListSet.clone(squareSet)
        squareListSet.setVisibility(R.id.listcontainerview, View.VISIBLE)
        fourThreeListSet.clone(fourThreeSet)
        fourThreeListSet.setVisibility(R.id.listcontainerview, View.VISIBLE)

    }




    /**
     * Builds the gradient list like the others. Its type button shows the current gradient type
     * name in upper case and opens GradientTypeClickListener.
     */
    private fun setupGradientList() {
        val gradientLayoutManager = CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        imagegradientlistcontainer.recyclerView.apply { this.layoutManager = gradientLayoutManager }
        gradientAdapter = FilterItemAdapter(FilterDataProvider.getInstance().gradientFilters, false)
        imagegradientlistcontainer.recyclerView.apply { this.adapter = gradientAdapter }
        gradientAdapter?.setSelectListener(this) // 이벤트 전송하기 위해서
        imagegradientlistcontainer.typeButton.setOnClickListener(GradientTypeClickListener(this))
        gradientAdapter?.setSampleBitmap(sampleBitmap)
        imagegradientlistcontainer.typeButton.text = curPinkGroupFilter.gradientTypeName.toUpperCase()

    }




    /**
     * Builds the light leak list. Its type button shows the current leak type name; this adapter
     * is given no sample bitmap.
     */
    private fun setupLeakList() {
        val leakLayoutManager = CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        leaklistcontianer.recyclerView.apply { this.layoutManager = leakLayoutManager }
        leakAdapter = FilterItemAdapter(FilterDataProvider.getInstance().leakFilters, true)
        leaklistcontianer.recyclerView.apply { this.adapter = leakAdapter }
        leakAdapter?.setSelectListener(this) // 이벤트 전송하기 위해서
        leaklistcontianer.typeButton.setOnClickListener(LeakTypeClickListener(this))
        leaklistcontianer.typeButton.text = curPinkGroupFilter.lightleakTypeName.toUpperCase()

    }




    /**
     * Sets the mask type button's label and listener first, then builds the list like the others.
     */
    private fun setupLomoMaskList() {
        lomomaskcontianer.typeButton.text = curPinkGroupFilter.maskTypeName.toUpperCase()
        lomomaskcontianer.typeButton.setOnClickListener(LomoMaskTypeClickListener(this))
        val lomoMaskLayoutManager = CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        lomomaskcontianer.recyclerView.apply { this.layoutManager = lomoMaskLayoutManager }
        lomoMaskAdapter = FilterItemAdapter(FilterDataProvider.getInstance().lomoMaskFilters, true)
        lomomaskcontianer.recyclerView.apply { this.adapter = lomoMaskAdapter }
        lomoMaskAdapter?.setSelectListener(this) // 이벤트 전송하기 위해서
        lomoMaskAdapter?.setSampleBitmap(sampleBitmap)
    }




    private fun setupThreedList() {
        val threedLayoutManager = CenterLinearManager(this, LinearLayoutManager.HORIZONTAL, false)
        threedlistview2.layoutManager = threedLayoutManager
        threedAdapter = FilterItemAdapter(FilterDataProvider.getInstance().threeDFilters, false)
        threedAdapter?.setSampleBitmap(sampleBitmap)
        threedlistview2.adapter = threedAdapter
        threedAdapter?.setSelectListener(this)
    }


    /**
     * Cycles 0 -> 3 -> 10 -> 0 seconds and shows the matching timer icon. Any other value would be
     * left alone, but the field is only ever assigned these three.
     */
    fun cycleDelayTime() {
        when (delaySeconds) {
            0 -> {
                delaySeconds = 3
                cameradelaytimeButton.setImageResource(R.drawable.timer_3)
            }
            3 -> {
                delaySeconds = 10
                cameradelaytimeButton.setImageResource(R.drawable.timer_10)
            }
            10 -> {
                delaySeconds = 0
                cameradelaytimeButton.setImageResource(R.drawable.timer_0)
            }
        }
    }




    /**
     * Flips between 0.75 and 1.0. Exact float comparison holds because only these two literals are
     * ever stored. updateLayoutForRatio then redoes the preview, grid, tints and constraints.
     */
    fun toggleAspectRatio() {
        aspectRatio = if (aspectRatio == 0.75f) 1.0f else 0.75f
        updateLayoutForRatio()
    }




    /**
     * Opens a single-choice image picker from the Album library with white bars, four columns and
     * no in-picker camera. The chosen result goes to AlbumResultCallback with this activity.
     */
    fun openAlbum() {
        val albumWidget = Widget.newLightBuilder(this)
        albumWidget.title("ALBUM")
        albumWidget.statusBarColor(Color.WHITE)
        albumWidget.toolBarColor(Color.WHITE)
        albumWidget.navigationBarColor(Color.WHITE)
        albumWidget.mediaItemCheckSelector(resources.getColor(R.color.bgcolor_gray_depth), resources.getColor(org.wysaid.library.R.color.bgcolor))
        albumWidget.bucketItemCheckSelector(resources.getColor(R.color.bgcolor_gray_depth), resources.getColor(org.wysaid.library.R.color.bgcolor))
        val buttonStyle = Widget.ButtonStyle.newLightBuilder(this)
        buttonStyle.setButtonSelector(Color.WHITE, Color.WHITE)
        albumWidget.buttonStyle(buttonStyle.build())
        val widget = albumWidget.build()

        Album.image(this).singleChoice()
            .widget(widget)
            .camera(false)
            .columnCount(4)
            .onResult(AlbumResultCallback(this@ImageCameraActivity))
            .filterMimeType(AlbumDefaults.DEFAULT)
            .start()
    }




    /**
     * Loads a bundled drawable into the gallery button through Glide, center-cropped and with a
     * cross-fade.
     */
    private fun loadPreviewBitmap() {
        val request = Glide.with(this).asBitmap().load(R.drawable.bitmap1)
            .apply(RequestOptions.centerCropTransform())
        request.transition(BitmapTransitionOptions.withCrossFade())
        request.into(gallerybutton)
    }




    /**
     * Sizes cameraView to the container's full width and a 3:4 height, anchored to the top; a 1080
     * px wide container gives 1080 x 1440. The preferred picture size comes from the screen height
     * instead, so a 2400 px tall screen gives 1800 x 2400. The container must already be laid out,
     * or its width is 0 and the preview becomes 0 x 0.
     */
    fun layoutPreview() { // 사용자에게 3:4의 모습을 보여주기 위해서 3:4자르기, ratio는 3:4로 고정
        val containerWidth = cameraPreviewContainer.width
        val containerHeight = AppConstants.getScreenHeight(this)
        cameraView.setPreferPictureSize(
            (containerHeight * 0.75f).toInt(),
            containerHeight
        )
        // cameraView의 실제 영역 (3:4 비율) 계산
        val availableWidth = containerWidth
        val cameraViewHeight = (availableWidth / 0.75f).toInt()
        val topOffset = 0
        // cameraView의 위치와 크기를 동적으로 설정
        val params = cameraView.layoutParams as FrameLayout.LayoutParams
        params.topMargin = topOffset
        params.gravity = Gravity.TOP
        params.width = availableWidth
        params.height = cameraViewHeight
        params.setMargins(0, 0, 0, 0)
        // Needed so the changed params take effect. The grid bounds below use the same box, so the
        // grid lines cover exactly the preview.
        cameraView.requestLayout()

        // GridLinesView의 크기를 cameraView에 맞게 조정
        gridlinesview.setDrawBounds(RectF(
            0f,
            0f,
            availableWidth.toFloat(),
            cameraViewHeight.toFloat()
        ))
    }


    /**
     * In 3:4 mode, the grid spans the full width and 4/3 of it in height (1080 -> 0..1440), and
     * the icons turn white. In 1:1 mode, the camera is put into square mode with an offset of
     * ScreenUtils.dip2px(45f). The grid becomes a square the width of the screen, starting at that
     * offset: with an offset of 135 on a 1080 px screen, it runs from 135 to 1215. The icons turn
     * black.
     */
    private fun updateLayoutForRatio() { // 비율에 따라 프리뷰, 안내선, 버튼 색, 제약 조건 변경
        val screenWidth = ScreenUtils.getScreenMetrics(this).widthPixels.toFloat()
        val thirdFourHeight = 4 * screenWidth / 3f
        val tempContainerParams = tempContainer.layoutParams as ConstraintLayout.LayoutParams
        if (aspectRatio != 1.0f) {
            cameraPreviewButton.setImageResource(R.drawable.icon_threefour)
            cameraView.setIsSquarePicture(false, 0) // 사진 크기 결정: 원래 비율 사용하기 위해서
            gridlinesview.setDrawBounds(RectF(0f, 0f, screenWidth, thirdFourHeight))

            setButtonTint(Color.WHITE)

        } else {
            cameraPreviewButton.setImageResource(R.drawable.icon_oneone)
            val tempHeight = ScreenUtils.dip2px(this, 45f)
            cameraView.setIsSquarePicture(true, tempHeight)
            val squareTop = tempHeight.toFloat()
            val squareBottom = screenWidth + squareTop
            gridlinesview.setDrawBounds(RectF(0f, squareTop, screenWidth, squareBottom))
            setButtonTint(Color.BLACK)

        }
        // The new set keeps the list area in its current state, so an open list stays open across
        // the ratio switch and a closed one stays closed.
        val newSet =
            if (aspectRatio == 1.0f) {
                if (listcontainerview.visibility == View.VISIBLE) squareListSet else squareSet
            } else {
                if (listcontainerview.visibility == View.VISIBLE) fourThreeListSet else fourThreeSet
            }
        applyConstraints(newSet)
    }




    /**
     * Does nothing when getParam returns null for filterType. Otherwise, reset comes first so the
     * old range and value don't carry over. The range (min, step, max, origin) is then set before
     * the value, so the value lands in the new range.
     */
    private fun updateFilterSeekBar() { // 현재 필터 타입의 파라미터로 seekbar 갱신
        val filterParam = curPinkGroupFilter.getParam(filterType)
        filterParam?.let { param ->
            filterSeekBar.reset()
            filterSeekBar.setRange(param.min, param.step, param.max, param.origin)
            filterSeekBar.setValue(param.value)
        }
    }



    /**
     * Lets the purchase view handle the result first. If purchases are no longer locked
     * afterwards, the lock overlay is hidden; it is never shown from here.
     */
    public override fun onActivityResult(requestCode: Int, result: Int, intent: Intent?) {
        super.onActivityResult(requestCode, result, intent)
        apppurchaseview.onActivityResult(requestCode, result, intent)
        if (!AppConstants.isPurchaseLocked()) lockView.visibility = View.GONE
    }




    // Activity 종료 호출 순서: onPause -> onStop -> onDestroy
    override fun onBackPressed() {
        AppLogger.log("ImageCameraActivity", "BackPress")
        super.onBackPressed()
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.log("ImageCameraActivity", "OnCreate")
        setContentView(R.layout.activity_image_camera)

        // Runs before anything touches the layout, so the cloned sets hold the inflated
        // constraints.
        initConstraintSets()
        configureCamera()
        // Decoded before the list setups because the adapters take it during setup; set any later,
        // they would receive null.
        sampleBitmap = BitmapFactory.decodeResource(resources, R.drawable.lookup_preview_normal)
        setupFilterList()
        setupColorList()
        setupLeakList()
        setupDustList()
        setupThreedList()
        setupGradientList()
        setupLomoMaskList()
        setupButtons()
        loadPreviewBitmap()
        setupFilterSeekBar()
        // Each cast fails if a list's item animator is null or not a SimpleItemAnimator. The
        // exception is caught and printed, and the lists after the failing one keep their change
        // animations.
        try { // RecyclerView의 ItemAnimator를 제어하여  불필요한 애니메이션 비활성화
            (filterlistview2.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            (threedlistview2.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            (imagegradientlistcontainer.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            (leaklistcontianer.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            (imagedustlistview2.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            (lomomaskcontianer.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            (colorlistcontainer.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        // White icons match the starting 3:4 ratio.
        setButtonTint(Color.WHITE)
        // selectedButton is still null here, so this takes the open branch: the lookup list
        // becomes visible and the list area opens.
        selectFilterType(filterButton2)
        LocalConfig.instance().handleConfigView(this, camlocaladContainer, camlocaladImageview, camlocaladTextView)
    }




    override fun onDestroy() {
        AppLogger.log("ImageCameraActivity", "Destory")
        super.onDestroy()
    }


    /**
     * Stops the shared CameraInstance first, then releases and pauses the view, so the camera is
     * not held while the screen is paused. Any open dialog is dismissed last.
     */
    override fun onPause() { // 카메라 동작 중지,  다른 곳에서 카메라를 사용할 수 있도록 해주기 위해서
        super.onPause()
        CameraInstance.getInstance().stopCamera()


        if (cameraView != null) {
            cameraView.release(null)
            cameraView.onPause()
        }

        dialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }




    // 호출 순서: onCreate -> onStart -> onResume
    override fun onResume() {
        // Hides the capture overlay and the countdown text left from takePhoto and
        // startDelayCountdown. It then asks Dexter to check the camera permission on every resume;
        // PermissionListener receives the outcome along with this activity.
        super.onResume()
        AppLogger.log("ImageCameraActivity", "onResume")
        captureBgContainer.visibility = View.GONE
        delayTimeContainer.visibility = View.GONE
        Dexter.withActivity(this)
            .withPermission(Manifest.permission.CAMERA)
            .withListener(PermissionListener(this))
            .check()
    }




    /**
     * Does nothing if cameraView is null. A flip callback is passed only for the front camera. The
     * capture overlay is shown and raised above other views before the shot, and onResume hides it
     * again. The result goes to PictureTakenCallback with this activity, together with the
     * rotation from AppConstants.
     */
    fun takePhoto() {
        if (cameraView != null) {
            val flip = if (AppConstants.isFrontCamera(this)) PictureFlipCallback.INSTANCE else null
            captureBgContainer.visibility = View.VISIBLE
            captureBgContainer.bringToFront()

            cameraView.takePicture(
                PictureTakenCallback(this@ImageCameraActivity),
                flip,
                "",
                1.0f,
                AppConstants.getPictureRotation(this)
            )
        }
    }




    /**
     * Whether the list area is open is read from listcontainerview's visibility, which the applied
     * ConstraintSet controls. Opening a closed area applies the ratio's List set and calls
     * scale(1f, 0.9f) on the capture button over 300 ms. Closing an open one applies the plain set
     * and calls scale(0.9f, 1f). When the area is already in the requested state, only the seek
     * bar is hidden; this is what happens when switching from one list to another.
     */
    private fun animateListContainer(show: Boolean) {
        if (show) {
            if (listcontainerview.visibility != View.VISIBLE) {
                val targetSet = if (aspectRatio == 1.0f) squareListSet else fourThreeListSet
                applyConstraints(targetSet)
                val animator = ViewAnimatorFactory.animate(capturebutton)
                animator.scale(1f, 0.9f)
                animator.setDuration(300L)
                animator.start()
            } else {
                SeekBarAnimator.hide(filterSeekBar)
            }
        } else {
            if (listcontainerview.visibility == View.VISIBLE) {
                val targetSet = if (aspectRatio == 1.0f) squareSet else fourThreeSet
                applyConstraints(targetSet)
                val animator = ViewAnimatorFactory.animate(capturebutton)
                animator.scale(0.9f, 1f)
                animator.setDuration(300L)
                animator.start()
            } else {
                SeekBarAnimator.hide(filterSeekBar)
            }
        }
    }




    /**
     * Tints the six top icons and gives each the ripple background. The grid button's icon is
     * skipped while it is selected, so its current tint is kept across ratio changes.
     */
    private fun setButtonTint(color: Int) {
        if (!cameraWanggeButton.isSelected) {
            ViewTints.tintImageButton(cameraWanggeButton, color)
        }
        ViewTints.tintImageButton(cameradelaytimeButton, color)
        ViewTints.tintImageButton(cameraswitchButton, color)
        ViewTints.tintImageButton(cameraflashButton, color)
        ViewTints.tintImageButton(camerasettingButton, color)
        ViewTints.tintImageButton(cameraPreviewButton, color)

        cameraWanggeButton.setBackgroundResource(R.drawable.bg_btn_ripple)
        cameradelaytimeButton.setBackgroundResource(R.drawable.bg_btn_ripple)
        cameraswitchButton.setBackgroundResource(R.drawable.bg_btn_ripple)
        cameraflashButton.setBackgroundResource(R.drawable.bg_btn_ripple)
        cameraPreviewButton.setBackgroundResource(R.drawable.bg_btn_ripple)
        camerasettingButton.setBackgroundResource(R.drawable.bg_btn_ripple)
    }


    /**
     * Refreshes the seek bar from the current filterType before showing it, so it always opens on
     * that layer's range and value.
     */
    override fun toggleFilterSeekBar() {
        if (filterSeekBar.visibility == View.VISIBLE) {
            SeekBarAnimator.hide(filterSeekBar)
        } else {
            updateFilterSeekBar()
            SeekBarAnimator.show(filterSeekBar)
        }
    }




    /**
     * Explicit casts are needed because filterInfo is a mutable property, which Kotlin will not
     * smart-cast. Each branch stores the pick in its layer of curPinkGroupFilter, may set that
     * layer's strength, and pushes the rebuilt config to cameraView. A subtype not listed here
     * changes nothing.
     */
    private fun applyFilterInfo() {
        when (filterInfo) {
            is LightLeakFilterInfo -> {
                curPinkGroupFilter.lightLeak = (filterInfo as LightLeakFilterInfo).value
                // Every light leak pick resets the strength to 0.7, replacing any value set
                // earlier.
                curPinkGroupFilter.getParam(FilterType.LightLeak).value = 0.7f
                cameraView.setFilterWithConfig(curPinkGroupFilter.build())
            }
            is DustFilterInfo -> {
                // The dust strength is left as it was.
                curPinkGroupFilter.dust = (filterInfo as DustFilterInfo).value
                cameraView.setFilterWithConfig(curPinkGroupFilter.build())
            }
            is LookupFilterInfo -> {
                curPinkGroupFilter.lookup = (filterInfo as LookupFilterInfo).value
                // Every lookup pick sets the strength back to 1.0.
                curPinkGroupFilter.getParam(FilterType.FILTER_LOOKUP).value = 1.0f
                cameraView.setFilterWithConfig(curPinkGroupFilter.build())
            }
            is MaskFilterInfo -> {
                curPinkGroupFilter.mask = (filterInfo as MaskFilterInfo).value
                val maskParam = curPinkGroupFilter.getParam(FilterType.MASKILTER)
                // Mask, gradient and 3D only raise a strength of exactly 0 to 0.5, so picking
                // another item keeps a strength the user already chose.
                if (maskParam.value == 0f) {
                    maskParam.value = 0.5f
                }
                cameraView.setFilterWithConfig(curPinkGroupFilter.build())
            }
            is GradientFilterInfo -> {
                curPinkGroupFilter.gradient = (filterInfo as GradientFilterInfo).value
                val gradientParam = curPinkGroupFilter.getParam(FilterType.Gradient)
                if (gradientParam.value == 0f) {
                    gradientParam.value = 0.5f
                }
                cameraView.setFilterWithConfig(curPinkGroupFilter.build())
            }
            is ColorBlendFilterInfo -> {
                // 색상값을 별도의 변수(colorInfo)로 가져옴
                val colorInfo = filterInfo as ColorBlendFilterInfo
                val red = colorInfo.getRed()
                val green = colorInfo.getGreen()
                val blue = colorInfo.getBlue()

                // 색상값을 FilterConfig에 setColorBlend 함수로 전달
                curPinkGroupFilter.setColorBlend(red, green, blue)

                // The enabled flag is the inverse of invert: an item with invert true turns color
                // blending off.
                if (colorInfo.invert) { // 만약 필터의 invert 옵션이 true라면
                    // FilterConfig에 색상 혼합 필터가 비활성화되도록 설정
                    curPinkGroupFilter.setColorBlendEnabled(false)
                } else {  // 그렇지 않다면 (invert 옵션이 false라면)
                    // FilterConfig에 색상 혼합 필터가 활성화되도록 설정
                    curPinkGroupFilter.setColorBlendEnabled(true)
                }

                // Every color pick sets the strength to 1.0.
                curPinkGroupFilter.getParam(FilterType.ColorBlend).value = 1.0f
                cameraView.setFilterWithConfig(curPinkGroupFilter.build())
            }
            is ThreeDFilterInfo -> {
                // Unlike the other branches, this one stores the whole ThreeDFilterInfo object
                // rather than its value field.
                curPinkGroupFilter.threeD = filterInfo as ThreeDFilterInfo
                val threeDParam = curPinkGroupFilter.getParam(FilterType.ThreeD_Effect)
                if (threeDParam.value == 0f) {
                    threeDParam.value = 0.5f
                }
                cameraView.setFilterWithConfig(curPinkGroupFilter.build())
            }
        }
    }




    /**
     * The filter is applied before the lock check, so a locked premium item still shows in the
     * preview. The lock state is recorded per item through AppConstants.setFilterLocked. Free
     * items are always marked unlocked; premium items are unlocked only when PremiumChecker
     * accepts the id and unlock key. AppConstants.isPurchaseLocked() then decides whether the
     * purchase view and lock overlay are shown or hidden.
     */
    override fun onFilterInfoSelected(baseFilterInfo: BaseFilterInfo, position: Int) {
        filterInfo = baseFilterInfo
        applyFilterInfo()

        if (baseFilterInfo.premium) {
            if (PremiumChecker.isUnlocked(this, baseFilterInfo.filterId, baseFilterInfo.getUnlockKey())) {
                AppConstants.setFilterLocked(baseFilterInfo, false)
            } else {
                AppConstants.setFilterLocked(baseFilterInfo, true)
            }
        } else {
            AppConstants.setFilterLocked(baseFilterInfo, false)
        }

        if (AppConstants.isPurchaseLocked()) {
            apppurchaseview.show(AppConstants.getPurchaseProductId())
            lockView.visibility = View.VISIBLE
        } else {
            apppurchaseview.hide()
            lockView.visibility = View.GONE
        }
    }




    /**
     * Hands the bitmap and a new FilterConfig, filled by copyFrom, to ImageHandleActivity through
     * AppConstants fields. Because the config is a separate object, later picks on this screen do
     * not replace the one the next screen reads. Both fields are set before launchIntent.
     */
    fun openImageHandle(bitmap: Bitmap) {
        val filterCopy = FilterConfig().apply {
            copyFrom(curPinkGroupFilter)
        }
        AppConstants.croppedBitmap = bitmap
        AppConstants.pendingFilterConfig = filterCopy
        launchIntent(Intent(this, ImageHandleActivity::class.java))
    }




    /**
     * Keeps at most one list visible, with its button highlighted. All highlights are cleared
     * first, then each of the seven blocks hides its list unless v is its button. Tapping the open
     * button again sets selectedButton to null and closes the area; that list stays VISIBLE inside
     * the closed area, with no highlight. Tapping another button while a list is open switches
     * lists, and animateListContainer then only hides the seek bar. Passing null closes the area
     * and hides every list, since no block matches.
     */
    fun selectFilterType(v: View?) {

        // 리스트 컨테이너를 애니메이션을 해서 1번 클릭(열기) 및 다시 클릭(닫기)
        // 1.초기버튼 클릭상태 0, 2.다른버튼을 클릭하면, 0 -> 1, 3.같은 버튼을 클릭하면 1 -> 0
        // 4.다른 버튼을 클릭하면 1 -> 0 -> 1, 5.같은 버튼을 클릭하면 1 -> 0, 6.다른 버튼을 클릭하면 0 -> 1
        if (v == null) {
            selectedButton = null
            animateListContainer(false)
        }

        //00.버튼마다 setSelected초기화
        lomomaskbutton2.isSelected = false
        dustbutton2.isSelected = false
        filterButton2.isSelected = false
        leakButton2.isSelected = false
        threedButton2.isSelected = false
        gradientButton2.isSelected = false
        colorButton2.isSelected = false



        // 01. filterButton
        if (v == filterButton2) {
            if (selectedButton == v) {
                // 같은 버튼을 다시 누르면 리스트 닫기
                selectedButton = null
                animateListContainer(false)
            } else {
                selectedButton = v // "filterButton" 즉 v 버튼참조 저장(교체)
                filterlistview2.visibility = View.VISIBLE
                animateListContainer(true)
                filterButton2.isSelected = true // 선택함을 수큐적으로 리스트버튼 강조하기 위한 것
            }
        } else {
            filterlistview2.visibility = View.GONE
        }



        // 02. leakButton
        if (v == leakButton2) {
            if (selectedButton == v) {
                // 같은 버튼을 다시 누르면 리스트 닫기
                selectedButton = null
                animateListContainer(false)
            } else {
                selectedButton = v
                leaklistcontianer.visibility = View.VISIBLE
                animateListContainer(true)
                leakButton2.isSelected = true // 선택함을 수큐적으로 리스트버튼 강조하기 위한 것
            }
        } else {
            leaklistcontianer.visibility = View.GONE
        }

        // 03. dustButton
        if (v == dustbutton2) {
            if (selectedButton == v) {
                // 같은 버튼을 다시 누르면 리스트 닫기
                selectedButton = null
                animateListContainer(false)
            } else {
                selectedButton = v // "dustButton" 즉 v 버튼참조 저장(교체)
                imagedustlistview2.visibility = View.VISIBLE
                animateListContainer(true)
                dustbutton2.isSelected = true // 선택함을 수큐적으로 리스트버튼 강조하기 위한 것
            }
        } else {
            imagedustlistview2.visibility = View.GONE
        }

        // 04. threedButton
        if (v == threedButton2) {
            if (selectedButton == v) {
                // 같은 버튼을 다시 누르면 리스트 닫기
                selectedButton = null
                animateListContainer(false)
            } else {
                selectedButton = v // "threedButton" 즉 v 버튼참조 저장(교체)
                threedlistview2.visibility = View.VISIBLE
                animateListContainer(true)
                threedButton2.isSelected = true // 선택함을 수큐적으로 리스트버튼 강조하기 위한 것
            }
        } else {
            threedlistview2.visibility = View.GONE
        }

        // 05. gradientButton
        if (v == gradientButton2) {
            if (selectedButton == v) {
                // 같은 버튼을 다시 누르면 리스트 닫기
                selectedButton = null
                animateListContainer(false)
            } else {
                selectedButton = v // "gradientButton" 즉 v 버튼참조 저장(교체)
                imagegradientlistcontainer.visibility = View.VISIBLE
                animateListContainer(true)
                gradientButton2.isSelected = true // 선택함을 수큐적으로 리스트버튼 강조하기 위한 것
            }
        } else {
            imagegradientlistcontainer.visibility = View.GONE
        }

        // 06. colorButton
        if (v == colorButton2) {
            if (selectedButton == v) {
                // 같은 버튼을 다시 누르면 리스트 닫기
                selectedButton = null
                animateListContainer(false)
            } else {
                selectedButton = v // "colorButton" 즉 v 버튼참조 저장(교체)
                colorlistcontainer.visibility = View.VISIBLE
                animateListContainer(true)
                colorButton2.isSelected = true // 선택함을 수큐적으로 리스트버튼 강조하기 위한 것
            }
        } else {
            colorlistcontainer.visibility = View.GONE
        }

        // 07. lomoMaskButton
        if (v == lomomaskbutton2) {
            if (selectedButton == v) {
                // 같은 버튼을 다시 누르면 리스트 닫기
                selectedButton = null
                animateListContainer(false)
            } else {
                selectedButton = v // "lomoMaskButton" 즉 v 버튼참조 저장(교체)
                lomomaskcontianer.visibility = View.VISIBLE
                animateListContainer(true)
                lomomaskbutton2.isSelected = true // 선택함을 수큐적으로 리스트버튼 강조하기 위한 것
            }
        } else {
            lomomaskcontianer.visibility = View.GONE
        }

    }







    /**
     * beginDelayedTransition must come before applyTo so the constraint change animates on
     * constraintLayout instead of jumping. All four sets are applied through here.
     */
    private fun applyConstraints(set: ConstraintSet) {
        TransitionManager.beginDelayedTransition(constraintLayout)
        set.applyTo(constraintLayout)
    }
}
