/*
 * Shows a full-screen preview of a background image and lets the user save it. The screen finishes
 * with RESULT_OK after a successful save, or RESULT_CANCELED on back. onCreate reads the
 * remote-config ad settings and sets up the ad slot. getData then reads the launch bundle to
 * decide whether the image is a catalog WallpaperResponse, with a horizontal suggestion list that
 * swaps the preview, or a plain image URI. The save button goes through handleSaveImageBackground:
 * catalog items go to ImageDownloader and, on success, to updateBg, which records the save and
 * closes the screen, while URI images go to saveImageToGallery. stateValue and itemWallpaper are
 * the state every later step reads, so getData must run before any click is handled.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity

import app.wallpaper.ui.WallpaperAdapter
import app.ads6.AdManager
import app.ads6.RemoteConfig
import app.ads.screen.NativeAdType
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.NativeAdHelper
import com.elsanor.controlcenter.phone.ios.model.WallpaperResponse
import com.elsanor.controlcenter.phone.ios.service.NotificationService
import com.elsanor.controlcenter.phone.ios.util.DisplayUtils
import com.elsanor.controlcenter.phone.ios.util.ImageDownloader
import com.elsanor.controlcenter.phone.ios.util.SpacingItemDecoration
import com.elsanor.controlcenter.phone.ios.util.hasCustomDecoration
import com.elsanor.controlcenter.phone.ios.util.hide
import com.elsanor.controlcenter.phone.ios.util.isLargeScreen
import com.elsanor.controlcenter.phone.ios.util.isNetworkConnected
import com.elsanor.controlcenter.phone.ios.util.loadImageUrl
import com.elsanor.controlcenter.phone.ios.util.logEvent
import com.elsanor.controlcenter.phone.ios.util.setSafeClickListener
import com.elsanor.controlcenter.phone.ios.util.setSaveBgSuccess
import com.elsanor.controlcenter.phone.ios.util.setWallpaperCount
import com.elsanor.controlcenter.phone.ios.util.show2
import com.elsanor.controlcenter.phone.ios.util.showToast
import databinding.PreviewBackgroundBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ads2.ActivityUtils

class PreviewBackgroundActivity : BasesActivity() {
    lateinit var binding: PreviewBackgroundBinding
    /**
     * Both flags are read once in onCreate. configInter gates the interstitial in showInterAds,
     * and configInterBack decides whether the back button goes through backWithAds or finishes
     * directly.
     */
    private var configInter = false
    private var configInterBack = false
    /**
     * Picks the ad format in initAds; 1 to 4 select a format and any other value, such as 0, hides
     * the ad container.
     */
    private var previewAdsType = 0
    private var mFilePath = ""
    /**
     * True means a catalog wallpaper whose save needs the network, false means an image from
     * uri_result. It stays true when the launch bundle is missing.
     */
    var stateValue = true
    var imageUri : String?= null
    /**
     * The item that save downloads; picking a suggestion replaces it.
     */
    var itemWallpaper: WallpaperResponse?=null
    var itemAdapter: WallpaperAdapter?=null

    override fun getContext(): Context {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setupWindow(this)
        binding = PreviewBackgroundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Large screens are locked to portrait; other devices follow the user's rotation setting.
        requestedOrientation =
            if (isLargeScreen(this)) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_FULL_USER
        configInter = RemoteConfig.instance().isEnabled("config_inter_preview_background_screen")
        configInterBack = RemoteConfig.instance().isEnabled(
            "config_inter_back_preview_background"
        )
        previewAdsType =
            RemoteConfig.instance().getLong(0, "preview_background_ads_type").toInt()
        // Must come after previewAdsType is read, since initAds branches on it.
        initAds()

        applyWindowsInsert(binding.ctlPreview)
        // From Android Q the app-specific external directory is used, falling back to
        // "/storage/emulated/0" if it is null. Older builds build "<external
        // storage>/Android/data/<packageName>" by hand.
        mFilePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getExternalFilesDir(null)?.absolutePath ?: "/storage/emulated/0"
        } else {
            Environment.getExternalStorageDirectory().toString() + "/Android/data/" + packageName
        }
        getData()
        // Clears the save-success flag so that it becomes true only when updateBg runs on this
        // screen.
        setSaveBgSuccess(this, false)
        saveImageBackground()

        binding.btnBack.setSafeClickListener{
            logEvent(this@PreviewBackgroundActivity, "click", "btn_back", screen)
            setResult(Activity.RESULT_CANCELED)
            if (configInterBack){
                backWithAds(false)
            }else {
                finish()
            }
        }
    }

    private fun getData() {
        try {
            val bundle = intent.extras?.getBundle("data_bundle")
            if (bundle != null) {
                // A missing key reads as false, which routes the screen to the URI branch.
                stateValue = bundle.getBoolean("state_data")
                if (stateValue) {
                    // API 33 and up use the typed getParcelable overload; older builds use the
                    // untyped one.
                    itemWallpaper = if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable("key_background", WallpaperResponse::class.java)
                    } else {
                        bundle.getParcelable("key_background")
                    }
                    val listWallpaper: ArrayList<WallpaperResponse>? =
                        bundle.getParcelableArrayList("list_suggest")
                    // The suggestion row is filled only when the bundle carries a list.
                    listWallpaper?.let {
                        initRecycleSuggest(it)
                    }
                } else {
                    hide(binding.layoutSuggestions)
                    imageUri = bundle.getString("uri_result")
                }
            }
        }catch (e:Exception){}
        // With stateValue true but no itemWallpaper, for example when there is no bundle, nothing
        // is loaded into the preview.
        if (stateValue){
            itemWallpaper?.let { loadImageUrl(it.image_thumb, binding.imageBackground) }
        }else{
            loadImageUrl(imageUri, binding.imageBackground)
        }

    }
    private fun initRecycleSuggest(listWallpaper: List<WallpaperResponse>) {
        // A tapped suggestion becomes itemWallpaper, so a later save downloads the picked item
        // rather than the one passed in.
        itemAdapter = WallpaperAdapter { item -> val data = item as WallpaperResponse
            itemWallpaper = data
            loadImageUrl(data.image_thumb, binding.imageBackground)
        }
        binding.recyclerSuggest.apply {
            layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = itemAdapter
            // Add spacing decoration if not already added
            if (!hasCustomDecoration(this)) {
                addItemDecoration(
                    SpacingItemDecoration(
                        DisplayUtils.dpToPx(20),
                        DisplayUtils.dpToPx(4)
                    )
                )
            }
        }

        itemAdapter?.submitList(listWallpaper)
    }
    private fun saveImageBackground() {
        binding.btnSave.setSafeClickListener{
            // Only catalog wallpapers need the network; a URI image can be saved offline.
            if (stateValue && !isNetworkConnected(this@PreviewBackgroundActivity)) {
                showToast(this@PreviewBackgroundActivity, "No internet connected!")
                return@setSafeClickListener
            }
            // The blur is captured from the current root and redrawn before the save starts.
            binding.blurControl.captureBlur(binding.root)
            binding.blurControl.invalidate()
            handleSaveImageBackground()
            logEvent(this@PreviewBackgroundActivity, "click", "btn_save_background", screen)
        }
    }

    private fun handleSaveImageBackground() {
        lifecycleScope.launch {
            if (stateValue){
                itemWallpaper?.let {
                    // Both image_url and name are required; if either is null the click does
                    // nothing and shows no message.
                    if (it.image_url != null && it.name != null) {
                        // The actions layout is shown during the download; updateBg hides it
                        // again.
                        show2(binding.layoutActions)
                        ImageDownloader(
                            it.image_url,
                            {
                                showToast(this@PreviewBackgroundActivity, "Error saving image")
                            },
                            this@PreviewBackgroundActivity,
                            it.name
                        ) { success ->
                            if (success) {
                                // Skips updateBg if the screen is already finishing when the
                                // download reports back.
                                if (!isFinishing) {
                                    updateBg()
                                }
                            } else {
                                showToast(this@PreviewBackgroundActivity, "Save failed")
                            }
                        }
                    }
                }
            }else {
                // The millisecond suffix gives each gallery save a new name, such as
                // "image_gallery" followed by the current time.
                val fileName = "image_gallery" + System.currentTimeMillis()
                // A nested launch, so the preference write below happens without waiting for the
                // gallery save to finish.
                lifecycleScope.launch {
                    saveImageToGallery(
                        this@PreviewBackgroundActivity,
                        fileName
                    )
                }
                getSharedPreferences("sharedpreferences", Context.MODE_PRIVATE)
                    .edit()
                    .putInt("state_wall", 4)
                    .apply()
            }
        }
    }
    /**
     * Runs only after a successful catalog download. It swaps the actions layout for the loading
     * view and waits one second, then records one wallpaper and starts the notification service.
     * It marks the save as successful and closes the screen with RESULT_OK.
     */
    fun updateBg() {
        lifecycleScope.launch {
            hide(binding.layoutActions)
            show2(binding.loadingView)
            delay(1000)
            setWallpaperCount(1, this@PreviewBackgroundActivity)
            // 23 is passed to NotificationService as data_id_notification.
            sendDataService(23)
            setSaveBgSuccess(this@PreviewBackgroundActivity, true)
            setResult(RESULT_OK)
            finish()
        }
    }
    private fun sendDataService(idNotification: Int) {
        Intent(this, NotificationService::class.java).apply {
            putExtra("data_id_notification", idNotification)
            startService(this)
        }
    }
    private fun initAds() {
        when (previewAdsType) {
            1 -> NativeAdHelper(this, binding.adContainer, NativeAdType.BANNER)
            2 -> NativeAdHelper(this, binding.adContainer, NativeAdType.BANNER_COLLAPSE)
            3 -> {
                // Only the small-native format hides smallAdContainer as well.
                hide(binding.smallAdContainer)
                NativeAdHelper(this, binding.adContainer, NativeAdType.NATIVE_SMALL)
            }

            4 -> NativeAdHelper(
                this,
                binding.adContainer,
                NativeAdType.NATIVE_COLLAPSE
            )

            else -> hide(binding.adContainer)
        }
    }

    /**
     * A swipe back always finishes with RESULT_CANCELED and no ad, unlike the back button when
     * configInterBack is on.
     */
    override fun onHandleOnBackPressed() {
        super.onHandleOnBackPressed()
        setResult(Activity.RESULT_CANCELED)
        logEvent(this@PreviewBackgroundActivity, "swipe", "swipe_back", screen)
        finish()
    }
    /**
     * True when either interstitial flag is on, so an interstitial is loaded if this screen might
     * show one on open or on back.
     */
    override val loadInter: Boolean
        get() = RemoteConfig.instance()
            .isEnabled("config_inter_preview_background_screen") ||
                RemoteConfig.instance().isEnabled("config_inter_back_preview_background")

    override val forceLoadInter: Boolean
        get() = true

    override fun getScreen(): String
        = "background_save_scr"

    override fun onDestroy() {
        super.onDestroy()
        // Clears banner ads bound to adContainer when the screen is destroyed.
        AdManager.getInstance().getBannerManager().clearAds(binding.adContainer)
    }

    /**
     * With configInter on, the callback runs after showInter; otherwise it runs at once.
     */
    fun showInterAds(callback: () -> Unit) {
        if (configInter) {
            showInter(true) { callback() }
        } else {
            callback()
        }
    }

    companion object {
        /** Runs the action that waited for the interstitial to close. */
        @JvmStatic
        fun runCallback(callback: () -> Any?) {
            callback.invoke()
        }

        /** A suggested wallpaper was picked: it becomes the previewed one, as in initRecycleSuggest. */
        @JvmStatic
        fun onWallpaperBound(activity: PreviewBackgroundActivity, data: WallpaperResponse): Any {
            activity.itemWallpaper = data
            loadImageUrl(data.image_thumb, activity.binding.imageBackground)
            // Unit is returned as Any, so callers always get a non-null value.
            return Unit
        }

        /** The back button, as set up in onCreate: cancelled result, with the back ad when configured. */
        @JvmStatic
        fun onBackClick(activity: PreviewBackgroundActivity, view: View): Any {
            logEvent(activity, "click", "btn_back", activity.screen)
            activity.setResult(Activity.RESULT_CANCELED)
            if (activity.configInterBack) {
                activity.backWithAds(false)
            } else {
                activity.finish()
            }
            return Unit
        }

        /** The save button, as set up in saveImageBackground. */
        @JvmStatic
        fun onSaveClick(activity: PreviewBackgroundActivity, view: View): Any {
            if (activity.stateValue && !isNetworkConnected(activity)) {
                showToast(activity, "No internet connected!")
                return Unit
            }
            activity.binding.blurControl.captureBlur(activity.binding.root)
            activity.binding.blurControl.invalidate()
            activity.handleSaveImageBackground()
            logEvent(activity, "click", "btn_save_background", activity.screen)
            return Unit
        }
    }
}
