/*
 * Routes gesture and slider callbacks from the control center into actions on the shared host
 * view. A click reads host.mViewClick, which is set elsewhere, matches it against the host's known
 * tiles, runs that view's onAction and clears it. Progress, drag, cancel and outside-touch
 * callbacks mostly just clear mViewClick and mViewTouch, so a later click or long press never acts
 * on a stale view. onDragStart sets disTouch on the host and its landscape scroller, and onDragEnd
 * in mode 0 clears them again. Paths that change system settings first check write-settings
 * permission; without it they close the panel and open the app settings.
 */
package app.controlcenter2

import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import android.provider.Settings
import android.view.View
import android.widget.Toast
import app.controls.BaseControlView
import app.controls.ItemControlView
import app.controlcenter.PanelCallbacks
import app.controlcenter.MainViewController
import app.progress.ProgressChangeListener
import com.elsanor.controlcenter.phone.ios.util.ConnectivityUtil
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils

/**
 * Handles touch, click, drag and slider callbacks of the control center views.
 *
 * [mode] selects what [onDragEnd] does: 0 unlocks touch, any other value
 * drops the touched and clicked views.
 */
class ControlTapHandler(
  private val host: ControlCenterView,
  private val mode: Int,
) : ProgressChangeListener, ControlTouchCallbacks {

  override fun onProgress(progress: Float) {
    // Any progress update invalidates prior click/touch state.
    if (host.mViewClick != null) {
      host.mViewClick = null
    }
    if (host.mViewTouch != null) {
      host.mViewTouch = null
    }
  }

  /**
   * Mode 0 reverses both flags set by onDragStart; any other mode leaves them as they are.
   */
  override fun onDragEnd() {
    when (mode) {
      0 -> {
        host.disTouch = false
        host.mScrollLandscape.touchDis = false
      }
      else -> {
        if (host.mViewTouch != null) {
          host.mViewTouch = null
        }
        if (host.mViewClick != null) {
          host.mViewClick = null
        }
      }
    }
  }

  override fun onClick() {
    // Early-return when nothing relevant was tapped.
    if (host.mViewClick == null) {
      // The early return is needed because the shared onAction call at the end dereferences
      // mViewClick with !!.
      host.mainActivityHost!!.close()
      return
    }

    // Determine which control the user pressed.
    if (host.mViewClick == host.mViewSilent) {
      handleSilentToggle()
    }
    else if (host.mViewClick == host.mScreenTimeoutView) {
      host.hideAllTileMenus()
      // The timeout overlay needs write-settings permission; without it the panel closes so the
      // user can grant that permission in the app settings.
      if (ConnectivityUtil.canWriteSettings(host.context)) {
        host.showTimeoutOverlay()
      } else {
        host.mainActivityHost!!.close()
        host.openAppSettings()
      }
    }
    else if (host.mViewClick == host.mViewFlash) {
      host.toggleFlashlight()
    }
    else if (host.mViewClick == host.settingsTile) {
      if (!ConnectivityUtil.canWriteSettings(host.context)) {
        host.mainActivityHost!!.close()
        host.openAppSettings()
      }
    }
    else if (host.mViewClick == host.nightShiftTile) {
      toggleNightShift()
    }
    else if (host.mViewClick == host.mViewMusic) {
      checkMusicOrOverlay()
    }
    // Item-control view hand-off.
    else if (host.mViewClick is ItemControlView) {
      val itemControl = (host.mViewClick as ItemControlView).itemControl
      val type = itemControl.type
      // Type 6 is never handed to the host. The listed types, or any control with a pkg, go to
      // onItemSelected, and type 10 is passed on and then closes the host.
      if (type != 6) {
        if (type == 2 || type == 3 || type == 4 || type == 7 || type == 8 || type == 9 || type == 11
            || itemControl.pkg != null) {
          host.mainActivityHost!!.onItemSelected(itemControl)
        }
        if (itemControl.type == 10) {
          host.mainActivityHost!!.onItemSelected(itemControl)
          host.close()
        }
      }
    }
    // The tapped view's own action runs after whichever branch matched, even when none did.
    host.mViewClick!!.onAction()
    host.mViewClick = null
  }

  override fun onTouchCanceled() {
    if (host.mViewClick != null) {
      host.mViewClick = null
    }
    onCancel()
  }

  override fun onDragStart() {
    host.disTouch = true
    host.mScrollLandscape.touchDis = true
  }

  override fun onTouchOutside() {
    if (host.mViewClick != null) {
      host.mViewClick = null
    }
    onCancel()
  }

  override fun onDragOffset(offset: Float) {
    // On page 0 a rightward drag slides every view to 180 + offset, so an offset of 20 gives 200.
    // On page 2 a leftward drag gives shift = 70 + offset; an offset of -30 gives 40, and
    // translationY becomes 40 * speed / 3.
    if (host.viewPager.currentItem == 0 && offset > 0f) {
      for (view in host.mArrAllView) {
        view.updateSlide(180f + offset)
      }
    } else if (host.viewPager.currentItem == 2 && offset < 0f) {
      // Move the side panel along with the drag.
      val shift = 180 + offset - 110f
      val panel = host.timeView
      if (!panel.visible) {
        panel.show()
      }
      // A running animation is cancelled so it does not compete with the translation set directly
      // below.
      if (panel.animating) {
        panel.animate().cancel()
      }
      panel.translationY = shift * panel.speed / 3f
    }
    // Any drag offset drops all pressed and selected state, so a drag never finishes as a tap.
    if (host.mViewTouch != null) {
      host.mViewTouch = null
    }
    host.mViewConnect.selectedItem = null
    host.mViewMusic.pressedView = null
    if (host.mViewClick != null) {
      host.mViewClick = null
    }
  }

  override fun onEmptyAreaClick() {
    // The panel closes only when no tile click is pending.
    if (host.mainActivityHost != null && host.mViewClick == null) {
      host.mainActivityHost!!.close()
    }
  }

  override fun onCancel() {
    host.cancelTouch()
  }

  @Throws(Settings.SettingNotFoundException::class)
  override fun onChange(view: View, progress: Int) {
    // The volume is a percentage of the stream maximum, using integer division: with a maximum of
    // 15, a progress of 50 gives 7.
    if (ConnectivityUtil.canWriteSettings(host.context)) {
      if (view == host.mViewVolume) {
        host.mAudioManager!!.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            host.mAudioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * progress / 100,
            0)
        return
      }
      // Any view other than mViewVolume is treated as the brightness slider. getInt without a
      // default throws SettingNotFoundException when the key is missing. Brightness maps 0–100
      // onto 0–255, so 50 gives 127.
      val brightnessMode = Settings.System.getInt(host.context.contentResolver, "screen_brightness_mode")
      val brightness = progress * 255 / 100
      // Brightness can only be set while automatic brightness is off.
      if (brightnessMode == 0) {
        try {
          Settings.System.putInt(host.context.contentResolver, "screen_brightness", brightness)
        } catch (e: Exception) {
        }
      } else {
        Toast.makeText(host.context, "Please turn off mode automatic brightness!", Toast.LENGTH_SHORT).show()
      }
    } else {
      host.mainActivityHost!!.close()
      host.openAppSettings()
    }
  }

  override fun onLongClick(view: View) {
    // Only the volume and brightness sliders react, and both are cast to BaseControlView.
    if (view == host.mViewVolume || view == host.mViewBright) {
      (view as BaseControlView).onExtendedAction(host)
      host.hideAllTileMenus()
    }
  }

  override fun onScrollStarted() {
  }

  override fun onDismiss() {
    onCancel()
  }

  override fun onScrollStopped() {
  }

  override fun onLongPress() {
    // Clearing the click first means a following onClick finds no tapped view. The music and
    // connect tiles page to 1 and 2 and keep mViewTouch. Any other touched view runs its extended
    // action, and the tile menus hide only when that action returns true.
    host.mViewClick = null
    val pager = host.viewPager
    if (host.mViewTouch == host.mViewMusic) {
      pager.setCurrentItem(1, true)
      return
    }
    if (host.mViewTouch == host.mViewConnect) {
      pager.setCurrentItem(2, true)
      return
    }
    if (host.mViewTouch != null) {
      if (host.mViewTouch!!.onExtendedAction(host)) {
        host.hideAllTileMenus()
      }
    }
    host.mViewTouch = null
  }

  // ── Private chain ────────────────────────────────────────────────────────────

  private fun handleSilentToggle() {
    if (!ConnectivityUtil.canWriteSettings(host.context)) {
      host.mainActivityHost!!.close()
      host.openAppSettings()
      return
    }

    val nm = host.context.getSystemService(Context.NOTIFICATION_SERVICE)
        as NotificationManager
    // Without notification policy access the panel closes without changing anything.
    if (!nm.isNotificationPolicyAccessGranted) {
      host.mainActivityHost!!.close()
      return
    }

    val soundPanel = host.soundPanel
    val silent: Boolean
    // Only INTERRUPTION_FILTER_ALL counts as not silent; any other filter switches back to ALL and
    // resyncs the shown volume from the music stream.
    if (nm.currentInterruptionFilter == NotificationManager.INTERRUPTION_FILTER_ALL) {
      // Silence the device.
      nm.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE)
      silent = true
    } else {
      // Leave silent mode and resync the music volume.
      nm.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL)
      host.updateVolume(host.mAudioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC))
      soundPanel.setVolume(host.mAudioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC))
      silent = false
    }
    // The tile lock, the ringer icon and the sound panel are all driven by the same flag; entering
    // silence also shows the volume as 0.
    host.mViewSilent.setLocked(silent, true)
    // The silent indicator is shown only while silenced.
    host.batterySaveView.ringerIcon.visibility = if (silent) View.VISIBLE else View.GONE
    soundPanel.setIsSilent(silent)
    if (silent) {
      host.updateVolume(0)
      soundPanel.setVolume(0)
    }
  }

  private fun toggleNightShift() {
    // The stored value is inverted, auto mode is switched off, and then the controller and the
    // tile are refreshed. openNightShift runs only when the "night_shift_screen_destroy"
    // preference is true.
    val newValue = !ControlCenterUtils.isNightShift(host.context)
    ControlCenterUtils.setNightShiftAuto(host.context, false)
    ControlCenterUtils.getPrefs(host.context)
      .edit().putBoolean("night_shift", newValue).apply()
    (host.mainActivityHost!!.target as MainViewController).updateNightShift()
    host.updateTileIcon(newValue)
    if (ControlCenterUtils.getPrefs(host.context)
        .getBoolean("night_shift_screen_destroy", false))
      host.openNightShift()
  }

  private fun checkMusicOrOverlay() {
    // Missing music access closes the panel and opens music. Missing overlay permission only
    // closes it. With both granted, music opens without closing the panel.
    if (!ControlCenterUtils.isMusicAccessEnabled(host.context)) {
      host.mainActivityHost!!.close()
      host.openMusic()
    } else if (!Settings.canDrawOverlays(host.context)) {
      host.mainActivityHost!!.close()
    } else {
      host.openMusic()
    }
  }
}
