/*
 * Re-exports the single shared view factory instance under another holder.
 */
package app.compat2;

public abstract class ViewStateFactories {
    public static final ViewStateFactory factory = ViewStateFactory.factory;
}
