/*
 * Runs the background picker screen. onCreate loads the internal images into the activity's
 * ControlCenterViewModel2 and shows BackgroundImageFragment in container_screen on a fresh start.
 * It also reads the remote-config flags for interstitials and the ad slot type, then sets up the
 * back button and the photo launcher. A picked photo's uri goes to PreviewBackgroundActivity under
 * request 1519, and a RESULT_OK reply to that request closes this screen. backAction first clears
 * the fragment back stack, and only leaves the activity once that stack is empty.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity

import app.ads.screen.NativeAdType
import app.ads6.RemoteConfig
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import app.bindings.BackgroundImageBinding
import com.elsanor.controlcenter.phone.ios.R
import com.elsanor.controlcenter.phone.ios.screen.fragment.BackgroundDetailFragment
import com.elsanor.controlcenter.phone.ios.screen.fragment.BackgroundImageFragment
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils
import com.elsanor.controlcenter.phone.ios.util.DisplayUtils
import com.elsanor.controlcenter.phone.ios.util.loadAds
import display.enableImmersiveMode
import app.controlcenter.main.ControlCenterViewModel2
import app.controlcenter.main.loadInternalImages

class BackgroundImageActivity : BasesActivity() {
    /**
     * Registered in onCreate, so calling pickPhoto before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pickPhotoLauncher: ActivityResultLauncher<Intent>
    /**
     * Scoped to this activity, so it outlives configuration changes; onCreate asks it to load
     * images from the folder named by R.string.folder_base_image.
     */
    private val wallpaperViewModel: ControlCenterViewModel2 by viewModels()

    /**
     * Stays 0 until onCreate reads background_list_ads_type. In initAds, 1 is a banner, 2 a
     * collapsible banner, 3 a small native, 4 a collapsible native, and any other value hides the
     * ad container.
     */
    private var backgroundAdsType = 0
    private lateinit var binding: BackgroundImageBinding
    /**
     * Both flags are read once in onCreate: configInter gates showInterAds, and configInterBack
     * decides whether backAction leaves through backWithAds.
     */
    var configInter = false
    var configInterBack = false

    fun navigateToBackgroundDetailFragment(){
        try {
            // allowStateLoss lets the commit run even after state is saved. The back-stack entry
            // makes backStackEntryCount positive, and backAction relies on that count to return to
            // the list.
            supportFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.container_screen, BackgroundDetailFragment())
                addToBackStack("BackgroundDetailFragment")
            }
        } catch (e: Exception) {
            // On failure the current fragment stays on screen and the error is only logged.
            Log.e("NavigationError", "Failed to navigate to BackgroundDetailFragment", e)
        }
    }

    /**
     * Needs binding to be inflated. Only type 3 also hides shimmerLayout; the other ad branches
     * leave it as it is.
     */
    private fun initAds() {
        when(backgroundAdsType){
            1 ->{
                loadAds(binding.nativeSmallContainer, NativeAdType.BANNER)
            }

            2 ->{
                loadAds(binding.nativeSmallContainer, NativeAdType.BANNER_COLLAPSE)
            }

            3 ->{
                ControlCenterUtils.hide(binding.shimmerLayout)
                loadAds(binding.nativeSmallContainer, NativeAdType.NATIVE_SMALL)
            }

            4 ->{
                loadAds(binding.nativeSmallContainer, NativeAdType.NATIVE_COLLAPSE)
            }

            else ->{
                ControlCenterUtils.hide(binding.nativeSmallContainer)
            }
        }
    }

    override fun getScreen(): String = "background_image_scr"
    /**
     * Reads the same key as configInter, but afresh on every access.
     */
    override val loadInter: Boolean get() = RemoteConfig.instant.getBoolean("config_inter_click_item_background")
    override val forceLoadInter: Boolean get() = true

    override fun getContext(): Context {
        return this@BackgroundImageActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableImmersiveMode()
        binding = BackgroundImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Large screens are locked to portrait; other screens follow the user's rotation setting.
        setRequestedOrientation(if (ControlCenterUtils.isLargeScreen(this)) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_FULL_USER)

        wallpaperViewModel.loadInternalImages(getString(R.string.folder_base_image))

        // After recreation the FragmentManager restores its own fragments, so replacing again
        // would reset the stack the user built.
        if (savedInstanceState == null) {
            supportFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.container_screen, BackgroundImageFragment())
            }
        }

        configInter = RemoteConfig.instant.getBoolean("config_inter_click_item_background")
        configInterBack = RemoteConfig.instant.getBoolean("config_inter_back_list_background")

        // The Long is narrowed to Int; for example 3 picks the small native ad in initAds.
        backgroundAdsType = RemoteConfig.instant.getLong(0L, "background_list_ads_type").toInt()

        initAds()

        // The nav padding is 5 dp in pixels; at density 2.0 it is 10 px.
        applyWindowsInsert(binding.root, (5.0f * DisplayUtils.displayDensity).toInt())

        binding.btnBack.setOnClickListener { backAction() }

        // Must be registered before the activity is STARTED, which is why this happens in onCreate
        // rather than in pickPhoto.
        pickPhotoLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val imageUri: Uri? = result.data?.data
                // If the result has no data, the nullable toString gives the text "null", and that
                // text is passed on unchanged.
                val dataCrop = imageUri.toString()
                val bundle = Bundle()
                bundle.putString(URI_RESULT, dataCrop)
                bundle.putBoolean(STATE_DATA, false)
                val intent = Intent(this, PreviewBackgroundActivity::class.java)
                intent.putExtra(DATA_BUNDLE, bundle)
                // 1519 must match the check in onActivityResult, which finishes this screen when
                // the preview returns RESULT_OK.
                startActivityForResult(intent, 1519)
            }
        }
    }

    /**
     * With configInter on, onAction runs from the showInter callback; otherwise it runs at once.
     * If an exception is thrown, it is logged and onAction still runs, so an ad error never blocks
     * navigation.
     */
    fun showInterAds(onAction: () -> Unit){
        try {
            if (configInter){
                showInter(true){
                    onAction.invoke()
                }
            }
            else{
                onAction.invoke()
            }
        } catch (e: Exception) {
            Log.e("show_ads_fail", "showInterAds: ",e)
            onAction.invoke()
        }

    }

    /**
     * Example: from the detail fragment the count is 1, so every entry is popped (null plus
     * INCLUSIVE), the label is reset, and the event is logged under background_see_all_scr. With
     * an empty stack the activity closes and the event uses getScreen.
     */
    fun backAction(isSwipe: Boolean = false) {
        val screen: String
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            binding.tvLabel.text = getString(R.string.system_images)
            screen = "background_see_all_scr"
        } else {
            screen = getScreen()
            if (configInterBack){
                backWithAds(false)
            }
            else{
                finish()
            }
        }
        if (isSwipe){
            ControlCenterUtils.logEvent(this@BackgroundImageActivity, "swipe", "swipe_back",screen)

        }else{
            ControlCenterUtils.logEvent(this@BackgroundImageActivity, "click", "btn_back",screen)
        }
    }

    fun setLabel(nameCategory: String) {
        binding.tvLabel.text = nameCategory
    }

    /**
     * Every system back press is logged as a swipe.
     */
    override fun onHandleOnBackPressed() {
        backAction(true)
    }

    fun pickPhoto() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.setType("image/*")
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES,
            arrayOf("image/jpeg", "image/png", "image/jpg")
        )
        val chooser = Intent.createChooser(intent, this@BackgroundImageActivity.getString(R.string.select_picture))
        pickPhotoLauncher.launch(chooser)
    }

    /**
     * Only the preview's request 1519 is handled here; the photo pick comes back through
     * pickPhotoLauncher instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1519 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    companion object {
        /** Runs the action that waited for the interstitial to close. */
        @JvmStatic
        fun runAction(callback: () -> Any?) {
            callback.invoke()
        }

        /**
         * The picked photo: with RESULT_OK its uri string goes to the preview (STATE_DATA false),
         * started for request 1519, as the pick-photo launcher does.
         */
        @JvmStatic
        fun handleImageResult(activity: BackgroundImageActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val bundle = Bundle()
                bundle.putString(URI_RESULT, result.data?.data.toString())
                bundle.putBoolean(STATE_DATA, false)
                val intent = Intent(activity, PreviewBackgroundActivity::class.java)
                intent.putExtra(DATA_BUNDLE, bundle)
                activity.startActivityForResult(intent, 1519)
            }
        }

        const val URI_RESULT: String = "uri_result"
        const val STATE_DATA = "state_data"
        const val DATA_BUNDLE: String = "data_bundle"
        const val OBJ_WALLPAPER = "key_background"
        const val LIST_SUGGEST = "list_suggest"

        /** The back button's click, as set up in onCreate. */
        @JvmStatic
        fun handleClick(activity: BackgroundImageActivity, view: android.view.View) {
            activity.backAction()
        }
    }
}
