// Stand-in for Glide's hardware bitmap flags, under the name the merged code calls: whether the
// device supports hardware bitmaps (API 26+) and whether they must wait until an activity has drawn
// its first frame, because the GL context might not be ready before (API 26 and 27).
package compat;

import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

public final class Compat {
    public static final boolean hasFragments = HardwareConfigState.HARDWARE_BITMAPS_SUPPORTED;
    public static final boolean supportsHook = HardwareConfigState.BLOCK_HARDWARE_BITMAPS_WHEN_GL_CONTEXT_MIGHT_NOT_BE_INITIALIZED;

    private Compat() {
    }
}
