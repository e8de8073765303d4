package androidx.lifecycle;

import android.os.Bundle;

import com.garlazo.analytics.AppAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The app's shared analytics and error helpers, which the minified build placed in this package.
 * Callers build event properties with propsOf, log a one-property event with logEventWithProp, build a
 * one-entry Bundle with bundleOf, and report a caught exception with reportException.
 */
public final class AnalyticsHelper {

    private AnalyticsHelper() {
    }

    /** A Bundle holding one string entry. */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** Event properties holding one pair. */
    public static AppAnalytics.PropBuilder propsOf(String key, Object value) {
        AppAnalytics.PropBuilder propBuilder = new AppAnalytics.PropBuilder();
        propBuilder.putValue(key, value);
        return propBuilder;
    }

    /** Event properties holding two pairs, in the order given. */
    public static AppAnalytics.PropBuilder propsOf(String key1, Object value1, String key2, Object value2) {
        AppAnalytics.PropBuilder propBuilder = new AppAnalytics.PropBuilder();
        propBuilder.putValue(key1, value1);
        propBuilder.putValue(key2, value2);
        return propBuilder;
    }

    /** Prints the exception and records it in Crashlytics. */
    public static void reportException(Throwable printed, Throwable recorded) {
        printed.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(recorded);
    }

    /** Logs eventName with one property, through AppAnalytics.logEventWithProps. */
    public static void logEventWithProp(String key, Object value, String eventName, boolean isFirebaseEvent, boolean isAppsFlyerEvent) {
        AppAnalytics.logEventWithProps(eventName, propsOf(key, value), isFirebaseEvent, isAppsFlyerEvent);
    }
}
