/*
 * Inflates the splash layout under the app theme, without starting SplashActivity, and checks that
 * each id it must find resolves to a view of the expected type. A layout edit that drops or
 * retypes one of those views then fails here rather than when the app starts.
 */
package com.elsanor.controlcenter.phone.ios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash layout that SplashActivity.initView inflates by its number holds the views it looks up. */
@RunWith(RobolectricTestRunner.class)
public class SplashLayoutTest {

    @Test
    public void splashLayoutHoldsTheViewsThatInitViewLooksUp() {
        // Wrapping the application in AppTheme lets theme attributes used by the layout resolve,
        // as they would inside the activity.
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        // Passing no parent and false gives the layout's own top view as root.
        View root = LayoutInflater.from(context).inflate(2131558444, null, false);

        assertTrue(root instanceof ConstraintLayout);
        assertTrue(root.findViewById(R.id.adContainer) instanceof FrameLayout);
        assertTrue(root.findViewById(R.id.appName) instanceof AppCompatTextView);
        assertTrue(root.findViewById(R.id.icon) instanceof AppCompatImageView);
        assertTrue(root.findViewById(R.id.progress_splash) instanceof ProgressBar);
        assertTrue(root.findViewById(R.id.textViewSloganSplash) instanceof AppCompatTextView);
        // This check is looser than the others: any TextView subclass passes for versionApp.
        assertTrue(root.findViewById(R.id.versionApp) instanceof TextView);
        assertEquals("Control Center", context.getString(2131951714));
    }
}
