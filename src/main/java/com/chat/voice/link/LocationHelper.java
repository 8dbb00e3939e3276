/*
 * Reads the device's last known location when fine or coarse location permission is granted,
 * preferring the GPS provider over the network provider. It stores latitude and longitude in
 * AccountManager, then reverse-geocodes the same fix to store country and city. When neither
 * provider is enabled it opens the system location settings instead.
 */
package com.chat.voice.link;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import cn.droidlover.xdroidmvp.log.XLog;

import com.chat.voice.account.AccountManager;

import java.util.List;
import java.util.Locale;

public class LocationHelper {

    /**
     * Returns without asking for permission when neither permission is granted; only a cached fix
     * is read, so a null last-known location saves nothing.
     */
    public static void requestLocation(Context context) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        String locationProvider;
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else {
            // With no usable provider enabled, opens location settings and returns; nothing is
            // saved until a later call.
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivity(intent);
            return;
        }
        Location location = locationManager.getLastKnownLocation(locationProvider);
        if (location != null) {
            AccountManager.getInstance().saveLocation(location.getLatitude(), location.getLongitude());
            reverseGeocode(context, location);
        }
    }

    /**
     * Geocoder lookup runs on the caller's thread and uses only the first address; its country
     * name and locality are saved, and any exception is printed and swallowed.
     */
    private static void reverseGeocode(Context context, Location location) {
        if (location == null) return;
        try {
            Geocoder gc = new Geocoder(context, Locale.getDefault());
            List<Address> addresses = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                AccountManager.getInstance().saveCountryCity(address.getCountryName(), address.getLocality());
            }
            XLog.d("TAG", "获取地址信息：" + addresses.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
