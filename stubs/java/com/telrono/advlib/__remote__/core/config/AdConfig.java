/* Stand-in for the ad core's config (the ad service is not rebuilt): no service token is ever issued, so the token stays empty. */
package com.telrono.advlib.__remote__.core.config;

public final class AdConfig {
    public static volatile String token = "";

    private AdConfig() {
    }
}
