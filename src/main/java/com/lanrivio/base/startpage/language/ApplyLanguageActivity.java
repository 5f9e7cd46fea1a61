package com.lanrivio.base.startpage.language;

import app.dispatch.ActionDispatcher;

import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;
import insets.InsetsControllerApi35;
import insets.InsetsControllerLegacy;
import androidx.core.view.ViewCompat;
import insets.ViewInsetsHelper;

import app.splash.BackPressedCallback;

import binding.IncludedToolbarBinding;

import app.preference.UiHelper;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import dispatch.StrokeStyle;
import dispatch.StrokeSpec;

import com.norravo.common.ads.adapter.base.BaseAdsActivity;

import app.dispatch2.MultiTypeHolder;

import java.util.WeakHashMap;

import kotlinx.coroutines.BuildersKt;

import app.language.ui.ApplyLanguageCoroutine;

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
      // The layout id is a raw resource constant; it must match the layout that
      // IncludedToolbarBinding expects or bind fails.
      IncludedToolbarBinding binding = IncludedToolbarBinding.bind(this.getLayoutInflater().inflate(2131558703, null, false));
      StrokeStyle style = StrokeStyle.DEFAULT;
      // Both system bars get the same zero-valued spec with the default style, so edge-to-edge
      // drawing starts before any content is set.
      this.enableEdgeToEdge(new StrokeSpec(0, 0, 0, style), new StrokeSpec(0, 0, 0, style));
      LinearLayout root = binding.root;
      this.setContentView(root);
      WeakHashMap registry = ViewInsetsHelper.registry;
      // Insets are applied through a listener on the root, because edge-to-edge leaves padding for
      // the bars to the content.
      ViewCompat.setOnApplyWindowInsetsListener(root, new ActionDispatcher(binding, 12));
      Window window = this.getWindow();
      MultiTypeHolder holder = new MultiTypeHolder(this.getWindow().getDecorView());
      UiHelper controller;
      // The controller is chosen by API level, newest first, so each device gets the most capable
      // implementation available to it.
      if (Build.VERSION.SDK_INT >= 35) {
         controller = new InsetsControllerApi35(window, holder);
      } else if (30 <= Build.VERSION.SDK_INT) {
         controller = new InsetsControllerApi30(window, holder);
      } else if (26 <= Build.VERSION.SDK_INT) {
         controller = new InsetsControllerApi26(window, holder);
      } else {
         controller = new InsetsControllerLegacy(window, holder);
      }

      controller.onDetach();
      controller.onProgress(2);
      // Defaults to false when the extra is absent.
      boolean replaceBySecondLanguage = this.getIntent().getBooleanExtra("extra_replace_by_second_language", false);
      // The coroutine runs in this activity's lifecycle scope, so it is cancelled when the
      // activity is destroyed.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApplyLanguageCoroutine(this, binding, replaceBySecondLanguage, null));
      // The callback is enabled from the start, so back presses on this screen go to it instead of
      // the default handling.
      this.getOnBackPressedDispatcher().addCallback(new BackPressedCallback(true, 1));
   }
}
