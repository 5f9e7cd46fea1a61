/*
 * Click handler for the notification bottom sheet, written as a Function1 that ignores its
 * argument and returns Unit. Type 0 sends the user to system notification settings and then
 * dismisses the sheet; any other type only dismisses it.
 */
package app.dialog;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.ads6.AdManager;

import com.elsanor.controlcenter.phone.ios.screen.dialog.NotificationPostedBottomSheet;

import kotlin.jvm.functions.Function1;

public final class NotificationPostedClickListener implements Function1 {

    public final int type;
    public final NotificationPostedBottomSheet sheet;

    public NotificationPostedClickListener(NotificationPostedBottomSheet notificationPostedBottomSheet, int type) {
        this.type = type;
        this.sheet = notificationPostedBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            default:
                this.sheet.dismiss();
                return Unit.INSTANCE;

            case 0:
                // open the app's notification settings
                AdManager.getInstance().getResumeManager().setSkipNextResume();

                NotificationPostedBottomSheet notificationPostedBottomSheet = this.sheet;
                Context context = notificationPostedBottomSheet.getContext();
                // Without a context nothing is opened, but the sheet is still dismissed below.
                if (context != null) {
                    // App-specific notification settings with the package extra exist from API 26;
                    // older releases fall back to the general settings screen.
                    if (Build.VERSION.SDK_INT >= 26) {
                        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE",
                                context.getPackageName());
                        context.startActivity(intent);
                    } else {
                        context.startActivity(new Intent("android.settings.SETTINGS"));
                    }
                }

                notificationPostedBottomSheet.dismiss();
                return Unit.INSTANCE;
        }
    }
}
