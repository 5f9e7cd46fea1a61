package consumers;

/**
 * Takes one value pushed to it (an emitted item or an error).
 */
public interface ValueConsumer {
    void accept(Object value);
}
