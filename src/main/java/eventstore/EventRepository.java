package eventstore;

/**
 * Where the transport events wait until they are uploaded; {@link EventStore} keeps them in SQLite.
 */
public interface EventRepository {
}
