// Stand-in for Glide's engine internals, under the renamed name the merged code calls: recycles
// resources on the main thread, posting the recycle when one is already running (a resource may
// recycle its children while being recycled) or when the caller asks for the next frame.
package app.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ResourceRecycler {

    private static final int RECYCLE_RESOURCE = 1;

    private boolean isRecycling;

    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == RECYCLE_RESOURCE) {
                ((CachedResource) message.obj).recycle();
                return true;
            }
            return false;
        }
    });

    public synchronized void recycle(CachedResource resource, boolean forceNextFrame) {
        if (this.isRecycling || forceNextFrame) {
            this.handler.obtainMessage(RECYCLE_RESOURCE, resource).sendToTarget();
        } else {
            this.isRecycling = true;
            resource.recycle();
            this.isRecycling = false;
        }
    }
}
