package com.lanrivio.base.startpage.actionpage;

import app.actionpage.handlers.BooleanStateViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.fragment.app.Fragment;

/**
 * Base for fragments shown inside the action page, which load their content as a suspend call.
 */
public abstract class BaseActionFragment extends Fragment {
    public BaseActionFragment() {
        // Looks up the Kotlin class of the shared view model.
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BooleanStateViewModel.class);
    }

    public abstract Object loadContent(ContinuationImpl continuation);
}
