// Stand-in for the Pangle SDK's media range downloader, under the name the merged code calls: no registry
// serves that SDK.
package download;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * Downloads one byte range of a media file into cacheFile from startOffset on. success and
 * contentLength (the full expected size, -1 after a failure) are set by the response callback; the
 * listener is told of each read (edo) and of each finished part (sAl).
 */
public class RangeDownloader {
    /** Progress of a range download. */
    public interface Listener {
        void edo();

        void sAl();
    }

    public volatile boolean success;
    public volatile long contentLength = -1;
    public final long startOffset;
    public final Listener listener;
    public final Object lock;
    public final RandomAccessFile randomAccessFile;
    public final File cacheFile;
    public volatile boolean downloaded;

    public RangeDownloader(File cacheFile, RandomAccessFile randomAccessFile, Object lock, long startOffset,
            Listener listener) {
        this.cacheFile = cacheFile;
        this.randomAccessFile = randomAccessFile;
        this.lock = lock;
        this.startOffset = startOffset;
        this.listener = listener;
    }

    /** Marks the download complete once the cache file holds the whole content. */
    public static void onDownloaded(RangeDownloader downloader) {
        downloader.downloaded = true;
        downloader.listener.sAl();
    }
}
