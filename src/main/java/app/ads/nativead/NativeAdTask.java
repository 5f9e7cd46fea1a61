/*
 * A no-argument task whose behaviour is chosen by kind, with its four Object fields cast to
 * different types in each branch. Kind 0 tears down the full screen native ad. In that branch
 * target is the NativeFullScreenAdManager, activity an Activity, container the ViewGroup that
 * hosts the ad and controller the back callback. If the manager's ad frame is still attached, its
 * removal is posted to the UI thread through CallbackTask and the manager is marked as not
 * showing. Any other kind starts PreviewBackgroundActivity from a BackgroundImageActivity, passing
 * the suggestion list and the chosen wallpaper in a bundle.
 */
package app.ads.nativead;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

import com.elsanor.controlcenter.phone.ios.model.WallpaperResponse;
import com.elsanor.controlcenter.phone.ios.screen.activity.BackgroundImageActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.PreviewBackgroundActivity;
import com.elsanor.controlcenter.phone.ios.screen.fragment.BackgroundImageFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deferred action that either removes the full screen native ad or opens the background preview.
 */
public final class NativeAdTask implements Function0 {
  public final int kind;

  public final Object target;
  public final Object activity;
  public final Object container;
  public final Object controller;

  /**
   * The kind comes last here. Callers must pass field values whose runtime types match the branch
   * that kind selects, or invoke throws ClassCastException.
   */
  public NativeAdTask(Object target, Object activity, Object container, Object controller, int type) {
    this.kind = type;
    this.target = target;
    this.activity = activity;
    this.container = container;
    this.controller = controller;
  }

  @Override
  public final Object invoke() {
        if (kind != 0) {
            BackgroundImageActivity activity = (BackgroundImageActivity) target;
            BackgroundImageFragment fragment = (BackgroundImageFragment) this.activity;
            List suggestList = (List) this.container;
            WallpaperResponse background = (WallpaperResponse) controller;
            Intent intent = new Intent(activity, PreviewBackgroundActivity.class);
            Bundle bundle = new Bundle();
            ArrayList suggestListW = new ArrayList();
            suggestListW.clear();
            // A null suggestion list becomes an empty list, so the bundle always carries a
            // list_suggest entry.
            suggestListW.addAll(suggestList != null ? (Collection) suggestList : new ArrayList());
            bundle.putParcelableArrayList("list_suggest", suggestListW);
            bundle.putParcelable("key_background", background);
            bundle.putBoolean("state_data", true);
            intent.putExtra("data_bundle", bundle);
            // Request code 1519 identifies this preview's result when the activity receives it.
            activity.startActivityForResult(intent, 1519);
            return Unit.INSTANCE;
        }
        NativeFullScreenAdManager this$0 = (NativeFullScreenAdManager) target;
        NativeFullScreenBackCallback callback = (NativeFullScreenBackCallback) controller;
        if (this$0.isShowing) {
            Activity activity3 = (Activity) this.activity;
            Intrinsics.checkNotNullParameter(activity3, "activity");
            ViewGroup viewGroup = (ViewGroup) this.container;
            FrameLayout frameLayout = this$0.container;
            // indexOfChild returns -1 when the frame is not a direct child of the container. In
            // that case, or when there is no frame, nothing is removed and isShowing stays true,
            // but the destroyed log line still runs.
            if (frameLayout != null && viewGroup.indexOfChild(frameLayout) != -1) {
                activity3.runOnUiThread(new CallbackTask(frameLayout, viewGroup, this$0, 0));
                // isShowing is cleared right after the removal is posted. When invoke is not
                // running on the UI thread, the frame may still be attached at this moment.
                this$0.isShowing = false;
            }
            Log.d("NativeFullScreenAd", "destroy: destroyed");
        }
        // The back callback is removed every time, even when the ad was not showing.
        callback.remove();
        return Unit.INSTANCE;
    }
}
