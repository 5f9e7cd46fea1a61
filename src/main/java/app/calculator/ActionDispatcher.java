/*
 * Stores the arguments of one of three composable calls and replays that call when invoked with a
 * Composer and a changed value. Each constructor fixes kind and puts its arguments into shared,
 * loosely typed fields. invoke switches on kind and casts those fields back to the types that
 * constructor took. Kind 0 forwards to c_2.a, kind 1 to d_2.b and kind 2 to
 * BoundaryProxyFactory.create, each with the same Composer.
 */
package app.calculator;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import boundary.BoundaryProxyFactory;
import extras.ActionExtra;
import handlers.ActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.units.Calculation;
import app.units.ConverterData;

/**
 * Recomposition callback; kind selects which composable is called again.
 */
public final class ActionDispatcher implements Function2 {
   /**
    * Set only by the constructors: 1 for the ConverterData overload, 0 for the CalculatorMode
    * overload and 2 for the Calculation overload. invoke sends every value other than 0 and 1 down
    * the kind 2 branch.
    */
   public final int kind;
   /**
    * Holds a ConverterData for kind 1 and a Function1 for kinds 0 and 2. The casts in invoke
    * depend on that pairing and throw ClassCastException if it is broken.
    */
   public final Object payload;
   public final boolean flag;
   public final Function0<Unit> callback;
   public final ActionHandler handler;
   /**
    * Holds an ActionExtra for kind 1, a CalculatorMode for kind 0 and a Calculation for kind 2.
    */
   public final Object extra;

   public ActionDispatcher(ConverterData uiState, boolean isDarkTheme, Function0<Unit> onSetFromUnit, ActionHandler onSetToUnit, ActionExtra onToggleLockedReverse, int changed) {
      this.kind = 1;
      this.payload = uiState;
      this.flag = isDarkTheme;
      this.callback = onSetFromUnit;
      this.handler = onSetToUnit;
      this.extra = onToggleLockedReverse;
   }

   /**
    * This overload differs from the kind 2 one only in the order and types of its fourth and fifth
    * parameters (CalculatorMode, then ActionHandler), and that difference is what selects kind 0.
    */
   public ActionDispatcher(boolean isDarkTheme, Function0<Unit> onModeChange, Function1 onThemeToggle, CalculatorMode onBack, ActionHandler onOpenSettings, int changed) {
      this.kind = 0;
      this.flag = isDarkTheme;
      this.callback = onModeChange;
      this.payload = onThemeToggle;
      this.extra = onBack;
      this.handler = onOpenSettings;
   }

   /**
    * The fourth parameter is the ActionHandler and the fifth a Calculation. This order
    * distinguishes the overload from the kind 0 constructor.
    */
   public ActionDispatcher(boolean isDarkTheme, Function0<Unit> onModeChange, Function1 onThemeToggle, ActionHandler onOpenSettings, Calculation onBack, int changed) {
      this.kind = 2;
      this.flag = isDarkTheme;
      this.callback = onModeChange;
      this.payload = onThemeToggle;
      this.handler = onOpenSettings;
      this.extra = onBack;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Composer $composer = (Composer) composerArg;
            // The flags are built from the constant 49, the same as kind 2. Kind 1 uses 1 instead.
            int changed = RecomposeScopeImplKt.updateChangedFlags(49);
            CalculatorMode mode = (CalculatorMode) this.extra;
            ActionHandler handler = this.handler;
            com.bumptech.glide.c_2.a(this.flag, this.callback, (Function1) this.payload, mode, handler, $composer, changed);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer $composer = (Composer) composerArg;
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            ConverterData uiState = (ConverterData) this.payload;
            ActionHandler handler = this.handler;
            ActionExtra actionExtra = (ActionExtra) this.extra;
            com.bumptech.glide.d_2.b(uiState, this.flag, this.callback, handler, actionExtra, $composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            Composer $composer = (Composer) composerArg;
            int changed = RecomposeScopeImplKt.updateChangedFlags(49);
            ActionHandler handler = this.handler;
            Calculation calculation = (Calculation) this.extra;
            BoundaryProxyFactory.create(this.flag, this.callback, (Function1) this.payload, handler, calculation, $composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
