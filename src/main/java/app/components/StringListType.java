package app.components;

import java.util.List;

/**
 * Type token carrying the generic type List of String, which erasure would otherwise lose.
 */
public final class StringListType extends G7.a_2<List<? extends String>> {
}
