// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package A;

/** A prefetch task of a kind for an owner and host: run counts one prefetch on the owner. */
public class d1_2 implements Runnable {
    public final int kind;
    public final G0_2 owner;
    public final G.F_2 host;

    public d1_2(int kind, G0_2 owner, G.F_2 host) {
        this.kind = kind;
        this.owner = owner;
        this.host = host;
    }

    @Override
    public void run() {
        this.owner.prefetchCount++;
    }
}
