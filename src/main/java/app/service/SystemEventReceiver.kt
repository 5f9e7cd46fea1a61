/*
 * One BroadcastReceiver type serves three roles, chosen by kind at construction. Kind 0 sends
 * intents to onReceiveService, which updates the NotificationService's control center UI and media
 * state. Kind 1 turns battery and storage broadcasts into a boolean on a
 * BroadcastReceiverConstraintTracker, and the mapping depends on the tracker's trackerType. Any
 * other kind only calls onBroadcast on a BroadcastCallback. Each branch casts target, so a target
 * that does not match its kind fails with ClassCastException on the first broadcast.
 */
package app.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.PowerManager
import android.view.View
import androidx.work.Logger
import app.constraints.trackers.BatteryChargingTracking
import app.constraints.trackers.BatteryNotLowTracking
import app.constraints.trackers.BroadcastReceiverConstraintTracker
import app.constraints.trackers.StorageNotLowTracking
import app.receivers.BroadcastCallback
import com.elsanor.controlcenter.phone.ios.R
import com.elsanor.controlcenter.phone.ios.service.NotificationService
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SystemEventReceiver : BroadcastReceiver {

    /**
     * Its runtime type must match kind: NotificationService for 0,
     * BroadcastReceiverConstraintTracker for 1, and BroadcastCallback otherwise.
     */
    val target: Any

    // 0: NotificationService events, 1: constraint tracker, else: broadcast callback
    val kind: Int

    constructor(target: Any, kind: Int) {
        this.target = target
        this.kind = kind
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            0 -> onReceiveService(context, intent)
            1 -> {
                val tracker = target as BroadcastReceiverConstraintTracker
                // The TAG each branch logs ties trackerType 0 to charging, 1 to battery-not-low,
                // and every other value to storage-not-low.
                when (tracker.trackerType) {
                    0 -> {
                        val action = intent.action
                        // An intent with a null action is ignored. An action that is not listed is
                        // logged but leaves the state unchanged.
                        if (action != null) {
                            Logger.get().debug(BatteryChargingTracking.TAG, "Received $action")
                            when (action) {
                                // Both disconnect-style actions map to false and both connect or
                                // charging actions map to true. For example,
                                // ACTION_POWER_CONNECTED followed by DISCHARGING leaves the state
                                // at false.
                                Intent.ACTION_POWER_DISCONNECTED -> tracker.setState(false)
                                "android.os.action.DISCHARGING" -> tracker.setState(false)
                                "android.os.action.CHARGING" -> tracker.setState(true)
                                Intent.ACTION_POWER_CONNECTED -> tracker.setState(true)
                            }
                        }
                    }

                    1 -> {
                        if (intent.action != null) {
                            Logger.get().debug(BatteryNotLowTracking.TAG, "Received " + intent.action)
                            when (intent.action) {
                                // The tracked value means "not low", so BATTERY_LOW sets false and
                                // BATTERY_OKAY sets true.
                                Intent.ACTION_BATTERY_LOW -> tracker.setState(false)
                                Intent.ACTION_BATTERY_OKAY -> tracker.setState(true)
                            }
                        }
                    }

                    else -> {
                        if (intent.action != null) {
                            Logger.get().debug(StorageNotLowTracking.TAG, "Received " + intent.action)
                            // As with the battery tracker, the value means "not low": STORAGE_OK
                            // gives true and STORAGE_LOW gives false.
                            when (intent.action) {
                                "android.intent.action.DEVICE_STORAGE_OK" -> tracker.setState(true)
                                "android.intent.action.DEVICE_STORAGE_LOW" -> tracker.setState(false)
                            }
                        }
                    }
                }
            }
            else -> (target as BroadcastCallback).onBroadcast()
        }
    }

    private fun onReceiveService(context: Context, intent: Intent) {
        // An intent with a null action does nothing in service mode, and it does not reach the
        // wallpaper fallback either.
        val action = intent.action ?: return
        when (action) {
            // The location icon is visible only while the GPS provider is enabled. Without a
            // control center nothing changes.
            LocationManager.PROVIDERS_CHANGED_ACTION -> {
                val service = target as NotificationService
                val locationManager = service.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val controlCenter = service.controlCenter
                if (controlCenter != null) {
                    controlCenter.controlCenterView.batterySaveView.locationIcon.visibility = if (!gpsEnabled) View.GONE else View.VISIBLE
                }
            }

            // The view's charging flag is set and invalidate is called so it redraws. A missing
            // control center or battery view skips this.
            Intent.ACTION_POWER_CONNECTED -> {
                val controlCenter = (target as NotificationService).controlCenter
                if (controlCenter != null) {
                    val charging = controlCenter.controlCenterView.batterySaveView.batteryView
                    if (charging != null) {
                        charging.charging = true
                        charging.invalidate()
                    }
                }
            }

            Intent.ACTION_POWER_DISCONNECTED -> {
                val controlCenter = (target as NotificationService).controlCenter
                if (controlCenter != null) {
                    val charging = controlCenter.controlCenterView.batterySaveView.batteryView
                    if (charging != null) {
                        charging.charging = false
                        charging.invalidate()
                    }
                }
            }

            Intent.ACTION_SCREEN_ON -> {
                val service = target as NotificationService
                service.screenOn = true
                // All of the screen-on work below, including the control center's onScreenOn, runs
                // only when music access is enabled. Otherwise only screenOn is updated.
                if (ControlCenterUtils.isMusicAccessEnabled(service)) {
                    val mediaController = service.mediaController
                    if (mediaController != null && mediaController.playbackState != null) {
                        val state = service.mediaController!!.playbackState!!.state
                        val scope = service.scope
                        // 3: playing
                        if (state == 3) {
                            // Removing the runnable before posting it leaves a single pending copy
                            // from this path, even if screen-on repeats.
                            service.handler!!.removeCallbacks(service.refreshRunnable)
                            service.handler!!.post(service.refreshRunnable)
                            val playbackState = service.mediaController!!.playbackState
                            if (service.controlCenter != null && playbackState != null) {
                                // The flags come from PlaybackState values 3 (playing) and 2
                                // (paused). In the playing case this launch and the one after
                                // updatePlaybackState both run.
                                scope!!.launch(block = IconImageUpdate(service, playbackState.state == 3, playbackState.state == 2, null) as suspend CoroutineScope.() -> Unit)
                            }
                        }
                        // The media controller is read again through the service on each step
                        // instead of using the local copy, and metadata is pushed only when it is
                        // non-null.
                        if (service.mediaController != null && service.mediaController!!.metadata != null) {
                            service.updateMetadata(service.mediaController!!.metadata)
                        }
                        if (service.mediaController != null && service.mediaController!!.playbackState != null) {
                            service.updatePlaybackState(service.mediaController!!.playbackState)
                            val playbackState = service.mediaController!!.playbackState
                            if (service.controlCenter != null && playbackState != null) {
                                scope!!.launch(block = IconImageUpdate(service, playbackState.state == 3, playbackState.state == 2, null) as suspend CoroutineScope.() -> Unit)
                            }
                        }
                    }
                    if (service.controlCenter != null) {
                        service.controlCenter!!.onScreenOn()
                        // With no media controller, the music view is reset to its empty state.
                        if (service.mediaController == null) {
                            service.controlCenter!!.controlCenterView.resetMusicView()
                        }
                    }
                }
            }

            Intent.ACTION_SCREEN_OFF -> {
                val service = target as NotificationService
                service.screenOn = false
                // The !! here depends on isShowing() being true only while controlCenter is
                // non-null. Otherwise this throws NullPointerException.
                if (service.isShowing()) {
                    service.controlCenter!!.cancelListener.onCancel()
                }
            }

            Intent.ACTION_CONFIGURATION_CHANGED -> {
                val service = target as NotificationService
                if (service.controlCenter != null) {
                    // This debounces the work. Each configuration change cancels the pending run
                    // and schedules a new one 200 ms later, so changes arriving at 0 ms and 150 ms
                    // run configRunnable once, at 350 ms.
                    service.handler!!.removeCallbacks(service.configRunnable)
                    service.handler!!.postDelayed(service.configRunnable, 200L)
                }
            }

            PowerManager.ACTION_POWER_SAVE_MODE_CHANGED -> {
                val service = target as NotificationService
                val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                val powerSaveMode = pm.isPowerSaveMode
                if (service.controlCenter != null) {
                    val lowPowerButton = service.controlCenter!!.controlCenterView.lowPowerButton
                    if (lowPowerButton != null) {
                        val transitionDrawable = lowPowerButton.transition
                        val imageView = lowPowerButton.icon
                        // Entering power save sets the forward drawable and plays it over 300 ms.
                        // Leaving it sets the reversed drawable and reverses it, so the icon
                        // animates in both directions.
                        if (powerSaveMode) {
                            imageView.setImageResource(R.drawable.transition_lowpower_icon_states)
                            transitionDrawable.startTransition(300)
                        } else {
                            imageView.setImageResource(R.drawable.transition_lowpower_icon_states_reversed)
                            transitionDrawable.reverseTransition(300)
                        }
                    }
                    // The view gets the mode even when the low-power button is missing.
                    service.controlCenter!!.controlCenterView.setBatterySaveMode(powerSaveMode)
                }
            }

            else -> {
                val service = target as NotificationService
                // Any other action updates the wallpaper while the control center is showing. A
                // missing "wallpaper_ct" preference defaults to 1, so the update happens unless
                // the preference holds another value.
                if (service.isShowing() && context.getSharedPreferences("sharedpreferences", Context.MODE_PRIVATE)
                        .getInt("wallpaper_ct", 1) == 1
                ) {
                    service.controlCenter!!.updateWallpaper()
                }
            }
        }
    }
}
