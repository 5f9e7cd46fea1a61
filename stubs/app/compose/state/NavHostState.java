// Stand-in for an AndroidX Navigation internal, under the renamed name the merged code calls.
package app.compose.state;

import java.util.ArrayList;
import java.util.List;

/** Entries a NavHost is showing. */
public class NavHostState {
    public final List<Object> visibleEntries = new ArrayList<>();
}
