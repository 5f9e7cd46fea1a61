package adscreen;

/**
 * Marks the ad loaders and hosts whose ad views can be hidden; it adds no method of its own (the
 * implementations declare none for it).
 */
public interface Hideable {
}
