/*
 * Content observer that reacts to a settings change by checking
 * ControlCenterUtils.isNotificationListenerEnabled. When that check passes, it unregisters the
 * observer stored in the activity's mNotificationObserver, restarts the activity with its own
 * intent, and sets the static hasAccess flag.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import observers.SettingChangeListener;

public final class PermissionSettingObserver extends ContentObserver implements SettingChangeListener {
    public String settingName;
    public final PermissionNewActivity activity;
    public final ContentResolver resolver;

    public PermissionSettingObserver(PermissionNewActivity activity, ContentResolver resolver) {
        // new Handler() binds callbacks to the creating thread's looper, so construction must
        // happen on a thread that has one.
        super(new Handler());
        this.activity = activity;
        this.resolver = resolver;
    }

    @Override
    public final void onChange(boolean z) {
        super.onChange(z);
        Settings.Secure.getInt(this.resolver, this.settingName, 1);
        if (ControlCenterUtils.isNotificationListenerEnabled(this.activity)) {
            // The observer unregistered is the one held by the activity, which need not be this
            // instance; the cast fails if it is some other type.
            PermissionSettingObserver observer = (PermissionSettingObserver) this.activity.mNotificationObserver;
            observer.resolver.unregisterContentObserver(observer);
            this.activity.startActivity(this.activity.getIntent());
            PermissionNewActivity.hasAccess = true;
        }
    }
}
