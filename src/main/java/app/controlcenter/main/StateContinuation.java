/*
 * Continuation that records the outcome of a suspended MultiTypeHolder.fetchWallpapers call and,
 * when resumed, re-enters that method with itself as the continuation.
 */
package app.controlcenter.main;

import app.dispatch2.MultiTypeHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
      public Object result;
      public int label;
      public final MultiTypeHolder owner;

      public StateContinuation(MultiTypeHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
      }

      @Override
      public final Object invokeSuspend(Object result)  {
         this.result = result;
         // OR with Integer.MIN_VALUE sets only the sign bit of label and leaves its lower 31 bits
         // unchanged.
         this.label |= Integer.MIN_VALUE;
         return owner.fetchWallpapers(0L, null, this);
      }
   }
