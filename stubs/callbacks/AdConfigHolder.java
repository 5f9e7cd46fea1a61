// Stand-in for the AndroidX emoji2 callback that receives the loaded emoji metadata, under the name the merged
// code calls.
package callbacks;

import androidx.emoji2.text.EmojiCompat;

/** Receives the emoji metadata once loaded, or the failure. */
public abstract class AdConfigHolder extends EmojiCompat.MetadataRepoLoaderCallback {
}
