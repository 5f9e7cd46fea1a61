/*
 * A single-method interface, so callers can pass a lambda or a method reference.
 */
package app.results;

import android.content.Intent;

/**
 * Receives the outcome of a started activity: its result code and the Intent it returned (null
 * when it returned none).
 */
public interface IntentCallback {
    void onResult(int resultCode, Intent data);
}
