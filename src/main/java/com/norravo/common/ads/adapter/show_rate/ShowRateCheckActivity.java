/*
 * Sets the screen's layout and gives its RecyclerView a vertical, non-reversed
 * LinearLayoutManager.
 */
package com.norravo.common.ads.adapter.show_rate;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ShowRateCheckActivity extends AppCompatActivity {
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131558443);
      View view = this.findViewById(2131362406);
      // A missing view makes the Kotlin runtime throw UninitializedPropertyAccessException naming
      // recyclerView, so the following throw is never reached.
      if (view != null) {
         RecyclerView recyclerView = (RecyclerView)view;
         recyclerView.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(this, 1, false)));
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
         throw null;
      }
   }
}
