/* Stand-in for the ad core's host switch list (sent by the ad service, which is not rebuilt): no host is enabled. */
package com.telrono.advlib.__remote__.core.proto.util;

public final class UrlHostChecker {
    private UrlHostChecker() {
    }

    public static boolean isEnabledHost(String host) {
        return false;
    }
}
