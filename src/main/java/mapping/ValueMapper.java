/*
 * Single-method function type over Object, with no generics and no rule about null.
 */
package mapping;

/**
 * Turns one value into another.
 */
public interface ValueMapper {
    Object apply(Object value);
}
