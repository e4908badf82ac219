/* Stand-in for the ad core's request helper (its hosts are the ad service, which is not rebuilt): sends nothing, so the callback is never called. */
package com.telrono.advlib.__remote__.ui.incite;

import com.telrono.advlib.__remote__.utils.AdLogger;

import java.util.Map;

public final class InciteRequester {
    private static final InciteRequester INSTANCE = new InciteRequester();

    private InciteRequester() {
    }

    public static InciteRequester getInstance() {
        return INSTANCE;
    }

    public void request(String url, Map<String, String> params, InciteResponseCallback<String> callback) {
        AdLogger.log("InciteRequester", "not sent (no ad service): " + url + " " + (params != null ? params : ""));
    }

    public interface InciteResponseCallback<T> {
        void onSuccess(T response);
    }
}
