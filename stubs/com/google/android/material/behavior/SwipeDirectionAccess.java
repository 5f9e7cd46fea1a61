// Stand-in beside Material's SwipeDismissBehavior: its swipe direction field is package-private, and
// the merged accessibility action reads it from outside the package.
package com.google.android.material.behavior;

/** Reads the swipe direction a SwipeDismissBehavior was set to. */
public final class SwipeDirectionAccess {
    private SwipeDirectionAccess() {
    }

    public static int of(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
