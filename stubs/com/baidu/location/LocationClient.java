// Stand-in for Baidu location SDK's com.baidu.location.LocationClient (not served by any registry).
// After start() it reads the device's last known location from Android's LocationManager (or waits for
// the first fix), converts it to the asked coordinate type, adds the address from Geocoder when asked,
// and calls the registered listeners on the main thread.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationClient {

    private static volatile boolean agreePrivacy;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private LocationListener waiting;

    private final Runnable locateTask = new Runnable() {
        @Override
        public void run() {
            locate();
        }
    };

    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new Exception("LocationClient.setAgreePrivacy(true) must be called first");
        }
        this.context = context.getApplicationContext();
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        main.post(locateTask);
    }

    public void stop() {
        started = false;
        main.removeCallbacks(locateTask);
        stopWaiting();
    }

    public boolean isStarted() {
        return started;
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private List<String> providers(LocationManager lm) {
        List<String> wanted = new ArrayList<>();
        LocationClientOption.LocationMode mode = option.locationMode;
        if (mode != LocationClientOption.LocationMode.Battery_Saving && option.openGps) {
            wanted.add(LocationManager.GPS_PROVIDER);
        }
        if (mode != LocationClientOption.LocationMode.Device_Sensors) {
            wanted.add(LocationManager.NETWORK_PROVIDER);
            wanted.add(LocationManager.PASSIVE_PROVIDER);
        }
        List<String> enabled = lm.getProviders(true);
        List<String> result = new ArrayList<>();
        for (String p : wanted) {
            if (enabled.contains(p)) {
                result.add(p);
            }
        }
        return result;
    }

    private void locate() {
        if (!started) {
            return;
        }
        // The real Baidu SDK finds the position with its own positioning service. This stub only
        // takes the newest last known location of the enabled Android providers, or waits for the
        // first update from them.
        LocationManager lm = manager();
        if (lm == null) {
            dispatch(new BDLocation());
            return;
        }
        try {
            List<String> providers = providers(lm);
            Location best = null;
            for (String p : providers) {
                Location loc = lm.getLastKnownLocation(p);
                if (usable(loc) && (best == null || loc.getTime() > best.getTime())) {
                    best = loc;
                }
            }
            if (best != null) {
                deliver(best);
            } else if (!providers.isEmpty()) {
                waitForFix(lm, providers);
            } else {
                // When no fix can be had, the real SDK reports the failure through an error code
                // in BDLocation. Here listeners get an empty BDLocation with no code at all.
                dispatch(new BDLocation());
            }
        } catch (SecurityException e) {
            dispatch(new BDLocation());
        }
    }

    private boolean usable(Location loc) {
        if (loc == null) {
            return false;
        }
        if (!option.enableSimulateGps && loc.isFromMockProvider()) {
            return false;
        }
        if (option.wifiCacheTimeOut > 0) {
            long ageMs = (SystemClock.elapsedRealtimeNanos() - loc.getElapsedRealtimeNanos()) / 1000000L;
            return ageMs <= option.wifiCacheTimeOut;
        }
        return true;
    }

    private void waitForFix(LocationManager lm, List<String> providers) {
        stopWaiting();
        waiting = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (usable(location)) {
                    stopWaiting();
                    deliver(location);
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        for (String p : providers) {
            if (!LocationManager.PASSIVE_PROVIDER.equals(p)) {
                lm.requestLocationUpdates(p, 0L, 0f, waiting, Looper.getMainLooper());
            }
        }
    }

    private void stopWaiting() {
        if (waiting != null) {
            LocationManager lm = manager();
            if (lm != null) {
                lm.removeUpdates(waiting);
            }
            waiting = null;
        }
    }

    private void deliver(final Location loc) {
        final BDLocation result = new BDLocation();
        double[] converted = CoordConverter.fromWgs84(loc.getLatitude(), loc.getLongitude(), option.coorType);
        result.latitude = converted[0];
        result.longitude = converted[1];
        // The real SDK gets the address from Baidu's service. Here it comes from Android's
        // Geocoder, and when no Geocoder is present the fix goes out with no address.
        if (!option.isNeedAddress || !Geocoder.isPresent()) {
            dispatch(result);
            return;
        }
        // Geocoder may go to the network: look the address up off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Address> found = new Geocoder(context, Locale.getDefault())
                            .getFromLocation(loc.getLatitude(), loc.getLongitude(), 1);
                    if (found != null && !found.isEmpty()) {
                        fillAddress(result, found.get(0));
                    }
                } catch (Exception ignored) {
                    // no address: the coordinates still go out
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        dispatch(result);
                    }
                });
            }
        }, "bd-geocoder").start();
    }

    private static void fillAddress(BDLocation out, Address a) {
        out.country = a.getCountryName();
        out.province = a.getAdminArea();
        out.city = a.getLocality() != null ? a.getLocality() : a.getSubAdminArea();
        out.district = a.getSubLocality();
        out.street = a.getThoroughfare();
        if (a.getMaxAddressLineIndex() >= 0) {
            out.addrStr = a.getAddressLine(0);
        } else {
            StringBuilder sb = new StringBuilder();
            for (String part : new String[]{out.country, out.province, out.city, out.district, out.street}) {
                if (part != null) {
                    sb.append(part);
                }
            }
            out.addrStr = sb.length() == 0 ? null : sb.toString();
        }
    }

    private void dispatch(BDLocation location) {
        if (!started) {
            return;
        }
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
            l.onReceiveLocation(location);
        }
        if (started && option.scanSpan >= 1000) {
            main.postDelayed(locateTask, option.scanSpan);
        }
    }

    /** WGS-84 to GCJ-02 / BD-09 (the public conversion formulas); unchanged outside China. */
    static final class CoordConverter {
        private static final double A = 6378245.0;
        private static final double EE = 0.00669342162296594323;
        private static final double X_PI = Math.PI * 3000.0 / 180.0;

        static double[] fromWgs84(double lat, double lng, String coorType) {
            if ("wgs84".equalsIgnoreCase(coorType) || outOfChina(lat, lng)) {
                return new double[]{lat, lng};
            }
            double[] gcj = toGcj02(lat, lng);
            if ("gcj02".equalsIgnoreCase(coorType)) {
                return gcj;
            }
            return toBd09(gcj[0], gcj[1]);
        }

        private static boolean outOfChina(double lat, double lng) {
            return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
        }

        private static double[] toGcj02(double lat, double lng) {
            double dLat = transformLat(lng - 105.0, lat - 35.0);
            double dLng = transformLng(lng - 105.0, lat - 35.0);
            double radLat = lat / 180.0 * Math.PI;
            double magic = Math.sin(radLat);
            magic = 1 - EE * magic * magic;
            double sqrtMagic = Math.sqrt(magic);
            dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
            dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
            return new double[]{lat + dLat, lng + dLng};
        }

        private static double[] toBd09(double lat, double lng) {
            double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
            double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
            return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
        }

        private static double transformLat(double x, double y) {
            double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
            ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
            ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
            ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
            return ret;
        }

        private static double transformLng(double x, double y) {
            double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
            ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
            ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
            ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
            return ret;
        }
    }
}
