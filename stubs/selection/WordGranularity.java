package selection;

import androidx.compose.ui.text.TextInclusionStrategy;

/** Stand-in for Compose selection internal, under the renamed name the merged code calls: which characters a rect includes. */
public final class WordGranularity {
    public final TextInclusionStrategy strategy;

    public WordGranularity(TextInclusionStrategy strategy) {
        this.strategy = strategy;
    }
}
