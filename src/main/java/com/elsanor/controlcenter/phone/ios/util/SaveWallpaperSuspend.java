/*
 * Coroutine body that turns a drawable resource into a saved wallpaper file. It decodes the
 * resource, scales it with scaleBitmapTo800 and writes it as JPEG to the app's files directory
 * under fileName plus ".jpg". It then records the path and state in the "sharedpreferences" store
 * and updates the wallpaper count. It returns the absolute path, or null when any step throws.
 */
package com.elsanor.controlcenter.phone.ios.util;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;

public final class SaveWallpaperSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final String fileName;
    public final int resourceId;

    public SaveWallpaperSuspend(FragmentActivity activity, int resourceId, String fileName, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.resourceId = resourceId;
        this.fileName = fileName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveWallpaperSuspend(activity, resourceId, fileName, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The path or null from invokeSuspend is passed back to the caller of invoke.
        return ((SaveWallpaperSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FragmentActivity fragmentActivity = activity;
        ResultKt.throwOnFailure(result);
        try {
            Bitmap original = BitmapFactory.decodeResource(fragmentActivity.getResources(), resourceId);
            // decodeResource returns null for a resource it cannot decode; this throws
            // NullPointerException, which the catch below turns into a null result.
            Intrinsics.checkNotNull(original);
            Bitmap converted = ControlCenterUtils.scaleBitmapTo800(original);

            // The same fileName replaces the earlier file in getFilesDir on each save.
            File outFile = new File(fragmentActivity.getFilesDir(), fileName + ".jpg");
            FileOutputStream fos = new FileOutputStream(outFile);
            // Quality 80 on a scale of 0 to 100.
            converted.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();

            String path2 = outFile.getAbsolutePath();

            Context context2 = fragmentActivity;
            SharedPreferences wallpaperGallery = context2.getSharedPreferences("sharedpreferences", 0);
            // apply writes in the background, so the stored path may not be on disk yet when the
            // method returns.
            wallpaperGallery.edit().putString("wallpaper_gallery", path2).apply();
            context2.getSharedPreferences("sharedpreferences", 0).edit().putInt("state_wall", 4).apply();
            ControlCenterUtils.setWallpaperCount(1, fragmentActivity);
            StringBuilder stringBuilder = new StringBuilder("path ");
            stringBuilder.append(outFile.getAbsolutePath());
            Intrinsics.checkNotNullParameter(stringBuilder.toString(), "message");
            StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];

            // Only the scaled bitmap is recycled here, after it has been written to the file.
            converted.recycle();
            return outFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
