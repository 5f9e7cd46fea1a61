// Stand-in for an androidx.transition internal, under the minified name the merged code calls: the
// served classes keep these members private or package-private.
package C2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowId;

import java.util.ArrayList;

import V2.i_2;
import u.T_2;

/**
 * A transition: captures values of the views in a scene root before (i) and after (j) a change,
 * pairs them (m with n) in the match order l, and runs an animator for each pair that changed.
 * The base class captures each view's bounds and creates no animator; a transition that animates
 * overrides createAnimator.
 */
public class w_2 {
    private static final ThreadLocal<T_2> RUNNING_ANIMATORS = new ThreadLocal<>();

    /** The captured start and end values. */
    public i_2 i = new i_2();
    public i_2 j = new i_2();
    /** The order views are matched in: 1 by instance, 2 by transition name, 3 by id, 4 by item id. */
    public int[] l = {2, 1, 3, 4};
    /** Start and end values, paired by index. */
    public ArrayList<F_2> m;
    public ArrayList<F_2> n;
    /** The running animators. */
    public ArrayList<Animator> p = new ArrayList<>();
    /** Whether the end was told to the listeners. */
    public boolean t;
    /** The seek controller, when the transition is seeked. */
    public t_2 A;
    /** The set this transition belongs to. */
    public C_2 parent;

    public final ArrayList<View> targets = new ArrayList<>();
    private final ArrayList<y_2> listeners = new ArrayList<>();
    private final ArrayList<Animator> pending = new ArrayList<>();

    /** This thread's running animators with what is known about each. */
    public static T_2 q() {
        T_2 map = RUNNING_ANIMATORS.get();
        if (map == null) {
            map = new T_2();
            RUNNING_ANIMATORS.set(map);
        }
        return map;
    }

    /** Adds listener. */
    public w_2 b(y_2 listener) {
        listeners.add(listener);
        return this;
    }

    public w_2 removeListener(y_2 listener) {
        listeners.remove(listener);
        return this;
    }

    /** Whether view is a target: every view when no target was named. */
    public boolean w(View view) {
        // Checks only the named target views, while androidx's Transition also matches target ids,
        // transition names and types, and applies its exclusions.
        return targets.isEmpty() || targets.contains(view);
    }

    /** Captures the start (start true) or end values of the targets under root. */
    public void i(ViewGroup root, boolean start) {
        j(start);
        capture(root, start ? this.i : this.j);
    }

    /**
     * The base class records each target's bounds itself here, while androidx's Transition is
     * abstract and leaves capturing to subclasses' captureStartValues and captureEndValues.
     */
    private void capture(View view, i_2 maps) {
        if (w(view)) {
            F_2 values = new F_2(view);
            values.a.put("transition:bounds", new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()));
            maps.c.put(view, values);
            if (view.getId() != View.NO_ID) {
                maps.d.put(view.getId(), view);
            }
            String name = view.getTransitionName();
            if (name != null) {
                maps.g.put(name, view);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                capture(group.getChildAt(index), maps);
            }
        }
    }

    /** Forgets the start (start true) or end values. */
    public void j(boolean start) {
        (start ? this.i : this.j).clear();
    }

    /** Pauses the running animators, as when another transition starts on root. */
    public void D(ViewGroup root) {
        // Pauses every running animator whatever root is given, and tells no listener; androidx
        // pauses only the animators in root's window and notifies onTransitionPause.
        for (int index = p.size() - 1; index >= 0; index--) {
            p.get(index).pause();
        }
    }

    /** The captured start (start true) or end values of view. */
    public F_2 s(View view, boolean start) {
        return (F_2) (start ? this.i : this.j).c.get(view);
    }

    /** The values paired with view's start (viewInStart true) or end values. */
    public F_2 o(View view, boolean viewInStart) {
        ArrayList<F_2> own = viewInStart ? m : n;
        ArrayList<F_2> other = viewInStart ? n : m;
        if (own == null || other == null) {
            return null;
        }
        for (int index = 0; index < own.size(); index++) {
            F_2 values = own.get(index);
            if (values != null && values.b == view) {
                return other.get(index);
            }
        }
        return null;
    }

    /** Whether going from start to end changes any captured value. */
    public boolean v(F_2 start, F_2 end) {
        return start != null && end != null && !start.a.equals(end.a);
    }

    /** The outermost set this transition belongs to, or itself. */
    public w_2 p() {
        return parent != null ? parent.p() : this;
    }

    /** Tells this transition's listeners, then its set's, of notification on source. */
    public void y(w_2 source, v_2 notification, boolean isReverse) {
        for (y_2 listener : new ArrayList<>(listeners)) {
            notification.a(listener, source, isReverse);
        }
        if (parent != null) {
            parent.y(source, notification, isReverse);
        }
    }

    /** The animator for one pair of values, or null; the base class animates nothing. */
    protected Animator createAnimator(ViewGroup root, F_2 start, F_2 end) {
        return null;
    }

    /** Creates the animators of the changed pairs and records them as running in root's window. */
    public void m(ViewGroup root, i_2 startMaps, i_2 endMaps, ArrayList<F_2> startList, ArrayList<F_2> endList) {
        WindowId windowId = root.getWindowId();
        for (int index = 0; index < startList.size(); index++) {
            F_2 start = startList.get(index);
            F_2 end = endList.get(index);
            if (start != null && end != null && !v(start, end)) {
                continue;
            }
            Animator animator = createAnimator(root, start, end);
            if (animator != null) {
                View view = end != null ? end.b : start.b;
                q().put(animator, new q_2(view, end, windowId, this, animator));
                pending.add(animator);
            }
        }
    }

    /** Starts the animators created, and ends at once when there are none. */
    public void E() {
        ArrayList<Animator> starting = new ArrayList<>(pending);
        pending.clear();
        for (final Animator animator : starting) {
            p.add(animator);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator ended) {
                    q().remove(ended);
                    p.remove(ended);
                    if (p.isEmpty() && !t) {
                        t = true;
                        y(w_2.this, v_2.Q7, false);
                    }
                }
            });
            // Starts each animator as it was created, while androidx first applies the
            // transition's duration, start delay and interpolator to it.
            animator.start();
        }
        if (p.isEmpty() && !t) {
            t = true;
            y(this, v_2.Q7, false);
        }
    }

    /** Makes the created animators running without starting them, so they can be seeked. */
    public void A() {
        p.addAll(pending);
        pending.clear();
    }

    /** Moves the running animators to playTime; sets override it. */
    public void F(long playTime, long lastPlayTime) {
    }
}
