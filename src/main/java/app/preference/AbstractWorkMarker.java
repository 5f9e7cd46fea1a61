/*
 * Abstract class with no members, state or behaviour of its own.
 */
package app.preference;

public abstract class AbstractWorkMarker {



}
