/*
 * Static one-line wrappers around Android framework calls. The check methods return the result of
 * checkSelfPermission, which is PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. The
 * request methods call requestPermissions with a fixed request code for each activity type, and a
 * few UI helpers cover icons, popup gravity and the time picker minute. The methods hold no state
 * and never call each other. Callers compare the returned ints themselves and match the request
 * codes in their own onRequestPermissionsResult.
 */
package com.garlazo.activities.selfreminder;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.view.Gravity;
import android.widget.PopupMenu;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.garlazo.R;
import com.garlazo.activities.WebviewActivity;
import com.garlazo.activities.print.setup.SetupPrinterActivity;
import com.garlazo.activities.transaction.customer.CustomerTransactionActivity;
import com.garlazo.activities.transactionreport.TransactionReportActivity;
import com.garlazo.lib.webview.camera.CameraKycV2Activity;
import com.garlazo.payments.PaymentHistoryDetailsActivity;
import com.garlazo.payments.ppob.catalog.view.PromotionActivity;

/**
 * Declared abstract and holding only static members, so it acts as a container of helpers rather
 * than an object to construct.
 */
public abstract class PermissionHelper {
    
    // Permission check methods
    public static int checkCoarseLocationPermission(Context context) {
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so callers usually test for
        // equality with PERMISSION_GRANTED; every check method below returns the same pair of
        // values.
        return context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
    }
    
    public static int checkBluetoothScanPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN);
    }
    
    public static int checkBluetoothConnectPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT);
    }
    
    public static int checkReadContactsPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.READ_CONTACTS);
    }
    
    public static int checkWriteContactsPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.WRITE_CONTACTS);
    }
    
    public static int checkReadPhoneStatePermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
    }
    
    public static int checkFineLocationPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }
    
    public static int checkReadExternalStoragePermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
    }
    
    public static int checkWriteExternalStoragePermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
    
    /**
     * Takes an Activity, while checkCameraPermissionForContext accepts any Context; for an
     * activity both query the same CAMERA permission and give the same result.
     */
    public static int checkCameraPermission(Activity activity) {
        return activity.checkSelfPermission(Manifest.permission.CAMERA);
    }
    
    public static int checkCameraPermissionForContext(Context context) {
        return context.checkSelfPermission(Manifest.permission.CAMERA);
    }
    
    public static int checkMediaLocationPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_MEDIA_LOCATION);
    }
    
    public static Icon createResourceIcon(FragmentActivity activity) {
        // Icon.createWithResource records the package of the given context together with the
        // resource id, and the drawable is resolved later when the icon is drawn.
        return Icon.createWithResource(activity, R.drawable.outline_error_outline_24);
    }
    
    public static Object getSystemServiceByClass(Class serviceClass, FragmentActivity activity) {
        // The raw Class parameter means the caller must cast the result;
        // Context.getSystemService(Class) returns null when the class is not a supported system
        // service.
        return activity.getSystemService(serviceClass);
    }
    
    public static void alignMenuEnd(PopupMenu popupMenu) {
        // Gravity.END anchors the popup to the end edge of its anchor view, which is the right
        // side in left-to-right layouts and the left side in right-to-left layouts.
        popupMenu.setGravity(Gravity.END);
    }
    
    public static void resetMinute(TimePicker timePicker) {
        // Only the minute changes, so a picker showing 14:37 becomes 14:00.
        timePicker.setMinute(0);
    }
    
    // Permission request methods, each with its own request code
    public static void requestFragmentPermissions(FragmentActivity activity, String[] permissions) {
        // The activity's onRequestPermissionsResult receives 212, so its handler must compare
        // against that exact code.
        activity.requestPermissions(permissions, 212);
    }
    
    public static void requestWebviewPermissions(WebviewActivity activity, String[] permissions) {
        activity.requestPermissions(permissions, 14);
    }
    
    public static void requestPrinterSetupPermissions(SetupPrinterActivity activity, String[] permissions) {
        activity.requestPermissions(permissions, 214);
    }
    
    public static void requestCustomerTransactionPermissions(CustomerTransactionActivity activity, String[] permissions) {
        // Code 331 is also used by the transaction report, payment history and promotion requests,
        // so a callback can tell these requests apart only by which activity receives it.
        activity.requestPermissions(permissions, 331);
    }
    
    public static void requestTransactionReportPermissions(TransactionReportActivity activity, String[] permissions) {
        activity.requestPermissions(permissions, 331);
    }
    
    public static void requestCameraKycPermissions(CameraKycV2Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 10);
    }
    
    public static void requestPaymentHistoryPermissions(PaymentHistoryDetailsActivity activity, String[] permissions) {
        activity.requestPermissions(permissions, 331);
    }
    
    public static void requestPromotionPermissions(PromotionActivity activity, String[] permissions) {
        activity.requestPermissions(permissions, 331);
    }
    
    public static void requestAppCompatPermissions(AppCompatActivity activity, String[] permissions) {
        // Any AppCompatActivity passed here gets code 216, regardless of its concrete class.
        activity.requestPermissions(permissions, 216);
    }
    public static Icon createAltResourceIcon(FragmentActivity activity) {
        // Same as createResourceIcon, except that it uses a different drawable.
        return Icon.createWithResource(activity, R.drawable.ic_category);
    }
}
