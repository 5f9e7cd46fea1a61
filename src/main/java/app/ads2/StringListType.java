package app.ads2;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson type token for ArrayList of String, read by parseListOr.
 */
public final class StringListType extends TypeToken<ArrayList<String>> {
}
