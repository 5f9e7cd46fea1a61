// Stand-in for AndroidX Transition's internal Transition.TransitionNotification, under the name the
// merged code calls: the served jar keeps that interface package-private.
package app.transition;

import androidx.transition.Transition;

/** One kind of transition event, delivered to a listener. */
public interface TransitionEvent {
    void onTransition(Transition.TransitionListener listener, Transition transition, boolean isReverse);
}
