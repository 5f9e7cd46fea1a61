/*
 * Read-only queries of an object's flags, a count and an index.
 */
package config;

public interface StateView {

    boolean isReady();

    boolean isEnabled();

    boolean isClosed();

    boolean isDirty();

    int getCount();

    boolean isValid();

    boolean isLocked();

    int getIndex();
}
