// Stand-in for an EmojiCompat internal, under the minified name the merged code calls: the served
// jar has it only under its own names.
package R1;

import java.util.concurrent.Executor;

/** The font-request metadata loader: f its lock, h the executor it loads on; b starts a load. */
public class s_2 implements i_2 {
    public final Object f = new Object();
    public Executor h;

    @Override
    public void b(l_2 callback) {
        Executor executor;
        synchronized (this.f) {
            executor = this.h;
        }
        // Every load fails here, unlike EmojiCompat, which fetches the font from its provider.
        if (executor == null) {
            callback.a(new IllegalStateException("No executor for loading the emoji font"));
        } else {
            executor.execute(() -> callback.a(new IllegalStateException("No emoji font provider")));
        }
    }
}
