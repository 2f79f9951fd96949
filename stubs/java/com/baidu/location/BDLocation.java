// Stand-in for the Baidu location SDK's BDLocation. The stand-in never gets a fix, so latitude and
// longitude carry 4.9E-324 (Double.MIN_VALUE), the value the SDK reports for a failed fix, and
// there is no city or address (empty text).
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final String city;
    private final String addrStr;

    BDLocation(double latitude, double longitude, String city, String addrStr) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.addrStr = addrStr;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
