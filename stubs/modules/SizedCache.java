// Stand-in for kotlinx.serialization's SerializersModule, under the renamed name the merged code
// calls (the served class is sealed, so the merged code holds it through this box).
package modules;

import kotlinx.serialization.modules.SerializersModule;

public final class SizedCache {
    public final SerializersModule serializersModule;

    public SizedCache(SerializersModule serializersModule) {
        this.serializersModule = serializersModule;
    }
}
