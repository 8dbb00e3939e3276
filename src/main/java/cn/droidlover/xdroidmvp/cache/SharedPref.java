/*
 * Wraps one private SharedPreferences file in a singleton that is created lazily, so every caller
 * reads and writes the same store. Each put opens its own editor and commits with apply. apply
 * updates the in-memory values at once and writes to disk in the background, so a get right after
 * a put already sees the new value.
 */
package cn.droidlover.xdroidmvp.cache;

import android.content.Context;
import android.content.SharedPreferences;

import cn.droidlover.xdroidmvp.MvpApp;

/**
 * One SharedPreferences file shared by the whole app.
 */
public class SharedPref {

    private static final String FILE_NAME = "xdroidmvp_shared_pref";

    private static SharedPref instance;
    private final SharedPreferences preferences;

    private SharedPref(Context context) {
        // Going through the application context means the singleton keeps no reference to an
        // activity passed in.
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The first call makes the instance; a null context falls back to the context given to
     * MvpApp.init.
     */
    public static synchronized SharedPref getInstance(Context context) {
        // Only the first call's context is used; contexts given on later calls are ignored.
        if (instance == null) {
            instance = new SharedPref(context != null ? context : MvpApp.getContext());
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // Several puts in a row are separate edits, each saved on its own.
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
