package platform;

import androidx.compose.ui.platform.ViewConfiguration;

/** Stand-in for Compose platform internal, under the renamed name the merged code calls: touch settings. */
public final class TouchConfig {
    public final ViewConfiguration configuration;

    public TouchConfig(ViewConfiguration configuration) {
        this.configuration = configuration;
    }

    public float touchSlop() {
        return configuration.getTouchSlop();
    }
}
