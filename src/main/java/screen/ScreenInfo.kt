package screen

import android.os.Build

/** Facts about how the app's windows are laid out on this device. */
object ScreenInfo {
    /**
     * True where the platform always draws app windows edge to edge (Android 15, API 35, and
     * later), so the status bar area belongs to the window whether or not a cutout is present.
     */
    @JvmStatic
    val isEdgeToEdge: Boolean
        get() = Build.VERSION.SDK_INT >= 35
}
