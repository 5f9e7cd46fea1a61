// Stand-in for an Open Measurement SDK internal, under the minified name the merged code calls:
// no published artifact serves it under this name.
package Z7;

/** Switch map over the device categories (CTV, mobile, other): case 1 is the connected TV. */
public final class a_2 {
    public static final int[] a = {1, 2, 3};

    private a_2() {
    }
}
