/*
 * One-argument callback for PreviewBackgroundActivity whose type selects the action. Type 0 binds
 * a WallpaperResponse, types 1 and 2 forward back and save clicks with a View, and any other type
 * treats the argument as a File.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import android.view.View;

import com.elsanor.controlcenter.phone.ios.model.WallpaperResponse;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SaveSuccessListener implements Function1 {
    public final int type;
    public final PreviewBackgroundActivity activity;

    public SaveSuccessListener(PreviewBackgroundActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0:
                return PreviewBackgroundActivity.onWallpaperBound(this.activity, (WallpaperResponse) o);
            case 1:
                return PreviewBackgroundActivity.onBackClick(this.activity, (View) o);
            case 2:
                return PreviewBackgroundActivity.onSaveClick(this.activity, (View) o);
            default:
                String tempPath = ((File) o).getAbsolutePath();
                PreviewBackgroundActivity previewBackgroundActivity = this.activity;
                // The file path goes under wallpaper_api and state_wall becomes 3. Then
                // showInterAds receives an ErrorCallback of type 1, whose invoke calls updateBg.
                previewBackgroundActivity.getSharedPreferences("sharedpreferences", 0).edit().putString("wallpaper_api", tempPath).apply();
                previewBackgroundActivity.getSharedPreferences("sharedpreferences", 0).edit().putInt("state_wall", 3).apply();
                previewBackgroundActivity.showInterAds(new ErrorCallback(previewBackgroundActivity, 1));
                return Unit.INSTANCE;
        }
    }
}
