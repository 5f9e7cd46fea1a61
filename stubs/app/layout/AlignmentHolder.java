// Stand-in for a Compose foundation-layout internal (the box measure policy), under the name the
// merged code calls: the served jar keeps it internal.
package app.layout;

import androidx.compose.ui.Alignment;

/** The alignment a box places its children with. */
public final class AlignmentHolder {
    public final Alignment alignment;

    public AlignmentHolder(Alignment alignment) {
        this.alignment = alignment;
    }
}
