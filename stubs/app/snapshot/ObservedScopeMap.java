// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.snapshot;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Which values each scope read, and with which read token. */
public class ObservedScopeMap {
    public Object currentScope;
    public int currentToken;
    public MutableObjectIntMap currentScopeReads;
    public final MutableScatterMap scopeToValues = new MutableScatterMap();
    public final Map<Object, Set<Object>> valueToScopes = new HashMap<>();

    @SuppressWarnings("unchecked")
    public void recordRead(Object value, int token, Object scope, MutableObjectIntMap reads) {
        // Unlike Compose, derived-state values get no dependency tracking, and reads made during a
        // derived-state calculation are not skipped.
        int previous = reads.getOrDefault(value, -1);
        reads.set(value, token);
        if (previous == -1) {
            Set<Object> scopes = this.valueToScopes.get(value);
            if (scopes == null) {
                scopes = new HashSet<>();
                this.valueToScopes.put(value, scopes);
            }
            scopes.add(scope);
        }
    }
}
