// Stand-in for an EmojiCompat internal, under the minified name the merged code calls: the served
// jar has it only under its own names.
package R1;

import java.util.concurrent.ThreadPoolExecutor;

/** Passes a load failure to the outer callback and shuts the loading pool down. */
public class l_2 {
    public final c6.b_2 callback;
    public final ThreadPoolExecutor executor;

    public l_2(c6.b_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void a(Throwable error) {
        try {
            this.callback.K(error);
        } finally {
            this.executor.shutdown();
        }
    }
}
