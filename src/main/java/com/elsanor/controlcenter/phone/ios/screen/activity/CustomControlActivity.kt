/*
 * Lets the user arrange the controls in a control-center preview and save them. onCreate gets the
 * view model, switches it to editing, builds a three-page pager whose first page holds the
 * editable preview, reads ad settings from remote config and then fills the preview. Each list
 * change from the preview is copied into the view model's installedControls and marks the screen
 * as edited. A pick in the add sheet replaces or appends an item. Saving stores the list as JSON
 * and starts NotificationService, and every exit may pass through an interstitial before RESULT_OK
 * is set and the screen finishes.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity

import app.wallpaper.ui.ImagePagerAdapter
import app.ads.screen.NativeAdType
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import androidx.work.AdsLoader
import com.elsanor.controlcenter.phone.ios.R
import com.elsanor.controlcenter.phone.ios.model.ItemControl
import com.elsanor.controlcenter.phone.ios.screen.dialog.AddItemControlBottomSheet
import com.elsanor.controlcenter.phone.ios.screen.dialog.UnsavedEditsBottomSheet
import com.elsanor.controlcenter.phone.ios.service.NotificationService
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils
import com.elsanor.controlcenter.phone.ios.util.DisplayUtils
import com.bumptech.glide.DialogUtils
import com.google.gson.Gson
import app.ads6.AdManager
import app.ads6.RemoteConfig
import app.bindings.PagerBinding
import app.ads2.ActivityUtils
import kotlinx.coroutines.launch
import app.dialog.UnsavedEditsListener
import app.controls.items.ControlItemsHolder
import viewbinding.LayoutPreviewControlCenter2Binding
import app.controlcenter.main.ControlCenterViewModel

class CustomControlActivity : BasesActivity(), UnsavedEditsListener {
    /**
     * Constant screen identifier handed to the base class.
     */
    override fun getScreen(): String
        = "customize_controllers_scr"
    /**
     * Read from remote config on every access, not cached, so a config refresh takes effect the
     * next time the base class asks.
     */
    override val loadInter: Boolean
        get() = RemoteConfig.getInstance().getBoolean("config_inter_screen_custom_controller")
    override val forceLoadInter: Boolean
        get() = true

    lateinit var binding: PagerBinding
    lateinit var controlPreviewInflater: ControlItemsHolder
    /**
     * Starts false, becomes true on the first list change and never goes back. showDialogBack uses
     * it to pick between leaving at once and showing the unsaved-edits sheet.
     */
    var isShownUnsavePopup:Boolean = false
    lateinit var addControlViewModel: ControlCenterViewModel
    /**
     * Kept so onConfigurationChanged can dismiss the sheet. It is reassigned on each
     * startAddControllers call.
     */
    private var bottomSheetAdd: AddItemControlBottomSheet? = null
    /**
     * When true, showInterAds skips the interstitial and runs its callback directly.
     */
    private var disableConfigInter: Boolean = false
    private lateinit var frameOne: FrameLayout
    private lateinit var frameTwo: FrameLayout
    private lateinit var frameThree: FrameLayout

    /**
     * Values 1 to 4 choose the header ad format in initAds. Any other value, including the default
     * 0, hides the header.
     */
    private var controlAdsType: Int = 0
    /**
     * Dismisses an open add sheet when the configuration changes. An exception from dismiss is
     * ignored so it cannot break the configuration handling.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        bottomSheetAdd?.let {
            if (it.isVisible) {
                try {
                    it.dismiss()
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * The order of steps matters here. The binding must exist before any view is touched. The view
     * model must exist before startEdit. initViews creates frameOne, which inflateControlPreview
     * needs as its container. controlAdsType must be read before initAds runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setupWindow(this)
        binding = PagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Large screens are locked to portrait. Other screens follow the user's rotation setting.
        requestedOrientation =
            if (ControlCenterUtils.isLargeScreen(this)) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_FULL_USER

        // Scoped to this activity's store, so installedControls lives through a configuration
        // change.
        val viewModelProvider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        addControlViewModel = viewModelProvider.get(ControlCenterViewModel::class.java)
        startEdit()
        initViews()
        disableConfigInter =
            RemoteConfig.getInstance().getBoolean("config_inter_screen_custom_controller_disable")

        controlAdsType = RemoteConfig.getInstance().getLong(0L, "control_ads_type").toInt()
        setupTopBar()
        initAds()
        inflateControlPreview()
        applyWindowsInsert(binding.panel)
    }

    /**
     * A back gesture is logged as a swipe and then takes the same exit path as the top-bar back
     * button.
     */
    override fun onHandleOnBackPressed() {
        super.onHandleOnBackPressed()
        ControlCenterUtils.logEvent(this, "swipe", "swipe_back", screen)
        showDialogBack()
    }

    /**
     * Page one starts as an empty frame and is filled later by the control holder. Pages two and
     * three wrap the same preview layout with different images, and page three gets 40dp of
     * padding on each side.
     */
    private fun initViews() {
        frameOne = FrameLayout(this)
        frameTwo = FrameLayout(this)
        val controlTwoBinding = LayoutPreviewControlCenter2Binding.inflate(layoutInflater)
        controlTwoBinding.imgPreview.setImageResource(R.drawable.bg_control_2)
        frameTwo.addView(controlTwoBinding.root)

        frameThree = FrameLayout(this)
        val controlThreeBinding = LayoutPreviewControlCenter2Binding.inflate(layoutInflater)
        controlThreeBinding.imgPreview.setImageResource(R.drawable.bg_control_3)
        frameThree.addView(controlThreeBinding.root)
        frameThree.setPadding(DisplayUtils.dpToPx(40), 0, DisplayUtils.dpToPx(40), 0)

        // The list order sets the page order, which must match the three indicator images below.
        // pageCount comes from this list so both stay in step.
        val frameList = arrayListOf(frameOne, frameTwo, frameThree)

        val adapter = ImagePagerAdapter(frameList)
        binding.viewPager.adapter = adapter
        val indicatorImages = listOf(
            R.drawable.ic_btn_customize,
            R.drawable.btn_effect_controller,
            R.drawable.btn_design_controller
        )
        binding.pageIndicator.setIndicatorImages(indicatorImages)
        binding.pageIndicator.pageCount = frameList.size
        // Selection is kept in sync both ways. A swipe updates the indicator in onPageSelected,
        // and a tap on the indicator sets currentItem at the end of initViews.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            override fun onPageSelected(position: Int) {
                binding.pageIndicator.selectedPage = position
            }
        })
        binding.pageIndicator.setOnPageIndicatorListener { position -> binding.viewPager.currentItem = position }
    }

    private fun inflateControlPreview() {
        // Skipped when the activity is finishing or destroyed. Every later use of
        // controlPreviewInflater depends on this block having run.
        if (!isFinishing && !isDestroyed) {
            // The holder works on the view model's installedControls. onListChanged refills that
            // same list with clear and addAll, so the list instance stays the same. It also shows
            // the edit and save buttons and sets the unsaved flag.
            controlPreviewInflater = ControlItemsHolder(
                activity = this,
                container = frameOne,
                items = addControlViewModel.installedControls,
                onItemAction = { item, position ->
                    if (item != null) {
                        // Tapping an existing item opens the add sheet in replace mode for that
                        // item's position.
                        startAddControllers(item, position)
                    } else {
                        // Without an item, the sheet opens in append mode.
                        startAddControllers(null, null)
                    }
                },
                onListChanged = {
                    addControlViewModel.installedControls.run { clear(); addAll(it) }
                    binding.innerBinding.btnEdit.isVisible = true
                    binding.innerBinding.btnSave.isVisible = true
                    isShownUnsavePopup = true
                },
            )
            getColor(R.color.color_default_1)
            // Passed as a copy because the change callback clears installedControls before
            // refilling it from its argument. Passing the same list would leave it empty.
            controlPreviewInflater.onListChanged(ArrayList(addControlViewModel.installedControls))
            // Posted so applyState runs after the current setup has finished and frameOne's new
            // children are in place.
            frameOne.post {
                controlPreviewInflater.applyState(controlPreviewInflater.currentState)
            }

            // Runs in lifecycleScope, so it stops when the activity is destroyed. The preview is
            // refreshed on each editing value, including the one set by startEdit and the false
            // set by save.
            lifecycleScope.launch {
                addControlViewModel.isEditing.collect { editing ->
                    controlPreviewInflater.refresh(editing)
                }
            }
        }
    }

    private fun initAds() {
        // Maps the remote-config number to an ad format. For example, 3 loads a small native ad
        // into the header.
        when (controlAdsType) {
            1 -> AdsLoader.loadAds(this, binding.header, NativeAdType.BANNER)
            2 -> AdsLoader.loadAds(this, binding.header, NativeAdType.BANNER_COLLAPSE)
            3 -> AdsLoader.loadAds(this, binding.header, NativeAdType.NATIVE_SMALL)
            4 -> AdsLoader.loadAds(this, binding.header, NativeAdType.NATIVE_COLLAPSE)
            else -> {
                ControlCenterUtils.hide(binding.header)
            }
        }

    }

    private fun showNoticeDialog() {
        // The dialog cannot be cancelled, so only the OK button closes it. A transparent window
        // background lets the inflated layout show its own shape.
        val content = layoutInflater.inflate(R.layout.dialog_animation_info, null)
        val builder = AlertDialog.Builder(this)
        builder.setView(content)
        builder.setCancelable(false)

        val btnOke: TextView = content.findViewById(R.id.btn_oke)

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        ControlCenterUtils.setSafeClickListener(btnOke) { dialog.dismiss() }
    }

    private fun startAddControllers(oldItem: ItemControl?, position: Int?) {
        // Reuses a sheet already registered under the tag instead of stacking a second one. The
        // anchor and listener are set again on every call so they use this call's item and
        // position.
        bottomSheetAdd =
            supportFragmentManager.findFragmentByTag("add_control_dialog") as? AddItemControlBottomSheet
                ?: AddItemControlBottomSheet()
        val anchorViewParent = binding.root
        bottomSheetAdd?.anchorView = anchorViewParent
        // The pick is cast without a check, so a value that is not an ItemControl throws
        // ClassCastException.
        bottomSheetAdd?.listener = { picked: Any? -> val newItem = picked as ItemControl
            if (oldItem != null) {
                val pos = position
                if (pos != null) {
                    // Replace mode removes the old item only when the position is in range. The
                    // insert check below allows a position equal to the new size. For example,
                    // with 3 items and position 1, the removal leaves 2 and the insert goes back
                    // at 1. With position 5, nothing is removed or inserted and no change is
                    // reported.
                    if (pos in 0 until controlPreviewInflater.items.size) {
                        controlPreviewInflater.items.removeAt(pos)
                    }
                    if (pos in 0..controlPreviewInflater.items.size) {
                        controlPreviewInflater.bindItem(newItem, pos, true)
                        controlPreviewInflater.onListChanged(ArrayList(controlPreviewInflater.items))
                    }
                } else {
                    // With an old item but no position, the pick is appended, just as in add mode.
                    controlPreviewInflater.bindItem(newItem, controlPreviewInflater.items.size, true)
                    controlPreviewInflater.applyState(controlPreviewInflater.currentState)
                    controlPreviewInflater.onListChanged(ArrayList(controlPreviewInflater.items))
                }
            } else {
                // Add mode appends at the end, applies the current state again to the grown
                // preview and reports a copy of the list.
                controlPreviewInflater.bindItem(newItem, controlPreviewInflater.items.size, true)
                controlPreviewInflater.applyState(controlPreviewInflater.currentState)
                controlPreviewInflater.onListChanged(ArrayList(controlPreviewInflater.items))
            }

            when (newItem.type) {
                // Logs the picked control by its type. Type 6 and unknown types are not logged.
                1 -> ControlCenterUtils.logEvent(this, "select", "btn_flash_light", screen)
                2 -> ControlCenterUtils.logEvent(this, "select", "btn_timer", screen)
                3 -> ControlCenterUtils.logEvent(this, "select", "btn_calculator", screen)
                4 -> ControlCenterUtils.logEvent(this, "select", "btn_camera", screen)
                5 -> ControlCenterUtils.logEvent(this, "select", "btn_screen_recorder", screen)
                7 -> ControlCenterUtils.logEvent(this, "select", "btn_battery", screen)
                8 -> ControlCenterUtils.logEvent(this, "select", "btn_voice_recorder", screen)
                9 -> ControlCenterUtils.logEvent(this, "select", "btn_setting", screen)
                10 -> ControlCenterUtils.logEvent(this, "select", "btn_display", screen)
                else -> {}
            }

        }
        // Shown under the same tag that the lookup above searches for.
        bottomSheetAdd?.let { DialogUtils.showDialog(it, supportFragmentManager, "add_control_dialog") }
    }

    private fun startEdit() {
        // Observed by the collector in inflateControlPreview, which refreshes the preview into
        // edit mode.
        addControlViewModel.isEditing.value = true
    }

    /**
     * Called from onResume, so wallpaper preferences changed elsewhere appear when the user
     * returns. With no stored API or gallery wallpaper, wallpaper_ct 2 hides the image and any
     * other value shows the bundled image. With a stored wallpaper, wallpaper_ct 2 makes the image
     * invisible, 1 loads a file chosen by state_wall, and other values change nothing.
     */
    private fun loadBackgroundPreview() {
        val api = ControlCenterUtils.getWallpaperAPI(this)

        if (api.isEmpty() && ControlCenterUtils.getWallpaperGallery(this).isEmpty()) {
            val wallpaperType =
                getSharedPreferences("sharedpreferences", MODE_PRIVATE).getInt("wallpaper_ct", 1)
            if (wallpaperType == 2) {
                ControlCenterUtils.hide(binding.icon)
            } else {
                ControlCenterUtils.show(binding.icon)
                val id = R.drawable.test_wallpaper
                ControlCenterUtils.loadImageResource(binding.icon, id)
            }
        } else {
            // wallpaper_ct defaults to 1 and state_wall defaults to 3. With no saved preferences,
            // the API wallpaper file is loaded.
            when (getSharedPreferences("sharedpreferences", MODE_PRIVATE).getInt("wallpaper_ct", 1)) {
                2 -> binding.icon.visibility = View.INVISIBLE

                1 -> {
                    ControlCenterUtils.show(binding.icon)
                    when (getSharedPreferences("sharedpreferences", MODE_PRIVATE)
                        .getInt("state_wall", 3)) {
                        // 3 loads the API wallpaper file, 4 loads the gallery file, and any other
                        // value leaves the image as it is.
                        3 -> {
                            val file = ControlCenterUtils.getWallpaperAPI(this)
                            ControlCenterUtils.loadImageFile(file, binding.icon)
                        }
                        4 -> {
                            val file = ControlCenterUtils.getWallpaperGallery(this)
                            ControlCenterUtils.loadImageFile(file, binding.icon)
                        }
                    }
                }
            }
        }
    }

    fun save() {
        // Ends edit mode, so the collector refreshes the preview out of editing before anything is
        // stored.
        addControlViewModel.isEditing.value = false
        val context = controlPreviewInflater.activity
        context.getSharedPreferences("sharedpreferences", Context.MODE_PRIVATE).edit {
            // Gson serializes the holder's current items under arr_control in the same preferences
            // file that the wallpaper settings use.
            putString("arr_control", Gson().toJson(controlPreviewInflater.items))
        }
        // Starts NotificationService with the extra data_id_notification set to 14 after the list
        // has been written.
        val intent = Intent(context, NotificationService::class.java)
        intent.putExtra("data_id_notification", 14)
        context.startService(intent)
    }

    override fun onResume() {
        super.onResume()
        loadBackgroundPreview()
    }


    fun showInterAds(callback: () -> Unit) {
        // When the interstitial is disabled, the callback runs at once. Otherwise it is handed to
        // showInter to run afterwards.
        if (!disableConfigInter) {
            showInter(true) {
                callback.invoke()
            }
        } else {
            callback.invoke()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the banner ads shown in the header when the screen is destroyed.
        val bannerAds = AdManager.getInstance().getBannerManager()
        bannerAds.clearAds(binding.header)
    }

    /**
     * Saving comes before the ad, so the list is stored even if the ad path never calls back.
     */
    override fun onButtonSave() {
        save()
        showInterAds {
            sendDataResult()
            finish()
        }
    }

    fun sendDataResult() {
        // The intent carries no extras. Only the RESULT_OK code is passed back.
        val resultIntent = Intent()
        setResult(RESULT_OK, resultIntent)
    }

    private fun setupTopBar() {
        // Tints the edit button. The back-button image is set further down in this method.
        binding.innerBinding.btnEdit.setColorFilter(getColor(2131099771))
        val topBar = binding.innerBinding
        // Logs the click after showDialogBack, which may already have started finishing the
        // screen.
        val onBackClick = {
            showDialogBack()
            ControlCenterUtils.logEvent(this, "click", "btn_back", screen)
        }
        topBar.tvTitle.text = getString(R.string.title_customization)
        topBar.tvSubtitle.visibility = View.GONE
        val btnBack = topBar.btnBack
        btnBack.visibility = View.VISIBLE
        btnBack.setOnClickListener { onBackClick() }
        btnBack.setImageResource(2131231323)
        ControlCenterUtils.setupTopBarActions(topBar, null) {}
    }

    private fun showDialogBack() {
        // With no edits, the screen leaves through the ad path. After any change, the
        // unsaved-edits sheet is shown, and its choice comes back through UnsavedEditsListener,
        // for example onButtonSave.
        if(!isShownUnsavePopup) {
            showInterAds {
                sendDataResult()
                finish()
            }
        } else {
            val unsavedEditsBottomSheet = UnsavedEditsBottomSheet()
            DialogUtils.showDialog(unsavedEditsBottomSheet, supportFragmentManager, "dialog_unsaved_edits")
        }
    }

    /**
     * Static versions of the lambdas and handlers above. Each one takes the activity as an
     * argument and returns Unit typed as Any.
     */
    companion object {
        /** The page indicator's tap: the pager turns to the tapped page. */
        @JvmStatic
        fun selectPage(activity: CustomControlActivity, position: Int) {
            activity.binding.viewPager.currentItem = position
        }

        /** Runs the action that waited for the interstitial to close. */
        @JvmStatic
        fun invokeCallback(callback: () -> Any?) {
            callback.invoke()
        }

        /** A tap in the control preview: an item edits that item, no item adds a new one. */
        @JvmStatic
        fun onPreviewAddRequested(activity: CustomControlActivity, item: ItemControl?, position: Int?): Any {
            activity.startAddControllers(item, position)
            return Unit
        }

        /** Sends the OK result and closes the screen, as the exit paths do once the ad is done. */
        @JvmStatic
        fun finishWithResult(activity: CustomControlActivity): Any {
            activity.sendDataResult()
            activity.finish()
            return Unit
        }

        /** The top bar's back button, as set up in setupTopBar. */
        @JvmStatic
        fun onTopBarBackClicked(activity: CustomControlActivity): Any {
            activity.showDialogBack()
            ControlCenterUtils.logEvent(activity, "click", "btn_back", activity.screen)
            return Unit
        }

        /** The end of the save path: the result is sent and the screen closed. */
        @JvmStatic
        fun finishAfterSave(activity: CustomControlActivity): Any = finishWithResult(activity)

        /** The notice dialog's OK button: it only closes the dialog. */
        @JvmStatic
        fun dismissNoticeDialog(dialog: android.app.Dialog, view: View): Any {
            dialog.dismiss()
            return Unit
        }

        /**
         * The preview's list change, as wired in inflateControlPreview: the view model takes the
         * new list, edit and save show up, and leaving now asks about unsaved edits.
         */
        @JvmStatic
        fun onControlListChanged(activity: CustomControlActivity, list: List<ItemControl>): Any {
            // clear followed by addAll keeps the same list instance, so the holder and the view
            // model still share it.
            activity.addControlViewModel.installedControls.run { clear(); addAll(list) }
            activity.binding.innerBinding.btnEdit.isVisible = true
            activity.binding.innerBinding.btnSave.isVisible = true
            activity.isShownUnsavePopup = true
            return Unit
        }
    

        /**
         * The add sheet's pick, as set up in startAddControllers: with an old item and a position
         * the pick replaces the item there (a stale position leaves the list alone), otherwise it
         * is appended and the current selection applied again; every insert pushes a fresh copy of
         * the list. The pick is logged by its type.
         */
        @JvmStatic
        fun onControlAdded(
            oldItem: ItemControl?,
            sheet: AddItemControlBottomSheet?,
            activity: CustomControlActivity,
            position: Int?,
            newItem: ItemControl
        ): Any {
            val inflater = activity.controlPreviewInflater
            // Only the case with both an old item and a position replaces. Every other case
            // appends, which matches startAddControllers.
            if (oldItem != null && position != null) {
                if (position in 0 until inflater.items.size) {
                    inflater.items.removeAt(position)
                }
                // The inclusive upper bound lets a position equal to the size append. Out-of-range
                // positions skip the insert and the change report.
                if (position in 0..inflater.items.size) {
                    inflater.bindItem(newItem, position, true)
                    inflater.onListChanged(ArrayList(inflater.items))
                }
            } else {
                inflater.bindItem(newItem, inflater.items.size, true)
                inflater.applyState(inflater.currentState)
                inflater.onListChanged(ArrayList(inflater.items))
            }
            // Maps the type to the logged button name. null means type 6 or an unknown type, which
            // is not logged.
            val button = when (newItem.type) {
                1 -> "btn_flash_light"
                2 -> "btn_timer"
                3 -> "btn_calculator"
                4 -> "btn_camera"
                5 -> "btn_screen_recorder"
                7 -> "btn_battery"
                8 -> "btn_voice_recorder"
                9 -> "btn_setting"
                10 -> "btn_display"
                else -> null
            }
            if (button != null) {
                ControlCenterUtils.logEvent(activity, "select", button, activity.screen)
            }
            return Unit
        }
    }
}
