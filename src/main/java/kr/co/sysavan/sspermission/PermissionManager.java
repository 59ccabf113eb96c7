/*
 * setActivity must come before every other call, since the checks and the preferences go through
 * that activity; checkPermissions rebuilds the missing list, which isPermissionNeeded reads
 * afterwards.
 */
package kr.co.sysavan.sspermission;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the permissions the manifest requests that are not granted yet, and keeps whether the
 * permission guide is still to be shown.
 */
public class PermissionManager {
    private static final PermissionManager instance = new PermissionManager();
    private Activity activity;
    private final List<String> neededPermissions = new ArrayList<String>();

    public static PermissionManager getInstance() {
        return instance;
    }

    public void setActivity(Activity a) {
        activity = a;
    }

    public void checkPermissions() {
        // Cleared first so that permissions granted since the last check drop out, even when the
        // lookup below fails.
        neededPermissions.clear();
        try {
            // Without GET_PERMISSIONS the package info carries no requested permissions.
            String[] requested = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            // An app whose manifest requests nothing gets null here, which leaves the list empty.
            if (requested == null)
                return;
            for (String permission : requested) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
                    neededPermissions.add(permission);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // On this failure the list stays empty, so isPermissionNeeded reports false.
            Log.e("sspermission", "", e);
        }
    }

    public boolean isPermissionNeeded() {
        return !neededPermissions.isEmpty();
    }

    public boolean isGuideEnabled() {
        // True until setGuideEnabled first writes a value.
        return getPreferences().getBoolean("guide_enabled", true);
    }

    public void setGuideEnabled(boolean enabled) {
        getPreferences().edit().putBoolean("guide_enabled", enabled).apply();
    }

    private SharedPreferences getPreferences() {
        return activity.getSharedPreferences("sspermission", Context.MODE_PRIVATE);
    }
}
