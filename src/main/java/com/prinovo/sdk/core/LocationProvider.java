/*
 * Obtains device location and country information on Android and formats coordinates for EXIF
 * tags. An instance asks the LocationManager for one coarse, low-power fix as soon as it is built.
 * The listener hands that fix to the callback and then calls stopUpdates, which unregisters the
 * listener and clears the manager, listener and callback, so each instance serves a single fix.
 * The static helpers work without an instance: they turn a latitude or longitude into EXIF
 * reference letters and rational strings, derive a country code from the last known location or
 * from the SIM and network, and report whether location services are on.
 */
package com.prinovo.sdk.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.List;
import java.util.Locale;

public class LocationProvider {

    /**
     * Receives the single fix delivered by an instance; it runs at most once, because the listener
     * clears the callback right after calling it.
     */
    public interface LocationCallback {
        void onCurrentLocationGathered(Location location);
    }

    /**
     * Shared scratch buffer reused by formatCoordinate; because it is static, calls from any
     * thread touch the same builder, which is why that method is synchronized.
     */
    private static final StringBuilder formatBuffer = new StringBuilder(20);
    private LocationManager locationManager;
    private LocationCallback callback;
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // The null check matters because stopUpdates may already have cleared the callback.
            if (callback != null)
                callback.onCurrentLocationGathered(location);
            // Stopping after the first fix unregisters the listener and clears this object's
            // references, so getLastKnownLocation returns null from then on.
            stopUpdates();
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

    @SuppressLint("MissingPermission")
    public LocationProvider(Context context, LocationCallback callback) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.callback = callback;

        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setSpeedRequired(false);
        criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
        criteria.setVerticalAccuracy(Criteria.ACCURACY_HIGH);
        // A null looper makes the platform deliver the fix on the calling thread's looper, so the
        // constructor must run on a thread that has one; the annotation only silences the lint
        // check, and the call still needs a location permission at runtime.
        locationManager.requestSingleUpdate(criteria, locationListener, null);
    }

    //region Exif Helpers
    public static String getLatitudeRef(double latitude) {
        // Zero counts as north, because only strictly negative values give "S".
        return latitude < 0.0d ? "S" : "N";
    }

    public static String getLongitudeRef(double longitude) {
        // Zero counts as east, because only strictly negative values give "W".
        return longitude < 0.0d ? "W" : "E";
    }

    /**
     * Convert into a usable string for storing in an EXIF tag.
     *
     * @param latOrLon The double value of lat or lon to convert
     * @return An N/1,M/1,F/1000 string
     */
    public static synchronized String formatCoordinate(double latOrLon) {
        // The sign is dropped here; the hemisphere goes in the separate reference tag from
        // getLatitudeRef or getLongitudeRef.
        latOrLon = Math.abs(latOrLon);
        int degree = (int) latOrLon;
        latOrLon *= 60;
        latOrLon -= (degree * 60.0d);
        int minute = (int) latOrLon;
        // Example: 12.515625 gives degree 12, then 750.9375 - 720 = 30.9375, so minute 30 and
        // seconds 1856.25 - 1800 = 56.25, yielding "12/1,30/1,56250/1000".
        double seconds = latOrLon * 60 - (minute * 60.0d);
        // Seconds are kept to thousandths by truncation, not rounding, to match the /1000
        // denominator.
        int fractional = (int) (seconds * 1000);

        StringBuilder sb = LocationProvider.formatBuffer;
        sb.setLength(0);
        sb.append(degree)
                .append("/")
                .append(1)
                .append(",")
                .append(minute)
                .append("/")
                .append(1)
                .append(",")
                .append(fractional)
                .append("/")
                .append(1000);

        // toString copies the buffer into a new String, so the result stays valid after the next
        // call resets the buffer.
        return sb.toString();
    }
    //endregion

    @SuppressLint("MissingPermission")
    public static String getLastKnownCountryCode(Context context) {
        try {
            LocationManager locationManager
                    = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                // Tries the passive provider first and falls back to the network provider; if
                // neither has a cached fix, the method returns null.
                Location location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                if (location == null) {
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }

                if (location == null) {
                    return null;
                }

                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                // Reverse geocoding asks for one result and may block on network I/O; any failure,
                // such as a geocoder error or a missing permission, lands in the catch and yields
                // null.
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    String result = addresses.get(0).getCountryCode();
                    return result != null ? result : null;
                }
            }
        } catch (Exception ignored) {
        }

        return null;
    }

    public static String getSimCountryCode(Context context) {
        try {
            TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String countryCode = telMgr.getSimCountryIso();

            // A SIM code is accepted only if it has exactly two characters, and it is then
            // upper-cased, e.g. "us" becomes "US".
            if (countryCode != null && countryCode.length() == 2) {
                return countryCode.toUpperCase();
            }

            // Fallback: network country, skipped on CDMA phones
            if (telMgr.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                countryCode = telMgr.getNetworkCountryIso();
                if (countryCode != null && countryCode.length() == 2) {
                    return countryCode.toUpperCase();
                }
            }
        } catch (Exception ignored) {
        }
        // Reached when neither source gives a two-letter code, or when the telephony lookup
        // throws, including a NullPointerException if the service is unavailable.
        return null;
    }

    public static boolean isLocationEnabled2(Context context) {
        // On API 28 and newer the LocationManager reports the switch directly; older versions read
        // the secure LOCATION_MODE setting, where any mode other than off counts as enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isLocationEnabled();
        } else {
            try {
                int locationProviders = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationProviders != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                // A missing setting is treated as location being disabled.
                return false;
            }
        }
    }

    @SuppressLint("MissingPermission")
    public Location getLastKnownLocation(boolean networkSuccess) {
        if (locationManager == null)
            return null;
        // Passing true reads the network provider's cached fix and false the passive provider's.
        return locationManager.getLastKnownLocation(networkSuccess ? LocationManager.NETWORK_PROVIDER : LocationManager.PASSIVE_PROVIDER);
    }

    @SuppressLint("MissingPermission")
    public void stopUpdates() {
        // The listener check lets a second call skip removal; after the first call only the fields
        // are cleared again.
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
            locationListener = null;
        }
        callback = null;
        locationManager = null;
    }
}
