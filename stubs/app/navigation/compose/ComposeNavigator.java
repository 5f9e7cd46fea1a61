// Stand-in for an AndroidX Navigation internal, under the renamed name the merged code calls.
package app.navigation.compose;

import app.navigation.Navigator;

/** Navigator for composable destinations. */
public class ComposeNavigator extends Navigator {
}
