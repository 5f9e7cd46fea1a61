/*
 * Completes an ad screen by running a deferred navigation chosen by kind, with target and argument
 * cast to the types that kind expects. Kind 0 finishes the action page and passes it a Function1
 * callback. Kind 1 starts an activity from the ad screen's host, and any other kind launches the
 * Intent through an ActivityResultLauncher.
 */
package app.actionpage.handlers;

import android.content.Context;
import android.content.Intent;

import app.ads.screen.AdCallback;
import app.ads.screen.AdsScreen;

import com.lanrivio.base.startpage.actionpage.BaseActionPageActivity;

public final class ActionIntentCallback implements AdCallback {
   public final int kind;
   public final Object target;
   public final Object argument;

   public ActionIntentCallback( int kind,  Object target,  Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void onComplete() {
      Object argument = this.argument;
      Object target = this.target;
      switch (this.kind) {
         case 0: {
            int defaultValue = BaseActionPageActivity.DEFAULT_VALUE;
            ((BaseActionPageActivity) target).finishWithCallback((kotlin.jvm.functions.Function1) argument);
            return;
         }
         case 1: {
            Context context = ((AdsScreen) target).getFragmentActivity();
            // The ad screen may no longer have a host activity, and the Intent is then dropped
            // without error.
            if (context != null) {
               context.startActivity((Intent) argument);
            }
            return;
         }
         default:
            ((androidx.activity.result.ActivityResultLauncher) target).launch((Intent) argument);
            return;
      }
   }
}
