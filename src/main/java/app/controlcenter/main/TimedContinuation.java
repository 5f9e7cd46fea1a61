/*
 * Continuation for MultiTypeHolder.fetchFilteredWallpapers that keeps timeout and key fields
 * alongside the result and label, and re-enters that method with itself when resumed.
 */
package app.controlcenter.main;

import app.dispatch2.MultiTypeHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedContinuation extends ContinuationImpl {
      public long timeout;
      public String key;
      public Object result;
      public int label;
      public final MultiTypeHolder repository;

      public TimedContinuation(MultiTypeHolder repository, ContinuationImpl completion) {
         super(completion);
         this.repository = repository;
      }

      @Override
      public final Object invokeSuspend(Object result) {
         this.result = result;
         // OR with Integer.MIN_VALUE sets only the sign bit of label, and its lower 31 bits keep
         // their previous value.
         this.label |= Integer.MIN_VALUE;
         return repository.fetchFilteredWallpapers( 0L, null, this);
      }
   }
