package listeners;

/**
 * An owner whose listeners are tracked by identity.
 */
public interface ListenerOwner {
}
