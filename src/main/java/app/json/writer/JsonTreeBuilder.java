/*
 * Base for encoders that collect values into a JSON element tree; subclasses decide where
 * putElement stores each keyed element.
 */
package app.json.writer;

import java.util.ArrayList;

import kotlinx.serialization.json.JsonElement;

/**
 * Encoder that builds a JSON element tree instead of text (kotlinx.serialization's tree encoder,
 * merged into the app): every value written is put into the tree under a tag. tags is the path of
 * tags entered so far; the last one is the current tag.
 */
public abstract class JsonTreeBuilder {
    /**
     * The current tag is tags.get(tags.size() - 1); before any tag is entered the list is empty
     * and there is no current tag.
     */
    public final ArrayList<String> tags = new ArrayList<>();

    /** The Json format the tree is built for; set when the builder is created. */
    public JsonFormat json;

    /** Puts element into the tree being built under key. */
    public abstract void putElement(String key, JsonElement element);
}
