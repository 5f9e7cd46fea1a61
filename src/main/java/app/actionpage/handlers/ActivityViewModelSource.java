/*
 * Returns, on each invoke, one of the three objects a ViewModel lookup needs from the activity:
 * its provider factory for kind 0, its ViewModelStore for kind 1, and its default creation extras
 * for any other kind.
 */
package app.actionpage.handlers;

import com.lanrivio.base.startpage.actionpage.BaseActionPageActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelSource extends Lambda implements Function0 {
   public final int kind;
   public final BaseActionPageActivity activity;

   public ActivityViewModelSource( BaseActionPageActivity activity, int kind) {
      super(0);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return activity.getDefaultViewModelProviderFactory();
         case 1:
            return activity.getViewModelStore();
         default:
            return activity.getDefaultViewModelCreationExtras();
      }
   }
}
