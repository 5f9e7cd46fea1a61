/*
 * Replays one of two composable calls with stored arguments when called with a Composer. Kind 0
 * holds a string key, an int value, the flag, a callback and a ConfigHandler, and forwards them to
 * c_2.c. Kind 1 holds a ConverterUnit, the flag and two callbacks, and forwards them to d_2.h. The
 * number field changes meaning between the two kinds.
 */
package app.calculator;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import handlers.ConfigHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.units.ConverterUnit;

public final class ConfigApplyFunction implements Function2 {
   public final int kind;
   public final Object value;
   /**
    * For kind 0 this is the int value handed on to c_2.c. For kind 1 it holds the caller's changed
    * flags, which invoke reuses.
    */
   public final int number;
   public final boolean flag;
   public final Function0<Unit> callback;
   /**
    * Holds a ConfigHandler for kind 0 and a Function0 for kind 1, and invoke casts it to match.
    */
   public final Object handler;

   public ConfigApplyFunction(String key, int value, boolean isDarkTheme, Function0<Unit> onValueChange, ConfigHandler onDecrement, int changed) {
      this.kind = 0;
      this.value = key;
      this.number = value;
      this.flag = isDarkTheme;
      this.callback = onValueChange;
      this.handler = onDecrement;
   }

   public ConfigApplyFunction(ConverterUnit uiState, boolean isDarkTheme, Function0<Unit> onSelect, Function0<Unit> onEditToggle, int changed) {
      this.kind = 1;
      this.value = uiState;
      this.flag = isDarkTheme;
      this.callback = onSelect;
      this.handler = onEditToggle;
      this.number = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer $composer = (Composer) composerArg;
      switch (kind) {
         case 0: {
            // Kind 0 always uses the fixed flags 7, whatever changed value the constructor
            // received.
            int changed = RecomposeScopeImplKt.updateChangedFlags(7);
            String key = (String) this.value;
            Function0<Unit> onValueChange = this.callback;
            ConfigHandler onDecrement = (ConfigHandler) this.handler;
            com.bumptech.glide.c_2.c(key, this.number, this.flag, onValueChange, onDecrement, $composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            // Bit 0 is forced on before the update. For example, a stored 48 becomes 49, and a
            // stored 49 stays 49.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
            Function0<Unit> onSelect = this.callback;
            Function0 onEditToggle = (Function0) this.handler;
            com.bumptech.glide.d_2.h((ConverterUnit) this.value, this.flag, onSelect, onEditToggle, $composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
