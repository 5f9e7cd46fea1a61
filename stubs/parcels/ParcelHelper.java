// Stand-in for a library internal of bundle helpers, under the name the merged code calls: no
// published artifact serves it under this name.
package parcels;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Bundle readers: getBundle reads a bundle, getBundleList a list of bundles, under a key. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static Bundle getBundle(Bundle source, String key) {
        Bundle value = source.getBundle(key);
        if (value == null) {
            throw new IllegalArgumentException("No bundle under " + key);
        }
        return value;
    }

    public static List getBundleList(Bundle source, String key) {
        ArrayList<Parcelable> values = source.getParcelableArrayList(key);
        if (values == null) {
            throw new IllegalArgumentException("No bundle list under " + key);
        }
        return new ArrayList<>(values);
    }
}
