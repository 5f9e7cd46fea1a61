/*
 * Shows the apply-language screen. It inflates a toolbar layout, draws edge to edge with the
 * system bars hidden, then launches ApplyLanguageCoroutine on the activity's lifecycle scope. That
 * coroutine gets the binding and the intent's replace-by-second-language flag, and the scope
 * cancels it when the activity is destroyed. The activity turns off interstitial loading and
 * returns apply_language as its screen name.
 */
package com.lanrivio.base.startpage.language;

import listeners.InsetsListener;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.ViewCompat;

import app.splash.BackPressedCallback;

import binding.IncludedToolbarBinding;

import app.preference.UiHelper;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.activity.SystemBarStyle;

import com.norravo.common.ads.adapter.base.BaseAdsActivity;

import java.util.WeakHashMap;

import kotlinx.coroutines.BuildersKt;

import app.language.ui.ApplyLanguageCoroutineKt;

public final class ApplyLanguageActivity extends BaseAdsActivity {
   public static final int $stable;

   static {
      $stable = 0;
   }

   @Override
   public final boolean getLoadInter() {
      return false;
   }

   @Override
   public final String getScreen() {
      return "apply_language";
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout is inflated with no parent and attachToRoot false, so the root gets its layout
      // params only when setContentView attaches it.
      IncludedToolbarBinding binding = IncludedToolbarBinding.bind(this.getLayoutInflater().inflate(2131558703, null, false));
      // Both scrim colours are 0, which is fully transparent, so content shows under the status
      // and navigation bars in light and dark mode.
      this.enableEdgeToEdge(SystemBarStyle.auto(0, 0), SystemBarStyle.auto(0, 0));
      LinearLayout root = binding.root;
      this.setContentView(root);
      // Content now draws under the bars, so inset handling depends on this listener being set on
      // the root that is passed to setContentView.
      ViewCompat.setOnApplyWindowInsetsListener(root, new InsetsListener(binding, 12));
      Window window = this.getWindow();
      // The compat controller picks the implementation for the API level of the device.
      WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
      // System bars hidden; a swipe shows them for a moment.
      controller.hide(WindowInsetsCompat.Type.systemBars());
      controller.setSystemBarsBehavior(2);
      // If the extra is absent, the flag is false.
      boolean replaceBySecondLanguage = this.getIntent().getBooleanExtra("extra_replace_by_second_language", false);
      // The lambda captures the binding and the flag. The work runs in the lifecycle scope, which
      // dispatches on the main thread.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ApplyLanguageCoroutineKt.ApplyLanguageCoroutine(this, binding, replaceBySecondLanguage, continuation));
      this.getOnBackPressedDispatcher().addCallback(new BackPressedCallback(true, 1));
   }
}
