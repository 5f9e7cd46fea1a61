/*
 * Base fragment for ad-bearing screens. It blocks repeat clicks within one second of lastClickTime
 * and sends guarded actions through AdsScreenSupport. It also reports screen changes to the
 * interstitial load manager and AdsScreenRecorder. On first creation it records the screen with
 * its parent activity's screen and pushes an impression, and every resume passes the screen name
 * to the interstitial manager again. Starting an activity in another package sets the resume
 * manager's skip flag.
 */
package com.norravo.common.ads.adapter.base;

import ads.choice.ActionInvoker;

import androidx.work.NativeAdLoader;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.work.AdsScreenSupport;

import app.ads.AdsScreenRecorder;
import app.ads.screen.AdsScreen;
import app.ads.screen.InterstitialAction;
import app.ads.screen.NativeAdType;
import app.preference.UiHelper;
import app.sentinel.BaseSentinel;

import android.text.TextUtils;

import app.ads6.AdManager;

import kotlin.jvm.functions.Function0;

import ads2.AdConfig;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseAdsFragment extends Fragment implements AdsScreen {
   /**
    * Epoch milliseconds of the last recordClick call. It stays 0 until then, so the first canClick
    * check passes.
    */
   public long lastClickTime;

   /**
    * Wraps this fragment in an ActionInvoker and hands it to the same click-checked runner that
    * canClick(Function0) uses.
    */
   public final void backWithAds(boolean isShow) {
      AdsScreenSupport.runWithClickCheck(this, new ActionInvoker(this, 20));
   }

   public final void canClick(Function0 action) {
      AdsScreenSupport.runWithClickCheck(this, action);
   }

   /**
    * A click is refused when 0 to 1000 ms have passed since lastClickTime. For example, a last
    * click at 10,000 and a current time of 10,800 give a delay of 800, which returns false; at
    * 11,001 the delay is 1001, which returns true. A negative delay, as after a clock change,
    * counts as clickable.
    */
   public final boolean canClick() {
      long curClickDelay = System.currentTimeMillis() - this.getLastClickTime();
      boolean clickable;
      if (0L <= curClickDelay && curClickDelay < 1001L) {
         clickable = false;
      } else {
         clickable = true;
      }

      return clickable;
   }

   public final long getLastClickTime() {
      return this.lastClickTime;
   }

   /**
    * Returns the view's lifecycle owner rather than the fragment's, so it is only valid while the
    * view exists; Fragment throws IllegalStateException otherwise.
    */
   public final LifecycleOwner getLifecycleOwner() {
      LifecycleOwner owner = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(owner, "getViewLifecycleOwner(...)");
      return owner;
   }

   public final String getShowInterConfigKey() {
      return "";
   }

   /**
    * View models come from the host activity's store, so they are shared at activity scope.
    * requireActivity throws when the fragment is detached.
    */
   public final ViewModelStoreOwner getViewModelStoreOwner() {
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
      return activity;
   }

   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Only a fresh creation records the screen. After recreation the saved state is non-null, so
      // the impression is not pushed twice.
      if (savedInstanceState == null) {
         String screen = this.getScreen();
         Intrinsics.checkNotNullExpressionValue(screen, "getScreen(...)");
         String parentScreen = "";
         // An empty screen name sends null, not the empty string, to the interstitial load
         // manager.
         if (TextUtils.equals("", screen)) {
            AdManager.getInstance().getInterLoadManager().onString((String)null);
         }

         LinkedList adHistory = AdsScreenRecorder.adHistory;
         screen = this.getScreen();
         Intrinsics.checkNotNullExpressionValue(screen, "getScreen(...)");
         FragmentActivity activity = this.getActivity();
         BaseAdsActivity act;
         // The parent screen is taken only from a hosting BaseAdsActivity with a non-null screen;
         // otherwise it stays empty.
         if (activity instanceof BaseAdsActivity) {
            act = (BaseAdsActivity)activity;
         } else {
            act = null;
         }

         if (act != null) {
            String actScreen = act.getScreen();
            if (actScreen != null) {
               parentScreen = actScreen;
            }
         }

         AdsScreenRecorder.onScreenShown(screen, parentScreen);
         this.pushImpEvent();
      }

   }

   public final void onResume() {
      super.onResume();
      AdManager.getInstance().getInterLoadManager().onString(this.getScreen());
   }

   public final void recordClick() {
      this.setLastClickTime(System.currentTimeMillis());
   }

   public final void setHasQueueCacheNative(boolean hasQueue) {
   }

   public final void setLastClickTime(long time) {
      this.lastClickTime = time;
   }

   /**
    * Only the view, type and sentinel are forwarded. The config and fallback images are dropped.
    */
   public final void showAds(FrameLayout adView, NativeAdType nativeAdType, BaseSentinel sentinel, AdConfig configAdsNative, List fallbackImgUrls) {
      NativeAdLoader.loadNativeAd(this, adView, nativeAdType, sentinel, null, null);
   }

   public final void startActivity(Intent intent, Bundle options) {
      Intrinsics.checkNotNullParameter(intent, "intent");
      super.startActivity(intent, options);
      ComponentName component = intent.getComponent();
      String prefix = "startActivity: ";
      String targetPackage;
      if (component != null) {
         targetPackage = component.getPackageName();
      } else {
         targetPackage = null;
      }

      UiHelper.logDebug("BaseAdsFragment", prefix + targetPackage);
      component = intent.getComponent();
      if (component != null) {
         targetPackage = component.getPackageName();
      } else {
         targetPackage = null;
      }

      Context context = this.getContext();
      String ownPackage;
      if (context != null) {
         ownPackage = context.getPackageName();
      } else {
         ownPackage = null;
      }

      // The targetPackage and ownPackage values differ for any other app, and also when the intent
      // has no explicit component (null against this app's package), so an implicit share intent
      // sets the flag. If the fragment is detached, ownPackage is null and only an intent with no
      // component skips the call.
      if (!Intrinsics.areEqual(targetPackage, ownPackage)) {
         AdManager.getInstance().getResumeManager().setSkipNextResume();
      }

   }

   public final void startActivityWithAds(Intent intent, boolean isShow) {
      Intrinsics.checkNotNullParameter(intent, "intent");
      this.canClick(new InterstitialAction(this, false, intent, 1));
   }
}
