// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package subscriptions;

/** One registration with a Subscriber. */
public class Subscription {
}
