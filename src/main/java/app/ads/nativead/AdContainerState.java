package app.ads.nativead;

/**
 * Configuration handed to NativeFullScreenAdManager when it is built; it holds no settings yet.
 */
public final class AdContainerState {
}
