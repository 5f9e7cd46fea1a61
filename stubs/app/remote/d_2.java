// Stand-in for an AndroidX Browser (custom tabs) internal, under the minified name the merged code
// calls: the remote custom tabs service interface.
package app.remote;

import android.os.IInterface;

public interface d_2 extends IInterface {

    /** The interface token written first into every transaction. */
    String Z7 = "android.support.customtabs.ICustomTabsService";
}
