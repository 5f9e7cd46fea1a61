/*
 * Declares a single method, so an implementation can be given as a lambda or a method reference.
 */
package consent;

import android.content.Context;

import com.google.firebase.crashlytics.internal.common.h_2;

/**
 * Initializes the ads SDK once consent allows it, and resumes the continuation that holder
 * carries with whether initialization succeeded.
 */
public interface ConsentListener {
    void initialize(Context context, h_2 holder);
}
