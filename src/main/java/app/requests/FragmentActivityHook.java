/*
 * Declares one hook that is handed a FragmentActivity to attach to.
 */
package app.requests;

import androidx.fragment.app.FragmentActivity;

public interface FragmentActivityHook {
    void attach(FragmentActivity fragmentActivity);
}
