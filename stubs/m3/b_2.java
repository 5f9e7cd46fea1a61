// Stand-in for a Lottie internal, under the minified name the merged code calls: no published
// artifact serves it under this name.
package m3;

import com.airbnb.lottie.utils.Logger;

/** Lottie's logger: a() is a debug call whose message the release build dropped, b warns. */
public final class b_2 {
    private b_2() {
    }

    public static void a() {
    }

    public static void b(String message) {
        Logger.warning(message);
    }
}
