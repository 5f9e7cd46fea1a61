// Stand-in for a Pangle SDK internal (the model of a video to play: its address, cache key and cache
// folder), under the minified name the merged code calls: no registry serves the Pangle SDK.
package model;

import java.io.File;

/** A video source: where it is downloaded from, the key of its cache file and the cache folder. */
public class BannerAdListener {
    public String url;
    public String cacheKey;
    public File cacheDir;

    public BannerAdListener(String url, String cacheKey, File cacheDir) {
        this.url = url;
        this.cacheKey = cacheKey;
        this.cacheDir = cacheDir;
    }

    public String getUrl() {
        return this.url;
    }

    public String getCacheKey() {
        return this.cacheKey;
    }

    public File getCacheDir() {
        return this.cacheDir;
    }
}
