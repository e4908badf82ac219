/* Stand-in for Baidu location's BDLocation (device location service, not rebuilt): a location result; this stand-in never makes one. */
package com.baidu.location;

public class BDLocation {

    private String city;

    public String getCity() {
        return city;
    }
}
