// Stand-in for transport-runtime's Clock as the merged scheduling code calls it (now() rather than
// getTime()): no published artifact serves it under this name.
package timing;

/** A source of the current time in milliseconds. */
public interface TimeSource {
    long now();
}
