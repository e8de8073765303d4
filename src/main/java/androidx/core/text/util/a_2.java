/*
 * Static helpers that call Android APIs taking a Class token or a typed flags object, with the
 * receiver passed as the first argument. The Parcelable readers return Object, so each caller
 * casts to the type it asked for. The Geocoder helpers start a lookup whose result arrives through
 * the given callback.
 */
package androidx.core.text.util;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Messenger;

import com.renvelia.devicefingerprint.datacollectors.LocationInfoProvider$public$LPT9;
import com.zoho.livechat.android.modules.notifications.sdk.entities.SalesIQNotificationPayload;

import unnamed.GeocodeResultListener;

public abstract class a_2 {

    /**
     * Wraps the raw value 128 in a typed flags object; d builds the same value for package-info
     * queries and o builds an empty one.
     */
    public static PackageManager.ApplicationInfoFlags c() {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static PackageManager.PackageInfoFlags d() {
        return PackageManager.PackageInfoFlags.of(128L);
    }

    public static Object h(Intent _this) {
        return _this.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object i(Bundle _this) {
        return _this.getParcelable("dialog.intent", PendingIntent.class);
    }

    /**
     * The PackageInfo result is dropped, so the only observable effect is that
     * NameNotFoundException propagates when the package is not installed.
     */
    public static void k(PackageManager _this, String packageName, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        _this.getPackageInfo(packageName, flags);
    }

    /**
     * Asks for at most one address; l and m differ only in the callback type they accept.
     */
    public static void l(Geocoder _this, double latitude, double longitude, LocationInfoProvider$public$LPT9 callback) {
        _this.getFromLocation(latitude, longitude, 1, callback);
    }

    public static void m(Geocoder _this, double latitude, double longitude, GeocodeResultListener listener) {
        _this.getFromLocation(latitude, longitude, 1, listener);
    }

    public static PackageManager.PackageInfoFlags o() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static Object q(Intent _this) {
        return _this.getParcelableExtra("clip_rect", Rect.class);
    }

    public static Object r(Intent _this) {
        return _this.getParcelableExtra("payload", SalesIQNotificationPayload.class);
    }
}
