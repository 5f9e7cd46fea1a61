/*
 * Pairs a Json instance with a SizedCache built once from its serializers module, so encoders
 * reach both through one object.
 */
package app.json.writer;

import kotlinx.serialization.json.Json;

import modules.SizedCache;

/**
 * The Json instance a tree is built for, with its serializers module at hand (module) for the
 * encoders that write into the tree.
 */
public final class JsonFormat {
    public final Json json;
    public final SizedCache module;

    public JsonFormat(Json json) {
        this.json = json;
        this.module = new SizedCache(json.getSerializersModule());
    }
}
