// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package subscriptions;

import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the subscriptions made with it until they are unsubscribed. */
public class Subscriber {
    public final CopyOnWriteArrayList<Subscription> subscriptions = new CopyOnWriteArrayList<>();

    public void unsubscribe(Subscription subscription) {
        subscriptions.remove(subscription);
    }
}
