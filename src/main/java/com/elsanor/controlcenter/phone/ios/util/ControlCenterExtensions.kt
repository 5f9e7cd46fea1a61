/*
 * Thin wrappers with no logic of their own: each result comes straight from the Java call, so
 * behavior, null handling included, is defined in ControlCenterUtils.
 */
package com.elsanor.controlcenter.phone.ios.util

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.NativeAdLoader
import app.ads.screen.AdsScreen
import app.ads.screen.NativeAdType

/*
 * The Kotlin screens' face of ControlCenterUtils: top-level functions with the same names and
 * arguments, each handing on to the Java helper.
 */

fun getAppPrefs(context: Context): SharedPreferences = ControlCenterUtils.getAppPrefs(context)

/** The preferences that hold the language choice (changed_language ...); the app keeps them with the others. */
fun getLanguagePrefs(context: Context): SharedPreferences = ControlCenterUtils.getControlPrefs(context)

/**
 * True when any decoration on the list is a SpacingItemDecoration.
 */
fun hasCustomDecoration(recyclerView: RecyclerView): Boolean = ControlCenterUtils.hasCustomDecoration(recyclerView)

/**
 * Sets GONE, so the view gives up its layout space; show2 makes it VISIBLE again.
 */
fun hide(view: View) = ControlCenterUtils.hide(view)

fun show2(view: View) = ControlCenterUtils.show2(view)

fun isLargeScreen(context: Context): Boolean = ControlCenterUtils.isLargeScreen(context)

/**
 * Uses the NetworkInfo connected check, which does not look at the internet capability the way
 * ConnectivityUtil.isConnected does.
 */
fun isNetworkConnected(context: Context): Boolean = ControlCenterUtils.isNetworkConnected(context)

fun loadImageUrl(url: String?, imageView: ImageView) = ControlCenterUtils.loadImageUrl(url, imageView)

fun logEvent(context: Context, actionType: String, actionName: String, actionScreen: String) =
    ControlCenterUtils.logEvent(context, actionType, actionName, actionScreen)

/**
 * Clicks within 600 ms of the last accepted one on that view are dropped.
 */
fun setSafeClickListener(view: View, onClick: (View) -> Unit) = ControlCenterUtils.setSafeClickListener(view, onClick)

// Its own JVM name: with the same one it would clash with the two-argument function above.
@JvmName("setSafeClickListenerExt")
fun View.setSafeClickListener(onClick: (View) -> Unit) = ControlCenterUtils.setSafeClickListener(this, onClick)

/**
 * Writes the save_bg_success flag.
 */
fun setSaveBgSuccess(context: Context, success: Boolean) = ControlCenterUtils.setSaveBgSuccess(context, success)

/**
 * Writes wallpaper_ct, the same key setWallpaperCt writes.
 */
fun setWallpaperCount(type: Int, context: Context) = ControlCenterUtils.setWallpaperCount(type, context)

fun showToast(context: Context, message: String) = ControlCenterUtils.showToast(context, message)

/** Shows the screen's ad of the given type in the container, with the default style for that type. */
fun AdsScreen.loadAds(container: FrameLayout, type: NativeAdType) =
    NativeAdLoader.loadNativeAd(this, container, type, 28)
