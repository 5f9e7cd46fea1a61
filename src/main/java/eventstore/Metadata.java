/*
 * Immutable pair holding one metadata row's name and value, both set once by the constructor and
 * neither checked for null.
 */
package eventstore;

/**
 * One name/value row of the event_metadata table.
 */
public final class Metadata {
    public final String name;
    public final String value;

    public Metadata(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
