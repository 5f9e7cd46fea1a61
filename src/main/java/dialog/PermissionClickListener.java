/*
 * Invoked with the clicked View, and buttonType picks the action. Only type 1 on API 31 or higher
 * launches permissionLauncher with the Bluetooth connect permission. Every type, including type 1
 * below API 31, ends by dismissing the sheet.
 */
package dialog;

import android.os.Build;
import android.view.View;

import com.elsanor.controlcenter.phone.ios.screen.dialog.BluetoothPermissionBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the Bluetooth permission sheet: type 1 (the positive button) asks for the
 * Bluetooth connect permission, which only Android 12 and later require at run time; any other
 * type closes the sheet. The sheet is closed after the request as well.
 */
public final class PermissionClickListener implements Function1 {
    public final BluetoothPermissionBottomSheet sheet;
    public final int buttonType;

    public PermissionClickListener(BluetoothPermissionBottomSheet sheet, int buttonType) {
        this.sheet = sheet;
        this.buttonType = buttonType;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view throws here, before the launch or the dismiss can run.
        Intrinsics.checkNotNullParameter(view, "it");
        if (this.buttonType == 1 && Build.VERSION.SDK_INT >= 31) {
            this.sheet.permissionLauncher.launch("android.permission.BLUETOOTH_CONNECT");
        }
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }
}
