// Stand-in for kotlinx.serialization's JSON object builder role, under the name the merged code calls.
package menu;

import kotlinx.serialization.json.JsonElement;

/** Collects the entries of a JSON object; putElement returns the value the key held before, or null. */
public interface JsonSink {
    JsonElement putElement(String key, JsonElement element);
}
