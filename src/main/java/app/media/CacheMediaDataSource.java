/*
 * Serves media bytes to Android's MediaDataSource from a file-cache wrapper that may still be
 * filling. getSize and readAt wait on the wrapper's lock until the needed length or position is
 * available, and give up once their counters pass 20000. close releases the file handle, updates
 * the timestamps of the cache files, and removes this source's cache key from the static
 * openSources map.
 */
package app.media;

import model.BannerAdListener;

import android.content.Context;
import android.media.MediaDataSource;
import android.text.TextUtils;

import cache.BannerPaidEventCallback;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheMediaDataSource extends MediaDataSource {
    /**
     * Shared by all instances. close removes the entry under this source's cache key.
     */
    public static final ConcurrentHashMap openSources = new ConcurrentHashMap();
    public final BannerAdListener source;
    public final Context context;
    public final BannerPaidEventCallback cache;
    public long cachedSize;

    public CacheMediaDataSource(Context context, BannerAdListener source) {
        super();
        this.context = context;
        this.source = source;
        this.cache = new BannerPaidEventCallback(source);
        // Integer.MIN_VALUE as a long marks the size as not computed yet. getSize replaces it with
        // the first result it stores.
        this.cachedSize = -2147483648L;
    }

    @Override
    public void close() {
        this.source.getUrl();
        BannerPaidEventCallback cache = this.cache;
        if (cache != null) {
            // Failures while closing or touching the files are swallowed, so the cache is still
            // marked closed and the map entry is still removed.
            try {
                if (!cache.closed) {
                    cache.randomAccessFile.close();
                }
                File tempFile = cache.tempFile;
                if (tempFile != null) {
                    tempFile.setLastModified(System.currentTimeMillis());
                }

                File cacheFile = cache.cacheFile;
                if (cacheFile != null) {
                    cacheFile.setLastModified(System.currentTimeMillis());
                }
            } catch (Throwable ignored) {
            }

            // Marking the cache closed also ends a readAt loop that is waiting for data, and that
            // call then returns -1.
            cache.closed = true;
        }

        openSources.remove(this.source.getCacheKey());
    }

    @Override
    public long getSize() throws IOException {
        if (this.cachedSize == -2147483648L) {
            Context context = this.context;
            long size = -1L;
            // Returns -1 without storing it, so a later call still checks the context and URL
            // again.
            if (context == null || TextUtils.isEmpty(this.source.getUrl())) {
                return -1L;
            }

            if (cache.cacheFile.exists()) {
                cache.totalLength = cache.cacheFile.length();
                size = cache.totalLength;
            } else {
                waitForLength:
                {
                    // The total length is not known until the download reports it; wait for it with a bounded counter.
                    synchronized (cache.lock) {
                        int waited = 0;

                        // The counter grows by 15 on each pass while each wait lasts 5 ms. After
                        // 1334 passes it reaches 20010 and exceeds 20000, the block is left, and
                        // size stays -1.
                        while (cache.totalLength == -2147483648L) {
                            waited += 15;
                            try {
                                cache.lock.wait(5);
                            } catch (InterruptedException e) {
                                throw new IOException("total length InterruptException");
                            }

                            if (waited > 20000) {
                                break waitForLength;
                            }
                        }
                    }

                    size = cache.totalLength;
                }
            }

            this.cachedSize = size;
        }

        return this.cachedSize;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        BannerPaidEventCallback cache = this.cache;
        int result;
        try {
            result = -1;
            // A read at exactly the total length is the end of the stream, so it returns -1
            // without waiting.
            if (position != cache.totalLength) {
                int waited = 0;
                int read = 0;
                // Reads from the finished file if present, otherwise waits until the partial file reaches the position.
                while (!cache.closed) {
                    synchronized (cache.lock) {
                        File cacheFile = cache.cacheFile;
                        // When the finished cache file exists, its length is used rather than the
                        // temp file's.
                        long available = cacheFile.exists() ? cacheFile.length() : cache.tempFile.length();
                        if (position < available) {
                            cache.randomAccessFile.seek(position);
                            read = cache.randomAccessFile.read(buffer, offset, size);
                        } else {
                            waited += 33;
                            // Each miss adds 33 to the counter. After 607 misses it reaches 20031
                            // and the read throws SocketTimeoutException.
                            cache.lock.wait(33L);
                        }
                    }
                    if (read > 0) {
                        result = read;
                        break;
                    }
                    if (waited >= 20000) {
                        throw new SocketTimeoutException();
                    }
                }
            }
        } catch (Throwable e) {
            // Other throwables, such as an InterruptedException from wait, are rethrown as a plain
            // IOException.
            if (e instanceof IOException) {
                throw (IOException) e;
            }

            throw new IOException();
        }
        int length = buffer.length;
        Objects.toString(Thread.currentThread());
        return result;
    }
}
