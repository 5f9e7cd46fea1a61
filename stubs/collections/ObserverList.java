// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package collections;

import java.util.concurrent.CopyOnWriteArrayList;

/** A list of observers that may change while it is being walked. */
public class ObserverList extends CopyOnWriteArrayList<Object> {
}
