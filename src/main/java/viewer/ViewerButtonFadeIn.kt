/*
 * Hides the viewer's close button, waits one second, then fades it back in.
 */
package viewer

import com.norravo.common.viewlib.activity.PhotoViewerActivity
import kotlinx.coroutines.delay

suspend fun fadeInButton(instance: PhotoViewerActivity) {
    instance.binding.closeButton.alpha = 0f
    delay(1000)
    instance.binding.closeButton
        .animate()
        .alpha(1f)
        .start()
}
