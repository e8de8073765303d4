/*
 * Answers runtime-permission questions through static methods that read the global
 * Application.appContext instead of taking a context. Each check first compares
 * Build.VERSION.SDK_INT with the API level where that permission needs a runtime grant, and below
 * it returns the granted answer without touching the context. Above that level, most checks
 * delegate to PermissionHelper and compare its result with PERMISSION_GRANTED. The lacks* methods
 * answer the opposite question, and requestLocationPermissions is the only method that asks the
 * user rather than reading state.
 */
package com.garlazo.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.garlazo.Application;
import com.garlazo.activities.selfreminder.PermissionHelper;

public class PermissonUtil {

    /**
     * Below API 23 (M) dangerous permissions are granted at install time, so true is returned
     * without consulting the context.
     */
    public static boolean hasContactsPermission(){
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            return true;
        }
        Context mContext= Application.appContext;
        // Either contacts permission is enough.
        return PermissionHelper.checkReadContactsPermission(mContext) == PackageManager.PERMISSION_GRANTED || PermissionHelper.checkWriteContactsPermission(mContext) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasLocationPermission(){
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            return true;
        }
        Context mContext = Application.appContext;
        // A missing application context is treated as not granted.
        if(mContext==null){
            return false;
        }
        // Fine or coarse location alone is enough; for example, a user who allowed only
        // approximate location still gets true.
        return PermissionHelper.checkFineLocationPermission(mContext) == PackageManager.PERMISSION_GRANTED || PermissionHelper.checkCoarseLocationPermission(mContext) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Notifications need a runtime grant only from API 33; below that they are always allowed.
     */
    public static final boolean hasNotificationPermission() {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
            return true;
        }
        Context mContext = Application.appContext;
        if(mContext==null){
            return false;
        }
        // The framework checkSelfPermission is reached here only on API 33 and above, so no compat
        // wrapper is needed.
        return mContext.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    public static final boolean hasPhoneStatePermission() {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            return true;
        }
        Context mContext = Application.appContext;
        if(mContext==null){
            return false;
        }
        return PermissionHelper.checkReadPhoneStatePermission(mContext) == PackageManager.PERMISSION_GRANTED;
    }

    public static final boolean hasStoragePermission() {
        // From API 33 (TIRAMISU) this returns true with no check at all; only API 23 to 32 consult
        // the read-external-storage check below.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            return true;
        }
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            return true;
        }
        Context mContext = Application.appContext;
        if(mContext==null){
            return false;
        }
        return PermissionHelper.checkReadExternalStoragePermission(mContext) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Inverted sense: true means the camera is not granted. Before API 23 it returns false, and a
     * null context returns true, matching the has* methods treating a null context as not granted.
     */
    public static boolean lacksCameraPermission(){
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            return false;
        }
        Context mContext = Application.appContext;
        if(mContext==null){
            return true;
        }
        return PermissionHelper.checkCameraPermissionForContext(mContext) != PackageManager.PERMISSION_GRANTED;
    }

    public static boolean lacksLocationPermission(){
        // Plain negation, so it is false below API 23 and true when the application context is
        // null.
        return !hasLocationPermission();
    }

    /**
     * Notifications need a runtime grant only from API 33 on.
     */
    public static boolean lacksNotificationPermission(){
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
            return false;
        }
        Context mContext = Application.appContext;
        // A null context counts as lacking the grant, matching hasNotificationPermission returning
        // false in that case.
        if(mContext==null){
            return true;
        }
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for coarse and fine location together through PermissionHelper; below API 23 it does
     * nothing because both are already granted at install.
     */
    public static void requestLocationPermissions(FragmentActivity mContext){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionHelper.requestFragmentPermissions(mContext, new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION}
            );
        }
    }
}
