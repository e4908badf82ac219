/* Stand-in for the landing page cache (filled from the ad service, which is not rebuilt): nothing is cached and no host is cacheable. */
package com.telrono.advlib.__remote__.framework.Ch4omeFw.cache;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public final class H5CacheManager {
    public static final Set<String> cacheHosts = new HashSet<>();

    private static final H5CacheManager INSTANCE = new H5CacheManager();

    private H5CacheManager() {
    }

    public static H5CacheManager getInstance() {
        return INSTANCE;
    }

    /** Always "": no page is cached. */
    public String getCachedUrl(String url) {
        return "";
    }

    /** Always null: no page is cached. */
    public File getCachedFile(String url) {
        return null;
    }
}
