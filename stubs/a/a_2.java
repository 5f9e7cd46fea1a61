// Stand-in for library internals that R8 merged under this minified name (AndroidX Browser custom tabs,
// kotlinx.coroutines awaitClose): the served jars have them only under their own names.
package a;

import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 {

    private a_2() {
    }

    /**
     * Writes a nullable parcelable: 0 for null, else 1 followed by the object itself, so the
     * reading side can tell the two apart.
     */
    public static void a0(Parcel parcel, Parcelable value) {
        if (value != null) {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    /** Suspends the producer until its channel closes, then runs onClose (kotlinx's awaitClose). */
    public static Object i(kotlinx.coroutines.channels.ProducerScope scope, kotlin.jvm.functions.Function0 onClose,
            kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.channels.ProduceKt.awaitClose(scope, onClose, continuation);
    }
}
