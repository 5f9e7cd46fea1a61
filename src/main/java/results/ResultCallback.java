/*
 * Activity result callback that branches on kind; only kind 11 has behaviour.
 */
package results;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

/**
 * Activity result callbacks that capture nothing, told apart by kind. Kind 11 receives the answer
 * to the Bluetooth permission request of BluetoothPermissionBottomSheet; the control center reads
 * the permission again when its Bluetooth tile is used, so the answer is only logged.
 */
public final class ResultCallback implements ActivityResultCallback<Object> {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (this.kind) {
            case 11:
                // The result is appended by string concatenation, so a null result is logged as
                // "null".
                Log.d("BluetoothPermission", "permission granted: " + result);
                return;
            default:
                // Any other kind throws when a result arrives, not when the callback is created.
                throw new IllegalStateException("Unknown result callback kind " + this.kind);
        }
    }
}
