// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package preference;

/** The text-editing processor whose batch of edit commands failed. */
public class PreferenceStore {
}
