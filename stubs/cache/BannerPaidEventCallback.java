// Stand-in for a Pangle SDK internal (the cache file of one video, filled by its downloader while the
// player reads it), under the minified name the merged code calls: no registry serves the Pangle SDK.
package cache;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import model.BannerAdListener;

/**
 * The cache files of one video source: cacheFile is the finished download, tempFile the part being
 * written. randomAccessFile reads whichever exists. totalLength is Integer.MIN_VALUE until the
 * length is known (at once for a finished file); readers wait on lock for the writer's notify.
 */
public class BannerPaidEventCallback {
    public final Object lock = new Object();
    public final File cacheFile;
    public final File tempFile;
    public RandomAccessFile randomAccessFile;
    public volatile long totalLength = Integer.MIN_VALUE;
    public volatile boolean closed;

    public BannerPaidEventCallback(BannerAdListener source) {
        File dir = source.getCacheDir();
        this.cacheFile = new File(dir, source.getCacheKey());
        this.tempFile = new File(dir, source.getCacheKey() + ".temp");
        try {
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            if (this.cacheFile.exists()) {
                this.totalLength = this.cacheFile.length();
                this.randomAccessFile = new RandomAccessFile(this.cacheFile, "r");
            } else {
                this.randomAccessFile = new RandomAccessFile(this.tempFile, "rw");
            }
        } catch (IOException e) {
            // Without a readable file the source counts as closed, so reads end at once.
            this.closed = true;
        }
    }

    /** Called by the downloader once the full length is known; wakes the waiting readers. */
    public void setTotalLength(long length) {
        synchronized (this.lock) {
            this.totalLength = length;
            this.lock.notifyAll();
        }
    }
}
