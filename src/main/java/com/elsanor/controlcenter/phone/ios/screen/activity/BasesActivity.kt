/*
 * Base activity for these screens. Before super.onCreate it turns on edge-to-edge with transparent
 * bars, then sends every back press to onHandleOnBackPressed, logs a screen impression and starts
 * observeAppsFlowJob. onResume passes getScreen to the native full ad manager, so each subclass
 * supplies its screen name through getScreen. The helpers for system bars and insets only run when
 * a subclass calls them. isAdsLoaded and actionReloadAds are state kept for subclasses;
 * CustomPositionActivity stores its native reload action in actionReloadAds.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity

import app.ads6.AdManager
import app.analytics.EventPusher
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.norravo.common.ads.adapter.base.BaseAdsActivity
import com.elsanor.controlcenter.phone.ios.R
import com.quaravex.eventlog.lib.data.ImpressionEvent
import app.language.ui.LanguageInsetsListener
import kotlinx.coroutines.launch

open class BasesActivity: BaseAdsActivity(), EventPusher {
    override fun getScreen(): String {
        return ""
    }

    override fun getContext(): Context {
        return this@BasesActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the window is set up before any content is attached. With
        // transparent scrims, auto picks light or dark icons from the system theme.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                lightScrim = Color.TRANSPARENT,
                darkScrim = Color.TRANSPARENT
            ),
            navigationBarStyle = SystemBarStyle.auto(
                lightScrim = Color.TRANSPARENT,
                darkScrim = Color.TRANSPARENT
            )
        )
        super.onCreate(savedInstanceState)
        handleBackPressedDispatcher()
        trackingImp(savedInstanceState)
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch {
            observeAppsFlowJob()
        }

    }

    open fun handleBackPressedDispatcher(){
       // The callback is enabled and tied to this activity's lifecycle, so it replaces the default
       // finish on back. It is removed when the activity is destroyed.
       onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onHandleOnBackPressed()

            }
        })
    }


    /**
     * Empty by default, so back does nothing on a subclass that does not override this.
     */
    open fun onHandleOnBackPressed(){}

    override fun onResume() {
        super.onResume()
        AdManager.getInstance().nativeFull.onString(getScreen())
    }


    open fun trackingImp(savedInstanceState: Bundle?){
        // A restore whose bundle has isChangingConfigurations set to true logs no second
        // impression; a fresh start with a null bundle always logs.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isChangingConfigurations")) {
            return
        }
        val eventLog = ImpressionEvent()
        eventLog.setEventName(getScreen())
        eventLog.push(getContext())
    }

    open fun onUpdateStatusAndNavigation(){
        val color = getColor(R.color.bg_color_main)
        window?.statusBarColor = color

        // Đặt màu cho thanh điều hướng
        window?.navigationBarColor = color

        // Đặt kiểu biểu tượng cho thanh điều hướng và thanh trạng thái

        window?.getDecorView()?.run {
            WindowCompat.getInsetsController(window, this)
                .isAppearanceLightNavigationBars = true
            WindowCompat.getInsetsController(window, this)
                .isAppearanceLightStatusBars = true
        }

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        window.statusBarColor = Color.TRANSPARENT

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            // On API 28 and later, content is drawn into display-cutout areas on the short edges.
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }

    /**
     * Runs on every focus change, whether gained or lost. It hides the navigation bar again with
     * sticky immersive mode, for example after a dialog closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        val flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        window.getDecorView().setSystemUiVisibility(flags)
    }

    open fun AppCompatActivity.setTransparentNavigationBar(){
        // On API 30 and later the window fits system windows with dark navigation icons; older
        // versions use legacy layout flags instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(true)
            window.navigationBarColor = android.graphics.Color.TRANSPARENT

            val controller = window.insetsController

            controller?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        }else {
            val flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.decorView.systemUiVisibility = flags
            window.navigationBarColor = android.graphics.Color.TRANSPARENT
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    open fun applyWindowsInsert(
        viewBinding: View,
        navPadding: Int = 0,
        viewHideOnInset:View?=null
    ) {
        // ViewCompat keeps one insets listener per view, so this replaces any listener the view
        // already had.
        val language = LanguageInsetsListener(navPadding,viewHideOnInset)
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding, language)
    }

    var isAdsLoaded = false
    /**
     * Null until a subclass stores an action that reloads its ad.
     */
    var actionReloadAds: (() -> Unit)? = null
}
