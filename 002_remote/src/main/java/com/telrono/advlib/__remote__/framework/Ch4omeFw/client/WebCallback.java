/* Written for 002_remote (missing from the tree): what the landing page client and its callers ask of a web view. */
package com.telrono.advlib.__remote__.framework.Ch4omeFw.client;

import com.telrono.advlib.__remote__.core.proto.response.AdsObject;
import com.telrono.advlib.__remote__.framework.Ch4omeFw.ICh4omeLike;
import com.telrono.advlib.__remote__.framework.Ch4omeFw.JSCallback;

/**
 * Every implementation is also an ICh4omeLike host. WebUtils.injectScript acts only on the
 * CpcWebView kind.
 */
public interface WebCallback extends ICh4omeLike {
    void bindAd(AdsObject adsObject);

    void setListener(LandPageListener listener);

    void handleEvent(String eventName, String parameterName, String parameterValue);

    void handleEventWithFlag(String eventName, String parameterName, String parameterValue, boolean flag);

    void release();

    boolean handleBack();

    void onActivityEvent(String flag);

    void navigate(String url);

    void reloadUrl();

    JSCallback getJsCallback();

    void notifyEvent(String eventName);
}
