/*
 * Runs the control-center position settings screen. onCreate reads the remote-config ad flags and
 * shows a toast when serviceStart reports the service cannot run. It then puts a
 * NotificationSettingsView into the scroll view and fills that view's native slot. Both the view's
 * back callback and the system back first set RESULT_OK with an empty intent before leaving. The
 * caller therefore always gets a result. The register button loads and pushes a native ad through
 * the native ad manager.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity

import ads2.AdConfig
import ads2.AdLayoutType
import ads2.AdPosition
import app.ads.screen.NativeAdType
import app.ads6.AdManager
import app.ads6.getNativeAdManager
import app.ads6.RemoteConfig
import ads2.AdConfigHolder
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.FrameLayout
import app.bindings.CustomPositionBinding
import com.elsanor.controlcenter.phone.ios.R
import com.elsanor.controlcenter.phone.ios.util.ConnectivityUtil
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils
import com.elsanor.controlcenter.phone.ios.util.DisplayUtils
import com.elsanor.controlcenter.phone.ios.util.loadAds
import app.dispatch.NotificationSettingsView
import display.enableImmersiveMode

class CustomPositionActivity : BasesActivity() {

    private lateinit var binding: CustomPositionBinding
    /**
     * Read once in onCreate from remote config.
     */
    private var configBanner = false
    private var configNative = false
    private var configInter = false

    override fun getScreen(): String = "drawer_position_scr"
    /**
     * Reads the same key as configInter, but afresh on every access.
     */
    override val loadInter: Boolean get() {
        return RemoteConfig.instant.getBoolean("config_inter_screen_custom_position")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableImmersiveMode()
        binding = CustomPositionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Insets go on ctlPosition rather than the root, with 5 dp of nav padding.
        applyWindowsInsert(binding.ctlPosition, (5.0f * DisplayUtils.displayDensity).toInt())
        setRequestedOrientation(if (ControlCenterUtils.isLargeScreen(this)) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_FULL_USER)
        configBanner = RemoteConfig.instant.getBoolean("show_banner_on_position_settings")
        configNative = RemoteConfig.instant.getBoolean("show_native_on_position_settings")
        configInter = RemoteConfig.instant.getBoolean("config_inter_screen_custom_position")
        // serviceStart only shows a warning; the screen still opens when it returns false.
        if (!serviceStart()) {
            ControlCenterUtils.showToast(this, getString(R.string.can_not_access_on_this_device))
        }
        // Stretches the settings view to the scroll view's height when its content is shorter.
        binding.scrollViewNotificationPermission.setFillViewport(true)
        val notificationSettingsView = NotificationSettingsView(this)
        notificationSettingsView.setCallbackClick {
            ControlCenterUtils.logEvent(this@CustomPositionActivity, "click", "btn_back", getScreen())
            sendDataResult()
            if (configInter){
                backWithAds(false)
            }
            else{
                finish()
            }

        }
        binding.scrollViewNotificationPermission.addView(notificationSettingsView)
        // Uses AdConfigHolder.nativeConfig when it is set, and otherwise a fallback config with a
        // LARGE layout and LEFT position.
        ControlCenterUtils.setSafeClickListener(binding.btnTapRegister){
            AdManager.getInstance().getNativeAdManager().loadAndPush(
                this@CustomPositionActivity,
                applicationContext,
                listOf("ca-app-pub-0000000000000000/0000000000"),
                AdConfigHolder.nativeConfig ?: AdConfig(AdLayoutType.LARGE, null, null, null, null, null, false, -1, 1, false, 0, null, null, AdPosition.LEFT, null, null, "",
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                    true),
                getScreen()
            )
        }
        // When the view has no native slot, no ad loads and actionReloadAds stays null.
        notificationSettingsView.getvNative()?.let {nativeView ->
            initAdsNative(nativeView)
            // Clears the slot before loading again, so an old ad view is not left stacked under
            // the new one.
            actionReloadAds = {
                nativeView.removeAllViews()
                initAdsNative(nativeView)
            }
        }
    }

    private fun initAdsNative(nativeAdView: FrameLayout) {
        if (configNative) {
            // The screen name is set as the tag before loadAds runs.
            nativeAdView.tag = getScreen()

            loadAds(nativeAdView, NativeAdType.NATIVE_LARGE)
        }
    }

    override fun onHandleOnBackPressed() {
        // The base method is empty. This override always leaves through backWithAds(false),
        // without checking configInter.
        super.onHandleOnBackPressed()
        ControlCenterUtils.logEvent(this@CustomPositionActivity, "swipe", "swipe_back", getScreen())
        sendDataResult()

        backWithAds(false)
    }

    private fun sendDataResult() {
        // An empty intent: the caller only learns that the screen closed with RESULT_OK.
        val resultIntent = Intent()
        setResult(RESULT_OK, resultIntent)
    }

    /**
     * True only when ena_control_center is true (default false), the notification listener is
     * enabled, connectivity is available and it is not restricted. For example, with the pref on,
     * the listener on and the network available but restricted, the result is false and onCreate
     * shows the toast.
     */
    private fun serviceStart(): Boolean {
        val preferences = ControlCenterUtils.getAppPrefs(this@CustomPositionActivity)
        var isKeepActivate = preferences.getBoolean("ena_control_center", false)
        if (isKeepActivate && (ControlCenterUtils.isNotificationListenerEnabled(this@CustomPositionActivity))) {
            if (ConnectivityUtil.isAvailable(this@CustomPositionActivity)) {
                if (!ConnectivityUtil.isRestricted(this@CustomPositionActivity)) {
                    return true
                }
            }
        }
        return false
    }

    override fun getContext(): Context {
        return this@CustomPositionActivity
    }

    companion object {
        /**
         * The settings view's back callback, as set up in onCreate: logs the click, sends the
         * result, and leaves through an interstitial when configInter is on.
         */
        @JvmStatic
        fun onViewClick(activity: CustomPositionActivity, view: android.view.View): Any {
            ControlCenterUtils.logEvent(activity, "click", "btn_back", activity.getScreen())
            activity.sendDataResult()
            if (activity.configInter) {
                activity.backWithAds(false)
            } else {
                activity.finish()
            }
            return Unit
        }
    }
}
