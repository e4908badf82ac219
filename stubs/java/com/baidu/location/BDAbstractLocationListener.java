/* Stand-in for Baidu location's BDAbstractLocationListener (device location service, not rebuilt): receives location results. */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
