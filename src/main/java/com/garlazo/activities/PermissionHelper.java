/*
 * Wraps Android runtime-permission requests, permission checks, theme color lookups, icon creation
 * and a time picker default in static helpers, each taking the specific activity or object it
 * works on. Each request method passes a fixed request code to Activity.requestPermissions, and
 * the requesting activity's onRequestPermissionsResult receives that code back, so the handler has
 * to match the code its own helper sends. The check methods return the raw PackageManager result
 * rather than a boolean. The class holds no state, so the helpers can be called in any order.
 */
package com.garlazo.activities;

import android.Manifest;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Icon;
import android.widget.TimePicker;

import androidx.fragment.app.FragmentActivity;

import com.garlazo.R;
import com.garlazo.activities.businessdashboard.view.BusinessDashboardMainActivity;
import com.garlazo.activities.card.BusinessCardShareActivity;
import com.garlazo.activities.customerprofile.CustomerDetailActivity;
import com.garlazo.activities.expense.NewCashTransactionActivity;
import com.garlazo.activities.home.MainActivity;
import com.garlazo.activities.invoice.InvoiceSettingActivity;
import com.garlazo.activities.profile.businessprofile.BusinessProfileWebviewActivity;

/**
 * Utility class for permission requests and checks, theme colors, icons and time picker defaults
 */
public abstract class PermissionHelper {

    /**
     * WebviewActivity receives 212 from this call and 333 from requestWebviewStoragePermissions,
     * which is how its result callback can tell the two requests apart.
     */
    public static void requestWebviewPermissions(WebviewActivity webviewActivity, String[] PERMISSIONS) {
        webviewActivity.requestPermissions(PERMISSIONS, 212);
    }

    /**
     * InvoiceSettingActivity receives 100 from this call and 212 from
     * requestInvoiceSettingLocationPermissions, so its result callback can separate the two
     * requests by code.
     */
    public static void requestInvoiceSettingPermissions(InvoiceSettingActivity invoiceSettingActivity, String[] PERMISSIONS) {
        invoiceSettingActivity.requestPermissions(PERMISSIONS, 100);
    }

    /**
     * Sends request code 1, while requestBusinessProfilePermissions sends 100 to the same
     * activity.
     */
    public static void requestBusinessProfileCameraPermissions(BusinessProfileWebviewActivity businessProfileWebviewActivity, String[] PERMISSIONS) {
        businessProfileWebviewActivity.requestPermissions(PERMISSIONS, 1);
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so callers must
     * compare against PERMISSION_GRANTED; the same holds for every has... method here.
     */
    public static int hasInvoiceCameraPermission(InvoiceSettingActivity invoiceSettingActivity) {
        return invoiceSettingActivity.checkSelfPermission(Manifest.permission.CAMERA);
    }

    /**
     * The two-argument getColor resolves the color against the given theme and throws
     * Resources.NotFoundException if the id does not exist.
     */
    public static int getWebviewColor(Resources resources, Resources.Theme theme) {
        return resources.getColor(R.color.colorPrimary, theme);
    }

    /**
     * Accepts any FragmentActivity; the activity-specific camera checks below query the same
     * CAMERA permission.
     */
    public static int hasCameraPermission(FragmentActivity fragmentActivity) {
        return fragmentActivity.checkSelfPermission(Manifest.permission.CAMERA);
    }

    public static int hasCustomerDetailCameraPermission(CustomerDetailActivity customerDetailActivity) {
        return customerDetailActivity.checkSelfPermission(Manifest.permission.CAMERA);
    }

    public static int hasNewTransactionCameraPermission(NewCashTransactionActivity newCashTransactionActivity) {
        return newCashTransactionActivity.checkSelfPermission(Manifest.permission.CAMERA);
    }

    /**
     * Coarse and fine location are checked separately here and in
     * hasInvoiceFineLocationPermission, so a caller that accepts either must combine both results.
     */
    public static int hasInvoiceCoarseLocationPermission(InvoiceSettingActivity invoiceSettingActivity) {
        return invoiceSettingActivity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static int hasBusinessProfileCameraPermission(BusinessProfileWebviewActivity businessProfileWebviewActivity) {
        return businessProfileWebviewActivity.checkSelfPermission(Manifest.permission.CAMERA);
    }

    /**
     * Icon.createWithResource keeps the context's package and the drawable id; the drawable itself
     * is loaded when the icon is used.
     */
    public static Icon createWebviewIcon(Context context) {
        return Icon.createWithResource(context, R.drawable.ic_stat_garlazo);
    }

    public static Icon createSplashIcon(SplashActivity splashActivity) {
        return Icon.createWithResource(splashActivity, R.drawable.ic_l_garlazo);
    }

    public static Icon createMainIcon(MainActivity mainActivity) {
        return Icon.createWithResource(mainActivity, R.drawable.ic_stat_garlazo);
    }

    /**
     * setHour takes a 0-23 value, so 18 selects 6 PM whether the picker shows 24-hour or AM/PM
     * mode.
     */
    public static void setDefaultHour(TimePicker timePicker) {
        timePicker.setHour(18);
    }

    public static void requestWebviewStoragePermissions(WebviewActivity webviewActivity, final String[] WEBVIEW_PERMISSIONS) {
        webviewActivity.requestPermissions(WEBVIEW_PERMISSIONS, 333);
    }

    /**
     * 331 is also sent by requestCardSharePermissions, but to a different activity, so each result
     * callback sees only its own request.
     */
    public static void requestDashboardPermissions(BusinessDashboardMainActivity businessDashboardMainActivity, String[] PERMISSIONS) {
        businessDashboardMainActivity.requestPermissions(PERMISSIONS, 331);
    }

    public static void requestCardSharePermissions(BusinessCardShareActivity businessCardShareActivity, final String[] CARD_SHARE_PERMISSIONS) {
        businessCardShareActivity.requestPermissions(CARD_SHARE_PERMISSIONS, 331);
    }

    /**
     * Code 100 is also used by the new-transaction and business-profile request helpers; each
     * targets a different activity.
     */
    public static void requestCustomerDetailPermissions(CustomerDetailActivity customerDetailActivity, String[] permissions) {
        customerDetailActivity.requestPermissions(permissions, 100);
    }

    public static void requestNewTransactionPermissions(NewCashTransactionActivity newCashTransactionActivity, String[] permissions) {
        newCashTransactionActivity.requestPermissions(permissions, 100);
    }

    public static void requestInvoiceSettingLocationPermissions(InvoiceSettingActivity invoiceSettingActivity, String[] permissions) {
        invoiceSettingActivity.requestPermissions(permissions, 212);
    }

    public static void requestBusinessProfilePermissions(BusinessProfileWebviewActivity businessProfileWebviewActivity, String[] permissions) {
        businessProfileWebviewActivity.requestPermissions(permissions, 100);
    }

    public static int getWebviewAccentColor(Resources resources, Resources.Theme theme) {
        return resources.getColor(R.color.accentColor, theme);
    }

    /**
     * Checks READ_EXTERNAL_STORAGE only; write access is not part of this result.
     */
    public static int hasStoragePermission(FragmentActivity fragmentActivity) {
        return fragmentActivity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static int hasInvoiceFineLocationPermission(InvoiceSettingActivity invoiceSettingActivity) {
        return invoiceSettingActivity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static int hasBusinessProfileStoragePermission(BusinessProfileWebviewActivity businessProfileWebviewActivity) {
        return businessProfileWebviewActivity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static Icon createWebviewAltIcon(Context context) {
        return Icon.createWithResource(context, R.drawable.ic_s_garlazo);
    }

    public static Icon createSplashAltIcon(SplashActivity splashActivity) {
        return Icon.createWithResource(splashActivity, R.drawable.ic_stat_app);
    }

    public static Icon createMainAltIcon(MainActivity mainActivity) {
        return Icon.createWithResource(mainActivity, R.drawable.ic_l_schedule_checked);
    }
}
