/*
 * apply gets the database, or a cursor in tryWithCursor, and returns the result.
 */
package eventstore;

/**
 * A step run on the open database inside one transaction (see {@link EventStore#inTransaction}).
 */
public interface DatabaseFunction {
    Object apply(Object database);
}
