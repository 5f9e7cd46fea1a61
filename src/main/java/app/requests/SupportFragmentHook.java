/*
 * attach is empty, so calling it on any activity, at any time and any number of times, has no
 * effect.
 */
package app.requests;

import androidx.fragment.app.FragmentActivity;

/**
 * The hook used where hardware bitmaps must wait for an activity's first frame (API 26 and 27).
 * Glide itself decides per load whether a hardware bitmap is allowed yet, so an activity needs no
 * registration here: attach only marks the point where one would happen.
 */
public final class SupportFragmentHook implements FragmentActivityHook {
    @Override
    public void attach(FragmentActivity fragmentActivity) {
    }
}
