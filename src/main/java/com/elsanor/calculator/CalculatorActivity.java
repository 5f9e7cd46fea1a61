/*
 * Shows the calculator screen with Jetpack Compose. onCreate first runs the superclass's Hilt
 * setup, then wraps CalculatorContent in a composable lambda. If the content root already holds a
 * ComposeView, that view is reused. Otherwise a new ComposeView is created, the decor view is
 * given the owners it lacks, and the view becomes the content view.
 */
package com.elsanor.calculator;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import calculatorui.CalculatorContent;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import preferences.UserPreferences;

public final class CalculatorActivity extends Hilt_CalculatorActivity {
    public UserPreferences calculatorState;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CalculatorContent calculatorContent = new CalculatorContent(this);
        // The integer is the lambda's fixed composition key. The same lambda object is handed to
        // whichever ComposeView ends up showing the content.
        kotlin.jvm.functions.Function2 composableLambda = new ComposableLambdaImpl(-1343003137, true, calculatorContent);
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View childAt = viewGroup.getChildAt(0);
        // Reusing a ComposeView that is already the first child of the content root avoids
        // stacking a second view on top of it.
        ComposeView composeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (composeView != null) {
            // A null parent context means the composition is not tied to any outer composition.
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableLambda);
        } else {
            ComposeView composeView2 = new ComposeView(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(composableLambda);
            // Make sure the decor view carries the owners Compose needs
            View decorView = getWindow().getDecorView();
            // Each owner is set only when absent, so an owner already on the decor view is kept.
            // They are installed before setContentView attaches the ComposeView, because the
            // ComposeView looks them up from the view tree when it is attached.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (androidx.lifecycle.ViewTreeViewModelStoreOwner.get(decorView) == null) {
                androidx.lifecycle.ViewTreeViewModelStoreOwner.set(decorView, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                ViewTreeSavedStateRegistryOwner.set(decorView, this);
            }
            // Wrap-content params, as Compose's setContent uses.
            setContentView(composeView2, new ViewGroup.LayoutParams(-2, -2));
        }
    }
}
