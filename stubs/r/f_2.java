// Stand-in for an AndroidX Browser (custom tabs) internal, under the minified name the merged code
// calls: the callback interface a custom tabs session passes to the service.
package r;

import android.os.IInterface;

public interface f_2 extends IInterface {

    /** The interface token of the callback. */
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";
}
