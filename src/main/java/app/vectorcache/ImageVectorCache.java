/*
 * Holds one x_2 instance, created with the object, in its public cache field.
 */
package app.vectorcache;

import u.x_2;

public final class ImageVectorCache {
    public final x_2 cache =
            new x_2();
}
