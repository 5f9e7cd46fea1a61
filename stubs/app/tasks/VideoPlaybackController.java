// Stand-in for a Pangle SDK internal: the playback-state part of its video controller (mZ) and the static
// accessors the merged code calls on it. No registry serves the Pangle SDK.
package app.tasks;

import android.os.Handler;

/** Playback state of a Pangle video controller: player, handler, stall and progress tracking. */
public abstract class VideoPlaybackController {
    /** Listener of playback info and progress. */
    public interface PlaybackListener {
        void onInfo(int what, int extra);

        void onProgress(long position, long duration);
    }

    public Object player;
    public Handler handler;
    public PlaybackListener listener;
    public long lastCheckedPosition = Long.MIN_VALUE;
    public boolean stalled;
    public long stallTime;
    public long totalStallTime;
    public int stallCount;
    public long checkInterval = 200L;
    public long playedPosition;
    public boolean muted;

    public static Object getPlayer(VideoPlaybackController c) {
        return c.player;
    }

    public static Handler getHandler(VideoPlaybackController c) {
        return c.handler;
    }

    public static long getLastCheckedPosition(VideoPlaybackController c) {
        return c.lastCheckedPosition;
    }

    public static void setLastCheckedPosition(VideoPlaybackController c, long position) {
        c.lastCheckedPosition = position;
    }

    public static boolean isStalled(VideoPlaybackController c) {
        return c.stalled;
    }

    public static void setStalled(VideoPlaybackController c, boolean stalled) {
        c.stalled = stalled;
    }

    public static long getStallTime(VideoPlaybackController c) {
        return c.stallTime;
    }

    public static void setStallTime(VideoPlaybackController c, long time) {
        c.stallTime = time;
    }

    public static long getTotalStallTime(VideoPlaybackController c) {
        return c.totalStallTime;
    }

    public static void setTotalStallTime(VideoPlaybackController c, long time) {
        c.totalStallTime = time;
    }

    public static void incrementStallCount(VideoPlaybackController c) {
        c.stallCount++;
    }

    public static long getCheckInterval(VideoPlaybackController c) {
        return c.checkInterval;
    }

    public static void notifyInfo(VideoPlaybackController c, int what, int extra) {
        if (c.listener != null) {
            c.listener.onInfo(what, extra);
        }
    }

    public static void notifyProgress(VideoPlaybackController c, long position, long duration) {
        if (c.listener != null) {
            c.listener.onProgress(position, duration);
        }
    }

    public static void setPlayedPosition(VideoPlaybackController c, long position) {
        c.playedPosition = position;
    }

    /** Reports the furthest played position as progress. */
    public static void dispatchPosition(VideoPlaybackController c) {
        notifyProgress(c, c.playedPosition, -1L);
    }

    public static void applyMute(VideoPlaybackController c, boolean muted) {
        c.muted = muted;
    }

    /** True once the controller has released its player; a released controller ignores requests. */
    public boolean released;

    public boolean isReleased() {
        return released;
    }
}
