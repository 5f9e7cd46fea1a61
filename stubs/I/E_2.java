// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package I;

/** A pin on a container that keeps it composed: a() pins, b() releases; count is the pins held. */
public class E_2 {
    public int count;

    public void a() {
        this.count++;
    }

    public void b() {
        if (this.count > 0) {
            this.count--;
        }
    }
}
