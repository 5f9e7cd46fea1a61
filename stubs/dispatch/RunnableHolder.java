// Stand-in for a library internal (a slot for one pending runnable), under the name the merged code calls.
package dispatch;

/** Holds one runnable until it has run. */
public class RunnableHolder {
    public Runnable pending;
}
