// Stand-in for a Navigation Compose internal, under the minified name the merged code calls: the
// composable lambda that draws a destination's content for one back stack entry.
package h2;

import androidx.compose.runtime.Composer;

import g2.k;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Draws destination's content for entry (kind 0: a dialog destination). */
public class m_2 implements Function2 {
    public final int kind;
    public final o_2 destination;
    public final k entry;

    public m_2(int kind, o_2 destination, k entry) {
        this.kind = kind;
        this.destination = destination;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low bits equal to 2: nothing changed, so the content is skipped when allowed.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.destination.content.invoke(this.entry, composer, Integer.valueOf(0));
        }
        return Unit.INSTANCE;
    }
}
