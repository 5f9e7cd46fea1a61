/*
 * Waits for an app-op mode change on behalf of PermissionNewActivity. On the callback it stops
 * watching and relaunches the activity with the activity's own intent.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import android.app.AppOpsManager;
import android.content.Intent;

public final class PermissionOpChangeListener implements AppOpsManager.OnOpChangedListener {
    public final PermissionNewActivity activity;
    public final AppOpsManager appOpsManager;

    public PermissionOpChangeListener(PermissionNewActivity permissionNewActivity, AppOpsManager appOpsManager2) {
        activity = permissionNewActivity;
        appOpsManager = appOpsManager2;
    }

    @Override
    public final void onOpChanged(String str, String str2) {
        // Stopping first ensures later mode changes trigger no further relaunches through this
        // listener.
        appOpsManager.stopWatchingMode(this);
        Intent intent = activity.getIntent();
        // Flags are added to the activity's existing intent object, so its extras carry into the
        // relaunch.
        intent.addFlags(268468224);
        activity.startActivity(intent);
    }
}
