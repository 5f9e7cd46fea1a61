/*
 * Captures List<? extends String> so Gson keeps the element type at runtime.
 */
package app.components;

import java.util.List;

public final class StringListType extends com.google.gson.reflect.TypeToken<List<? extends String>> {
}
