// Stand-in for an AndroidX Browser (custom tabs) internal, under the minified name the merged code
// calls: the local binder that receives engagement signals from the service.
package r;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * There is no onTransact override, unlike generated AIDL stubs, so callback calls are never
 * dispatched.
 */
public abstract class p_2 extends Binder implements IInterface {

    /** The interface token of the engagement signals callback. */
    public static final String DESCRIPTOR = "android.support.customtabs.IEngagementSignalsCallback";

    public p_2() {
        this.attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
