/*
 * Coroutine body that copies the image at the activity's getImageUri into app storage. It decodes
 * the image, scales it with scaleBitmapTo800, and writes it as JPEG to fileName plus ".jpg" in the
 * files directory. It then records the path under wallpaper_gallery and calls showInterAds with an
 * ErrorCallback of type 2, whose invoke calls updateBg. The body has no suspension points, so it
 * runs straight through on whatever thread runs it.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import databinding.PreviewBackgroundBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SaveWallpaperCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreviewBackgroundActivity activity;
    public final String fileName;

    public SaveWallpaperCoroutine(PreviewBackgroundActivity activity, String fileName, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured activity and fileName into a fresh instance; the scope argument is
        // not stored.
        return new SaveWallpaperCoroutine(activity, fileName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a new instance and runs its body directly with Unit, returning Unit whatever the
        // body returns.
        SaveWallpaperCoroutine coroutine = (SaveWallpaperCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result carries a failure before any work starts.
        ResultKt.throwOnFailure(obj);
        PreviewBackgroundBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // layoutActions is shown before the save is attempted, whether or not it succeeds.
        ControlCenterUtils.show2(binding.layoutActions);
        Uri uri = Uri.parse(activity.getImageUri());
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        String fileName = this.fileName;
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        try {
            InputStream openInputStream = activity.getContentResolver().openInputStream(uri);
            Bitmap decodeStream = BitmapFactory.decodeStream(openInputStream);
            if (openInputStream != null) {
                openInputStream.close();
            }
            // If decoding yields null, checkNotNull throws and the catch below shows the error
            // toast.
            Intrinsics.checkNotNull(decodeStream);
            Bitmap removeTransparency = ControlCenterUtils.scaleBitmapTo800(decodeStream);
            // For example, fileName "wall1" is written to wall1.jpg in the files directory, and
            // FileOutputStream overwrites any existing file with that name.
            File file = new File(activity.getFilesDir(), fileName.concat(".jpg"));
            FileOutputStream outputStream = new FileOutputStream(file);
            // Quality 80 on the 0 to 100 scale.
            removeTransparency.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
            outputStream.flush();
            outputStream.close();
            String path = file.getAbsolutePath();
            activity.getSharedPreferences("sharedpreferences", 0).edit().putString("wallpaper_gallery", path).apply();
            Intrinsics.checkNotNullExpressionValue(file.getAbsolutePath(), "getAbsolutePath(...)");
            activity.showInterAds(new ErrorCallback(activity, 2));
            removeTransparency.recycle();
        } catch (Exception e) {
            ControlCenterUtils.showToast(activity, "Save file error!");
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
