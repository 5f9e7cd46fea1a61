/*
 * Adapts one object to many unrelated callback interfaces (ad mediation, menus, billing results, a
 * spring animation spec, a ranged download, a canvas transform helper, a settings fetch and a JSON
 * map builder). Each method casts the shared target field to the type it needs and forwards the
 * event or reads state from it, so the object given as target must match the interface method that
 * will be called, or a ClassCastException follows. The kind field records which role an instance
 * plays: the Pangle methods branch on it, and the specialised constructors fix it and build their
 * own target.
 */
package app.mediation;

import app.ui.widget.ActionCallback;

import adhelper.AdImageHelper;

import app.preference.ExitAppBinding;

import android.os.ResultReceiver;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import animation.AnimationDefaults;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Animations;
import animation.ArcSpline;
import androidx.compose.animation.core.FloatSpringSpec;
import androidx.compose.animation.core.VectorizedAnimationSpec;

import app.controlcenter2.ControlCenterView;
import app.dispatch2.AdLoadEvent;
import app.task.UnsavedEditsBinding;

import appcompat.RewardItemWrapper;
import appcompat.ToolbarController;
import appcompat.WindowDelegate;

import billing.Product;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bytedance.sdk.component.NOt.ZRu.NOt_2;
import com.bytedance.sdk.component.NOt.ZRu.mZ;
import com.bytedance.sdk.component.NOt.ZRu.oK;
import com.bytedance.sdk.component.NOt.ZRu.yBV;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.internal.play_billing.zzbw;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.network.HttpGetRequest;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.vungle.ads.BaseAd;
import com.vungle.ads.BaseAdListener;
import com.vungle.ads.VungleError;
import com.vungle.mediation.VungleInterstitialAdapter;

import download.RangeDownloader;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.InlineClassHelperKt;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import menu.JsonSink;
import androidx.appcompat.view.menu.MenuBuilder;
import menu.MenuCallback;

import org.json.JSONException;
import org.json.JSONObject;

import pangle.PangleAppOpenAd;
import pangle.PangleRewardedAd;

import settings.DefaultSettingsSpiCall;
import settings.SettingsRequest;
import settings.SettingsSpiCall;

import widget.MenuItemClickListener;
import widget.ToolbarMenuItemClickListener;

public final class CallbackAdapter implements MediaViewListener, JsonSink, PAGAppOpenAdInteractionListener, PAGRewardedAdInteractionListener, MenuCallback, BaseAdListener, ActivityResultCallback, SuccessContinuation, VectorizedAnimationSpec, mZ, ActionCallback {
    /**
     * Fixed at construction; in the Pangle ad methods the value 5 selects the app-open branch and
     * any other value the rewarded branch, while the no-arg, spring and arc constructors set 18,
     * 15 and 14 respectively.
     */
    public final int kind;

    /**
     * Leaves target null, so it must be assigned before any callback runs, because every callback
     * dereferences it without a null check.
     */
    public CallbackAdapter(int kind) {
        this.kind = kind;
    }
    /**
     * Shared object that every method casts; its expected type depends on the caller, for example
     * PangleAppOpenAd, PangleRewardedAd, VungleInterstitialAdapter, RangeDownloader,
     * ExitAppBinding, UnsavedEditsBinding, a float[] lookup table or a LinkedHashMap.
     */
    public Object target;

    @Override
    public final void onAdClicked() {
        // The mediation callback may still be null if the ad is clicked before loading finished
        // wiring it, in which case the click is simply dropped.
        switch (this.kind) {
            case 5:


                PangleAppOpenAd appOpenAd = (PangleAppOpenAd) this.target;
                MediationAdCallback callback = appOpenAd.appOpenAdCallback;
                if (callback != null) {
                    callback.reportAdClicked();
                }
                break;
            default:

                PangleRewardedAd rewardedAd = (PangleRewardedAd) this.target;
                MediationAdCallback rewardedCallback = rewardedAd.rewardedAdCallback;
                if (rewardedCallback != null) {
                    rewardedCallback.reportAdClicked();
                }
                break;
        }
    }

    @Override
    public final void onAdClicked(BaseAd baseAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter);
        }
    }

    @Override
    public final void onAdDismissed() {
        switch (this.kind) {
            case 5:


                PangleAppOpenAd appOpenAd = (PangleAppOpenAd) this.target;
                MediationAdCallback callback = appOpenAd.appOpenAdCallback;
                if (callback != null) {
                    callback.onAdClosed();
                }
                break;
            default:

                PangleRewardedAd rewardedAd = (PangleRewardedAd) this.target;
                MediationAdCallback rewardedCallback = rewardedAd.rewardedAdCallback;
                if (rewardedCallback != null) {
                    rewardedCallback.onAdClosed();
                }
                break;
        }
    }

    /**
     * End of playback is reported to the mediation side as onAdClosed, with the adapter itself
     * passed as the ad; nothing happens when VungleInterstitialAdapter.k yields null.
     */
    @Override
    public final void onAdEnd(BaseAd baseAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdClosed(vungleInterstitialAdapter);
        }
    }

    /**
     * The Vungle error is converted to an AdMob AdError once, used both for the warning log and
     * for the load-failure report.
     */
    @Override
    public final void onAdFailedToLoad(BaseAd baseAd, VungleError vungleError) {
        AdError adError = VungleMediationAdapter.getAdError(vungleError);
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdFailedToLoad(vungleInterstitialAdapter, adError);
        }
    }

    /**
     * Playback failures are only logged; no mediation callback is invoked here.
     */
    @Override
    public final void onAdFailedToPlay(BaseAd baseAd, VungleError vungleError) {
        AdError adError = VungleMediationAdapter.getAdError(vungleError);
        Log.w(VungleMediationAdapter.TAG, adError.toString());
    }

    @Override
    public final void onAdImpression(BaseAd baseAd) {
    }

    @Override
    public final void onAdLeftApplication(BaseAd baseAd) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdLeftApplication(adapter);
        }
    }

    @Override
    public final void onAdLoaded(BaseAd baseAd) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdLoaded(adapter);
        }
    }

    /**
     * Opening and the impression are reported together, opened first, so an impression is counted
     * exactly when the ad is shown.
     */
    @Override
    public final void onAdShowed() {
        switch (this.kind) {
            case 5:

                PangleAppOpenAd appOpenAd = (PangleAppOpenAd) this.target;
                MediationAdCallback callback = appOpenAd.appOpenAdCallback;
                if (callback != null) {
                    callback.onAdOpened();
                    appOpenAd.appOpenAdCallback.reportAdImpression();
                }
                break;
            default:

                PangleRewardedAd rewardedAd = (PangleRewardedAd) this.target;
                MediationAdCallback rewardedCallback = rewardedAd.rewardedAdCallback;
                if (rewardedCallback != null) {
                    rewardedCallback.onAdOpened();
                    rewardedAd.rewardedAdCallback.reportAdImpression();
                }
                break;
        }
    }

    @Override
    public final void onAdStart(BaseAd baseAd) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdOpened(adapter);
        }
    }

    /**
     * Only video completion is forwarded, through the target's nativeAdCallback; the other
     * MediaView events below are deliberately left empty.
     */
    @Override
    public final void onComplete(MediaView mediaView) {
        MediationNativeAdCallback mediationNativeAdCallback = ((LoadingState) this.target).nativeAdCallback;
        if (mediationNativeAdCallback != null) {
            mediationNativeAdCallback.onVideoComplete();
        }
    }

    @Override
    public final void onExitFullscreen(MediaView mediaView) {}

    @Override
    public final void onPause(MediaView mediaView) {}

    @Override
    public final void onVolumeChange(MediaView mediaView, float f) {}

    @Override
    public final void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public final void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public final void onFullscreenForeground(MediaView mediaView) {
    }

    @Override
    public final void onPlay(MediaView mediaView) {
    }

    /**
     * The Pangle reward is wrapped so the AdMob rewarded callback can consume it; the reward is
     * lost if the callback has not been set yet.
     */
    @Override
    public final void onUserEarnedReward(PAGRewardItem rewardItem) {
        RewardItemWrapper reward = new RewardItemWrapper(rewardItem, 2);
        MediationRewardedAdCallback callback = ((PangleRewardedAd) this.target).rewardedAdCallback;
        if (callback != null) {
            callback.onUserEarnedReward(reward);
        }
    }


    /**
     * A failed reward produces only a debug log entry built from the Pangle code and message; the
     * rewarded callback is not notified.
     */
    @Override
    public final void onUserEarnedRewardFail(int errorCode, String errorMsg) {
        AdError error = AdImageHelper.createError(errorCode, "Failed to " + "reward user: " + errorMsg);
        Log.d(PangleMediationAdapter.TAG, error.toString());
    }

    /**
     * Creates the JSON-building role: putElement adds entries to this insertion-ordered map and
     * toMap wraps it, so keys keep the order they were first put in.
     */
    public CallbackAdapter() {
        this.kind = 18;
        this.target = new LinkedHashMap();
    }

    /**
     * This spring-based spec always settles, so it never reports itself as infinite.
     */
    @Override
    public final boolean isInfinite() {
        return false;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        ((WindowDelegate) target).closeActionMenu(menu);
    }

    /**
     * The menu view's stored callback is optional; mode changes are ignored when it is null.
     */
    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        MenuCallback callback = ((ActionMenuView) this.target).x;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    /**
     * Cancel is forwarded only when the control view currently has a host; otherwise the action
     * has no effect.
     */
    @Override
    public final void onAction() {
        AdLoadEvent host = ((ControlCenterView) this.target).mainActivityHost;
        if (host != null) {
            host.onCancelClicked();
        }
    }

    /**
     * The billing response code is extracted from the returned intent first and sent to the
     * waiting ResultReceiver with the intent extras (null when there is no data). A log line is
     * written unless resultCode is -1 (Activity.RESULT_OK) and the response code is 0. For
     * example, a dismissed dialog returning resultCode 0 is still relayed, then logged. The proxy
     * activity always finishes afterwards, even when no receiver was set.
     */
    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        final ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.target;
        int responseCode = zze.zzf(result.getData(), "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = activity.f;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, result.getData() == null ? null : result.getData().getExtras());
        }
        int resultCode = result.getResultCode();
        if (resultCode != -1 || responseCode != 0) {
            String message = "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode;
            String tag = "ProxyBillingActivityV2";
            zze.zzl(tag, message);
        }
        activity.finish();
    }

    /**
     * Each of the four animation-spec queries delegates unchanged to the ExitAppBinding that the
     * spring constructor built from the per-dimension springs.
     */
    @Override
    public final AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((ExitAppBinding) this.target).getEndVelocity(initialValue, targetValue, initialVelocity);
    }

    /**
     * Returns true even when the window has no callback, so opening the submenu always counts as
     * handled.
     */
    @Override
    public final boolean onOpenSubMenu(MenuBuilder subMenu) {
        Window.Callback callback = ((WindowDelegate) this.target).window.getCallback();
        if (callback != null) {

            callback.onMenuOpened(108, subMenu);
        }
        return true;
    }

    @Override
    public final AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((ExitAppBinding) this.target).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    /**
     * The toolbar's own handler (toolbar.I) is asked first; only if it returns false is the item
     * passed to toolbar.K's wrapped window callback with feature id 0. The method returns false
     * when the menu view has no click listener or when neither handler consumes the item.
     */
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        boolean result;
        MenuItemClickListener listener = ((ActionMenuView) this.target).C;
        if (listener != null) {
            boolean handled = false;
            Toolbar toolbar = (Toolbar) ((com.google.firebase.crashlytics.internal.common.h_2) listener).c;
            boolean consumed = toolbar.I.a(menuItem);
            if (consumed) {
                result = true;
            } else {
                ToolbarMenuItemClickListener toolbarListener = toolbar.K;
                if (toolbarListener != null) {
                    result = ((ToolbarController) ((com.google.firebase.crashlytics.internal.common.h_2) toolbarListener).c).windowCallback.wrapped.onMenuItemSelected(0, menuItem);
                } else {
                    result = false;
                }
            }
            if (result) {
                handled = true;
            }
            return handled;
        }
        return false;
    }

    @Override
    public final long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((ExitAppBinding) this.target).getDurationNanos(initialValue, targetValue, initialVelocity);
    }

    @Override
    public final AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((ExitAppBinding) this.target).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    /**
     * A transport failure marks the download unsuccessful and sets contentLength to -1, which
     * keeps the completion check in the response handler from ever matching.
     */
    @Override
    public final void ZRu(NOt_2 call, IOException e) {
        ((RangeDownloader) this.target).success = false;
        ((RangeDownloader) this.target).contentLength = -1;
    }

    /**
     * Streams a ranged HTTP response into the shared RandomAccessFile, starting at the
     * downloader's startOffset.
     */
    @Override
    public final void ZRu(NOt_2 call, oK response) {
        if (response != null) {
            InputStream stream = null;
            yBV body = null;
            try {
                ((RangeDownloader) this.target).success = response.uR();
                // A non-successful status aborts before any body is read, but the finally block
                // still closes the response.
                if (!((RangeDownloader) this.target).success) {
                    ((RangeDownloader) this.target).success = false;
                    RangeDownloader downloader = (RangeDownloader) this.target;
                    downloader.contentLength = -1;
                    return;
                }
                body = response.Ht();
                if (((RangeDownloader) this.target).success && body != null) {
                    ((RangeDownloader) this.target).contentLength = body.ZRu() + ((RangeDownloader) this.target).startOffset;
                    stream = body.mZ();
                }

                // With no body stream, nothing is written and completion depends only on the
                // file-length check in the finally block.
                if (stream != null) {
                    byte[] buffer = new byte[8192];
                    long writeOffset = ((RangeDownloader) this.target).startOffset;
                    long totalRead = 0;
                    int buffered = 0;
                    while (true) {
                        // Each read fills only the unused tail of the buffer, so buffered never
                        // exceeds 8192.
                        int read = stream.read(buffer, buffered, 8192 - buffered);
                        if (read == -1) {
                            break;
                        }
                        int pending = buffered + read;
                        totalRead += (long) read;
                        // 缓冲区写满或读到末尾时写入文件
                        boolean flush = (totalRead % 8192 == 0) || (totalRead == ((RangeDownloader) this.target).contentLength - ((RangeDownloader) this.target).startOffset);
                        ((RangeDownloader) this.target).listener.edo();
                        RangeDownloader current = (RangeDownloader) this.target;
                        current.listener.sAl();
                        if (flush) {
                            // Seek and write happen under the downloader's lock so the seek
                            // position cannot be moved by another writer between the two calls.
                            synchronized (((RangeDownloader) this.target).lock) {
                                RandomAccessFile file = ((RangeDownloader) this.target).randomAccessFile;
                                int offset = Long.valueOf(writeOffset).intValue();
                                ((RangeDownloader) this.target).listener.edo();
                                try {
                                    file.seek(offset);
                                    file.write(buffer, 0, pending);
                                } catch (Throwable th2) {
                                }
                                // The write offset and buffer reset advance even if the write
                                // threw, because that exception is swallowed above.
                                writeOffset += pending;
                                buffered = 0;
                            }
                        } else {
                            buffered = pending;
                        }
                    }
                    RangeDownloader finished = (RangeDownloader) this.target;
                    finished.listener.sAl();
                }
            } catch (Throwable th) {
                ((RangeDownloader) this.target).success = false;
                RangeDownloader failed = (RangeDownloader) this.target;
                failed.contentLength = -1;
            } finally {
                try {
                    if (stream != null) {
                        stream.close();
                    }
                    if (body != null) {
                        body.close();
                    }
                    response.close();
                    // Completion is signalled only when the flag is still true and the cache file
                    // has grown to exactly the absolute end offset, so a partial range does not
                    // trigger onDownloaded. Errors during cleanup are swallowed.
                    if (((RangeDownloader) this.target).success && ((RangeDownloader) this.target).cacheFile.length() == ((RangeDownloader) this.target).contentLength) {
                        RangeDownloader.onDownloaded((RangeDownloader) this.target);
                    }
                } catch (Throwable th3) {
                }
            }
        } else {
            ((RangeDownloader) this.target).success = false;
            RangeDownloader downloader = (RangeDownloader) this.target;
            downloader.contentLength = -1;
        }
    }

    /**
     * Builds the spring animation role. Without a visibility threshold a single spring from
     * damping ratio and stiffness is used. Otherwise one FloatSpringSpec is created per vector
     * dimension, each with that dimension's threshold; a 2-dimensional threshold gives two
     * springs. The result is wrapped in the ExitAppBinding that the AnimationSpec methods delegate
     * to.
     */
    public CallbackAdapter(float dampingRatio, float stiffness, AnimationVector visibilityThreshold) {
        this.kind = 15;
        int defaults = AnimationDefaults.value;
        Animations animations;
        if (visibilityThreshold == null) {
            animations = new com.google.firebase.crashlytics.internal.common.h_2(dampingRatio, stiffness);
        } else {
            animations = new com.google.gson.internal.e_2();
            int size = visibilityThreshold.getSize$animation_core_release();
            FloatSpringSpec[] springs = new FloatSpringSpec[size];
            for (int index = 0; index < size; index++) {
                springs[index] = new FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold.get$animation_core_release(index));
            }
            ((com.google.gson.internal.e_2) animations).b = springs;
        }

        this.target = new ExitAppBinding(animations);
    }

    // 按四边内缩绘制区域,并平移画布
    public final void setBounds(float x4, float y4, float x6, float y6) {
        UnsavedEditsBinding binding = (UnsavedEditsBinding) this.target;
        Canvas canvas;
        canvas = binding.getCanvas(); // 获取绘制上下文
        float width = Float.intBitsToFloat((int) (binding.getSize() >> 32)) - (x6 + x4);
        float height = Float.intBitsToFloat((int) (binding.getSize() & 0xffffffffL)) - (y6 + y4);
        long widthBits = Float.floatToRawIntBits(width);
        // The height bits are masked to 32 bits so a negative height's sign extension cannot
        // overwrite the width half of the packed value.
        long size = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
        // The check is written as a negated comparison so that a NaN width or height also fails
        // and throws.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0f && Float.intBitsToFloat((int) (size & 0xffffffffL)) >= 0.0f)) {
            InlineClassHelperKt.throwIllegalArgumentException("Width and height must be greater than or equal to zero");
        }
        binding.setSize(size);
        canvas.translate(x4, y4); // canvas.translate(x4,y4)
    }

    /**
     * Translating to the pivot, scaling by (x4, y4) and translating back keeps the pivot fixed.
     * For pivot (50, 20) and factor 2, the point (50, 20) stays put while (60, 20) moves to (70,
     * 20).
     */
    public final void rotateAround(float x4, float y4, long pivot) {
        Canvas canvas = ((UnsavedEditsBinding) this.target).getCanvas();
        long center = pivot;
        canvas.translate(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xffffffffL)));
        canvas.scale(x4, y4);
        canvas.translate(-Float.intBitsToFloat((int) (center >> 32)), -Float.intBitsToFloat((int) (center & 0xffffffffL)));
    }

    public final void translate(float x4, float y4) {
        Canvas canvas = ((UnsavedEditsBinding) this.target).getCanvas();
        canvas.translate(x4, y4); // canvas.translate(x4,y4)
    }


    /**
     * Builds a 101-entry table in target where entry i gives the fraction of the quarter-ellipse's
     * angle (0 to 1) at which i percent of its arc length is reached.
     */
    public CallbackAdapter(int in_sizes, float center_x, float center_y, float in_x_arr, float in_y_arr, float out_x_arr, float out_y_arr) {
        this.target = new float[101];
        this.kind = 14;
        // 将四分之一椭圆弧按角度均分为90段,建立弧长比例[0~100]到角度比例的查找表
        float dx = out_x_arr - in_x_arr; // 终点坐标减去起点坐标的x坐标值
        float dy = out_y_arr - in_y_arr; // 终点坐标减去起点坐标的y坐标值
        // When the mode is 3 or the arc is degenerate in x or y, the method returns early and the
        // table stays all zeros.
        if (in_sizes == 3 || Math.abs(dx) < 0.001f || Math.abs(dy) < 0.001f) {
            Math.hypot(dy, dx);
            return;
        }
        float yRange = in_y_arr - out_y_arr;
        // Cumulative lengths are written into the static ArcSpline.percentCache, so that array
        // holds the values of the most recently built arc.
        float[] cache = ArcSpline.percentCache;
        float prevY = yRange;
        float prevX = 0.0f;
        float total = 0.0f;
        int step = 1;
        while (true) {
            // The angle advances one degree per step, so 90 steps cover the quarter arc; the
            // previous point starts at angle 0, which is (0, yRange).
            float toRadians = (float) Math.toRadians(step * 90.0 / 90);
            float adj = (float) Math.sin(toRadians) * dx;
            float opp = (float) Math.cos(toRadians) * yRange;
            total += (float) Math.hypot(adj - prevX, opp - prevY); // 累加当前点到上一个点的距离
            cache[step] = total; // 累计弧长
            if (step == 90) {
                break;
            }
            step++;
            prevY = opp;
            prevX = adj;
        }
        // After normalising, cache[90] equals 1, so each entry is the share of the total arc
        // length covered up to that degree.
        for (int i = 1; i <= 90; i++) {
            cache[i] = cache[i] / total; // 归一化处理
        }
        float[] lookup = (float[]) this.target;
        int length = lookup.length;
        for (int index = 0; index < length; index++) {
            float fraction = index / 100.0f; // 目标弧长比例
            // An exact hit at degree p maps to p/90. A result of -1 means the fraction lies below
            // cache[0] and maps to 0. Otherwise the code interpolates linearly between the two
            // surrounding degrees; for example, a result of -5 gives an insertion point of 4, so
            // the value lies between cache[3] and cache[4] and yields (3 + t)/90. For a circular
            // arc the table comes out close to i/100.
            int position = Arrays.binarySearch(cache, 0, 91, fraction);
            if (position >= 0) {
                lookup[index] = position / 90.0f;
            } else if (position == -1) {
                lookup[index] = 0.0f;
            } else {
                int insertion = -position;
                int lower = insertion - 2;
                float lowerValue = cache[lower];
                lookup[index] = ((lower + ((fraction - lowerValue) / (cache[insertion - 1] - lowerValue))) / 90);
            }
        }
    }

    /**
     * Runs after the preceding task succeeds and fetches settings over HTTP with the request's
     * query parameters and headers. An IOException is only logged and leaves settingsJson null, so
     * cached and in-memory settings stay unchanged. On success, the parsed settings are written to
     * the cache with their expiry, the build instance id is stored, and the settings task is
     * completed with trySetResult, which has no effect if that task already has a result. A
     * JSONException from parsing propagates and fails the continuation. Otherwise the method
     * returns an already-completed null task so the chain continues.
     */
    @Override
    public final Task then(Object obj) throws JSONException {
        Void ignored = (Void) obj;
        SettingsController controller = (SettingsController) this.target;
        SettingsSpiCall spiCall = controller.settingsSpiCall;
        SettingsRequest request = controller.settingsRequest;
        DefaultSettingsSpiCall defaultSpiCall = (DefaultSettingsSpiCall) spiCall;
        String url = defaultSpiCall.url;
        Logger logger = defaultSpiCall.logger;
        JSONObject settingsJson = null;
        try {
            HashMap map = DefaultSettingsSpiCall.getQueryParamsFor(request);
            HttpGetRequest httpGetRequest = defaultSpiCall.requestFactory.buildHttpGetRequest(url, map).header("User-Agent", "Crashlytics Android SDK/" + CrashlyticsCore.getVersion()).header("X-CRASHLYTICS-DEVELOPER-TOKEN", "470fa2b4ae81cd56ecbcda9735803434cec591fa");
            DefaultSettingsSpiCall.applyHeadersTo(httpGetRequest, request);
            logger.d("Requesting settings from " + url);
            logger.v("Settings query params were: " + map);
            settingsJson = defaultSpiCall.handleResponse(httpGetRequest.execute());
        } catch (IOException e) {
            logger.e("Settings request failed.", e);
        }
        if (settingsJson != null) {
            Settings settings = controller.settingsJsonParser.parseSettingsJson(settingsJson);
            controller.cachedSettingsIo.writeCachedSettings(settings.expiresAtMillis, settingsJson);
            controller.logSettings(settingsJson, "Loaded settings: ");
            controller.setStoredBuildInstanceIdentifier(controller.settingsRequest.instanceId);
            controller.settings.set(settings);
            controller.settingsTask.get().trySetResult(settings);
        }
        return Tasks.forResult(null);
    }

    /**
     * Rejects an empty list. Every product type except "play_pass_subs" is collected into a set,
     * and more than one distinct type throws. For example, [subs, play_pass_subs] is accepted,
     * while [inapp, subs] is rejected. Only an accepted list replaces target.
     */
    public void setProducts(ArrayList arrayList) {
        if (arrayList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet units = new HashSet();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Product product = (Product) it.next();
            if (!"play_pass_subs".equals(product.productType)) {
                units.add(product.productType);
            }
        }
        if (units.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        this.target = zzbw.zzk(arrayList);
    }

    /**
     * General form used for the forwarding roles; the caller chooses kind and supplies the target
     * that the expected callbacks will cast.
     */
    public CallbackAdapter(Object obj, int kind) {
        this.kind = (kind);
        this.target = (obj);
    }

    /**
     * Wraps the map filled by putElement; it requires the no-arg constructor's LinkedHashMap as
     * target.
     */
    public JsonObject toMap() {
        return new JsonObject((LinkedHashMap) this.target);
    }

    /**
     * Returns the element previously stored under the key, or null; a duplicate key replaces the
     * value but keeps the key's original position in the order.
     */
    public final JsonElement putElement(String key, JsonElement element) {
        return (JsonElement) ((LinkedHashMap) this.target).put(key, element);
    }

}
