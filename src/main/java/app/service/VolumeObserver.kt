/*
 * Observes content changes and sends the current music-stream volume to the control center view
 * whenever it exists.
 */
package app.service

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import com.elsanor.controlcenter.phone.ios.service.NotificationService

class VolumeObserver(val service: NotificationService) : ContentObserver(null) {

    val audioManager =
        service.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    override fun onChange(selfChange: Boolean) {
        // The volume is read fresh on every change and selfChange is ignored. When controlCenter
        // is null the value is dropped.
        val currentVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        service.controlCenter?.let { it.controlCenterView.updateVolume(currentVol) }
    }
}
