/*
 * Shows the load-action screen. It goes edge to edge, inflates a ConstraintLayout-rooted layout,
 * and hides the system bars. It then starts a LoadActionCoroutine on the lifecycle scope, passing
 * the binding and this activity, so the load stops when the activity is destroyed. Interstitial
 * loading is off, and the screen name is load_action_page.
 */
package com.lanrivio.base.startpage.startpage;

import listeners.InsetsListener;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.ViewCompat;

import actionpage.LoadActionCoroutine;

import app.preference.UiHelper;
import app.preference.RateBinding;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.activity.SystemBarStyle;

import com.norravo.common.ads.adapter.base.BaseAdsActivity;


import java.util.WeakHashMap;

import kotlinx.coroutines.BuildersKt;

import app.splash.BackPressedCallback;

public final class LoadActionPageActivity extends BaseAdsActivity {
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
      return "load_action_page";
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Unlike ApplyLanguageActivity, edge-to-edge is enabled before the layout is inflated. Both
      // orders work, because the window flags are applied before setContentView.
      this.enableEdgeToEdge(SystemBarStyle.auto(0, 0), SystemBarStyle.auto(0, 0));
      RateBinding binding = RateBinding.bind(this.getLayoutInflater().inflate(2131558706, null, false));
      // The cast assumes the inflated layout's root is a ConstraintLayout. Any other root type
      // would throw ClassCastException here.
      ConstraintLayout root = (ConstraintLayout)binding.root;
      this.setContentView(root);
      // This listener is built from the activity, not the binding, so any inset adjustments it
      // makes go through the activity.
      InsetsListener insetsListener = new InsetsListener(this, 4);
      ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
      Window window = this.getWindow();
      // The compat controller picks the implementation for the API level of the device.
      WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
      // System bars hidden; a swipe shows them for a moment.
      controller.hide(WindowInsetsCompat.Type.systemBars());
      controller.setSystemBarsBehavior(2);
      // The coroutine object is started directly as the block. The scope cancels it on destroy, so
      // the load cannot outlive the screen.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadActionCoroutine(binding, this, null));
      this.getOnBackPressedDispatcher().addCallback(new BackPressedCallback(true, 2));
   }
}
