/*
 * Works as both a pre-draw and an attach-state listener on sceneRoot, and both fields must be set
 * before either callback fires because each dereferences them. The first pre-draw unregisters both
 * roles, goes on only while A_2.c still holds the root, appends the transition to the root's list
 * in A_2.b(), and builds the paired value lists transition.m and transition.n. It then walks the
 * shared animator map from w_2.q() for this window before calling transition.m(...) and starting
 * the transition. A detach before that draw unregisters, clears the A_2.c mark, calls D on the
 * root's running transitions and j(true) on the pending one.
 */
package app.transition;

import android.animation.Animator;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;

import C2.A_2;
import C2.C_2;
import C2.F_2;
import C2.q_2;
import C2.t_2;
import C2.v_2;
import C2.w_2;
import C2.y_2;
import V2.i_2;
import u.T_2;
import u.e_2;
import u.r_2;

/**
 * Starts a pending transition on its scene root right before the next draw, and drops it
 * again if the scene root is detached first.
 */
public final class TransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    // Transition to be used in the change
    public w_2 transition;

    // Scene where the transition should takeplace
    public ViewGroup sceneRoot;

    @Override
    public final boolean onPreDraw() {
        final ViewGroup sceneRoot = this.sceneRoot;

        // Remove ViewTreeObserver for this scene
        ViewTreeObserver vto = sceneRoot.getViewTreeObserver();
        // Unregistering first makes this run once per registration, and dropping the attach
        // listener keeps a later detach from running the cleanup in onViewDetachedFromWindow.
        vto.removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);

        // Don't start the transition if it has been cancelled
        if (!A_2.c.remove(sceneRoot)) {
            // Returning true lets the frame draw even when nothing starts.
            return true;
        }

        // The per-root list is created on first use; when it already holds transitions, a snapshot
        // taken before the new one is added limits the D calls below to transitions that were
        // already running.
        final e_2 runningTransitions = A_2.b();
        ArrayList<w_2> currentTransitions = (ArrayList<w_2>) runningTransitions.get(sceneRoot);
        ArrayList<w_2> previousRunningTransitions = null;
        if (currentTransitions == null) {
            currentTransitions = new ArrayList<w_2>();
            runningTransitions.put(sceneRoot, currentTransitions);
        } else if (currentTransitions.size() > 0) {
            previousRunningTransitions = new ArrayList<w_2>(currentTransitions);
        }
        final w_2 transition = this.transition;
        // Add to running list, handle end to remove it
        currentTransitions.add(transition);
        transition.b(new y_2(this, runningTransitions));
        transition.i(sceneRoot, false);
        if (previousRunningTransitions != null) {
            for (w_2 previousTransition : previousRunningTransitions) {
                previousTransition.D(sceneRoot);
            }
        }

        // Pair captured start and end values following the transition's match order
        transition.m = new ArrayList<>();
        transition.n = new ArrayList<>();
        i_2 startValues = transition.i;
        i_2 endValues = transition.j;
        // Paired entries are removed from unmatchedStart and unmatchedEnd, so what remains after
        // the passes is emitted with a null partner.
        T_2 unmatchedStart = new e_2((e_2) startValues.c);
        T_2 unmatchedEnd = new e_2((e_2) endValues.c);
        // Passes run in the order given by transition.l; each pairing removes entries so a later
        // pass cannot pair them again, and values other than 1 to 4 do nothing.
        for (int i = 0; i < transition.l.length; i++) {
            int match = transition.l[i];
            if (match == 1) {
                // Pass 1 pairs the start and end entries stored under the same view, walking
                // indices downward; the end entry is removed before w is checked on it, so a
                // rejected end value is dropped instead of kept as a leftover.
                for (int j = unmatchedStart.d - 1; j >= 0; j--) {
                    View view = (View) unmatchedStart.f(j);
                    if (view != null && transition.w(view)) {
                        F_2 end = (F_2) unmatchedEnd.remove(view);
                        if (end != null && transition.w(end.b)) {
                            F_2 start = (F_2) unmatchedStart.h(j);
                            transition.m.add(start);
                            transition.n.add(end);
                        }
                    }
                }
            } else if (match == 2) {
                // Passes 2 to 4 share one shape: find the end view stored under the same key as
                // the start view, then pair only if both views pass w and both values are still
                // unmatched.
                T_2 startNames = (e_2) startValues.g;
                T_2 endNames = (e_2) endValues.g;
                int nameCount = startNames.d;
                for (int j = 0; j < nameCount; j++) {
                    View view = (View) startNames.k(j);
                    if (view != null && transition.w(view)) {
                        View endView = (View) endNames.get(startNames.f(j));
                        if (endView != null && transition.w(endView)) {
                            F_2 start = (F_2) unmatchedStart.get(view);
                            F_2 end = (F_2) unmatchedEnd.get(endView);
                            if (start != null && end != null) {
                                transition.m.add(start);
                                transition.n.add(end);
                                unmatchedStart.remove(view);
                                unmatchedEnd.remove(endView);
                            }
                        }
                    }
                }
            } else if (match == 3) {
                // Here the keys are the SparseArray int keys.
                SparseArray startIds = (SparseArray) startValues.d;
                SparseArray endIds = (SparseArray) endValues.d;
                int idCount = startIds.size();
                for (int j = 0; j < idCount; j++) {
                    View view = (View) startIds.valueAt(j);
                    if (view != null && transition.w(view)) {
                        View endView = (View) endIds.get(startIds.keyAt(j));
                        if (endView != null && transition.w(endView)) {
                            F_2 start = (F_2) unmatchedStart.get(view);
                            F_2 end = (F_2) unmatchedEnd.get(endView);
                            if (start != null && end != null) {
                                transition.m.add(start);
                                transition.n.add(end);
                                unmatchedStart.remove(view);
                                unmatchedEnd.remove(endView);
                            }
                        }
                    }
                }
            } else if (match == 4) {
                // Here the keys are long item ids read from r_2.
                r_2 startItemIds = (r_2) startValues.f;
                int itemCount = startItemIds.h();
                for (int j = 0; j < itemCount; j++) {
                    View view = (View) startItemIds.i(j);
                    if (view != null && transition.w(view)) {
                        long itemId = startItemIds.e(j);
                        View endView = (View) ((r_2) endValues.f).c(itemId);
                        if (endView != null && transition.w(endView)) {
                            F_2 start = (F_2) unmatchedStart.get(view);
                            F_2 end = (F_2) unmatchedEnd.get(endView);
                            if (start != null && end != null) {
                                transition.m.add(start);
                                transition.n.add(end);
                                unmatchedStart.remove(view);
                                unmatchedEnd.remove(endView);
                            }
                        }
                    }
                }
            }
        }
        // Leftover starts that pass w become pairs with a null end; leftovers failing w are
        // dropped.
        for (int j = 0; j < unmatchedStart.d; j++) {
            F_2 start = (F_2) unmatchedStart.k(j);
            if (transition.w(start.b)) {
                transition.m.add(start);
                transition.n.add(null);
            }
        }
        // Leftover ends likewise pair with a null start, e.g. a view captured only in the end
        // state.
        for (int j = 0; j < unmatchedEnd.d; j++) {
            F_2 end = (F_2) unmatchedEnd.k(j);
            if (transition.w(end.b)) {
                transition.n.add(end);
                transition.m.add(null);
            }
        }

        // Cancel or drop running animators of this window that this transition replaces
        T_2 runningAnimators = w_2.q();
        int animatorCount = runningAnimators.d;
        WindowId windowId = sceneRoot.getWindowId();
        // Walks from the top index down, so removing the current animator leaves unvisited lower
        // indices in place.
        for (int j = animatorCount - 1; j >= 0; j--) {
            Animator animator = (Animator) runningAnimators.f(j);
            if (animator != null) {
                q_2 info = (q_2) runningAnimators.get(animator);
                if (info != null) {
                    View view = info.a;
                    // Only animators recorded for this scene root's window are considered.
                    if (view != null && windowId.equals(info.d)) {
                        F_2 start = transition.s(view, true);
                        F_2 end = transition.o(view, true);
                        // With no value from s or o, the end value falls back to the one captured
                        // in transition.j.c for that view.
                        if (start == null && end == null) {
                            end = (F_2) ((e_2) transition.j.c).get(view);
                        }
                        if (start != null || end != null) {
                            F_2 oldValues = info.c;
                            w_2 oldTransition = info.e;
                            if (oldTransition.v(oldValues, end)) {
                                // If the old transition's p() has a non-null A, the animator is
                                // cancelled and removed; when that empties oldTransition.p, R7
                                // fires, then Q7 at most once, guarded by oldTransition.t.
                                // Otherwise an unstarted animator is only removed and a running
                                // one cancelled.
                                if (oldTransition.p().A != null) {
                                    animator.cancel();
                                    ArrayList currentAnimators = oldTransition.p;
                                    currentAnimators.remove(animator);
                                    runningAnimators.remove(animator);
                                    if (currentAnimators.size() == 0) {
                                        oldTransition.y(oldTransition, v_2.R7, false);
                                        if (!oldTransition.t) {
                                            oldTransition.t = true;
                                            oldTransition.y(oldTransition, v_2.Q7, false);
                                        }
                                    }
                                } else if (!animator.isRunning() && !animator.isStarted()) {
                                    runningAnimators.remove(animator);
                                } else {
                                    animator.cancel();
                                }
                            }
                        }
                    }
                }
            }
        }
        transition.m(sceneRoot, transition.i, transition.j, transition.m, transition.n);
        // Without A the transition starts through E(); with A it is driven only on API 34 and
        // above, and below that neither branch runs.
        if (transition.A == null) {
            transition.E();
        } else if (Build.VERSION.SDK_INT >= 34) {
            transition.A();
            t_2 seekController = transition.A;
            C_2 seekTransition = seekController.i;
            long playTime = 0L;
            // Example: when seekTransition.z is 0, F gets play time 1 and the previous b, and b
            // becomes 1; otherwise both use 0.
            if (seekTransition.z == 0L) {
                playTime = 1L;
            }
            seekTransition.F(playTime, seekController.b);
            seekController.b = playTime;
            transition.A.c = true;
        }
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    /**
     * Unregisters both roles and clears the A_2.c mark that onPreDraw requires, so this transition
     * is not started later.
     */
    @Override
    public final void onViewDetachedFromWindow(View v) {
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        A_2.c.remove(sceneRoot);

        // Notify the transitions still running on this scene root
        ArrayList<w_2> runningTransitions = (ArrayList<w_2>) A_2.b().get(sceneRoot);
        // The per-root list is read but left in A_2.b(); its transitions get D and the pending one
        // gets j(true).
        if (runningTransitions != null && runningTransitions.size() > 0) {
            for (w_2 runningTransition : runningTransitions) {
                runningTransition.D(sceneRoot);
            }
        }
        transition.j(true);
    }
}
