// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package C;

import java.util.ArrayList;
import java.util.List;

/** A source of interactions (press, focus ...); a() emits one. */
public class k {
    public final List<Object> interactions = new ArrayList<>();

    public void a(Object interaction) {
        this.interactions.add(interaction);
    }
}
