/*
 * Drives the background settings screen of the control center. Two switches choose between an
 * image background and a transparent one (the "wallpaper_ct" preference, 1 or 2) and whether the
 * image is blurred ("ena_blur"). Each change is written to preferences, sent to
 * NotificationService and shown in a preview. onCreate reads the remote-config ad flags, applies
 * the stored state to the views and wires the listeners. onResume re-reads the saved-background
 * flag and reloads state and preview, so the screen refreshes each time it returns to the
 * foreground. Blurred and default-wallpaper previews run on Dispatchers.IO inside blurJob, which
 * each such load cancels before starting its own.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity

import app.ads.screen.NativeAdType
import app.ads6.AdManager
import app.ads6.RemoteConfig
import android.annotation.SuppressLint
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.work.NativeAdLoader
import com.norravo.common.osview.view.OsSwitchView
import com.elsanor.controlcenter.phone.ios.R
import com.elsanor.controlcenter.phone.ios.service.NotificationService
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils
import com.elsanor.controlcenter.phone.ios.util.DisplayUtils
import app.bindings.BackgroundBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ads2.ActivityUtils

class BackgroundActivity : BasesActivity() {
    lateinit var binding: BackgroundBinding

    /**
     * configBanner and configInter are read once in onCreate and later code branches on these
     * cached values, while loadInter asks RemoteConfig again on each access.
     */
    private var configBanner = false
    private var configInter = false

    /**
     * Copy of the "save_bg_success" preference taken in onResume that decides whether leaving the
     * screen sets RESULT_OK; it is not updated when the hint later resets the preference, so the
     * result is still sent for that visit.
     */
    private var stateSaveBackground = false

    /**
     * Handle of the current preview load; it is cancelled before a replacement starts and in
     * onDestroy, so only the latest load is left uncancelled.
     */
    private var blurJob: Job? = null

    override fun getContext(): Context {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setupWindow(this)
        binding = BackgroundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Portrait lock comes from a stored setting; otherwise the user's rotation choice is
        // honoured.
        requestedOrientation = if (ControlCenterUtils.isPortraitOnly(this)) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_FULL_USER
        }

        configBanner = RemoteConfig.getInstance().getBoolean("show_banner_on_background_settings")
        configInter = RemoteConfig.getInstance().getBoolean("ad_inter_background")

        initAds()
        // Kept disabled until loadStateBackground enables it for image mode (wallpaper_ct 1).
        binding.tvBackgroundImage.isEnabled = false
        loadStateBackground()

        startBackgroundImage()
        // handleSwitch must run after binding is inflated, since it sets both switches from
        // preferences before attaching their listeners.
        handleSwitch()

        // Clears the saved-background flag at creation, so only a save recorded after this screen
        // opened makes onResume show the hint and send a result.
        ControlCenterUtils.setSaveBgSuccess(this, false)

        // Padding of 5 dp converted to pixels; with density 2.75 that is 13.75, truncated to 13 by
        // toInt.
        applyWindowsInsert(
            binding.root,
            (5 * DisplayUtils.displayDensity).toInt()
        )

        ControlCenterUtils.setOnClick(binding.flBackButton) {
            onBackClicked(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        blurJob?.cancel()
        // The banner container is cleared here whether or not initAds requested a banner into it.
        AdManager.getInstance().getBannerManager().clearAds(binding.flAdsContainer)
    }

    override fun onResume() {
        super.onResume()
        // Captured before listenerBg, whose hint later resets the preference, so the value read
        // here still decides the result on the way back.
        stateSaveBackground =
            ControlCenterUtils.getSharedPrefs(this).getBoolean("save_bg_success", false)
        listenerBg()
        loadStateBackground()
        loadBackgroundPreview()
    }

    /**
     * Behaves like onBackClicked, except that the logged event is "swipe_back".
     */
    override fun onHandleOnBackPressed() {
        ControlCenterUtils.logEvent(
            this,
            "swipe",
            "swipe_back",
            getScreen()
        )
        if (stateSaveBackground) {
            sendDataResult()
        }
        if (configInter) {
            backWithAds(false)
        } else {
            finish()
        }
    }

    override fun getScreen(): String {
        return "background_scr"
    }

    override val loadInter: Boolean get() {
        return RemoteConfig.getInstance()
            .getBoolean("ad_inter_background")
    }

    /**
     * Runs the action at once when interstitials are off; otherwise passes it to the base class's
     * showInter(false) overload, which runs it after the ad.
     */
    private fun showInter(action: () -> Unit) {
        if (!configInter) {
            action.invoke()
            return
        }
        showInter(false) {
            action.invoke()
        }
    }

    private fun sendDataResult() {
        // The result carries an empty Intent, so only RESULT_OK tells the caller a save happened;
        // it reaches the caller once this activity finishes.
        val returnIntent = Intent()
        setResult(RESULT_OK, returnIntent)
    }

    private fun initAds() {
        if (configBanner) {
            // The container is tagged with the screen name before the native banner is requested
            // into it.
            binding.flAdsContainer.tag = getScreen()
            NativeAdLoader.loadNativeAd(this, binding.flAdsContainer, NativeAdType.BANNER, 28)
        }
    }

    private fun startBackgroundImage() {
        ControlCenterUtils.setOnClick(binding.tvBackgroundImage) {
            onChangeBackgroundClicked(it)
        }
    }

    private fun handleSwitch() {
        // Defaults when nothing is stored: blur on and wallpaper_ct 1 (image). Both switches are
        // set before their listeners are attached, so these initial calls are not routed to
        // onBlurSwitchChanged or onImageSwitchChanged.
        val ena = getSharedPreferences("sharedpreferences", MODE_PRIVATE)
            .getBoolean("ena_blur", true)
        binding.swEnaBlur.setChecked(ena, true)
        binding.swEnaBlur.setCheckChangeListener(::onBlurSwitchChanged)
        val wallpaperCt = getSharedPreferences("sharedpreferences", MODE_PRIVATE)
            .getInt("wallpaper_ct", 1)
        val isSelectedImage = wallpaperCt == 1
        binding.swImageBackground.setChecked(isSelectedImage, true)
        binding.swImageBackground.setCheckChangeListener(::onImageSwitchChanged)
    }

    /**
     * Turning the image off also turns blur off, on the blur switch and in "ena_blur", matching
     * loadBackgroundPreview, which ignores blur in transparent mode; the preview is reloaded in
     * both branches.
     */
    private fun onImageSwitchChanged(switchView: OsSwitchView, isSelected: Boolean) {
        if (isSelected) {
            setBackgroundImage()
        } else {
            if (ControlCenterUtils.getSharedPrefs(this)
                    .getBoolean("ena_blur", true)
            ) {
                binding.swEnaBlur.setChecked(false, true)
                ControlCenterUtils.getSharedPrefs(this).edit()
                    .putBoolean("ena_blur", false).apply()
            }
            setBackgroundTransparent()
        }
        loadBackgroundPreview()
    }

    /**
     * Stores the new blur flag and starts NotificationService with id 23, the same id
     * setBackgroundImage sends, then refreshes the controls and the preview.
     */
    private fun onBlurSwitchChanged(switchView: OsSwitchView, isSelected: Boolean) {
        ControlCenterUtils.getSharedPrefs(this).edit()
            .putBoolean("ena_blur", isSelected).apply()
        val mIntent = Intent(this, NotificationService::class.java)
        mIntent.putExtra("data_id_notification", 23)
        startService(mIntent)
        loadStateBackground()
        ControlCenterUtils.logEvent(
            this,
            "click",
            "btn_blur_background_$isSelected",
            getScreen()
        )
        loadBackgroundPreview()
    }

    private fun setBackgroundImage() {
        ControlCenterUtils.setWallpaperCt(
            1,
            this
        )
        loadStateBackground()
        // The service start is launched in lifecycleScope, so it does not run once the activity's
        // lifecycle is destroyed.
        lifecycleScope.launch {
            val mIntent = Intent(this@BackgroundActivity, NotificationService::class.java)
            mIntent.putExtra("data_id_notification", 23)
            startService(mIntent)
        }
        ControlCenterUtils.logEvent(
            this,
            "click",
            "btn_image",
            getScreen()
        )
    }

    /**
     * Stores wallpaper_ct 2 and sends id 24, where image mode sends id 23, then refreshes the
     * controls.
     */
    private fun setBackgroundTransparent() {
        ControlCenterUtils.setWallpaperCt(
            2,
            this
        )
        val mIntent = Intent(this, NotificationService::class.java)
        mIntent.putExtra("data_id_notification", 24)
        startService(mIntent)
        loadStateBackground()
        ControlCenterUtils.logEvent(
            this,
            "click",
            "btn_transparent",
            getScreen()
        )
    }

    private fun onBackClicked(view: View) {
        ControlCenterUtils.logEvent(
            this,
            "click",
            "btn_back",
            getScreen()
        )
        // A result is set only when onResume saw a recorded save; the screen then leaves through
        // backWithAds when interstitials are on, or finishes directly.
        if (stateSaveBackground) {
            sendDataResult()
        }
        if (configInter) {
            backWithAds(false)
        } else {
            finish()
        }
    }

    private fun onChangeBackgroundClicked(view: View) {
        ControlCenterUtils.logEvent(
            this,
            "click",
            "btn_change_background",
            getScreen()
        )
        // Only image mode (wallpaper_ct 1, also the default) opens BackgroundImageActivity,
        // through startActivityWithAds when interstitials are on; any other mode shows the
        // color_is_selected string as a toast.
        if (getSharedPreferences("sharedpreferences", MODE_PRIVATE)
                .getInt("wallpaper_ct", 1) == 1
        ) {
            if (configInter) {
                startActivityWithAds(
                    Intent(
                        this,
                        BackgroundImageActivity::class.java
                    ), false
                )
            } else {
                startActivity(Intent(this, BackgroundImageActivity::class.java))
            }
        } else {
            ControlCenterUtils.showToast(
                this,
                getString(R.string.color_is_selected)
            )
        }
    }

    /**
     * Mode 1 enables the image entry and both switches at full opacity. Mode 2 disables the entry
     * and the blur switch and dims swBackgroundImage to 0.3, leaving swImageBackground.isEnabled
     * untouched. Any other stored value leaves the views as they are.
     */
    @SuppressLint("ResourceAsColor")
    private fun loadStateBackground() {
        when (ControlCenterUtils.getSharedPrefs(this).getInt(
                "wallpaper_ct",
                1
            )
        ) {
            1 -> {
                binding.tvBackgroundImage.isEnabled = true
                binding.tvBackgroundImage.setTextColor(
                    ContextCompat.getColor(
                        this@BackgroundActivity,
                        R.color.textColorPrimary
                    )
                )
                binding.swBackgroundImage.alpha = 1f
                binding.swImageBackground.isSelected = true
                binding.swImageBackground.isEnabled = true
                binding.swEnaBlur.isEnabled = true
                binding.swEnaBlur.isSelected = true
            }

            2 -> {
                binding.tvBackgroundImage.isEnabled = false
                binding.tvBackgroundImage.setTextColor(
                    ContextCompat.getColor(this@BackgroundActivity, 2131099954)
                )
                binding.swBackgroundImage.alpha = 0.3f
                binding.swEnaBlur.isEnabled = false
                binding.swEnaBlur.isSelected = false
                binding.swImageBackground.isSelected = false
            }
        }
    }

    private fun listenerBg() {
        // Any exception while reading the flag or wiring the hint falls back to hiding it.
        try {
            val sharedPreferences = getSharedPreferences("sharedpreferences", MODE_PRIVATE)
            // "save_bg_success" is set elsewhere once a background has been saved. Here the hint
            // view is shown, and the delayed task and the click handler both hide it and
            // reset the flag to false.
            if (sharedPreferences.getBoolean("save_bg_success", false)) {
                val saveHint = binding.flSaveHint
                saveHint.visibility = View.VISIBLE
                // Hide the hint and reset the saved flag after 3.5 s
                Handler(Looper.getMainLooper()).postDelayed({
                    hideSaveHint(saveHint)
                }, 3500)
                ControlCenterUtils.setOnClick(saveHint) {
                    onSaveHintClicked(saveHint)
                }
            } else {
                // With no recorded save, the hint stays hidden on every resume.
                binding.flSaveHint.visibility = View.GONE
            }
        } catch (e: Exception) {
            binding.flSaveHint.visibility = View.GONE
        }
    }

    /**
     * Clicking the hint does the same as the delayed hide, so whichever comes first clears the
     * view and the flag.
     */
    private fun onSaveHintClicked(view: View) {
        view.visibility = View.GONE
        ControlCenterUtils.setSaveBgSuccess(this, false)
    }

    private fun hideSaveHint(view: View) {
        view.visibility = View.GONE
        ControlCenterUtils.setSaveBgSuccess(this, false)
    }

    /**
     * Blurs on the caller's dispatcher, which for every caller in this class is Dispatchers.IO,
     * and switches to Main only to show the result; a null blur result leaves the previous preview
     * image in place.
     */
    suspend fun fastBlurWithBitmap(bitmap: Bitmap?) {
        val blurBitmap = ControlCenterUtils.blurBitmap(getContext(), bitmap)
        if (blurBitmap != null) {
            withContext(Dispatchers.Main) {
                binding.imageBackground.setImageBitmap(blurBitmap)
            }
        }
    }

    /** Shows the bitmap in the preview, blurred first (off the main thread) when blur is true. */
    fun previewBitmap(bitmap: Bitmap, blur: Boolean) {
        if (blur) {
            // Cancelling first keeps an older blur from finishing after this one and overwriting
            // it; cancellation is cooperative, and the withContext switch to Main checks for it.
            blurJob?.cancel()
            blurJob = lifecycleScope.launch(Dispatchers.IO) { fastBlurWithBitmap(bitmap) }
        } else {
            binding.imageBackground.setImageBitmap(bitmap)
        }
    }

    /** Shows the bundled default wallpaper in the preview, blurred when blur is true. */
    fun setImageResource(blur: Boolean) {
        if (blur) {
            // decodeResource runs on the calling thread; only the blur is moved to IO.
            previewBitmap(BitmapFactory.decodeResource(resources, R.drawable.wallpaper_ios), true)
        } else {
            binding.imageBackground.setImageResource(R.drawable.wallpaper_ios)
        }
    }

    /**
     * With no API path and no gallery path stored, mode 1 shows the system wallpaper, blurred when
     * "ena_blur" is true, and mode 2 shows the transparent drawable. Once either path is stored,
     * mode 2 is still transparent, while in mode 1 "state_wall" (default 3) picks the source: 3
     * uses the API path, 4 the gallery path, and any other value leaves the preview unchanged.
     */
    private fun loadBackgroundPreview() {
        val urlAPI = ControlCenterUtils.getWallpaperAPI(this@BackgroundActivity)
        if (urlAPI.isEmpty() && ControlCenterUtils.getWallpaperGallery(this@BackgroundActivity).isEmpty()) {
            if (getSharedPreferences("sharedpreferences", MODE_PRIVATE)
                    .getInt("wallpaper_ct", 1) == 1
            ) {
                if (ControlCenterUtils.getSharedPrefs(this@BackgroundActivity)
                        .getBoolean("ena_blur", true)
                ) {
                    loadBgDefaultBlur()
                } else {
                    loadBgDefaultNotBlur()
                }
            } else {
                loadBgTransparent()
            }
        } else {
            if (getSharedPreferences("sharedpreferences", MODE_PRIVATE)
                    .getInt("wallpaper_ct", 1) == 1
            ) {
                when (getSharedPreferences("sharedpreferences", MODE_PRIVATE).getInt(
                        "state_wall",
                        3
                    )
                ) {
                    3 -> {
                        if (ControlCenterUtils.getSharedPrefs(this@BackgroundActivity)
                                .getBoolean("ena_blur", true)
                        ) {
                            loadUrlApiBlur()
                        } else {
                            ControlCenterUtils.loadImage(
                                ControlCenterUtils.getWallpaperAPI(this@BackgroundActivity),
                                binding.imageBackground
                            )
                        }
                    }

                    4 -> {
                        if (ControlCenterUtils.getSharedPrefs(this@BackgroundActivity)
                                .getBoolean("ena_blur", true)
                        ) {
                            loadUrlGalleryBlur()
                        } else {
                            ControlCenterUtils.loadImage(
                                ControlCenterUtils.getWallpaperGallery(this@BackgroundActivity),
                                binding.imageBackground
                            )
                        }
                    }
                }
            } else {
                loadBgTransparent()
            }
        }
    }

    private fun loadBgDefaultBlur() {
        blurJob?.cancel()
        blurJob = lifecycleScope.launch(Dispatchers.IO) {
            // runCatching turns any failure to read the system wallpaper into null, and the as?
            // cast gives null for a drawable that is not a BitmapDrawable; either way
            // fastBlurWithBitmap receives null.
            val wallpaper = runCatching {
                WallpaperManager.getInstance(this@BackgroundActivity).drawable as? BitmapDrawable
            }.getOrNull()
            fastBlurWithBitmap(wallpaper?.bitmap)
        }
    }

    private fun loadUrlApiBlur() {
        blurJob?.cancel()
        blurJob = lifecycleScope.launch(Dispatchers.IO) {
            // The stored API value is used as a local file path; BitmapFactory.decodeFile returns
            // null when it cannot decode that file.
            fastBlurWithBitmap(
                BitmapFactory.decodeFile(ControlCenterUtils.getWallpaperAPI(this@BackgroundActivity))
            )
        }
    }

    private fun loadUrlGalleryBlur() {
        blurJob?.cancel()
        blurJob = lifecycleScope.launch(Dispatchers.IO) {
            // Same as loadUrlApiBlur, but reads the stored gallery path.
            fastBlurWithBitmap(
                BitmapFactory.decodeFile(ControlCenterUtils.getWallpaperGallery(this@BackgroundActivity))
            )
        }
    }

    /**
     * Reads the wallpaper as loadBgDefaultBlur does but shows it unblurred; a null result clears
     * the preview through setImageBitmap(null).
     */
    private fun loadBgDefaultNotBlur() {
        blurJob?.cancel()
        blurJob = lifecycleScope.launch(Dispatchers.IO) {
            val wallpaper = runCatching {
                WallpaperManager.getInstance(this@BackgroundActivity).drawable as? BitmapDrawable
            }.getOrNull()
            withContext(Dispatchers.Main) {
                binding.imageBackground.setImageBitmap(wallpaper?.bitmap)
            }
        }
    }

    private fun loadBgTransparent() {
        // Loads a bundled drawable directly, without starting or cancelling blurJob.
        ControlCenterUtils.loadImageResource(
            binding.imageBackground,
            R.drawable.bg_transparent
        )
    }

    /**
     * Static bridges that each forward to the matching private instance handler and return Unit
     * typed as Any.
     */
    companion object {
        /** Runs the action that waited for the interstitial to close. */
        @JvmStatic
        fun runAction(callback: () -> Any?) {
            callback.invoke()
        }

        @JvmStatic
        fun onBackClicked(activity: BackgroundActivity, view: View): Any {
            activity.onBackClicked(view)
            return Unit
        }

        @JvmStatic
        fun onChangeBackgroundClicked(activity: BackgroundActivity, view: View): Any {
            activity.onChangeBackgroundClicked(view)
            return Unit
        }

        @JvmStatic
        fun onBlurSwitchChanged(activity: BackgroundActivity, switchView: OsSwitchView, isSelected: Boolean): Any {
            activity.onBlurSwitchChanged(switchView, isSelected)
            return Unit
        }

        @JvmStatic
        fun onImageSwitchChanged(activity: BackgroundActivity, switchView: OsSwitchView, isSelected: Boolean): Any {
            activity.onImageSwitchChanged(switchView, isSelected)
            return Unit
        }
    }
}
