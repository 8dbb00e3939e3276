// Small replacement for the floating-window permission helper of the EasyFloat library, under the (shortened) name
// the app calls it by, with only the members this app calls: a(context) tells whether the app may draw over other
// apps; a(activity, result) opens the system screen for that permission and reports the answer once the user is back.
package com.lzf.easyfloat.e;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public final class b {
    private static final String FRAGMENT_TAG = "easyfloat_permission";
    private static final int REQUEST_CODE = 199;

    private b() {
    }

    public interface Result {
        void permissionResult(boolean isOpen);
    }

    /** Whether the overlay permission is granted. */
    public static boolean a(Context context) {
        // Below Android 6.0 this always answers true, where EasyFloat checks the overlay setting
        // by device-specific means.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /** Asks for the overlay permission; the result is told after the settings screen closes (at once if granted). */
    public static void a(Activity activity, Result result) {
        if (a(activity)) {
            result.permissionResult(true);
            return;
        }
        FragmentManager manager = activity.getFragmentManager();
        PermissionFragment fragment = new PermissionFragment();
        fragment.result = result;
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /** A fragment with no view that starts the settings screen for a result, on behalf of the activity. */
    public static final class PermissionFragment extends Fragment {
        Result result;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getActivity().getPackageName()));
                startActivityForResult(intent, REQUEST_CODE);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            Activity activity = getActivity();
            boolean granted = activity != null && a(activity);
            if (result != null) {
                result.permissionResult(granted);
            }
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
