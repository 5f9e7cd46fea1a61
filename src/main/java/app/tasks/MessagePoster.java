/*
 * Sends message 106 carrying value, boxed as a Long, to the controller's handler, so the value is
 * handled on that handler's thread; without a handler it is dropped.
 */
package app.tasks;

public final class MessagePoster implements Runnable {
    public final VideoPlaybackController owner;
    public final long value;

    public MessagePoster(VideoPlaybackController owner, long value) {
        super();
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        VideoPlaybackController controller = this.owner;
        if (VideoPlaybackController.getHandler(controller) != null) {
            VideoPlaybackController.getHandler(controller).obtainMessage(106, (Object) this.value).sendToTarget();
        }

        return;
    }
}
