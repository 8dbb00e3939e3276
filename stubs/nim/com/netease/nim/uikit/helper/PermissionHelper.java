// Stand-in for the NetEase IM UI kit's PermissionHelper: answers from the permissions already granted (the real helper asks the user).
package com.netease.nim.uikit.helper;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionHelper {

    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    public static void checkPermission(Activity activity, String permission, PermissionCallback cb) {
        cb.onResult(granted(activity, permission));
    }

    public static void checkStoragePermission(Activity activity, PermissionCallback cb) {
        cb.onResult(granted(activity, Manifest.permission.READ_EXTERNAL_STORAGE));
    }

    public static void checkStorageAndCameraPermission(Activity activity, PermissionCallback cb) {
        cb.onResult(granted(activity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA));
    }

    private static boolean granted(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
