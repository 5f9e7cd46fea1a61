/*
 * Unless seeking is set, reads the player's current position and stores the larger of it and
 * lastPosition as the played position. Then it dispatches the position and queues message 100 on
 * the handler with no delay. Player errors are swallowed.
 */
package app.tasks;

import com.bytedance.sdk.openadsdk.core.sAl.uR.mZ;

public final class PositionTracker implements Runnable {
    public long lastPosition;
    public boolean seeking;
    public final mZ owner;

    public PositionTracker(mZ owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        mZ video = this.owner;
        if (VideoPlaybackController.getPlayer(video) != null) {
            try {
                if (!this.seeking) {
                    BannerAdListener player = (BannerAdListener) VideoPlaybackController.getPlayer(video);
                    long position = 0L;
                    try {
                        position = player.mediaPlayer.getCurrentPosition();
                    } catch (Throwable e) {
                    }
                    // Math.max keeps the played position from going backwards: with lastPosition
                    // 5000 and a reading of 4800, 5000 is stored, and a failed read leaves 0, so
                    // lastPosition wins.
                    VideoPlaybackController.setPlayedPosition(video, Math.max(lastPosition, position));
                }

                VideoPlaybackController.dispatchPosition(video);
            } catch (Throwable e) {
                e.toString();
            }
        }

        if (VideoPlaybackController.getHandler(video) != null) {
            VideoPlaybackController.getHandler(video).sendEmptyMessageDelayed(100, 0L);
        }

        return;
    }
}
