// Stand-in for a WorkManager internal, under the minified name the merged code calls: the served
// jar has it only under its own names.
package N2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The processor that runs work: k its lock, j the listeners told when work is done, l the log tag;
 * c(id) the running work of an id, b(id) removes it.
 */
public class f_2 {
    public static final String l = "Processor";
    public final Object k = new Object();
    public final ArrayList<c_2> j = new ArrayList<>();
    public final HashMap<String, v_2> running = new HashMap<>();

    public v_2 c(String workSpecId) {
        return this.running.get(workSpecId);
    }

    public v_2 b(String workSpecId) {
        return this.running.remove(workSpecId);
    }
}
