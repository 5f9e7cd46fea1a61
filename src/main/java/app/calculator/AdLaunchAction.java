/*
 * A no-argument action with two behaviours chosen by kind. Kind 0 starts a ToggleFlagSuspend
 * coroutine in the stored scope with the flag, a DrawerState and a MutableState, and returns
 * without waiting for it. Any other kind first reads the interstitial manager from the AdManager
 * singleton. It then collects the activity's fragment activity, screen and config key and wraps a
 * launcher and an intent in an ActionIntentCallback. Finally it passes all of these, with the
 * flag, to c_2.M.
 */
package app.calculator;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import androidx.activity.result.ActivityResultLauncher;
import app.ads6.AdManager;
import app.actionpage.handlers.ActionIntentCallback;
import com.norravo.common.ads.adapter.base.BaseAdsActivity;
import androidx.compose.material3.DrawerState;
import app.callbacks2.InterstitialAdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kind decides the types of context, callback and payload. With kind 0 they are a scope, DrawerState
 * and holder; with any other kind they are an activity, target and intent.
 */
public final class AdLaunchAction implements Function0 {
   public final int kind;
   public final Object context;
   public final boolean flag;
   public final Object callback;
   public final Object payload;

   /**
    * The caller must pass objects that match kind, because invoke casts context, callback and
    * payload without checks. A mismatch surfaces as a ClassCastException when the action runs, not
    * at construction.
    */
   public AdLaunchAction(int kind, Object context, Object callback, Object payload, boolean flag) {
      this.kind = kind;
      this.context = context;
      this.flag = flag;
      this.callback = callback;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            DrawerState state = (DrawerState) this.callback;
            MutableState holder = (MutableState) this.payload;
            boolean isEnabled = this.flag;
            ToggleFlagSuspend block = new ToggleFlagSuspend(isEnabled, state, holder, null);
            // EmptyCoroutineContext adds nothing, so the coroutine runs in the scope's own
            // context. CoroutineStart.DEFAULT schedules it at once, and launch returns before the
            // block finishes.
            BuildersKt.launch((CoroutineScope) this.context, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
            return Unit.INSTANCE;
         }
         default: {
            InterstitialAdManager im = AdManager.getInstance().getInterLoadManager();
            // Throws with a message naming getInterLoadManager if the singleton returns null,
            // before any activity data is read.
            Intrinsics.checkNotNullExpressionValue(im, "getInterLoadManager(...)");
            BaseAdsActivity activity = (BaseAdsActivity) this.context;
            FragmentActivity fragmentActivity = activity.getFragmentActivity();
            String screen = activity.getScreen();
            String showInterConfigKey = activity.getShowInterConfigKey();
            ActivityResultLauncher target = (ActivityResultLauncher) this.callback;
            Intent intent = (Intent) this.payload;
            // Selector 2 is passed to ActionIntentCallback together with the launcher and the
            // intent.
            ActionIntentCallback intentCallback = new ActionIntentCallback(2, target, intent);
            com.bumptech.glide.c_2.M(im, fragmentActivity, screen, showInterConfigKey, this.flag, intentCallback);
            return Unit.INSTANCE;
         }
      }
   }
}
