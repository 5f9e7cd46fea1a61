package app.ads2;

import app.reflect.TypeCapture;

import java.util.ArrayList;

/**
 * Captures the generic type ArrayList<String> so Gson can deserialize a JSON string array.
 */
public final class StringListType extends TypeCapture<ArrayList<String>> {
}
