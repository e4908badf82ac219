/* Stand-in for Sigmob's ad SDK (ad service, not rebuilt): every load answers no fill. */
package com.sigmob.windad;

public class WindAdOptions {
    private final String appId;
    private final String appKey;

    public WindAdOptions(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }
}
