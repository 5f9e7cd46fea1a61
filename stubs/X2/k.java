// Stand-in for a WorkManager internal, under the minified name the merged code calls: the served
// jar has it only under its own names.
package X2;

import java.util.concurrent.CompletableFuture;

/** A settable future. */
public class k extends CompletableFuture implements i_2 {
}
