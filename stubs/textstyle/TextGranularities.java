package textstyle;

import androidx.compose.ui.text.TextInclusionStrategy;

import selection.WordGranularity;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. The shared inclusion used for word ranges: a character counts when its center lies in the rect. */
public final class TextGranularities {
    public static final WordGranularity word = new WordGranularity(TextInclusionStrategy.Companion.getContainsCenter());

    private TextGranularities() {}
}
