/*
 * Bridges a Kotlin Function1 to the Task success callback, so a lambda can be passed to
 * addOnSuccessListener.
 */
package com.applovin.impl.sdk.ad;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Lets a Kotlin function serve as a Task success listener: the result is handed to it.
 */
public final class SuccessListenerAdapter implements OnSuccessListener {
    public final Function1 function;

    public SuccessListenerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public void onSuccess(Object result) {
        // The function's return value is discarded.
        function.invoke(result);
    }
}
