/*
 * Builds a value from a context once its listed dependencies exist.
 */
package app.init;

import android.content.Context;

import java.util.List;

public interface Initializer {
   Object create(Context context);

   List getDependencies();
}
