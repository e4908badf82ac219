/* Stand-in for Baidu location's LocationClient (native SDK and device location, not rebuilt): starts and stops, but delivers no location, so the listeners are never called. */
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption locOption = new LocationClientOption();

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public LocationClientOption getLocOption() {
        return locOption;
    }

    public void setLocOption(LocationClientOption option) {
        locOption = option;
    }

    /** No location service here: nothing is requested and no result is delivered. */
    public void start() {
    }

    public void stop() {
    }
}
