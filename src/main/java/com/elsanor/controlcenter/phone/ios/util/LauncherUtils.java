/*
 * Finds one launchable activity by package and activity name and wraps its label and icon in an
 * ItemIcon. It also holds a shared single-thread executor and a main-looper handler for the whole
 * process.
 */
package com.elsanor.controlcenter.phone.ios.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.UserHandle;

import com.elsanor.controlcenter.phone.ios.model.ItemIcon;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class LauncherUtils {
    /**
     * One worker thread, so tasks submitted here run one at a time in submission order.
     */
    public static final ExecutorService executor;
    /**
     * Posts work back to the main thread.
     */
    public static final Handler mainHandler;

    static {
        ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
        executor = singleExecutor;
        Handler handler = new Handler(Looper.getMainLooper());
        mainHandler = handler;
    }

    /**
     * Returns null when no launchable activity matches. targetActivity must be non-null, because
     * it is the receiver of equals.
     */
    public static ItemIcon findLauncherActivity(Context context, String targetPackage, String targetActivity) {
        // API 26 and above query LauncherApps across every user profile, so work-profile apps can
        // match as well.
        if (Build.VERSION.SDK_INT >= 26) {
            LauncherApps launcherApps = (LauncherApps)context.getSystemService("launcherapps");
            Iterator<UserHandle> profileIterator = launcherApps.getProfiles().iterator();

            while(profileIterator.hasNext()) {
                UserHandle userHandle = profileIterator.next();
                // A null package name asks for the launcher activities of all packages in that
                // profile.
                Iterator<LauncherActivityInfo> activityIterator = launcherApps.getActivityList((String)null, userHandle).iterator();

                while(activityIterator.hasNext()) {
                    LauncherActivityInfo launcherActivityInfo = activityIterator.next();
                    String packageName = launcherActivityInfo.getComponentName().getPackageName();
                    String activityName = launcherActivityInfo.getName();
                    if (packageName.equals(targetPackage) && targetActivity.equals(activityName)) {
                        // The first match wins; density 0 asks for the icon at the default
                        // density.
                        return new ItemIcon(targetPackage, activityName, launcherActivityInfo.getLabel().toString(), launcherActivityInfo.getIcon(0));
                    }
                }
            }
        } else {
            // Before API 26, MAIN/LAUNCHER activities are resolved through PackageManager for the
            // current user only.
            Intent mainIntent = new Intent("android.intent.action.MAIN", (Uri)null);
            mainIntent.addCategory("android.intent.category.LAUNCHER");
            List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(mainIntent, 0);
            Iterator<ResolveInfo> resolveIterator = resolveInfos.iterator();

            while(resolveIterator.hasNext()) {
                ResolveInfo resolveInfo = resolveIterator.next();
                String packageName = resolveInfo.activityInfo.packageName;
                String activityName = resolveInfo.activityInfo.name;
                if (packageName.equals(targetPackage) && targetActivity.equals(activityName)) {
                    return new ItemIcon(targetPackage, activityName, resolveInfo.loadLabel(context.getPackageManager()).toString(), resolveInfo.loadIcon(context.getPackageManager()));
                }
            }
        }

        return null;
    }
}
