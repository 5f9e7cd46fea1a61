// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.runtime;

import java.util.LinkedHashSet;
import java.util.Set;

/** Records the state objects read while a scope is observed. */
public class DisplayPolicy {
    public final Set<Object> reads = new LinkedHashSet<>();

    public void recordRead(Object value) {
        this.reads.add(value);
    }
}
