/*
 * Lets the user pick the installed app stored under the "recorder_app" preference. onCreate
 * snapshots the current choice and reads remote flags. It then builds the app list on
 * LauncherUtils.executor through BlurRunnable, whose callback fills the RecyclerView.
 * onSelectedApp saves a pick and finishes. The back button first restores the snapshot, while the
 * back gesture does not. Both back paths end in backPress, where back_state_recorder chooses
 * between restarting MainActivity and a plain ads-backed back.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity

import app.wallpaper.ui.AppIconAdapter
import ads2.AdPosition as AdAlignment
import ads2.AdLayoutType as AdSize
import ads2.AdConfig as NativeAdConfig
import app.ads.screen.NativeAdType
import app.ads6.AdManager
import app.ads6.getNativeAdManager
import app.ads6.RemoteConfig
import ads2.AdConfigHolder
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.NativeAdLoader
import com.elsanor.controlcenter.phone.ios.R
import com.elsanor.controlcenter.phone.ios.model.ItemIcon
import com.elsanor.controlcenter.phone.ios.util.LauncherUtils
import com.elsanor.controlcenter.phone.ios.util.getAppPrefs
import com.elsanor.controlcenter.phone.ios.util.getLanguagePrefs
import com.elsanor.controlcenter.phone.ios.util.hide
import com.elsanor.controlcenter.phone.ios.util.isLargeScreen
import com.elsanor.controlcenter.phone.ios.util.logEvent
import com.elsanor.controlcenter.phone.ios.util.setSafeClickListener
import com.elsanor.controlcenter.phone.ios.util.show2
import databinding.RecorderBinding
import listener.AppPickerListener
import tasks.BlurRunnable
import app.ads2.ActivityUtils

class RecorderActivity : BasesActivity(), AppPickerListener {
    /**
     * Set from the back_state_recorder extra in onCreate, which gives -1 when the extra is
     * missing; backPress treats only 0 as the restart case.
     */
    private var state = 0

    private lateinit var binding: RecorderBinding
    private var configNative = false
    private var configInter = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setupWindow(this)
        binding = RecorderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        requestedOrientation = if (isLargeScreen(this)) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_FULL_USER
        }
        applyWindowsInsert(binding.root)
        // Snapshot taken before any change, so the back button can undo one. It lives in the
        // companion, so every instance shares it and each onCreate overwrites it.
        tempPkgFirst = getAppPrefs(this).getString("recorder_app", "")
        configNative =
            RemoteConfig.getInstance().getBoolean("show_native_recorder")
        configInter =
            RemoteConfig.getInstance().getBoolean("config_inter_screen_recorder")
        // Must come after configNative is read, because initNative only loads an ad when that flag
        // is true.
        initNative()
        // Assigned so that a reload request runs loadAds for this activity.
        actionReloadAds = {
            loadAds(this)
        }
        intent?.let {
            state = it.getIntExtra("back_state_recorder", -1)

        }
        show2(binding.progressBar)

        // The app list is built off the main thread and handed back through the callback
        val onAppsLoaded: (ArrayList<ItemIcon>?) -> Unit = { setupAppList(this, it) }
        LauncherUtils.executor.execute(BlurRunnable(this, onAppsLoaded))
        // The button goes through onBackClick, so it restores the snapshot before calling
        // backPress.
        setSafeClickListener(binding.llButtonBack) {
            onBackClick(this)
        }
    }

    /**
     * Tags the banner with the screen name, then requests a NATIVE_LARGE ad into it.
     */
    private fun initNative() {
        if (configNative) {
            binding.banner.tag = "recorder_default_scr"
            NativeAdLoader.loadNativeAd(
                this, binding.banner,
                NativeAdType.NATIVE_LARGE, 28
            )
        }
    }

    private fun clearRequestExtra() {
        intent.removeExtra("back_state_recorder")
    }

    /**
     * Removes back_state_recorder from this Intent object, so any later read of it gets the -1
     * default.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearRequestExtra()
    }

    override fun getContext(): Context {
        return this
    }

    /**
     * Logs a swipe and calls backPress directly, skipping the preference restore that the button
     * performs.
     */
    override fun onHandleOnBackPressed() {
        logEvent(this, "swipe", "swipe_back", getScreen())
        backPress()
    }

    override fun getScreen(): String {
        return "recorder_default_scr"
    }

    /**
     * With state 0, MainActivity starts in a new task that clears the old one, changed_language is
     * set, and this activity finishes; any other value uses backWithAds.
     */
    private fun backPress() {
        if (state == 0) {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            getLanguagePrefs(this).edit().putBoolean("changed_language", true).apply()
            startActivityWithAds(intent, false)
            finish()
        } else {
            backWithAds(false)
        }
    }

    /**
     * The selected flag is not checked, so every callback counts as a pick. Calling finish
     * directly bypasses onBackClick, which keeps the new package from being reverted.
     */
    override fun onSelectedApp(selected: Boolean, itemIcon: ItemIcon) {
        logEvent(this, "select", "btn_app_default_recorder", getScreen())
        try {
            getAppPrefs(this).edit().putString("recorder_app", itemIcon.pkg).apply()
            Toast.makeText(this, getString(R.string.new_wifi_setting_msg), Toast.LENGTH_SHORT)
                .show()
            finish()
        } catch (e: Exception) {
        }
    }

    companion object {
        private var tempPkgFirst: String? = ""

        /**
         * Receives the list built by BlurRunnable. It touches views, so it relies on running on
         * the main thread, and it hides the progress bar shown in onCreate.
         */
        private fun setupAppList(recorderActivity: RecorderActivity, result: ArrayList<ItemIcon>?) {
            val adapter = AppIconAdapter(recorderActivity, result!!)
            val rcvList = recorderActivity.findViewById<RecyclerView>(R.id.rcvList)!!
            rcvList.layoutManager = LinearLayoutManager(
                recorderActivity, LinearLayoutManager.VERTICAL, false
            )
            rcvList.adapter = adapter
            hide(recorderActivity.binding.progressBar)
        }

        /** The back button's click, as a View callback. */
        @JvmStatic
        fun onBackClick(recorderActivity: RecorderActivity, view: android.view.View): Any {
            onBackClick(recorderActivity)
            return Unit
        }

        private fun onBackClick(recorderActivity: RecorderActivity) {
            // Put back the app that was selected when the screen was opened
            if (tempPkgFirst != getAppPrefs(recorderActivity).getString(
                    "recorder_app", ""
                )
            ) {
                // For example, with a snapshot of "a" and a stored "b", the preference is set back
                // to "a"; equal values cause no write.
                getAppPrefs(recorderActivity).edit()
                    .putString("recorder_app", tempPkgFirst).apply()
            }
            logEvent(recorderActivity, "click", "btn_back", recorderActivity.getScreen())
            recorderActivity.backPress()
        }

        /**
         * Uses AdConfigHolder.nativeConfig when it is set, and otherwise an inline LARGE,
         * left-aligned NativeAdConfig, tagging the request with this screen's name.
         */
        private fun loadAds(it: RecorderActivity) {
            AdManager.getInstance().getNativeAdManager().load(
                    activity = it,
                    context = it.applicationContext,
                    adUnits = listOf("ca-app-pub-0000000000000000/0000000000"),
                    config = AdConfigHolder.nativeConfig ?: NativeAdConfig(
                        AdSize.LARGE, null, null, null, null, null, false, -1, 1, false, 0, null, null,
                        AdAlignment.LEFT, null, null, "",
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, true
                    ),
                    screen = it.getScreen()
                )
        }
    }
}
