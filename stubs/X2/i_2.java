// Stand-in for a WorkManager internal, under the minified name the merged code calls: the served
// jar has it only under its own names.
package X2;

import java.util.concurrent.Future;

/** A future that can be listened to. */
public interface i_2 extends Future {
}
