// Stand-in for Baidu location SDK's com.baidu.location.BDLocation (not served by any registry).
// A fix made by the LocationClient stand-in from Android's LocationManager (and Geocoder for the address);
// without a fix the coordinates stay Double.MIN_VALUE, as the SDK reports them.
package com.baidu.location;

public class BDLocation {

    double latitude = Double.MIN_VALUE;
    double longitude = Double.MIN_VALUE;
    String addrStr;
    String country;
    String province;
    String city;
    String district;
    String street;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }
}
