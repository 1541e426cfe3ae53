/*
 * Runs a photo editor screen that previews one bitmap through GPU filters and gates saving behind
 * a purchase lock. onCreate inflates the layout and wires the toolbar, the watermark view and
 * eight horizontal option lists, each reporting picks back to this activity as their
 * FilterSelectListener. A pick goes through onFilterInfoSelected, which records the lock state,
 * refreshes the save lock and calls applyCurrentFilter. applyCurrentFilter edits the shared
 * filterConfig, rebuilds it onto the GL view and then syncs the strength bar. The tool buttons
 * decide which single panel is visible, and saving is refused while the save lock icon shows.
 */
package com.pelbezo.kunicam.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.camerafilter.retro.vintage.clould.camera.R
import com.pelbezo.kunicam.util.CenterLinearManager
import com.pelbezo.kunicam.view.BlendFilterExtraFunctionView
import com.pelbezo.kunicam.view.NormalTwoLineSeekBar
import com.pelbezo.kunicam.view.WaterMarkDateContainerView

import org.wysaid.view.ImageGLSurfaceView

import unnamed.AdjustAdapter
import unnamed.AdConfig
import unnamed.AdManager
import unnamed.AppConstants
import unnamed.AppStateManager
import unnamed.BackCaptureClickListener
import unnamed.BaseFilterInfo
import unnamed.BlendFilterDelegate
import unnamed.ColorBlendFilterInfo
import unnamed.CropButtonClickListener
import unnamed.DelayedAdRunnable
import unnamed.EditorToolButtonListener
import unnamed.DustFilterInfo
import unnamed.ExitConfirmer
import unnamed.FilterConfig
import unnamed.FilterDataProvider
import unnamed.FilterItemAdapter
import unnamed.FilterSeekChangeListener
import unnamed.FilterSelectListener
import unnamed.FilterType
import unnamed.FilterTypeInfo
import unnamed.GlSurfaceCreatedCallback
import unnamed.GradientFilterInfo
import unnamed.LightLeakFilterInfo
import unnamed.LookupFilterInfo
import unnamed.MaskFilterInfo
import unnamed.OriginTouchListener
import unnamed.PremiumChecker
import unnamed.RandomButtonClickListener
import unnamed.ResourceReleaser
import unnamed.SaveButtonClickListener
import unnamed.SaveDelayedRunnable
import unnamed.SeekBarAnimator
import unnamed.SetOriginalBitmapRunnable
import unnamed.ShowBitmapRunnable
import unnamed.ThreeDFilterInfo
import com.camerafilter.retro.vintage.clould.camera.R.id as ViewIds
import unnamed.WatermarkDelegate

import upink.camera.com.adslib.purchase.AppPurchaseView
import upink.camera.com.commonlib.view.ImageTextButton

/**
 * Editor activity; it is also the FilterSelectListener for every option list, so all picks and
 * panel toggles come back here.
 */
class ImageHandleActivity : BaseActivity(), FilterSelectListener {
    /**
     * Single filter state for the whole screen: every filter branch writes into it, then build()
     * turns it into the string the GL view runs. updateAdapters fills this same instance with
     * copyFrom rather than replacing it.
     */
    var filterConfig: FilterConfig = FilterConfig()

    /**
     * Starts as FILTER_NONE and changes only when a FilterTypeInfo item is picked; together with
     * currentFilterType it decides whether updateFilterSeekBar reveals the strength bar.
     */
    private var lastFilterType: FilterType = FilterType.FILTER_NONE//上次的滤镜类型
    /**
     * Chooses which parameter the strength bar edits and, in toggleFilterSeekBar, whether the
     * extra blend panel or the plain bar is used.
     */
    var currentFilterType = FilterType.FILTER_LOOKUP
    private var filterStrength: Float = 1.0f
    private var filterListAdapter: FilterItemAdapter? = null
    private var leakAdapter: FilterItemAdapter? = null
    private var dustAdapter: FilterItemAdapter? = null
    private var lomoMaskAdapter: FilterItemAdapter? = null
    private var gradientAdapter: FilterItemAdapter? = null//渐变效果filteradapter
    private var colorAdapter: FilterItemAdapter? = null
    private var adjustAdapter: AdjustAdapter? = null
    private var threeDAdapter: FilterItemAdapter? = null
    /**
     * Last picked item; applyCurrentFilter dispatches on its runtime class. While it is null, no
     * branch matches and only the strength bar is refreshed.
     */
    private var currentFilterInfo: BaseFilterInfo? = null

    //退出确认
    private var exitConfirmer: ExitConfirmer? = null

    private var isInitialized = true

    /**
     * Dismissed in onPause if it is showing, so no dialog stays attached while the screen is
     * paused.
     */
    private var alertDialog: AlertDialog? = null


    companion object {}


    /**
     * Setup order matters: the layout must be set before any findViewById, and every list adapter
     * must exist before updateAdapters pushes a pending config into them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_polarr_image)

        // Refreshed again in onDestroy, so the shared app state is reloaded both when the editor
        // opens and when it closes.
        AppStateManager.getInstance().refresh()

        setupToolbarButtons()

        setupWatermarkView()

        setupFilterList()

        setupLeakList()

        setupAdjustList()

        setupDustList()

        setupGradientList()

        setupLomoMaskList()


        setupColorList()

        setupThreeDList()

        selectFilterTab()

        // Runs after all setup*List calls because updateAdapters skips any adapter that is still
        // null; a null pending config makes it return at once.
        updateAdapters(AppConstants.pendingFilterConfig)
        // A handed filter that holds a locked item keeps saving locked from the start.
        if (AppConstants.pendingFilterConfig != null) updateSaveLock("")

        // Cleared after use so the same handed-over config is not applied again the next time this
        // editor is created.
        AppConstants.pendingFilterConfig = null

        setupGlViewCallback()

        setupRandomButton()

        // Turning off change animations stops list items from flickering when their selection is
        // redrawn. The casts run in sequence inside one try, so if any list's animator is not a
        // SimpleItemAnimator, the exception skips every later list, which then keeps its change
        // animations.
        try {
            //防闪烁
            (findViewById<RecyclerView>(ViewIds.adjustlistview2).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            (findViewById<RecyclerView>(ViewIds.filterlistview2).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            (findViewById<RecyclerView>(ViewIds.threedlistview2).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            (findViewById<RecyclerView>(ViewIds.imagegradientlistview).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            (findViewById<RecyclerView>(ViewIds.leaklistview).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            (findViewById<RecyclerView>(ViewIds.imagedustlistview2).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            (findViewById<RecyclerView>(ViewIds.lomomasklistview).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            (findViewById<RecyclerView>(ViewIds.colorlistview).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        // Hidden by default; it is filled with a banner only when the user is not premium and the
        // ad config allows ads.
        findViewById<FrameLayout>(ViewIds.bannerAdContainer).visibility = View.GONE
        if (!PremiumChecker.isPremium(this) && AdConfig.getInstance().showAds) {
            AdManager.get().prepare(this)
            AdManager.get().showBanner(this, findViewById(ViewIds.bannerAdContainer))
        }


        // The delayed ad task is posted on the main thread and runs 1500 ms after onCreate.
        Handler().postDelayed(
            DelayedAdRunnable(this),
            1500
        )

    }

    fun setupRandomButton() {
        findViewById<ImageView>(ViewIds.randombutton).setOnClickListener(
            RandomButtonClickListener(
                this
            )
        )
    }


    private fun setupGlViewCallback() {
        findViewById<ImageGLSurfaceView>(ViewIds.imageFilterGlView).setSurfaceCreatedCallback(
            GlSurfaceCreatedCallback(
                this
            )
        )
    }

    /**设置水印视图和图片尺寸*/
    fun setupWatermarkView() {
        // Gives the watermark container its delegate and seeds the image size controller from the
        // GL view's current image dimensions.
        val wmcView: WaterMarkDateContainerView =
            findViewById(ViewIds.watermarkcontainerview)
        wmcView.setCurrentDelegate(WatermarkDelegate(this))

        // 设置图片尺寸
        val imageSizeController = filterConfig.imageSize
        // These sizes come from the GL view before any bitmap is loaded; loadDefaultBitmap later
        // overwrites them with the real bitmap's width and height.
        imageSizeController.setImageSize(
            findViewById<ImageGLSurfaceView>(ViewIds.imageFilterGlView).imageWidth.toFloat(),
            findViewById<ImageGLSurfaceView>(ViewIds.imageFilterGlView).imageheight.toFloat()
        )
        imageSizeController.attach(this)
    }


    /**保存按钮点击*/
    fun saveButtonClick() {
        // The lock icon's visibility is the only gate here, and updateSaveLock is what sets it.
        // While it shows, the user gets a toast and nothing is saved.
        if (findViewById<ImageView>(ViewIds.savelockview).visibility == View.VISIBLE) {
            Toast.makeText(
                this,
                resources.getString(R.string.please_unlock_all),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // The progress dialog is shown first, and the save work runs 300 ms later through
        // SaveDelayedRunnable.
        showProgressDialog("")
        Handler().postDelayed(
            SaveDelayedRunnable(this),
            300
        )
    }

    /**
     * Sets the clock text font and attaches click listeners to the save, back and tool buttons.
     * Most tool buttons get their own EditorToolButtonListener instance; the crop button uses
     * CropButtonClickListener instead.
     */
    private fun setupToolbarButtons() {

        findViewById<TextView>(ViewIds.timetextview).typeface =
            AppConstants.getTypeface(this)

        findViewById<Button>(ViewIds.savebutton).setOnClickListener(
            SaveButtonClickListener(
                this
            )
        )


        findViewById<ImageButton>(ViewIds.backcapturebutton2).setOnClickListener(
            BackCaptureClickListener(
                this
            )
        )


        findViewById<ImageTextButton>(ViewIds.dateButton2).setOnClickListener(
            EditorToolButtonListener(
                this
            )
        )


        findViewById<ImageTextButton>(ViewIds.cropButton2).setOnClickListener(
            CropButtonClickListener(this)
        )

        findViewById<ImageTextButton>(ViewIds.filterButton2).setOnClickListener(
            EditorToolButtonListener(this)
        )

        findViewById<ImageTextButton>(ViewIds.leakButton2).setOnClickListener(
            EditorToolButtonListener(this)
        )


        findViewById<ImageTextButton>(ViewIds.adjustButton2).setOnClickListener(
            EditorToolButtonListener(this)
        )

        findViewById<ImageTextButton>(ViewIds.dustbutton2).setOnClickListener(
            EditorToolButtonListener(this)
        )

        findViewById<ImageTextButton>(ViewIds.threedButton2).setOnClickListener(
            EditorToolButtonListener(this)
        )

        findViewById<ImageTextButton>(ViewIds.gradientButton2).setOnClickListener(
            EditorToolButtonListener(this)
        )


        findViewById<ImageTextButton>(ViewIds.colorButton2).setOnClickListener(
            EditorToolButtonListener(this)
        )


        findViewById<ImageTextButton>(ViewIds.lomomaskbutton2).setOnClickListener(
            EditorToolButtonListener(this)
        )

        // 设置触摸监听器
        findViewById<ImageView>(ViewIds.originImageView).setOnTouchListener(
            OriginTouchListener(this)
        )


        // 设置 SeekBar 监听器
        setupFilterControls()


    }

    /**设置滤镜强度控件*/
    fun setupFilterControls() {
        // Strength changes from the bar go to FilterSeekChangeListener, and the extra blend panel
        // reports through BlendFilterDelegate; both are given this activity.
        val filterSeekBar =
            findViewById<NormalTwoLineSeekBar>(ViewIds.filterSeekBar)
        filterSeekBar.setOnSeekChangeListener(FilterSeekChangeListener(this))

        // 设置额外过滤器视图的代理
        val extraFilterView =
            findViewById<BlendFilterExtraFunctionView>(ViewIds.blendfilterextrafuncview)
        extraFilterView.setDelegate(BlendFilterDelegate(this))
    }

    /**设置灰尘列表*/
    fun setupDustList() {
        // Each option list uses the same horizontal, non-reversed CenterLinearManager. The boolean
        // passed to FilterItemAdapter is true for the dust, gradient, color, lomo mask and leak
        // lists, and false for the lookup and 3D lists.
        val layoutManager = CenterLinearManager(
            this,
            RecyclerView.HORIZONTAL, false
        )
        val recyclerView = findViewById<RecyclerView>(ViewIds.imagedustlistview2)
        recyclerView.layoutManager = layoutManager

        val dustFilters = FilterDataProvider.getInstance().getDustFilters()
        dustAdapter = FilterItemAdapter(dustFilters, true)
        recyclerView.adapter = dustAdapter
        dustAdapter?.setSelectListener(this)
    }

    /**设置渐变滤镜*/
    fun setupGradientList() {
        val layoutManager = CenterLinearManager(
            this,
            RecyclerView.HORIZONTAL, false
        )
        val recyclerView = findViewById<RecyclerView>(ViewIds.imagegradientlistview)
        recyclerView.layoutManager = layoutManager
        gradientAdapter = FilterItemAdapter(
            FilterDataProvider.getInstance().gradientFilters,
            true
        )

        recyclerView.adapter = gradientAdapter
        gradientAdapter?.setSelectListener(this)
    }

    /**设置颜色列表*/
    private fun setupColorList() {
        val layoutManager = CenterLinearManager(
            this,
            RecyclerView.HORIZONTAL, false
        )
        val recyclerView = findViewById<RecyclerView>(ViewIds.colorlistview)
        recyclerView.layoutManager = layoutManager
        colorAdapter = FilterItemAdapter(
            FilterDataProvider.getInstance().colorFilters,
            true
        )

        recyclerView.adapter = colorAdapter
        colorAdapter?.setSelectListener(this)
    }

    /**设置Lomo蒙版列表*/
    fun setupLomoMaskList() {
        val layoutManager = CenterLinearManager(
            this,
            RecyclerView.HORIZONTAL, false
        )
        val recyclerView = findViewById<RecyclerView>(ViewIds.lomomasklistview)
        recyclerView.layoutManager = layoutManager

        val lomoMaskFilters = FilterDataProvider.getInstance().getLomoMaskFilters()
        lomoMaskAdapter = FilterItemAdapter(lomoMaskFilters, true)
        recyclerView.adapter = lomoMaskAdapter
        lomoMaskAdapter?.setSelectListener(this)
    }

    /**设置调整列表*/
    fun setupAdjustList() {
        val layoutManager = CenterLinearManager(
            this,
            RecyclerView.HORIZONTAL, false
        )
        val recyclerView = findViewById<RecyclerView>(ViewIds.adjustlistview2)
        recyclerView.layoutManager = layoutManager
        // Unlike the other lists, the adjust list uses AdjustAdapter and is not refreshed by
        // updateAdapters.
        adjustAdapter = AdjustAdapter(FilterDataProvider.getInstance().adjustFilters)
        recyclerView.adapter = adjustAdapter
        adjustAdapter?.setSelectListener(this)

    }

    /**设置3D列表*/
    fun setupThreeDList() {
        val layoutManager = CenterLinearManager(
            this,
            RecyclerView.HORIZONTAL, false
        )
        val recyclerView =
            findViewById<RecyclerView>(ViewIds.threedlistview2)
        recyclerView.layoutManager = layoutManager

        val threeDFilters =
            FilterDataProvider.getInstance().threeDFilters
        threeDAdapter = FilterItemAdapter(threeDFilters, false)
        recyclerView.adapter = threeDAdapter
        threeDAdapter?.setSelectListener(this)
    }

    /**设置漏光列表*/
    fun setupLeakList() {
        val layoutManager = CenterLinearManager(
            this,
            RecyclerView.HORIZONTAL, false
        )
        val recyclerView = findViewById<RecyclerView>(ViewIds.leaklistview)
        recyclerView.layoutManager = layoutManager
        val leakFilters = FilterDataProvider.getInstance().leakFilters
        leakAdapter = FilterItemAdapter(leakFilters, true)
        recyclerView.adapter = leakAdapter
        leakAdapter?.setSelectListener(this)
    }

    /**设置滤镜列表*/
    fun setupFilterList() {
        val layoutManager = CenterLinearManager(
            this,
            RecyclerView.HORIZONTAL, false
        )
        val recyclerView = findViewById<RecyclerView>(ViewIds.filterlistview2)
        recyclerView.layoutManager = layoutManager

        val lookupFilters = FilterDataProvider.getInstance().lookupFilters
        filterListAdapter =
            FilterItemAdapter(lookupFilters, false)

        recyclerView.adapter = filterListAdapter
        filterListAdapter?.setSelectListener(this)
    }


    /**默认选中滤镜按钮*/
    fun selectFilterTab() {
        // Run once at startup, so the filter tab and its list are the initial panel.
        selectToolButton(findViewById<ImageTextButton>(ViewIds.filterButton2))
    }


    /**显示高亮按钮*/
    fun selectToolButton(button: View) {
        findViewById<ImageTextButton>(ViewIds.lomomaskbutton2).isSelected = false
        findViewById<ImageTextButton>(ViewIds.dustbutton2).isSelected = false
        findViewById<ImageTextButton>(ViewIds.filterButton2).isSelected = false
        findViewById<ImageTextButton>(ViewIds.leakButton2).isSelected = false
        findViewById<ImageTextButton>(ViewIds.threedButton2).isSelected = false
        findViewById<ImageTextButton>(ViewIds.gradientButton2).isSelected = false
        findViewById<ImageTextButton>(ViewIds.colorButton2).isSelected = false
        findViewById<ImageTextButton>(ViewIds.adjustButton2).isSelected = false
        findViewById<ImageTextButton>(ViewIds.dateButton2).isSelected = false
        button.isSelected = true

        if (button === findViewById<ImageTextButton>(ViewIds.dateButton2)) { // 水印
            SeekBarAnimator.show(findViewById<WaterMarkDateContainerView>(ViewIds.watermarkcontainerview))
        } else {
            SeekBarAnimator.hide(findViewById<WaterMarkDateContainerView>(ViewIds.watermarkcontainerview))
        }

        if (button === findViewById<ImageTextButton>(ViewIds.dustbutton2)) { // 灰尘
            SeekBarAnimator.show(
                findViewById<RecyclerView>(
                    ViewIds.imagedustlistview2
                )
            )
        } else {
            SeekBarAnimator.hide(
                findViewById<RecyclerView>(
                    ViewIds.imagedustlistview2
                )
            )
        }

        if (button === findViewById<ImageTextButton>(ViewIds.adjustButton2)) { // 调整
            SeekBarAnimator.show(findViewById<RecyclerView>(ViewIds.adjustlistview2))
        } else {
            // The strength bar is hidden on every tab change except a switch to adjust, so a bar
            // opened for one tool does not stay over another tool's list.
            SeekBarAnimator.hide(
                findViewById<NormalTwoLineSeekBar>(
                    ViewIds.filterSeekBar
                )
            )
            SeekBarAnimator.hide(findViewById<RecyclerView>(ViewIds.adjustlistview2))
        }

        if (button === findViewById<ImageTextButton>(ViewIds.filterButton2)) { // 滤镜列表
            SeekBarAnimator.show(findViewById<RecyclerView>(ViewIds.filterlistview2))
        } else {
            SeekBarAnimator.hide(findViewById<RecyclerView>(ViewIds.filterlistview2))
        }
        if (button === findViewById<ImageTextButton>(ViewIds.leakButton2)) { // 漏光列表
            SeekBarAnimator.show(findViewById<RecyclerView>(ViewIds.leaklistview))
        } else {
            SeekBarAnimator.hide(findViewById<RecyclerView>(ViewIds.leaklistview))
        }
        if (button === findViewById<ImageTextButton>(ViewIds.threedButton2)) { // 3D列表
            SeekBarAnimator.show(
                findViewById<RecyclerView>(
                    ViewIds.threedlistview2
                )
            )
        } else {
            SeekBarAnimator.hide(
                findViewById<RecyclerView>(
                    ViewIds.threedlistview2
                )
            )
        }
        if (button === findViewById<ImageTextButton>(ViewIds.gradientButton2)) { // 渐变列表
            SeekBarAnimator.show(
                findViewById<RecyclerView>(
                    ViewIds.imagegradientlistview
                )
            )
        } else {
            SeekBarAnimator.hide(
                findViewById<RecyclerView>(
                    ViewIds.imagegradientlistview
                )
            )
        }
        if (button === findViewById<ImageTextButton>(ViewIds.colorButton2)) { // 颜色
            SeekBarAnimator.show(findViewById<RecyclerView>(ViewIds.colorlistview))
        } else {
            SeekBarAnimator.hide(
                findViewById<RecyclerView>(
                    ViewIds.colorlistview
                )
            )
        }
        if (button === findViewById<ImageTextButton>(ViewIds.lomomaskbutton2)) {
            // 蒙版
            SeekBarAnimator.show(
                findViewById<RecyclerView>(
                    ViewIds.lomomasklistview
                )
            )
        } else {
            SeekBarAnimator.hide(
                findViewById<RecyclerView>(
                    ViewIds.lomomasklistview
                )
            )
        }
    }

    /**
     * The item is applied even when it is locked, so the user still sees a preview; only saving is
     * blocked. The lock flag is written to AppConstants before updateSaveLock reads the overall
     * purchase lock from there.
     */
    override fun onFilterInfoSelected(info: BaseFilterInfo, position: Int) {
        currentFilterInfo = info

        if (info.premium && !PremiumChecker.isUnlocked(this, info.filterId, info.getUnlockKey())) {
            AppConstants.setFilterLocked(info, true)
            // A locked pick also closes the extra blend panel, so its options cannot be changed
            // for an item that is not unlocked.
            SeekBarAnimator.hide(
                findViewById<BlendFilterExtraFunctionView>(
                    ViewIds.blendfilterextrafuncview
                )
            )
        } else {
            AppConstants.setFilterLocked(info, false)
        }
        updateSaveLock("")
        applyCurrentFilter()

    }

    /**应用当前滤镜*/
    fun applyCurrentFilter() {
        // Each branch writes one kind of effect into filterConfig and pushes a fresh build() to
        // the GL view. The FilterTypeInfo branch is different: it only switches which parameter
        // the strength bar targets and does not re-render.
        if (currentFilterInfo is LightLeakFilterInfo) { // 漏光
            filterConfig.setLightLeak((currentFilterInfo as LightLeakFilterInfo).value)
            findViewById<ImageGLSurfaceView>(ViewIds.imageFilterGlView).setFilterWithConfig(
                filterConfig.build()
            )
        } else if (currentFilterInfo is FilterTypeInfo) {
            // The !! throws if the item has no filterType. Setting both fields to the same value
            // lets updateFilterSeekBar show the bar right after this pick.
            lastFilterType = (currentFilterInfo as FilterTypeInfo).filterType!!
            currentFilterType = lastFilterType
        } else if (currentFilterInfo is DustFilterInfo) {
            filterConfig.setDust((currentFilterInfo as DustFilterInfo).value)
            findViewById<ImageGLSurfaceView>(ViewIds.imageFilterGlView).setFilterWithConfig(
                filterConfig.build()
            )
        } else if (currentFilterInfo is LookupFilterInfo) {
            filterConfig.setLookup((currentFilterInfo as LookupFilterInfo).value)
            findViewById<ImageGLSurfaceView>(ViewIds.imageFilterGlView).setFilterWithConfig(
                filterConfig.build()
            )
        } else if (currentFilterInfo is MaskFilterInfo) {
            filterConfig.setMask((currentFilterInfo as MaskFilterInfo).value)
            // A newly applied mask would be invisible at strength 0, so a zero value is raised to
            // 0.5 before building. Values the user already set are kept.
            val maskParam = filterConfig.getParam(FilterType.MASKILTER)
            if (maskParam.value == 0.0f) {
                maskParam.value = 0.5f
            }
            findViewById<ImageGLSurfaceView>(ViewIds.imageFilterGlView).setFilterWithConfig(
                filterConfig.build()
            )
        } else if (currentFilterInfo is GradientFilterInfo) {
            //应用渐变效果filter
            filterConfig.setGradient((currentFilterInfo as GradientFilterInfo).value)
            val param = filterConfig.getParam(FilterType.Gradient)
            if (param.value == 0f) {
                param.value = 0.5f
            }
            findViewById<ImageGLSurfaceView>(ViewIds.imageFilterGlView).setFilterWithConfig(
                filterConfig.build()
            )
        } else if (currentFilterInfo is ColorBlendFilterInfo) {
            filterConfig.setColorBlend(
                (currentFilterInfo as ColorBlendFilterInfo).red,
                (currentFilterInfo as ColorBlendFilterInfo).green,
                (currentFilterInfo as ColorBlendFilterInfo).blue
            )
            // An invert flag turns color blending off; any other color item turns it on.
            if ((currentFilterInfo as ColorBlendFilterInfo).invert) {
                filterConfig.setColorBlendEnabled(false)
            } else {
                filterConfig.setColorBlendEnabled(true)
            }

            val param =
                filterConfig.getParam(FilterType.ColorBlend)
            // Color blend falls back to full strength, so 0.0 becomes 1. The mask, gradient and 3D
            // branches fall back to 0.5 instead.
            if (param.value == 0.0f) {
                param.value = 1f
            }
            findViewById<ImageGLSurfaceView>(ViewIds.imageFilterGlView).setFilterWithConfig(
                filterConfig.build()
            )
        } else if (currentFilterInfo is ThreeDFilterInfo) {
            filterConfig.setThreeD(currentFilterInfo as ThreeDFilterInfo)
            val param =
                filterConfig.getParam(FilterType.ThreeD_Effect)
            if (param.value == 0f) {
                param.value = 0.5f
            }
            findViewById<ImageGLSurfaceView>(ViewIds.imageFilterGlView).setFilterWithConfig(
                filterConfig.build()
            )

        }


        // Runs after every pick, including ones that match no branch. Light leak, dust and lookup
        // picks do not change currentFilterType, so the bar keeps editing the previous type.
        updateFilterSeekBar()
    }

    /**
     * 更新滤镜强度
     */
    fun updateFilterSeekBar() {
        // When no parameter exists for the current type, nothing is changed. Otherwise the bar is
        // reset, given the param's min, step, max and origin, and then set to its current value.
        val param = filterConfig.getParam(currentFilterType)
        if (param != null) {
            findViewById<NormalTwoLineSeekBar>(ViewIds.filterSeekBar).reset()
            findViewById<NormalTwoLineSeekBar>(ViewIds.filterSeekBar).setRange(
                param.min,
                param.step,
                param.max,
                param.origin
            )

            findViewById<NormalTwoLineSeekBar>(ViewIds.filterSeekBar).setValue(param.value)

            // The bar opens by itself only after a FilterTypeInfo pick, because that makes both
            // types equal. At startup lastFilterType is FILTER_NONE and currentFilterType is
            // FILTER_LOOKUP, so the bar stays hidden.
            if (lastFilterType == currentFilterType && lastFilterType != FilterType.FILTER_NONE) {
                SeekBarAnimator.show(findViewById<NormalTwoLineSeekBar>(ViewIds.filterSeekBar))
            }
        }
    }


    /**加载待处理图片，没有时加载默认图片*/
    fun loadDefaultBitmap() {
        // Uses the cropped bitmap from AppConstants when there is one, and otherwise decodes the
        // bundled bitmap1 resource.
        var originalBitmap = AppConstants.croppedBitmap
        if (originalBitmap == null) {
            originalBitmap =
                BitmapFactory.decodeResource(resources, R.drawable.bitmap1)
        }

        val imageSizeController = filterConfig.imageSize

        // The size controller is given the real bitmap size, for example 1080×1440 becomes 1080f
        // and 1440f, which replaces the size taken in setupWatermarkView.
        imageSizeController.setImageSize(
            originalBitmap.getWidth().toFloat(), originalBitmap.getHeight().toFloat()
        )

        // The bitmap, an aspect-fill display mode and the current config are set on the GL view
        // together, so the first frame already shows the active filters.
        findViewById<ImageGLSurfaceView>(ViewIds.imageFilterGlView).apply {
            setImageBitmap(originalBitmap)
            setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FILL)
            setFilterWithConfig(filterConfig.build())
        }

        // runOnUiThread runs the runnable at once when called on the UI thread and posts it
        // otherwise, so this method may be called from any thread.
        runOnUiThread(
            ShowBitmapRunnable(
                this,
                originalBitmap
            )
        )

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is passed on to the purchase view first, and the lock is checked again
        // afterward so a finished purchase can hide the save lock.
        findViewById<AppPurchaseView>(ViewIds.apppurchaseview).onActivityResult(
            requestCode,
            resultCode,
            data
        )
        updateSaveLock("")
    }


    /**
     * Lets code running off the UI thread hand over a bitmap; SetOriginalBitmapRunnable runs on
     * the UI thread with this activity.
     */
    fun postOriginalBitmap(originalBitmap: Bitmap) {
        runOnUiThread(
            SetOriginalBitmapRunnable(
                this,
                originalBitmap
            )
        )
    }

    /**
     * Besides refreshing app state, this tears down the ad manager and clears the shared
     * AppConstants state, including data such as the cropped bitmap this screen reads.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppStateManager.getInstance().refresh()
        AdManager.get().destroy()
        AppConstants.clear()
    }

    override fun onPause() {
        super.onPause()
        // The GL surface has to follow the activity lifecycle; onResume below is its matching
        // call.
        findViewById<ImageGLSurfaceView>(ViewIds.imageFilterGlView).onPause()
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog!!.dismiss()

        }
    }

    override fun onResume() {
        super.onResume()
        findViewById<ImageGLSurfaceView>(ViewIds.imageFilterGlView).onResume()
    }

    override fun onBackPressed() {
        // Resources are released on every back press, even one that only clears the exit
        // confirmation.
        ResourceReleaser.get().release()
        // When a confirmer exists and asks for confirmation, the first press only clears that flag
        // and the second press finishes. While exitConfirmer is null, every press finishes right
        // away.
        if (exitConfirmer != null && exitConfirmer!!.isConfirmNeeded()) {
            exitConfirmer!!.setConfirmNeeded(false)
        } else {
            finish()
        }
    }

    /**
     * Loads a saved or handed-over config into the shared filterConfig and passes it to each
     * option list. The adapters are null-safe, so a list that is not set up yet is skipped.
     */
    fun updateAdapters(config: FilterConfig?) {
        if (config == null) {
            return
        }
        this.filterConfig.copyFrom(config)


        //更新
        dustAdapter?.updateConfig(filterConfig)

        filterListAdapter?.updateConfig(filterConfig)

        leakAdapter?.updateConfig(filterConfig)

        threeDAdapter?.updateConfig(filterConfig)

        gradientAdapter?.updateConfig(filterConfig)
        lomoMaskAdapter?.updateConfig(filterConfig)
        colorAdapter?.updateConfig(filterConfig)
    }

    /**
     * 更新保存按钮的锁定状态
     */
    fun updateSaveLock(defaultHintText: String) {
        // The parameter is copied into a local var so an empty hint can be swapped out before it
        // is shown.
        var defaultHintText = defaultHintText
        val lockView = findViewById<ImageView>(ViewIds.savelockview)
        // The lock icon and the purchase view are always switched together: both are shown while
        // purchases are locked, and both are hidden otherwise.
        if (AppConstants.isPurchaseLocked()) {
            // An empty hint is replaced by the text from AppConstants.getPurchaseProductId().
            if (defaultHintText.isEmpty()) {
                defaultHintText = AppConstants.getPurchaseProductId()
            }
            lockView.visibility = View.VISIBLE
            findViewById<AppPurchaseView>(ViewIds.apppurchaseview).show(
                defaultHintText
            )
        } else {
            findViewById<AppPurchaseView>(ViewIds.apppurchaseview).hide()
            lockView.visibility = View.GONE
        }
    }


    /**切换当前滤镜的强度面板*/
    override fun toggleFilterSeekBar() {
        if (currentFilterType == FilterType.LightLeak
            || currentFilterType == FilterType.MASKILTER
            || currentFilterType == FilterType.Gradient
            || currentFilterType == FilterType.Grain
            || currentFilterType == FilterType.ColorBlend
            || currentFilterType == FilterType.ColorBlend
        ) {
            val view =
                findViewById<BlendFilterExtraFunctionView>(
                    ViewIds.blendfilterextrafuncview
                )

            if (view.visibility == View.VISIBLE) {
                SeekBarAnimator.hide(view)
            } else {
                // The panel is opened for the current type's string. The banner container is then
                // raised above its siblings so the newly shown panel does not cover it.
                view.showFor(currentFilterType.getCurString())
                // 将广告容器置于最前
                findViewById<FrameLayout>(ViewIds.bannerAdContainer).bringToFront()
            }

            return
        } else {
            val filterSeekBar =
                findViewById<NormalTwoLineSeekBar>(ViewIds.filterSeekBar)
            if (filterSeekBar.visibility == View.VISIBLE) {
                SeekBarAnimator.hide(
                    findViewById<NormalTwoLineSeekBar>(
                        ViewIds.filterSeekBar
                    )
                )
            } else {
                // The bar is filled with the current type's range and value before it appears, so
                // it never opens showing stale numbers.
                updateFilterSeekBar()
                SeekBarAnimator.show(
                    findViewById<NormalTwoLineSeekBar>(
                        ViewIds.filterSeekBar
                    )
                )
            }
        }
    }
}
