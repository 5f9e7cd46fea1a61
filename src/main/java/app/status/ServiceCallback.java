/*
 * Picks the first camera that reports a flash unit, then registers itself with the camera service
 * so onTorchModeChanged keeps torchOn in step with that camera. Callbacks run on the main looper,
 * so torchOn is written on the main thread. toggle asks for the opposite of the last reported
 * state.
 */
package app.status;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Follows the state of the flashlight for the panel's torch tile. The camera service reports
 * every change, also those made outside the app, so torchOn is always current; toggle asks for
 * the opposite state.
 */
public final class ServiceCallback extends CameraManager.TorchCallback {
    public final CameraManager cameraManager;
    public String cameraId;
    public boolean torchOn;

    public ServiceCallback(Context context) {
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Cameras are tried in the order the service lists them; a null or false
            // FLASH_INFO_AVAILABLE skips a camera.
            for (String id : cameraManager.getCameraIdList()) {
                Boolean hasFlash = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (hasFlash != null && hasFlash) {
                    cameraId = id;
                    break;
                }
            }
        } catch (CameraAccessException e) {
            // A failure while listing leaves no torch camera, so toggle returns false from then
            // on.
            cameraId = null;
        }
        // Registering makes the service report the current torch state of each camera with a flash
        // right away, so torchOn starts out correct.
        cameraManager.registerTorchCallback(this, new Handler(Looper.getMainLooper()));
    }

    @Override
    public void onTorchModeChanged(String id, boolean enabled) {
        // Reports for other cameras are ignored; with cameraId null, no id matches.
        if (id.equals(cameraId)) {
            torchOn = enabled;
        }
    }

    /** Returns false when the device has no flash or the camera is busy. */
    public boolean toggle() {
        if (cameraId == null) {
            return false;
        }
        try {
            // torchOn itself changes only when the service's callback arrives, not here.
            cameraManager.setTorchMode(cameraId, !torchOn);
            return true;
        } catch (CameraAccessException | IllegalArgumentException e) {
            return false;
        }
    }
}
