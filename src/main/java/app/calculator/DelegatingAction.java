/*
 * No-argument action that runs a stored callback and returns Unit. Only kind 5 behaves
 * differently: it skips the call when the callback is null. Every other kind, including kind 6 set
 * by the second constructor, calls the callback directly and throws NullPointerException if it is
 * null.
 */
package app.calculator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs a wrapped callback; kind 5 tolerates a missing callback.
 */
public final class DelegatingAction implements Function0 {
   public final int kind;
   public final Function0<Unit> delegate;

   public DelegatingAction(Function0<Unit> delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   public DelegatingAction(Function0<Unit> unusedAction, Function0<Unit> delegate) {
      this.kind = 6;
      this.delegate = delegate;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            this.delegate.invoke();
            return Unit.INSTANCE;
         }
         case 1: {
            this.delegate.invoke();
            return Unit.INSTANCE;
         }
         case 2: {
            this.delegate.invoke();
            return Unit.INSTANCE;
         }
         case 3: {
            this.delegate.invoke();
            return Unit.INSTANCE;
         }
         case 4: {
            this.delegate.invoke();
            return Unit.INSTANCE;
         }
         // This is the only branch that checks for null, and here a null delegate makes the action
         // do nothing.
         case 5: {
            Function0<Unit> delegate = this.delegate;
            if (delegate != null) {
               delegate.invoke();
            }
            return Unit.INSTANCE;
         }
         case 6: {
            this.delegate.invoke();
            return Unit.INSTANCE;
         }
         case 7: {
            this.delegate.invoke();
            return Unit.INSTANCE;
         }
         case 8: {
            this.delegate.invoke();
            return Unit.INSTANCE;
         }
         // Any kind outside 0 to 8 behaves like the direct-call branches above.
         default: {
            this.delegate.invoke();
            return Unit.INSTANCE;
         }
      }
   }
}
