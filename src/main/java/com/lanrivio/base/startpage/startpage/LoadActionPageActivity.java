package com.lanrivio.base.startpage.startpage;

import callbacks.InsetsListener;

import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;
import insets.InsetsControllerApi35;
import insets.InsetsControllerLegacy;
import androidx.core.view.ViewCompat;
import insets.ViewInsetsHelper;

import actionpage.LoadActionCoroutine;

import app.preference.UiHelper;
import app.preference.RateBinding;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import dispatch.StrokeStyle;
import dispatch.StrokeSpec;

import com.norravo.common.ads.adapter.base.BaseAdsActivity;

import app.dispatch2.MultiTypeHolder;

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
      StrokeStyle style = StrokeStyle.DEFAULT;
      // Here edge-to-edge is enabled before inflating, unlike the language screen; both run before
      // setContentView.
      this.enableEdgeToEdge(new StrokeSpec(0, 0, 0, style), new StrokeSpec(0, 0, 0, style));
      // The layout id is a raw resource constant and must match the layout RateBinding binds to.
      RateBinding binding = RateBinding.bind(this.getLayoutInflater().inflate(2131558706, null, false));
      ConstraintLayout root = (ConstraintLayout)binding.root;
      this.setContentView(root);
      // The listener holds both the activity and the binding so it can pad views when insets
      // arrive.
      InsetsListener insetsListener = new InsetsListener(4, this, binding);
      WeakHashMap registry = ViewInsetsHelper.registry;
      ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
      Window window = this.getWindow();
      MultiTypeHolder holder = new MultiTypeHolder(this.getWindow().getDecorView());
      UiHelper controller;
      // Newest API first; each branch covers everything from its level up to the previous branch's
      // level.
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
      // Launched in the lifecycle scope, so loading stops if the activity is destroyed.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadActionCoroutine(binding, this, null));
      // Enabled at once, so the back press is handled by this callback rather than finishing the
      // activity.
      this.getOnBackPressedDispatcher().addCallback(new BackPressedCallback(true, 2));
   }
}
