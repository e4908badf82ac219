/* Stand-in for Baidu location's LocationClientOption (device location service, not rebuilt): the request options. */
package com.baidu.location;

public class LocationClientOption {

    private boolean needAddress;

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
