/*
 * Stores string lists of the lock screen table as JSON text through Gson; kind is only kept for
 * the DAO.
 */
package converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/**
 * Room type converters of the lock screen table: string lists are stored as JSON text. kind tells which
 * converter set the DAO was built with.
 */
public final class Converters {
    /**
     * One Gson instance is shared by both static methods, which do not depend on kind.
     */
    private static final Gson GSON = new Gson();

    public final int kind;

    public Converters(int kind) {
        this.kind = kind;
    }

    /** The list stored in the column; null text gives null. */
    public static List<String> toList(String json) {
        if (json == null) {
            return null;
        }
        // The anonymous TypeToken carries the element type List<String>. The text null gives null,
        // and malformed JSON makes Gson throw JsonSyntaxException.
        return GSON.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    /** The JSON text stored for the list. */
    public static String toJson(List<String> list) {
        // A null list is written as the text null, and toList reads that back as null.
        return GSON.toJson(list);
    }
}
