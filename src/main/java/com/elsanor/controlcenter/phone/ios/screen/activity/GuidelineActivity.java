/*
 * Shows a guideline screen whose layout varies with the init_param intent extra. A disabled demo
 * switch turns itself on after a delay. onFinishClicked is a static entry point that finishes the
 * activity, and the finish button gets an ActionClickListener built with code 13.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norravo.common.osview.view.OsSwitchView;
import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import app.dispatch.ActionClickListener;
import app.ads2.ActivityUtils;

public class GuidelineActivity extends BasesActivity {
    int initParam;
    OsSwitchView osSwitchView;

    public static void onFinishClicked(GuidelineActivity activity, View view) {
        activity.finishOnClick(view);
    }

    private void finishOnClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityUtils.setupWindow(this);
        try {
            // A missing extra yields 0, and the catch also leaves initParam at 0 if reading the
            // intent fails.
            this.initParam = getIntent().getIntExtra("init_param", 0);
        } catch (Exception unused) {
        }
        setContentView(2131558434);
        // The requested orientation depends on whether ControlCenterUtils reports a large screen.
        if (ControlCenterUtils.isLargeScreen(this)) {
            setRequestedOrientation(1);
        } else {
            setRequestedOrientation(13);
        }
        OsSwitchView osSwitchView2 = (OsSwitchView) findViewById(R.id.switch_img);
        this.osSwitchView = osSwitchView2;
        // Disabling keeps the user from toggling the demo switch; only the delayed task below
        // checks it.
        osSwitchView2.setEnabled(false);
        int i = this.initParam;
        // Values 1 or 2 reveal the switch_action group, and 3 swaps the switch_control image. 0
        // and any other value leave the inflated layout unchanged.
        if (i != 1 && i != 2) {
            if (i == 3) {
                ((ImageView) findViewById(R.id.switch_control)).setImageResource(2131231593);
            }
        } else {
            ((ConstraintLayout) findViewById(R.id.switch_action)).setVisibility(View.VISIBLE);
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        findViewById(R.id.finish_guideline).setOnClickListener(new ActionClickListener(this, 13));
        // The posted task runs 3500 ms after creation on this thread's looper: the demo switch
        // slides on.
        new Handler().postDelayed(() -> this.osSwitchView.setChecked(true, false), 3500L);
    }
}
